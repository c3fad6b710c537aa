/*
 * Holds one record linking an s_order_id, org_id and g_user_id under its own s_order_atte_id, plus
 * a last_query_time, as mutable fields with plain accessors. Nothing here enforces uniqueness of
 * that pairing. getLast_query_time returns the stored Date object itself, so mutating the result
 * changes this record.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class SOrderAtteVO extends BaseVO{
	private Integer s_order_atte_id;
	
	private Integer s_order_id;
	
	private Integer org_id;
	
	private Integer g_user_id;
	
	private Date last_query_time;

	public Integer getS_order_atte_id() {
		return s_order_atte_id;
	}

	public void setS_order_atte_id(Integer s_order_atte_id) {
		this.s_order_atte_id = s_order_atte_id;
	}

	public Integer getS_order_id() {
		return s_order_id;
	}

	public void setS_order_id(Integer s_order_id) {
		this.s_order_id = s_order_id;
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

	public Date getLast_query_time() {
		return last_query_time;
	}

	public void setLast_query_time(Date last_query_time) {
		this.last_query_time = last_query_time;
	}
	
	
}
