/*
 * Binds the stock-in screen's views and click handlers to an act_stock_in instance. bind looks up
 * each required view by id in the source and casts it into the matching field of the target. It
 * also attaches debounced click listeners that forward clicks to the target's handler methods.
 * unbind nulls the nine view fields so the target stops referencing them.
 */
package com.selvarel.packerp.sd.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_stock_in$$ViewBinder<T extends act_stock_in> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails here instead of leaving
    // a null field; the string only names the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.edTxt_stock_in, "field 'mEdTxtStockIn'");
    target.mEdTxtStockIn = finder.castView(view, R.id.edTxt_stock_in, "field 'mEdTxtStockIn'");
    // This one view is both stored in mImgQuery and given the QueryOnClick listener, so the lookup
    // message names both.
    view = finder.findRequiredView(source, R.id.img_query, "field 'mImgQuery' and method 'QueryOnClick'");
    target.mImgQuery = finder.castView(view, R.id.img_query, "field 'mImgQuery'");
    // ButterKnife's debouncing listener drops rapid repeat taps before forwarding to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.QueryOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_stock_in, "field 'mLvStockIn'");
    target.mLvStockIn = finder.castView(view, R.id.lv_stock_in, "field 'mLvStockIn'");
    view = finder.findRequiredView(source, R.id.lay_stock_in_deti, "field 'mLayStockInDeti'");
    target.mLayStockInDeti = finder.castView(view, R.id.lay_stock_in_deti, "field 'mLayStockInDeti'");
    view = finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    target.mTvNo = finder.castView(view, R.id.tv_no, "field 'mTvNo'");
    view = finder.findRequiredView(source, R.id.tv_sum_quantity, "field 'mTvSumQuantity'");
    target.mTvSumQuantity = finder.castView(view, R.id.tv_sum_quantity, "field 'mTvSumQuantity'");
    view = finder.findRequiredView(source, R.id.tv_sum_ass, "field 'mTvSumAss'");
    target.mTvSumAss = finder.castView(view, R.id.tv_sum_ass, "field 'mTvSumAss'");
    view = finder.findRequiredView(source, R.id.tv_query_time, "field 'mTvQueryTime'");
    target.mTvQueryTime = finder.castView(view, R.id.tv_query_time, "field 'mTvQueryTime'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    // This view, the back button and the scan button get only click handlers and no field, which
    // is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_stock_in_query_filter, "method 'queryFilterOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryFilterOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_scan, "method 'scanClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanClicked();
      }
    });
  }

  /**
   * Only fields are nulled; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mEdTxtStockIn = null;
    target.mImgQuery = null;
    target.mLvStockIn = null;
    target.mLayStockInDeti = null;
    target.mTvNo = null;
    target.mTvSumQuantity = null;
    target.mTvSumAss = null;
    target.mTvQueryTime = null;
    target.mProgressBar = null;
  }
}
