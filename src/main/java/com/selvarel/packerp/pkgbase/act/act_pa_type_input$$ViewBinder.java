/*
 * Links the views of the inflated layout to the fields of an act_pa_type_input and wires three
 * buttons to its methods. bind fetches each required view by id, throwing if one is absent. It
 * then either casts the view into a field or attaches a debouncing click listener that calls the
 * target method. unbind nulls the list, text box and spinner fields, while the click listeners
 * stay attached to their views.
 */
package com.selvarel.packerp.pkgbase.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_pa_type_input$$ViewBinder<T extends act_pa_type_input> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_pa_type, "field 'lv_pa_type'");
    target.lv_pa_type = finder.castView(view, R.id.lv_pa_type, "field 'lv_pa_type'");
    view = finder.findRequiredView(source, R.id.edTxt_pa_type, "field 'edTxt_pa_type'");
    target.edTxt_pa_type = finder.castView(view, R.id.edTxt_pa_type, "field 'edTxt_pa_type'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.img_header_refresh, "method 'refreshClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshClick();
      }
    });
    // The delete icon removes one character per debounced tap through clearClick.
    view = finder.findRequiredView(source, R.id.img_delete, "method 'clearClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  /**
   * Only fields are cleared; the listeners set in bind stay attached and still hold the target.
   */
  @Override
  public void unbind(T target) {
    target.lv_pa_type = null;
    target.edTxt_pa_type = null;
    target.mProgressBar = null;
  }
}
