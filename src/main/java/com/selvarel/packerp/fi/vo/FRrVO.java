/*
 * Data bean with 30 fields of ids, document numbers, dates, amounts, bank and pay-type details,
 * user names, a remark and a version number. It extends BaseVO and adds only a public getter and
 * setter per field, with no validation and no derived values. RrListAdapter reads six of these
 * fields to draw a list row: ptname_st, rp_date, amount, pay_type_name, bank_name and rr_remark.
 */
package com.selvarel.packerp.fi.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class FRrVO extends BaseVO {
    /**
     * The Integer ids are null until set, so unboxing an unset one into an int throws
     * NullPointerException.
     */
    private Integer f_rr_id;
    private Integer c_partner_id;
	private Integer g_fiscal_id;
	private Integer c_paytype_id;
    private Integer org_id;
	private Integer g_corp_bank_id;
	private Integer state;
	private String rp_biztype;//业务类型
	private String rp_no;
	/**
	 * RrListAdapter prints this date as yyyy-MM-dd in the top-right cell of the row and drops that
	 * cell when it is null.
	 */
	private Date rp_date;
	/**
	 * Used as the row title in RrListAdapter; ptname_all is not read there.
	 */
	private String ptname_st;
	private String ptname_all;
	/**
	 * Defaults to 0.0; RrListAdapter formats it with grouping and at most two decimals, so 2500.5
	 * shows as 2,500.5.
	 */
	private double amount;
	/**
	 * Held separately from amount and never computed from it here; it stays 0.0 until its setter
	 * is called.
	 */
	private double amount_match;
	private String bank_no;
	private String bank_name;
	private String bank_account;
	private String pay_type_no;
	/**
	 * Only this name, not pay_type_no, is shown in the adapter's type column.
	 */
	private String pay_type_name;
	private String user_no;
	private String user_name;
	private String invoice_send;
	private String invoice_recv;
	private String rp_book_no;
	private String rr_rp_no;//银行业务号
	private String fiscal_name;
	/**
	 * Shown on the last line of the adapter's row, after the remark label.
	 */
	private String rr_remark;
	private String create_user;
	private Date create_date;
	/**
	 * Kept as Integer and null until set; nothing in this class reads or changes it.
	 */
	private Integer version;
	
	

	public Integer getF_rr_id() {
		return f_rr_id;
	}
	public void setF_rr_id(Integer f_rr_id) {
		this.f_rr_id = f_rr_id;
	}
	public Integer getC_partner_id() {
		return c_partner_id;
	}
	public void setC_partner_id(Integer c_partner_id) {
		this.c_partner_id = c_partner_id;
	}
	public Integer getG_fiscal_id() {
		return g_fiscal_id;
	}
	public void setG_fiscal_id(Integer g_fiscal_id) {
		this.g_fiscal_id = g_fiscal_id;
	}
	public Integer getC_paytype_id() {
		return c_paytype_id;
	}
	public void setC_paytype_id(Integer c_paytype_id) {
		this.c_paytype_id = c_paytype_id;
	}
	public Integer getOrg_id() {
		return org_id;
	}
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}
	public Integer getG_corp_bank_id() {
		return g_corp_bank_id;
	}
	public void setG_corp_bank_id(Integer g_corp_bank_id) {
		this.g_corp_bank_id = g_corp_bank_id;
	}
	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	public String getRp_no() {
		return rp_no;
	}
	public void setRp_no(String rp_no) {
		this.rp_no = rp_no;
	}
	/**
	 * Returns the stored Date object itself, not a copy, so changing the returned Date also
	 * changes this record.
	 */
	public Date getRp_date() {
		return rp_date;
	}
	public void setRp_date(Date rp_date) {
		this.rp_date = rp_date;
	}
	public String getPtname_st() {
		return ptname_st;
	}
	public void setPtname_st(String ptname_st) {
		this.ptname_st = ptname_st;
	}
	public String getPtname_all() {
		return ptname_all;
	}
	public void setPtname_all(String ptname_all) {
		this.ptname_all = ptname_all;
	}
	/**
	 * Returns the raw double with no rounding; rounding happens only where the adapter formats it
	 * for display.
	 */
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getAmount_match() {
		return amount_match;
	}
	public void setAmount_match(double amount_match) {
		this.amount_match = amount_match;
	}
	
	public String getBank_no() {
		return bank_no;
	}
	public void setBank_no(String bank_no) {
		this.bank_no = bank_no;
	}
	public String getBank_name() {
		return bank_name;
	}
	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}
	public String getBank_account() {
		return bank_account;
	}
	public void setBank_account(String bank_account) {
		this.bank_account = bank_account;
	}
	public String getPay_type_no() {
		return pay_type_no;
	}
	public void setPay_type_no(String pay_type_no) {
		this.pay_type_no = pay_type_no;
	}
	public String getPay_type_name() {
		return pay_type_name;
	}
	public void setPay_type_name(String pay_type_name) {
		this.pay_type_name = pay_type_name;
	}
	public String getUser_no() {
		return user_no;
	}
	public void setUser_no(String user_no) {
		this.user_no = user_no;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	
	public String getInvoice_send() {
		return invoice_send;
	}
	public void setInvoice_send(String invoice_send) {
		this.invoice_send = invoice_send;
	}
	public String getInvoice_recv() {
		return invoice_recv;
	}
	public void setInvoice_recv(String invoice_recv) {
		this.invoice_recv = invoice_recv;
	}
	public String getRp_book_no() {
		return rp_book_no;
	}
	public void setRp_book_no(String rp_book_no) {
		this.rp_book_no = rp_book_no;
	}
	
	public String getFiscal_name() {
		return fiscal_name;
	}
	public void setFiscal_name(String fiscal_name) {
		this.fiscal_name = fiscal_name;
	}
	public String getRr_remark() {
		return rr_remark;
	}
	public void setRr_remark(String rr_remark) {
		this.rr_remark = rr_remark;
	}
	public String getCreate_user() {
		return create_user;
	}
	public void setCreate_user(String create_user) {
		this.create_user = create_user;
	}
	/**
	 * Like rp_date, this hands out the stored Date object itself, so callers should not change it
	 * in place.
	 */
	public Date getCreate_date() {
		return create_date;
	}
	public void setCreate_date(Date create_date) {
		this.create_date = create_date;
	}
	public Integer getVersion() {
		return version;
	}
	public void setVersion(Integer version) {
		this.version = version;
	}
	public String getRp_biztype() {
		return rp_biztype;
	}
	public void setRp_biztype(String rp_biztype) {
		this.rp_biztype = rp_biztype;
	}
	public String getRr_rp_no() {
		return rr_rp_no;
	}
	public void setRr_rp_no(String rr_rp_no) {
		this.rr_rp_no = rr_rp_no;
	}
	
	
}
