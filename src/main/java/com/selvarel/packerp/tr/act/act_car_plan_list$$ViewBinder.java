/*
 * Looks up each required view of act_car_plan_list by id in source, casts it into the matching
 * field of the target activity, and attaches debounced click listeners that forward to the
 * target's handler methods. bind must run after the layout is set, because findRequiredView fails
 * with the quoted description when an id is absent. The back and scan buttons only carry listeners
 * and are not stored in fields. unbind clears each stored field so the activity no longer holds
 * those views.
 */
package com.selvarel.packerp.tr.act;

import android.view.View;

import butterknife.ButterKnife;

import com.selvarel.packerp.R;

public class act_car_plan_list$$ViewBinder<T extends com.selvarel.packerp.tr.act.act_car_plan_list>
        implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so an error for a missing view says
        // what depended on it.
        view = finder.findRequiredView(source, R.id.tv_stock_in_query_filter, "field 'mTvStockInQueryFilter' and method 'queryFilterOnClick'");
        target.mTvStockInQueryFilter = finder.castView(view, R.id.tv_stock_in_query_filter, "field 'mTvStockInQueryFilter'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the filter
        // screen once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.queryFilterOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.lv_car_plan_list, "field 'mLvCarPlanList'");
        target.mLvCarPlanList = finder.castView(view, R.id.lv_car_plan_list, "field 'mLvCarPlanList'");
        view = finder.findRequiredView(source, R.id.lay_stock_in_deti, "field 'mLayStockInDeti'");
        target.mLayStockInDeti = finder.castView(view, R.id.lay_stock_in_deti, "field 'mLayStockInDeti'");
        view = finder.findRequiredView(source, R.id.tv_query_time, "field 'mTvQueryTime'");
        target.mTvQueryTime = finder.castView(view, R.id.tv_query_time, "field 'mTvQueryTime'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.edTxt_car_plan_no, "field 'mEdTxtCarPlanNo'");
        target.mEdTxtCarPlanNo = finder.castView(view, R.id.edTxt_car_plan_no, "field 'mEdTxtCarPlanNo'");
        view = finder.findRequiredView(source, R.id.img_query, "field 'mImgQuery' and method 'onViewClicked'");
        target.mImgQuery = finder.castView(view, R.id.img_query, "field 'mImgQuery'");
        // The query icon and the scan button below both call onViewClicked with the clicked view,
        // which tells them apart by id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button is looked up only to attach a listener, and no field holds it.
        view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.backClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_scan, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields set in bind are nulled, and the click listeners stay attached to their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.mTvStockInQueryFilter = null;
        target.mLvCarPlanList = null;
        target.mLayStockInDeti = null;
        target.mTvQueryTime = null;
        target.mProgressBar = null;
        target.mEdTxtCarPlanNo = null;
        target.mImgQuery = null;
    }
}
