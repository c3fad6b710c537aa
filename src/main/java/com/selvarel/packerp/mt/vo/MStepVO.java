/*
 * A plain data holder for one step row, made of Integer ids and flags and String names and
 * descriptions, each with a matching getter and setter and no other logic. Every field is an
 * object type, so each reads as null until set. Nothing here orders, validates or links the fields
 * to one another.
 */
package com.selvarel.packerp.mt.vo;

import com.selvarel.packerp.common.vo.BaseVO;

public class MStepVO extends BaseVO{

	/**
	 * When instances are serialized, Java compares this fixed value on reading; changing it makes
	 * data written before the change unreadable.
	 */
	private static final long serialVersionUID = -2661929024992735722L;
	private Integer m_step_id;
	private Integer org_id;
	private Integer m_item_id;
	private Integer c_step_id;
	private Integer c_mac_id;
	/**
	 * Stored as given; nothing here checks that indexes are unique or contiguous.
	 */
	private Integer step_index;
	private String step_no;
	private String step_name;
	private String mac_no;
	private String mac_name;
	private String work_desc;
	private Integer ready_time;
	/**
	 * Any Integer, or null, is accepted; no allowed values are checked here.
	 */
	private Integer auto_create;

	public Integer getM_step_id() {
		return m_step_id;
	}
	public void setM_step_id(Integer m_step_id) {
		this.m_step_id = m_step_id;
	}
	public Integer getOrg_id() {
		return org_id;
	}
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}
	public Integer getM_item_id() {
		return m_item_id;
	}
	public void setM_item_id(Integer m_item_id) {
		this.m_item_id = m_item_id;
	}
	public Integer getC_step_id() {
		return c_step_id;
	}
	public void setC_step_id(Integer c_step_id) {
		this.c_step_id = c_step_id;
	}
	public Integer getC_mac_id() {
		return c_mac_id;
	}
	public void setC_mac_id(Integer c_mac_id) {
		this.c_mac_id = c_mac_id;
	}
	public Integer getStep_index() {
		return step_index;
	}
	public void setStep_index(Integer step_index) {
		this.step_index = step_index;
	}
	public String getStep_no() {
		return step_no;
	}
	public void setStep_no(String step_no) {
		this.step_no = step_no;
	}
	public String getStep_name() {
		return step_name;
	}
	public void setStep_name(String step_name) {
		this.step_name = step_name;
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
	public String getWork_desc() {
		return work_desc;
	}
	public void setWork_desc(String work_desc) {
		this.work_desc = work_desc;
	}
	public Integer getReady_time() {
		return ready_time;
	}
	public void setReady_time(Integer ready_time) {
		this.ready_time = ready_time;
	}
	public Integer getAuto_create() {
		return auto_create;
	}
	public void setAuto_create(Integer auto_create) {
		this.auto_create = auto_create;
	}

}
