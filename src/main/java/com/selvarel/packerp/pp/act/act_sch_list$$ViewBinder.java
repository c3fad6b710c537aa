/*
 * Wires the schedule-list screen's views into act_sch_list. bind looks up each required view by
 * resource id and casts it into the matching field. It then attaches listeners that forward check
 * changes to cbClick and clicks to itemClick, backClicked and filterClick. findRequiredView fails
 * with the quoted description when an id is absent, so the layout must contain every listed id.
 * unbind drops the field references but leaves the listeners on the views.
 */
package com.selvarel.packerp.pp.act;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

/**
 * T may be act_sch_list or a subclass. Every write goes through target, so the bound fields must
 * be visible within this package.
 */
public class act_sch_list$$ViewBinder<T extends act_sch_list> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
        // The item_cb view fills mItemCb and also gets a checked-change listener. The select-all
        // handler therefore runs on any change of checked state, including setChecked calls made
        // in code, such as the reset in initPageUtil.
        view = finder.findRequiredView(source, R.id.item_cb, "field 'mItemCb' and method 'cbClick'");
        target.mItemCb = finder.castView(view, R.id.item_cb, "field 'mItemCb'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.cbClick(isChecked);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.item_scroll_title, "field 'headerScroll'");
        target.headerScroll = finder.castView(view, R.id.item_scroll_title, "field 'headerScroll'");
        view = finder.findRequiredView(source, R.id.tv_select_size, "field 'mTvSelectSize'");
        target.mTvSelectSize = finder.castView(view, R.id.tv_select_size, "field 'mTvSelectSize'");
        view = finder.findRequiredView(source, R.id.tv_item, "field 'mTvItem'");
        target.mTvItem = finder.castView(view, R.id.tv_item, "field 'mTvItem'");
        view = finder.findRequiredView(source, R.id.lay_item, "field 'mLayItem' and method 'itemClick'");
        target.mLayItem = finder.castView(view, R.id.lay_item, "field 'mLayItem'");
        // DebouncingOnClickListener drops repeated clicks that arrive before the first one has
        // been handled, so a fast double tap on the selection bar runs itemClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.itemClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_rowcount, "field 'mTvRowcount'");
        target.mTvRowcount = finder.castView(view, R.id.tv_rowcount, "field 'mTvRowcount'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.lv_sch_list, "field 'mLvSchList'");
        target.mLvSchList = finder.castView(view, R.id.lv_sch_list, "field 'mLvSchList'");
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'mTvHeaderTitle'");
        target.mTvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'mTvHeaderTitle'");
        // The back button and the filter text have no field; only their click handlers are
        // attached.
        view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.backClicked();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_order_query_filter, "method 'filterClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.filterClick();
                    }
                }
        );
    }

    /**
     * Clears the ten view fields set in bind so the target no longer holds the views; the
     * listeners attached in bind are not removed.
     */
    @Override public void unbind(T target) {
        target.mProgressBar = null;
        target.mItemCb = null;
        target.headerScroll = null;
        target.mTvSelectSize = null;
        target.mTvItem = null;
        target.mLayItem = null;
        target.mTvRowcount = null;
        target.mTvTime = null;
        target.mLvSchList = null;
        target.mTvHeaderTitle = null;
    }
}
