package com.selvarel.packerp.right.vo;

import com.selvarel.packerp.common.vo.BaseVO;

/**
 * A user account record as returned by the server; ShareData.curUser holds the signed-in one,
 * and act_alter_user receives one as the Serializable extra "user".
 */
public class GUserVO extends BaseVO {
	/**
	 * Boxed, so it is null whenever the answer leaves the id out.
	 */
	private Integer g_user_id;

	private String user_no;

	private String user_name;

	// 手机 (spelled "moblie" as in the server field)
	private String moblie;

	private String last_login_ip;

	// 敏感信息查看控制, 1 = hide sensitive data
	private Integer sens_control;

	public Integer getG_user_id() {
		return g_user_id;
	}

	public void setG_user_id(Integer g_user_id) {
		this.g_user_id = g_user_id;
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

	public String getMoblie() {
		return moblie;
	}

	public void setMoblie(String moblie) {
		this.moblie = moblie;
	}

	public String getLast_login_ip() {
		return last_login_ip;
	}

	public void setLast_login_ip(String last_login_ip) {
		this.last_login_ip = last_login_ip;
	}

	/**
	 * Null when the server sends none; compare it as an Integer, since unboxing a null to check
	 * for 1 throws.
	 */
	public Integer getSens_control() {
		return sens_control;
	}

	public void setSens_control(Integer sens_control) {
		this.sens_control = sens_control;
	}

}
