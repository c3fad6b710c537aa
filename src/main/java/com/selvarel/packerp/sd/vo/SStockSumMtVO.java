/*
 * Holds one summary row: the pt_item_no and stl_no strings with a stock_sum Integer that stays
 * null until set, exposed through plain getters and setters with no logic.
 */
package com.selvarel.packerp.sd.vo;

public class SStockSumMtVO {
private String pt_item_no;
private Integer stock_sum;
private String stl_no;

public String getPt_item_no() {
	return pt_item_no;
}
public void setPt_item_no(String pt_item_no) {
	this.pt_item_no = pt_item_no;
}
public Integer getStock_sum() {
	return stock_sum;
}
public void setStock_sum(Integer stock_sum) {
	this.stock_sum = stock_sum;
}
public String getStl_no() {
	return stl_no;
}
public void setStl_no(String stl_no) {
	this.stl_no = stl_no;
}


}
