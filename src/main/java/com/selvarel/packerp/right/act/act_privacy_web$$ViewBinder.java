/*
 * Binds an act_privacy_web screen for ButterKnife, storing the title label and the WebViewLayout
 * in the target's fields. Taps on the back button go to backClicked, with quick repeats filtered
 * out. unbind clears only the two fields.
 */
package com.selvarel.packerp.right.act;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;
import com.selvarel.packerp.mainguide.act.WebViewLayout;

public class act_privacy_web$$ViewBinder<T extends act_privacy_web> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted description when lay_privacy_web lacks the id.
    view = finder.findRequiredView(source, R.id.tv_title_text, "field 'mTvTitleText'");
    target.mTvTitleText = finder.castView(view, R.id.tv_title_text, "field 'mTvTitleText'");
    view = finder.findRequiredView(source, R.id.webviewlayout, "field 'mWebviewlayout'");
    target.mWebviewlayout = finder.castView(view, R.id.webviewlayout, "field 'mWebviewlayout'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTitleText = null;
    target.mWebviewlayout = null;
  }
}
