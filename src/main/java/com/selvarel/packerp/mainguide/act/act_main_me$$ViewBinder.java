/*
 * Connects the views of the profile layout to act_main_me. bind looks up each required id under
 * source, casts the view into the target's field, and attaches debounced click listeners that call
 * the target's handler methods. unbind clears the seven view fields again. bind must run on a view
 * tree that contains every id listed here, because a missing id makes findRequiredView fail
 * instead of leaving the field null.
 */
package com.selvarel.packerp.mainguide.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

/**
 * The type parameter lets this binder serve act_main_me or any subclass, since it only touches
 * fields and methods declared in act_main_me.
 */
public class act_main_me$$ViewBinder<T extends act_main_me> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is filled in two steps. findRequiredView locates the id under source, and the
    // quoted text names the field in the error raised when the id is absent. castView then
    // converts the view to the field's declared type, so a layout element of the wrong class fails
    // here rather than at first use.
    view = finder.findRequiredView(source, R.id.img_face, "field 'mImgFace'");
    target.mImgFace = finder.castView(view, R.id.img_face, "field 'mImgFace'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_id, "field 'mTvUserId'");
    target.mTvUserId = finder.castView(view, R.id.tv_user_id, "field 'mTvUserId'");
    view = finder.findRequiredView(source, R.id.tv_corp_name, "field 'mTvCorpName'");
    target.mTvCorpName = finder.castView(view, R.id.tv_corp_name, "field 'mTvCorpName'");
    view = finder.findRequiredView(source, R.id.tv_main_me_address, "field 'mTvMainMeAddress'");
    target.mTvMainMeAddress = finder.castView(view, R.id.tv_main_me_address, "field 'mTvMainMeAddress'");
    view = finder.findRequiredView(source, R.id.tv_business_license_no, "field 'mTvBusinessLicenseNo'");
    target.mTvBusinessLicenseNo = finder.castView(view, R.id.tv_business_license_no, "field 'mTvBusinessLicenseNo'");
    view = finder.findRequiredView(source, R.id.tv_main_me_printer_name, "field 'mTvMainMePrinterName'");
    target.mTvMainMePrinterName = finder.castView(view, R.id.tv_main_me_printer_name, "field 'mTvMainMePrinterName'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap starts the target screen once, not twice.
    view = finder.findRequiredView(source, R.id.rl_main_me_address, "method 'addressClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClicked();
      }
    });
    // This id calls the no-argument onViewClicked. The three ids further down call the overload
    // that takes the View and switches on its id.
    view = finder.findRequiredView(source, R.id.rl_main_me_change_password, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_main_me_set, "method 'setClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_main_me_printer_select, "method 'printerSelectClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printerSelectClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lay_main_me_feedback, "method 'feedbackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackClicked();
      }
    });
    // Passing p0 through lets the single onViewClicked(View) tell the agreement, privacy and
    // logout taps apart by view id.
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_logout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the view fields are reset; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mImgFace = null;
    target.mTvUserName = null;
    target.mTvUserId = null;
    target.mTvCorpName = null;
    target.mTvMainMeAddress = null;
    target.mTvBusinessLicenseNo = null;
    target.mTvMainMePrinterName = null;
  }
}
