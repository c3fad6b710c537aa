/*
 * Keeps the header's title TextView, found once by id in the constructor, so render only has to
 * set the text each time the header is bound.
 */
package com.selvarel.packerp.mainguide.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selvarel.packerp.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

	public TextView titleView;

	public HeaderViewHolder(@NonNull View itemView) {
		super(itemView);

		titleView = (TextView) itemView.findViewById(R.id.header_title);
	}

	public void render(String title) {
		titleView.setText(title);
	}
}
