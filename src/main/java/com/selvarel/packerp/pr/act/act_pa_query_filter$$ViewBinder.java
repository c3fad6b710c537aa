/*
 * Connects the filter screen's views to the target activity: each view is looked up by id in
 * `source`, the input views are stored in the target's fields, and clicks on the type field, the
 * warehouse field and the three buttons are sent to the matching handler methods. `bind` has to
 * run before the activity touches those fields. `unbind` clears the four stored fields.
 */
package com.selvarel.packerp.pr.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_pa_query_filter$$ViewBinder<T extends act_pa_query_filter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is not present, `findRequiredView` fails, and its message uses this description of
    // the field and method.
    view = finder.findRequiredView(source, R.id.tv_pa_type, "field 'mTvPaType' and method 'paTypeClick'");
    target.mTvPaType = finder.castView(view, R.id.tv_pa_type, "field 'mTvPaType'");
    // A debouncing listener drops a repeated click that comes in before the first one has been
    // handled, so the type list is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paTypeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edTxt_pa_width, "field 'mEdTxtPaWidth'");
    target.mEdTxtPaWidth = finder.castView(view, R.id.edTxt_pa_width, "field 'mEdTxtPaWidth'");
    view = finder.findRequiredView(source, R.id.sp_pa_stock_cur_state, "field 'mSpPaStockCurState'");
    target.mSpPaStockCurState = finder.castView(view, R.id.sp_pa_stock_cur_state, "field 'mSpPaStockCurState'");
    view = finder.findRequiredView(source, R.id.edTxt_st_no, "field 'mEdTxtStNo' and method 'ed_st_noClick'");
    target.mEdTxtStNo = finder.castView(view, R.id.edTxt_st_no, "field 'mEdTxtStNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ed_st_noClick();
      }
    });
    // The buttons are found only to attach click handlers and are not stored in any field, so
    // `unbind` has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_query, "method 'queryClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'clearClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four fields are cleared here, and the listeners stay attached to their views.
    target.mTvPaType = null;
    target.mEdTxtPaWidth = null;
    target.mSpPaStockCurState = null;
    target.mEdTxtStNo = null;
  }
}
