/*
 * Data holder extending BaseVO that ties a g_user_id and org_id to a mac_sn, with description,
 * state code and its text, creator, creation Date and user_name, all behind plain getters and
 * setters.
 */
package com.selvarel.packerp.right.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class GUserMacListVO extends BaseVO {
	private Integer g_user_mac_id;

	private Integer g_user_id;

	private Integer org_id;

	private String mac_sn;

	private String mac_desc;

	// 运行状态
	private Integer mac_state;
	
	/**
	 * The text is a separate field from the mac_state code; nothing here keeps the two in step, so
	 * setting one leaves the other as it was.
	 */
	private String mac_state_cn;

	private String create_user;

	/**
	 * The getter returns this Date object itself, so changing it changes the record.
	 */
	private Date create_date;

	/**
	 * Stored independently of g_user_id; the class does not look one up from the other.
	 */
	private String user_name;

	public String getMac_state_cn() {
		return mac_state_cn;
	}

	public void setMac_state_cn(String mac_state_cn) {
		this.mac_state_cn = mac_state_cn;
	}

	public Integer getG_user_mac_id() {
		return g_user_mac_id;
	}

	public void setG_user_mac_id(Integer g_user_mac_id) {
		this.g_user_mac_id = g_user_mac_id;
	}

	public Integer getG_user_id() {
		return g_user_id;
	}

	public void setG_user_id(Integer g_user_id) {
		this.g_user_id = g_user_id;
	}

	public Integer getOrg_id() {
		return org_id;
	}

	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	public String getMac_sn() {
		return mac_sn;
	}

	public void setMac_sn(String mac_sn) {
		this.mac_sn = mac_sn;
	}

	public String getMac_desc() {
		return mac_desc;
	}

	public void setMac_desc(String mac_desc) {
		this.mac_desc = mac_desc;
	}

	public Integer getMac_state() {
		return mac_state;
	}

	public void setMac_state(Integer mac_state) {
		this.mac_state = mac_state;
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

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
}
