/*
 * Looks up the filter screen's views by id in source and stores the date label, state spinner, car
 * number, storage number and query button in the target activity. Debounced click listeners send
 * taps on the date label and on the query, back and clear buttons to the matching target methods.
 * The back and clear buttons are looked up only for their listeners. unbind nulls the stored
 * fields.
 */
package com.selvarel.packerp.tr.act;

import android.view.View;

import butterknife.ButterKnife;

import com.selvarel.packerp.R;

public class act_car_plan_list_filter$$ViewBinder<T extends com.selvarel.packerp.tr.act.act_car_plan_list_filter>
        implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The date label is both a stored field and a click target, and a tap on it calls
        // dateFromClick.
        view = finder.findRequiredView(source, R.id.tv_stock_date, "field 'tv_stock_date' and method 'dateFromClick'");
        target.tv_stock_date = finder.castView(view, R.id.tv_stock_date, "field 'tv_stock_date'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.dateFromClick();
            }
        });
        view = finder.findRequiredView(source, R.id.sp_car_state, "field 'sp_car_state'");
        target.sp_car_state = finder.castView(view, R.id.sp_car_state, "field 'sp_car_state'");
        view = finder.findRequiredView(source, R.id.edTxt_car_no, "field 'edTxt_car_no'");
        target.edTxt_car_no = finder.castView(view, R.id.edTxt_car_no, "field 'edTxt_car_no'");
        // findRequiredView throws, quoting this description, if the layout lacks the id.
        view = finder.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'queryClicked'");
        target.mBtnQuery = finder.castView(view, R.id.btn_query, "field 'mBtnQuery'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.queryClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.edTxt_storge_no, "field 'mEdTxtStorgeNo'");
        target.mEdTxtStorgeNo = finder.castView(view, R.id.edTxt_storge_no, "field 'mEdTxtStorgeNo'");
        view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.backClicked();
            }
        });
        // Clear only resets inputs on this screen and returns nothing to the list screen.
        view = finder.findRequiredView(source, R.id.btn_header_clear, "method 'clearClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.clearClicked();
            }
        });
    }

    /**
     * Listeners set in bind stay on their views, and only the target's references are dropped.
     */
    @Override
    public void unbind(T target) {
        target.tv_stock_date = null;
        target.sp_car_state = null;
        target.edTxt_car_no = null;
        target.mBtnQuery = null;
        target.mEdTxtStorgeNo = null;
    }
}
