/*
 * Connects the views of act_car_plan to its fields and click handlers. bind looks up each view by
 * id in the source, casts it into the matching target field and, for clickable views, attaches a
 * listener that forwards to one of the onViewClicked overloads. unbind sets the fields to null
 * again. Every lookup uses findRequiredView, which fails when the layout lacks the id, so bind
 * must run after the layout is set and before the activity reads any bound field.
 */
package com.selvarel.packerp.tr.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_car_plan$$ViewBinder<T extends act_car_plan> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_car_plan, "field 'mLvCarPlan'");
    target.mLvCarPlan = finder.castView(view, R.id.lv_car_plan, "field 'mLvCarPlan'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.img_query, "field 'mImgQuery' and method 'onViewClicked'");
    target.mImgQuery = finder.castView(view, R.id.img_query, "field 'mImgQuery'");
    // DebouncingOnClickListener drops a click that follows another one too closely, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_car_plan_todo, "field 'mBtnCarPlanTodo' and method 'onViewClicked'");
    target.mBtnCarPlanTodo = finder.castView(view, R.id.btn_car_plan_todo, "field 'mBtnCarPlanTodo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_car_plan_end, "field 'mBtnCarPlanEnd' and method 'onViewClicked'");
    target.mBtnCarPlanEnd = finder.castView(view, R.id.btn_car_plan_end, "field 'mBtnCarPlanEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_po_no, "field 'mEdTxtPoNo'");
    target.mEdTxtPoNo = finder.castView(view, R.id.edTxt_po_no, "field 'mEdTxtPoNo'");
    view = finder.findRequiredView(source, R.id.tv_car_plan_no, "field 'tv_car_plan_no'");
    target.tv_car_plan_no = finder.castView(view, R.id.tv_car_plan_no, "field 'tv_car_plan_no'");
    view = finder.findRequiredView(source, R.id.tv_car_no, "field 'tv_car_no'");
    target.tv_car_no = finder.castView(view, R.id.tv_car_no, "field 'tv_car_no'");
    // The back, scan and submit buttons get no field, only a listener, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_scan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Submit goes to the no-argument onViewClicked overload. Every other button passes the
        // clicked view to the overload that switches on its id.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mLvCarPlan = null;
    target.mProgressBar = null;
    target.mImgQuery = null;
    target.mBtnCarPlanTodo = null;
    target.mBtnCarPlanEnd = null;
    target.mEdTxtPoNo = null;
    target.tv_car_plan_no = null;
    target.tv_car_no = null;
  }
}
