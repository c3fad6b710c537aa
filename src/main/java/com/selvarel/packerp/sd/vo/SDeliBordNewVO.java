/*
 * Carries five input values (an s_order_id, a date, two quantities and a remark), each with a
 * plain getter and setter. deli_date is a String here rather than a Date, so any parsing or format
 * check has to happen where the value is used; this class accepts any text, including empty or
 * null.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

public class SDeliBordNewVO extends BaseVO {
 private Integer s_order_id;
 
 private String deli_date;
 
 private Integer deli_quantity;
 
 private Integer deli_quantity_free;
 
 private String deli_remark;

public Integer getS_order_id() {
	return s_order_id;
}

public void setS_order_id(Integer s_order_id) {
	this.s_order_id = s_order_id;
}

public String getDeli_date() {
	return deli_date;
}

public void setDeli_date(String deli_date) {
	this.deli_date = deli_date;
}

public Integer getDeli_quantity() {
	return deli_quantity;
}

public void setDeli_quantity(Integer deli_quantity) {
	this.deli_quantity = deli_quantity;
}

public Integer getDeli_quantity_free() {
	return deli_quantity_free;
}

public void setDeli_quantity_free(Integer deli_quantity_free) {
	this.deli_quantity_free = deli_quantity_free;
}

public String getDeli_remark() {
	return deli_remark;
}

public void setDeli_remark(String deli_remark) {
	this.deli_remark = deli_remark;
}
}
