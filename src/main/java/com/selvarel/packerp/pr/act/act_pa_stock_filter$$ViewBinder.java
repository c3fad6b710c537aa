/*
 * Wires the filter screen's layout views into the fields of the activity and routes their clicks
 * to its handler methods, following the ButterKnife binder contract. The activity calls bind once
 * after its layout is set, which fills each field and attaches a click listener where a handler
 * exists. unbind clears the same fields afterwards.
 */
package com.selvarel.packerp.pr.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_pa_stock_filter$$ViewBinder<T extends act_pa_stock_filter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in the source by its resource id and cast to the field's declared type.
   * The description string is used only in the error raised when the id is absent from the
   * inflated layout or the cast fails, so every listed view must exist.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each view in turn, so every listener must be attached before the next lookup
    // overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClick'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // DebouncingOnClickListener ignores a burst of rapid repeat clicks. Without it, a double tap
    // on a button could run its handler, such as finishing the activity or opening a picker,
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'mBtnClear' and method 'clearClick'");
    target.mBtnClear = finder.castView(view, R.id.btn_clear, "field 'mBtnClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clearClick();
      }
    });
    // The batch number field, the stock state spinner, the width field and the creator field get
    // no listener; they are only read when the query is built.
    view = finder.findRequiredView(source, R.id.edTxt_st_batch_no, "field 'mEdTxtStBatchNo'");
    target.mEdTxtStBatchNo = finder.castView(view, R.id.edTxt_st_batch_no, "field 'mEdTxtStBatchNo'");
    // A click on the machine number field opens a picker through ed_st_noClick instead of editing
    // text directly.
    view = finder.findRequiredView(source, R.id.edTxt_mac_no, "field 'mEdTxtMacNo' and method 'ed_st_noClick'");
    target.mEdTxtMacNo = finder.castView(view, R.id.edTxt_mac_no, "field 'mEdTxtMacNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ed_st_noClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_cor_mac, "field 'mEdTxtCorMac' and method 'ed_cor_macClick'");
    target.mEdTxtCorMac = finder.castView(view, R.id.edTxt_cor_mac, "field 'mEdTxtCorMac'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ed_cor_macClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_stock_date_from, "field 'mEdTxtStockDateFrom' and method 'dateFromClick'");
    target.mEdTxtStockDateFrom = finder.castView(view, R.id.edTxt_stock_date_from, "field 'mEdTxtStockDateFrom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dateFromClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_stock_date_to, "field 'mEdTxtStockDateTo' and method 'dateToClick'");
    target.mEdTxtStockDateTo = finder.castView(view, R.id.edTxt_stock_date_to, "field 'mEdTxtStockDateTo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dateToClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'queryClick'");
    target.mBtnQuery = finder.castView(view, R.id.btn_query, "field 'mBtnQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.queryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sp_pa_stock_state, "field 'mSpPaStockState'");
    target.mSpPaStockState = finder.castView(view, R.id.sp_pa_stock_state, "field 'mSpPaStockState'");
    view = finder.findRequiredView(source, R.id.tv_pa_type, "field 'mTvPaType' and method 'paTypeClick'");
    target.mTvPaType = finder.castView(view, R.id.tv_pa_type, "field 'mTvPaType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.paTypeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_pa_width, "field 'mEdTxtPaWidth'");
    target.mEdTxtPaWidth = finder.castView(view, R.id.edTxt_pa_width, "field 'mEdTxtPaWidth'");
    view = finder.findRequiredView(source, R.id.edTxt_create_user, "field 'mEdTxtCreateUser'");
    target.mEdTxtCreateUser = finder.castView(view, R.id.edTxt_create_user, "field 'mEdTxtCreateUser'");
  }

  /**
   * Nulls every field set in bind so the activity no longer holds references to views after
   * unbinding; a field used after this point is null.
   */
  @Override public void unbind(T target) {
    target.mBtnHeaderBack = null;
    target.mBtnClear = null;
    target.mEdTxtStBatchNo = null;
    target.mEdTxtMacNo = null;
    target.mEdTxtCorMac = null;
    target.mEdTxtStockDateFrom = null;
    target.mEdTxtStockDateTo = null;
    target.mBtnQuery = null;
    target.mSpPaStockState = null;
    target.mTvPaType = null;
    target.mEdTxtPaWidth = null;
    target.mEdTxtCreateUser = null;
  }
}
