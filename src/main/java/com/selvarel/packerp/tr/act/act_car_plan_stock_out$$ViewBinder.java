/*
 * Connects the views of the stock-out screen to the activity's fields and click handler. bind
 * looks up each view by its id in source, casts it to the field's declared type and stores it on
 * target. It also routes clicks on the save and back buttons to target.onViewClicked. unbind sets
 * the same fields back to null. bind needs the layout to be in place already; the activity calls
 * setContentView before binding.
 */
package com.selvarel.packerp.tr.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

/**
 * The type parameter lets this binder serve act_car_plan_stock_out or any subclass of it, and
 * every field it touches is declared there.
 */
public class act_car_plan_stock_out$$ViewBinder<T extends act_car_plan_stock_out> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only long enough to be
    // cast and stored, or to get a listener.
    View view;
    // findRequiredView throws with the quoted description if the id is not in source. A layout
    // without any one of these views fails at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_po_no, "field 'mTvPoNo'");
    target.mTvPoNo = finder.castView(view, R.id.tv_po_no, "field 'mTvPoNo'");
    view = finder.findRequiredView(source, R.id.tv_pt_name, "field 'mTvPtName'");
    target.mTvPtName = finder.castView(view, R.id.tv_pt_name, "field 'mTvPtName'");
    view = finder.findRequiredView(source, R.id.tv_mt_name, "field 'mTvMtName'");
    target.mTvMtName = finder.castView(view, R.id.tv_mt_name, "field 'mTvMtName'");
    view = finder.findRequiredView(source, R.id.tv_mt_size, "field 'mTvMtSize'");
    target.mTvMtSize = finder.castView(view, R.id.tv_mt_size, "field 'mTvMtSize'");
    view = finder.findRequiredView(source, R.id.tv_deli_date, "field 'mTvDeliDate'");
    target.mTvDeliDate = finder.castView(view, R.id.tv_deli_date, "field 'mTvDeliDate'");
    view = finder.findRequiredView(source, R.id.tv_st_no, "field 'mTvStNo'");
    target.mTvStNo = finder.castView(view, R.id.tv_st_no, "field 'mTvStNo'");
    view = finder.findRequiredView(source, R.id.tv_order_quantity, "field 'mTvOrderQuantity'");
    target.mTvOrderQuantity = finder.castView(view, R.id.tv_order_quantity, "field 'mTvOrderQuantity'");
    view = finder.findRequiredView(source, R.id.sum_stock_in_quantity, "field 'mSumStockInQuantity'");
    target.mSumStockInQuantity = finder.castView(view, R.id.sum_stock_in_quantity, "field 'mSumStockInQuantity'");
    view = finder.findRequiredView(source, R.id.sum_stock_out_quantity, "field 'mSumStockOutQuantity'");
    target.mSumStockOutQuantity = finder.castView(view, R.id.sum_stock_out_quantity, "field 'mSumStockOutQuantity'");
    view = finder.findRequiredView(source, R.id.tv_stockcur, "field 'mTvStockcur'");
    target.mTvStockcur = finder.castView(view, R.id.tv_stockcur, "field 'mTvStockcur'");
    view = finder.findRequiredView(source, R.id.dai_stock_out_quantity, "field 'mDaiStockOutQuantity'");
    target.mDaiStockOutQuantity = finder.castView(view, R.id.dai_stock_out_quantity, "field 'mDaiStockOutQuantity'");
    view = finder.findRequiredView(source, R.id.edTxt_stockout_quantity, "field 'mEdTxtStockoutQuantity'");
    target.mEdTxtStockoutQuantity = finder.castView(view, R.id.edTxt_stockout_quantity, "field 'mEdTxtStockoutQuantity'");
    // The description names both the field and the click method, so a missing save button reports
    // both uses of the id.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_borda_fk, "field 'mTvBordaFk'");
    target.mTvBordaFk = finder.castView(view, R.id.tv_borda_fk, "field 'mTvBordaFk'");
    view = finder.findRequiredView(source, R.id.tv_borda_l, "field 'mTvBordaL'");
    target.mTvBordaL = finder.castView(view, R.id.tv_borda_l, "field 'mTvBordaL'");
    view = finder.findRequiredView(source, R.id.tv_storge_no, "field 'mTvStorgeNo'");
    target.mTvStorgeNo = finder.castView(view, R.id.tv_storge_no, "field 'mTvStorgeNo'");
    view = finder.findRequiredView(source, R.id.tv_bd_stock_in_date, "field 'mTvBdStockInDate'");
    target.mTvBdStockInDate = finder.castView(view, R.id.tv_bd_stock_in_date, "field 'mTvBdStockInDate'");
    // The back button gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind clears the 18 fields set in bind. The click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvPoNo = null;
    target.mTvPtName = null;
    target.mTvMtName = null;
    target.mTvMtSize = null;
    target.mTvDeliDate = null;
    target.mTvStNo = null;
    target.mTvOrderQuantity = null;
    target.mSumStockInQuantity = null;
    target.mSumStockOutQuantity = null;
    target.mTvStockcur = null;
    target.mDaiStockOutQuantity = null;
    target.mEdTxtStockoutQuantity = null;
    target.mBtnSave = null;
    target.mProgressBar = null;
    target.mTvBordaFk = null;
    target.mTvBordaL = null;
    target.mTvStorgeNo = null;
    target.mTvBdStockInDate = null;
  }
}
