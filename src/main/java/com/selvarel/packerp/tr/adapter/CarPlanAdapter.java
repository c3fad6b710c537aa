/*
 * Supplies a list view with one row per car plan detail, building a new row on every getView call
 * instead of reusing convertView. Each row is made of absolutely positioned text and image views
 * placed against the screen width in dp. When a detail's index number is -1, a header band is
 * added above the row. One click listener, set through setClickListener, is attached to the delete
 * and emergency icons. Those icons carry their row position as a tag, so a listener can map a
 * click to its item with getItem.
 */
package com.selvarel.packerp.tr.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilLayout;
import com.selvarel.packerp.tr.vo.TCarPlanDetiVO;

import java.util.ArrayList;
import java.util.List;

public class CarPlanAdapter extends BaseAdapter
{
	/**
	 * Shared by every delete and emergency icon. It is read only while a row is built, so rows
	 * built before setClickListener keep the old listener, or none.
	 */
	public View.OnClickListener clickListener;
	
    /**
     * Starts as the adapter's own empty list. After setTCarPlanDetiList it is the caller's list
     * itself, not a copy.
     */
    private List<TCarPlanDetiVO> mTCarPlanDetiVOList = new ArrayList<>();
    private Context mContext;
 
    public CarPlanAdapter(Context context)
    {
        mContext = context;
    }
 
	public View.OnClickListener getClickListener()
	{
		return clickListener;
	}
	
	public void setClickListener(View.OnClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	public void add(TCarPlanDetiVO object)
    {
    	mTCarPlanDetiVOList.add(object);
        notifyDataSetChanged();
    }
    
    public void setTCarPlanDetiList(List<TCarPlanDetiVO> tcarPlanDetiList)
    {
    	// Keeps the given reference, so later add and clear change the caller's list. A null
    	// argument makes getCount and getView throw.
    	mTCarPlanDetiVOList = tcarPlanDetiList;
        notifyDataSetChanged();
    }
    
    public void clear()
    {       
    	mTCarPlanDetiVOList.clear();
        notifyDataSetChanged();
    }
 
    @Override
    public int getCount()
    {
        return mTCarPlanDetiVOList.size();
    }
 
    @Override
    public Object getItem(int position)
    {
        return mTCarPlanDetiVOList.get(position);
    }
 
    @Override
    public long getItemId(int position)
    {
        // Ids are plain positions, so an id does not follow an item into a list replaced by
        // setTCarPlanDetiList.
        return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
    	
		Resources resources = mContext.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();	        
		// Screen width converted from pixels to dp. Every right-hand column width and the delete
		// icon's x are derived from it, e.g. on a 360 dp screen the material name gets 180.
		int width =UtilCommonMethod.px2dip(mContext, dm.widthPixels);    	
		int hight = 0;
        // 获得要显示的对象
		TCarPlanDetiVO tCarPlan = mTCarPlanDetiVOList.get(position);
		
		// A detail with index number -1 starts a group. hight becomes 22, which pushes every later
		// element down and grows the row from 75 to 97 dp.
		if(tCarPlan.getIndex_no() == -1) hight = 22;
		RelativeLayout.LayoutParams layoutParamsRoot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UtilCommonMethod.dip2px(mContext, 75 + hight ));
		RelativeLayout layoutRoot = new RelativeLayout(mContext);
		layoutRoot.setLayoutParams(layoutParamsRoot);
		
		if(tCarPlan.getIndex_no() == -1)
		{
			// Header band at the top of a group row: the ptname_st text, then the delivery
			// position across the rest of the width.
			UtilLayout.AddTextView(mContext, layoutRoot, 10, 0, 100, 22, 19, 16, tCarPlan.getPtname_st());
			UtilLayout.AddTextView(mContext, layoutRoot, 110, 0, width - 120, 22, 21, 15, tCarPlan.getDeli_postion());
		}
		
		// Numbering is 1-based from the list position, so position 0 shows "1.".
		UtilLayout.AddTextView(mContext, layoutRoot, 10, 0 + hight, 30, 22, 17, 14, String.valueOf((position + 1)) + ".");
		
		// A positive stock-out reference shows the PO number in red with no delete icon. Otherwise
		// the number is black and a delete icon sits 30 dp from the right edge.
		if(tCarPlan.getS_stock_out_id_ref() > 0)
		{
			UtilLayout.AddTextView(mContext, layoutRoot, 40, 0 + hight, 125, 22, 19, 18, tCarPlan.getPo_no(), Color.RED);
		}
		else
		{
			UtilLayout.AddTextView(mContext, layoutRoot, 40, 0 + hight, 125, 22, 19, 18, tCarPlan.getPo_no(), Color.BLACK);
			RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(mContext, 30), UtilCommonMethod.dip2px(mContext, 30));

			ImageView imageView = new ImageView(mContext);
			imageView.setImageResource(R.drawable.img_car_plan_delete);
			imageView.setX(UtilCommonMethod.dip2px(mContext, width - 30));
			imageView.setY(UtilCommonMethod.dip2px(mContext, 10 +  hight));
			// The position tag is the only link from the shared listener back to the clicked row's
			// item.
			imageView.setTag(position);
			layoutRoot.addView(imageView, layoutParam);
			imageView.setOnClickListener(clickListener);
		}
		
		UtilLayout.AddTextView(mContext, layoutRoot, 165, 0 + hight, width - 180, 20, 19, 14, tCarPlan.getMt_name());
		// A one-high grey view drawn as the separator under the first line.
		UtilLayout.AddTextView(mContext, layoutRoot, 20, 25 + hight, width - 50, 1, Color.parseColor("#969696"));

		if(tCarPlan.getOrder_quantity() != null)
		{
			UtilLayout.AddTextView(mContext, layoutRoot, 20, 25 + hight, 30, 25, 19, 12, "订货:");
			UtilLayout.AddTextView(mContext, layoutRoot, 50, 25 + hight, 60, 25, 17, 18, tCarPlan.getOrder_quantity().toString());
		}
		
		
		if(tCarPlan.getDeli_quantity() != null)
		{
			UtilLayout.AddTextView(mContext, layoutRoot, 110, 25 + hight, 30, 25, 17, 12, "发货:");
			UtilLayout.AddTextView(mContext, layoutRoot, 140, 25 + hight, 60, 25, 17, 18, tCarPlan.getDeli_quantity().toString());
		}

		
		// Builds "confirmed/stack", e.g. 3 and 5 give "3/5". A null confirmed count with a stack
		// of 5 gives "/5", and both null leave the text empty.
		String st_scan = "";
		if(tCarPlan.getConfirm_quantity() != null)
		{
			st_scan = tCarPlan.getConfirm_quantity().toString();
		}
		if(tCarPlan.getStack_count() != null)
		{
			st_scan = st_scan +"/"+ tCarPlan.getStack_count();
		}
		
		UtilLayout.AddTextView(mContext, layoutRoot, 200, 25 + hight, 30, 25, 17, 12, "扫描:");
		TextView textView = UtilLayout.AddTextView(mContext, layoutRoot, 230, 25 + hight, 90, 25, 17, 18, st_scan );
		if(tCarPlan.getConfirm_quantity() != null)
		{
			// Turns orange when some items are scanned but fewer than ordered; a null order
			// quantity leaves the colour as it is.
			if(tCarPlan.getConfirm_quantity() > 0 && tCarPlan.getOrder_quantity() != null)
			if(tCarPlan.getOrder_quantity() > tCarPlan.getConfirm_quantity())
			{
				// Example: order 10 and confirmed 4 turn the text orange, while confirmed 0 keeps
				// the default colour.
				textView.setTextColor(Color.parseColor("#CB6C2E"));
			}
		}	
		
		// Runs after the orange check, so green wins whenever confirmed covers the delivered
		// quantity; a null deli quantity leaves the colour as it is.
		if(tCarPlan.getConfirm_quantity() != null)
		{
			if(tCarPlan.getConfirm_quantity() > 0 && tCarPlan.getDeli_quantity() != null)
			if(tCarPlan.getDeli_quantity() <= tCarPlan.getConfirm_quantity())
			{
				// Example: order 10, delivered 8 and confirmed 8 first set orange (10 > 8), then
				// green here (8 <= 8).
				textView.setTextColor(Color.parseColor("#2CA949"));
			}
		}
		
		UtilLayout.AddTextView(mContext, layoutRoot, 10, 50 + hight, 130, 25, 19, 18, tCarPlan.getMt_size());
		
		String pa_cor = "";
		// String concatenation writes null fields as "null", e.g. type A with a null cor type
		// gives "A(null)".
		pa_cor = pa_cor+tCarPlan.getPa_type_order();
		pa_cor = pa_cor+"("+tCarPlan.getCor_type()+")";
		
		UtilLayout.AddTextView(mContext, layoutRoot, 140, 50 + hight, 110, 25, 19, 18, pa_cor);
		
		//面积
		if(tCarPlan.getDeli_quantity() != null)
		UtilLayout.AddTextView(mContext, layoutRoot, 250,  50 + hight, width - 250, 24, 19, 16, (int)(tCarPlan.getUnit_scale_ass() * tCarPlan.getDeli_quantity() )+"㎡");
		
		RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(mContext, 20), UtilCommonMethod.dip2px(mContext, 20));

		ImageView imageView = new ImageView(mContext);
		// Emergency types 2 and 1 pick an icon. Any other value leaves the image empty, yet the
		// view is still added, tagged and clickable at the left edge.
		if(tCarPlan.getEmg_type() == 2)
		{
			imageView.setImageResource(R.drawable.img_emg_type_2);
		}
		else if(tCarPlan.getEmg_type() == 1)
		{
			imageView.setImageResource(R.drawable.img_emg_type_1);
		}
		
		imageView.setX(UtilCommonMethod.dip2px(mContext, 0));
		// Its y follows hight, so in a group row the icon drops with the rest of the content.
		imageView.setY(UtilCommonMethod.dip2px(mContext, 20 + +hight));
		imageView.setTag(position);
		layoutRoot.addView(imageView, layoutParam);
		imageView.setOnClickListener(clickListener);
		
        return layoutRoot;
    }

   
}
