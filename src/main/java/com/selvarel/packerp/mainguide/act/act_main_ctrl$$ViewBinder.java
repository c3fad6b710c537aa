package com.selvarel.packerp.mainguide.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

/**
 * Fills act_main_ctrl's annotated view fields from the inflated layout. Each lookup is required,
 * so a layout missing any of these ids fails at bind time.
 */
public class act_main_ctrl$$ViewBinder<T extends act_main_ctrl> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_msg_no_read, "field 'mTvMsgNoRead'");
    target.mTvMsgNoRead = finder.castView(view, R.id.tv_msg_no_read, "field 'mTvMsgNoRead'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
    target.mTvCompany = finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycleview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fl_message, "field 'flMessage'");
    target.flMessage = finder.castView(view, R.id.fl_message, "field 'flMessage'");
    view = finder.findRequiredView(source, R.id.btn_message, "method 'msgClicked'");
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens only one message
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.msgClicked();
      }
    });
  }

  /**
   * Only the fields are cleared. The click listener stays attached to the button view, which still
   * holds a reference to the target.
   */
  @Override public void unbind(T target) {
    target.mTvMsgNoRead = null;
    target.mTvCompany = null;
    target.recyclerView = null;
    target.flMessage = null;
  }
}
