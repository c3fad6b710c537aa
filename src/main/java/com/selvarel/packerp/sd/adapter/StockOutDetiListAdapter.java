/*
 * Shows the detail lines of one stock-out document, plus a delete icon on each row. The whole list
 * is handed in at once by add(), and each getView call builds a fresh 75-dip RelativeLayout. Its
 * lower cells split the screen width into three integer-divided columns. A click listener set from
 * outside is attached to every row's delete icon. The icon's tag carries the row position, so one
 * listener can tell which line was tapped.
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
import com.selvarel.packerp.common.util.UtilLayout;
import com.selvarel.packerp.sd.vo.SStockOutDetiVO;

import java.util.ArrayList;
import java.util.List;

/************************************************************************
 *
 *	销售出库单明细
 *
 ************************************************************************/
public class StockOutDetiListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty; add() swaps in the caller's own list object, after which this field and the
     * caller refer to the same list.
     */
    private List<SStockOutDetiVO> sStockOutListDeti = new ArrayList<SStockOutDetiVO>();

    //删除用delete
    public View.OnClickListener clickListener;
    //删除用delete 动态绑定功能
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    //删除用delete 动态绑定功能
    public void setClickListener(View.OnClickListener clickListener) {
        // getView reads this field when it creates each icon, so rows built before a change keep
        // the listener they were given.
        this.clickListener = clickListener;
    }

    public StockOutDetiListAdapter(Context context) {

        this.mContext = context;
    }

    public void add(List<SStockOutDetiVO> sStockOutDetiVOs){
        // Replaces the list rather than appending to it, and unlike clear() sends no change
        // notification itself.
        this.sStockOutListDeti = sStockOutDetiVOs;
    }
    public void clear(){
        // Because add() stores the caller's list, this empties that same list for the caller too.
        this.sStockOutListDeti.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return sStockOutListDeti.size();
    }

    @Override
    public Object getItem(int i) {
        return sStockOutListDeti.get(i);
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
        int temScreenWidth = UtilCommonMethod.px2dip(mContext,dm.widthPixels);
        SStockOutDetiVO sStockOutDetiVO = sStockOutListDeti.get(position);
        RelativeLayout.LayoutParams layoutParamsRoot = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilCommonMethod.dip2px(mContext, 75));
        RelativeLayout layoutRoot = new RelativeLayout(mContext);
        layoutRoot.setLayoutParams(layoutParamsRoot);

        //排列号
        UtilLayout.AddTextView(mContext ,layoutRoot, 15  ,0 ,25,22, 19, 14,(position + 1)+".");
        //订单号
        UtilLayout.AddTextView(mContext ,layoutRoot, 40  ,0 ,120,22, 19, 18,sStockOutDetiVO.getPo_no());
        //仓库
        UtilLayout.AddTextView(mContext ,layoutRoot, 160  ,0 ,100,22, 17, 16,sStockOutDetiVO.getSt_name());
        //横线
        UtilLayout.AddTextView(mContext ,layoutRoot, 15  ,25 ,temScreenWidth-30,1, Color.parseColor("#969696"));
        //品名
        UtilLayout.AddTextView(mContext ,layoutRoot, 15  ,25 ,temScreenWidth/3,25, 17, 14,sStockOutDetiVO.getMt_name());
        //规格
        UtilLayout.AddTextView(mContext ,layoutRoot, 15+temScreenWidth/3  ,25 ,temScreenWidth/3,25, 17, 16,sStockOutDetiVO.getMt_size());
        //出库数
        if ( sStockOutDetiVO.getStock_quantity() != null) {
            // The third column starts at 15 plus two thirds of the width and runs to the screen
            // edge; on a 360-dip screen the thirds are 120, so columns start at 15, 135 and 255
            // and this one is 360 − 255 = 105 wide. The null check keeps toString from being
            // called on a missing quantity.
            UtilLayout.AddTextView(mContext, layoutRoot, 15 + temScreenWidth * 2 / 3, 25, temScreenWidth - (15 + temScreenWidth * 2 / 3), 25, 17, 16, sStockOutDetiVO.getStock_quantity().toString());
        }
        //计划单号
        UtilLayout.AddTextView(mContext ,layoutRoot, 15  ,30 ,temScreenWidth/3,50, 17, 14,sStockOutDetiVO.getPt_po_no());
        //序号
        UtilLayout.AddTextView(mContext ,layoutRoot, 15+temScreenWidth/3  ,30 ,temScreenWidth/3,50, 17, 14,sStockOutDetiVO.getPt_item_no());
        //面积
        UtilLayout.AddTextView(mContext ,layoutRoot, 15+ temScreenWidth * 2 / 3  ,30 ,temScreenWidth/3,50, 17, 16,String.format("%.2f",sStockOutDetiVO.getAss_quantity())+"㎡");

        //删除Delete按钮
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(mContext, 24), UtilCommonMethod.dip2px(mContext, 24));
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.img_right_app_delete );
        imageView.setX(UtilCommonMethod.dip2px(mContext , temScreenWidth-45));
        imageView.setY(UtilCommonMethod.dip2px(mContext , 0));
        // The position, boxed as an Integer, is how the shared listener finds the row to delete;
        // it is the same index getItem uses.
        imageView.setTag( position);
        layoutRoot.addView(imageView,layoutParam);
        // Attached whatever clickListener currently holds, so the delete action depends on
        // setClickListener having been called before the rows are built.
        imageView.setOnClickListener(clickListener);


        // Return the completed view to render on screen
        return layoutRoot;
    }
}
