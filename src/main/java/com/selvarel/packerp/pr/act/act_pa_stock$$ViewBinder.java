/*
 * Binds the stock activity's views to its fields and wires their click handlers. bind runs once
 * per layout: each id is looked up with findRequiredView, cast to the field's type and stored on
 * the target, and buttons get click listeners that forward to the activity's handler methods.
 * unbind sets every bound field back to null, so the activity must not touch them after unbinding.
 */
package com.selvarel.packerp.pr.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_pa_stock$$ViewBinder<T extends act_pa_stock> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks up an id in source, which is the activity here. A missing id makes
   * findRequiredView fail with the quoted description, so every id listed must exist in the
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_pa_stock, "field 'mLvPaStock'");
    target.mLvPaStock = finder.castView(view, R.id.lv_pa_stock, "field 'mLvPaStock'");
    view = finder.findRequiredView(source, R.id.tv_rowcount, "field 'mTvRowcount'");
    target.mTvRowcount = finder.castView(view, R.id.tv_rowcount, "field 'mTvRowcount'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_select_size, "field 'mTvSelectSize'");
    target.mTvSelectSize = finder.castView(view, R.id.tv_select_size, "field 'mTvSelectSize'");
    view = finder.findRequiredView(source, R.id.lay_item, "field 'mLayItem'");
    target.mLayItem = finder.castView(view, R.id.lay_item, "field 'mLayItem'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    // The description names both the field and the handler, so a missing button reports both
    // bindings it would break.
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClick'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled. This stops a double tap from calling backClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pa_query_filter, "field 'mBtnPaQueryFilter' and method 'paQueryFilterClick'");
    target.mBtnPaQueryFilter = finder.castView(view, R.id.btn_pa_query_filter, "field 'mBtnPaQueryFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paQueryFilterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_scan, "field 'mBtnScan' and method 'scanClicked'");
    target.mBtnScan = finder.castView(view, R.id.btn_scan, "field 'mBtnScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_item_delete, "field 'mBtItemDelete' and method 'itemDeleteClick'");
    target.mBtItemDelete = finder.castView(view, R.id.bt_item_delete, "field 'mBtItemDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemDeleteClick();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_item_back, "field 'mBtItemBack' and method 'itemBackClick'");
    target.mBtItemBack = finder.castView(view, R.id.bt_item_back, "field 'mBtItemBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemBackClick();
      }
    });
    // The stock date is a plain text view. It becomes clickable because dateFromClick is attached
    // to it, and that method opens the date picker.
    view = finder.findRequiredView(source, R.id.tv_stock_date, "field 'mTvStockDate' and method 'dateFromClick'");
    target.mTvStockDate = finder.castView(view, R.id.tv_stock_date, "field 'mTvStockDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateFromClick();
      }
    });
    // Only the input field for the batch number has no click handler; it is read by queryOnClick
    // and filled by the scan receiver.
    view = finder.findRequiredView(source, R.id.ed_pa_no, "field 'ed_pa_no'");
    target.ed_pa_no = finder.castView(view, R.id.ed_pa_no, "field 'ed_pa_no'");
    view = finder.findRequiredView(source, R.id.bt_query, "field 'mBtQuery' and method 'queryOnClick'");
    target.mBtQuery = finder.castView(view, R.id.bt_query, "field 'mBtQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryOnClick();
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views, which keep referencing the
   * target until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.mLvPaStock = null;
    target.mTvRowcount = null;
    target.mTvTime = null;
    target.mTvSelectSize = null;
    target.mLayItem = null;
    target.mProgressBar = null;
    target.mBtnHeaderBack = null;
    target.mBtnPaQueryFilter = null;
    target.mBtnScan = null;
    target.mBtItemDelete = null;
    target.mBtItemBack = null;
    target.mTvStockDate = null;
    target.ed_pa_no = null;
    target.mBtQuery = null;
  }
}
