/*
 * Looks up the filter screen's views by id, stores four of them in the screen's fields and routes
 * clicks to its methods through debouncing listeners. The two date fields and the customer name
 * are both stored and clickable, the creator name is only stored, and the back, clear and query
 * buttons only get listeners. unbind nulls just the four stored fields.
 */
package com.selvarel.packerp.sd.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_stock_out_query_filter$$ViewBinder<T extends act_stock_out_query_filter> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if the id is missing from the layout, so
        // the layout must contain every id used here.
        view = finder.findRequiredView(source, R.id.edTxt_date_from, "field 'mEdTxtDateFrom' and method 'dateFromClick'");
        target.mEdTxtDateFrom = finder.castView(view, R.id.edTxt_date_from, "field 'mEdTxtDateFrom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.dateFromClick();
            }
        });
        view = finder.findRequiredView(source, R.id.edTxt_date_to, "field 'mEdTxtDateTo' and method 'dateToClick'");
        target.mEdTxtDateTo = finder.castView(view, R.id.edTxt_date_to, "field 'mEdTxtDateTo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.dateToClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pt_name, "field 'mTvPtName' and method 'ptNameClick'");
        target.mTvPtName = finder.castView(view, R.id.tv_pt_name, "field 'mTvPtName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.ptNameClick();
            }
        });
        // No listener is attached here, so tapping the creator name does nothing.
        view = finder.findRequiredView(source, R.id.tv_create_user, "field 'mTvCreateUser'");
        target.mTvCreateUser = finder.castView(view, R.id.tv_create_user, "field 'mTvCreateUser'");
        view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.backClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_header_clear, "method 'clearClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clearClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_query, "method 'queryClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.queryClicked();
            }
        });
    }

    /**
     * The button listeners are left in place; only the stored fields are cleared.
     */
    @Override public void unbind(T target) {
        target.mEdTxtDateFrom = null;
        target.mEdTxtDateTo = null;
        target.mTvPtName = null;
        target.mTvCreateUser = null;
    }
}
