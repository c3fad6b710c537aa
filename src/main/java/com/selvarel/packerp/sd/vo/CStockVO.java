package com.selvarel.packerp.sd.vo;

/**
 * One warehouse (仓库) from querystock.do, cached in ShareData.stocks and shown in the stock
 * pickers as "st_no-st_name".
 */
public class CStockVO {

	/**
	 * Boxed, so null if the server omits it.
	 */
	private Integer c_stock_id;

	/**
	 * Joined with st_name for the picker label: st_no "A1" and st_name "Main" show as "A1-Main".
	 */
	private String st_no;

	private String st_name;

	public Integer getC_stock_id() {
		return c_stock_id;
	}

	public void setC_stock_id(Integer c_stock_id) {
		this.c_stock_id = c_stock_id;
	}

	public String getSt_no() {
		return st_no;
	}

	public void setSt_no(String st_no) {
		this.st_no = st_no;
	}

	public String getSt_name() {
		return st_name;
	}

	public void setSt_name(String st_name) {
		this.st_name = st_name;
	}

}
