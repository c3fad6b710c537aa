/*
 * Shows the user's work records as list rows built in code. add and clear change the backing list
 * and notify the attached list view. getView lays out three lines of text per record: the row
 * number, order and product name; then step, machine and band; then the good and bad quantities
 * with the bad info.
 */
package com.selvarel.packerp.pp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilLayout;
import com.selvarel.packerp.pp.vo.SWorkDataListVO;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the user's work records: each row shows the order, product, step and
 * machine, and the reported good and bad quantities.
 */
public class WorkdataListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The records in display order; getCount, getItem and getView all read it by position.
     */
    private List<SWorkDataListVO> sworkDatalist = new ArrayList<SWorkDataListVO>();

    public WorkdataListAdapter(Context c) {
        mContext = c;
    }

    public void add(SWorkDataListVO object) {
        sworkDatalist.add(object);
        // Notifies the list after every single record, so adding many records sends one
        // notification per record.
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
        // The id is simply the row position, so it does not follow a record when the list is
        // cleared and filled again in another order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Screen width in dp; the last column of each line is sized as this width minus a fixed
        // amount, e.g. at 360 the product name gets 360 - 165 = 195 and the bad info 360 - 220 =
        // 140.
        int width = UtilCommonMethod.px2dip(mContext, mContext.getResources().getDisplayMetrics().widthPixels);
        SWorkDataListVO sworkData = sworkDatalist.get(position);
        // Each call builds a new row, 70 dp high, with the height converted to pixels for the
        // layout params.
        RelativeLayout layoutRoot = new RelativeLayout(mContext);
        layoutRoot.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UtilCommonMethod.dip2px(mContext, 70)));

        // Row numbers are 1-based: position 0 shows "1.".
        UtilLayout.AddTextView(mContext, layoutRoot, 15, 0, 25, 22, 19, 14, (position + 1) + ".");
        UtilLayout.AddTextView(mContext, layoutRoot, 40, 0, 110, 22, 19, 14, sworkData.getPo_no(), Color.parseColor("#2B2B2B"));
        UtilLayout.AddTextView(mContext, layoutRoot, 150, 0, width - 165, 22, 21, 14, sworkData.getPtname_st(), Color.parseColor("#2B2B2B"));

        UtilLayout.AddTextView(mContext, layoutRoot, 0, 25, 100, 20, 17, 12, sworkData.getStep_name(), Color.parseColor("#2B2B2B"));
        UtilLayout.AddTextView(mContext, layoutRoot, 100, 25, 100, 20, 17, 12, sworkData.getMac_name(), Color.parseColor("#2B2B2B"));
        UtilLayout.AddTextView(mContext, layoutRoot, 200, 25, width - 200, 20, 17, 12, sworkData.getBand_name(), Color.parseColor("#2B2B2B"));

        UtilLayout.AddTextView(mContext, layoutRoot, 0, 45, 50, 20, 17, 12, "良品", Color.parseColor("#969696"));
        // A null quantity shows only its label, and toString is called only on a non-null value;
        // the bad quantity below follows the same rule.
        if (sworkData.getWork_quantity() != null) {
            UtilLayout.AddTextView(mContext, layoutRoot, 50, 45, 60, 20, 17, 14, sworkData.getWork_quantity().toString(), Color.parseColor("#46A5F3"));
        }
        UtilLayout.AddTextView(mContext, layoutRoot, 110, 45, 50, 20, 17, 12, "不良", Color.parseColor("#969696"));
        if (sworkData.getBad_quantity() != null) {
            UtilLayout.AddTextView(mContext, layoutRoot, 160, 45, 60, 20, 17, 14, sworkData.getBad_quantity().toString(), Color.RED);
        }
        // The bad info, when present, fills the rest of the third line after the bad quantity.
        if (sworkData.getBad_info() != null) {
            UtilLayout.AddTextView(mContext, layoutRoot, 220, 45, width - 220, 20, 17, 12, sworkData.getBad_info(), Color.parseColor("#2B2B2B"));
        }
        return layoutRoot;
    }
}
