/*
 * Builds one card view per credit record for a ListView, from a list held by the adapter. add and
 * clear change that list and call notifyDataSetChanged. getView lays out positioned TextViews for
 * the record at that position: organization, a colored status, section A (base plus temporary
 * credit), section B (receivable split three ways), section C (prepaid amount) and a bottom row
 * with available amount, restricted amount and grace date. All amounts go through one
 * DecimalFormat, and red marks due receivables and a negative available amount.
 */
package com.selvarel.packerp.pr.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilLayout;
import com.selvarel.packerp.fi.vo.FCustCredingListVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户授信列表Adapter
 */
public class VenFeeListAdapter extends BaseAdapter {

	/**
	 * Backing list read by getCount, getItem and getView; only add and clear change it, and both
	 * refresh the attached view.
	 */
	private List<FCustCredingListVO> mFCustCredingListVOs = new ArrayList<FCustCredingListVO>();
	private Context mContext;

	public VenFeeListAdapter(Context context) {
		mContext = context;
	}

	public void add(FCustCredingListVO mFCustCredingListVO) {
		this.mFCustCredingListVOs.add(mFCustCredingListVO);
		notifyDataSetChanged();
	}

	public void clear() {
		this.mFCustCredingListVOs.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mFCustCredingListVOs.size();
	}

	@Override
	public Object getItem(int position) {
		return mFCustCredingListVOs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they shift when the list is cleared and refilled.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {		
		// A new card is built on every call without using convertView. The width below is the
		// screen's widthPixels passed through px2dip and drives all column math: a width of 360
		// gives three columns of (360-45)/3 = 105 starting at 30, 135 and 240.
		Resources res=mContext.getResources();
	    DisplayMetrics dm=res.getDisplayMetrics();
	    int view_width=UtilCommonMethod.px2dip(mContext, dm.widthPixels);
		final FCustCredingListVO mFCustCredingListVO=mFCustCredingListVOs.get(position);		
		
		// Adds thousands separators and always two decimals, so 1234.5 prints as 1,234.50; the
		// pattern requires no integer digit, so 0.5 prints as .50 and 0 as .00.
		DecimalFormat df = new DecimalFormat(",###.00");
		
		
		// Card height is fixed at 280 dip converted by dip2px; every row below sits at a
		// hard-coded y offset inside it.
		android.widget.RelativeLayout.LayoutParams layout=new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,UtilCommonMethod.dip2px(mContext, 280));
		RelativeLayout layout_all=new RelativeLayout(mContext);
		layout_all.setLayoutParams(layout);

		// 行号
		UtilLayout.AddTextView(mContext,layout_all,15, 0, 25, 30,19,14, (position+1)+".");
		
		// 组织
		UtilLayout.AddTextView(mContext, layout_all, 40, 0, 220, 30,19,16, mFCustCredingListVO.getOrg_qk(),Color.parseColor("#575757"));		
		// 状态
		String creding_admin_state="";
		// Gray with an empty label remains only when no check matches, e.g. a negative
		// ar_amount_due with 1000 or more available.
		int color = Color.GRAY;
		double creding_amount_cur = mFCustCredingListVO.getCreding_amount_cur();
		
		// Checks run in order and each later match overwrites the earlier label and color, so
		// order sets priority: with nothing due and 500 available, the first check sets the normal
		// label and the second replaces it with the warning; anything due or a negative available
		// amount always ends red.
		if(((mFCustCredingListVO.getAr_amount_due())==0)&&(creding_amount_cur > 0)) 
		{
			creding_admin_state = "正常"; 
			color = Color.parseColor("#05BF00");
		}
		if((creding_amount_cur < 1000)&&(creding_amount_cur >= 0)) 
		{
			creding_admin_state = "预警"; //预警
			color = Color.parseColor("#FFD03F");
		}
		if(((mFCustCredingListVO.getAr_amount_due())>0)||(creding_amount_cur < 0))
		{
			creding_admin_state = "异常"; //异常!
			color = Color.RED;
		}
		UtilLayout.AddTextView(mContext, layout_all, 260, 0, view_width -25-250, 30,21,16,creding_admin_state,color);
		
		
		//--------------------------- A->授信金额
		UtilLayout.AddTextView(mContext, layout_all, 30, 30, view_width-45, 1,Color.parseColor("#969696"));
		double creding_amount_sum =  mFCustCredingListVO.getCreding_amount() + mFCustCredingListVO.getCreding2_amount(); //授信信用额度 = 基本额度 + 临时额度
		UtilLayout.AddTextView(mContext, layout_all, 40, 30,100, 22,19,16, "A.授信金额");		
		UtilLayout.AddTextView(mContext, layout_all, 140, 30,view_width-155, 22,21,16, df.format(creding_amount_sum),Color.parseColor("#46A5F3"));
		
		UtilLayout.AddTextView(mContext, layout_all, 30, 52, (view_width-45)/2, 22,17,14, "基本额度",Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layout_all, 30+(view_width-45)/2, 52, (view_width-45)/2, 22,17,14, "临时额度",Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layout_all, 30, 74, (view_width-45)/2, 22,17,16, df.format(mFCustCredingListVO.getCreding_amount()),Color.parseColor("#575757"));
		UtilLayout.AddTextView(mContext, layout_all, 30+(view_width-45)/2, 74, (view_width-45)/2, 22,17,16, df.format(mFCustCredingListVO.getCreding2_amount()),Color.parseColor("#575757"));

		
		//--------------------------- B->应收金额
		UtilLayout.AddTextView(mContext, layout_all, 30, 96, view_width-45, 1,Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layout_all, 40, 96,100, 22,19,16, "B.应收金额");		
		UtilLayout.AddTextView(mContext, layout_all, 140, 96,view_width-155, 22,21,16, df.format(mFCustCredingListVO.getTotal_amount()),Color.parseColor("#46A5F3"));
		
		// B is split into three equal columns; (view_width-45)/3*2 divides first, so the third
		// column starts at a rounded-down offset.
		UtilLayout.AddTextView(mContext, layout_all, 30, 118, (view_width-45)/3, 22,17,14, "暂估",Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layout_all, 30+(view_width-45)/3, 118, (view_width-45)/3, 22,17,14, "未到期",Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layout_all, 30+(view_width-45)/3*2, 118, (view_width-45)/3, 22,17,14, "已到期",Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layout_all, 30, 140, (view_width-45)/3, 22,17,16,df.format(mFCustCredingListVO.getOrder_amount()),Color.parseColor("#575757"));
		UtilLayout.AddTextView(mContext, layout_all, 30+(view_width-45)/3, 140, (view_width-45)/3, 22,17,16,df.format(mFCustCredingListVO.getAr_amount_not_due()),Color.parseColor("#575757"));	
		// Kept as a reference because its color is set below depending on whether any amount is
		// due.
		TextView tv_ar_amount_due = UtilLayout.AddTextView(mContext, layout_all, 30+(view_width-45)/3*2, 140, (view_width-45)/3, 22,17,16,df.format(mFCustCredingListVO.getAr_amount_due()));
		UtilLayout.AddTextView(mContext, layout_all, 30, 162, (view_width-45)/3, 22,17,14, "(接单未对账)");

		// 已到期金额单红色显示
		if(mFCustCredingListVO.getAr_amount_due() > 0){
			// 已到期日期 	
			if (mFCustCredingListVO.getAr_amount_due_date() != null) {			
				// The due date appears under the due amount only when something is due and a date
				// is set, formatted as yy-MM-dd.
				UtilLayout.AddTextView(mContext, layout_all, 30+(view_width-45)/3*2, 162, (view_width-45)/3, 22,17,14, UtilDatetime.formatDate(mFCustCredingListVO.getAr_amount_due_date(),"yy-MM-dd"));
			}
			tv_ar_amount_due.setTextColor(Color.RED);
		} else {
			tv_ar_amount_due.setTextColor(Color.parseColor("#575757"));
		}
		
		//---------------------------C->预收金额
		UtilLayout.AddTextView(mContext, layout_all, 30, 184, view_width-45, 1,Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layout_all, 40, 184,100, 32,19,16, "C.预收金额");		
		UtilLayout.AddTextView(mContext, layout_all, 140, 184,view_width-155, 32,21,16, df.format(mFCustCredingListVO.getPr_amount()),Color.parseColor("#46A5F3"));
						
		//-----------------------可用金额、日期
		UtilLayout.AddTextView(mContext, layout_all, 30, 216, view_width-45, 1,Color.parseColor("#969696"));
						
		// Labels name the formula A+C-B, but the value shown under them is read from
		// getCreding_amount_cur, not computed here.
		UtilLayout.AddTextView(mContext, layout_all,30, 216, (view_width-45)/3, 22,17,14, "可用金额(A+C-B)",Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layout_all,30+(view_width-45)/3, 216, (view_width-45)/3, 22,17,14, "受限金额",Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layout_all,30+(view_width-45)/3*2, 216, (view_width-45)/3, 22,17,14, "宽限时间",Color.parseColor("#969696"));

		TextView tv_creding_amount_cur = UtilLayout.AddTextView(mContext, layout_all, 30, 238, (view_width-45)/3, 30,17,20, df.format(mFCustCredingListVO.getCreding_amount_cur()));
		
		// Bold is applied through the view's TextPaint so the large available amount stands out.
		TextPaint tp = tv_creding_amount_cur.getPaint(); 
		tp.setFakeBoldText(true); 
		if(mFCustCredingListVO.getCreding_amount_cur()<0){
			tv_creding_amount_cur.setTextColor(Color.RED);		
		} else {
			tv_creding_amount_cur.setTextColor(Color.parseColor("#05BF00"));
		}				
		
		UtilLayout.AddTextView(mContext, layout_all, 30+(view_width-45)/3, 238, (view_width-45)/3, 30,17,16, df.format(mFCustCredingListVO.getNot_audit_amount()),Color.parseColor("#575757"));
		// 宽限时间 
		if (mFCustCredingListVO.getCreding_date_temp() != null) {
			UtilLayout.AddTextView(mContext, layout_all, 30+(view_width-45)/3*2, 238, (view_width-45)/3, 30,17,16, UtilDatetime.formatDate(mFCustCredingListVO.getCreding_date_temp(),"yy-MM-dd"));
		}
		return layout_all;
	}
	

}
