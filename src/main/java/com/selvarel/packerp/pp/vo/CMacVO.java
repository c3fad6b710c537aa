/*
 * Mutable bean for one machine record, with an id, organization id, number, name, work speed,
 * ready time and state, each behind a plain getter and setter that performs no checks.
 */
package com.selvarel.packerp.pp.vo;

public class CMacVO {
	
	/**
	 * All seven fields are boxed types, so each reads as null until set, and unboxing a null speed
	 * or time in arithmetic throws NullPointerException.
	 */
	private Integer c_mac_id;
	private Integer org_id;
	private String mac_no;
	private String mac_name;
	private Integer work_speed;
	private Integer ready_time;
	private Integer state;
	
	public Integer getC_mac_id() {
		return c_mac_id;
	}
	public void setC_mac_id(Integer c_mac_id) {
		this.c_mac_id = c_mac_id;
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
	public Integer getWork_speed() {
		return work_speed;
	}
	public void setWork_speed(Integer work_speed) {
		this.work_speed = work_speed;
	}
	public Integer getReady_time() {
		return ready_time;
	}
	public void setReady_time(Integer ready_time) {
		this.ready_time = ready_time;
	}	
}
