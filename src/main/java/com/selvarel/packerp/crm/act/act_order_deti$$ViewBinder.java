/*
 * Connects act_order_deti to its layout. bind looks up each view it needs by resource id in source
 * and stores it in the matching field of target. For six buttons it also attaches a debounced
 * click listener that calls a method on target. unbind sets those same fields back to null. The
 * fields hold views only between a bind and the next unbind. Any id absent from the layout makes
 * bind fail at once instead of leaving a field null.
 */
package com.selvarel.packerp.crm.act;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.GridHead;

/**
 * T is bounded by act_order_deti so that bind and unbind can write its package-private fields
 * directly; a subclass of the activity is accepted as well.
 */
public class act_order_deti$$ViewBinder<T extends act_order_deti> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached from ButterKnife.bind(this) in act_order_deti.onCreate after setContentView, with the
   * activity as target, so every lookup searches the layout that has just been inflated.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView and setOnClickListener below acts on
    // the view found just before it.
    View view;
    // findRequiredView fails with an error carrying the description string when the id is not in
    // the layout. When a click handler is bound as well, the description names that method too, so
    // the error points at both uses.
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'mBtnHeaderBack' and method 'backClicked'");
    // castView converts the found View to the field's declared type (Button here) and reports the
    // same description if that fails.
    target.mBtnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'mBtnHeaderBack'");
    // The listener goes on the same view object stored in mBtnHeaderBack.
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // backClicked finishes the activity.
        target.backClicked();
      }
    });
    // The text views from mTvPoNo to mTvOrderRemark are written by setOrderData from the order in
    // the intent. Each step here is an independent find-then-cast pair, so their order can change
    // freely.
    view = finder.findRequiredView(source, R.id.tv_po_no, "field 'mTvPoNo'");
    target.mTvPoNo = finder.castView(view, R.id.tv_po_no, "field 'mTvPoNo'");
    view = finder.findRequiredView(source, R.id.tv_ptname_st, "field 'mTvPtnameSt'");
    target.mTvPtnameSt = finder.castView(view, R.id.tv_ptname_st, "field 'mTvPtnameSt'");
    view = finder.findRequiredView(source, R.id.tv_mt_name, "field 'mTvMtName'");
    target.mTvMtName = finder.castView(view, R.id.tv_mt_name, "field 'mTvMtName'");
    view = finder.findRequiredView(source, R.id.tv_mt_size, "field 'mTvMtSize'");
    target.mTvMtSize = finder.castView(view, R.id.tv_mt_size, "field 'mTvMtSize'");
    view = finder.findRequiredView(source, R.id.tv_order_quantity, "field 'mTvOrderQuantity'");
    target.mTvOrderQuantity = finder.castView(view, R.id.tv_order_quantity, "field 'mTvOrderQuantity'");
    view = finder.findRequiredView(source, R.id.tv_order_quantity_free, "field 'mTvOrderQuantityFree'");
    target.mTvOrderQuantityFree = finder.castView(view, R.id.tv_order_quantity_free, "field 'mTvOrderQuantityFree'");
    view = finder.findRequiredView(source, R.id.tv_deli_date, "field 'mTvDeliDate'");
    target.mTvDeliDate = finder.castView(view, R.id.tv_deli_date, "field 'mTvDeliDate'");
    view = finder.findRequiredView(source, R.id.tv_pt_po_no, "field 'mTvPtPoNo'");
    target.mTvPtPoNo = finder.castView(view, R.id.tv_pt_po_no, "field 'mTvPtPoNo'");
    view = finder.findRequiredView(source, R.id.tv_pt_item_no, "field 'mTvPtItemNo'");
    target.mTvPtItemNo = finder.castView(view, R.id.tv_pt_item_no, "field 'mTvPtItemNo'");
    view = finder.findRequiredView(source, R.id.tv_order_remark, "field 'mTvOrderRemark'");
    target.mTvOrderRemark = finder.castView(view, R.id.tv_order_remark, "field 'mTvOrderRemark'");
    // Apart from mTextView6, the fields from mTvCorType down to mTvBatchNo are the ones
    // act_order_deti.setOrderCT fills.
    view = finder.findRequiredView(source, R.id.tv_cor_type, "field 'mTvCorType'");
    target.mTvCorType = finder.castView(view, R.id.tv_cor_type, "field 'mTvCorType'");
    view = finder.findRequiredView(source, R.id.tv_pa_type_order, "field 'mTvPaTypeOrder'");
    target.mTvPaTypeOrder = finder.castView(view, R.id.tv_pa_type_order, "field 'mTvPaTypeOrder'");
    view = finder.findRequiredView(source, R.id.tv_ct_type_name, "field 'mTvCtTypeName'");
    target.mTvCtTypeName = finder.castView(view, R.id.tv_ct_type_name, "field 'mTvCtTypeName'");
    view = finder.findRequiredView(source, R.id.tv_pcs_count, "field 'mTvPcsCount'");
    target.mTvPcsCount = finder.castView(view, R.id.tv_pcs_count, "field 'mTvPcsCount'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'mTextView6'");
    target.mTextView6 = finder.castView(view, R.id.textView6, "field 'mTextView6'");
    view = finder.findRequiredView(source, R.id.tv_unit_scale_ass, "field 'mTvUnitScaleAss'");
    target.mTvUnitScaleAss = finder.castView(view, R.id.tv_unit_scale_ass, "field 'mTvUnitScaleAss'");
    view = finder.findRequiredView(source, R.id.tv_order_area, "field 'mTvOrderArea'");
    target.mTvOrderArea = finder.castView(view, R.id.tv_order_area, "field 'mTvOrderArea'");
    view = finder.findRequiredView(source, R.id.tv_l_w_h, "field 'mTvLWH'");
    target.mTvLWH = finder.castView(view, R.id.tv_l_w_h, "field 'mTvLWH'");
    view = finder.findRequiredView(source, R.id.tv_print_cl, "field 'mTvPrintCl'");
    target.mTvPrintCl = finder.castView(view, R.id.tv_print_cl, "field 'mTvPrintCl'");
    view = finder.findRequiredView(source, R.id.tv_ph, "field 'mTvPh'");
    target.mTvPh = finder.castView(view, R.id.tv_ph, "field 'mTvPh'");
    view = finder.findRequiredView(source, R.id.tv_pv, "field 'mTvPv'");
    target.mTvPv = finder.castView(view, R.id.tv_pv, "field 'mTvPv'");
    view = finder.findRequiredView(source, R.id.tv_ptype, "field 'mTvPtype'");
    target.mTvPtype = finder.castView(view, R.id.tv_ptype, "field 'mTvPtype'");
    view = finder.findRequiredView(source, R.id.tv_prequest, "field 'mTvPrequest'");
    target.mTvPrequest = finder.castView(view, R.id.tv_prequest, "field 'mTvPrequest'");
    view = finder.findRequiredView(source, R.id.tv_bord_w_l, "field 'mTvBordWL'");
    target.mTvBordWL = finder.castView(view, R.id.tv_bord_w_l, "field 'mTvBordWL'");
    view = finder.findRequiredView(source, R.id.tv_bord_quantity, "field 'mTvBordQuantity'");
    target.mTvBordQuantity = finder.castView(view, R.id.tv_bord_quantity, "field 'mTvBordQuantity'");
    view = finder.findRequiredView(source, R.id.tv_borda_w_l, "field 'mTvBordaWL'");
    target.mTvBordaWL = finder.castView(view, R.id.tv_borda_w_l, "field 'mTvBordaWL'");
    view = finder.findRequiredView(source, R.id.tv_borda_quantity, "field 'mTvBordaQuantity'");
    target.mTvBordaQuantity = finder.castView(view, R.id.tv_borda_quantity, "field 'mTvBordaQuantity'");
    view = finder.findRequiredView(source, R.id.tv_borda_fk_ks_xb_qs_ps, "field 'mTvBordaFkKsXbQsPs'");
    target.mTvBordaFkKsXbQsPs = finder.castView(view, R.id.tv_borda_fk_ks_xb_qs_ps, "field 'mTvBordaFkKsXbQsPs'");
    view = finder.findRequiredView(source, R.id.tv_ybh1, "field 'mTvYbh1'");
    target.mTvYbh1 = finder.castView(view, R.id.tv_ybh1, "field 'mTvYbh1'");
    view = finder.findRequiredView(source, R.id.tv_mbh1, "field 'mTvMbh1'");
    target.mTvMbh1 = finder.castView(view, R.id.tv_mbh1, "field 'mTvMbh1'");
    view = finder.findRequiredView(source, R.id.tv_ms, "field 'mTvMs'");
    target.mTvMs = finder.castView(view, R.id.tv_ms, "field 'mTvMs'");
    view = finder.findRequiredView(source, R.id.tv_con_type_name, "field 'mTvConTypeName'");
    target.mTvConTypeName = finder.castView(view, R.id.tv_con_type_name, "field 'mTvConTypeName'");
    view = finder.findRequiredView(source, R.id.tv_pkg_type_name, "field 'mTvPkgTypeName'");
    target.mTvPkgTypeName = finder.castView(view, R.id.tv_pkg_type_name, "field 'mTvPkgTypeName'");
    view = finder.findRequiredView(source, R.id.tv_batch_no, "field 'mTvBatchNo'");
    target.mTvBatchNo = finder.castView(view, R.id.tv_batch_no, "field 'mTvBatchNo'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'mTextView8'");
    target.mTextView8 = finder.castView(view, R.id.textView8, "field 'mTextView8'");
    // Same pattern as the back button. The field and a debounced listener share the view, and
    // clicks go to orderDetiPdfClicked, which starts the attachment query and disables this button
    // until that query ends.
    view = finder.findRequiredView(source, R.id.btn_order_deti_pdf, "field 'mBtnOrderDetiPdf' and method 'orderDetiPdfClicked'");
    target.mBtnOrderDetiPdf = finder.castView(view, R.id.btn_order_deti_pdf, "field 'mBtnOrderDetiPdf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderDetiPdfClicked();
      }
    });
    // Clicks go to orderAtteClicked. The follow request it sends keeps this button unclickable
    // until a callback re-enables it.
    view = finder.findRequiredView(source, R.id.btn_order_deti_atte, "field 'mBtnOrderDetiAtte' and method 'orderAtteClicked'");
    target.mBtnOrderDetiAtte = finder.castView(view, R.id.btn_order_deti_atte, "field 'mBtnOrderDetiAtte'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderAtteClicked();
      }
    });
    // Clicks go to orderStateClicked, which opens the state screen for the same order.
    view = finder.findRequiredView(source, R.id.btn_order_state, "field 'mBtnOrderState' and method 'orderStateClicked'");
    target.mBtnOrderState = finder.castView(view, R.id.btn_order_state, "field 'mBtnOrderState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderStateClicked();
      }
    });
    // The more button gets both a field and a click handler. The field is needed because
    // moreClicked swaps this button's icon through mBtnOrderDetiMore.
    view = finder.findRequiredView(source, R.id.btn_order_deti_more, "field 'mBtnOrderDetiMore' and method 'moreClicked'");
    target.mBtnOrderDetiMore = finder.castView(view, R.id.btn_order_deti_more, "field 'mBtnOrderDetiMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, moreClicked receives the clicked view p0, which the activity
        // uses as the anchor of its popup menu.
        target.moreClicked(p0);
      }
    });
    // The Bd-prefixed views are the group setOrderBD writes. Both groups are bound unconditionally
    // because bind requires every id, whichever group the activity later shows.
    view = finder.findRequiredView(source, R.id.tv_bd_cor_type, "field 'mTvBdCorType'");
    target.mTvBdCorType = finder.castView(view, R.id.tv_bd_cor_type, "field 'mTvBdCorType'");
    view = finder.findRequiredView(source, R.id.tv_bd_pa_type_order, "field 'mTvBdPaTypeOrder'");
    target.mTvBdPaTypeOrder = finder.castView(view, R.id.tv_bd_pa_type_order, "field 'mTvBdPaTypeOrder'");
    view = finder.findRequiredView(source, R.id.tv_bd_unit_scale_ass, "field 'mTvBdUnitScaleAss'");
    target.mTvBdUnitScaleAss = finder.castView(view, R.id.tv_bd_unit_scale_ass, "field 'mTvBdUnitScaleAss'");
    view = finder.findRequiredView(source, R.id.tv_bd_order_area, "field 'mTvBdOrderArea'");
    target.mTvBdOrderArea = finder.castView(view, R.id.tv_bd_order_area, "field 'mTvBdOrderArea'");
    view = finder.findRequiredView(source, R.id.tv_bd_l_w_h, "field 'mTvBdLWH'");
    target.mTvBdLWH = finder.castView(view, R.id.tv_bd_l_w_h, "field 'mTvBdLWH'");
    view = finder.findRequiredView(source, R.id.tv_bd_ph, "field 'mTvBdPh'");
    target.mTvBdPh = finder.castView(view, R.id.tv_bd_ph, "field 'mTvBdPh'");
    view = finder.findRequiredView(source, R.id.tv_bd_ptype, "field 'mTvBdPtype'");
    target.mTvBdPtype = finder.castView(view, R.id.tv_bd_ptype, "field 'mTvBdPtype'");
    view = finder.findRequiredView(source, R.id.tv_bd_prequest, "field 'mTvBdPrequest'");
    target.mTvBdPrequest = finder.castView(view, R.id.tv_bd_prequest, "field 'mTvBdPrequest'");
    view = finder.findRequiredView(source, R.id.tv_bd_bord_w_l, "field 'mTvBdBordWL'");
    target.mTvBdBordWL = finder.castView(view, R.id.tv_bd_bord_w_l, "field 'mTvBdBordWL'");
    view = finder.findRequiredView(source, R.id.tv_bd_bord_quantity, "field 'mTvBdBordQuantity'");
    target.mTvBdBordQuantity = finder.castView(view, R.id.tv_bd_bord_quantity, "field 'mTvBdBordQuantity'");
    view = finder.findRequiredView(source, R.id.tv_bd_borda_w_l, "field 'mTvBdBordaWL'");
    target.mTvBdBordaWL = finder.castView(view, R.id.tv_bd_borda_w_l, "field 'mTvBdBordaWL'");
    view = finder.findRequiredView(source, R.id.tv_bd_borda_quantity, "field 'mTvBdBordaQuantity'");
    target.mTvBdBordaQuantity = finder.castView(view, R.id.tv_bd_borda_quantity, "field 'mTvBdBordaQuantity'");
    view = finder.findRequiredView(source, R.id.tv_bd_borda_fk_ks_xb_qs_ps, "field 'mTvBdBordaFkKsXbQsPs'");
    target.mTvBdBordaFkKsXbQsPs = finder.castView(view, R.id.tv_bd_borda_fk_ks_xb_qs_ps, "field 'mTvBdBordaFkKsXbQsPs'");
    view = finder.findRequiredView(source, R.id.tv_bd_pkg_type_name, "field 'mTvBdPkgTypeName'");
    target.mTvBdPkgTypeName = finder.castView(view, R.id.tv_bd_pkg_type_name, "field 'mTvBdPkgTypeName'");
    // The step grid list; setStepList gives it a new GridAdapter whenever the step query succeeds.
    view = finder.findRequiredView(source, R.id.lv_order_deti, "field 'mLvOrderDeti'");
    target.mLvOrderDeti = finder.castView(view, R.id.lv_order_deti, "field 'mLvOrderDeti'");
    // Scrolled to the top at the end of onCreate.
    view = finder.findRequiredView(source, R.id.sc_main, "field 'mScMain'");
    target.mScMain = finder.castView(view, R.id.sc_main, "field 'mScMain'");
    // Clicks go to orderCostClicked, which opens the cost screen only for users allowed to see
    // prices.
    view = finder.findRequiredView(source, R.id.btn_order_deti_cost, "field 'mBtnOrderDetiCost' and method 'orderCostClicked'");
    target.mBtnOrderDetiCost = finder.castView(view, R.id.btn_order_deti_cost, "field 'mBtnOrderDetiCost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderCostClicked();
      }
    });
    // Price and amount receive either the order's values or "*" depending on the user's
    // sens_control; the three stock views after them hold stock quantities.
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'mTvOrderPrice'");
    target.mTvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'mTvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_amount, "field 'mTvOrderAmount'");
    target.mTvOrderAmount = finder.castView(view, R.id.tv_order_amount, "field 'mTvOrderAmount'");
    view = finder.findRequiredView(source, R.id.tv_order_stock_in, "field 'mTvOrderStockIn'");
    target.mTvOrderStockIn = finder.castView(view, R.id.tv_order_stock_in, "field 'mTvOrderStockIn'");
    view = finder.findRequiredView(source, R.id.tv_order_stock_out, "field 'mTvOrderStockOut'");
    target.mTvOrderStockOut = finder.castView(view, R.id.tv_order_stock_out, "field 'mTvOrderStockOut'");
    view = finder.findRequiredView(source, R.id.tv_order_stock_cur, "field 'mTvOrderStockCur'");
    target.mTvOrderStockCur = finder.castView(view, R.id.tv_order_stock_cur, "field 'mTvOrderStockCur'");
    // Two stock-in date views, one written by setOrderBD and one by setOrderCT. Each is coloured
    // according to the borda stock-in quantity.
    view = finder.findRequiredView(source, R.id.tv_bd_borda_stock_in_date, "field 'mTvBdBordaStockInDate'");
    target.mTvBdBordaStockInDate = finder.castView(view, R.id.tv_bd_borda_stock_in_date, "field 'mTvBdBordaStockInDate'");
    view = finder.findRequiredView(source, R.id.tv_ct_borda_stock_in_date, "field 'mTvCtBordaStockInDate'");
    target.mTvCtBordaStockInDate = finder.castView(view, R.id.tv_ct_borda_stock_in_date, "field 'mTvCtBordaStockInDate'");
    // headerScroll is a GridHead that act_order_deti hands to GridAdapter together with
    // mLvOrderDeti, so the grid header and its rows are built together.
    view = finder.findRequiredView(source, R.id.item_scroll_title, "field 'headerScroll'");
    target.headerScroll = finder.castView(view, R.id.item_scroll_title, "field 'headerScroll'");
  }

  /**
   * Nulls each field bind assigned, in the same order. It touches fields only; the click listeners
   * set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    // Each assignment mirrors a findRequiredView in bind. A field added there needs a matching
    // line here so it is released too.
    target.mBtnHeaderBack = null;
    target.mTvPoNo = null;
    target.mTvPtnameSt = null;
    target.mTvMtName = null;
    target.mTvMtSize = null;
    target.mTvOrderQuantity = null;
    target.mTvOrderQuantityFree = null;
    target.mTvDeliDate = null;
    target.mTvPtPoNo = null;
    target.mTvPtItemNo = null;
    target.mTvOrderRemark = null;
    target.mTvCorType = null;
    target.mTvPaTypeOrder = null;
    target.mTvCtTypeName = null;
    target.mTvPcsCount = null;
    target.mTextView6 = null;
    target.mTvUnitScaleAss = null;
    target.mTvOrderArea = null;
    target.mTvLWH = null;
    target.mTvPrintCl = null;
    target.mTvPh = null;
    target.mTvPv = null;
    target.mTvPtype = null;
    target.mTvPrequest = null;
    target.mTvBordWL = null;
    target.mTvBordQuantity = null;
    target.mTvBordaWL = null;
    target.mTvBordaQuantity = null;
    target.mTvBordaFkKsXbQsPs = null;
    target.mTvYbh1 = null;
    target.mTvMbh1 = null;
    target.mTvMs = null;
    target.mTvConTypeName = null;
    target.mTvPkgTypeName = null;
    target.mTvBatchNo = null;
    target.mTextView8 = null;
    target.mBtnOrderDetiPdf = null;
    target.mBtnOrderDetiAtte = null;
    target.mBtnOrderState = null;
    target.mBtnOrderDetiMore = null;
    target.mTvBdCorType = null;
    target.mTvBdPaTypeOrder = null;
    target.mTvBdUnitScaleAss = null;
    target.mTvBdOrderArea = null;
    target.mTvBdLWH = null;
    target.mTvBdPh = null;
    target.mTvBdPtype = null;
    target.mTvBdPrequest = null;
    target.mTvBdBordWL = null;
    target.mTvBdBordQuantity = null;
    target.mTvBdBordaWL = null;
    target.mTvBdBordaQuantity = null;
    target.mTvBdBordaFkKsXbQsPs = null;
    target.mTvBdPkgTypeName = null;
    target.mLvOrderDeti = null;
    target.mScMain = null;
    target.mBtnOrderDetiCost = null;
    target.mTvOrderPrice = null;
    target.mTvOrderAmount = null;
    target.mTvOrderStockIn = null;
    target.mTvOrderStockOut = null;
    target.mTvOrderStockCur = null;
    target.mTvBdBordaStockInDate = null;
    target.mTvCtBordaStockInDate = null;
    target.headerScroll = null;
  }
}
