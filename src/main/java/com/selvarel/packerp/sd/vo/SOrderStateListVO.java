/*
 * Holds one state record for an order: the order number, a state label and group, a stock type,
 * quantity, area and date, and the creating user and time. It only stores and returns values.
 * Every field except stock_area is a reference type that stays null until set.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class SOrderStateListVO extends BaseVO{
    
 
	private Integer id;
	private String po_no;
	private String state_name;
	private Integer stock_quantity;
	/**
	 * Primitive double, so an unset area reads 0.0 and cannot be told apart from a real zero.
	 */
	private double stock_area;
	private Date stock_date;
	private Date create_date;
	/**
	 * create_user and user_name are separate Strings, and nothing here links them or copies one
	 * into the other.
	 */
	private String create_user;
	private String ref_subject;
	/**
	 * state_group and stock_type are Integer codes with no meaning fixed in this class, and
	 * unboxing either while it is null throws NullPointerException.
	 */
	private Integer state_group;
	private Integer stock_type;
	private String user_name;
	
	
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public Integer getStock_type() {
		return stock_type;
	}
	public void setStock_type(Integer stock_type) {
		this.stock_type = stock_type;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getPo_no() {
		return po_no;
	}
	public void setPo_no(String po_no) {
		this.po_no = po_no;
	}
	public String getState_name() {
		return state_name;
	}
	public void setState_name(String state_name) {
		this.state_name = state_name;
	}
	public Integer getStock_quantity() {
		return stock_quantity;
	}
	public void setStock_quantity(Integer stock_quantity) {
		this.stock_quantity = stock_quantity;
	}
	public double getStock_area() {
		return stock_area;
	}
	public void setStock_area(double stock_area) {
		this.stock_area = stock_area;
	}
	public Date getStock_date() {
		return stock_date;
	}
	public void setStock_date(Date stock_date) {
		this.stock_date = stock_date;
	}
	public Date getCreate_date() {
		return create_date;
	}
	public void setCreate_date(Date create_date) {
		this.create_date = create_date;
	}
	public String getCreate_user() {
		return create_user;
	}
	public void setCreate_user(String create_user) {
		this.create_user = create_user;
	}
	public String getRef_subject() {
		return ref_subject;
	}
	public void setRef_subject(String ref_subject) {
		this.ref_subject = ref_subject;
	}
	public Integer getState_group() {
		return state_group;
	}
	public void setState_group(Integer state_group) {
		this.state_group = state_group;
	}
	
}
