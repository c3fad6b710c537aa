/*
 * Carries the header fields of one stock-in document. Each private field has a get/set pair that
 * stores and returns the value unchanged, with no validation, no defaults and no required order of
 * calls.
 */
package com.selvarel.packerp.sd.vo;

import java.util.Date;

/**
 * @ClassName: SStockInVO
 * @Description: 入库单
 */ 
public class SStockInVO {
	
	private Integer s_stock_in_id;
	private Integer org_id;
	private Integer g_dept_id;
	private Integer state;
	private String stock_no;
	/**
	 * The three Date fields are handed out by reference. A caller that edits a returned Date edits
	 * this object's value as well.
	 */
	private Date stock_date;
	private String dept_no;
	private String dept_name;
	/**
	 * qm_check is a boxed Integer, so it reads null when never set. qm_check_date is kept
	 * separately, and setQm_check does not fill it.
	 */
	private Integer qm_check;
	private Date qm_check_date;
	private String stock_remark;
	private String create_user;
	private Date create_date;
	/**
	 * version reads null until set. It is the one field here that SStockInListVO does not repeat.
	 */
	private Integer version;
	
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
	public Integer getVersion() {
		return version;
	}
	public void setVersion(Integer version) {
		this.version = version;
	}
}
