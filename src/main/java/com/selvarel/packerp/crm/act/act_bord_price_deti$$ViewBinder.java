/*
 * Connects the price-detail screen's Java fields to views from its layout and hooks up its two
 * click handlers. bind finds each view by id in source, casts it to the field's declared type and
 * stores it on the target, so the target's view fields are usable only after bind returns. unbind
 * later clears those same fields to null. The binder and the screen share only those
 * package-visible fields and the two handler methods, so a field, id or handler renamed on one
 * side must be renamed on the other too.
 */
package com.selvarel.packerp.crm.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

/**
 * T may be the screen class or a subclass of it. Because the fields are written directly, they
 * must stay non-private and in this package.
 */
public class act_bord_price_deti$$ViewBinder<T extends act_bord_price_deti> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind(activity) calls this with the activity as source, and the finder looks each
   * view up by id in it, so the layout must already be set. Each lookup is independent of the
   * others, so their order does not matter.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; each value is needed only until its cast
    // and any listener setup are done.
    View view;
    // The view is required: if the layout has no view with this id, the lookup fails with an
    // exception whose message includes the quoted description, naming both the field and the
    // method that depend on it.
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClick'");
    // castView checks the view against the field's type, so a layout that uses an incompatible
    // widget class under this id makes binding fail here rather than at first use.
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // Debounced listener: after one click is handled, further clicks on any debounced view are
    // dropped until a re-enable posted to the main thread runs, so a fast double tap calls
    // backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // The lookups below follow the same find-then-cast pattern, and the field's declared type
    // decides the cast.
    view = finder.findRequiredView(source, R.id.tv_ptname_st, "field 'mTvPtnameSt'");
    target.mTvPtnameSt = finder.castView(view, R.id.tv_ptname_st, "field 'mTvPtnameSt'");
    view = finder.findRequiredView(source, R.id.tv_pa1, "field 'mTvPa1'");
    target.mTvPa1 = finder.castView(view, R.id.tv_pa1, "field 'mTvPa1'");
    view = finder.findRequiredView(source, R.id.pa1_name, "field 'mPa1Name'");
    target.mPa1Name = finder.castView(view, R.id.pa1_name, "field 'mPa1Name'");
    view = finder.findRequiredView(source, R.id.tv_pa1_price, "field 'mTvPa1Price'");
    target.mTvPa1Price = finder.castView(view, R.id.tv_pa1_price, "field 'mTvPa1Price'");
    view = finder.findRequiredView(source, R.id.tv_pa2, "field 'mTvPa2'");
    target.mTvPa2 = finder.castView(view, R.id.tv_pa2, "field 'mTvPa2'");
    view = finder.findRequiredView(source, R.id.pa2_name, "field 'mPa2Name'");
    target.mPa2Name = finder.castView(view, R.id.pa2_name, "field 'mPa2Name'");
    view = finder.findRequiredView(source, R.id.tv_f1_cor, "field 'mTvF1Cor'");
    target.mTvF1Cor = finder.castView(view, R.id.tv_f1_cor, "field 'mTvF1Cor'");
    view = finder.findRequiredView(source, R.id.tv_pa2_price, "field 'mTvPa2Price'");
    target.mTvPa2Price = finder.castView(view, R.id.tv_pa2_price, "field 'mTvPa2Price'");
    view = finder.findRequiredView(source, R.id.tv_pa3, "field 'mTvPa3'");
    target.mTvPa3 = finder.castView(view, R.id.tv_pa3, "field 'mTvPa3'");
    view = finder.findRequiredView(source, R.id.pa3_name, "field 'mPa3Name'");
    target.mPa3Name = finder.castView(view, R.id.pa3_name, "field 'mPa3Name'");
    view = finder.findRequiredView(source, R.id.tv_pa3_price, "field 'mTvPa3Price'");
    target.mTvPa3Price = finder.castView(view, R.id.tv_pa3_price, "field 'mTvPa3Price'");
    view = finder.findRequiredView(source, R.id.tv_pa4, "field 'mTvPa4'");
    target.mTvPa4 = finder.castView(view, R.id.tv_pa4, "field 'mTvPa4'");
    view = finder.findRequiredView(source, R.id.pa4_name, "field 'mPa4Name'");
    target.mPa4Name = finder.castView(view, R.id.pa4_name, "field 'mPa4Name'");
    view = finder.findRequiredView(source, R.id.tv_f2_cor, "field 'mTvF2Cor'");
    target.mTvF2Cor = finder.castView(view, R.id.tv_f2_cor, "field 'mTvF2Cor'");
    view = finder.findRequiredView(source, R.id.tv_pa4_price, "field 'mTvPa4Price'");
    target.mTvPa4Price = finder.castView(view, R.id.tv_pa4_price, "field 'mTvPa4Price'");
    view = finder.findRequiredView(source, R.id.tv_pa5, "field 'mTvPa5'");
    target.mTvPa5 = finder.castView(view, R.id.tv_pa5, "field 'mTvPa5'");
    view = finder.findRequiredView(source, R.id.pa5_name, "field 'mPa5Name'");
    target.mPa5Name = finder.castView(view, R.id.pa5_name, "field 'mPa5Name'");
    view = finder.findRequiredView(source, R.id.tv_pa5_price, "field 'mTvPa5Price'");
    target.mTvPa5Price = finder.castView(view, R.id.tv_pa5_price, "field 'mTvPa5Price'");
    view = finder.findRequiredView(source, R.id.tv_pa6, "field 'mTvPa6'");
    target.mTvPa6 = finder.castView(view, R.id.tv_pa6, "field 'mTvPa6'");
    view = finder.findRequiredView(source, R.id.pa6_name, "field 'mPa6Name'");
    target.mPa6Name = finder.castView(view, R.id.pa6_name, "field 'mPa6Name'");
    view = finder.findRequiredView(source, R.id.tv_pa6_price, "field 'mTvPa6Price'");
    target.mTvPa6Price = finder.castView(view, R.id.tv_pa6_price, "field 'mTvPa6Price'");
    view = finder.findRequiredView(source, R.id.pa7_name, "field 'mPa7Name'");
    target.mPa7Name = finder.castView(view, R.id.pa7_name, "field 'mPa7Name'");
    view = finder.findRequiredView(source, R.id.tv_pa7_price, "field 'mTvPa7Price'");
    target.mTvPa7Price = finder.castView(view, R.id.tv_pa7_price, "field 'mTvPa7Price'");
    // The summary text views bound from here are filled once when the screen opens. Of the price
    // views, only mTvSalePrice, bound further down, changes afterwards.
    view = finder.findRequiredView(source, R.id.tv_pa_price, "field 'mTvPaPrice'");
    target.mTvPaPrice = finder.castView(view, R.id.tv_pa_price, "field 'mTvPaPrice'");
    view = finder.findRequiredView(source, R.id.tv_work_price, "field 'mTvWorkPrice'");
    target.mTvWorkPrice = finder.castView(view, R.id.tv_work_price, "field 'mTvWorkPrice'");
    view = finder.findRequiredView(source, R.id.tv_dis_rate, "field 'mTvDisRate'");
    target.mTvDisRate = finder.castView(view, R.id.tv_dis_rate, "field 'mTvDisRate'");
    view = finder.findRequiredView(source, R.id.tv_pa7, "field 'mTvPa7'");
    target.mTvPa7 = finder.castView(view, R.id.tv_pa7, "field 'mTvPa7'");
    view = finder.findRequiredView(source, R.id.tv_f3_cor, "field 'mTvF3Cor'");
    target.mTvF3Cor = finder.castView(view, R.id.tv_f3_cor, "field 'mTvF3Cor'");
    view = finder.findRequiredView(source, R.id.tv_price_area, "field 'mTvPriceArea'");
    target.mTvPriceArea = finder.castView(view, R.id.tv_price_area, "field 'mTvPriceArea'");
    // The rate input is the second view with a click handler. Its description names both the field
    // and onViewClicked, so a missing id reports both of them.
    view = finder.findRequiredView(source, R.id.edTxt_sale_rate, "field 'mEdTxtSaleRate' and method 'onViewClicked'");
    target.mEdTxtSaleRate = finder.castView(view, R.id.edTxt_sale_rate, "field 'mEdTxtSaleRate'");
    // This listener shares the debounce with the back button, so a tap on the rate field right
    // after a back tap is ignored until the re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale_price, "field 'mTvSalePrice'");
    target.mTvSalePrice = finder.castView(view, R.id.tv_sale_price, "field 'mTvSalePrice'");
    // The seven lay_pa containers are the views the screen hides to drop a whole numbered row, so
    // their ids must refer to LinearLayouts to match the field type.
    view = finder.findRequiredView(source, R.id.lay_pa1, "field 'mLayPa1'");
    target.mLayPa1 = finder.castView(view, R.id.lay_pa1, "field 'mLayPa1'");
    view = finder.findRequiredView(source, R.id.lay_pa2, "field 'mLayPa2'");
    target.mLayPa2 = finder.castView(view, R.id.lay_pa2, "field 'mLayPa2'");
    view = finder.findRequiredView(source, R.id.lay_pa3, "field 'mLayPa3'");
    target.mLayPa3 = finder.castView(view, R.id.lay_pa3, "field 'mLayPa3'");
    view = finder.findRequiredView(source, R.id.lay_pa4, "field 'mLayPa4'");
    target.mLayPa4 = finder.castView(view, R.id.lay_pa4, "field 'mLayPa4'");
    view = finder.findRequiredView(source, R.id.lay_pa5, "field 'mLayPa5'");
    target.mLayPa5 = finder.castView(view, R.id.lay_pa5, "field 'mLayPa5'");
    view = finder.findRequiredView(source, R.id.lay_pa6, "field 'mLayPa6'");
    target.mLayPa6 = finder.castView(view, R.id.lay_pa6, "field 'mLayPa6'");
    view = finder.findRequiredView(source, R.id.lay_pa7, "field 'mLayPa7'");
    target.mLayPa7 = finder.castView(view, R.id.lay_pa7, "field 'mLayPa7'");
    // These two views are bound last but, like every other lookup here, are required; a layout
    // without them fails binding.
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = finder.castView(view, R.id.tv_create_date, "field 'mTvCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_duedate_name, "field 'mTvDuedateName'");
    target.mTvDuedateName = finder.castView(view, R.id.tv_duedate_name, "field 'mTvDuedateName'");
  }

  /**
   * Clears the 41 fields that bind set. The click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    // After this, code that reads these fields on the target sees null.
    target.mBtnHeaderBack = null;
    target.mTvPtnameSt = null;
    target.mTvPa1 = null;
    target.mPa1Name = null;
    target.mTvPa1Price = null;
    target.mTvPa2 = null;
    target.mPa2Name = null;
    target.mTvF1Cor = null;
    target.mTvPa2Price = null;
    target.mTvPa3 = null;
    target.mPa3Name = null;
    target.mTvPa3Price = null;
    target.mTvPa4 = null;
    target.mPa4Name = null;
    target.mTvF2Cor = null;
    target.mTvPa4Price = null;
    target.mTvPa5 = null;
    target.mPa5Name = null;
    target.mTvPa5Price = null;
    target.mTvPa6 = null;
    target.mPa6Name = null;
    target.mTvPa6Price = null;
    target.mPa7Name = null;
    target.mTvPa7Price = null;
    target.mTvPaPrice = null;
    target.mTvWorkPrice = null;
    target.mTvDisRate = null;
    target.mTvPa7 = null;
    target.mTvF3Cor = null;
    target.mTvPriceArea = null;
    target.mEdTxtSaleRate = null;
    target.mTvSalePrice = null;
    target.mLayPa1 = null;
    target.mLayPa2 = null;
    target.mLayPa3 = null;
    target.mLayPa4 = null;
    target.mLayPa5 = null;
    target.mLayPa6 = null;
    target.mLayPa7 = null;
    target.mTvCreateDate = null;
    target.mTvDuedateName = null;
  }
}
