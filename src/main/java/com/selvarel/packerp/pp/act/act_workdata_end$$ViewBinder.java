/*
 * Attaches every view of the work-completion layout to its field in act_workdata_end and hooks the
 * clickable views to the activity's handler methods. unbind clears those same fields. bind must
 * run after the activity's content view exists, because each lookup searches source for a view id
 * and fails with the quoted field and method description if that view is absent. Both methods
 * cover the same thirty fields, so a field added to one must also be added to the other.
 */
package com.selvarel.packerp.pp.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

/**
 * Generic over the activity type, so it can bind act_workdata_end or a subclass. Fields are
 * assigned directly, so the bound fields must stay visible to this package.
 */
public class act_workdata_end$$ViewBinder<T extends act_workdata_end> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each click listener is set right after its cast,
    // before the next lookup overwrites the variable.
    View view;
    // findRequiredView locates the view in source, and castView converts it to the field's
    // declared type, here TextView for mLbPoNo. A layout widget of an incompatible type makes the
    // cast fail with the same description.
    view = finder.findRequiredView(source, R.id.lb_po_no, "field 'mLbPoNo'");
    target.mLbPoNo = finder.castView(view, R.id.lb_po_no, "field 'mLbPoNo'");
    view = finder.findRequiredView(source, R.id.bt_pdf, "field 'mBtPdf' and method 'btPdfOnClick'");
    target.mBtPdf = finder.castView(view, R.id.bt_pdf, "field 'mBtPdf'");
    // Eleven views get a DebouncingOnClickListener. It drops clicks that arrive in quick
    // succession, so a fast double tap runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The listener only forwards the tap. Every check on whether the action is allowed, such
          // as the report-mode test, lives in the handler itself.
          target.btPdfOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ed_deli_date, "field 'mEdDeliDate'");
    target.mEdDeliDate = finder.castView(view, R.id.ed_deli_date, "field 'mEdDeliDate'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_isExistStep, "field 'mTvIsExistStep'");
    target.mTvIsExistStep = finder.castView(view, R.id.tv_isExistStep, "field 'mTvIsExistStep'");
    view = finder.findRequiredView(source, R.id.ed_workspec, "field 'mEdWorkspec' and method 'ed_workspecClicked'");
    target.mEdWorkspec = finder.castView(view, R.id.ed_workspec, "field 'mEdWorkspec'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ed_workspecClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.bt_print, "field 'mBtPrint' and method 'printClicked'");
    target.mBtPrint = finder.castView(view, R.id.bt_print, "field 'mBtPrint'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // printClicked is the only handler here that takes the clicked view, so the listener's
          // view argument is passed on.
          target.printClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClicked'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.lb_mac, "field 'mLbMac'");
    target.mLbMac = finder.castView(view, R.id.lb_mac, "field 'mLbMac'");
    view = finder.findRequiredView(source, R.id.lb_band, "field 'mLbBand'");
    target.mLbBand = finder.castView(view, R.id.lb_band, "field 'mLbBand'");
    view = finder.findRequiredView(source, R.id.lb_step, "field 'mLbStep'");
    target.mLbStep = finder.castView(view, R.id.lb_step, "field 'mLbStep'");
    view = finder.findRequiredView(source, R.id.lb_good_quantity, "field 'mLbGoodQuantity'");
    target.mLbGoodQuantity = finder.castView(view, R.id.lb_good_quantity, "field 'mLbGoodQuantity'");
    view = finder.findRequiredView(source, R.id.lb_bad_quantity, "field 'mLbBadQuantity'");
    target.mLbBadQuantity = finder.castView(view, R.id.lb_bad_quantity, "field 'mLbBadQuantity'");
    view = finder.findRequiredView(source, R.id.ed_bad_quantity_pre, "field 'mEdBadQuantityPre' and method 'bad_quantity_pre'");
    target.mEdBadQuantityPre = finder.castView(view, R.id.ed_bad_quantity_pre, "field 'mEdBadQuantityPre'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.bad_quantity_pre();
        }
      });
    view = finder.findRequiredView(source, R.id.ed_unit_scale_ass, "field 'mEdUnitScaleAss'");
    target.mEdUnitScaleAss = finder.castView(view, R.id.ed_unit_scale_ass, "field 'mEdUnitScaleAss'");
    view = finder.findRequiredView(source, R.id.ed_mbh1, "field 'mEdMbh1'");
    target.mEdMbh1 = finder.castView(view, R.id.ed_mbh1, "field 'mEdMbh1'");
    view = finder.findRequiredView(source, R.id.ed_pt_item_no, "field 'mEdPtItemNo'");
    target.mEdPtItemNo = finder.castView(view, R.id.ed_pt_item_no, "field 'mEdPtItemNo'");
    view = finder.findRequiredView(source, R.id.ed_pt_name, "field 'ed_pt_name'");
    target.ed_pt_name = finder.castView(view, R.id.ed_pt_name, "field 'ed_pt_name'");
    view = finder.findRequiredView(source, R.id.ed_mt_name, "field 'ed_mt_name'");
    target.ed_mt_name = finder.castView(view, R.id.ed_mt_name, "field 'ed_mt_name'");
    view = finder.findRequiredView(source, R.id.ed_mt_size, "field 'ed_mt_size'");
    target.ed_mt_size = finder.castView(view, R.id.ed_mt_size, "field 'ed_mt_size'");
    view = finder.findRequiredView(source, R.id.ed_order_quantity, "field 'ed_order_quantity'");
    target.ed_order_quantity = finder.castView(view, R.id.ed_order_quantity, "field 'ed_order_quantity'");
    view = finder.findRequiredView(source, R.id.ed_mac, "field 'ed_mac' and method 'ed_macClick'");
    target.ed_mac = finder.castView(view, R.id.ed_mac, "field 'ed_mac'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ed_macClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ed_band, "field 'ed_band' and method 'ed_bandClick'");
    target.ed_band = finder.castView(view, R.id.ed_band, "field 'ed_band'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ed_bandClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ed_step, "field 'ed_step' and method 'ed_stepClicked'");
    target.ed_step = finder.castView(view, R.id.ed_step, "field 'ed_step'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ed_stepClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.ed_good_quantity, "field 'ed_good_quantity' and method 'good_quantityClicked'");
    target.ed_good_quantity = finder.castView(view, R.id.ed_good_quantity, "field 'ed_good_quantity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.good_quantityClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.ed_bad_quantity, "field 'ed_bad_quantity' and method 'bad_quantityClicked'");
    target.ed_bad_quantity = finder.castView(view, R.id.ed_bad_quantity, "field 'ed_bad_quantity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.bad_quantityClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.ed_bad_info, "field 'ed_bad_info'");
    target.ed_bad_info = finder.castView(view, R.id.ed_bad_info, "field 'ed_bad_info'");
    // Submitting is wired here. The activity hides this button in read-only mode, and a hidden
    // view receives no clicks, so the listener never fires there.
    view = finder.findRequiredView(source, R.id.bt_end, "field 'bt_end' and method 'bt_endClick'");
    target.bt_end = finder.castView(view, R.id.bt_end, "field 'bt_end'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.bt_endClick();
        }
      });
    view = finder.findRequiredView(source, R.id.lv_step, "field 'lv_step'");
    target.lv_step = finder.castView(view, R.id.lv_step, "field 'lv_step'");
    view = finder.findRequiredView(source, R.id.sc_main, "field 'sc_main'");
    target.sc_main = finder.castView(view, R.id.sc_main, "field 'sc_main'");
  }

  /**
   * Sets every bound field back to null so the activity no longer holds the views. A handler that
   * runs after this would find its fields null.
   */
  @Override
  public void unbind(T target) {
    target.mLbPoNo = null;
    target.mBtPdf = null;
    target.mEdDeliDate = null;
    target.mProgressBar = null;
    target.mTvIsExistStep = null;
    target.mEdWorkspec = null;
    target.mBtPrint = null;
    target.mBtnHeaderBack = null;
    target.mLbMac = null;
    target.mLbBand = null;
    target.mLbStep = null;
    target.mLbGoodQuantity = null;
    target.mLbBadQuantity = null;
    target.mEdBadQuantityPre = null;
    target.mEdUnitScaleAss = null;
    target.mEdMbh1 = null;
    target.mEdPtItemNo = null;
    target.ed_pt_name = null;
    target.ed_mt_name = null;
    target.ed_mt_size = null;
    target.ed_order_quantity = null;
    target.ed_mac = null;
    target.ed_band = null;
    target.ed_step = null;
    target.ed_good_quantity = null;
    target.ed_bad_quantity = null;
    target.ed_bad_info = null;
    target.bt_end = null;
    target.lv_step = null;
    target.sc_main = null;
  }
}
