/*
 * Feeds a list view with one 60 dp row per car plan, built on a new RelativeLayout each time
 * getView is called. The top line holds the 1-based number, plan number, stock date and user name.
 * A grey divider separates it from the car number, trip count, driver and storage number below.
 * Items come only through add and leave all at once through clear, and each call refreshes the
 * list.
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

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilLayout;
import com.selvarel.packerp.tr.vo.TCarPlanVO;

import java.util.ArrayList;
import java.util.List;

public class CarPlanListAdapter extends BaseAdapter
{
	
    private List<TCarPlanVO> tCarPlanlist = new ArrayList<>();
    private Context mContext;
 
    public CarPlanListAdapter(Context context)
    {
        mContext = context;
    }
 
    public void add(TCarPlanVO object)
    {
    	tCarPlanlist.add(object);
        notifyDataSetChanged();
    }

    public void clear()
    {       
    	tCarPlanlist.clear();
        notifyDataSetChanged();
    }
 
    @Override
    public int getCount()
    {
        return tCarPlanlist.size();
    }
 
    @Override
    public Object getItem(int position)
    {
        return tCarPlanlist.get(position);
    }
 
    @Override
    public long getItemId(int position)
    {
        // Ids equal positions, which holds steady here because items are only appended or cleared
        // together.
        return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
    	
		Resources resources = mContext.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();	        
		// Screen width in dp. The rightmost columns take whatever remains, e.g. a 360 dp screen
		// leaves 95 for the user name and 120 for the storage number.
		int width =UtilCommonMethod.px2dip(mContext, dm.widthPixels);    	

        // 获得要显示的对象
		TCarPlanVO tCarPlan = tCarPlanlist.get(position);
		
		RelativeLayout.LayoutParams layoutParamsRoot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UtilCommonMethod.dip2px(mContext, 60));
		RelativeLayout layoutRoot = new RelativeLayout(mContext);
		layoutRoot.setLayoutParams(layoutParamsRoot);
		
		
		UtilLayout.AddTextView(mContext, layoutRoot, 15, 0, 25, 22, 17, 14, String.valueOf((position + 1)) + ".");
		
		UtilLayout.AddTextView(mContext, layoutRoot, 40, 0, 130, 22, 19, 18, tCarPlan.getCar_plan_no());

		// A null date skips the cell and leaves a gap. Otherwise the date shows as two-digit year,
		// month and day.
		if(tCarPlan.getStock_date() != null)
			UtilLayout.AddTextView(mContext, layoutRoot, 170, 0, 80, 22, 19, 18, UtilDatetime.formatDate(tCarPlan.getStock_date(), "yy-MM-dd"));

		UtilLayout.AddTextView(mContext, layoutRoot, 250, 0, width - 265, 22, 21, 16, tCarPlan.getUser_name_st());

		// A one-high grey view acts as the divider between the two lines.
		UtilLayout.AddTextView(mContext, layoutRoot, 15, 25, width - 30, 1, Color.parseColor("#969696"));

		UtilLayout.AddTextView(mContext, layoutRoot, 15, 30, 100, 30, 19, 18, tCarPlan.getCar_no());
		
		if(tCarPlan.getCar_times() != null)
			UtilLayout.AddTextView(mContext, layoutRoot, 115, 30, 30, 30, 17, 18, tCarPlan.getCar_times().toString());
			
		UtilLayout.AddTextView(mContext, layoutRoot, 145, 30, 80, 30, 17, 16, tCarPlan.getDrive_name());
		
		UtilLayout.AddTextView(mContext, layoutRoot, 225, 30, width - 240, 30, 21, 16, tCarPlan.getStorge_no());

	
		
		RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(mContext, 50), UtilCommonMethod.dip2px(mContext, 50));
		ImageView imageView = new ImageView(mContext);
		// State 1 shows the check icon. For any other state, an empty 50 dp image view is still
		// added 50 dp from the right edge, with no tag or click listener.
		if(tCarPlan.getState() == 1)
			imageView.setImageResource(R.drawable.img_stock__check);
		imageView.setX(UtilCommonMethod.dip2px(mContext, width - 50));
		imageView.setY(UtilCommonMethod.dip2px(mContext, 17));
		layoutRoot.addView(imageView, layoutParam);
		
        return layoutRoot;
    }

   
}
