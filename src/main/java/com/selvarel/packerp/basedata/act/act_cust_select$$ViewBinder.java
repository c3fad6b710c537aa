/*
 * Connects the customer-selection screen to its views: bind looks up each required view by id,
 * casts it into the matching field of the target, and sets debounced click listeners on the
 * refresh, back and clear views that call the target's handlers. unbind undoes only the field
 * assignments by nulling them, and expects the same target that was bound.
 */
package com.selvarel.packerp.basedata.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.GridHead;

public class act_cust_select$$ViewBinder<T extends act_cust_select> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the bound layout, so every id here must
    // exist there; the quoted text names the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.lv_cust, "field 'lv_cust'");
    target.lv_cust = finder.castView(view, R.id.lv_cust, "field 'lv_cust'");
    view = finder.findRequiredView(source, R.id.edTxt_cust, "field 'edTxt_cust'");
    target.edTxt_cust = finder.castView(view, R.id.edTxt_cust, "field 'edTxt_cust'");
    view = finder.findRequiredView(source, R.id.tv_rowcount, "field 'mTvRowcount'");
    target.mTvRowcount = finder.castView(view, R.id.tv_rowcount, "field 'mTvRowcount'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.img_header_refresh, "field 'mImgHeaderRefresh' and method 'refreshClick'");
    target.mImgHeaderRefresh = finder.castView(view, R.id.img_header_refresh, "field 'mImgHeaderRefresh'");
    // DebouncingOnClickListener ignores a further click that arrives before the current one has
    // been handled, so a double tap does not start two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.refreshClick();
      }
    });
    view = finder.findRequiredView(source, R.id.item_scroll_title, "field 'headerScroll'");
    target.headerScroll = finder.castView(view, R.id.item_scroll_title, "field 'headerScroll'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    // The back and clear views get only a click handler and no field, which is why unbind has
    // nothing to reset for them.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete, "method 'clearClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clearClick();
      }
    });
  }

  /**
   * Click listeners set in bind stay attached to their views; only the field references are
   * cleared here.
   */
  @Override public void unbind(T target) {
    target.lv_cust = null;
    target.edTxt_cust = null;
    target.mTvRowcount = null;
    target.mTvTime = null;
    target.mImgHeaderRefresh = null;
    target.headerScroll = null;
    target.mProgressBar = null;
  }
}
