/*
 * Connects the views of the driver car-plan layout to the fields of an act_car_plan_driver
 * activity and wires two click handlers. bind looks up each view by resource id in the source,
 * casts it to the field's type and stores it on the target; the date label and back button also
 * get listeners that call dateFromClick and backClicked. unbind later clears the same fields so
 * the activity stops holding the views.
 */
package com.selvarel.packerp.tr.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_car_plan_driver$$ViewBinder<T extends com.selvarel.packerp.tr.act.act_car_plan_driver> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids makes bind fail with
   * the quoted description of the field and method rather than leave a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_stock_date, "field 'mTvStockDate' and method 'dateFromClick'");
    target.mTvStockDate = finder.castView(view, R.id.tv_stock_date, "field 'mTvStockDate'");
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap runs dateFromClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dateFromClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClicked'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClicked();
      }
    });
    // From here on only fields are assigned; the clear and save buttons get no listener from this
    // binder.
    view = finder.findRequiredView(source, R.id.btn_header_clear, "field 'mBtnHeaderClear'");
    target.mBtnHeaderClear = finder.castView(view, R.id.btn_header_clear, "field 'mBtnHeaderClear'");
    view = finder.findRequiredView(source, R.id.edTxt_car_no, "field 'mEdTxtCarNo'");
    target.mEdTxtCarNo = finder.castView(view, R.id.edTxt_car_no, "field 'mEdTxtCarNo'");
    view = finder.findRequiredView(source, R.id.edTxt_car_times, "field 'mEdTxtCarTimes'");
    target.mEdTxtCarTimes = finder.castView(view, R.id.edTxt_car_times, "field 'mEdTxtCarTimes'");
    view = finder.findRequiredView(source, R.id.edTxt_deli_user1, "field 'mEdTxtDeliUser1'");
    target.mEdTxtDeliUser1 = finder.castView(view, R.id.edTxt_deli_user1, "field 'mEdTxtDeliUser1'");
    view = finder.findRequiredView(source, R.id.sp_deli_user_loadtype1, "field 'mSpDeliUserLoadtype1'");
    target.mSpDeliUserLoadtype1 = finder.castView(view, R.id.sp_deli_user_loadtype1, "field 'mSpDeliUserLoadtype1'");
    view = finder.findRequiredView(source, R.id.edTxt_deli_user2, "field 'mEdTxtDeliUser2'");
    target.mEdTxtDeliUser2 = finder.castView(view, R.id.edTxt_deli_user2, "field 'mEdTxtDeliUser2'");
    view = finder.findRequiredView(source, R.id.sp_deli_user_loadtype2, "field 'mSpDeliUserLoadtype2'");
    target.mSpDeliUserLoadtype2 = finder.castView(view, R.id.sp_deli_user_loadtype2, "field 'mSpDeliUserLoadtype2'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mTvStockDate = null;
    target.mBtnHeaderBack = null;
    target.mBtnHeaderClear = null;
    target.mEdTxtCarNo = null;
    target.mEdTxtCarTimes = null;
    target.mEdTxtDeliUser1 = null;
    target.mSpDeliUserLoadtype1 = null;
    target.mEdTxtDeliUser2 = null;
    target.mSpDeliUserLoadtype2 = null;
    target.mBtnSave = null;
  }
}
