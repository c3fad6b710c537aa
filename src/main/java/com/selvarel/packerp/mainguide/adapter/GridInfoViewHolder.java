/*
 * Holds one grid cell's label and image views, found once by resource id in the constructor, so
 * render only has to fill them from a ColumnFieldGrid each time the holder is bound.
 */
package com.selvarel.packerp.mainguide.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvarel.packerp.R;
import com.selvarel.packerp.mainguide.vo.ColumnFieldGrid;

public class GridInfoViewHolder extends RecyclerView.ViewHolder {

	public TextView labelView;
	public ImageView imageView;

	public GridInfoViewHolder(@NonNull View itemView) {
		super(itemView);
		labelView = (TextView) itemView.findViewById(R.id.label);
		imageView = (ImageView) itemView.findViewById(R.id.image);
	}

	public void render(ColumnFieldGrid field) {
		labelView.setText(field.label);
		// field.image is used as a drawable resource id, not as a bitmap.
		imageView.setImageResource(field.image);
	}
}
