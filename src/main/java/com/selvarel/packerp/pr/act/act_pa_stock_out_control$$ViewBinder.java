/*
 * Connects the stock-out screen's layout views to the activity's fields, and sends taps on the
 * band, machine, stock-out and header back views to the activity's handler methods. For each id,
 * bind looks the view up in source, casts it into the matching target field and, for clickable
 * views, attaches a DebouncingOnClickListener that calls the handler. unbind later sets those
 * fields back to null. bind has to run once the layout is in place, because every lookup is
 * required and fails if its view is absent.
 */
package com.selvarel.packerp.pr.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_pa_stock_out_control$$ViewBinder<T extends act_pa_stock_out_control> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for each lookup, so a click listener can be attached to the
    // view that was just found and cast.
    View view;
    view = finder.findRequiredView(source, R.id.ed_pa_no, "field 'ed_pa_no'");
    target.ed_pa_no = finder.castView(view, R.id.ed_pa_no, "field 'ed_pa_no'");
    view = finder.findRequiredView(source, R.id.ed_pa_name, "field 'ed_pa_name'");
    target.ed_pa_name = finder.castView(view, R.id.ed_pa_name, "field 'ed_pa_name'");
    view = finder.findRequiredView(source, R.id.ed_pa_width, "field 'ed_pa_width'");
    target.ed_pa_width = finder.castView(view, R.id.ed_pa_width, "field 'ed_pa_width'");
    view = finder.findRequiredView(source, R.id.ed_unit_weight, "field 'ed_unit_weight'");
    target.ed_unit_weight = finder.castView(view, R.id.ed_unit_weight, "field 'ed_unit_weight'");
    view = finder.findRequiredView(source, R.id.ed_pa_vend, "field 'ed_pa_vend'");
    target.ed_pa_vend = finder.castView(view, R.id.ed_pa_vend, "field 'ed_pa_vend'");
    view = finder.findRequiredView(source, R.id.ed_stockcur, "field 'ed_stockcur'");
    target.ed_stockcur = finder.castView(view, R.id.ed_stockcur, "field 'ed_stockcur'");
    view = finder.findRequiredView(source, R.id.ed_st_name, "field 'ed_st_name'");
    target.ed_st_name = finder.castView(view, R.id.ed_st_name, "field 'ed_st_name'");
    view = finder.findRequiredView(source, R.id.ed_stl_no, "field 'ed_stl_no'");
    target.ed_stl_no = finder.castView(view, R.id.ed_stl_no, "field 'ed_stl_no'");
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = finder.findRequiredView(source, R.id.ed_band, "field 'ed_band' and method 'ed_bandClick'");
    target.ed_band = finder.castView(view, R.id.ed_band, "field 'ed_band'");
    // Debouncing folds quick repeated taps into one call, so a double tap does not open two band
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ed_bandClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ed_mac, "field 'ed_mac' and method 'ed_macClick'");
    target.ed_mac = finder.castView(view, R.id.ed_mac, "field 'ed_mac'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ed_macClick();
      }
    });
    // The debounce works together with the activity's own setClickable(false) during a request,
    // which keeps a double tap from starting two stock-outs.
    view = finder.findRequiredView(source, R.id.bt_stockout, "field 'mBtStockout' and method 'stockoutOnClick'");
    target.mBtStockout = finder.castView(view, R.id.bt_stockout, "field 'mBtStockout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stockoutOnClick();
      }
    });
    // The header back view is bound only for its click and no field stores it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  /**
   * Sets to null the eleven fields assigned in bind. The click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.ed_pa_no = null;
    target.ed_pa_name = null;
    target.ed_pa_width = null;
    target.ed_unit_weight = null;
    target.ed_pa_vend = null;
    target.ed_stockcur = null;
    target.ed_st_name = null;
    target.ed_stl_no = null;
    target.ed_band = null;
    target.ed_mac = null;
    target.mBtStockout = null;
  }
}
