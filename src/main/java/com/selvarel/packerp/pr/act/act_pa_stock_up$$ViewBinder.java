/*
 * Connects the stock-out screen's layout to its activity. bind looks up twelve views by resource
 * id, stores each in the matching field of the target, and wires five of them to the target's
 * click handlers. unbind later clears those same twelve fields. It implements ButterKnife's
 * ViewBinder contract, so ButterKnife.bind(this) in the activity's onCreate drives bind, and that
 * call has to come after setContentView so the views exist.
 */
package com.selvarel.packerp.pr.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_pa_stock_up$$ViewBinder<T extends act_pa_stock_up> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws an exception naming the field if the
   * id is not found under source. A layout missing any of these ids therefore stops binding
   * instead of leaving a null field. The quoted description text is used only in that error
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_pa_name, "field 'ed_pa_name'");
    target.ed_pa_name = finder.castView(view, R.id.ed_pa_name, "field 'ed_pa_name'");
    view = finder.findRequiredView(source, R.id.ed_pa_width, "field 'ed_pa_width'");
    target.ed_pa_width = finder.castView(view, R.id.ed_pa_width, "field 'ed_pa_width'");
    view = finder.findRequiredView(source, R.id.ed_pa_vend, "field 'ed_pa_vend'");
    target.ed_pa_vend = finder.castView(view, R.id.ed_pa_vend, "field 'ed_pa_vend'");
    view = finder.findRequiredView(source, R.id.ed_stockcur, "field 'ed_stockcur'");
    target.ed_stockcur = finder.castView(view, R.id.ed_stockcur, "field 'ed_stockcur'");
    view = finder.findRequiredView(source, R.id.ed_st_name, "field 'ed_st_name'");
    target.ed_st_name = finder.castView(view, R.id.ed_st_name, "field 'ed_st_name'");
    view = finder.findRequiredView(source, R.id.ed_band, "field 'ed_band' and method 'ed_bandClick'");
    target.ed_band = finder.castView(view, R.id.ed_band, "field 'ed_band'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a quick double tap opens one dialog rather than two. Each handler calls straight back
    // into the target, which is why target is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ed_bandClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ed_mac, "field 'ed_mac' and method 'ed_macClick'");
    target.ed_mac = finder.castView(view, R.id.ed_mac, "field 'ed_mac'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ed_macClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClick'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lb_pa_no, "field 'mLbPaNo'");
    target.mLbPaNo = finder.castView(view, R.id.lb_pa_no, "field 'mLbPaNo'");
    view = finder.findRequiredView(source, R.id.sc_main, "field 'mScMain'");
    target.mScMain = finder.castView(view, R.id.sc_main, "field 'mScMain'");
    view = finder.findRequiredView(source, R.id.bt_stockout, "field 'mBtStockout' and method 'stockoutOnClick'");
    target.mBtStockout = finder.castView(view, R.id.bt_stockout, "field 'mBtStockout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.stockoutOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ed_cor_mac, "field 'mEdCorMac' and method 'ed_cor_macClick'");
    target.mEdCorMac = finder.castView(view, R.id.ed_cor_mac, "field 'mEdCorMac'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ed_cor_macClick();
      }
    });
  }

  /**
   * Only the fields are nulled here. The listeners attached in bind stay on the views, and each
   * still holds a reference to target.
   */
  @Override public void unbind(T target) {
    target.ed_pa_name = null;
    target.ed_pa_width = null;
    target.ed_pa_vend = null;
    target.ed_stockcur = null;
    target.ed_st_name = null;
    target.ed_band = null;
    target.ed_mac = null;
    target.mBtnHeaderBack = null;
    target.mLbPaNo = null;
    target.mScMain = null;
    target.mBtStockout = null;
    target.mEdCorMac = null;
  }
}
