/*
 * Connects the act_stock_qm screen to its layout. bind looks up fifteen views by resource ID in
 * the given source and stores each one in the matching field of the target. It also attaches click
 * handlers that forward to backClicked, btSaveClick and btDeleteClick. unbind clears the same
 * fifteen fields, so bind must run before any code reads them, and they are null again after
 * unbind.
 */
package com.selvarel.packerp.qm.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

/**
 * T may be any subclass of act_stock_qm, because only fields and methods declared on act_stock_qm
 * are touched.
 */
public class act_stock_qm$$ViewBinder<T extends act_stock_qm> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener has to be attached right after
    // its own lookup, before view is reassigned to the next ID.
    View view;
    // findRequiredView fails with a message naming the quoted field and method when the ID is
    // absent, so a layout lacking any of these views cannot be bound at all.
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClicked'");
    // castView casts to the field's declared type, here Button, and reports the ID and field name
    // if the view has another type.
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // DebouncingOnClickListener ignores a click that arrives too soon after one it has already
    // handled, so a quick double tap on back does not call backClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ed_po_no, "field 'mEdPoNo'");
    target.mEdPoNo = finder.castView(view, R.id.ed_po_no, "field 'mEdPoNo'");
    view = finder.findRequiredView(source, R.id.ed_pt_name, "field 'mEdPtName'");
    target.mEdPtName = finder.castView(view, R.id.ed_pt_name, "field 'mEdPtName'");
    view = finder.findRequiredView(source, R.id.ed_mt_name, "field 'mEdMtName'");
    target.mEdMtName = finder.castView(view, R.id.ed_mt_name, "field 'mEdMtName'");
    view = finder.findRequiredView(source, R.id.ed_mt_size, "field 'mEdMtSize'");
    target.mEdMtSize = finder.castView(view, R.id.ed_mt_size, "field 'mEdMtSize'");
    view = finder.findRequiredView(source, R.id.ed_order_quantity, "field 'mEdOrderQuantity'");
    target.mEdOrderQuantity = finder.castView(view, R.id.ed_order_quantity, "field 'mEdOrderQuantity'");
    view = finder.findRequiredView(source, R.id.ed_qm_quantity, "field 'mEdQmQuantity'");
    target.mEdQmQuantity = finder.castView(view, R.id.ed_qm_quantity, "field 'mEdQmQuantity'");
    view = finder.findRequiredView(source, R.id.ed_qm_remark, "field 'mEdQmRemark'");
    target.mEdQmRemark = finder.castView(view, R.id.ed_qm_remark, "field 'mEdQmRemark'");
    view = finder.findRequiredView(source, R.id.lv_step, "field 'mLvStep'");
    target.mLvStep = finder.castView(view, R.id.lv_step, "field 'mLvStep'");
    view = finder.findRequiredView(source, R.id.sc_main, "field 'mScMain'");
    target.mScMain = finder.castView(view, R.id.sc_main, "field 'mScMain'");
    view = finder.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'btSaveClick'");
    target.mBtSave = finder.castView(view, R.id.bt_save, "field 'mBtSave'");
    // The same debounce on save stops a quick double tap from reaching btSaveClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSaveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.rbtn_1, "field 'mRbtn1'");
    target.mRbtn1 = finder.castView(view, R.id.rbtn_1, "field 'mRbtn1'");
    view = finder.findRequiredView(source, R.id.rbtn_2, "field 'mRbtn2'");
    target.mRbtn2 = finder.castView(view, R.id.rbtn_2, "field 'mRbtn2'");
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete' and method 'btDeleteClick'");
    target.mBtDelete = finder.castView(view, R.id.bt_delete, "field 'mBtDelete'");
    // Delete only opens a confirmation dialog through btDeleteClick, and the request itself is
    // sent later from that dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btDeleteClick();
      }
    });
  }

  /**
   * Nulls every bound field so the target no longer holds these views; the click listeners set in
   * bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mBtnHeaderBack = null;
    target.mEdPoNo = null;
    target.mEdPtName = null;
    target.mEdMtName = null;
    target.mEdMtSize = null;
    target.mEdOrderQuantity = null;
    target.mEdQmQuantity = null;
    target.mEdQmRemark = null;
    target.mLvStep = null;
    target.mScMain = null;
    target.mBtSave = null;
    target.mProgressBar = null;
    target.mRbtn1 = null;
    target.mRbtn2 = null;
    target.mBtDelete = null;
  }
}
