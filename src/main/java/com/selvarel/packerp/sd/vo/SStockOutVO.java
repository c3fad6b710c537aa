/*
 * Carries one stock-out record as a plain bean: every field is private and is read and written
 * only through its own getter and setter, with no validation, defaults or derived values. The
 * record groups header data (organisation, department, partner, state, stock number and date),
 * vehicle and driver details, two delivery-staff slots, and two confirmation blocks, each holding
 * a flag, a time and the confirming user's number and name. Because it implements Serializable, a
 * whole instance can be written out and read back through Java serialization.
 */
package com.selvarel.packerp.sd.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and a copy serialized with the earlier shape will then fail to
 * deserialize.
 */
public class SStockOutVO implements Serializable{

	/**
	 * Numeric fields use Integer rather than int, so each starts as null and null stays a legal
	 * value meaning not set; unboxing one into an int while it is null throws
	 * NullPointerException.
	 */
	private Integer s_stock_out_id;
	private Integer org_id;
	private Integer g_dept_id;
	private Integer c_partner_id;
	private Integer state;
	private String stock_no;
	/**
	 * Date fields keep whatever java.util.Date object is passed in, and the getters return that
	 * same object, so changing a returned date also changes this record.
	 */
	private Date stock_date;
	private String ptname_st;
	private String car_no;
	private Integer car_times;
	private String drive_no;
	private String drive_name;
	private String oncar_moblie;
	private String deli_postion;
	private String dept_no;
	private String dept_name;
	private String ctn_no;
	private String car_plan_no;
	private Integer car_plan_page;
	private String create_user;
	private Date create_date;
	private String stock_remark;
	/**
	 * Stored and returned unchanged; nothing in this class increments or compares it.
	 */
	private Integer version;
	//发货员装卸类型1编号
	private String deli_user_no1;
	//发货员装卸类型1姓名
	private String deli_user_name1;
	//发货员装卸类型2编号
	private String deli_user_no2;
	//发货员装卸类型2姓名
	private String deli_user_name2;
	//发货员确认
	private Integer deli_check;
	//发货员确认时间
	private Date deli_check_date;
	//发货员确认编号
	private String deli_check_user_no;
	//发货员确认姓名
	private String deli_check_user_name;
	//财务确认标志
	private Integer fi_check;
	//财务确认时间
	private Date fi_check_date;
	//财务确认编号
	private String fi_check_user_no;
	//财务确认姓名     
	private String fi_check_user_name;
	/**
	 * JavaBeans introspection derives property names from these accessor names: getS_stock_out_id
	 * yields s_stock_out_id, because only the first letter after get or set is lowercased.
	 */
	public Integer getS_stock_out_id() {
		return s_stock_out_id;
	}
	public void setS_stock_out_id(Integer s_stock_out_id) {
		this.s_stock_out_id = s_stock_out_id;
	}
	public Integer getOrg_id() {
		return org_id;
	}
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}
	public Integer getG_dept_id() {
		return g_dept_id;
	}
	public void setG_dept_id(Integer g_dept_id) {
		this.g_dept_id = g_dept_id;
	}
	public Integer getC_partner_id() {
		return c_partner_id;
	}
	public void setC_partner_id(Integer c_partner_id) {
		this.c_partner_id = c_partner_id;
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
	public String getPtname_st() {
		return ptname_st;
	}
	public void setPtname_st(String ptname_st) {
		this.ptname_st = ptname_st;
	}
	public String getCar_no() {
		return car_no;
	}
	public void setCar_no(String car_no) {
		this.car_no = car_no;
	}
	public Integer getCar_times() {
		return car_times;
	}
	public void setCar_times(Integer car_times) {
		this.car_times = car_times;
	}
	public String getDrive_no() {
		return drive_no;
	}
	public void setDrive_no(String drive_no) {
		this.drive_no = drive_no;
	}
	public String getDrive_name() {
		return drive_name;
	}
	public void setDrive_name(String drive_name) {
		this.drive_name = drive_name;
	}
	/**
	 * The field and its accessors keep the spelling oncar_moblie, as deli_postion does further up,
	 * so any code or mapping that refers to these properties must use exactly that spelling.
	 */
	public String getOncar_moblie() {
		return oncar_moblie;
	}
	public void setOncar_moblie(String oncar_moblie) {
		this.oncar_moblie = oncar_moblie;
	}
	public String getDeli_postion() {
		return deli_postion;
	}
	public void setDeli_postion(String deli_postion) {
		this.deli_postion = deli_postion;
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
	public String getCtn_no() {
		return ctn_no;
	}
	public void setCtn_no(String ctn_no) {
		this.ctn_no = ctn_no;
	}
	public String getCar_plan_no() {
		return car_plan_no;
	}
	public void setCar_plan_no(String car_plan_no) {
		this.car_plan_no = car_plan_no;
	}
	public Integer getCar_plan_page() {
		return car_plan_page;
	}
	public void setCar_plan_page(Integer car_plan_page) {
		this.car_plan_page = car_plan_page;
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
	public String getDeli_user_no1() {
		return deli_user_no1;
	}
	public void setDeli_user_no1(String deli_user_no1) {
		this.deli_user_no1 = deli_user_no1;
	}
	public String getDeli_user_name1() {
		return deli_user_name1;
	}
	public void setDeli_user_name1(String deli_user_name1) {
		this.deli_user_name1 = deli_user_name1;
	}
	public String getDeli_user_no2() {
		return deli_user_no2;
	}
	public void setDeli_user_no2(String deli_user_no2) {
		this.deli_user_no2 = deli_user_no2;
	}
	public String getDeli_user_name2() {
		return deli_user_name2;
	}
	public void setDeli_user_name2(String deli_user_name2) {
		this.deli_user_name2 = deli_user_name2;
	}
	/**
	 * Stored as Integer, so a confirmation flag can be null as well as any number; this class
	 * defines no value for confirmed or unconfirmed.
	 */
	public Integer getDeli_check() {
		return deli_check;
	}
	public void setDeli_check(Integer deli_check) {
		this.deli_check = deli_check;
	}
	public Date getDeli_check_date() {
		return deli_check_date;
	}
	/**
	 * Setting the confirmation time does not touch deli_check or the confirming user fields;
	 * callers must set each of the four delivery-confirmation fields themselves to keep them
	 * consistent.
	 */
	public void setDeli_check_date(Date deli_check_date) {
		this.deli_check_date = deli_check_date;
	}
	public String getDeli_check_user_no() {
		return deli_check_user_no;
	}
	public void setDeli_check_user_no(String deli_check_user_no) {
		this.deli_check_user_no = deli_check_user_no;
	}
	public String getDeli_check_user_name() {
		return deli_check_user_name;
	}
	public void setDeli_check_user_name(String deli_check_user_name) {
		this.deli_check_user_name = deli_check_user_name;
	}
	public Integer getFi_check() {
		return fi_check;
	}
	public void setFi_check(Integer fi_check) {
		this.fi_check = fi_check;
	}
	public Date getFi_check_date() {
		return fi_check_date;
	}
	/**
	 * The finance block works the same way: flag, time, number and name have independent setters,
	 * and none of them fills or clears another.
	 */
	public void setFi_check_date(Date fi_check_date) {
		this.fi_check_date = fi_check_date;
	}
	public String getFi_check_user_no() {
		return fi_check_user_no;
	}
	public void setFi_check_user_no(String fi_check_user_no) {
		this.fi_check_user_no = fi_check_user_no;
	}
	public String getFi_check_user_name() {
		return fi_check_user_name;
	}
	public void setFi_check_user_name(String fi_check_user_name) {
		this.fi_check_user_name = fi_check_user_name;
	}


}
