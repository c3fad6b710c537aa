/*
 * Connects the views of an act_pa_stock_out screen to its fields and click handlers. bind looks up
 * six views by id in source, casts each one into the matching target field and attaches debounced
 * click listeners to three of them: back, scan and query. unbind clears those six fields again. It
 * does not remove the listeners, which stay on the views.
 */
package com.selvarel.packerp.pr.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_pa_stock_out$$ViewBinder<T extends act_pa_stock_out> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error if the id is absent from the layout, and the quoted
    // text names the field in that error, so a renamed id breaks binding at once rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClick'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // The debouncing listener ignores clicks that follow each other in quick succession, so a
    // double tap on back calls backClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // The scan button is cast to ImageView to match the field type; a different widget type in the
    // layout would fail the cast here.
    view = finder.findRequiredView(source, R.id.btn_scan, "field 'mBtnScan' and method 'scanClicked'");
    target.mBtnScan = finder.castView(view, R.id.btn_scan, "field 'mBtnScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_pa_stock, "field 'lv_pastockout'");
    target.lv_pastockout = finder.castView(view, R.id.lv_pa_stock, "field 'lv_pastockout'");
    view = finder.findRequiredView(source, R.id.ed_pa_no, "field 'ed_pa_no'");
    target.ed_pa_no = finder.castView(view, R.id.ed_pa_no, "field 'ed_pa_no'");
    // The query control is bound as a TextView, so any TextView subclass in the layout satisfies
    // this cast.
    view = finder.findRequiredView(source, R.id.bt_query, "field 'mBtQuery' and method 'queryOnClick'");
    target.mBtQuery = finder.castView(view, R.id.bt_query, "field 'mBtQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The fields are nulled in the same set bind filled, so after unbind the target holds no
    // references to these views.
    target.mProgressBar = null;
    target.mBtnHeaderBack = null;
    target.mBtnScan = null;
    target.lv_pastockout = null;
    target.ed_pa_no = null;
    target.mBtQuery = null;
  }
}
