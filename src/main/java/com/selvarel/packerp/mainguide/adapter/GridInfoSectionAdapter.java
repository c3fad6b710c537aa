/*
 * Position 0 is always the header, and positions 1 to n map to contentData at position minus one,
 * so the count is the number of tiles plus one. Nothing is shown until setHeader has been given a
 * non-null string. setContentData replaces the list itself rather than copying it, and the click
 * listener is optional.
 */
package com.selvarel.packerp.mainguide.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.groupview.IDelegateAdapter;
import com.selvarel.packerp.mainguide.vo.ColumnFieldGrid;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the menu: a header and a grid of tiles. A tap on a tile hands its label on.
 */
public class GridInfoSectionAdapter implements IDelegateAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private String header;
    /**
     * Starts as an empty list so getItemCount and binding work before setContentData is called.
     */
    private List<ColumnFieldGrid> contentData = new ArrayList<>();
    private OnitemClick onitemClick;

    public interface OnitemClick {
        void onItemClick(String position);
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setContentData(List<ColumnFieldGrid> contentData) {
        this.contentData = contentData;
    }

    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header. Every later position is a tile, whatever the
        // content.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.lay_grid_header, parent, false));
        }
        return new GridInfoViewHolder(inflater.inflate(R.layout.lay_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Headers get no click listener; only tiles hand anything on.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).render(header);
            return;
        }
        // Offset by one because the header takes position 0. Example: position 3 binds
        // contentData.get(2).
        final ColumnFieldGrid field = contentData.get(position - 1);
        ((GridInfoViewHolder) holder).render(field);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set is ignored. The listener gets the tile's label, not
                // its index.
                if (onitemClick != null) {
                    onitemClick.onItemClick(field.label);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Without a header the section reports zero rows even when contentData holds tiles.
        return header == null ? 0 : contentData.size() + 1;
    }
}
