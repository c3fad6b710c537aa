/*
 * Binds the eight views of an order state list row to the matching fields of
 * OrderStateAdapter.ViewHolder and clears them again. bind runs on a row's source view, looks each
 * id up and casts the view to its field's type. unbind sets every field back to null so the holder
 * no longer references those views.
 */
package com.selvarel.packerp.common.util;

import android.view.View;

import butterknife.ButterKnife;

import com.selvarel.packerp.R;

public class OrderStateAdapter$ViewHolder$$ViewBinder<T extends OrderStateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the layout lacks this id, so
    // each id listed here must exist in the row layout.
    view = finder.findRequiredView(source, R.id.tv_state_time, "field 'tv_state_time'");
    target.tv_state_time = finder.castView(view, R.id.tv_state_time, "field 'tv_state_time'");
    view = finder.findRequiredView(source, R.id.tv_create_user, "field 'tv_create_user'");
    target.tv_create_user = finder.castView(view, R.id.tv_create_user, "field 'tv_create_user'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tv_order_state'");
    target.tv_order_state = finder.castView(view, R.id.tv_order_state, "field 'tv_order_state'");
    view = finder.findRequiredView(source, R.id.tv_ref_subject, "field 'tv_ref_subject'");
    target.tv_ref_subject = finder.castView(view, R.id.tv_ref_subject, "field 'tv_ref_subject'");
    view = finder.findRequiredView(source, R.id.tv_top_line, "field 'tv_top_line'");
    target.tv_top_line = finder.castView(view, R.id.tv_top_line, "field 'tv_top_line'");
    view = finder.findRequiredView(source, R.id.tv_dot, "field 'tv_dot'");
    target.tv_dot = finder.castView(view, R.id.tv_dot, "field 'tv_dot'");
    view = finder.findRequiredView(source, R.id.tv_state_date, "field 'tv_state_date'");
    target.tv_state_date = finder.castView(view, R.id.tv_state_date, "field 'tv_state_date'");
    view = finder.findRequiredView(source, R.id.tv_quantity, "field 'tv_quantity'");
    target.tv_quantity = finder.castView(view, R.id.tv_quantity, "field 'tv_quantity'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same set that bind fills; a field added to bind also needs
    // clearing here.
    target.tv_state_time = null;
    target.tv_create_user = null;
    target.tv_order_state = null;
    target.tv_ref_subject = null;
    target.tv_top_line = null;
    target.tv_dot = null;
    target.tv_state_date = null;
    target.tv_quantity = null;
  }
}
