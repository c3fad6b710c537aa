/*
 * Connects the order report screen's views to the fields of an act_order_rpt instance and routes
 * clicks on some of those views to its handler methods. bind looks up each view by resource id in
 * source through the Finder, casts it to the field's type and assigns it. Four views get both a
 * field and a click listener: the two date fields, the query button and the sales label. The back
 * button gets only a listener. unbind nulls every field that bind assigned, so the activity keeps
 * no view references after it.
 */
package com.selvarel.packerp.crm.act;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_order_rpt$$ViewBinder<T extends act_order_rpt> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is not in source's hierarchy, and its description
   * string names the field and method for that failure message. Every view on this screen is
   * therefore mandatory, and the layout must contain all of these ids before act_order_rpt can be
   * shown.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edTxt_date_from, "field 'mEdTxtDateFrom' and method 'dateFromClick'");
    target.mEdTxtDateFrom = finder.castView(view, R.id.edTxt_date_from, "field 'mEdTxtDateFrom'");
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // one has been handled. A quick double tap therefore runs dateFromClick only once, and the
    // same holds for the other three listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dateFromClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_date_to, "field 'mEdTxtDateTo' and method 'dateToClick'");
    target.mEdTxtDateTo = finder.castView(view, R.id.edTxt_date_to, "field 'mEdTxtDateTo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dateToClick();
      }
    });
    // From here on, each plain view is found and then cast to the field's declared type. The cast
    // fails if the layout uses an incompatible widget class for that id.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.lv_order_rpt, "field 'mLvOrderRpt'");
    target.mLvOrderRpt = finder.castView(view, R.id.lv_order_rpt, "field 'mLvOrderRpt'");
    view = finder.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'queryClicked'");
    target.mBtnQuery = finder.castView(view, R.id.btn_query, "field 'mBtnQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.queryClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_sales, "field 'mTvSales' and method 'ptNameClick'");
    target.mTvSales = finder.castView(view, R.id.tv_sales, "field 'mTvSales'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ptNameClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_amount_sum, "field 'mTvOrderAmountSum'");
    target.mTvOrderAmountSum = finder.castView(view, R.id.tv_order_amount_sum, "field 'mTvOrderAmountSum'");
    view = finder.findRequiredView(source, R.id.tv_order_area_sum, "field 'mTvOrderAreaSum'");
    target.mTvOrderAreaSum = finder.castView(view, R.id.tv_order_area_sum, "field 'mTvOrderAreaSum'");
    view = finder.findRequiredView(source, R.id.tv_stock_out_amount_sum, "field 'mTvStockOutAmountSum'");
    target.mTvStockOutAmountSum = finder.castView(view, R.id.tv_stock_out_amount_sum, "field 'mTvStockOutAmountSum'");
    view = finder.findRequiredView(source, R.id.tv_stock_out_area_sum, "field 'mTvStockOutAreaSum'");
    target.mTvStockOutAreaSum = finder.castView(view, R.id.tv_stock_out_area_sum, "field 'mTvStockOutAreaSum'");
    view = finder.findRequiredView(source, R.id.sp_mt_type_id, "field 'mSpMtTypeId'");
    target.mSpMtTypeId = finder.castView(view, R.id.sp_mt_type_id, "field 'mSpMtTypeId'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'mTvOrderCount'");
    target.mTvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'mTvOrderCount'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
    // The back button is bound only to backClicked and not to a field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClicked();
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listeners set in bind stay attached to
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.mEdTxtDateFrom = null;
    target.mEdTxtDateTo = null;
    target.mTvTime = null;
    target.mLvOrderRpt = null;
    target.mBtnQuery = null;
    target.mProgressBar = null;
    target.mTvSales = null;
    target.mTvOrderAmountSum = null;
    target.mTvOrderAreaSum = null;
    target.mTvStockOutAmountSum = null;
    target.mTvStockOutAreaSum = null;
    target.mSpMtTypeId = null;
    target.mTvOrderCount = null;
    target.checkBox = null;
  }
}
