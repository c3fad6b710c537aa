/*
 * Carries one row of a sales-order stock listing as a mutable, serializable bean. The row holds
 * location codes, product and order details, a price and an amount, and a set of inbound,
 * outsourced, outbound and returned quantity counters. It does no computing: every getter returns
 * exactly what the matching setter last stored, and nothing checks one field against another.
 * Integer and Date fields start as null, while the double fields start at 0.0, so an unset price
 * reads the same as a zero price.
 */
package com.selvarel.packerp.sd.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable with no declared serial version, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that value and stops older serialized copies
 * from being read back.
 */
public class SOrderStockListVO implements Serializable{
	
	
	private Integer s_order_id;
	
	private String st_no;
	private String stl_no;
	
	private String st_name;
	/**
	 * stock_quantity is an Integer that may be null, whereas stock_quantity_ass below is a
	 * primitive double. That field can hold fractions and reads 0.0 when never set.
	 */
	private Integer stock_quantity;
	private double stock_quantity_ass;
	
	
	private String po_no;
	private String mt_no;
	private String mt_name;
	private String mt_size;
	private String unit_no;
	private String unit_no_ass;
	/**
	 * deli_date and stock_in_date keep the very Date object passed to the setter and hand back
	 * that same object, so a caller that mutates it afterwards also changes this bean.
	 */
	private Date deli_date;
	/**
	 * order_price and amount are stored independently; nothing here derives amount from
	 * order_price or from any quantity field.
	 */
	private double order_price;
	private double amount;
	
	private String ptname_st;
	private String pt_po_no;  //客戶產品之客戶採購單號
	private String pt_item_no;  //客戶產品之客戶料號

	
	
	private Integer c_partner_id;
	
	
	/**
	 * The quantity counters are all Integer and start null. Code that unboxes them, for example
	 * stock_in_quantity - stock_out_quantity, throws NullPointerException when either one was
	 * never set.
	 */
	private Integer order_quantity;
	private Integer order_quantity_free;//不需進貨的數量
	private Integer stock_in_quantity;
	private Integer stock_ots_in_quantity;//委外進貨
	private Integer stock_ots_out_quantity;//委外使用
	private Integer stock_out_quantity;
	private Integer stock_back_quanitity;
	
	private Date stock_in_date;
	
	
	
	
	
	public Integer getS_order_id()
	{
		return s_order_id;
	}
	public void setS_order_id(Integer s_order_id)
	{
		this.s_order_id = s_order_id;
	}
	public String getSt_no() {
		return st_no;
	}
	public void setSt_no(String st_no) {
		this.st_no = st_no;
	}
	public String getStl_no() {
		return stl_no;
	}
	public void setStl_no(String stl_no) {
		this.stl_no = stl_no;
	}
	public String getSt_name() {
		return st_name;
	}
	public void setSt_name(String st_name) {
		this.st_name = st_name;
	}
	public Integer getStock_quantity() {
		return stock_quantity;
	}
	public void setStock_quantity(Integer stock_quantity) {
		this.stock_quantity = stock_quantity;
	}
	public double getStock_quantity_ass() {
		return stock_quantity_ass;
	}
	public void setStock_quantity_ass(double stock_quantity_ass) {
		this.stock_quantity_ass = stock_quantity_ass;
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
	public String getUnit_no_ass() {
		return unit_no_ass;
	}
	public void setUnit_no_ass(String unit_no_ass) {
		this.unit_no_ass = unit_no_ass;
	}
	public Date getDeli_date() {
		return deli_date;
	}
	public void setDeli_date(Date deli_date) {
		this.deli_date = deli_date;
	}
	public double getOrder_price() {
		return order_price;
	}
	public void setOrder_price(double order_price) {
		this.order_price = order_price;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public Integer getC_partner_id() {
		return c_partner_id;
	}
	public void setC_partner_id(Integer c_partner_id) {
		this.c_partner_id = c_partner_id;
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
	public Integer getStock_in_quantity() {
		return stock_in_quantity;
	}
	public void setStock_in_quantity(Integer stock_in_quantity) {
		this.stock_in_quantity = stock_in_quantity;
	}
	public Integer getStock_ots_in_quantity() {
		return stock_ots_in_quantity;
	}
	public void setStock_ots_in_quantity(Integer stock_ots_in_quantity) {
		this.stock_ots_in_quantity = stock_ots_in_quantity;
	}
	public Integer getStock_ots_out_quantity() {
		return stock_ots_out_quantity;
	}
	public void setStock_ots_out_quantity(Integer stock_ots_out_quantity) {
		this.stock_ots_out_quantity = stock_ots_out_quantity;
	}
	public Integer getStock_out_quantity() {
		return stock_out_quantity;
	}
	public void setStock_out_quantity(Integer stock_out_quantity) {
		this.stock_out_quantity = stock_out_quantity;
	}
	/**
	 * This accessor pair keeps the field's spelling, so under JavaBeans naming the property is
	 * stock_back_quanitity. Any lookup by property name has to use that exact spelling.
	 */
	public Integer getStock_back_quanitity() {
		return stock_back_quanitity;
	}
	public void setStock_back_quanitity(Integer stock_back_quanitity) {
		this.stock_back_quanitity = stock_back_quanitity;
	}
	public Date getStock_in_date() {
		return stock_in_date;
	}
	public void setStock_in_date(Date stock_in_date) {
		this.stock_in_date = stock_in_date;
	}
	public String getPtname_st() {
		return ptname_st;
	}
	public void setPtname_st(String ptname_st) {
		this.ptname_st = ptname_st;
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




	
	
	

}
