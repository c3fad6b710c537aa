/*
 * Binds the order-state screen's list and PO-number fields to views found by id in the given
 * source, and routes header back-button taps to backClicked through a debouncing listener. unbind
 * nulls both view fields but leaves the click listener in place.
 */
package com.selvarel.packerp.crm.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_order_state$$ViewBinder<T extends act_order_state> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.rv_order_state, "field 'mRvOrderState'");
    target.mRvOrderState = (RecyclerView) finder.castView(view, R.id.rv_order_state, "field 'mRvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_po_no, "field 'mTvPoNo'");
    target.mTvPoNo = (TextView) finder.castView(view, R.id.tv_po_no, "field 'mTvPoNo'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRvOrderState = null;
    target.mTvPoNo = null;
  }
}
