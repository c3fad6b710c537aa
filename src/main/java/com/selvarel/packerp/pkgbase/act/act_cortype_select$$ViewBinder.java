/*
 * Links the views of the inflated layout to the fields of an act_cortype_select and wires the
 * header buttons to its methods. bind runs once after the layout is set. Each view is fetched,
 * then cast into a field or given a click listener that calls back into the target. unbind nulls
 * the two view fields but leaves the click listeners on the views.
 */
package com.selvarel.packerp.pkgbase.act;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_cortype_select$$ViewBinder<T extends act_cortype_select> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the id is missing from the layout, and the quoted text names the member in the
    // error message.
    view = finder.findRequiredView(source, R.id.lv_cor_type, "field 'lv_cor_type'");
    target.lv_cor_type = finder.castView(view, R.id.lv_cor_type, "field 'lv_cor_type'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.img_header_refresh, "method 'refreshClick'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap starts only one
    // refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshClick();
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

  @Override
  public void unbind(T target) {
    target.lv_cor_type = null;
    target.mProgressBar = null;
  }
}
