/*
 * Attaches the stock-out screen's layout views to the matching fields of act_stock_out_deti and
 * hooks five clickable views to its handler methods. bind looks each view up in source by id,
 * casts it to the field's type and stores it on target. unbind later nulls every field that bind
 * set. bind has to run after the layout is inflated, because each lookup is required and fails
 * when the id is missing from source.
 */
package com.selvarel.packerp.sd.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

/**
 * Typed to act_stock_out_deti or a subclass, so every field and handler method it touches must
 * stay non-private in that activity.
 */
public class act_stock_out_deti$$ViewBinder<T extends act_stock_out_deti> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, which throws when the id is absent, so a layout missing
   * any of these ids fails here rather than later with a null field. The quoted text is the
   * description placed in that error, naming the field or method that needed the view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edTxt_stock_out, "field 'mEdTxtStockOut'");
    target.mEdTxtStockOut = finder.castView(view, R.id.edTxt_stock_out, "field 'mEdTxtStockOut'");
    // One lookup serves both the field and the click listener below, which is why the description
    // names both. The same pattern repeats for the batch number text and the save button.
    view = finder.findRequiredView(source, R.id.img_query, "field 'mImgQuery' and method 'btQueryOnClick'");
    target.mImgQuery = finder.castView(view, R.id.img_query, "field 'mImgQuery'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on the
    // query icon starts a single lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btQueryOnClick();
      }
    });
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
    view = finder.findRequiredView(source, R.id.tv_stl_no, "field 'mTvStlNo'");
    target.mTvStlNo = finder.castView(view, R.id.tv_stl_no, "field 'mTvStlNo'");
    // Tapping the batch number text starts the batch lookup through batch_noOnclick. The text view
    // is also kept as a field so the activity can write the chosen batch into it.
    view = finder.findRequiredView(source, R.id.tv_st_batch_no, "field 'mTvStBatchNo' and method 'batch_noOnclick'");
    target.mTvStBatchNo = finder.castView(view, R.id.tv_st_batch_no, "field 'mTvStBatchNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.batch_noOnclick();
      }
    });
    // The detail container and its list are bound like the header fields; the activity toggles the
    // container's visibility and sizes the list from its rows.
    view = finder.findRequiredView(source, R.id.lay_stock_out_deti, "field 'mLayStockOutDeti'");
    target.mLayStockOutDeti = finder.castView(view, R.id.lay_stock_out_deti, "field 'mLayStockOutDeti'");
    view = finder.findRequiredView(source, R.id.lv_stock_out_deti, "field 'mLvStockOutDeti'");
    target.mLvStockOutDeti = finder.castView(view, R.id.lv_stock_out_deti, "field 'mLvStockOutDeti'");
    view = finder.findRequiredView(source, R.id.ed_stock_no, "field 'mEdStockNo'");
    target.mEdStockNo = finder.castView(view, R.id.ed_stock_no, "field 'mEdStockNo'");
    view = finder.findRequiredView(source, R.id.ed_pt_name, "field 'mEdPtName'");
    target.mEdPtName = finder.castView(view, R.id.ed_pt_name, "field 'mEdPtName'");
    view = finder.findRequiredView(source, R.id.ed_count, "field 'mEdCount'");
    target.mEdCount = finder.castView(view, R.id.ed_count, "field 'mEdCount'");
    view = finder.findRequiredView(source, R.id.ed_ass_quantity, "field 'mEdAssQuantity'");
    target.mEdAssQuantity = finder.castView(view, R.id.ed_ass_quantity, "field 'mEdAssQuantity'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'saveClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.saveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lay_stock_out, "field 'mLayStockOut'");
    target.mLayStockOut = finder.castView(view, R.id.lay_stock_out, "field 'mLayStockOut'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    // The back and scan buttons are looked up only to attach listeners; they have no fields, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_scan, "method 'scanClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.scanClicked();
      }
    });
  }

  /**
   * Nulls the same view fields bind assigned, so the target no longer holds the views; the click
   * listeners stay on the views themselves and are not removed.
   */
  @Override public void unbind(T target) {
    target.mEdTxtStockOut = null;
    target.mImgQuery = null;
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
    target.mTvStlNo = null;
    target.mTvStBatchNo = null;
    target.mLayStockOutDeti = null;
    target.mLvStockOutDeti = null;
    target.mEdStockNo = null;
    target.mEdPtName = null;
    target.mEdCount = null;
    target.mEdAssQuantity = null;
    target.mBtnSave = null;
    target.mLayStockOut = null;
    target.mProgressBar = null;
  }
}
