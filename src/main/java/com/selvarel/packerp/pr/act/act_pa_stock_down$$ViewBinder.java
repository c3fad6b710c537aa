/*
 * Wires the stock-down screen's views to fields of act_pa_stock_down and routes their events to
 * its handler methods. bind looks up each view by resource id in the source, casts it to the
 * field's type and assigns it. It attaches listeners for the back button, the submit button, the
 * return-date field and the quantity field's focus. unbind clears the fields again.
 */
package com.selvarel.packerp.pr.act;

import android.view.View;

import butterknife.ButterKnife;

import com.selvarel.packerp.R;

/**
 * The type parameter lets one binder fill the activity or any subclass of it, since every field is
 * reached through target.
 */
public class act_pa_stock_down$$ViewBinder<T extends act_pa_stock_down> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field when the id is missing from
    // the source. Each id used here must therefore exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ed_pa_name, "field 'ed_pa_name'");
    target.ed_pa_name = finder.castView(view, R.id.ed_pa_name, "field 'ed_pa_name'");
    view = finder.findRequiredView(source, R.id.ed_pa_width, "field 'ed_pa_width'");
    target.ed_pa_width = finder.castView(view, R.id.ed_pa_width, "field 'ed_pa_width'");
    view = finder.findRequiredView(source, R.id.ed_pa_vend, "field 'ed_pa_vend'");
    target.ed_pa_vend = finder.castView(view, R.id.ed_pa_vend, "field 'ed_pa_vend'");
    view = finder.findRequiredView(source, R.id.ed_stockcur, "field 'ed_stockcur'");
    target.ed_stockcur = finder.castView(view, R.id.ed_stockcur, "field 'ed_stockcur'");
    view = finder.findRequiredView(source, R.id.ed_pa_stockback_quantity, "field 'ed_pa_stockback_quantity' and method 'ed_pa_stockback_quantity'");
    target.ed_pa_stockback_quantity = finder.castView(view, R.id.ed_pa_stockback_quantity, "field 'ed_pa_stockback_quantity'");
    // The boolean focus flag is ignored, so the handler runs both when the quantity field gains
    // focus and when it loses it.
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() {
        @Override public void onFocusChange(android.view.View p0, boolean p1) {
          target.ed_pa_stockback_quantity();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClick'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous one
    // has been handled, so a quick double tap triggers backClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.backClick();
        }
      });
    view = finder.findRequiredView(source, R.id.lb_pa_no, "field 'mLbPaNo'");
    target.mLbPaNo = finder.castView(view, R.id.lb_pa_no, "field 'mLbPaNo'");
    view = finder.findRequiredView(source, R.id.ed_pa_mid, "field 'mEdPaMid'");
    target.mEdPaMid = finder.castView(view, R.id.ed_pa_mid, "field 'mEdPaMid'");
    view = finder.findRequiredView(source, R.id.lay_pa_mid, "field 'mLayPaMid'");
    target.mLayPaMid = finder.castView(view, R.id.lay_pa_mid, "field 'mLayPaMid'");
    view = finder.findRequiredView(source, R.id.sc_main, "field 'mScMain'");
    target.mScMain = finder.castView(view, R.id.sc_main, "field 'mScMain'");
    // Same debouncing wrapper as the back button. The activity also makes this button unclickable
    // while a submit request is pending.
    view = finder.findRequiredView(source, R.id.bt_stockback, "field 'mBtStockback' and method 'stockBackOnClick'");
    target.mBtStockback = finder.castView(view, R.id.bt_stockback, "field 'mBtStockback'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.stockBackOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ed_mac, "field 'mEdMac'");
    target.mEdMac = finder.castView(view, R.id.ed_mac, "field 'mEdMac'");
    view = finder.findRequiredView(source, R.id.ed_stock_date, "field 'mEdStockDate'");
    target.mEdStockDate = finder.castView(view, R.id.ed_stock_date, "field 'mEdStockDate'");
    // A click on the return-date field calls dateFromClick. The field's text is what
    // stockBackOnClick later parses as the stock-down date.
    view = finder.findRequiredView(source, R.id.ed_stock_back_date, "field 'mEdStockBackDate' and method 'dateFromClick'");
    target.mEdStockBackDate = finder.castView(view, R.id.ed_stock_back_date, "field 'mEdStockBackDate'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.dateFromClick();
        }
      });
    view = finder.findRequiredView(source, R.id.lay_root, "field 'layRoot'");
    target.layRoot = finder.castView(view, R.id.lay_root, "field 'layRoot'");
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared here. The listeners set in bind stay attached to their
    // views.
    target.ed_pa_name = null;
    target.ed_pa_width = null;
    target.ed_pa_vend = null;
    target.ed_stockcur = null;
    target.ed_pa_stockback_quantity = null;
    target.mBtnHeaderBack = null;
    target.mLbPaNo = null;
    target.mEdPaMid = null;
    target.mLayPaMid = null;
    target.mScMain = null;
    target.mBtStockback = null;
    target.mEdMac = null;
    target.mEdStockDate = null;
    target.mEdStockBackDate = null;
    target.layRoot = null;
  }
}
