/*
 * Binds an act_mycloud screen for ButterKnife. The file list and the size label are looked up and
 * stored in the target's fields. The back and upload buttons are routed to backClicked and
 * uploadClicked.
 */
package com.selvarel.packerp.right.act;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_mycloud$$ViewBinder<T extends act_mycloud> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the inflated layout lacks the id, so
    // every id bound here must exist in lay_mycloud.
    view = finder.findRequiredView(source, R.id.lv_file, "field 'mLvFile'");
    target.mLvFile = finder.castView(view, R.id.lv_file, "field 'mLvFile'");
    view = finder.findRequiredView(source, R.id.tv_file_size, "field 'mTvFileSize'");
    target.mTvFileSize = finder.castView(view, R.id.tv_file_size, "field 'mTvFileSize'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    // The debouncing listener drops taps that come in quick succession, so a double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_upload, "method 'uploadClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadClicked();
      }
    });
  }

  /**
   * Only the two field references are cleared; the click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.mLvFile = null;
    target.mTvFileSize = null;
  }
}
