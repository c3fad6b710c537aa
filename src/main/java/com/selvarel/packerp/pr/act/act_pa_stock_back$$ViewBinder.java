/*
 * Connects the views of the act_pa_stock_back screen to its fields and handlers by id, using
 * ButterKnife's Finder. bind looks up each view by resource id, casts it into the matching target
 * field, and attaches click or focus listeners that call the target's methods. unbind later clears
 * the same fields. Both methods work on the target instance that was passed in and keep no state
 * of their own.
 */
package com.selvarel.packerp.pr.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_pa_stock_back$$ViewBinder<T extends act_pa_stock_back> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method, so an error for a missing or mistyped
    // view points to both. The same view reference is reused for the listener below, so the id is
    // looked up only once.
    view = finder.findRequiredView(source, R.id.bt_stockback, "field 'mBtStockback' and method 'stockBackOnClick'");
    target.mBtStockback = (Button) finder.castView(view, R.id.bt_stockback, "field 'mBtStockback'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another one.
    // This keeps a double tap on the stock-back button from starting two requests in the same
    // moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stockBackOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lay_root, "field 'layRoot'");
    target.layRoot = (LinearLayout) finder.castView(view, R.id.lay_root, "field 'layRoot'");
    view = finder.findRequiredView(source, R.id.ed_pa_no, "field 'ed_pa_no'");
    target.ed_pa_no = (EditText) finder.castView(view, R.id.ed_pa_no, "field 'ed_pa_no'");
    view = finder.findRequiredView(source, R.id.ed_pa_name, "field 'ed_pa_name'");
    target.ed_pa_name = (EditText) finder.castView(view, R.id.ed_pa_name, "field 'ed_pa_name'");
    view = finder.findRequiredView(source, R.id.ed_pa_width, "field 'ed_pa_width'");
    target.ed_pa_width = (EditText) finder.castView(view, R.id.ed_pa_width, "field 'ed_pa_width'");
    view = finder.findRequiredView(source, R.id.ed_unit_weight, "field 'ed_unit_weight'");
    target.ed_unit_weight = (EditText) finder.castView(view, R.id.ed_unit_weight, "field 'ed_unit_weight'");
    view = finder.findRequiredView(source, R.id.ed_pa_vend, "field 'ed_pa_vend'");
    target.ed_pa_vend = (EditText) finder.castView(view, R.id.ed_pa_vend, "field 'ed_pa_vend'");
    view = finder.findRequiredView(source, R.id.ed_st_name, "field 'ed_st_name' and method 'ed_st_noClick'");
    target.ed_st_name = (EditText) finder.castView(view, R.id.ed_st_name, "field 'ed_st_name'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ed_st_noClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ed_stl_no, "field 'ed_stl_no'");
    target.ed_stl_no = (EditText) finder.castView(view, R.id.ed_stl_no, "field 'ed_stl_no'");
    view = finder.findRequiredView(source, R.id.ed_band, "field 'ed_band' and method 'ed_bandClick'");
    target.ed_band = (EditText) finder.castView(view, R.id.ed_band, "field 'ed_band'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ed_bandClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ed_mac, "field 'ed_mac' and method 'ed_macClick'");
    target.ed_mac = (EditText) finder.castView(view, R.id.ed_mac, "field 'ed_mac'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ed_macClick();
      }
    });
    // The quantity field gets a focus listener instead of a click listener.
    view = finder.findRequiredView(source, R.id.ed_pa_stockback_quantity, "field 'ed_pa_stockback_quantity' and method 'onFocusChange'");
    target.ed_pa_stockback_quantity = (EditText) finder.castView(view, R.id.ed_pa_stockback_quantity, "field 'ed_pa_stockback_quantity'");
    // The listener ignores both the view and the focus flag, so target.onFocusChange runs when
    // focus is gained and again when it is lost.
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange();
      }
    });
    // The header back button has no field on the target. Only its click listener is attached,
    // which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are set to null here. The listeners stay attached to the views
    // themselves.
    target.mBtStockback = null;
    target.layRoot = null;
    target.ed_pa_no = null;
    target.ed_pa_name = null;
    target.ed_pa_width = null;
    target.ed_unit_weight = null;
    target.ed_pa_vend = null;
    target.ed_st_name = null;
    target.ed_stl_no = null;
    target.ed_band = null;
    target.ed_mac = null;
    target.ed_pa_stockback_quantity = null;
  }
}
