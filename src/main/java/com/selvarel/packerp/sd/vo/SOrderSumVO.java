/*
 * Holds one row of a simpler sales summary than SOrderSum2VO: partner identifiers plus area and
 * amount pairs for orders, stock-in and stock-out, each stored and returned exactly as set.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

public class SOrderSumVO extends BaseVO
{
	private Integer c_partner_id;
	
	private String pt_id;
	private String ptname_all;
	private String ptname_st;
	
	/**
	 * Areas here are Integer, while the matching fields in SOrderSum2VO are Double. Copying
	 * between the two needs an explicit conversion such as intValue(), which drops the fraction,
	 * so 250.9 becomes 250.
	 */
	private Integer order_area;
	/**
	 * Amounts are primitive doubles, so an unset amount reads 0.0 while an unset area reads null.
	 */
	private double order_amount;
	private Integer stock_in_area;
	private double stock_in_amount;
	private Integer stock_out_area;
	private double stock_out_amount;

	/**
	 * The ptname_st accessors come first but behave like the rest: a plain store and return, with
	 * no trimming or checks.
	 */
	public String getPtname_st()
	{
		return ptname_st;
	}

	public void setPtname_st(String ptname_st)
	{
		this.ptname_st = ptname_st;
	}

	public Integer getC_partner_id() {
		return c_partner_id;
	}

	public void setC_partner_id(Integer c_partner_id) {
		this.c_partner_id = c_partner_id;
	}

	public String getPt_id() {
		return pt_id;
	}

	public void setPt_id(String pt_id) {
		this.pt_id = pt_id;
	}

	public String getPtname_all() {
		return ptname_all;
	}

	public void setPtname_all(String ptname_all) {
		this.ptname_all = ptname_all;
	}

	public Integer getOrder_area() {
		return order_area;
	}

	public void setOrder_area(Integer order_area) {
		this.order_area = order_area;
	}

	public double getOrder_amount() {
		return order_amount;
	}

	public void setOrder_amount(double order_amount) {
		this.order_amount = order_amount;
	}

	public Integer getStock_in_area() {
		return stock_in_area;
	}

	public void setStock_in_area(Integer stock_in_area) {
		this.stock_in_area = stock_in_area;
	}

	public double getStock_in_amount() {
		return stock_in_amount;
	}

	public void setStock_in_amount(double stock_in_amount) {
		this.stock_in_amount = stock_in_amount;
	}

	public Integer getStock_out_area() {
		return stock_out_area;
	}

	public void setStock_out_area(Integer stock_out_area) {
		this.stock_out_area = stock_out_area;
	}

	public double getStock_out_amount() {
		return stock_out_amount;
	}

	public void setStock_out_amount(double stock_out_amount) {
		this.stock_out_amount = stock_out_amount;
	}

	



	

	

}
