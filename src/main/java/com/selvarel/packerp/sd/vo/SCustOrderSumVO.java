package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

/**
 * One customer's order sums for one day of a period (custordersum.do): the order amount and area
 * that act_order_rpt_deti charts.
 */
public class SCustOrderSumVO extends BaseVO {
	/**
	 * No setters, so only the server answer fills these; order_date is null if it is missing.
	 */
	private Date order_date;
	/**
	 * Primitive, so a missing sum reads 0.0.
	 */
	private double order_amount;
	private double order_area;

	public Date getOrder_date() {
		return order_date;
	}

	public double getOrder_amount() {
		return order_amount;
	}

	public double getOrder_area() {
		return order_area;
	}
}
