/*
 * Connects an act_item_deti screen to its layout. bind looks up each required view by resource id
 * in the given source, casts it to the declared field type and stores it on the target. It then
 * attaches a debounced click handler to the back button that calls the target's backClicked.
 * unbind clears each view field again, so the target no longer holds the views after teardown.
 * bind must run after the layout has been set, because every lookup is required and one missing id
 * makes the whole binding fail. The back button is never stored in a field, so unbind has nothing
 * to clear for it.
 */
package com.selvarel.packerp.mt.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_item_deti$$ViewBinder<T extends com.selvarel.packerp.mt.act.act_item_deti> implements ButterKnife.ViewBinder<T> {

  /**
   * In this program, ButterKnife.bind(this) in onCreate passes the activity both as the target
   * whose fields are filled and as the source that is searched.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused: each lookup overwrites it, and the next line casts it
    // into a field before the next lookup runs.
    View view;
    // The quoted text is only the description that ButterKnife puts into its error when the id is
    // not found, so it names the field that the lookup feeds.
    view = finder.findRequiredView(source, R.id.tv_mt_no, "field 'mTvMtNo'");
    // castView infers the target type from the field, which is TextView here, so a layout view of
    // another class fails at this point with the same description.
    target.mTvMtNo = finder.castView(view, R.id.tv_mt_no, "field 'mTvMtNo'");
    view = finder.findRequiredView(source, R.id.tv_ptname_st, "field 'mTvPtnameSt'");
    target.mTvPtnameSt = finder.castView(view, R.id.tv_ptname_st, "field 'mTvPtnameSt'");
    view = finder.findRequiredView(source, R.id.tv_mt_name, "field 'mTvMtName'");
    target.mTvMtName = finder.castView(view, R.id.tv_mt_name, "field 'mTvMtName'");
    view = finder.findRequiredView(source, R.id.tv_mt_size, "field 'mTvMtSize'");
    target.mTvMtSize = finder.castView(view, R.id.tv_mt_size, "field 'mTvMtSize'");
    view = finder.findRequiredView(source, R.id.tv_pt_item_no, "field 'mTvPtItemNo'");
    target.mTvPtItemNo = finder.castView(view, R.id.tv_pt_item_no, "field 'mTvPtItemNo'");
    view = finder.findRequiredView(source, R.id.tv_batch_no, "field 'mTvBatchNo'");
    target.mTvBatchNo = finder.castView(view, R.id.tv_batch_no, "field 'mTvBatchNo'");
    view = finder.findRequiredView(source, R.id.tv_order_remark, "field 'mTvOrderRemark'");
    target.mTvOrderRemark = finder.castView(view, R.id.tv_order_remark, "field 'mTvOrderRemark'");
    // The mTvBd fields are a separate set from the unprefixed ones further down. The activity
    // writes to this set only in setItemBD and to the other set only in setItemCT, even where the
    // ids look alike.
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
    view = finder.findRequiredView(source, R.id.tv_bd_borda_w_l, "field 'mTvBdBordaWL'");
    target.mTvBdBordaWL = finder.castView(view, R.id.tv_bd_borda_w_l, "field 'mTvBdBordaWL'");
    view = finder.findRequiredView(source, R.id.tv_bd_borda_fk_ks_xb_qs_ps, "field 'mTvBdBordaFkKsXbQsPs'");
    target.mTvBdBordaFkKsXbQsPs = finder.castView(view, R.id.tv_bd_borda_fk_ks_xb_qs_ps, "field 'mTvBdBordaFkKsXbQsPs'");
    view = finder.findRequiredView(source, R.id.tv_bd_pkg_type_name, "field 'mTvBdPkgTypeName'");
    target.mTvBdPkgTypeName = finder.castView(view, R.id.tv_bd_pkg_type_name, "field 'mTvBdPkgTypeName'");
    view = finder.findRequiredView(source, R.id.tv_cor_type, "field 'mTvCorType'");
    target.mTvCorType = finder.castView(view, R.id.tv_cor_type, "field 'mTvCorType'");
    view = finder.findRequiredView(source, R.id.tv_pa_type_order, "field 'mTvPaTypeOrder'");
    target.mTvPaTypeOrder = finder.castView(view, R.id.tv_pa_type_order, "field 'mTvPaTypeOrder'");
    view = finder.findRequiredView(source, R.id.tv_ct_type_name, "field 'mTvCtTypeName'");
    target.mTvCtTypeName = finder.castView(view, R.id.tv_ct_type_name, "field 'mTvCtTypeName'");
    view = finder.findRequiredView(source, R.id.tv_pcs_count, "field 'mTvPcsCount'");
    target.mTvPcsCount = finder.castView(view, R.id.tv_pcs_count, "field 'mTvPcsCount'");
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
    // These two fields are bound and later cleared like the others, although the activity never
    // writes text to them.
    view = finder.findRequiredView(source, R.id.textView6, "field 'mTextView6'");
    target.mTextView6 = finder.castView(view, R.id.textView6, "field 'mTextView6'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'mTextView8'");
    target.mTextView8 = finder.castView(view, R.id.textView8, "field 'mTextView8'");
    // This list later receives the GridAdapter that the activity builds for the item's step rows.
    view = finder.findRequiredView(source, R.id.lv_item_deti, "field 'mLvItemDeti'");
    target.mLvItemDeti = finder.castView(view, R.id.lv_item_deti, "field 'mLvItemDeti'");
    // The activity calls smoothScrollTo(0,0) on this ScrollView right after it fills the data.
    view = finder.findRequiredView(source, R.id.sc_main, "field 'mScMain'");
    target.mScMain = finder.castView(view, R.id.sc_main, "field 'mScMain'");
    // This is a GridHead and not a plain view; the activity hands it to GridAdapter together with
    // the ListView.
    view = finder.findRequiredView(source, R.id.item_scroll_title, "field 'headerScroll'");
    target.headerScroll = finder.castView(view, R.id.item_scroll_title, "field 'headerScroll'");
    // This lookup is needed only to attach the listener, so the back button is not assigned to any
    // field on the target.
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // dispatched, so a fast double tap does not call backClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The target parameter is final so that the anonymous listener can capture it; the call
        // ends up finishing the activity.
        target.backClicked();
      }
    });
  }

  /**
   * Nulls the fields in the same order that bind set them. The click listener on the back button
   * is left in place because no field refers to it.
   */
  @Override public void unbind(T target) {
    target.mTvMtNo = null;
    target.mTvPtnameSt = null;
    target.mTvMtName = null;
    target.mTvMtSize = null;
    target.mTvPtItemNo = null;
    target.mTvBatchNo = null;
    target.mTvOrderRemark = null;
    target.mTvBdCorType = null;
    target.mTvBdPaTypeOrder = null;
    target.mTvBdUnitScaleAss = null;
    target.mTvBdOrderArea = null;
    target.mTvBdLWH = null;
    target.mTvBdPh = null;
    target.mTvBdPtype = null;
    target.mTvBdPrequest = null;
    target.mTvBdBordWL = null;
    target.mTvBdBordaWL = null;
    target.mTvBdBordaFkKsXbQsPs = null;
    target.mTvBdPkgTypeName = null;
    target.mTvCorType = null;
    target.mTvPaTypeOrder = null;
    target.mTvCtTypeName = null;
    target.mTvPcsCount = null;
    target.mTvUnitScaleAss = null;
    target.mTvOrderArea = null;
    target.mTvLWH = null;
    target.mTvPrintCl = null;
    target.mTvPh = null;
    target.mTvPv = null;
    target.mTvPtype = null;
    target.mTvPrequest = null;
    target.mTvYbh1 = null;
    target.mTvMbh1 = null;
    target.mTvMs = null;
    target.mTvConTypeName = null;
    target.mTvPkgTypeName = null;
    target.mTextView6 = null;
    target.mTextView8 = null;
    target.mLvItemDeti = null;
    target.mScMain = null;
    // After this last assignment, any code in the activity that reads a bound field gets null.
    target.headerScroll = null;
  }
}
