/*
 * Wires the order query screen's views and handlers to an act_order_query instance. bind looks up
 * each required view by id in the source, casts it into the matching field of the target, and
 * attaches listeners that call the target's back, filter, select-all, delivery, search and scan
 * handlers. unbind sets the same fields back to null. The description strings passed with each
 * lookup only name the field and method for the error raised when a view is missing. One local
 * view variable is reused for every lookup, so each listener goes on the view found just before
 * it.
 */
package com.selvarel.packerp.crm.act;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

/**
 * T is bounded by act_order_query, so this binder writes straight into that activity's
 * package-visible fields; it must stay in the same package for those assignments to compile.
 */
public class act_order_query$$ViewBinder<T extends act_order_query> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the source, so
    // every view listed here must exist in the layout that was set before binding.
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClick'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // A DebouncingOnClickListener ignores clicks that arrive before its re-enable post runs, so a
    // rapid second tap calls backClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_query_filter, "field 'mBtnOrderQueryFilter' and method 'filterClick'");
    target.mBtnOrderQueryFilter = finder.castView(view, R.id.tv_order_query_filter, "field 'mBtnOrderQueryFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_order, "field 'edTxt_order'");
    target.edTxt_order = finder.castView(view, R.id.edTxt_order, "field 'edTxt_order'");
    view = finder.findRequiredView(source, R.id.lv_order_query, "field 'lv_order_query'");
    target.lv_order_query = finder.castView(view, R.id.lv_order_query, "field 'lv_order_query'");
    view = finder.findRequiredView(source, R.id.item_scroll_title, "field 'headerScroll'");
    target.headerScroll = finder.castView(view, R.id.item_scroll_title, "field 'headerScroll'");
    view = finder.findRequiredView(source, R.id.tv_rowcount, "field 'mTvRowcount'");
    target.mTvRowcount = finder.castView(view, R.id.tv_rowcount, "field 'mTvRowcount'");
    view = finder.findRequiredView(source, R.id.item_cb, "field 'mItemCb' and method 'cbClick'");
    target.mItemCb = finder.castView(view, R.id.item_cb, "field 'mItemCb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Only the new checked state is forwarded. Because this listener also fires on changes
          // made from code, setChecked(false) on a checked box in the activity runs cbClick(false)
          // too.
          target.cbClick(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.lay_item, "field 'mLayItem' and method 'itemClick'");
    target.mLayItem = finder.castView(view, R.id.lay_item, "field 'mLayItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_size, "field 'mTvSelectSize'");
    target.mTvSelectSize = finder.castView(view, R.id.tv_select_size, "field 'mTvSelectSize'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_order_query, "field 'mTvOrderQuery' and method 'orderQueryClick'");
    target.mTvOrderQuery = finder.castView(view, R.id.tv_order_query, "field 'mTvOrderQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderQueryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_item, "field 'mTvItem'");
    target.mTvItem = finder.castView(view, R.id.tv_item, "field 'mTvItem'");
    view = finder.findRequiredView(source, R.id.tv_rowcount_now, "field 'mTvRowcountNow'");
    target.mTvRowcountNow = finder.castView(view, R.id.tv_rowcount_now, "field 'mTvRowcountNow'");
    view = finder.findRequiredView(source, R.id.tv_area_now, "field 'mTvAreaNow'");
    target.mTvAreaNow = finder.castView(view, R.id.tv_area_now, "field 'mTvAreaNow'");
    view = finder.findRequiredView(source, R.id.tv_price_now, "field 'mTvPriceNow'");
    target.mTvPriceNow = finder.castView(view, R.id.tv_price_now, "field 'mTvPriceNow'");
    view = finder.findRequiredView(source, R.id.tv_test, "field 'mTvTest'");
    target.mTvTest = finder.castView(view, R.id.tv_test, "field 'mTvTest'");
    view = finder.findRequiredView(source, R.id.bt_scan, "field 'mBtScan' and method 'scanOnClick'");
    target.mBtScan = finder.castView(view, R.id.bt_scan, "field 'mBtScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lay_titleBar, "field 'layTitleBar'");
    target.layTitleBar = finder.castView(view, R.id.lay_titleBar, "field 'layTitleBar'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind so the activity no longer holds the views after unbinding;
    // listeners already set on the views are not removed here.
    target.mBtnHeaderBack = null;
    target.mBtnOrderQueryFilter = null;
    target.edTxt_order = null;
    target.lv_order_query = null;
    target.headerScroll = null;
    target.mTvRowcount = null;
    target.mItemCb = null;
    target.mLayItem = null;
    target.mTvSelectSize = null;
    target.mProgressBar = null;
    target.mTvOrderQuery = null;
    target.mTvItem = null;
    target.mTvRowcountNow = null;
    target.mTvAreaNow = null;
    target.mTvPriceNow = null;
    target.mTvTest = null;
    target.mBtScan = null;
    target.layTitleBar = null;
  }
}
