/*
 * Shows schedule detail rows as editable entries and writes the user's edits straight into the
 * same SCtSchDetiListVO objects held in itemList. getView builds each row in code: header texts, a
 * delete icon, good and bad quantity fields, a step field and a request-info line. Quantity edits
 * flow through text watchers, the step field opens a picker fed by ShareData.steps, and the icon
 * asks before removing the row. Each change to the list's size is followed by
 * notifyDataSetChanged, so rows are rebuilt with fresh position tags.
 */
package com.selvarel.packerp.pp.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilLayout;
import com.selvarel.packerp.pp.vo.CStepVO;
import com.selvarel.packerp.pp.vo.SCtSchDetiListVO;

import java.util.ArrayList;
import java.util.List;

public class BatchWorkdataListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor replaces this initial list with the caller's, so the adapter and the caller
     * share one list object.
     */
    private List<SCtSchDetiListVO> itemList = new ArrayList<SCtSchDetiListVO>();


    public BatchWorkdataListAdapter(Context context, List<SCtSchDetiListVO> list) {
        this.mContext = context;
        this.itemList = list;
    }

    public List<SCtSchDetiListVO> getItemList() {
        return itemList;
    }

    public void setItemList(List<SCtSchDetiListVO> itemList) {
        this.itemList = itemList;
    }

    //添加计划单的数据

    public void update(List<SCtSchDetiListVO> lists) {

        this.itemList = lists;
        this.notifyDataSetChanged();
    }

    public void clear() {

        // Empties the current list object in place, which also empties it for any caller holding
        // the same reference.
        this.itemList.clear();

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public SCtSchDetiListVO getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift after a deletion.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();

        int widthPixels = dm.widthPixels;
        // width is the screen width after px2dip, and the column arguments are laid out against
        // it. For example, the step field starts at 280 and gets width - 280, so with a width of
        // 360 it is 80 wide and ends at the right edge.
        int width = UtilCommonMethod.px2dip(mContext, widthPixels);

        final SCtSchDetiListVO sCtSchDetiListVO = itemList.get(position);

        RelativeLayout.LayoutParams layoutParamsRoot = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                UtilCommonMethod.dip2px(mContext, 100));

        RelativeLayout layoutRoot = new RelativeLayout(mContext);
        layoutRoot.setLayoutParams(layoutParamsRoot);

        UtilLayout.AddTextView(mContext, layoutRoot, 0, 0, 35, 30, 17, 18, sCtSchDetiListVO.getIndex_no() + ".");
        UtilLayout.AddTextView(mContext, layoutRoot, 35, 0, 115, 30, 19, 18, sCtSchDetiListVO.getPo_no().toString());

        // The part name and the material name share one text. The material is appended after three
        // spaces only when present, so "Lid" and "PET" give "Lid   PET".
        String pt_mt = sCtSchDetiListVO.getPtname_st();

        if (sCtSchDetiListVO.getMt_name() != null)
            pt_mt = pt_mt + "   " + sCtSchDetiListVO.getMt_name();

        UtilLayout.AddTextView(mContext, layoutRoot, 150, 0, width - 175, 30, 19, 16, pt_mt);

        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                UtilCommonMethod.dip2px(mContext, 22),//宽
                UtilCommonMethod.dip2px(mContext, 22)//高
        );

        final ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.img_workflow_no);
        // The x position is dip2px(width - 27), which places the 22-unit icon near the right edge
        // of the first line.
        imageView.setX(UtilCommonMethod.dip2px(mContext, width - 27));
        imageView.setY(UtilCommonMethod.dip2px(mContext, 5));
        layoutRoot.addView(imageView, layoutParam);

        UtilLayout.AddTextView(mContext, layoutRoot, 0, 30, 50, 40, 19, 18,
                "良品:", Color.parseColor("#46A5F3"));

        final EditText quantity_good = UtilLayout.AddEditText(mContext, layoutRoot, 50, 30, 80, 40, 19, 18,
                sCtSchDetiListVO.getQuantity_good().toString(), Color.parseColor("#46A5F3"));

        UtilLayout.AddTextView(mContext, layoutRoot, 130, 30, 60, 40, 19, 18,
                "不良品:", Color.parseColor("#46A5F3"));

        final EditText quantity_bad = UtilLayout.AddEditText(mContext, layoutRoot, 190, 30, 40, 40, 19, 18,
                sCtSchDetiListVO.getQuantity_bad().toString(), Color.parseColor("#46A5F3"));

        UtilLayout.AddTextView(mContext, layoutRoot, 230, 30, 50, 40, 19, 18,
                "工序:", Color.parseColor("#46A5F3"));

        final EditText step = UtilLayout.AddEditTextFocusable(mContext, layoutRoot, 280, 30, width - 280, 40, 19, 16,
                sCtSchDetiListVO.getInit_step().toString(), Color.parseColor("#46A5F3"));


        UtilLayout.AddTextView(mContext, layoutRoot, 0, 70, width, 30, 19, 12, sCtSchDetiListVO.getReqInfo().toString());

        // Even rows (0, 2, ...) get the blue tint and odd rows get grey, so adjacent rows
        // alternate.
        if (position % 2 == 0) {
            layoutRoot.setBackgroundColor(Color.parseColor("#C2E7F2"));
        } else {
            layoutRoot.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        // Tags carry the row position into the listeners, which read the tag when they fire.
        imageView.setTag(position);
        step.setTag(position);
        quantity_good.setTag(position);
        quantity_bad.setTag(position);

        step.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectStep((int) step.getTag(), step);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                deleteItem((int) imageView.getTag());
            }
        });

        quantity_good.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The parsed number is written into the row's VO. Blank text and non-numbers leave
                // the stored value unchanged, so clearing a field that showed 5 keeps 5 in the VO
                // until a new number is typed.
                if (!s.toString().isEmpty())
                    try {
                        itemList.get((int) quantity_good.getTag()).setQuantity_good(Integer.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                    }
            }
        });

        // This setText runs after the watcher is attached, so it fires the watcher once and writes
        // the same value back to the VO.
        quantity_good.setText("" + itemList.get(position).getQuantity_good());

        quantity_bad.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty())
                    try {
                        itemList.get((int) quantity_bad.getTag()).setQuantity_bad(Integer.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                    }
            }
        });

        quantity_bad.setText("" + itemList.get(position).getQuantity_bad());

        return layoutRoot;
    }

    /**
     * The row is removed only on Yes. notifyDataSetChanged then rebuilds the rows, so each later
     * row gets its shifted position as its tag.
     */
    public void deleteItem(final int position) {

        final AlertDialog.Builder builder_check = new AlertDialog.Builder(mContext);

        builder_check.setTitle("提示");
        builder_check.setMessage("是否删除?");
        builder_check.setPositiveButton("Yes", new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        itemList.remove(position);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
        builder_check.setNegativeButton("No", new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });

        builder_check.create().show();
    }

    /**
     * The dialog lists ShareData.steps in order, so index which maps to the same CStepVO. The
     * chosen step name goes into both the VO's init_step and the visible field. Item 0 appears
     * checked, but nothing is saved until a row is tapped, and the back key does not close the
     * dialog.
     */
    private void selectStep(final int position, final EditText ed_step) {

        final List<CStepVO> stepVOListsFinal = ShareData.steps;

        //单选对话框
        List<String> step = new ArrayList<String>();
        for (CStepVO stepListVO : stepVOListsFinal) {
            step.add(stepListVO.getStep_name());
        }

        String show[] = step.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("工序选择");
        builder.setCancelable(false);//禁用返回键
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CStepVO stepVO = stepVOListsFinal.get(which);
                itemList.get(position).setInit_step(stepVO.getStep_name());
                ed_step.setText(stepVO.getStep_name());
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
