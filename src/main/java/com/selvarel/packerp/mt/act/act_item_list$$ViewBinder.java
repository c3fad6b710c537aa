/*
 * Wires act_item_list's @Bind fields and @OnClick methods to views by resource id. bind looks up
 * each view in source, casts it into its field, and attaches click listeners for the back, filter
 * and query views. unbind sets every field back to null. The quoted strings only name the member
 * in the error ButterKnife raises when a required view is missing.
 */
package com.selvarel.packerp.mt.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_item_list$$ViewBinder<T extends act_item_list> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view serves both a field and a click method, so a single lookup feeds both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClick'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls backClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_item_list_filter, "field 'mBtnItemListFilter' and method 'filterClick'");
    target.mBtnItemListFilter = finder.castView(view, R.id.tv_item_list_filter, "field 'mBtnItemListFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.filterClick();
      }
    });
    // The views from here to the query button are fields only and get no click handler.
    view = finder.findRequiredView(source, R.id.edTxt_order, "field 'edTxt_order'");
    target.edTxt_order = finder.castView(view, R.id.edTxt_order, "field 'edTxt_order'");
    view = finder.findRequiredView(source, R.id.lv_item_list, "field 'lv_item_list'");
    target.lv_item_list = finder.castView(view, R.id.lv_item_list, "field 'lv_item_list'");
    view = finder.findRequiredView(source, R.id.item_scroll_title, "field 'headerScroll'");
    target.headerScroll = finder.castView(view, R.id.item_scroll_title, "field 'headerScroll'");
    view = finder.findRequiredView(source, R.id.tv_rowcount, "field 'mTvRowcount'");
    target.mTvRowcount = finder.castView(view, R.id.tv_rowcount, "field 'mTvRowcount'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_order_query, "field 'mTvOrderQuery' and method 'orderQueryClick'");
    target.mTvOrderQuery = finder.castView(view, R.id.tv_order_query, "field 'mTvOrderQuery'");
    // orderQueryClick also returns early while querying is set; the debounce only guards against
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.orderQueryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mBtnHeaderBack = null;
    target.mBtnItemListFilter = null;
    target.edTxt_order = null;
    target.lv_item_list = null;
    target.headerScroll = null;
    target.mTvRowcount = null;
    target.mTvTime = null;
    target.mTvOrderQuery = null;
    target.mProgressBar = null;
  }
}
