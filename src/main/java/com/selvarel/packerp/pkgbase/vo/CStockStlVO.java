package com.selvarel.packerp.pkgbase.vo;

/**
 * One stock location (库位 / 原纸暂放处) from queryStockStl.do, cached in ShareData.stock_stls.
 */
public class CStockStlVO {

	private String stl_no;

	public String getStl_no() {
		return stl_no;
	}

	public void setStl_no(String stl_no) {
		this.stl_no = stl_no;
	}

}
