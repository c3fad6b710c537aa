/*
 * Connects act_stock_list to its layout: each required view is looked up by id from the source,
 * cast and stored in the matching activity field, and four of those views get click listeners that
 * call the activity's handler methods. bind must run before the activity reads any of these
 * fields; unbind then sets the eight stored fields back to null.
 */
package com.selvarel.packerp.qm.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.XListView;

public class act_stock_list$$ViewBinder<T extends act_stock_list> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method when the id is
    // missing from the layout, so a layout change that drops a view breaks binding here rather
    // than later as a null field.
    view = finder.findRequiredView(source, R.id.ed_po_no, "field 'mEdPoNo'");
    target.mEdPoNo = finder.castView(view, R.id.ed_po_no, "field 'mEdPoNo'");
    view = finder.findRequiredView(source, R.id.img_query, "field 'mImgQuery' and method 'bt_queryClick'");
    target.mImgQuery = finder.castView(view, R.id.img_query, "field 'mImgQuery'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap starts only one order lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_queryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_stock_qm_deti, "field 'mLvStockQmDeti'");
    target.mLvStockQmDeti = finder.castView(view, R.id.lv_stock_qm_deti, "field 'mLvStockQmDeti'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClicked'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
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
    view = finder.findRequiredView(source, R.id.tv_query_count, "field 'mTvQueryCount'");
    target.mTvQueryCount = finder.castView(view, R.id.tv_query_count, "field 'mTvQueryCount'");
    view = finder.findRequiredView(source, R.id.tv_query_time, "field 'mTvQueryTime'");
    target.mTvQueryTime = finder.castView(view, R.id.tv_query_time, "field 'mTvQueryTime'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    // This view is needed only for its click handler, so no field is assigned and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_order_query_filter, "method 'filterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEdPoNo = null;
    target.mImgQuery = null;
    target.mLvStockQmDeti = null;
    target.mBtnHeaderBack = null;
    target.mBtScan = null;
    target.mTvQueryCount = null;
    target.mTvQueryTime = null;
    target.mProgressBar = null;
  }
}
