/*
 * Wires the stock-list filter screen's views into the activity's fields and routes clicks on five
 * of them to its handler methods; unbind later clears the same ten fields. bind must run after the
 * layout is set, because each findRequiredView call fails when its id is absent from source, and
 * the description string names the field and method in that failure message.
 */
package com.selvarel.packerp.qm.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_stock_list_filter$$ViewBinder<T extends act_stock_list_filter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused, so each clickable view gets its listener before the next
    // lookup reassigns it.
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClick'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap on back yields one backClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // Title, PO number, material name and scroll view are only bound into fields; they get no
    // listener.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'mTvHeaderTitle'");
    target.mTvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'mTvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_header_clear, "field 'mBtnHeaderClear' and method 'clearClicked'");
    target.mBtnHeaderClear = finder.castView(view, R.id.btn_header_clear, "field 'mBtnHeaderClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_po_no, "field 'mEdTxtPoNo'");
    target.mEdTxtPoNo = finder.castView(view, R.id.edTxt_po_no, "field 'mEdTxtPoNo'");
    // The partner name is shown in a TextView rather than typed; tapping it runs ptNameClick,
    // which opens the selection screen.
    view = finder.findRequiredView(source, R.id.tv_ptname, "field 'mTvPtname' and method 'ptNameClick'");
    target.mTvPtname = finder.castView(view, R.id.tv_ptname, "field 'mTvPtname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ptNameClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_mt_name, "field 'mEdTxtMtName'");
    target.mEdTxtMtName = finder.castView(view, R.id.edTxt_mt_name, "field 'mEdTxtMtName'");
    // Both date views are tapped rather than typed into; their handlers pass the view to a helper
    // that sets its text.
    view = finder.findRequiredView(source, R.id.edTxt_qm_date_from, "field 'mEdTxtQmDateFrom' and method 'dateFromClick'");
    target.mEdTxtQmDateFrom = finder.castView(view, R.id.edTxt_qm_date_from, "field 'mEdTxtQmDateFrom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateFromClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_qm_date_to, "field 'mEdTxtQmDateTo' and method 'dateToClick'");
    target.mEdTxtQmDateTo = finder.castView(view, R.id.edTxt_qm_date_to, "field 'mEdTxtQmDateTo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateToClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sc_main, "field 'mScMain'");
    target.mScMain = finder.castView(view, R.id.sc_main, "field 'mScMain'");
    view = finder.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'queryClick'");
    target.mBtnQuery = finder.castView(view, R.id.btn_query, "field 'mBtnQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryClick();
      }
    });
  }

  /**
   * Nulls exactly the ten fields bind assigned; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mBtnHeaderBack = null;
    target.mTvHeaderTitle = null;
    target.mBtnHeaderClear = null;
    target.mEdTxtPoNo = null;
    target.mTvPtname = null;
    target.mEdTxtMtName = null;
    target.mEdTxtQmDateFrom = null;
    target.mEdTxtQmDateTo = null;
    target.mScMain = null;
    target.mBtnQuery = null;
  }
}
