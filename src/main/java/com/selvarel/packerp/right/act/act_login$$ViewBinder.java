/*
 * Binds the login activity's layout views into its fields and forwards their touch, check and
 * click events to the activity's handler methods. ButterKnife runs bind from the activity's
 * ButterKnife.bind(this) call, so the layout must already be set by then. unbind sets every field
 * back to null. The handlers receive no event data, except the touch handler, which gets the
 * MotionEvent and whose return value is passed back to the view.
 */
package com.selvarel.packerp.right.act;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_login$$ViewBinder<T extends act_login> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks a view up by id, casts it into the matching field on the target, and, for
   * views with a handler, attaches a listener that calls that handler on the same target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and method so that failure points at the declaration that needs the view.
    view = finder.findRequiredView(source, R.id.edTxt_login_id, "field 'edTxt_login_id' and method 'edTxtLoginIdOnTouch'");
    target.edTxt_login_id = finder.castView(view, R.id.edTxt_login_id, "field 'edTxt_login_id'");
    // The handler's boolean is returned to the framework unchanged, so a false result lets the
    // EditText carry on with its normal touch handling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.edTxtLoginIdOnTouch(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_login_password, "field 'edTxt_login_password'");
    target.edTxt_login_password = finder.castView(view, R.id.edTxt_login_password, "field 'edTxt_login_password'");
    view = finder.findRequiredView(source, R.id.lay_id_code, "field 'lay_id_code'");
    target.lay_id_code = finder.castView(view, R.id.lay_id_code, "field 'lay_id_code'");
    view = finder.findRequiredView(source, R.id.ch_saveuser, "field 'ch_saveuser' and method 'saveUserCheched'");
    target.ch_saveuser = finder.castView(view, R.id.ch_saveuser, "field 'ch_saveuser'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.saveUserCheched();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_checkCode, "field 'mTvCheckCode' and method 'checkCodeClicked'");
    target.mTvCheckCode = finder.castView(view, R.id.tv_checkCode, "field 'mTvCheckCode'");
    // DebouncingOnClickListener is ButterKnife's click wrapper that ignores a second click
    // arriving right after the first, then calls doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.checkCodeClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.edTxt_login_id_code, "field 'mEdTxtLoginIdCode'");
    target.mEdTxtLoginIdCode = finder.castView(view, R.id.edTxt_login_id_code, "field 'mEdTxtLoginIdCode'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'bt_loginClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    // The login button and the activity's own init both end in bt_loginClick, so the same
    // validation and request path runs for a tap and for the automatic attempt.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.bt_loginClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
    target.mTvCompany = finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
    view = finder.findRequiredView(source, R.id.tv_login_error_message, "field 'mTvLoginErrorMessage'");
    target.mTvLoginErrorMessage = finder.castView(view, R.id.tv_login_error_message, "field 'mTvLoginErrorMessage'");
    // Like ch_saveuser, this listener also fires when the activity calls setChecked itself, not
    // only on a user tap.
    view = finder.findRequiredView(source, R.id.ch_privacy_rights, "field 'mChPrivacyRights' and method 'privacyChecked'");
    target.mChPrivacyRights = finder.castView(view, R.id.ch_privacy_rights, "field 'mChPrivacyRights'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.privacyChecked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "field 'mTvUserAgreement' and method 'userAgreementClicked'");
    target.mTvUserAgreement = finder.castView(view, R.id.tv_user_agreement, "field 'mTvUserAgreement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.userAgreementClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_privacy_policy, "field 'mTvPrivacyPolicy' and method 'privacyPolicyClicked'");
    target.mTvPrivacyPolicy = finder.castView(view, R.id.tv_privacy_policy, "field 'mTvPrivacyPolicy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.privacyPolicyClicked();
        }
      });
    // These last two views have no handlers and are only stored.
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'");
    target.rlLoading = finder.castView(view, R.id.rl_loading, "field 'rlLoading'");
  }

  /**
   * Clears each field bound above so the target no longer holds references to the views.
   */
  @Override public void unbind(T target) {
    target.edTxt_login_id = null;
    target.edTxt_login_password = null;
    target.lay_id_code = null;
    target.ch_saveuser = null;
    target.mTvCheckCode = null;
    target.mEdTxtLoginIdCode = null;
    target.mBtnLogin = null;
    target.mTvCompany = null;
    target.mTvLoginErrorMessage = null;
    target.mChPrivacyRights = null;
    target.mTvUserAgreement = null;
    target.mTvPrivacyPolicy = null;
    target.linearLayout = null;
    target.rlLoading = null;
  }
}
