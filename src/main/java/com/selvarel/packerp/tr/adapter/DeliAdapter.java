/*
 * Lists car plans as 90 dp delivery summaries in three 30 dp bands, built afresh on every getView
 * call. The first band shows stock date, driver, trip count and total delivered area. The second
 * shows the area split into three labelled groups, and the third shows the customer list, a load
 * fee and the delivery fee. A check icon marks state 1, and rows alternate background colour by
 * position.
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

public class DeliAdapter extends BaseAdapter
{
	
    private List<TCarPlanVO> tCarPlanlist = new ArrayList<>();
    private Context mContext;
 
    public DeliAdapter(Context context)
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
        // Ids are positions. Items only ever join at the end or leave together through clear.
        return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
    	
		Resources resources = mContext.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();	        
		// Screen width in dp, used to size the last column of the first and third bands and to
		// place the icon 35 dp from the right.
		int width =UtilCommonMethod.px2dip(mContext, dm.widthPixels);    	

        // 获得要显示的对象
		TCarPlanVO tCarPlan = tCarPlanlist.get(position);
		
		RelativeLayout.LayoutParams layoutParamsRoot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UtilCommonMethod.dip2px(mContext, 90));
		RelativeLayout layoutRoot = new RelativeLayout(mContext);
		layoutRoot.setLayoutParams(layoutParamsRoot);
		
		if(tCarPlan.getStock_date() != null)
			UtilLayout.AddTextView(mContext, layoutRoot, 5, 0, 80, 30, 19, 16, UtilDatetime.formatDate(tCarPlan.getStock_date(), "yy-MM-dd"));

		UtilLayout.AddTextView(mContext, layoutRoot, 85, 0, 80, 30, 17, 16, tCarPlan.getDrive_name());

		if(tCarPlan.getCar_times() != null)
			UtilLayout.AddTextView(mContext, layoutRoot, 165, 0, 30, 30, 17, 18, tCarPlan.getCar_times().toString());
			
		
		UtilLayout.AddTextView(mContext, layoutRoot, 195, 0, width - 195, 30, 17, 18, String.valueOf(tCarPlan.getDeli_area_sum()));

		// String concatenation shows a null area as "null" after its label instead of failing.
		UtilLayout.AddTextView(mContext, layoutRoot, 5, 30, 130, 30, 19, 16, "3层"+tCarPlan.getArea_3cor());
		
		UtilLayout.AddTextView(mContext, layoutRoot, 135, 30, 130, 30, 19, 16, "5层"+tCarPlan.getArea_5cor());

		UtilLayout.AddTextView(mContext, layoutRoot, 265, 30, 130, 30, 19, 16, "7层"+tCarPlan.getArea_7cor());


		UtilLayout.AddTextView(mContext, layoutRoot, 5, 60, 195, 30, 17, 16,  tCarPlan.getCust_list());

		UtilLayout.AddTextView(mContext, layoutRoot, 200, 60, 60, 30, 17, 18, String.valueOf(tCarPlan.getDeli_user1_load_fee()));

		UtilLayout.AddTextView(mContext, layoutRoot, 260, 60, width - 260, 30, 17, 18,String.valueOf(tCarPlan.getDeli_fee()));
		

		RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(mContext, 30), UtilCommonMethod.dip2px(mContext, 30));
		ImageView imageView = new ImageView(mContext);
		// State 1 sets the check icon. Other states leave an empty 30 dp image view at the same
		// spot.
		if(tCarPlan.getState() == 1)
			imageView.setImageResource(R.drawable.img_stock__check);
		imageView.setX(UtilCommonMethod.dip2px(mContext, width - 35));
		imageView.setY(UtilCommonMethod.dip2px(mContext, 16));
		layoutRoot.addView(imageView, layoutParam);		
		
		// Even positions (the 1st, 3rd, ... rows) get light blue and odd ones light grey. Since
		// items are only appended, existing rows keep their colour as the list grows.
		if (position % 2 == 0)
		{
			layoutRoot.setBackgroundColor(Color.parseColor("#C2E7F2"));
		}
		else
		{
			layoutRoot.setBackgroundColor(Color.parseColor("#F0F0F0"));
		}
		
        return layoutRoot;
    }

   
}
