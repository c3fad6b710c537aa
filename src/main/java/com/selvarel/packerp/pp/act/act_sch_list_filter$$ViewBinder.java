/*
 * Connects act_sch_list_filter to its layout. The two date text views are looked up, cast into
 * their fields and given click handlers for dateFromClick and dateToClick. The back, clear and
 * query buttons get click handlers only. Every lookup is required, so each id must exist in the
 * layout, and unbind clears only the two fields.
 */
package com.selvarel.packerp.pp.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_sch_list_filter$$ViewBinder<T extends act_sch_list_filter> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same view serves as field and click target. Clicks pass through
        // DebouncingOnClickListener, so repeated taps before the first is handled are dropped.
        view = finder.findRequiredView(source, R.id.edTxt_work_date_from, "field 'mEdTxtWorkDateFrom' and method 'dateFromClick'");
        target.mEdTxtWorkDateFrom = finder.castView(view, R.id.edTxt_work_date_from, "field 'mEdTxtWorkDateFrom'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.dateFromClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.edTxt_work_date_to, "field 'mEdTxtWorkDateTo' and method 'dateToClick'");
        target.mEdTxtWorkDateTo = finder.castView(view, R.id.edTxt_work_date_to, "field 'mEdTxtWorkDateTo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.dateToClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.backClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btn_header_clear, "method 'clearClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.clearClicked();
                    }
                }
        );
        // queryClick finishes the screen with a result, so debouncing keeps a double tap from
        // running it twice in a row.
        view = finder.findRequiredView(source, R.id.btn_query, "method 'queryClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.queryClick();
                    }
                }
        );
    }

    /**
     * Listeners stay attached to the views; only the two field references are dropped.
     */
    @Override public void unbind(T target) {
        target.mEdTxtWorkDateFrom = null;
        target.mEdTxtWorkDateTo = null;
    }
}
