/*
 * Connects the views of the settings screen to act_set. bind looks up each view in the given
 * source by its resource id and casts it into the matching field of the target. For the back,
 * refresh and four picker buttons it also installs a click listener that calls the target's
 * handler. unbind clears the same fields afterwards. bind must run after a layout holding all
 * these ids is in place, because every lookup is required.
 */
package com.selvarel.packerp.right.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

/**
 * Typed on act_set so the binder can reach its fields and handlers directly, which means those
 * fields must not be private.
 */
public class act_set$$ViewBinder<T extends act_set> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills nineteen fields in one pass. Any id absent from source stops the whole bind with an
   * exception whose text is built from the description string naming the field, and the method
   * where there is one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing, and castView
    // throws if the view is not of the field's type. A layout change that drops or retypes a view
    // therefore fails here at bind time instead of later in a handler.
    view = finder.findRequiredView(source, R.id.ed_mac_no, "field 'ed_mac_no'");
    target.ed_mac_no = finder.castView(view, R.id.ed_mac_no, "field 'ed_mac_no'");
    view = finder.findRequiredView(source, R.id.ed_mac_name, "field 'ed_mac_name'");
    target.ed_mac_name = finder.castView(view, R.id.ed_mac_name, "field 'ed_mac_name'");
    view = finder.findRequiredView(source, R.id.ed_step_no, "field 'ed_step_no'");
    target.ed_step_no = finder.castView(view, R.id.ed_step_no, "field 'ed_step_no'");
    view = finder.findRequiredView(source, R.id.ed_step_name, "field 'ed_step_name'");
    target.ed_step_name = finder.castView(view, R.id.ed_step_name, "field 'ed_step_name'");
    view = finder.findRequiredView(source, R.id.ed_band_no, "field 'ed_band_no'");
    target.ed_band_no = finder.castView(view, R.id.ed_band_no, "field 'ed_band_no'");
    view = finder.findRequiredView(source, R.id.ed_band_name, "field 'ed_band_name'");
    target.ed_band_name = finder.castView(view, R.id.ed_band_name, "field 'ed_band_name'");
    view = finder.findRequiredView(source, R.id.ed_st_no, "field 'ed_st_no'");
    target.ed_st_no = finder.castView(view, R.id.ed_st_no, "field 'ed_st_no'");
    view = finder.findRequiredView(source, R.id.ed_st_name, "field 'ed_st_name'");
    target.ed_st_name = finder.castView(view, R.id.ed_st_name, "field 'ed_st_name'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    // For views with a handler, the same View found here receives both the field assignment and
    // the listener, so the field and the click target are one object.
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClicked'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable step posted after the previous click, so a fast double tap runs backClicked once.
    // The other four listeners below behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.img_header_refresh, "field 'mImgHeaderRefresh' and method 'refreshClick'");
    target.mImgHeaderRefresh = finder.castView(view, R.id.img_header_refresh, "field 'mImgHeaderRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.refreshClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lb_st_no, "field 'mLbStNo'");
    target.mLbStNo = finder.castView(view, R.id.lb_st_no, "field 'mLbStNo'");
    view = finder.findRequiredView(source, R.id.bt_st, "field 'mBtSt' and method 'ed_st_noClick'");
    target.mBtSt = finder.castView(view, R.id.bt_st, "field 'mBtSt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ed_st_noClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lb_mac, "field 'mLbMac'");
    target.mLbMac = finder.castView(view, R.id.lb_mac, "field 'mLbMac'");
    view = finder.findRequiredView(source, R.id.bt_mac, "field 'mBtMac' and method 'ed_mac_noClick'");
    target.mBtMac = finder.castView(view, R.id.bt_mac, "field 'mBtMac'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ed_mac_noClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lb_step, "field 'mLbStep'");
    target.mLbStep = finder.castView(view, R.id.lb_step, "field 'mLbStep'");
    view = finder.findRequiredView(source, R.id.bt_step, "field 'mBtStep' and method 'ed_step_noClick'");
    target.mBtStep = finder.castView(view, R.id.bt_step, "field 'mBtStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ed_step_noClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lb_band, "field 'mLbBand'");
    target.mLbBand = finder.castView(view, R.id.lb_band, "field 'mLbBand'");
    view = finder.findRequiredView(source, R.id.bt_band, "field 'mBtBand' and method 'ed_band_noClick'");
    target.mBtBand = finder.castView(view, R.id.bt_band, "field 'mBtBand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ed_band_noClick();
      }
    });
  }

  /**
   * Sets back to null every field that bind filled, so the activity no longer holds the views. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ed_mac_no = null;
    target.ed_mac_name = null;
    target.ed_step_no = null;
    target.ed_step_name = null;
    target.ed_band_no = null;
    target.ed_band_name = null;
    target.ed_st_no = null;
    target.ed_st_name = null;
    target.mProgressBar = null;
    target.mBtnHeaderBack = null;
    target.mImgHeaderRefresh = null;
    target.mLbStNo = null;
    target.mBtSt = null;
    target.mLbMac = null;
    target.mBtMac = null;
    target.mLbStep = null;
    target.mBtStep = null;
    target.mLbBand = null;
    target.mBtBand = null;
  }
}
