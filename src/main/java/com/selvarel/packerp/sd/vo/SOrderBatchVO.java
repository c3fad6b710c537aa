/*
 * Holds one batch row for an s_order_id (its st_batch_no, the batch order quantity and three stock
 * quantities), each with a plain getter and setter. It does not extend BaseVO, so it carries only
 * the fields declared here.
 */
package com.selvarel.packerp.sd.vo;

public class SOrderBatchVO {
	private Integer s_order_batch_id;
	
	private Integer s_order_id;
	
	private Integer org_id;
	
	private String st_batch_no;
	
	private Integer order_quantity_batch;
	
	/**
	 * stock_in_quantity, stock_out_quantity and stock_cur_quantity are stored separately.
	 * stock_cur_quantity is not computed from the other two, so a caller that changes in or out
	 * must set the current figure itself.
	 */
	private Integer stock_in_quantity;
	
	private Integer stock_out_quantity;
	
	private Integer stock_cur_quantity;

	public Integer getS_order_batch_id() {
		return s_order_batch_id;
	}

	public void setS_order_batch_id(Integer s_order_batch_id) {
		this.s_order_batch_id = s_order_batch_id;
	}

	public Integer getS_order_id() {
		return s_order_id;
	}

	public void setS_order_id(Integer s_order_id) {
		this.s_order_id = s_order_id;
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

	public Integer getOrder_quantity_batch() {
		return order_quantity_batch;
	}

	public void setOrder_quantity_batch(Integer order_quantity_batch) {
		this.order_quantity_batch = order_quantity_batch;
	}

	public Integer getStock_in_quantity() {
		return stock_in_quantity;
	}

	public void setStock_in_quantity(Integer stock_in_quantity) {
		this.stock_in_quantity = stock_in_quantity;
	}

	public Integer getStock_out_quantity() {
		return stock_out_quantity;
	}

	public void setStock_out_quantity(Integer stock_out_quantity) {
		this.stock_out_quantity = stock_out_quantity;
	}

	public Integer getStock_cur_quantity() {
		return stock_cur_quantity;
	}

	public void setStock_cur_quantity(Integer stock_cur_quantity) {
		this.stock_cur_quantity = stock_cur_quantity;
	}

	
}
