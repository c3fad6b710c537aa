/*
 * Supplies rows for a list of inbound quality-check records. Callers fill it through add and
 * clear, and both call notifyDataSetChanged so the attached list redraws. getView then builds each
 * row from scratch as a fixed-height RelativeLayout of text views placed through
 * UtilLayout.AddTextView, in three bands: index, order number and ptname_st; material name, size
 * and result; then quantities and time.
 */
package com.selvarel.packerp.qm.adapter;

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
import com.selvarel.packerp.qm.vo.QMSstockVO;

import java.util.ArrayList;
import java.util.List;

public class StockListAdapter extends BaseAdapter{

    private Context mContext;

    public View.OnClickListener clickListener;

    /**
     * Backing list kept in insertion order; position, item and id all index into it, so getItem
     * and getView throw for positions outside 0 to size-1.
     */
    private List<QMSstockVO> qMSstockVO = new ArrayList<>();

    public StockListAdapter(Context context) {
        mContext = context;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each call refreshes the list, so adding n records one at a time triggers n notifications.
     */
    public void add(QMSstockVO i) {
        qMSstockVO.add(i);
        notifyDataSetChanged();
    }

    /**
     * Notifies only when something was removed, so clearing an adapter that is already empty
     * causes no redraw.
     */
    public void clear() {
        if (qMSstockVO.size() != 0) {
            qMSstockVO.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return qMSstockVO.size();
    }

    @Override
    public Object getItem(int i) {
        return qMSstockVO.get(i);
    }

    /**
     * The id is just the position, so ids shift when records are cleared and added again.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Resources res = mContext.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        // itemWidth is the reference for the columns anchored to the right edge: with itemWidth
        // 360 the ptname_st text starts at 245, and the result text starts at 270 and spans 80.
        int itemWidth = UtilCommonMethod.px2dip(mContext, dm.widthPixels);
        QMSstockVO sqMSstockVO = qMSstockVO.get(i);
        RelativeLayout item;
        // Row height is a fixed 75 passed through dip2px, which matches the bottom of the last
        // band (55 + 20).
        RelativeLayout.LayoutParams layoutParams_item = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilCommonMethod.dip2px(mContext,75));
        item = new RelativeLayout(mContext);
        item.setLayoutParams(layoutParams_item);
        // Row labels are 1-based, so position 0 shows "1.".
        UtilLayout.AddTextView(mContext, item, 15, 0, 25, 22, 19, 14, (i + 1) + ".");
        UtilLayout.AddTextView(mContext, item, 40, 0, 55, 22, 19, 14, "订单号:", Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext, item, 95, 0, 110, 22, 19, 14, sqMSstockVO.getPo_no(), Color.parseColor("#2B2B2B"));
        UtilLayout.AddTextView(mContext, item, itemWidth - 115, 0, 100, 22, 21, 14, sqMSstockVO.getPtname_st(), Color.parseColor("#2B2B2B"));
        UtilLayout.AddTextView(mContext, item, 15, 25, itemWidth - 30, 1, Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext, item, 15, 25, 150, 30, 17, 12, sqMSstockVO.getMt_name(), Color.parseColor("#2B2B2B"));
        UtilLayout.AddTextView(mContext, item, 170, 25, 100, 30, 17, 14, sqMSstockVO.getMt_size(), Color.parseColor("#2B2B2B"));
        // Only results 1 and 2 get a label, in blue and red; any other value leaves that cell
        // empty.
        if(sqMSstockVO.getQm_result() == 1){
            UtilLayout.AddTextView(mContext, item, 270, 25, itemWidth - 280, 30, 17, 14, "合格", Color.parseColor("#46A5F3"));
        }
        if(sqMSstockVO.getQm_result() == 2){
            UtilLayout.AddTextView(mContext, item, 270, 25, itemWidth - 280, 25, 17, 14, "不合格", Color.RED);
        }
        UtilLayout.AddTextView(mContext, item, 15, 55, 45, 20, 17, 12, "订单数:", Color.parseColor("#969696"));
        // Both quantities are converted with toString, so every record added here needs non-null
        // order and check quantities.
        UtilLayout.AddTextView(mContext, item, 60, 55, 65, 20, 16, 16, sqMSstockVO.getOrder_quantity().toString(), Color.parseColor("#2B2B2B"));
        UtilLayout.AddTextView(mContext, item, 125, 55, 45, 20, 16, 12, "品检数:", Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext, item, 170, 55, 65, 20, 16, 16, sqMSstockVO.getQm_quantity().toString(), Color.parseColor("#46A5F3"));
        UtilLayout.AddTextView(mContext, item, 235, 55, 40, 20, 17, 12, "时间:", Color.parseColor("#969696"));
        // The time cell appears only when qm_date is set; its text is create_date formatted as
        // month-day hour:minute.
        if(sqMSstockVO.getQm_date() != null){
            UtilLayout.AddTextView(mContext, item, 275, 55, itemWidth - 275, 20, 16, 14, UtilDatetime.formatDate(sqMSstockVO.getCreate_date(), "MM-dd HH:mm"), Color.parseColor("#2B2B2B"));
        }
        return item;
    }
}
