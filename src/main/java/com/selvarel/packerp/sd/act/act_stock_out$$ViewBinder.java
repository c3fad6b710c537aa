/*
 * Looks up the views the stock-out list screen needs by id and stores five of them in the screen's
 * fields. It routes clicks on the back button, the filter text and the scan text to the screen's
 * methods through debouncing listeners. unbind clears only those five fields; the filter and scan
 * views are never stored, so nothing is kept for them.
 */
package com.selvarel.packerp.sd.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_stock_out$$ViewBinder<T extends act_stock_out> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // so every id used here must exist in the screen's layout.
        view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClicked'");
        target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.backClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.lv_stock_out, "field 'mLvStockOut'");
        target.mLvStockOut = finder.castView(view, R.id.lv_stock_out, "field 'mLvStockOut'");
        view = finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
        target.mTvNo = finder.castView(view, R.id.tv_no, "field 'mTvNo'");
        view = finder.findRequiredView(source, R.id.tv_query_time, "field 'mTvQueryTime'");
        target.mTvQueryTime = finder.castView(view, R.id.tv_query_time, "field 'mTvQueryTime'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
        // This view and the scan view below are fetched only to attach listeners, so they have no
        // field to set or clear.
        view = finder.findRequiredView(source, R.id.tv_stock_out_query_filter, "method 'queryFilterOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.queryFilterOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_stock_out_scan, "method 'toActStockOutDeti'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.toActStockOutDeti();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mBtnHeaderBack = null;
        target.mLvStockOut = null;
        target.mTvNo = null;
        target.mTvQueryTime = null;
        target.mProgressBar = null;
    }
}
