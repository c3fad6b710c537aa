/*
 * Holds one record as a plain mutable bean, with one private field and a matching getter and
 * setter for each value. Callers fill it through setters and read it through getters in any order.
 * No field has a default, so every value, including the Integer ids, state and version, stays null
 * until it is set.
 */
package com.selvarel.packerp.pp.vo;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so each instance starts empty and is filled one
 * field at a time.
 */
public class SWorkSchVO {

	private Integer	s_work_sch_id		;

	private Integer	org_id				;

	private Integer	c_mac_id			;

	private String	sch_no				;

	/**
	 * state is an Integer with no range check here, so any value, or null, is kept as given.
	 */
	private Integer	state				;

	/**
	 * work_date and create_date keep the reference they were given, so a caller that later changes
	 * the Date it passed in also changes the value held here.
	 */
	private Date	work_date			;

	private String	mac_no		;

	private String	mac_name	;

	private String	band_no		;

	private String	band_name	;

	private String	work_user_no;

	private String	work_user_name;

	/**
	 * The start and end times are plain Strings, not Dates, so no format and no ordering between
	 * them is checked here.
	 */
	private String	sch_start_time;

	private String	sch_end_time;

	private String	remark				;

	private Date	create_date			;

	private String	create_user			;

	/**
	 * version is stored and returned unchanged; nothing in this class reads or increments it.
	 */
	private Integer	version				;

	public Integer getS_work_sch_id() {
		return s_work_sch_id;
	}

	public void setS_work_sch_id(Integer s_work_sch_id) {
		this.s_work_sch_id = s_work_sch_id;
	}

	public Integer getOrg_id() {
		return org_id;
	}

	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	public Integer getC_mac_id() {
		return c_mac_id;
	}

	public void setC_mac_id(Integer c_mac_id) {
		this.c_mac_id = c_mac_id;
	}

	public String getSch_no() {
		return sch_no;
	}

	public void setSch_no(String sch_no) {
		this.sch_no = sch_no;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Date getWork_date() {
		return work_date;
	}

	public void setWork_date(Date work_date) {
		this.work_date = work_date;
	}

	public String getMac_no() {
		return mac_no;
	}

	public void setMac_no(String mac_no) {
		this.mac_no = mac_no;
	}

	public String getMac_name() {
		return mac_name;
	}

	public void setMac_name(String mac_name) {
		this.mac_name = mac_name;
	}

	public String getBand_no() {
		return band_no;
	}

	public void setBand_no(String band_no) {
		this.band_no = band_no;
	}

	public String getBand_name() {
		return band_name;
	}

	public void setBand_name(String band_name) {
		this.band_name = band_name;
	}

	public String getWork_user_no() {
		return work_user_no;
	}

	public void setWork_user_no(String work_user_no) {
		this.work_user_no = work_user_no;
	}

	public String getWork_user_name() {
		return work_user_name;
	}

	public void setWork_user_name(String work_user_name) {
		this.work_user_name = work_user_name;
	}

	public String getSch_start_time() {
		return sch_start_time;
	}

	public void setSch_start_time(String sch_start_time) {
		this.sch_start_time = sch_start_time;
	}

	public String getSch_end_time() {
		return sch_end_time;
	}

	public void setSch_end_time(String sch_end_time) {
		this.sch_end_time = sch_end_time;
	}

	public Date getCreate_date() {
		return create_date;
	}

	public void setCreate_date(Date create_date) {
		this.create_date = create_date;
	}

	public String getCreate_user() {
		return create_user;
	}

	public void setCreate_user(String create_user) {
		this.create_user = create_user;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}
}
