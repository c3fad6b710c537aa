/*
 * Binds the views of act_work_qm_list to its fields and wires three of them to click handlers,
 * then drops those references on unbind. bind walks the ids in a fixed order. For each id it looks
 * up a required view in source, casts it to the field's type and stores it on target. unbind nulls
 * the same ten fields, so the activity holds no bound view after it is torn down.
 */
package com.selvarel.packerp.pp.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_work_qm_list$$ViewBinder<T extends act_work_qm_list> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the handler, and ButterKnife puts it in the error
    // it raises when this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClicked'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // DebouncingOnClickListener collapses clicks that arrive in quick succession into one call, so
    // a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_scan, "field 'mBtScan' and method 'scanOnClick'");
    target.mBtScan = finder.castView(view, R.id.bt_scan, "field 'mBtScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanOnClick();
      }
    });
    // Views without a handler only get their field set, and the same local view is reused for
    // every lookup.
    view = finder.findRequiredView(source, R.id.ed_po_no, "field 'mEdPoNo'");
    target.mEdPoNo = finder.castView(view, R.id.ed_po_no, "field 'mEdPoNo'");
    view = finder.findRequiredView(source, R.id.img_query, "field 'mImgQuery' and method 'bt_queryClick'");
    target.mImgQuery = finder.castView(view, R.id.img_query, "field 'mImgQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_queryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_workdata_end_deti, "field 'mLvWorkdataEndDeti'");
    target.mLvWorkdataEndDeti = finder.castView(view, R.id.lv_workdata_end_deti, "field 'mLvWorkdataEndDeti'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.tv_sum_ass, "field 'mTvSumAss'");
    target.mTvSumAss = finder.castView(view, R.id.tv_sum_ass, "field 'mTvSumAss'");
    view = finder.findRequiredView(source, R.id.tv_sum_amount, "field 'mTvSumAmount'");
    target.mTvSumAmount = finder.castView(view, R.id.tv_sum_amount, "field 'mTvSumAmount'");
    view = finder.findRequiredView(source, R.id.tv_query_time, "field 'mTvQueryTime'");
    target.mTvQueryTime = finder.castView(view, R.id.tv_query_time, "field 'mTvQueryTime'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay attached to the views themselves.
    target.mBtnHeaderBack = null;
    target.mBtScan = null;
    target.mEdPoNo = null;
    target.mImgQuery = null;
    target.mLvWorkdataEndDeti = null;
    target.mTvCount = null;
    target.mTvSumAss = null;
    target.mTvSumAmount = null;
    target.mTvQueryTime = null;
    target.mProgressBar = null;
  }
}
