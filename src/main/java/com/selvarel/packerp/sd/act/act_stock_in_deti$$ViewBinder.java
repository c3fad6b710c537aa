/*
 * Connects the stock-in detail screen's layout to its fields and handlers. bind() looks up each
 * view by ID in the source, casts it into the matching field on the target, and attaches focus or
 * click listeners that call back into the target. unbind() later clears those same fields. bind()
 * must run after the layout is inflated and before any field is used; after unbind() the fields
 * are null, but the listeners stay attached to the views.
 */
package com.selvarel.packerp.sd.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_stock_in_deti$$ViewBinder<T extends act_stock_in_deti> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing ID fails right here, and the quoted
   * description names the field or method in the error. Each castView reports a view whose type
   * does not match its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_po_no, "field 'mTvPoNo'");
    target.mTvPoNo = (TextView) finder.castView(view, R.id.tv_po_no, "field 'mTvPoNo'");
    view = finder.findRequiredView(source, R.id.tv_pt_name, "field 'mTvPtName'");
    target.mTvPtName = (TextView) finder.castView(view, R.id.tv_pt_name, "field 'mTvPtName'");
    view = finder.findRequiredView(source, R.id.tv_mt_name, "field 'mTvMtName'");
    target.mTvMtName = (TextView) finder.castView(view, R.id.tv_mt_name, "field 'mTvMtName'");
    view = finder.findRequiredView(source, R.id.tv_mt_size, "field 'mTvMtSize'");
    target.mTvMtSize = (TextView) finder.castView(view, R.id.tv_mt_size, "field 'mTvMtSize'");
    view = finder.findRequiredView(source, R.id.tv_order_quantity, "field 'mTvOrderQuantity'");
    target.mTvOrderQuantity = (TextView) finder.castView(view, R.id.tv_order_quantity, "field 'mTvOrderQuantity'");
    view = finder.findRequiredView(source, R.id.tv_deli_date, "field 'mTvDeliDate'");
    target.mTvDeliDate = (TextView) finder.castView(view, R.id.tv_deli_date, "field 'mTvDeliDate'");
    view = finder.findRequiredView(source, R.id.sum_stock_in_quantity, "field 'mSumStockInQuantity'");
    target.mSumStockInQuantity = (TextView) finder.castView(view, R.id.sum_stock_in_quantity, "field 'mSumStockInQuantity'");
    view = finder.findRequiredView(source, R.id.sum_stock_out_quantity, "field 'mSumStockOutQuantity'");
    target.mSumStockOutQuantity = (TextView) finder.castView(view, R.id.sum_stock_out_quantity, "field 'mSumStockOutQuantity'");
    view = finder.findRequiredView(source, R.id.tv_now_stock_quantity, "field 'mTvNowStockQuantity'");
    target.mTvNowStockQuantity = (TextView) finder.castView(view, R.id.tv_now_stock_quantity, "field 'mTvNowStockQuantity'");
    view = finder.findRequiredView(source, R.id.dai_stock_in_quantity, "field 'mDaiStockInQuantity'");
    target.mDaiStockInQuantity = (TextView) finder.castView(view, R.id.dai_stock_in_quantity, "field 'mDaiStockInQuantity'");
    // The focus listener ignores both the view and the gained/lost flag, so target.onFocusChange()
    // runs on every focus change, entering the field and leaving it alike.
    view = finder.findRequiredView(source, R.id.edTxt_stockin_quantity, "field 'mEdTxtStockinQuantity' and method 'onFocusChange'");
    target.mEdTxtStockinQuantity = (EditText) finder.castView(view, R.id.edTxt_stockin_quantity, "field 'mEdTxtStockinQuantity'");
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange();
      }
    });
    // Click handlers use ButterKnife's DebouncingOnClickListener, which drops a second click that
    // arrives before the first one has been handled. This keeps a quick double tap from opening
    // two pickers or sending two saves.
    view = finder.findRequiredView(source, R.id.tv_st_no, "field 'mTvStNo' and method 'ed_st_noClick'");
    target.mTvStNo = (TextView) finder.castView(view, R.id.tv_st_no, "field 'mTvStNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ed_st_noClick();
      }
    });
    // The field is named mEdTxtStlNo but is bound as a TextView on tv_stl_no; the activity reads
    // its text back as the location number when it saves.
    view = finder.findRequiredView(source, R.id.tv_stl_no, "field 'mEdTxtStlNo' and method 'ed_stl_noClick'");
    target.mEdTxtStlNo = (TextView) finder.castView(view, R.id.tv_stl_no, "field 'mEdTxtStlNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ed_stl_noClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_st_batch_no, "field 'mTvStBatchNo' and method 'batch_noOnclick'");
    target.mTvStBatchNo = (TextView) finder.castView(view, R.id.tv_st_batch_no, "field 'mTvStBatchNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.batch_noOnclick();
      }
    });
    // The save button is debounced here. The activity also disables it with setClickable(false)
    // while a save request is pending.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'saveClick'");
    target.mBtnSave = (Button) finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lay_stock_in, "field 'mLayStockIn'");
    target.mLayStockIn = (LinearLayout) finder.castView(view, R.id.lay_stock_in, "field 'mLayStockIn'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    // printClicked is the only handler that receives the clicked view; the others take no
    // arguments.
    view = finder.findRequiredView(source, R.id.bt_print, "field 'mBtPrint' and method 'printClicked'");
    target.mBtPrint = (TextView) finder.castView(view, R.id.bt_print, "field 'mBtPrint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printClicked(p0);
      }
    });
    // Board quantity, stock-in quantity and the two packer fields all share this same focus
    // handler.
    view = finder.findRequiredView(source, R.id.edTxt_bord_quantity, "field 'mEdTxtBordQuantity' and method 'onFocusChange'");
    target.mEdTxtBordQuantity = (EditText) finder.castView(view, R.id.edTxt_bord_quantity, "field 'mEdTxtBordQuantity'");
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange();
      }
    });
    view = finder.findRequiredView(source, R.id.lay_bord_quantity, "field 'mLayBordQuantity'");
    target.mLayBordQuantity = (LinearLayout) finder.castView(view, R.id.lay_bord_quantity, "field 'mLayBordQuantity'");
    view = finder.findRequiredView(source, R.id.tv_surplus_bord_quantity, "field 'mTvSurplusBordQuantity'");
    target.mTvSurplusBordQuantity = (TextView) finder.castView(view, R.id.tv_surplus_bord_quantity, "field 'mTvSurplusBordQuantity'");
    // layRoot and layStockInData have no listeners; the target hands them to its keyboard-layout
    // helper whenever focus changes.
    view = finder.findRequiredView(source, R.id.lay_root, "field 'layRoot'");
    target.layRoot = (RelativeLayout) finder.castView(view, R.id.lay_root, "field 'layRoot'");
    view = finder.findRequiredView(source, R.id.lay_stock_in_data, "field 'layStockInData'");
    target.layStockInData = (LinearLayout) finder.castView(view, R.id.lay_stock_in_data, "field 'layStockInData'");
    view = finder.findRequiredView(source, R.id.edit_pkg_user1, "field 'editPkgUser1' and method 'onFocusChange'");
    target.editPkgUser1 = (EditText) finder.castView(view, R.id.edit_pkg_user1, "field 'editPkgUser1'");
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_pkg_user2, "field 'editPkgUser2' and method 'onFocusChange'");
    target.editPkgUser2 = (EditText) finder.castView(view, R.id.edit_pkg_user2, "field 'editPkgUser2'");
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange();
      }
    });

    // The back button gets a click handler but no field, so unbind() has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
  }

  /**
   * Only the fields are nulled. The views keep their listeners, and those listeners still hold a
   * reference to the target.
   */
  @Override public void unbind(T target) {
    target.mTvPoNo = null;
    target.mTvPtName = null;
    target.mTvMtName = null;
    target.mTvMtSize = null;
    target.mTvOrderQuantity = null;
    target.mTvDeliDate = null;
    target.mSumStockInQuantity = null;
    target.mSumStockOutQuantity = null;
    target.mTvNowStockQuantity = null;
    target.mDaiStockInQuantity = null;
    target.mEdTxtStockinQuantity = null;
    target.mTvStNo = null;
    target.mEdTxtStlNo = null;
    target.mTvStBatchNo = null;
    target.mBtnSave = null;
    target.mLayStockIn = null;
    target.mProgressBar = null;
    target.mBtPrint = null;
    target.mEdTxtBordQuantity = null;
    target.mLayBordQuantity = null;
    target.mTvSurplusBordQuantity = null;
    target.layRoot = null;
    target.layStockInData = null;
    target.editPkgUser1 = null;
    target.editPkgUser2 = null;
  }
}
