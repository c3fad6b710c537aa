/*
 * Shows a list of stock-in records as one hand-built row per record. Records come in one at a time
 * through add() and are dropped by clear(), and both notify the list so it redraws. getCount and
 * getItem read the same backing list. Each getView call builds a fresh 90-dip RelativeLayout and
 * places text cells and a status icon at fixed coordinates. Right-side cells are measured from the
 * screen width converted by px2dip. The passed convertView is never reused, so every call makes
 * new views.
 */
package com.selvarel.packerp.sd.adapter;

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
import com.selvarel.packerp.sd.vo.SStockInListVO;

import java.util.ArrayList;
import java.util.List;

/************************************************************************
 *
 *	제품인수등록
 *
 ************************************************************************/
public class StockInListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Backing list in insertion order; list indexes are the row numbers shown and the item ids
     * returned.
     */
    private List<SStockInListVO> sStockInlist = new ArrayList<SStockInListVO>();

    public StockInListAdapter(Context context) {

        this.mContext = context;
    }

    public void add(SStockInListVO sStockInListVO){
        this.sStockInlist.add(sStockInListVO);
        // Notifying here makes an attached list view call getCount and getView again, so callers
        // need no separate refresh.
        notifyDataSetChanged();
    }
    public void clear(){
        this.sStockInlist.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return sStockInlist.size();
    }

    @Override
    public Object getItem(int i) {
        return sStockInlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it names a slot rather than a record and changes meaning
        // after clear() and a new series of add() calls.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Screen width in the same unit as the hard-coded offsets below, so right-aligned cells
        // can subtract from it; on a 360-dip screen the top-right warehouse cell starts at 360 −
        // 115 = 245 and, being 100 wide, ends 15 short of the edge.
        int temScreenWidth = UtilCommonMethod.px2dip(mContext,dm.widthPixels);
        SStockInListVO sStockInListVO = sStockInlist.get(position);
        RelativeLayout.LayoutParams layoutParamsRoot = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilCommonMethod.dip2px(mContext, 90));
        RelativeLayout layoutRoot = new RelativeLayout(mContext);
        layoutRoot.setLayoutParams(layoutParamsRoot);

        //排列号 15,0,25,22
        UtilLayout.AddTextView(mContext ,layoutRoot, 15  ,0 ,25,22, 19, 14,(position + 1)+".");

        //订单标签 40,0,55,22
        UtilLayout.AddTextView(mContext ,layoutRoot, 40  ,0 ,55,22, 19, 14,"订单号:", Color.parseColor("#969696"));
        //订单显示 95,0,110,22
        UtilLayout.AddTextView(mContext ,layoutRoot, 95  ,0 ,110,22, 19, 14,sStockInListVO.getPo_no());
        //仓库显示 temScreenWidth- 115 ,0,100,22
        UtilLayout.AddTextView(mContext ,layoutRoot, temScreenWidth- 115  ,0 ,100,22, 21, 14,sStockInListVO.getPtname_st());

        //横线 15,25
        UtilLayout.AddTextView(mContext ,layoutRoot, 15  ,25 ,temScreenWidth-30,1, Color.parseColor("#969696"));

        //品名 标签 15,25,125,15
        UtilLayout.AddTextView(mContext ,layoutRoot, 15  ,25 ,125,15, 17, 12,"品名", Color.parseColor("#969696"));
        //规格 标签 140,25,100,15,
        UtilLayout.AddTextView(mContext ,layoutRoot, 140  ,25 ,100,15, 17, 12,"规格", Color.parseColor("#969696"));
        //仓库 标签  240,25,temScreenWidth- 255,15
        UtilLayout.AddTextView(mContext ,layoutRoot, 240  ,25 ,temScreenWidth-255,15, 17, 12,"仓库", Color.parseColor("#969696"));

        //品名显示 15,40,120,25
        UtilLayout.AddTextView(mContext ,layoutRoot, 15  ,40 ,120,25, 17, 14,sStockInListVO.getMt_name());
        //规格显示 140,40,100,25
        UtilLayout.AddTextView(mContext ,layoutRoot, 140  ,40 ,100,25, 17, 14,sStockInListVO.getMt_size());
        //仓库显示 240,40,temScreenWidth-255,25
        UtilLayout.AddTextView(mContext ,layoutRoot, 240  ,40 ,temScreenWidth-255,25, 17, 16,sStockInListVO.getSt_name());

        //入库数 标签 15,65,60,25
        UtilLayout.AddTextView(mContext ,layoutRoot, 15  ,65 ,60,25, 19, 12,"入库数量", Color.parseColor("#969696"));
        // A null quantity leaves its value cell out instead of drawing text, but the label is
        // still drawn, so the row keeps its shape.
        if ( sStockInListVO.getStock_quantity() != null) {
            //入库数量显示  75,65,70,25
            UtilLayout.AddTextView(mContext, layoutRoot, 75, 65, 70, 25, 19, 16, sStockInListVO.getStock_quantity() + "", Color.parseColor("#46A5F3"));
        }
        //订单数量 标签 145,65,60,25
        UtilLayout.AddTextView(mContext ,layoutRoot, 145  ,65 ,60,25, 19, 12,"订单数量", Color.parseColor("#969696"));
        if ( sStockInListVO.getOrder_quantity() != null) {
            //订单数量显示  205,65,70,25
            UtilLayout.AddTextView(mContext, layoutRoot, 205, 65, 70, 25, 19, 14, sStockInListVO.getOrder_quantity() + "");
        }
        // Creation time is shown as month-day hour:minute in the same right-hand column as the
        // warehouse cell above; a null date leaves that slot empty.
        if ( sStockInListVO.getCreate_date() != null) {
            UtilLayout.AddTextView(mContext, layoutRoot, temScreenWidth - 115, 65, 100, 25, 17, 14, UtilDatetime.formatDate(sStockInListVO.getCreate_date(), "MM-dd HH:mm"));
        }


        //是否入库
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(mContext, 50), UtilCommonMethod.dip2px(mContext, 50));
        // The icon view is added for every record so all rows share one layout; only state 1 gives
        // it the check image, and any other state leaves it blank.
        ImageView imageView = new ImageView(mContext);
        if(sStockInListVO.getState() == 1){
            imageView.setImageResource(R.drawable.img_stock__check);
        }
        // x is the screen width minus the icon's own 50-dip width, so the icon sits flush with the
        // right edge (310 on a 360-dip screen), just below the divider at 25.
        imageView.setX(UtilCommonMethod.dip2px(mContext , temScreenWidth-50));
        imageView.setY(UtilCommonMethod.dip2px(mContext , 25));
        layoutRoot.addView(imageView,layoutParam);

        // Return the completed view to render on screen
        return layoutRoot;
    }
}
