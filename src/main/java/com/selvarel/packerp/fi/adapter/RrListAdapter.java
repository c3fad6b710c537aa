/*
 * Turns a list of FRrVO records into rows for an Android list, building each row in code from
 * positioned text views rather than from an XML layout. Callers fill the adapter through add and
 * clear, and each of those tells the attached list to redraw. getView then reads the record at the
 * requested position and lays out its number, name, date, amount, pay type, bank and remark. The
 * positions are fixed dp offsets, with some columns scaled to the current screen width.
 */
package com.selvarel.packerp.fi.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilLayout;
import com.selvarel.packerp.fi.vo.FRrVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RrListAdapter extends BaseAdapter {
	/**
	 * Owned by the adapter and empty at start, so getCount returns 0 until add is called; the
	 * positions passed to getItem and getView index straight into this list.
	 */
	private  List<FRrVO> 	mFRrVOList		= new ArrayList<FRrVO>();
	private Context mContext;

	public RrListAdapter( Context context )
	{
		mContext = context;
	}

	public void add(FRrVO abean) {
		mFRrVOList.add(abean);
		// Without this notification an attached list would keep drawing the old row count and
		// contents.
		notifyDataSetChanged();
	}

	public void clear() {
		mFRrVOList.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mFRrVOList.size();
	}

	@Override
	public Object getItem(int position) {

		return mFRrVOList.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The id is just the position, so it does not stay with a record once the list is cleared
		// and refilled in another order.
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Resources ces = mContext.getResources();
		DisplayMetrics dm = ces.getDisplayMetrics();
		// Screen width converted from pixels to dp so that cells can be placed at width minus a dp
		// offset; on a 360 dp wide screen the date cell below starts at 360-135 = 225.
		int lnWindowswidth  = UtilCommonMethod.px2dip(mContext, dm.widthPixels);
		
		FRrVO abean = mFRrVOList.get(position);

		// convertView is never reused: every call builds a fresh row 92 dp high, converted to
		// pixels for the layout params.
		RelativeLayout.LayoutParams paramsRoot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, UtilCommonMethod.dip2px(mContext, 92));
		RelativeLayout Rl_ListRoot = new RelativeLayout(mContext);
		Rl_ListRoot.setLayoutParams(paramsRoot);
		
		// Prints the 1-based row number, so position 0 shows "1.".
		UtilLayout.AddTextView(mContext, Rl_ListRoot,  15,  0,    30, 22, 19, 14, (position+1)+".");
		UtilLayout.AddTextView(mContext, Rl_ListRoot,  45,  0,   110, 22, 19, 16, abean.getPtname_st(), Color.parseColor("#575757"));
		// When rp_date is null the date cell is left out instead of being formatted.
		if( abean.getRp_date()!=null )
		UtilLayout.AddTextView(mContext, Rl_ListRoot, lnWindowswidth-135, 0, 120, 22, 21, 14,UtilDatetime.formatDate(abean.getRp_date(),"yyyy-MM-dd"), Color.parseColor("#575757"));

		UtilLayout.AddTextView(mContext, Rl_ListRoot, 15, 25, lnWindowswidth-30, 1, Color.parseColor("#969696"));

		// The offsets 15, 120 and 220 are used again on the value row below, so each value lines
		// up under its label.
		UtilLayout.AddTextView(mContext, Rl_ListRoot, 15, 25, 		105, 15, 17, 12, "金额", Color.parseColor("#969696"));	
		UtilLayout.AddTextView(mContext, Rl_ListRoot, 120, 25, 	100, 15, 17, 12, "类型", Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, Rl_ListRoot, 220, 25, lnWindowswidth-220, 15, 17, 12, "银行", Color.parseColor("#969696"));	
		
		// Grouping pattern with at most two decimals: 12345.678 prints as 12,345.68 and 1000.0 as
		// 1,000.
		UtilLayout.AddTextView(mContext, Rl_ListRoot, 15, 40, 		105, 25, 17, 16,	new DecimalFormat(",###.##").format(abean.getAmount()), Color.parseColor("#46A5F3"));	
		UtilLayout.AddTextView(mContext, Rl_ListRoot, 120, 40, 	100, 25, 17, 16, abean.getPay_type_name());	
		UtilLayout.AddTextView(mContext, Rl_ListRoot, 220, 40, lnWindowswidth-220, 25, 17, 14, abean.getBank_name());	
	
		
		UtilLayout.AddTextView(mContext, Rl_ListRoot,  15, 60,    40, 30, 19, 14, "备注:",Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, Rl_ListRoot,  55, 60, lnWindowswidth-70, 30, 19, 12, abean.getRr_remark());
		
		
		return Rl_ListRoot;
	}
	

}
