/*
 * Connects act_item_list_filter's customer label and two text boxes to their fields. It also sends
 * clicks on the customer label and the back, clear and query buttons to the activity's methods.
 * unbind clears only the three fields, because the buttons are not stored.
 */
package com.selvarel.packerp.mt.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_item_list_filter$$ViewBinder<T extends act_item_list_filter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The customer label is both a field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.tv_ptname, "field 'mTvPtname' and method 'ptNameClick'");
    target.mTvPtname = finder.castView(view, R.id.tv_ptname, "field 'mTvPtname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ptNameClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_mt_name, "field 'mEdTxtMtName'");
    target.mEdTxtMtName = finder.castView(view, R.id.edTxt_mt_name, "field 'mEdTxtMtName'");
    view = finder.findRequiredView(source, R.id.edTxt_pt_item_no, "field 'mEdTxtPtItemNo'");
    target.mEdTxtPtItemNo = finder.castView(view, R.id.edTxt_pt_item_no, "field 'mEdTxtPtItemNo'");
    // The back, clear and query buttons have no field; each view is used only to attach its
    // listener.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_header_clear, "method 'clearClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clearClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_query, "method 'queryClick'");
    // The debounce makes a quick double tap on query call queryClick once, so setResult and finish
    // are not repeated.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.queryClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvPtname = null;
    target.mEdTxtMtName = null;
    target.mEdTxtPtItemNo = null;
  }
}
