package com.selvarel.packerp.common.groupview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Mirrors RecyclerView.Adapter's core methods; the viewType from getItemViewType is what
 * onCreateViewHolder receives.
 */
public interface IDelegateAdapter {
    int getItemViewType(int position);

    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    int getItemCount();
}
