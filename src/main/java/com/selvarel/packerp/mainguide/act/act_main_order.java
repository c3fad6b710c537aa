/*
 * Builds the order screen's menu grid from the user's rights in ShareData.supplierApprtLists.
 * initData turns each right into a map holding an image, a label and an activity class name,
 * appends it to meumList, and then setGridview attaches a SimpleAdapter over that list. Tapping a
 * cell reads the class name at the same position and starts that activity by reflection. Views are
 * bound with ButterKnife when created and unbound in onDestroyView.
 */
package com.selvarel.packerp.mainguide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import butterknife.ButterKnife;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.UtilDrawable;
import com.selvarel.packerp.right.vo.GUserApprtListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * act_main_order
 * <p/>
 * 订单界面
 */
public class act_main_order extends act_mainguide_base {

    /**
     * One map per grid cell, in the order of the rights list. initData appends to it without
     * clearing, so it holds every entry added by earlier calls.
     */
    private List<HashMap<String, Object>> meumList = new ArrayList<>();
    private GridView gridview;

    @Override
    protected View initView() {
        View view = View.inflate(mContent, R.layout.lay_main_order, null);
        ButterKnife.bind(this, view);
        gridview = (GridView) view.findViewById(R.id.grd);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // ShareData.supplierApprtLists must be set before this runs, since iterating a null list
        // throws; its order becomes the order of the cells.
        List<GUserApprtListVO> supplierAppRights = ShareData.supplierApprtLists;
        for (GUserApprtListVO supplierAppRight : supplierAppRights) {
            addGridViewItem(supplierAppRight);
        }
        setGridview();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //添加item
    private void addGridViewItem(GUserApprtListVO userAppRight) {
        HashMap<String, Object> map = new HashMap<>();
        // The image is looked up from the name stored in the right, and the label uses its Chinese
        // item name.
        map.put("ItemImage", UtilDrawable.getResourceByReflect(userAppRight.getApprt_item_img()));
        map.put("ItemText", userAppRight.getApprt_item_name_cn());
        // ItemAct holds the class name used when the cell is tapped; it is not displayed, because
        // the adapter maps only ItemImage and ItemText.
        map.put("ItemAct", userAppRight.getApprt_act_name());
        meumList.add(map);
    }

    //自定义gridview
    private void setGridview() {
        // The from and to arrays pair by index: ItemImage fills R.id.img and ItemText fills
        // R.id.tv_ItemText in each lay_main_image cell.
        SimpleAdapter saItem = new SimpleAdapter(mContent,
                meumList,// 数据来源
                R.layout.lay_main_image,

                //动态数组与ImageItem对应的子项
                new String[]{"ItemImage", "ItemText"},

                //ImageItem的XML文件里面的一个ImageView,一个TextView的ID
                new int[]{R.id.img, R.id.tv_ItemText}
        );
        //添加并且显示
        gridview.setAdapter(saItem);
        //添加消息处理
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //根据位置判定事件做什么
                String className = ((HashMap<String, Object>) meumList.get(position)).get("ItemAct").toString();
                Intent intent = null;
                try {
                    // The activity class is found by its stored name; when the name does not
                    // resolve, the tap is ignored and no activity is started.
                    intent = new Intent(mContent, Class.forName(className));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
                startActivity(intent);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding here matches the binding done in onCreateView and initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
