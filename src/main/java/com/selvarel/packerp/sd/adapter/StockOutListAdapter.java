/*
 * Lists stock-out documents as compact 40-dip rows, each with a sequence number, document number,
 * warehouse, date and a done icon, in alternating background colours. Records are appended through
 * add() and removed by clear(), and each notifies the list view to redraw. getView builds a new
 * RelativeLayout on every call, ignores convertView, and positions cells from the screen width
 * converted by px2dip.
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
import com.selvarel.packerp.sd.vo.SStockOutVO;

import java.util.ArrayList;
import java.util.List;

/************************************************************************
 *
 *	出库单View
 *
 ************************************************************************/
public class StockOutListAdapter extends BaseAdapter {

    private Context mContext;
    private List<SStockOutVO> sStockOutlist = new ArrayList<SStockOutVO>();

    public StockOutListAdapter(Context context) {

        this.mContext = context;
    }

    public void add(SStockOutVO sStockOutVO){
        this.sStockOutlist.add(sStockOutVO);
        notifyDataSetChanged();
    }
    public void clear(){
        this.sStockOutlist.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return sStockOutlist.size();
    }

    @Override
    public Object getItem(int i) {
        return sStockOutlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Right-side cells hang off this width: on a 360-dip screen the warehouse cell spans 150
        // to 230 (width 360 − 280 = 80) and the date starts at 230.
        int temScreenWidth = UtilCommonMethod.px2dip(mContext,dm.widthPixels);
        SStockOutVO sStockOutVO = sStockOutlist.get(position);
        RelativeLayout.LayoutParams layoutParamsRoot = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilCommonMethod.dip2px(mContext, 40));
        RelativeLayout layoutRoot = new RelativeLayout(mContext);
        layoutRoot.setLayoutParams(layoutParamsRoot);

        //排列号 0,0,40,40
        UtilLayout.AddTextView(mContext ,layoutRoot, 0  ,0 ,40,40, 17, 16,(position + 1)+".");
        //出库单号  40,0,110,40
        UtilLayout.AddTextView(mContext ,layoutRoot, 40  ,0 ,110,40, 19, 16,sStockOutVO.getStock_no());
        //仓库显示 150,0,temScreenWidth- 280 ,40
        UtilLayout.AddTextView(mContext ,layoutRoot, 150  ,0 ,temScreenWidth-280,40, 19, 16,sStockOutVO.getPtname_st());
        //出库单日期 temScreenWidth-130,0,100,40
        if ( sStockOutVO.getStock_date() != null) {
            // The two-digit year keeps the date short for its 100-dip cell; a null date leaves the
            // cell out.
            UtilLayout.AddTextView(mContext, layoutRoot, temScreenWidth - 130, 0, 100, 40, 17, 16, UtilDatetime.formatDate(sStockOutVO.getStock_date(), "yy-MM-dd"));
        }

        //是否出库
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(mContext, 40), UtilCommonMethod.dip2px(mContext, 40));
        ImageView imageView = new ImageView(mContext);
        // Only state 1 shows the check image; the view is added either way, so other states leave
        // an empty 40-dip slot at the right.
        if(sStockOutVO.getState() == 1){
            imageView.setImageResource(R.drawable.img_stock__check);
        }
        imageView.setX(UtilCommonMethod.dip2px(mContext , temScreenWidth-40));
        imageView.setY(UtilCommonMethod.dip2px(mContext , 2));
        layoutRoot.addView(imageView,layoutParam);
        // Even positions, counting from 0, get the blue tint and odd ones the grey, so the first
        // row is blue; colour follows the position, not the record.
        if(position % 2 == 0) {
            layoutRoot.setBackgroundColor(Color.parseColor("#C2E7F2"));
        }else{
            layoutRoot.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        // Return the completed view to render on screen
        return layoutRoot;
    }
}
