/*
 * Wires the views of act_deli_list to its fields and click handlers. bind looks up each required
 * view by id in the source, casts it into the matching target field, and for clickable views
 * attaches a debouncing listener that forwards to an activity method. unbind clears the same
 * fields once the views are gone.
 */
package com.selvarel.packerp.tr.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.XListView;

public class act_deli_list$$ViewBinder<T extends act_deli_list> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup. The description strings passed to findRequiredView and castView
        // name the field and method that ButterKnife reports when a view is missing or of the
        // wrong type.
        View view;
        view = finder.findRequiredView(source, R.id.tv_stock_in_query_filter, "field 'mTvStockInQueryFilter' and method 'queryFilterOnClick'");
        target.mTvStockInQueryFilter = finder.castView(view, R.id.tv_stock_in_query_filter, "field 'mTvStockInQueryFilter'");
        // The filter text is both a bound field and a click target, so the same view gets a
        // listener that opens the filter screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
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
        // The query icon and the scan button both forward to onViewClicked. That method tells them
        // apart by view id, so each listener passes the clicked view along.
        view = finder.findRequiredView(source, R.id.img_query, "field 'mImgQuery' and method 'onViewClicked'");
        target.mImgQuery = finder.castView(view, R.id.img_query, "field 'mImgQuery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The back button and the scan button have no field on the target, so only their click
        // listeners are set.
        view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_scan, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls only the seven fields assigned in bind. The listeners stay on the views and drop
        // away with them.
        target.mTvStockInQueryFilter = null;
        target.mLvCarPlanList = null;
        target.mLayStockInDeti = null;
        target.mTvQueryTime = null;
        target.mProgressBar = null;
        target.mEdTxtCarPlanNo = null;
        target.mImgQuery = null;
    }
}
