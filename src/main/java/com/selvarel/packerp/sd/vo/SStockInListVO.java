/*
 * Holds one row that joins the fields of a stock-in document with the fields of a single line on
 * it, so one object can carry both. It repeats every field of SStockInVO except version. Many of
 * its line fields match those of SStockOutDetiVO. Every field is private and has a get/set pair
 * that stores and returns the value unchanged, with no checks, derived values or required call
 * order. Because the accessor names keep their underscores, JavaBeans introspection turns
 * getStock_no into a property named stock_no, the same spelling as the field.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

/**
 * Unlike SStockInVO, this type extends BaseVO, so each row also carries whatever members that base
 * type declares, next to the fields below.
 */
public class SStockInListVO extends BaseVO {

	/**
	 * Boxed Integer fields read null until set, not 0. Unboxing an unset one into int arithmetic
	 * throws NullPointerException.
	 */
	private Integer s_stock_in_id;
	/**
	 * s_stock_in_deti_id sits beside s_stock_in_id in the same object, so one row holds both ids.
	 * Nothing here checks that the two ids belong together.
	 */
	private Integer s_stock_in_deti_id;
	private Integer org_id;
	private Integer g_dept_id;
	private Integer state;
	private String stock_no;
	/**
	 * Date getters return the stored reference itself, so a caller that changes the returned Date
	 * changes this row's value as well.
	 */
	private Date stock_date;
	private String dept_no;
	private String dept_name;
	private Integer qm_check;
	private Date qm_check_date;
	private String stock_remark;
	private String create_user;
	private Date create_date;
	private Integer index_no;
	private Integer s_order_id;
	/**
	 * s_label_deti_id and c_stock_id are bare Integer values. This class does no lookup on them
	 * and holds only the number.
	 */
	private Integer s_label_deti_id;
	private Integer c_stock_id;
	private String ptname_st;
	private String po_no;
	private String mt_no;
	private String mt_name;
	private String mt_size;
	private String mt_type_no;
	private String unit_no;
	/**
	 * stock_quantity, order_quantity, order_quantity_free and bord_quantity are stored separately.
	 * No setter adds or compares them: setting order_quantity to 10 and order_quantity_free to 2
	 * gives no total of 12 anywhere in the object.
	 */
	private Integer stock_quantity;
	private Integer order_quantity;
	private Integer order_quantity_free;
	private String unit_no_ass;
	/**
	 * unit_scale_ass and ass_quantity are primitive doubles. Unlike the Integer fields they read
	 * 0.0 when unset and cannot hold null, so a missing value looks the same as a real zero.
	 */
	private double unit_scale_ass;
	private double ass_quantity;
	private String st_no;
	private String st_name;
	private Integer bord_quantity;
	private String stl_no;
	private String pt_po_no;
	private String pt_item_no;
	
	

	public String getMt_type_no() {
		return mt_type_no;
	}
	public void setMt_type_no(String mt_type_no) {
		this.mt_type_no = mt_type_no;
	}
	public Integer getBord_quantity() {
		return bord_quantity;
	}
	public void setBord_quantity(Integer bord_quantity) {
		this.bord_quantity = bord_quantity;
	}
	public Integer getOrder_quantity() {
		return order_quantity;
	}
	public void setOrder_quantity(Integer order_quantity) {
		this.order_quantity = order_quantity;
	}
	public Integer getOrder_quantity_free() {
		return order_quantity_free;
	}
	public void setOrder_quantity_free(Integer order_quantity_free) {
		this.order_quantity_free = order_quantity_free;
	}
	
	public String getPt_po_no() {
		return pt_po_no;
	}
	public void setPt_po_no(String pt_po_no) {
		this.pt_po_no = pt_po_no;
	}
	public String getPt_item_no() {
		return pt_item_no;
	}
	public void setPt_item_no(String pt_item_no) {
		this.pt_item_no = pt_item_no;
	}
	public Integer getS_stock_in_id() {
		return s_stock_in_id;
	}
	public void setS_stock_in_id(Integer s_stock_in_id) {
		this.s_stock_in_id = s_stock_in_id;
	}
	public Integer getG_dept_id() {
		return g_dept_id;
	}
	public void setG_dept_id(Integer g_dept_id) {
		this.g_dept_id = g_dept_id;
	}
	public Integer getOrg_id() {
		return org_id;
	}
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}
	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	public String getStock_no() {
		return stock_no;
	}
	public void setStock_no(String stock_no) {
		this.stock_no = stock_no;
	}
	public Date getStock_date() {
		return stock_date;
	}
	public void setStock_date(Date stock_date) {
		this.stock_date = stock_date;
	}
	public String getDept_no() {
		return dept_no;
	}
	public void setDept_no(String dept_no) {
		this.dept_no = dept_no;
	}
	public String getDept_name() {
		return dept_name;
	}
	public void setDept_name(String dept_name) {
		this.dept_name = dept_name;
	}
	public Integer getQm_check() {
		return qm_check;
	}
	public void setQm_check(Integer qm_check) {
		this.qm_check = qm_check;
	}
	public Date getQm_check_date() {
		return qm_check_date;
	}
	public void setQm_check_date(Date qm_check_date) {
		this.qm_check_date = qm_check_date;
	}
	public String getStock_remark() {
		return stock_remark;
	}
	public void setStock_remark(String stock_remark) {
		this.stock_remark = stock_remark;
	}
	public String getCreate_user() {
		return create_user;
	}
	public void setCreate_user(String create_user) {
		this.create_user = create_user;
	}
	public Date getCreate_date() {
		return create_date;
	}
	public void setCreate_date(Date create_date) {
		this.create_date = create_date;
	}
	public Integer getS_stock_in_deti_id() {
		return s_stock_in_deti_id;
	}
	public void setS_stock_in_deti_id(Integer s_stock_in_deti_id) {
		this.s_stock_in_deti_id = s_stock_in_deti_id;
	}
	public Integer getS_order_id() {
		return s_order_id;
	}
	public void setS_order_id(Integer s_order_id) {
		this.s_order_id = s_order_id;
	}
	public Integer getS_label_deti_id() {
		return s_label_deti_id;
	}
	public void setS_label_deti_id(Integer s_label_deti_id) {
		this.s_label_deti_id = s_label_deti_id;
	}
	public Integer getC_stock_id() {
		return c_stock_id;
	}
	public void setC_stock_id(Integer c_stock_id) {
		this.c_stock_id = c_stock_id;
	}
	public Integer getIndex_no() {
		return index_no;
	}
	public void setIndex_no(Integer index_no) {
		this.index_no = index_no;
	}
	public String getPtname_st() {
		return ptname_st;
	}
	public void setPtname_st(String ptname_st) {
		this.ptname_st = ptname_st;
	}
	public String getPo_no() {
		return po_no;
	}
	public void setPo_no(String po_no) {
		this.po_no = po_no;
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
	 * Storing a new scale does not recompute ass_quantity. With stock_quantity 10 and a scale of
	 * 2.5, ass_quantity keeps its old value (0.0 if never set) until setAss_quantity is called.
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
	
}
