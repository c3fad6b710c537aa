/*
 * Shows a list of order-state records as a timeline of rows in a RecyclerView. The adapter holds
 * the caller's list and inflates every row from one layout, whose views the inner ViewHolder binds
 * through ButterKnife. For each row, onBindViewHolder first styles it by the view type from
 * getItemViewType: the first row gets the highlight color and the arrive dot, and later rows get
 * the grey style and a small normal dot. It then calls bindHolder to fill the text fields from
 * that row's record.
 */
package com.selvarel.packerp.common.util;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selvarel.packerp.R;
import com.selvarel.packerp.sd.vo.SOrderStateListVO;

import java.util.ArrayList;
import java.util.List;

public class OrderStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes that onBindViewHolder compares against to pick a row's styling.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_ARRIVE = 2;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the caller's list, so passing null makes
     * getItemCount throw.
     */
    private List<SOrderStateListVO> sOrderStateListVOs = new ArrayList<SOrderStateListVO>();

    public OrderStateAdapter(Context context, List<SOrderStateListVO> sOrderStateListVOs) {
        this.inflater = LayoutInflater.from(context);
        // Keeps a reference to the caller's list rather than a copy, so the adapter reflects later
        // changes to that list once it is notified.
        this.sOrderStateListVOs = sOrderStateListVOs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView, while the
        // parent still supplies the layout params.
        return new ViewHolder(inflater.inflate(R.layout.lay_order_state_listview, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        // Position 0 maps to TYPE_TOP, which hides the line above the first dot and colors all
        // texts with the highlight color; position 3 maps to TYPE_NORMAL.
        if (getItemViewType(position) == TYPE_TOP) {
            itemHolder.tv_top_line.setVisibility(View.INVISIBLE);
            itemHolder.tv_state_time.setTextColor(Color.parseColor("#46A5F3"));
            itemHolder.tv_state_date.setTextColor(Color.parseColor("#46A5F3"));
            itemHolder.tv_create_user.setTextColor(Color.parseColor("#46A5F3"));
            itemHolder.tv_order_state.setTextColor(Color.parseColor("#46A5F3"));
            itemHolder.tv_ref_subject.setTextColor(Color.parseColor("#46A5F3"));
            itemHolder.tv_quantity.setTextColor(Color.parseColor("#46A5F3"));
            itemHolder.tv_dot.setBackgroundResource(R.drawable.timelline_dot_arrive);
        } else if (getItemViewType(position) == TYPE_NORMAL) {
            itemHolder.tv_state_time.setTextColor(Color.parseColor("#969696"));
            itemHolder.tv_state_date.setTextColor(Color.parseColor("#969696"));
            itemHolder.tv_create_user.setTextColor(Color.parseColor("#969696"));
            itemHolder.tv_order_state.setTextColor(Color.parseColor("#969696"));
            itemHolder.tv_ref_subject.setTextColor(Color.parseColor("#969696"));
            itemHolder.tv_quantity.setTextColor(Color.parseColor("#969696"));
            itemHolder.tv_dot.setBackgroundResource(R.drawable.timelline_dot_normal);
            // The setWidth and setHeight values are in pixels and shrink the normal dot.
            itemHolder.tv_dot.setWidth(10);
            itemHolder.tv_dot.setHeight(10);
        } else if (getItemViewType(position) == TYPE_ARRIVE) {
            itemHolder.tv_dot.setBackgroundResource(R.drawable.timelline_dot_arrive);
        }
        // Data binding runs after styling, so the text content is the same for every view type.
        itemHolder.bindHolder(sOrderStateListVOs.get(position));
    }

    @Override
    public int getItemCount() {
        return sOrderStateListVOs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row counts as the top. With a single item, that row is top-styled and no
        // row gets the normal style.
        return position == 0 ? TYPE_TOP : TYPE_NORMAL;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_state_time)
        public TextView tv_state_time;
        @Bind(R.id.tv_create_user)
        public TextView tv_create_user;
        @Bind(R.id.tv_order_state)
        public TextView tv_order_state;
        @Bind(R.id.tv_ref_subject)
        public TextView tv_ref_subject;
        @Bind(R.id.tv_top_line)
        public TextView tv_top_line;
        @Bind(R.id.tv_dot)
        public TextView tv_dot;
        @Bind(R.id.tv_state_date)
        public TextView tv_state_date;
        @Bind(R.id.tv_quantity)
        public TextView tv_quantity;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs after super() so that the annotated fields are looked up inside this
            // row's itemView.
            ButterKnife.bind(this, itemView);
        }

        public void bindHolder(SOrderStateListVO sOrderStateListVO) {
            // Each field is set to an empty string on null instead of being left alone, because a
            // recycled holder would otherwise keep the previous row's text.
            if (sOrderStateListVO.getCreate_date() != null) {
                // Formats the same timestamp twice, with "HH:mm" for the time label and
                // "yyyy-MM-dd" for the date label.
                tv_state_time.setText(UtilDatetime.formatDate(sOrderStateListVO.getCreate_date(), "HH:mm"));
                tv_state_date.setText(UtilDatetime.formatDate(sOrderStateListVO.getCreate_date(), "yyyy-MM-dd"));
            } else {
                tv_state_time.setText("");
                tv_state_date.setText("");
            }
            if (sOrderStateListVO.getUser_name() != null) {
                tv_create_user.setText(sOrderStateListVO.getUser_name());
            } else {
                tv_create_user.setText("");
            }
            if (sOrderStateListVO.getState_name() != null) {
                tv_order_state.setText(sOrderStateListVO.getState_name());
            } else {
                tv_order_state.setText("");
            }
            if (sOrderStateListVO.getRef_subject() != null) {
                tv_ref_subject.setText(sOrderStateListVO.getRef_subject());
            } else {
                tv_ref_subject.setText("");
            }
            if (sOrderStateListVO.getStock_quantity() != null) {
                // The quantity is joined to a fixed label by string concatenation.
                tv_quantity.setText("数量：" + sOrderStateListVO.getStock_quantity());
            } else {
                tv_quantity.setText("");
            }
        }
    }
}
