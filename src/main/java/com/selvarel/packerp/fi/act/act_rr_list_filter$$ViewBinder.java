/*
 * Connects the filter screen's layout to act_rr_list_filter. Four views are stored in fields and
 * also get click handlers, while the query and back buttons only get handlers. Each handler calls
 * a no-argument method on the activity, and unbind clears the four stored fields.
 */
package com.selvarel.packerp.fi.act;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_rr_list_filter$$ViewBinder<T extends act_rr_list_filter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so if this id is missing from the
    // layout, the error reports both uses.
    view = finder.findRequiredView(source, R.id.tv_ptname, "field 'mTvPtname' and method 'ptNameClick'");
    target.mTvPtname = finder.castView(view, R.id.tv_ptname, "field 'mTvPtname'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ptNameClick();
        }
      });
    // Both date fields are bound the same way: they are stored so queryClick can read their text,
    // and a tap runs the activity's matching date method.
    view = finder.findRequiredView(source, R.id.edTxt_date_from, "field 'mEdTxtDateFrom' and method 'dateFromClick'");
    target.mEdTxtDateFrom = finder.castView(view, R.id.edTxt_date_from, "field 'mEdTxtDateFrom'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.dateFromClick();
        }
      });
    view = finder.findRequiredView(source, R.id.edTxt_date_to, "field 'mEdTxtDateTo' and method 'dateToClick'");
    target.mEdTxtDateTo = finder.castView(view, R.id.edTxt_date_to, "field 'mEdTxtDateTo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.dateToClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_header_clear, "field 'mBtnHeaderClear' and method 'clearClicked'");
    target.mBtnHeaderClear = finder.castView(view, R.id.btn_header_clear, "field 'mBtnHeaderClear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clearClicked();
        }
      });
    // The query button needs no field, since only its click is used.
    view = finder.findRequiredView(source, R.id.btn_query, "method 'queryClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.queryClick();
        }
      });
    // All these listeners debounce, so a second tap that arrives before the first is handled is
    // dropped, and backClick or queryClick runs once.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.backClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mTvPtname = null;
    target.mEdTxtDateFrom = null;
    target.mEdTxtDateTo = null;
    target.mBtnHeaderClear = null;
  }
}
