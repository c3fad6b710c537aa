/*
 * Adapts a list of row maps to a horizontally scrollable grid of customer credit data. Each new
 * row view is inflated from the given layout and its GridHead is passed with the list and header
 * to GridHead.CHScrollViewHelper.addHViews. setDataStyle then colours the row, tags each cell with
 * its position, attaches the click listener and stores the cells as the row's tag. getView fills
 * those cells from the map keys in from, in index order, and a negative current credit or a
 * positive amount due is shown in red.
 */
package com.selvarel.packerp.basedata.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.GridHead;

import java.util.List;
import java.util.Map;

public class CustCredingGridAdapter extends SimpleAdapter{

    private Context context;
    /**
     * Kept so getView and setDataStyle can read the row maps directly; it is the same list handed
     * to SimpleAdapter.
     */
    private List<Map<String, Object>> datas;
    private int res;
    private String[] from;
    private int[] to;

    private View.OnClickListener clickListener;
    private ListView lv;
    private GridHead headerScroll;

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * 设置列表点击监听事件
     * @param clickListener
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 列表适配器构造方法
     *
     * @param context
     * @param data
     * @param resource
     * @param from
     * @param to
     * @param lv
     * @param headerScroll
     */
    public CustCredingGridAdapter(Context context, List<Map<String, Object>> data, int resource, String[] from, int[] to, ListView lv, GridHead headerScroll) {
        super(context, data, resource, from, to);
        this.context = context;
        this.datas = data;
        this.res = resource;
        this.from = from;
        this.to = to;
        this.lv = lv;
        this.headerScroll = headerScroll;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        //判断是否设定行数据背景色,背景色交替
        if(v!=null){
            setDataStyle(position,v);
        }
        //列表单行加载视图
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(res, null);
            GridHead horizontalScrollView = (GridHead) v.findViewById(R.id.item_scroll);
            GridHead.CHScrollViewHelper.addHViews(horizontalScrollView, lv, headerScroll);
            //判断是否设定行数据背景色,背景色交替
            setDataStyle(position,v);
        }
        //列表单行数据加载
        View[] holders = (View[]) v.getTag();
        int len = holders.length;
        for(int i=0;i<len;i++){
            try {
                if (holders[i] instanceof CheckBox) {
                    ((CheckBox)holders[i]).setChecked((Boolean)datas.get(position).get(this.from[i]));
                }
                else {
                    if(datas.get(position).get(this.from[i])!=null){
                        ((TextView)holders[i]).setText(datas.get(position).get(this.from[i]).toString());
                    }else {
                        ((TextView)holders[i]).setText("");
                    }
                }
            }catch (Exception ex) {
                // A cell whose value cannot be cast or read keeps its old content while the rest
                // of the row is still filled.
                continue;
            }
        }
        return v;
    }

    /**
     * 判断是否设定行数据背景色,背景色交替
     * @param position
     * @param v
     */
    private void setDataStyle(int position, View v) {
        GridHead chScrollView = (GridHead) v.findViewById(R.id.item_scroll);
        //判断是否设定行数据背景色,背景色交替
        if (position % 2 == 0) {
            chScrollView.setBackgroundColor(Color.parseColor("#f0f0f0"));
        }else{
            chScrollView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Each cell gets whatever listener setClickListener last set at the time the row is bound,
        // and its tag carries the position for that listener to read.
        View[] holders1 = new View[this.to.length];
        for(int i=0;i<this.to.length;i++){
            View tv = v.findViewById(this.to[i]);
            tv.setTag(position);
            tv.setOnClickListener(clickListener);
            holders1[i] = tv;
        }
        v.setTag(holders1);
        TextView creding_amount_cur = (TextView)v.findViewById(R.id.tv_creding_amount_cur);
        TextView ar_amount_due = (TextView)v.findViewById(R.id.tv_ar_amount_due);
        //设定信用额度,负数红色
        if(datas.get(position).get("creding_amount_cur")!=null && !datas.get(position).get("creding_amount_cur").toString().equals("")){
            if(Double.valueOf(datas.get(position).get("creding_amount_cur").toString())<0){
                creding_amount_cur.setTextColor(Color.RED);
            }else {
                creding_amount_cur.setTextColor(Color.BLACK);
            }
        }
        // Amount due works the other way: above 0, e.g. 12.5, turns red, 0 or less black.
        if(datas.get(position).get("ar_amount_due")!=null && !datas.get(position).get("ar_amount_due").toString().equals("")){
            if(Double.valueOf(datas.get(position).get("ar_amount_due").toString())>0){
                ar_amount_due.setTextColor(Color.RED);
            }else {
                ar_amount_due.setTextColor(Color.BLACK);
            }
        }
    }
}
