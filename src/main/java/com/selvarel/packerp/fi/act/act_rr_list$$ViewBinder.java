/*
 * Connects the list screen's layout to act_rr_list. bind looks up five views by id and stores them
 * in the activity's fields. It then sends taps on the back button and on the filter label to the
 * same onViewClicked handler, which tells them apart by id. unbind clears those five fields again,
 * but the listeners set here stay on their views.
 */
package com.selvarel.packerp.fi.act;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.XListView;

public class act_rr_list$$ViewBinder<T extends act_rr_list> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout, so each id used here must exist in lay_rr_list.
    view = finder.findRequiredView(source, R.id.lv_rr_list, "field 'lv_rr_list'");
    target.lv_rr_list = finder.castView(view, R.id.lv_rr_list, "field 'lv_rr_list'");
    view = finder.findRequiredView(source, R.id.tv_rowcount, "field 'mTvRowcount'");
    target.mTvRowcount = finder.castView(view, R.id.tv_rowcount, "field 'mTvRowcount'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.tv_nowcount, "field 'mTvNowcount'");
    target.mTvNowcount = finder.castView(view, R.id.tv_nowcount, "field 'mTvNowcount'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'onViewClicked'");
    // Both listeners debounce, so a quick second tap on either view is dropped instead of running
    // onViewClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_rr_list_filter, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.lv_rr_list = null;
    target.mTvRowcount = null;
    target.mProgressBar = null;
    target.mTvAmount = null;
    target.mTvNowcount = null;
  }
}
