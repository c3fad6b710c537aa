/*
 * Connects act_pa_query's view fields and click handlers to the views in its layout through
 * ButterKnife. bind looks up each id with the Finder, casts the view into the matching field and
 * attaches click listeners that forward to the activity's handler methods; unbind clears the
 * fields again. findRequiredView fails when an id is missing, and the quoted description names the
 * field or method in that error. The listeners are DebouncingOnClickListener, which drops a
 * repeated click that arrives before the previous one has been handled.
 */
package com.selvarel.packerp.pr.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.XListView;

/**
 * T is bounded by act_pa_query so the binder can write that activity's package-visible fields
 * directly.
 */
public class act_pa_query$$ViewBinder<T extends act_pa_query> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused: each clickable view is looked up once, stored in its field, and then
        // given its listener through the same reference.
        View view;
        view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClick'");
        target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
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
        // Views that have no click handler are found and cast in one expression, because no
        // listener needs the raw View.
        target.mEdTxtPa = finder.castView(finder.findRequiredView(source, R.id.edTxt_pa, "field 'mEdTxtPa'"), R.id.edTxt_pa, "field 'mEdTxtPa'");
        view = finder.findRequiredView(source, R.id.tv_order_query, "field 'mTvOrderQuery' and method 'queryOnClick'");
        target.mTvOrderQuery = finder.castView(view, R.id.tv_order_query, "field 'mTvOrderQuery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queryOnClick();
            }
        });
        target.mLvPaQuery = finder.castView(finder.findRequiredView(source, R.id.lv_pa_query, "field 'mLvPaQuery'"), R.id.lv_pa_query, "field 'mLvPaQuery'");
        target.mTvRowcount = finder.castView(finder.findRequiredView(source, R.id.tv_rowcount, "field 'mTvRowcount'"), R.id.tv_rowcount, "field 'mTvRowcount'");
        target.mTvAllweight = finder.castView(finder.findRequiredView(source, R.id.tv_allweight, "field 'mTvAllweight'"), R.id.tv_allweight, "field 'mTvAllweight'");
        target.mTvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
        target.mProgressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'"), R.id.progressBar, "field 'mProgressBar'");
        // btn_scan has a click handler but no field in the target, so it is looked up only to
        // attach scanOnClick, and unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btn_scan, "method 'scanOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanOnClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls the nine fields that bind set; the listeners already attached to the views are not
        // removed.
        target.mBtnHeaderBack = null;
        target.mBtnPaQueryFilter = null;
        target.mEdTxtPa = null;
        target.mTvOrderQuery = null;
        target.mLvPaQuery = null;
        target.mTvRowcount = null;
        target.mTvAllweight = null;
        target.mTvTime = null;
        target.mProgressBar = null;
    }
}
