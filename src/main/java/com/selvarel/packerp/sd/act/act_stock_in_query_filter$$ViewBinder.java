/*
 * Wires the views of the stock-in query filter screen into the activity's fields and routes their
 * taps to its handler methods. bind looks up each view by id through the ButterKnife Finder,
 * stores it in the matching field, and attaches a DebouncingOnClickListener that calls the
 * handler. unbind nulls the stored fields once the screen is done with them.
 */
package com.selvarel.packerp.sd.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_stock_in_query_filter$$ViewBinder<T extends act_stock_in_query_filter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method so that error shows what needed the view.
    view = finder.findRequiredView(source, R.id.edTxt_date_from, "field 'mEdTxtDateFrom' and method 'dateFromClick'");
    target.mEdTxtDateFrom = finder.castView(view, R.id.edTxt_date_from, "field 'mEdTxtDateFrom'");
    // The debouncing listener drops a quick repeat tap, so a double tap does not open the date
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateFromClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_date_to, "field 'mEdTxtDateTo' and method 'dateToClick'");
    target.mEdTxtDateTo = finder.castView(view, R.id.edTxt_date_to, "field 'mEdTxtDateTo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateToClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClicked'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    // The PO number field gets no listener because it is typed into rather than picked.
    view = finder.findRequiredView(source, R.id.edTxt_po_no, "field 'mEdTxtPoNo'");
    target.mEdTxtPoNo = finder.castView(view, R.id.edTxt_po_no, "field 'mEdTxtPoNo'");
    view = finder.findRequiredView(source, R.id.tv_pt_name, "field 'mTvPtName' and method 'ptNameClick'");
    target.mTvPtName = finder.castView(view, R.id.tv_pt_name, "field 'mTvPtName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ptNameClick();
      }
    });
    // Material name and creator are bound as fields only, with no click handler.
    view = finder.findRequiredView(source, R.id.edTxt_mt_name, "field 'mEdTxtMtName'");
    target.mEdTxtMtName = finder.castView(view, R.id.edTxt_mt_name, "field 'mEdTxtMtName'");
    view = finder.findRequiredView(source, R.id.tv_create_user, "field 'mTvCreateUser'");
    target.mTvCreateUser = finder.castView(view, R.id.tv_create_user, "field 'mTvCreateUser'");
    view = finder.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'queryClicked'");
    target.mBtnQuery = finder.castView(view, R.id.btn_query, "field 'mBtnQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryClicked();
      }
    });
    // The header clear button is bound only for its click and has no field in the activity, so
    // unbind has nothing to reset for it.
    view = finder.findRequiredView(source, R.id.btn_header_clear, "method 'clearClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEdTxtDateFrom = null;
    target.mEdTxtDateTo = null;
    target.mBtnHeaderBack = null;
    target.mEdTxtPoNo = null;
    target.mTvPtName = null;
    target.mEdTxtMtName = null;
    target.mTvCreateUser = null;
    target.mBtnQuery = null;
  }
}
