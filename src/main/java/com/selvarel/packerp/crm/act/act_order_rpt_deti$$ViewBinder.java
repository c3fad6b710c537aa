/*
 * Binds the report screen's chart and header title fields to views found by id in the given
 * source, and routes header back-button taps to backClicked through a debouncing listener. unbind
 * nulls both view fields so the target stops referring to those views.
 */
package com.selvarel.packerp.crm.act;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selvarel.packerp.R;

public class act_order_rpt_deti$$ViewBinder<T extends act_order_rpt_deti> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.chart, "field 'combinedChart'");
    target.combinedChart = (CombinedChart) finder.castView(view, R.id.chart, "field 'combinedChart'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'mTvHeaderTitle'");
    target.mTvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'mTvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.combinedChart = null;
    target.mTvHeaderTitle = null;
  }
}
