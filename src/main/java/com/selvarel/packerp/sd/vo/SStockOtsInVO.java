/*
 * Carries the header fields of one document of the kind named in the class comment. Its fields are
 * private, and get/set pairs store and return them unchanged. It shares the number, date,
 * department, remark, creator and version fields of SStockInVO but has no qm_check fields. It adds
 * a stock type held as an id, a number and a name. No method checks a value or depends on another
 * being called first.
 */
package com.selvarel.packerp.sd.vo;

import java.util.Date;

/**
 * @ClassName: SStockOtsInVO
 * @Description: 其他出入库单
 */ 
public class SStockOtsInVO {
	
	private Integer s_stock_ots_in_id;
	private Integer org_id;
	/**
	 * c_stock_type_id, stock_type_no and stock_type_name are set independently. Setting the id
	 * leaves the number and name as they were, so the three agree only if a caller sets all of
	 * them.
	 */
	private Integer c_stock_type_id;
	private Integer g_dept_id;
	private Integer state;
	private String stock_no;
	private String stock_type_no;
	private String stock_type_name;
	/**
	 * Date getters return the stored object itself rather than a copy, so edits made through a
	 * returned Date show up in this object.
	 */
	private Date stock_date;
	private String dept_no;
	private String dept_name;
	private String create_user;
	private Date create_date;
	private String stock_remark;
	/**
	 * version reads null until set, and like every other field here it is stored without any
	 * check.
	 */
	private Integer version;
	
	public Integer getS_stock_ots_in_id() {
		return s_stock_ots_in_id;
	}
	public void setS_stock_ots_in_id(Integer s_stock_ots_in_id) {
		this.s_stock_ots_in_id = s_stock_ots_in_id;
	}
	public Integer getOrg_id() {
		return org_id;
	}
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}
	public Integer getC_stock_type_id() {
		return c_stock_type_id;
	}
	public void setC_stock_type_id(Integer c_stock_type_id) {
		this.c_stock_type_id = c_stock_type_id;
	}
	public Integer getG_dept_id() {
		return g_dept_id;
	}
	public void setG_dept_id(Integer g_dept_id) {
		this.g_dept_id = g_dept_id;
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
	public String getStock_type_no() {
		return stock_type_no;
	}
	public void setStock_type_no(String stock_type_no) {
		this.stock_type_no = stock_type_no;
	}

	public String getStock_type_name() {
		return stock_type_name;
	}
	public void setStock_type_name(String stock_type_name) {
		this.stock_type_name = stock_type_name;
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
	public String getStock_remark() {
		return stock_remark;
	}
	public void setStock_remark(String stock_remark) {
		this.stock_remark = stock_remark;
	}
	public Integer getVersion() {
		return version;
	}
	public void setVersion(Integer version) {
		this.version = version;
	}
}
