/*
 * Holds one row of a sales summary that carries partner identifiers and a salesperson name. It
 * also holds parallel area and amount figures for the order, production, stock-in, stock-out and
 * sign-off stages, plus four quarterly delivery areas. Every accessor only stores or returns its
 * field, and no figure is computed from another here, so totals and the _n amounts arrive already
 * worked out by whoever fills the bean. Areas and counts use wrapper types that stay null when
 * unset, while amounts use primitive double and default to 0.0.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

public class SOrderSum2VO extends BaseVO
{
	private Integer c_partner_id;
	
	private String pt_id;
	private String ptname_all;
	private String ptname_st;
	
	private String sale_name;
	
	/**
	 * order_count and order_area are wrappers and may be null, so summing them across rows needs a
	 * null check before unboxing. order_amount beside them is a primitive and reads 0.0 instead.
	 */
	private Integer order_count;//订单数量
	private Double order_area;//订单面积
	private double order_amount;//订单金额
	private double order_amount_n;//订单未签收金额	
	private double adj_amount;//订调整初的单金额
	private double return_amount;//退货尺寸面积金额
	
	/**
	 * These four quarter figures are Integer even though order_area is a Double. Moving an area
	 * into them therefore drops the fraction; for example, Double.valueOf(12.6).intValue() gives
	 * 12.
	 */
	private Integer order_area_2p;//二季度预计交货
	private Integer order_area_3p;//三季度预计交货
	private Integer order_area_5p;//明年一季度预计交货
	private Integer order_area_7p;//明年二季度预计交货
	
	/**
	 * Each stage pairs a nullable Double area with a primitive double amount, so a stage that was
	 * never filled shows a null area but a 0.0 amount.
	 */
	private Double produce_area;//生产面积
	private double produce_amount;//生产金额
	private double produce_amount_n;//未出货生产金额
	
	private Double stock_in_area;//完工面积
	private double stock_in_amount;//完工金额
	private double stock_in_amount_n;//成品入库未出货金额;
	private Double stock_out_area;//出货面积
	private double stock_out_amount;//出货金额
	private double stock_out_amount_n;//出货金 未签收
	
	private Double sign_area;//签收面积
	private double sign_amount;//签收金额
	private double sign_amount_n;//未入账签收金额
	
	/**
	 * stock_out_amount_sum has no paired area or _n field. Like the other amounts it is only
	 * stored as set, and nothing here relates it to stock_out_amount.
	 */
	private double stock_out_amount_sum;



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

	public String getPtname_st() {
		return ptname_st;
	}

	public void setPtname_st(String ptname_st) {
		this.ptname_st = ptname_st;
	}

	/**
	 * Returns null when no count was set; auto-unboxing it into an int at the call site then
	 * throws NullPointerException.
	 */
	public Integer getOrder_count() {
		return order_count;
	}

	public void setOrder_count(Integer order_count) {
		this.order_count = order_count;
	}

	public Double getOrder_area() {
		return order_area;
	}

	public void setOrder_area(Double order_area) {
		this.order_area = order_area;
	}

	public double getOrder_amount() {
		return order_amount;
	}

	public void setOrder_amount(double order_amount) {
		this.order_amount = order_amount;
	}

	public double getOrder_amount_n() {
		return order_amount_n;
	}

	public void setOrder_amount_n(double order_amount_n) {
		this.order_amount_n = order_amount_n;
	}

	public Double getProduce_area() {
		return produce_area;
	}

	public void setProduce_area(Double produce_area) {
		this.produce_area = produce_area;
	}

	public double getProduce_amount() {
		return produce_amount;
	}

	public void setProduce_amount(double produce_amount) {
		this.produce_amount = produce_amount;
	}

	public double getProduce_amount_n() {
		return produce_amount_n;
	}

	public void setProduce_amount_n(double produce_amount_n) {
		this.produce_amount_n = produce_amount_n;
	}

	public Double getStock_in_area() {
		return stock_in_area;
	}

	public void setStock_in_area(Double stock_in_area) {
		this.stock_in_area = stock_in_area;
	}

	public double getStock_in_amount() {
		return stock_in_amount;
	}

	public void setStock_in_amount(double stock_in_amount) {
		this.stock_in_amount = stock_in_amount;
	}

	public double getStock_in_amount_n() {
		return stock_in_amount_n;
	}

	public void setStock_in_amount_n(double stock_in_amount_n) {
		this.stock_in_amount_n = stock_in_amount_n;
	}

	public Double getStock_out_area() {
		return stock_out_area;
	}

	public void setStock_out_area(Double stock_out_area) {
		this.stock_out_area = stock_out_area;
	}

	public double getStock_out_amount() {
		return stock_out_amount;
	}

	public void setStock_out_amount(double stock_out_amount) {
		this.stock_out_amount = stock_out_amount;
	}

	public double getStock_out_amount_n() {
		return stock_out_amount_n;
	}

	public void setStock_out_amount_n(double stock_out_amount_n) {
		this.stock_out_amount_n = stock_out_amount_n;
	}

	public Double getSign_area() {
		return sign_area;
	}

	public void setSign_area(Double sign_area) {
		this.sign_area = sign_area;
	}

	public double getSign_amount() {
		return sign_amount;
	}

	public void setSign_amount(double sign_amount) {
		this.sign_amount = sign_amount;
	}

	public double getSign_amount_n() {
		return sign_amount_n;
	}

	public void setSign_amount_n(double sign_amount_n) {
		this.sign_amount_n = sign_amount_n;
	}

	public String getSale_name() {
		return sale_name;
	}

	public void setSale_name(String sale_name) {
		this.sale_name = sale_name;
	}


	/**
	 * adj_amount and return_amount are plain stored values; no getter adds them to or subtracts
	 * them from order_amount.
	 */
	public double getAdj_amount()
	{
		return adj_amount;
	}

	public void setAdj_amount(double adj_amount)
	{
		this.adj_amount = adj_amount;
	}

	public double getReturn_amount()
	{
		return return_amount;
	}

	public void setReturn_amount(double return_amount)
	{
		this.return_amount = return_amount;
	}

	public double getStock_out_amount_sum() {
		return stock_out_amount_sum;
	}

	public void setStock_out_amount_sum(double stock_out_amount_sum) {
		this.stock_out_amount_sum = stock_out_amount_sum;
	}

	public Integer getOrder_area_3p() {
		return order_area_3p;
	}

	public void setOrder_area_3p(Integer order_area_3p) {
		this.order_area_3p = order_area_3p;
	}

	public Integer getOrder_area_5p() {
		return order_area_5p;
	}

	public void setOrder_area_5p(Integer order_area_5p) {
		this.order_area_5p = order_area_5p;
	}

	public Integer getOrder_area_7p() {
		return order_area_7p;
	}

	public void setOrder_area_7p(Integer order_area_7p) {
		this.order_area_7p = order_area_7p;
	}

	/**
	 * Like the other quarter getters, this returns null rather than 0 for a quarter that was never
	 * set.
	 */
	public Integer getOrder_area_2p() {
		return order_area_2p;
	}

	public void setOrder_area_2p(Integer order_area_2p) {
		this.order_area_2p = order_area_2p;
	}



	

}
