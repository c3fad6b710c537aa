/*
 * Connects the views of the loaded screen layout to the matching fields of an act_bord_price_query
 * instance and routes clicks on four of those views to its handler methods. bind looks up each
 * view by resource id, casts it to the field's type and stores it, then attaches a click listener
 * where the view has a handler. unbind clears the same eight fields so the activity stops holding
 * view references after it is torn down.
 */
package com.selvarel.packerp.crm.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selvarel.packerp.R;

/**
 * The type parameter lets one binder serve act_bord_price_query and any subclass, since the
 * handlers are invoked on the target itself.
 */
public class act_bord_price_query$$ViewBinder<T extends act_bord_price_query> implements  ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error naming the quoted field and method if the id is not
     * present in source, so every id used here must exist in the layout.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The same view is cast to a TextView for the field and also given a listener, so tapping
        // it calls cor_typeClick rather than opening text editing.
        view = (View) finder.findRequiredView(source, R.id.edTxt_cor_type, "field 'edTxt_cor_type' and method 'cor_typeClick'");
        target.edTxt_cor_type = (TextView) finder.castView(view, R.id.edTxt_cor_type, "field 'edTxt_cor_type'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cor_typeClick();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.edTxt_pa_type, "field 'edTxt_pa_type' and method 'pa_typeClick'");
        target.edTxt_pa_type = (TextView) finder.castView(view, R.id.edTxt_pa_type, "field 'edTxt_pa_type'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pa_typeClick();
            }
        });

        // The area input gets no listener; its text is only read when the query button is pressed.
        view = (View) finder.findRequiredView(source, R.id.edTxt_area_sing, "field 'edTxt_area_sing'");
        target.edTxt_area_sing = (EditText) finder.castView(view, R.id.edTxt_area_sing, "field 'edTxt_area_sing'");

        // DebouncingOnClickListener drops clicks that arrive in quick succession, which limits
        // duplicate queries from double taps.
        view = (View) finder.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'queryBordPriceClick'");
        target.mBtnQuery = (Button) finder.castView(view, R.id.btn_query, "field 'mBtnQuery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queryBordPriceClick();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClick'");
        target.mBtnHeaderBack = (Button) finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_cor_type, "field 'mTvCorType'");
        target.mTvCorType = (TextView) finder.castView(view, R.id.tv_cor_type, "field 'mTvCorType'");

        view = (View) finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'mProgressBar'");

        view = (View) finder.findRequiredView(source, R.id.chart, "field 'combinedChart'");
        target.combinedChart = (CombinedChart) finder.castView(view, R.id.chart, "field 'combinedChart'");
    }

    /**
     * Sets exactly the fields assigned in bind; a field added to bind without a matching line here
     * keeps its view reference.
     */
    @Override public void unbind(T target) {
        target.edTxt_cor_type = null;
        target.edTxt_pa_type = null;
        target.edTxt_area_sing = null;
        target.mBtnQuery = null;
        target.mBtnHeaderBack = null;
        target.mTvCorType = null;
        target.mProgressBar = null;
        target.combinedChart = null;
    }
}
