/*
 * Builds the rows of a paper-roll stock list, where rows in state 0 get a tappable pending label
 * and a check box. User actions on these go to two listeners that the host sets. The list can be
 * replaced as a whole through setPStockOutDetiVOList or changed through addMItemPaVO and clear,
 * and each of these calls notifyDataSetChanged. getView makes a new 75dp RelativeLayout per row
 * with header fields and an upper quantity and time. It then adds either a lower quantity and time
 * or the pending controls, plus an icon when first_out is 1. Each new view takes the listener
 * fields as they are at draw time, so set them before rows are drawn.
 */
package com.selvarel.packerp.pr.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilLayout;
import com.selvarel.packerp.pr.vo.PPastockVO;

import java.util.ArrayList;
import java.util.List;

public class PaStockBackListAdapter extends BaseAdapter {

	private Context mContext;
	private List<PPastockVO> mPStockOutDetiVOList = new ArrayList<PPastockVO>();
	/**
	 * Attached to every check box drawn while it is set; the box's tag is the row position, which
	 * the listener can pass to getItem.
	 */
	public CompoundButton.OnCheckedChangeListener checkBoxSelect;
	/**
	 * Attached to the pending label of state-0 rows; the label's tag holds the row position.
	 */
	public View.OnClickListener clickListener;

	public PaStockBackListAdapter(Context mContext) {
		this.mContext = mContext;
	}

	public CompoundButton.OnCheckedChangeListener getCheckBoxSelect() {
		return checkBoxSelect;
	}

	public void setCheckBoxSelect(CompoundButton.OnCheckedChangeListener checkBoxSelect) {
		this.checkBoxSelect = checkBoxSelect;
	}

	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Keeps the caller's list itself, so add and clear later change that same list, and changes
	 * made outside show up on the next redraw.
	 */
	public void setPStockOutDetiVOList(List<PPastockVO> pStockOutDetiVOList){
		this.mPStockOutDetiVOList = pStockOutDetiVOList;
		notifyDataSetChanged();
	}

	public void addMItemPaVO(PPastockVO mItemPaVO){
		mPStockOutDetiVOList.add(mItemPaVO);
		notifyDataSetChanged();
	}

	public void clear(){
		mPStockOutDetiVOList.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mPStockOutDetiVOList.size();
	}

	@Override
	public Object getItem(int position) {
		return mPStockOutDetiVOList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		//取得屏幕宽
		Resources resources = mContext.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		// Width in dip; setX calls below turn values based on it back into pixels with dip2px.
		int width = UtilCommonMethod.px2dip(mContext, dm.widthPixels);

		String pa_stock;
		PPastockVO pStockOutDetiVO = mPStockOutDetiVOList.get(position);
		// Row height of 75dp, given to LayoutParams in pixels.
		RelativeLayout.LayoutParams layoutParamsRoot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UtilCommonMethod.dip2px(mContext, 75));
		// 根布局
		RelativeLayout layoutRoot = new RelativeLayout(mContext);
		layoutRoot.setLayoutParams(layoutParamsRoot);
		// 第一行: 序号, 批次号, 机台
		UtilLayout.AddTextView(mContext, layoutRoot, 15, 0, 25, 22, 19, 14, (position + 1) + ".");
		UtilLayout.AddTextView(mContext, layoutRoot, 40, 0, 120, 22, 19, 18, pStockOutDetiVO.getSt_batch_no());
		UtilLayout.AddTextView(mContext, layoutRoot, 160, 0, 100, 22, 17, 16, pStockOutDetiVO.getMac_name());
		UtilLayout.AddTextView(mContext, layoutRoot, 260, 0, width -290, 22, 21,16,pStockOutDetiVO.getCor_mac());

		//分隔线
		UtilLayout.AddTextView(mContext, layoutRoot, 15, 25, width -30, 1, Color.parseColor("#969696"));
		UtilLayout.AddTextView(mContext, layoutRoot, 15, 25, 75,25, 17, 16,pStockOutDetiVO.getPtname_st());
		UtilLayout.AddTextView(mContext, layoutRoot, 90,25, 160,25,17, 16,pStockOutDetiVO.getPa_name());
		UtilLayout.AddTextView(mContext, layoutRoot, 250, 25, 60,25, 17, 16,""+pStockOutDetiVO.getPa_width());

		//底部文字部份
		UtilLayout.AddTextView(mContext, layoutRoot, 15, 50, 20,25, 19, 16,"上:");
		// Quantity, then '/' and the MM-dd HH:mm time. A quantity of 12 with a time gives "12/"
		// followed by the time. A null quantity with a time set makes the text start with '/'.
		pa_stock="";
		if (pStockOutDetiVO.getStock_quantity() != null) {
			pa_stock = pa_stock + pStockOutDetiVO.getStock_quantity();
		}
		if (pStockOutDetiVO.getStock_date() != null) {
			pa_stock = pa_stock +"/"+ UtilDatetime.formatDate(pStockOutDetiVO.getStock_date(), "MM-dd HH:mm");
		}
		UtilLayout.AddTextView(mContext, layoutRoot, 35, 50,160,25, 19,16,pa_stock,Color.parseColor("#FFC125"));

		// A non-zero state shows the returned quantity and time. State 0 shows the pending label
		// and check box instead, so the user can act on the row.
		if (pStockOutDetiVO.getState() != 0) {
			UtilLayout.AddTextView(mContext, layoutRoot, 175, 50,20,25, 19, 16,"下:");
			pa_stock="";
			if (pStockOutDetiVO.getStock_quantity_back() != null) {
				pa_stock = pa_stock +  pStockOutDetiVO.getStock_quantity_back();
			}
			if (pStockOutDetiVO.getBack_date() != null) {
				pa_stock = pa_stock +"/"+ UtilDatetime.formatDate(pStockOutDetiVO.getBack_date(), "MM-dd HH:mm");
			}
			UtilLayout.AddTextView(mContext, layoutRoot, 200, 50,140,25, 19,16,pa_stock,Color.parseColor("#FFC125"));
		} else {
			TextView stock_back= UtilLayout.AddTextView(mContext, layoutRoot, 200, 50, 160,25, 19, 16,"待下架...", Color.parseColor("#46A5F3"));
			// The position tag lets the click listener find which row was tapped.
			stock_back.setTag(position);
			stock_back.setOnClickListener(clickListener);

			// 添加  checkBox
			RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(mContext, 50),UtilCommonMethod.dip2px(mContext, 50));
			CheckBox checkBox = new CheckBox(mContext);
			// A null selection leaves the box unchecked. The checked state is set before the
			// listener is attached, so restoring it does not fire the listener.
			if (pStockOutDetiVO.getSelect()!=null) {
				checkBox.setChecked(pStockOutDetiVO.getSelect());
			}
			checkBox.setTag(position);
			// width - 50 in dip, converted to pixels, makes the 50dp box end at the screen width;
			// it sits 35dp down.
			checkBox.setX(UtilCommonMethod.dip2px(mContext,width -50));
			checkBox.setY(UtilCommonMethod.dip2px(mContext,35));
			checkBox.setOnCheckedChangeListener(checkBoxSelect);
			layoutRoot.addView(checkBox, layoutParam);
		}

		//如果是先出,显示图标
		if (pStockOutDetiVO.getFirst_out()!= null) {
			if (pStockOutDetiVO.getFirst_out() == 1) {
				RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(mContext, 20), UtilCommonMethod.dip2px(mContext,20));
				ImageView imageView = new ImageView(mContext);
				imageView.setImageResource(R.drawable.img_first_out);
				// A 20dp icon at the top of the row, ending at the screen width.
				imageView.setX(UtilCommonMethod.dip2px(mContext, width - 20));
				imageView.setY(UtilCommonMethod.dip2px(mContext,0));
				layoutRoot.addView(imageView, layoutParam);
			}
		}

		return layoutRoot;
	}

}
