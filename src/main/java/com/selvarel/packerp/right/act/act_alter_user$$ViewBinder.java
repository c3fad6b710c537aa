/*
 * Connects act_alter_user's annotated fields and click methods to its views. bind looks up each
 * view by id in source, assigns the name, mobile and submit fields, and wires the submit and back
 * buttons to their methods through debouncing listeners; unbind clears the three fields.
 */
package com.selvarel.packerp.right.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_alter_user$$ViewBinder<T extends act_alter_user> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field.
    view = finder.findRequiredView(source, R.id.ed_user_name, "field 'mEdUserName'");
    target.mEdUserName = finder.castView(view, R.id.ed_user_name, "field 'mEdUserName'");
    view = finder.findRequiredView(source, R.id.ed_user_moblie, "field 'mEdUserMoblie'");
    target.mEdUserMoblie = finder.castView(view, R.id.ed_user_moblie, "field 'mEdUserMoblie'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submitClicked'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitClicked();
      }
    });
    // The back button is wired only to its method and is kept in no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEdUserName = null;
    target.mEdUserMoblie = null;
    target.mBtnSubmit = null;
  }
}
