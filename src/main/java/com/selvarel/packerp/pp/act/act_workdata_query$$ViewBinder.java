/*
 * Wires the work-data query screen's views to an act_workdata_query instance. bind looks up each
 * view by resource id, stores it in the matching field and attaches a debounced click handler that
 * calls the screen's method, while unbind clears the stored fields. bind must run before any of
 * those fields are read.
 */
package com.selvarel.packerp.pp.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_workdata_query$$ViewBinder<T extends act_workdata_query> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout
    // being bound, so every id here must exist in it; one view variable is reused for each lookup.
    view = finder.findRequiredView(source, R.id.edTxt_date_from, "field 'mEdTxtDateFrom' and method 'dateFromClick'");
    target.mEdTxtDateFrom = finder.castView(view, R.id.edTxt_date_from, "field 'mEdTxtDateFrom'");
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click is
    // handled, so a quick double tap runs dateFromClick once.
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
    view = finder.findRequiredView(source, R.id.btn_header_clear, "field 'mBtnHeaderClear' and method 'clearClicked'");
    target.mBtnHeaderClear = finder.castView(view, R.id.btn_header_clear, "field 'mBtnHeaderClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clearClicked();
      }
    });
    // The PO, material and work-user views get no listeners; the screen only reads or sets their
    // text.
    view = finder.findRequiredView(source, R.id.edTxt_po_no, "field 'mEdTxtPoNo'");
    target.mEdTxtPoNo = finder.castView(view, R.id.edTxt_po_no, "field 'mEdTxtPoNo'");
    view = finder.findRequiredView(source, R.id.edTxt_mt_name, "field 'mEdTxtMtName'");
    target.mEdTxtMtName = finder.castView(view, R.id.edTxt_mt_name, "field 'mEdTxtMtName'");
    view = finder.findRequiredView(source, R.id.tv_work_user_no, "field 'mTvWorkUserNo'");
    target.mTvWorkUserNo = finder.castView(view, R.id.tv_work_user_no, "field 'mTvWorkUserNo'");
    view = finder.findRequiredView(source, R.id.tv_mac, "field 'mTvMac' and method 'ed_macClick'");
    target.mTvMac = finder.castView(view, R.id.tv_mac, "field 'mTvMac'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ed_macClick();
      }
    });
    // The back and query buttons get handlers but no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClicked();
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
   * Nulls only the seven stored fields; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mEdTxtDateFrom = null;
    target.mEdTxtDateTo = null;
    target.mBtnHeaderClear = null;
    target.mEdTxtPoNo = null;
    target.mEdTxtMtName = null;
    target.mTvWorkUserNo = null;
    target.mTvMac = null;
  }
}
