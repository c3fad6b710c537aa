/*
 * Builds the rows of a paper-roll query list, each one a new 90dp RelativeLayout of text views.
 * Items arrive through addMItemPaVO and leave through clear, and both call notifyDataSetChanged so
 * the list redraws. getView reads the item at the given position and lays out a header line, a
 * divider, column captions and the values under them. Some values are only drawn when present.
 * Offsets on the right side use the screen width in dip.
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
import com.selvarel.packerp.common.util.UtilLayout;
import com.selvarel.packerp.mt.vo.MItemPaVO;

import java.util.ArrayList;
import java.util.List;

public class PaQueryListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Backing list, indexed by position in getView and getItem; it starts empty.
     */
    private List<MItemPaVO> mMItemPaVOList = new ArrayList<MItemPaVO>();

    public PaQueryListAdapter(Context mContext){
        this.mContext = mContext;
    }

    public void addMItemPaVO(MItemPaVO mItemPaVO){
        mMItemPaVOList.add(mItemPaVO);
        notifyDataSetChanged();
    }

    public void clear(){
        mMItemPaVOList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMItemPaVOList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMItemPaVOList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list is cleared and refilled.
        return position;
    }

    /**
     * Creates a new row on each call and ignores convertView.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //取得屏幕宽
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Screen width in dip, the same unit as the fixed offsets, so width - 115 and width - 260
        // place text relative to the right edge.
        int width = UtilCommonMethod.px2dip(mContext, dm.widthPixels);


        MItemPaVO mItemPaVO = mMItemPaVOList.get(position);
        RelativeLayout.LayoutParams layoutParamsRoot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,UtilCommonMethod.dip2px(mContext, 90));
        // 根布局
        RelativeLayout layoutRoot = new RelativeLayout(mContext);
        layoutRoot.setLayoutParams(layoutParamsRoot);

        UtilLayout.AddTextView(mContext, layoutRoot, 15, 0, 25, 22, 19,14,(position+1)+".");
        UtilLayout.AddTextView(mContext, layoutRoot, 40, 0, 55, 22, 19, 14,"纸卷号:",Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext, layoutRoot, 95, 0, 110, 22, 19,16, mItemPaVO.getSt_batch_no());
        UtilLayout.AddTextView(mContext, layoutRoot, width-115, 0,100,22,21, 14, mItemPaVO.getPtname_st());


        // 分隔线
        UtilLayout.AddTextView(mContext, layoutRoot, 15, 25, width -30, 1, Color.parseColor("#969696"));

        // 第二行的小标题, 与列对齐
        UtilLayout.AddTextView(mContext, layoutRoot, 15, 25, 105, 15,17, 12, "名称",Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext, layoutRoot, 120, 25, 60, 15, 17,12,"幅宽",Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext, layoutRoot, 180, 25, 80, 15,17, 12,"库存",Color.parseColor("#969696"));
        UtilLayout.AddTextView(mContext, layoutRoot, 260, 25, width -260, 15,17, 12,"直径", Color.parseColor("#969696"));


        // 原纸名称
        UtilLayout.AddTextView(mContext, layoutRoot, 15, 40, 105, 25,17, 14,mItemPaVO.getMt_name() );
        // The empty-string prefix turns the value into text for the view.
        UtilLayout.AddTextView(mContext, layoutRoot, 120, 40, 60, 25, 17,14, "" + mItemPaVO.getPa_width());
        UtilLayout.AddTextView(mContext, layoutRoot, 180, 40, 80,25,17, 14,""+ mItemPaVO.getStock_quantity_cur());

        // Diameter is only drawn when non-null; otherwise the fourth column stays blank.
        if (mItemPaVO.getPa_mid()!=null){
            UtilLayout.AddTextView(mContext, layoutRoot, 260, 40, width -260, 25,17, 14,""+mItemPaVO.getPa_mid());
        }

        // Both this label and the weight label test unit weight, so the paper code is hidden
        // whenever unit weight is null, even if a code is set.
        if(mItemPaVO.getUnit_weight()!=null){
            UtilLayout.AddTextView(mContext, layoutRoot, 15, 40, 105, 65,17, 14,"原纸代码:"+mItemPaVO.getPa_type() );
        }

        if(mItemPaVO.getUnit_weight()!=null){
            UtilLayout.AddTextView(mContext, layoutRoot, 120, 40, 60, 65, 17,14, "克重:"+ mItemPaVO.getUnit_weight());
        }
        // The stock name is drawn on every row.
        UtilLayout.AddTextView(mContext, layoutRoot,  180, 40, 80,65,17, 14,mItemPaVO.getSt_name());

        // Location needs text that is both non-null and non-empty; otherwise the last column stays
        // blank.
        if (mItemPaVO.getStl_no()!= null){
            if (!mItemPaVO.getStl_no().isEmpty()){
                UtilLayout.AddTextView(mContext, layoutRoot,260, 40, width -260, 65,17,14,"库位:"+mItemPaVO.getStl_no());
            }
        }

        return layoutRoot;
    }
}
