/*
 * Holds one stock-out detail line, identified by s_stock_out_deti_id and linked by s_stock_out_id.
 * It carries the mt_, st_ and pt_ fields, quantities, a unit price, the concession fields and the
 * car-plan detail reference described in its field comments. Every field is private and reached
 * through a get/set pair that stores and returns the value unchanged. No method derives one field
 * from another or needs calls in a set order. Its line fields largely match those of
 * SStockInListVO, but it has stock_quantity_free where that class has order_quantity_free.
 */
package com.selvarel.packerp.sd.vo;

import java.util.Date;

public class SStockOutDetiVO {

	/**
	 * The two id fields are stored separately. Nothing here requires s_stock_out_id to be set
	 * before, or together with, s_stock_out_deti_id.
	 */
	private Integer s_stock_out_deti_id;
	private Integer s_stock_out_id;
	private Integer org_id;
	private Integer c_stock_id;
	private Integer s_order_id;
	private Integer index_no;
	private String po_no;
	private String ptname_st;
	private String mt_no;
	private String mt_name;
	private String mt_size;
	private String unit_no;
	/**
	 * stock_quantity and stock_quantity_free are separate boxed Integers, and an unset one reads
	 * null. Unboxing it for arithmetic throws NullPointerException: adding a stock_quantity of 8
	 * to an unset free quantity fails instead of giving 8.
	 */
	private Integer stock_quantity;

	private Integer stock_quantity_free;
	private String unit_no_ass;
	/**
	 * These primitive doubles, and order_price, read 0.0 when unset. An absent unit_scale_ass,
	 * ass_quantity or order_price therefore cannot be told apart from a real zero.
	 */
	private double unit_scale_ass;
	private double ass_quantity;
	private String st_no;
	private String st_name;
	private String stl_no;
	private String pt_item_no;
	private String pt_po_no;

	/* 单价 */
	private double order_price;
	
	/* 确认类型 */
	private Integer confirm_state;
	/* 让步数量 */
	private Integer confirm_quantity;
	/* 让步时间 */
	private Date confirm_date;
	/* 让步人 */
	private String confirm_user;
	/* 差异原因 */
	private String dif_why;
	
	/**
	 * stock_out_remark is a free String with no length or content check in this class.
	 */
	private String stock_out_remark;
	
	/* 车辆发车计划明细ID*/
	private Integer ref_car_plan_deti_id;
	
	/**
	 * deli_match_quantity has no link here to stock_quantity or confirm_quantity. Nothing in this
	 * class compares or adjusts them against each other.
	 */
	private Integer deli_match_quantity;
	
	/**
	 * st_batch_no is kept apart from st_no, st_name and stl_no. Setting one of them leaves the
	 * others unchanged.
	 */
	private String st_batch_no;
	
	public Integer getS_stock_out_deti_id() {
		return s_stock_out_deti_id;
	}

	public void setS_stock_out_deti_id(Integer s_stock_out_deti_id) {
		this.s_stock_out_deti_id = s_stock_out_deti_id;
	}

	public Integer getS_stock_out_id() {
		return s_stock_out_id;
	}

	public void setS_stock_out_id(Integer s_stock_out_id) {
		this.s_stock_out_id = s_stock_out_id;
	}

	public Integer getOrg_id() {
		return org_id;
	}

	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	public Integer getC_stock_id() {
		return c_stock_id;
	}

	public void setC_stock_id(Integer c_stock_id) {
		this.c_stock_id = c_stock_id;
	}

	public Integer getS_order_id() {
		return s_order_id;
	}

	public void setS_order_id(Integer s_order_id) {
		this.s_order_id = s_order_id;
	}

	public Integer getIndex_no() {
		return index_no;
	}

	public void setIndex_no(Integer index_no) {
		this.index_no = index_no;
	}

	public String getPo_no() {
		return po_no;
	}

	public void setPo_no(String po_no) {
		this.po_no = po_no;
	}

	public String getPtname_st() {
		return ptname_st;
	}

	public void setPtname_st(String ptname_st) {
		this.ptname_st = ptname_st;
	}

	public String getMt_no() {
		return mt_no;
	}

	public void setMt_no(String mt_no) {
		this.mt_no = mt_no;
	}

	public String getMt_name() {
		return mt_name;
	}

	public void setMt_name(String mt_name) {
		this.mt_name = mt_name;
	}

	public String getMt_size() {
		return mt_size;
	}

	public void setMt_size(String mt_size) {
		this.mt_size = mt_size;
	}

	public String getUnit_no() {
		return unit_no;
	}

	public void setUnit_no(String unit_no) {
		this.unit_no = unit_no;
	}

	public Integer getStock_quantity() {
		return stock_quantity;
	}

	public void setStock_quantity(Integer stock_quantity) {
		this.stock_quantity = stock_quantity;
	}

	public Integer getStock_quantity_free() {
		return stock_quantity_free;
	}

	public void setStock_quantity_free(Integer stock_quantity_free) {
		this.stock_quantity_free = stock_quantity_free;
	}

	public String getUnit_no_ass() {
		return unit_no_ass;
	}

	public void setUnit_no_ass(String unit_no_ass) {
		this.unit_no_ass = unit_no_ass;
	}

	public double getUnit_scale_ass() {
		return unit_scale_ass;
	}

	/**
	 * Setting the scale does not touch ass_quantity. With stock_quantity 10 and a new scale of 4,
	 * ass_quantity keeps its earlier value until setAss_quantity is called.
	 */
	public void setUnit_scale_ass(double unit_scale_ass) {
		this.unit_scale_ass = unit_scale_ass;
	}

	public double getAss_quantity() {
		return ass_quantity;
	}

	public void setAss_quantity(double ass_quantity) {
		this.ass_quantity = ass_quantity;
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

	public String getPt_item_no() {
		return pt_item_no;
	}

	public void setPt_item_no(String pt_item_no) {
		this.pt_item_no = pt_item_no;
	}

	public String getPt_po_no() {
		return pt_po_no;
	}

	public void setPt_po_no(String pt_po_no) {
		this.pt_po_no = pt_po_no;
	}

	public double getOrder_price() {
		return order_price;
	}

	public void setOrder_price(double order_price) {
		this.order_price = order_price;
	}

	public Integer getConfirm_state() {
		return confirm_state;
	}

	public void setConfirm_state(Integer confirm_state) {
		this.confirm_state = confirm_state;
	}

	public Integer getConfirm_quantity() {
		return confirm_quantity;
	}

	public void setConfirm_quantity(Integer confirm_quantity) {
		this.confirm_quantity = confirm_quantity;
	}

	public Date getConfirm_date() {
		return confirm_date;
	}

	/**
	 * Stores the caller's Date object itself, so if the caller later changes that object,
	 * confirm_date here changes with it.
	 */
	public void setConfirm_date(Date confirm_date) {
		this.confirm_date = confirm_date;
	}

	public String getConfirm_user() {
		return confirm_user;
	}

	public void setConfirm_user(String confirm_user) {
		this.confirm_user = confirm_user;
	}

	public String getDif_why() {
		return dif_why;
	}

	public void setDif_why(String dif_why) {
		this.dif_why = dif_why;
	}

	public String getStock_out_remark() {
		return stock_out_remark;
	}

	public void setStock_out_remark(String stock_out_remark) {
		this.stock_out_remark = stock_out_remark;
	}

	public Integer getRef_car_plan_deti_id() {
		return ref_car_plan_deti_id;
	}

	public void setRef_car_plan_deti_id(Integer ref_car_plan_deti_id) {
		this.ref_car_plan_deti_id = ref_car_plan_deti_id;
	}

	public Integer getDeli_match_quantity() {
		return deli_match_quantity;
	}

	public void setDeli_match_quantity(Integer deli_match_quantity) {
		this.deli_match_quantity = deli_match_quantity;
	}

	public String getSt_batch_no() {
		return st_batch_no;
	}

	/**
	 * Like every setter here, this stores the value as given, including null, with no trimming or
	 * format check.
	 */
	public void setSt_batch_no(String st_batch_no) {
		this.st_batch_no = st_batch_no;
	}
	
	
	
}
