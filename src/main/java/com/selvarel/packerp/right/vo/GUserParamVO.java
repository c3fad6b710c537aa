/*
 * Holds one named parameter for a user within an org: param_name, param_no and param_value as
 * strings plus three boxed ids, with getters and setters, no base class and no checks.
 */
package com.selvarel.packerp.right.vo;

public class GUserParamVO {

	private Integer g_user_param_id;

	private Integer org_id;

	private Integer g_user_id;

	private String param_name;

	private String param_no;

	/**
	 * The value is always held as a String, so any number or flag must be parsed by the reader,
	 * and null means not set.
	 */
	private String param_value;

	public Integer getG_user_param_id() {
		return g_user_param_id;
	}

	public void setG_user_param_id(Integer g_user_param_id) {
		this.g_user_param_id = g_user_param_id;
	}

	public Integer getOrg_id() {
		return org_id;
	}

	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	public Integer getG_user_id() {
		return g_user_id;
	}

	public void setG_user_id(Integer g_user_id) {
		this.g_user_id = g_user_id;
	}

	public String getParam_name() {
		return param_name;
	}

	public void setParam_name(String param_name) {
		this.param_name = param_name;
	}

	public String getParam_no() {
		return param_no;
	}

	public void setParam_no(String param_no) {
		this.param_no = param_no;
	}

	public String getParam_value() {
		return param_value;
	}

	public void setParam_value(String param_value) {
		this.param_value = param_value;
	}

}
