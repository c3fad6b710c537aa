/*
 * A plain data holder for one stock batch record, made of private fields with one getter and
 * setter per field and no other logic. Identifier-like and size fields are Integer and read as
 * null until set. Quantity, weight and price fields are primitive double and read as 0.0 until
 * set, so an unset value cannot be told apart from a real zero. Date fields are stored and
 * returned as the same object passed in, so a caller that mutates a returned Date changes this
 * record too. No field is validated, computed from another field or kept consistent with any other
 * field here.
 */
package com.selvarel.packerp.mt.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class MItemPaVO extends BaseVO {
    private Integer m_item_batch_id;
	private Integer m_item_id;
	private Integer org_id;
	private String st_batch_no;
	private String pa_no_vend;
	private String ptname_st;
	private String pa_grade;
	private Integer pa_width;
	private Integer pa_mid;
	private Integer pa_mid_first;
	private Integer pa_from;

	/**
	 * Declared apart from the other fields, and its getter and setter sit at the end of the class;
	 * it is otherwise handled like every other String field.
	 */
	private String pa_type;

	//克重
	private double pa_denstiy;
	/**
	 * Both quantities are independent doubles; nothing here keeps the current value below or tied
	 * to the first value.
	 */
	private double stock_quantity_first;
	private double stock_quantity_cur;
	// 单价
	private double price;
	// 关联入库单主键id
	private Integer ref_stock_in_id;
	// 入库日期
	private Date stock_in_date;
	// 批号说明
	private String bt_remark;

	private String st_no;
	private String st_name;
	private String stl_no;
	/**
	 * The setter keeps the given Date reference rather than a copy, so later changes to that Date
	 * object show up here.
	 */
	private Date last_stock_out_date;
	private String mt_name;
	private Integer unit_weight;
	// 结存数量
	private Integer quantity_end;

    /**
     * Unlike the double quantities above, this one is an Integer, so it returns null when never
     * set and a fractional amount cannot be held.
     */
    public Integer getQuantity_end() {
		return quantity_end;
	}
	public void setQuantity_end(Integer quantity_end) {
		this.quantity_end = quantity_end;
	}
	public Integer getM_item_batch_id() {
		return m_item_batch_id;
	}
	public void setM_item_batch_id(Integer m_item_batch_id) {
		this.m_item_batch_id = m_item_batch_id;
	}
	public Integer getM_item_id() {
		return m_item_id;
	}
	public void setM_item_id(Integer m_item_id) {
		this.m_item_id = m_item_id;
	}
	public Integer getOrg_id() {
		return org_id;
	}
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}
	public String getSt_batch_no() {
		return st_batch_no;
	}
	public void setSt_batch_no(String st_batch_no) {
		this.st_batch_no = st_batch_no;
	}
	public String getPa_no_vend() {
		return pa_no_vend;
	}
	public void setPa_no_vend(String pa_no_vend) {
		this.pa_no_vend = pa_no_vend;
	}
	public String getPtname_st() {
		return ptname_st;
	}
	public void setPtname_st(String ptname_st) {
		this.ptname_st = ptname_st;
	}
	public String getPa_grade() {
		return pa_grade;
	}
	public void setPa_grade(String pa_grade) {
		this.pa_grade = pa_grade;
	}
	public Integer getPa_width() {
		return pa_width;
	}
	public void setPa_width(Integer pa_width) {
		this.pa_width = pa_width;
	}
	public Integer getPa_mid() {
		return pa_mid;
	}
	public void setPa_mid(Integer pa_mid) {
		this.pa_mid = pa_mid;
	}
	public Integer getPa_mid_first() {
		return pa_mid_first;
	}
	public void setPa_mid_first(Integer pa_mid_first) {
		this.pa_mid_first = pa_mid_first;
	}
	/**
	 * Returns 0.0 when never set, because the field is a primitive double.
	 */
	public double getPa_denstiy() {
		return pa_denstiy;
	}
	public void setPa_denstiy(double pa_denstiy) {
		this.pa_denstiy = pa_denstiy;
	}
	public double getStock_quantity_first() {
		return stock_quantity_first;
	}
	public void setStock_quantity_first(double stock_quantity_first) {
		this.stock_quantity_first = stock_quantity_first;
	}
	public double getStock_quantity_cur() {
		return stock_quantity_cur;
	}
	public void setStock_quantity_cur(double stock_quantity_cur) {
		this.stock_quantity_cur = stock_quantity_cur;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public Integer getRef_stock_in_id() {
		return ref_stock_in_id;
	}
	public void setRef_stock_in_id(Integer ref_stock_in_id) {
		this.ref_stock_in_id = ref_stock_in_id;
	}
	public Integer getPa_from() {
		return pa_from;
	}
	public void setPa_from(Integer pa_from) {
		this.pa_from = pa_from;
	}
	/**
	 * Returns the stored Date object itself, or null if none was set.
	 */
	public Date getStock_in_date() {
		return stock_in_date;
	}
	public void setStock_in_date(Date stock_in_date) {
		this.stock_in_date = stock_in_date;
	}
	public String getBt_remark() {
		return bt_remark;
	}
	public void setBt_remark(String bt_remark) {
		this.bt_remark = bt_remark;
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
	public String getStl_no() {
		return stl_no;
	}
	public void setStl_no(String stl_no) {
		this.stl_no = stl_no;
	}
	public Date getLast_stock_out_date() {
		return last_stock_out_date;
	}
	public void setLast_stock_out_date(Date last_stock_out_date) {
		this.last_stock_out_date = last_stock_out_date;
	}
	public String getMt_name() {
		return mt_name;
	}
	public void setMt_name(String mt_name) {
		this.mt_name = mt_name;
	}
	public Integer getUnit_weight() {
		return unit_weight;
	}
	public void setUnit_weight(Integer unit_weight) {
		this.unit_weight = unit_weight;
	}

	public String getPa_type() {
		return pa_type;
	}

	public void setPa_type(String pa_type) {
		this.pa_type = pa_type;
	}
}
