/*
 * Connects the fields and click handlers of act_work_qm to the views of its layout and clears them
 * again afterwards. bind looks up each view by resource id in the source, casts it to the field's
 * type and stores it on the target. For the views with a handler, bind also attaches a click
 * listener that calls the matching target method. unbind nulls the fields but leaves the listeners
 * on the views. bind can only succeed once the target's content view exists, which is why
 * act_work_qm calls setContentView before ButterKnife.bind.
 */
package com.selvarel.packerp.pp.act;

import android.view.View;

import butterknife.ButterKnife;

import com.selvarel.packerp.R;

/**
 * T is bounded to act_work_qm so bind and unbind can write the activity's package-visible and
 * public view fields directly, without reflection.
 */
public class act_work_qm$$ViewBinder<T extends com.selvarel.packerp.pp.act.act_work_qm> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how views are looked up in source; for an activity the source is the activity
   * itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, and
    // the quoted description names the field in that error.
    view = finder.findRequiredView(source, R.id.lb_po_no, "field 'mLbPoNo'");
    target.mLbPoNo = finder.castView(view, R.id.lb_po_no, "field 'mLbPoNo'");
    view = finder.findRequiredView(source, R.id.ed_deli_date, "field 'mEdDeliDate'");
    target.mEdDeliDate = finder.castView(view, R.id.ed_deli_date, "field 'mEdDeliDate'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.ed_workspec, "field 'mEdWorkspec'");
    target.mEdWorkspec = finder.castView(view, R.id.ed_workspec, "field 'mEdWorkspec'");
    view = finder.findRequiredView(source, R.id.ed_bad_quantity_pre, "field 'mEdBadQuantityPre'");
    target.mEdBadQuantityPre = finder.castView(view, R.id.ed_bad_quantity_pre, "field 'mEdBadQuantityPre'");
    // The same looked-up view is used for both the field and the click listener, so the
    // description mentions both.
    view = finder.findRequiredView(source, R.id.ed_qm_work_quantity, "field 'mEdQmWorkQuantity' and method 'ed_qm_work_quantityClicked'");
    target.mEdQmWorkQuantity = finder.castView(view, R.id.ed_qm_work_quantity, "field 'mEdQmWorkQuantity'");
    // The debouncing listener swallows a second tap that arrives before the first has been
    // handled. That keeps a quick double tap on a quantity field from running the select-all logic
    // twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.ed_qm_work_quantityClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ed_qm_info, "field 'mEdQmInfo'");
    target.mEdQmInfo = finder.castView(view, R.id.ed_qm_info, "field 'mEdQmInfo'");
    view = finder.findRequiredView(source, R.id.ed_qm_bad_quantity, "field 'mEdQmBadQuantity' and method 'ed_qm_bad_quantityClicked'");
    target.mEdQmBadQuantity = finder.castView(view, R.id.ed_qm_bad_quantity, "field 'mEdQmBadQuantity'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.ed_qm_bad_quantityClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ed_qm_bad_quantity_pre, "field 'mEdQmBadQuantityPre' and method 'ed_qm_bad_quantity_preClicked'");
    target.mEdQmBadQuantityPre = finder.castView(view, R.id.ed_qm_bad_quantity_pre, "field 'mEdQmBadQuantityPre'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.ed_qm_bad_quantity_preClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ed_pt_name, "field 'ed_pt_name'");
    target.ed_pt_name = finder.castView(view, R.id.ed_pt_name, "field 'ed_pt_name'");
    view = finder.findRequiredView(source, R.id.ed_mt_name, "field 'ed_mt_name'");
    target.ed_mt_name = finder.castView(view, R.id.ed_mt_name, "field 'ed_mt_name'");
    view = finder.findRequiredView(source, R.id.ed_mt_size, "field 'ed_mt_size'");
    target.ed_mt_size = finder.castView(view, R.id.ed_mt_size, "field 'ed_mt_size'");
    view = finder.findRequiredView(source, R.id.ed_order_quantity, "field 'ed_order_quantity'");
    target.ed_order_quantity = finder.castView(view, R.id.ed_order_quantity, "field 'ed_order_quantity'");
    view = finder.findRequiredView(source, R.id.ed_mac, "field 'ed_mac'");
    target.ed_mac = finder.castView(view, R.id.ed_mac, "field 'ed_mac'");
    view = finder.findRequiredView(source, R.id.ed_band, "field 'ed_band'");
    target.ed_band = finder.castView(view, R.id.ed_band, "field 'ed_band'");
    view = finder.findRequiredView(source, R.id.ed_step, "field 'ed_step'");
    target.ed_step = finder.castView(view, R.id.ed_step, "field 'ed_step'");
    view = finder.findRequiredView(source, R.id.ed_good_quantity, "field 'ed_good_quantity'");
    target.ed_good_quantity = finder.castView(view, R.id.ed_good_quantity, "field 'ed_good_quantity'");
    view = finder.findRequiredView(source, R.id.ed_bad_quantity, "field 'ed_bad_quantity'");
    target.ed_bad_quantity = finder.castView(view, R.id.ed_bad_quantity, "field 'ed_bad_quantity'");
    view = finder.findRequiredView(source, R.id.ed_bad_info, "field 'ed_bad_info'");
    target.ed_bad_info = finder.castView(view, R.id.ed_bad_info, "field 'ed_bad_info'");
    // Debouncing matters most here, because bt_endClick starts a network submission and a double
    // tap could otherwise send it twice before the button is disabled.
    view = finder.findRequiredView(source, R.id.bt_end, "field 'bt_end' and method 'bt_endClick'");
    target.bt_end = finder.castView(view, R.id.bt_end, "field 'bt_end'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.bt_endClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sc_main, "field 'sc_main'");
    target.sc_main = finder.castView(view, R.id.sc_main, "field 'sc_main'");
    // The back button gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.backClicked();
      }
    });
  }

  /**
   * Clears the 21 view fields that bind assigned, so the target no longer holds those views; the
   * click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mLbPoNo = null;
    target.mEdDeliDate = null;
    target.mProgressBar = null;
    target.mEdWorkspec = null;
    target.mEdBadQuantityPre = null;
    target.mEdQmWorkQuantity = null;
    target.mEdQmInfo = null;
    target.mEdQmBadQuantity = null;
    target.mEdQmBadQuantityPre = null;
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
    target.sc_main = null;
  }
}
