/*
 * Lists a customer's attached files as rows built in code, each showing the file name and its
 * creation time on an alternating background. Callers hand a list to sort, which orders it newest
 * first and makes it the shown data; clear empties it, and both refresh the list view.
 */
package com.selvarel.packerp.basedata.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilLayout;
import com.selvarel.packerp.right.vo.GFileVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 *客户附件类Adapter
 */
public class CustAttachFileAdapter extends BaseAdapter {
    private Context mContext;
    private List<GFileVO> list = new ArrayList<GFileVO>();
    public CustAttachFileAdapter (Context context){
        super();
        mContext = context;
    }
    public void sort(List<GFileVO> item)
    {
        // Sorts newest first; entries without a create_date are placed last.
        Collections.sort(item, new Comparator<GFileVO>() {
            public int compare(GFileVO o1, GFileVO o2) {
                if (o1.getCreate_date() == null) {
                    return o2.getCreate_date() == null ? 0 : 1;
                }
                if (o2.getCreate_date() == null) {
                    return -1;
                }
                return o2.getCreate_date().compareTo(o1.getCreate_date());
            }
        });
        // The sorted list object itself becomes the backing list, not a copy, so later changes by
        // the caller, or clear here, affect both.
        list = item;
        notifyDataSetChanged();
    }
    public void clear()
    {
        list.clear();
        notifyDataSetChanged();
    }
    public List<GFileVO> getGFileVOList(){
        return list;
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; every call builds a fresh row layout.
        Resources res = mContext.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        // The screen width is converted to dp so the date view can take what is left after the
        // first 200, e.g. a px2dip result of 360 leaves 160.
        int width=UtilCommonMethod.px2dip(mContext,widthPixels);
        GFileVO currHeadVO = list.get(position);
        // Row height is 45 dip converted to pixels for the current screen.
        RelativeLayout.LayoutParams lParamRoot = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, UtilCommonMethod.dip2px(mContext, 45f));
        RelativeLayout mRLRoot = new RelativeLayout(mContext);
        mRLRoot.setLayoutParams(lParamRoot);
        UtilLayout.AddTextView(mContext, mRLRoot, 10, 0, 200, 40,19, 14, currHeadVO.getFile_name());
        // A missing creation date shows as empty text rather than being formatted.
        String create_date="";
        if(currHeadVO.getCreate_date()!=null){
            create_date= UtilDatetime.formatDate(currHeadVO.getCreate_date(), "yy-MM-dd HH:mm:ss");
        }
        UtilLayout.AddTextView(mContext, mRLRoot, 200, 0, width-200, 40,17, 14,create_date);
        //设定行背景色交替
        if (position % 2 == 0) {
            mRLRoot.setBackgroundColor(Color.parseColor("#C2E7F2"));
        }else{
            mRLRoot.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        return mRLRoot;
    }

}
