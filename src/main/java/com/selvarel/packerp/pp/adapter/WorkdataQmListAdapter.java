/*
 * Shows a list of work-data records, each drawn as a 145 dip high row that is built in code rather
 * than inflated from XML. Labels and values are placed as text cells at fixed dip offsets in a
 * grid. add and clear change the backing list and call notifyDataSetChanged, so the ListView asks
 * getCount and getView again. getView reads the screen width to size the right-hand columns.
 * Quantity and text values are drawn only when non-null, and a check image appears when qm_check
 * equals 1.
 */
package com.selvarel.packerp.pp.adapter;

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
import com.selvarel.packerp.common.util.UtilLayout;
import com.selvarel.packerp.pp.vo.SWorkDataListVO;

import java.util.ArrayList;
import java.util.List;

public class WorkdataQmListAdapter extends BaseAdapter {
	//Context管理
    private Context mContext;
    
    //List信息管理
    private List<SWorkDataListVO> sworkDatalist = new ArrayList<SWorkDataListVO>();

    /**
     * The context is kept for reading resources, converting dip and px, and creating each row's
     * views.
     */
    public WorkdataQmListAdapter(Context c) {
        mContext = c;
    }
    
    /**
     * The list is not checked for duplicates, so adding the same object twice shows two rows.
     */
    public void add(SWorkDataListVO object) {
		sworkDatalist.add(object);
		notifyDataSetChanged(); 
	}
    
    public void clear() {
    	sworkDatalist.clear();		
		notifyDataSetChanged(); 
	}

	@Override
	public int getCount() {
		return sworkDatalist.size();
	}

	@Override
	public Object getItem(int position) {
		return sworkDatalist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row's position, so it does not stay tied to a record after clear or later
		// adds.
		return position;
	}

	/**
	 * convertView is ignored, so every call builds a new row layout and new child views.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Resources res = mContext.getResources();
        DisplayMetrics metric = res.getDisplayMetrics();
        // The screen width in pixels goes through px2dip and is then used as a dip width. For
        // example, if width is 360, the last column spans 280 to 360, which is 80 wide.
        int width = UtilCommonMethod.px2dip(mContext, metric.widthPixels);
        
		SWorkDataListVO sworkData = sworkDatalist.get(position);
		RelativeLayout.LayoutParams layoutParamsRoot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UtilCommonMethod.dip2px(mContext, 145));
		RelativeLayout layoutRoot = new RelativeLayout(mContext);
        layoutRoot.setLayoutParams(layoutParamsRoot);
        
        // The number shown starts at 1, so position 0 is labelled "1.".
        UtilLayout.AddTextView(mContext,layoutRoot, 15, 0, 25, 22,19,14,(position+1)+".");
        
        UtilLayout.AddTextView(mContext,layoutRoot, 40, 0, 55, 22,19,14,"订单号:",Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext,layoutRoot, 95, 0, 110, 22,19,14,sworkData.getPo_no(),Color.parseColor("#2B2B2B"));
        // This cell is anchored to the right edge: it starts at width-115 and is 100 wide, leaving
        // 15 at the right.
        UtilLayout.AddTextView(mContext,layoutRoot, width-115, 0, 100, 22,21,14,sworkData.getPtname_st(),Color.parseColor("#2B2B2B"));
        
        // A cell of height 1 with only a colour, drawn across width-30 from x 15, separates the
        // title line from the grid.
        UtilLayout.AddTextView(mContext,layoutRoot, 15, 25, width-30, 1,Color.parseColor("#969696"));
        // Header columns start at x 0, 100, 200 and 280, and the value row at y 42 uses the same x
        // positions and widths.
        UtilLayout.AddTextView(mContext,layoutRoot, 0, 25, 100, 16,17,12,"品名",Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext,layoutRoot, 100, 25, 100, 16,17,12,"规格(长*宽*高)",Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext,layoutRoot, 200, 25, 80, 16,17,12,"工序",Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext,layoutRoot, 280, 25, width-280, 16,17,12,"特性",Color.parseColor("#969696"));
        
        UtilLayout.AddTextView(mContext,layoutRoot, 0, 42, 100, 25,17,12,sworkData.getMt_name(),Color.parseColor("#2B2B2B"));
        UtilLayout.AddTextView(mContext,layoutRoot, 100, 42, 100, 25,17,14,sworkData.getMt_size(),Color.parseColor("#2B2B2B"));
        UtilLayout.AddTextView(mContext,layoutRoot, 200, 42, 80, 25,17,14,sworkData.getStep_name(),Color.parseColor("#2B2B2B"));
        UtilLayout.AddTextView(mContext,layoutRoot, 280, 42, width-280, 25,17,12,sworkData.getWork_spec(),Color.parseColor("#2B2B2B"));
        
        UtilLayout.AddTextView(mContext,layoutRoot, 0, 65, 100, 16,17,12,"良品数",Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext,layoutRoot, 100, 65, 100, 16,17,12,"本工序不良",Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext,layoutRoot, 200, 65, 80, 16,17,12,"上工序不良",Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext,layoutRoot, 280, 65, width-280, 16,17,12,"不良原因",Color.parseColor("#969696"));
        
        //判断良品数是否有数字
        if(sworkData.getWork_quantity() != null){
        	// When a value is null, no cell is added and that spot stays blank. The check runs
        	// before toString would be called on a null value.
        	UtilLayout.AddTextView(mContext,layoutRoot, 0, 82, 100, 20,17,16,sworkData.getWork_quantity().toString(),Color.parseColor("#46A5F3"));
        }
        //判断本工序不良数是否有数字
        if(sworkData.getBad_quantity() != null){
        	UtilLayout.AddTextView(mContext,layoutRoot, 100, 82, 100, 20,17,16,sworkData.getBad_quantity().toString(),Color.RED);	
        }
        //判断上工序不良数是否有数字
        if(sworkData.getBad_quantity_pre() != null){
        	UtilLayout.AddTextView(mContext,layoutRoot, 200, 82, 80, 20,17,16,sworkData.getBad_quantity_pre().toString(),Color.parseColor("#FF1E43"));	
        }
        //判断不良原因是否有文字
        if(sworkData.getBad_info() != null){
        	UtilLayout.AddTextView(mContext,layoutRoot, 280, 82, width-280, 20,17,12,sworkData.getBad_info(),Color.parseColor("#2B2B2B"));	
        }
        
        // A second rule is drawn at y 105, where the quality-check row's cells also begin.
        UtilLayout.AddTextView(mContext,layoutRoot, 15, 105, width-30, 1,Color.parseColor("#969696"));
        
        // In the quality-check row, labels and values alternate side by side. The label at x 15,
        // width 30, is followed by its value at x 45, width 55, which ends at 100 where the next
        // label starts.
        UtilLayout.AddTextView(mContext,layoutRoot, 15, 105, 30, 35,17,12,"良品",Color.parseColor("#969696"));
        if(sworkData.getQm_work_quantity() != null){
        	UtilLayout.AddTextView(mContext,layoutRoot, 45, 105, 55, 35,17,14,sworkData.getQm_work_quantity().toString(),Color.parseColor("#46A5F3"));
        }
        UtilLayout.AddTextView(mContext,layoutRoot, 100, 105, 50, 35,17,12,"本工序\n不良",Color.parseColor("#969696"));
        if(sworkData.getQm_bad_quantity() != null){
        	UtilLayout.AddTextView(mContext,layoutRoot, 150, 105, 40, 35,17,14,sworkData.getQm_bad_quantity().toString(),Color.RED);	
        }
        UtilLayout.AddTextView(mContext,layoutRoot, 190, 105, 50, 35,17,12,"上工序\n不良",Color.parseColor("#969696"));
        if(sworkData.getQm_bad_quantity_pre() != null){
        	UtilLayout.AddTextView(mContext,layoutRoot, 240, 105, 40, 35,17,14,sworkData.getQm_bad_quantity_pre().toString(),Color.parseColor("#FF1E43"));	
        }
        UtilLayout.AddTextView(mContext,layoutRoot, 280, 105, 30, 35,17,12,"品质\n信息",Color.parseColor("#969696"));
        if(sworkData.getQm_info() != null){
        	// Quality info fills the rest of the row, from 310 to width.
        	UtilLayout.AddTextView(mContext,layoutRoot, 310, 105, width-310, 35,17,12,sworkData.getQm_info(),Color.parseColor("#2B2B2B"));	
        }
        
        //检查完成标记处理
		RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(mContext, 40),UtilCommonMethod.dip2px(mContext, 40));
		// The ImageView is added even when qm_check is not 1, which leaves an empty 40 by 40 dip
		// view.
		ImageView imageView = new ImageView(mContext); 
		// The null test comes first, so comparing with 1 never unboxes a null value.
		if(sworkData.getQm_check() != null && sworkData.getQm_check() == 1){
			imageView.setImageResource(R.drawable.img_qm_check);	
		}
		// The image is placed at width-35 dip from the left edge and at the top of the row.
		imageView.setX(UtilCommonMethod.dip2px(mContext, width-35));
		imageView.setY(UtilCommonMethod.dip2px(mContext, 0));
		layoutRoot.addView(imageView, layoutParam);
		
        return layoutRoot;
	}

}
