/*
 * Pairs a grid cell's label text with its image resource id for GridInfoViewHolder.
 */
package com.selvarel.packerp.mainguide.vo;

public class ColumnFieldGrid {
	public String label;
	public int image;
	public ColumnFieldGrid(String label,int image){
		this.label = label;
		this.image = image;
	}
}
