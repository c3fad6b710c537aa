/*
 * Builds the rows of an order list, each one a new 90dp RelativeLayout filled with text views
 * through UtilLayout.AddTextView. Items arrive through add and leave through clear, and both call
 * notifyDataSetChanged so the list redraws. getView reads the item at the given position and
 * derives three displays from it: an order flag (new, overdue or cancelled), a work stage with its
 * time stamp, and a pressing and cutting summary. Offsets are in dip and use the screen width
 * converted from pixels, so the right-hand columns follow the device width.
 */
package com.selvarel.packerp.pr.adapter;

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
import com.selvarel.packerp.sd.vo.SOrderListVendVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class POrderOnLineListAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Backing list in display order; getView and getItem index it directly by position, and it
	 * starts empty, so getCount is 0 until add is called.
	 */
	private List<SOrderListVendVO> mSOrderListVendVOList = new ArrayList<SOrderListVendVO>();

	public POrderOnLineListAdapter(Context mContext) {
		this.mContext = mContext;
	}

	public void add(SOrderListVendVO sOrderListVendVO) {
		mSOrderListVendVOList.add(sOrderListVendVO);
		notifyDataSetChanged();
	}

	public void clear() {
		mSOrderListVendVOList.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mSOrderListVendVOList.size();
	}

	@Override
	public Object getItem(int position) {
		return mSOrderListVendVOList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so an id does not follow an item after clear and re-add.
		return position;
	}

	/**
	 * A new row is built on every call and convertView is never reused, so each redraw creates
	 * fresh views.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		//取得屏幕宽
		Resources resources = mContext.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		// Screen width in dip, so offsets such as width - 115 are in the same unit as the fixed
		// numbers beside them.
		int width = UtilCommonMethod.px2dip(mContext, dm.widthPixels);
		
		SOrderListVendVO  sOrderListVendVO = mSOrderListVendVOList.get(position);
		// Row height of 90dp, turned into pixels because LayoutParams sizes are in pixels.
		RelativeLayout.LayoutParams layoutParamsRoot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,UtilCommonMethod.dip2px(mContext, 90));
		// 根布局
		RelativeLayout layoutRoot = new RelativeLayout(mContext);
		layoutRoot.setLayoutParams(layoutParamsRoot);

		UtilLayout.AddTextView(mContext, layoutRoot, 15, 0, 25, 22,19 , 14,(position+1)+".");
		UtilLayout.AddTextView(mContext, layoutRoot, 40, 0, 55, 22, 19,14,"订单号:", Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layoutRoot, 95, 0, 110, 22, 19,14,sOrderListVendVO.getPo_no());

		//订单状态: 当天下单为新单, 交期已过且未发货为超期, 取消优先
		String order_state ="";
		int order_state_color =Color.GRAY;
		
		// Each check below may overwrite the one before, so cancelled beats overdue and overdue
		// beats new. Both dates are cut to yy-MM-dd, which drops the time, so an order placed at
		// any hour today counts as new.
		if (sOrderListVendVO.getOrder_date() != null) {
			String order_date = UtilDatetime.formatDate(sOrderListVendVO.getOrder_date(), "yy-MM-dd");
			String date = UtilDatetime.formatDate(new Date(), "yy-MM-dd");
			if (order_date.equals(date)) {
				order_state ="新单";
				order_state_color =Color.parseColor("#05BF00");
			}
		}

		// Overdue only applies while nothing has been shipped. The string compare works because
		// yy-MM-dd sorts like the date within one century, so a delivery day before today sorts
		// lower and gives a negative result.
		if (sOrderListVendVO.getDeli_date() != null && sOrderListVendVO.getStock_out_quantity()== 0) {
			String deli_date = UtilDatetime.formatDate(sOrderListVendVO.getDeli_date(), "yy-MM-dd");
			String date = UtilDatetime.formatDate(new Date(), "yy-MM-dd");
			if (deli_date.compareTo(date)<0) {
				order_state ="超期";
				order_state_color =Color.RED;
			}
		}

		if (sOrderListVendVO.getOrder_cancel()==1) {
			order_state ="取消";
			order_state_color =Color.RED;
		}
		
		// An empty flag means no case matched, and no flag text is added.
		if (!order_state.equals("")) {
			UtilLayout.AddTextView(mContext, layoutRoot, 205, 0, 60, 22, 19,14, "("+order_state+")", order_state_color);
		}
		
		UtilLayout.AddTextView(mContext, layoutRoot, width -115, 0, 100, 22, 21,14,sOrderListVendVO.getOrg_qk());

		// 分隔线
		UtilLayout.AddTextView(mContext, layoutRoot, 15, 25, width - 30, 1, Color.parseColor("#969696"));

		// 第二行的小标题, 与列对齐
		UtilLayout.AddTextView(mContext, layoutRoot, 15, 25, 105, 15, 17, 12, "材质(瓦楞)", Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layoutRoot, 120, 25, 80, 15, 17, 12, "规格(宽*长)",Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layoutRoot, 200, 25, 60, 15, 17, 12, "数量", Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layoutRoot, 260, 25, width -260, 15, 17, 12, "面积",	Color.parseColor("#969696"));

		// 材质型号
		UtilLayout.AddTextView(mContext, layoutRoot, 15, 40, 105, 25, 17, 14,sOrderListVendVO.getPa_type_order() + "(" + sOrderListVendVO.getCor_type() + ")");
		String bord_w_l = "";

		// 规格 宽*长
		if (sOrderListVendVO.getBord_w() != null) {
			bord_w_l = sOrderListVendVO.getBord_w().toString();
		}
		if (sOrderListVendVO.getBord_l() != null) {
			bord_w_l = bord_w_l + "*" + sOrderListVendVO.getBord_l().toString();
		}
		UtilLayout.AddTextView(mContext, layoutRoot, 120, 40, 80, 25, 17, 16, bord_w_l);
		// 数量
		UtilLayout.AddTextView(mContext, layoutRoot, 200, 40, 60, 25, 17, 14,sOrderListVendVO.getOrder_quantity() + "");
	
		// 面积
		UtilLayout.AddTextView(mContext, layoutRoot, 260, 40, width -260, 25, 17, 14,sOrderListVendVO.getOrder_area() + "");
		
		
		//工作状态
		String  state ="";
		// date and color belong to whichever stage wins. len widens the stage text by 60 and moves
		// the date and press summary right by the same amount when the label is long.
		Date date=null;
		int len=0;
		int color=Color.GRAY;

		// Stage checks run from earliest to latest, and each one overwrites state, date and color,
		// so the last match wins. A state other than 0 or 1 with no later match leaves the label
		// empty and date null.
		if (sOrderListVendVO.getState() ==0){
			state ="待确认";
			date=sOrderListVendVO.getCreate_date();
		}
		if (sOrderListVendVO.getState() ==1){
			state ="已确认";
			date=sOrderListVendVO.getCreate_date();
		}

		
		if (sOrderListVendVO.getBorda_stock_in_date() != null){
			state ="生产中";
			date=sOrderListVendVO.getBorda_stock_in_date();
			color=Color.parseColor("#38B0FB");

			// 生产超过一天视为异常
			long now =new Date().getTime();
			long in_stock =date.getTime();
			// Whole days since the board entered stock, cut down by integer division: 47 hours
			// gives 1 and stays normal, 50 hours gives 2 and is marked abnormal, so the flag needs
			// at least 48 hours.
			long ms =(now-in_stock)/86400000;
			if (ms >1 ) {
				state ="生产中异常";
				len=60;
			} 
		}
		
		// len is not reset here, so a row marked abnormal earlier keeps the wider stage column.
		if (sOrderListVendVO.getStock_in_quantity() > 0) {
			state ="已入库";
			date=sOrderListVendVO.getStock_in_date();
			color=Color.parseColor("#FFD03F");
		}
		
		if (sOrderListVendVO.getStock_out_quantity() > 0) {
			date=sOrderListVendVO.getStock_out_date();
			state ="已发货";
			// Ordered minus shipped quantity: 100 ordered and 70 shipped shows 已发货(欠30). A zero or
			// negative result shows the plain label.
			int lack =sOrderListVendVO.getOrder_quantity()-sOrderListVendVO.getStock_out_quantity();
			if (lack >0) {
				state =state + "(欠" + lack +")";
				len=60;
			}

			color=Color.parseColor("#05BF00");
		}

        //工作状态
		 UtilLayout.AddTextView(mContext, layoutRoot, 15, 60, 60+len, 28, 19, 16, state,color);
		 		//日期	
		 if (date != null) {
			 // The date starts at 75 + len, just after the stage text.
			 UtilLayout.AddTextView(mContext, layoutRoot, 75+len, 60,100, 28, 19, 14, "(" + UtilDatetime.formatDate(date, "MM-dd HH:mm") + ")");
		 }
			 
			//压线信息
			String m_press_info= "";
			// Codes "1" to "3" pick a label; any other value leaves it empty.
			if (sOrderListVendVO.getPress_type().equals("1")) {
				m_press_info= "凹凸";
			}
			if (sOrderListVendVO.getPress_type().equals("2")) {
				m_press_info= "平压";
			}
			if (sOrderListVendVO.getPress_type().equals("3")) {
				m_press_info= "尖尖";
			}

			// The 开 count is only added when a press type label was set.
			if (sOrderListVendVO.getBorda_ks()!=null && !m_press_info.equals("")) {
				m_press_info = m_press_info +	sOrderListVendVO.getBorda_ks()+ "开";
			}
			
			// Positive ph values are chained, with a '+' before ph2 to ph5: ph1 30 and ph2 40 give
			// "...30+40". If ph1 is 0 and ph2 is 40, the part starts with "+40".
			if (sOrderListVendVO.getPh1()>0) {
				m_press_info = m_press_info +	sOrderListVendVO.getPh1();
			}
			
			if (sOrderListVendVO.getPh2()>0) {
				m_press_info = m_press_info +	"+"+sOrderListVendVO.getPh2();
			}
			
			if (sOrderListVendVO.getPh3()>0) {
				m_press_info = m_press_info +	"+"+sOrderListVendVO.getPh3();
			}
			
			if (sOrderListVendVO.getPh4()>0) {
				m_press_info = m_press_info +	"+"+sOrderListVendVO.getPh4();
			}
			
			if (sOrderListVendVO.getPh5()>0) {
				m_press_info = m_press_info +	"+"+sOrderListVendVO.getPh5();
			}
			
	
			// Press request 2 appends a cut count with 切 and then the board width.
			if (sOrderListVendVO.getPress_request() == 2) {
				if (sOrderListVendVO.getBorda_ks() != null) {
					m_press_info = m_press_info +	sOrderListVendVO.getBorda_ks() +"切";
				}
				if (sOrderListVendVO.getBord_w() != null) {
					m_press_info = m_press_info+	sOrderListVendVO.getBord_w();
				}
			}

			// The width passed is the screen width minus the 175 + len start and a 15 dip margin.
			UtilLayout.AddTextView(mContext, layoutRoot,175+len, 60, width-175-len -15, 28, 21, 12,m_press_info);
		return layoutRoot;
	}
	
}
