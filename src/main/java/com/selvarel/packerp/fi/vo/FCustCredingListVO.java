/*
 * Plain data holder with 23 fields of names, ids, dates and amounts for one customer record,
 * including the limit and used-amount figures marked in its field comments. It has no logic: every
 * field has a public getter and setter that store and return the value unchanged, with no checks
 * and no values derived from one another.
 */
package com.selvarel.packerp.fi.vo;

import java.util.Date;

/**
 * Unlike FRrVO it extends no base class here, so it carries only the fields declared below.
 */
public class FCustCredingListVO {

	private String ptname_st;
	/**
	 * The double amount fields default to 0.0, so an amount that was never set looks the same as a
	 * real zero.
	 */
	private double not_audit_amount;
	private String  org_qk;//地区
	private String  sale_name;
	private String  pt_id;
	private String  ptname_all;
	/**
	 * The Integer fields default to null, and unboxing an unset one into an int throws
	 * NullPointerException, so callers must null-check first.
	 */
	private Integer c_partner_id;
	private String  duedate_name;
	/**
	 * The Date fields are also null until set, so they must be checked before any formatting.
	 */
	private Date    creding_date_temp;//临时额度过期日期
	private double  creding_amount_cur;
	private double  creding_amount;
	private Integer creding_ctrl_type;//信用额度控制类型
	private Date creding2_date_start;//信用额度期限_开始
	private Date creding2_date_end;//信用额度期限_结束
	private double  creding2_amount;

	/**
	 * Nothing here is computed from the other amounts; this total and the order, receivable, due
	 * and not-due figures hold whatever their setters were last given, so any code that fills the
	 * bean must keep them consistent itself.
	 */
	private double  total_amount;//已使用额度(客户总价表)
	private double  order_amount;//已使用额度(订单未审核金额)
	private double  ar_amount;
	private double  ar_amount_not_due;//未到期金额
    private double  ar_amount_due;//已到期金额
	private double  pr_amount;
	private Date ar_amount_due_date;//已到期日期
	/**
	 * A day count kept as Integer, so it can be null when no value was supplied, unlike the double
	 * amounts.
	 */
	private Integer ar_amount_due_days;

	public String getOrg_qk() {
		return org_qk;
	}
	public void setOrg_qk(String org_qk) {
		this.org_qk = org_qk;
	}
	public double getNot_audit_amount() {
		return not_audit_amount;
	}
	public void setNot_audit_amount(double not_audit_amount) {
		this.not_audit_amount = not_audit_amount;
	}
	public String getPtname_st() {
		return ptname_st;
	}
	public void setPtname_st(String ptname_st) {
		this.ptname_st = ptname_st;
	}
	public Date getCreding2_date_start() {
		return creding2_date_start;
	}
	public void setCreding2_date_start(Date creding2_date_start) {
		this.creding2_date_start = creding2_date_start;
	}
	public Date getCreding2_date_end() {
		return creding2_date_end;
	}
	public void setCreding2_date_end(Date creding2_date_end) {
		this.creding2_date_end = creding2_date_end;
	}
	public Date getCreding_date_temp() {
		return creding_date_temp;
	}
	public void setCreding_date_temp(Date creding_date_temp) {
		this.creding_date_temp = creding_date_temp;
	}
	/**
	 * Returns the stored Date object itself, not a copy, so changing the returned Date also
	 * changes this bean.
	 */
	public Date getAr_amount_due_date() {
		return ar_amount_due_date;
	}
	public void setAr_amount_due_date(Date ar_amount_due_date) {
		this.ar_amount_due_date = ar_amount_due_date;
	}
	/**
	 * Returns the boxed value; assigning it to an int while it is unset throws
	 * NullPointerException.
	 */
	public Integer getAr_amount_due_days() {
		return ar_amount_due_days;
	}
	public void setAr_amount_due_days(Integer ar_amount_due_days) {
		this.ar_amount_due_days = ar_amount_due_days;
	}
	/**
	 * Returned as stored; the class does not check it against any set of allowed control types.
	 */
	public Integer getCreding_ctrl_type() {
		return creding_ctrl_type;
	}
	public void setCreding_ctrl_type(Integer creding_ctrl_type) {
		this.creding_ctrl_type = creding_ctrl_type;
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
	public String getDuedate_name() {
		return duedate_name;
	}
	public void setDuedate_name(String duedate_name) {
		this.duedate_name = duedate_name;
	}
	public double getCreding_amount() {
		return creding_amount;
	}
	public void setCreding_amount(double creding_amount) {
		this.creding_amount = creding_amount;
	}
	public double getCreding2_amount() {
		return creding2_amount;
	}
	public void setCreding2_amount(double creding2_amount) {
		this.creding2_amount = creding2_amount;
	}
	
	public double getTotal_amount() {
		return total_amount;
	}
	public void setTotal_amount(double total_amount) {
		this.total_amount = total_amount;
	}	
	public double getOrder_amount() {
		return order_amount;
	}
	public void setOrder_amount(double order_amount) {
		this.order_amount = order_amount;
	}
	public double getAr_amount() {
		return ar_amount;
	}
	public void setAr_amount(double ar_amount) {
		this.ar_amount = ar_amount;
	}
	public double getAr_amount_not_due() {
		return ar_amount_not_due;
	}
	public void setAr_amount_not_due(double ar_amount_not_due) {
		this.ar_amount_not_due = ar_amount_not_due;
	}
	public double getAr_amount_due() {
		return ar_amount_due;
	}
	public void setAr_amount_due(double ar_amount_due) {
		this.ar_amount_due = ar_amount_due;
	}
	public double getPr_amount() {
		return pr_amount;
	}
	public void setPr_amount(double pr_amount) {
		this.pr_amount = pr_amount;
	}	public double getCreding_amount_cur() {
		return creding_amount_cur;
	}
	public void setCreding_amount_cur(double creding_amount_cur) {
		this.creding_amount_cur = creding_amount_cur;
	}
	/**
	 * Plain getter for the name string; it returns null if nothing was set.
	 */
	public String getSale_name() {
		return sale_name;
	}
	public void setSale_name(String sale_name) {
		this.sale_name = sale_name;
	}
	
	
}
