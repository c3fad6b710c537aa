/*
 * Connects an act_cust_creding screen to its layout: bind looks up six views by id, casts each to
 * the type of its matching field and stores it, and attaches click handlers that forward the back
 * button to backClicked and the refresh image to onViewClicked. unbind sets the same six fields
 * back to null, so the fields can be used only between bind and unbind.
 */
package com.selvarel.packerp.basedata.act;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.GridHead;

public class act_cust_creding$$ViewBinder<T extends act_cust_creding> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not found in the source, so
    // a renamed or removed view stops binding at this step.
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClicked'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap reaches backClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.item_scroll_title, "field 'mItemScrollTitle'");
    target.mItemScrollTitle = finder.castView(view, R.id.item_scroll_title, "field 'mItemScrollTitle'");
    view = finder.findRequiredView(source, R.id.tv_rowcount, "field 'mTvRowcount'");
    target.mTvRowcount = finder.castView(view, R.id.tv_rowcount, "field 'mTvRowcount'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.lv_cust_creding, "field 'mLvCustCreding'");
    target.mLvCustCreding = finder.castView(view, R.id.lv_cust_creding, "field 'mLvCustCreding'");
    // The refresh view only gets a listener and is never stored in a field, which is why unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_header_refresh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mBtnHeaderBack = null;
    target.mItemScrollTitle = null;
    target.mTvRowcount = null;
    target.mTvTime = null;
    target.mProgressBar = null;
    target.mLvCustCreding = null;
  }
}
