/*
 * Connects each view in the stock-move screen's layout to the matching field of act_stock_move and
 * wires the save, back and query buttons to that screen's handlers, using ButterKnife. bind looks
 * up every view by resource id, casts it to the field's declared type and stores it in the target.
 * For the three buttons it also sets a debouncing click listener that calls saveClick, backClick
 * or btQueryOnClick. unbind sets the same fields back to null, so the screen stops holding
 * references to its views.
 */
package com.selvarel.packerp.sd.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

/**
 * The type parameter lets one binder serve act_stock_move or any subclass, since it only touches
 * fields and methods that act_stock_move declares.
 */
public class act_stock_move$$ViewBinder<T extends act_stock_move> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are looked up in; for ButterKnife.bind(this) in onCreate that
   * is the activity itself. findRequiredView throws instead of returning null when an id is
   * missing, so every id listed here must exist in the layout. The quoted description is used only
   * in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each castView checks the view against the field type
    // it is stored into.
    View view;
    view = finder.findRequiredView(source, R.id.ed_po_no, "field 'ed_po_no'");
    target.ed_po_no = finder.castView(view, R.id.ed_po_no, "field 'ed_po_no'");
    view = finder.findRequiredView(source, R.id.ed_pt_name, "field 'ed_pt_name'");
    target.ed_pt_name = finder.castView(view, R.id.ed_pt_name, "field 'ed_pt_name'");
    view = finder.findRequiredView(source, R.id.ed_mt_name, "field 'ed_mt_name'");
    target.ed_mt_name = finder.castView(view, R.id.ed_mt_name, "field 'ed_mt_name'");
    view = finder.findRequiredView(source, R.id.ed_mt_size, "field 'ed_mt_size'");
    target.ed_mt_size = finder.castView(view, R.id.ed_mt_size, "field 'ed_mt_size'");
    view = finder.findRequiredView(source, R.id.ed_stl_no_new, "field 'ed_stl_no_new'");
    target.ed_stl_no_new = finder.castView(view, R.id.ed_stl_no_new, "field 'ed_stl_no_new'");
    view = finder.findRequiredView(source, R.id.ed_stl_no_old, "field 'ed_stl_no_old'");
    target.ed_stl_no_old = finder.castView(view, R.id.ed_stl_no_old, "field 'ed_stl_no_old'");
    view = finder.findRequiredView(source, R.id.ed_stockcur, "field 'ed_stockcur'");
    target.ed_stockcur = finder.castView(view, R.id.ed_stockcur, "field 'ed_stockcur'");
    view = finder.findRequiredView(source, R.id.ed_st_name, "field 'ed_st_name'");
    target.ed_st_name = finder.castView(view, R.id.ed_st_name, "field 'ed_st_name'");
    view = finder.findRequiredView(source, R.id.ed_stock_quantity_move, "field 'ed_stock_quantity_move'");
    target.ed_stock_quantity_move = finder.castView(view, R.id.ed_stock_quantity_move, "field 'ed_stock_quantity_move'");
    // The save button is both a field and a click target, which is why its description names both.
    view = finder.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'saveClick'");
    target.bt_save = finder.castView(view, R.id.bt_save, "field 'bt_save'");
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls saveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.saveClick();
      }
    });
    // The header back button only closes the screen through backClick.
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClick'");
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
    // From here on the label views are bound as fields only. None of them gets a listener.
    view = finder.findRequiredView(source, R.id.lb_po_no, "field 'mLbPoNo'");
    target.mLbPoNo = finder.castView(view, R.id.lb_po_no, "field 'mLbPoNo'");
    view = finder.findRequiredView(source, R.id.ld_pt_name, "field 'mLdPtName'");
    target.mLdPtName = finder.castView(view, R.id.ld_pt_name, "field 'mLdPtName'");
    view = finder.findRequiredView(source, R.id.lb_mt_name, "field 'mLbMtName'");
    target.mLbMtName = finder.castView(view, R.id.lb_mt_name, "field 'mLbMtName'");
    view = finder.findRequiredView(source, R.id.lb_mt_size, "field 'mLbMtSize'");
    target.mLbMtSize = finder.castView(view, R.id.lb_mt_size, "field 'mLbMtSize'");
    view = finder.findRequiredView(source, R.id.ed_stockcur_old, "field 'mEdStockcurOld'");
    target.mEdStockcurOld = finder.castView(view, R.id.ed_stockcur_old, "field 'mEdStockcurOld'");
    view = finder.findRequiredView(source, R.id.lb_st_name, "field 'mLbStName'");
    target.mLbStName = finder.castView(view, R.id.lb_st_name, "field 'mLbStName'");
    view = finder.findRequiredView(source, R.id.lb_stl_no_old, "field 'mLbStlNoOld'");
    target.mLbStlNoOld = finder.castView(view, R.id.lb_stl_no_old, "field 'mLbStlNoOld'");
    view = finder.findRequiredView(source, R.id.lb_stl_no_new, "field 'mLbStlNoNew'");
    target.mLbStlNoNew = finder.castView(view, R.id.lb_stl_no_new, "field 'mLbStlNoNew'");
    view = finder.findRequiredView(source, R.id.lb_stock_quantity_move, "field 'mLbStockQuantityMove'");
    target.mLbStockQuantityMove = finder.castView(view, R.id.lb_stock_quantity_move, "field 'mLbStockQuantityMove'");
    // The scroll view that holds the form is bound but has no handler.
    view = finder.findRequiredView(source, R.id.sc_main, "field 'mScMain'");
    target.mScMain = finder.castView(view, R.id.sc_main, "field 'mScMain'");
    // The query button is the third and last view given a click handler.
    view = finder.findRequiredView(source, R.id.bt_query, "field 'mBtQuery' and method 'btQueryOnClick'");
    target.mBtQuery = finder.castView(view, R.id.bt_query, "field 'mBtQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btQueryOnClick();
      }
    });
  }

  /**
   * Nulls each field bound above, in the same order. Code that reads these fields afterwards sees
   * null.
   */
  @Override public void unbind(T target) {
    target.ed_po_no = null;
    target.ed_pt_name = null;
    target.ed_mt_name = null;
    target.ed_mt_size = null;
    target.ed_stl_no_new = null;
    target.ed_stl_no_old = null;
    target.ed_stockcur = null;
    target.ed_st_name = null;
    target.ed_stock_quantity_move = null;
    target.bt_save = null;
    target.mBtnHeaderBack = null;
    target.mLbPoNo = null;
    target.mLdPtName = null;
    target.mLbMtName = null;
    target.mLbMtSize = null;
    target.mEdStockcurOld = null;
    target.mLbStName = null;
    target.mLbStlNoOld = null;
    target.mLbStlNoNew = null;
    target.mLbStockQuantityMove = null;
    target.mScMain = null;
    target.mBtQuery = null;
  }
}
