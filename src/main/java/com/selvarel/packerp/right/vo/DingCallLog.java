/*
 * Holds one record of the list that IAppRight.feedback delivers inside an APIResult: two ids, a
 * user name, the opinion text and a creation Date, each with a plain getter and setter.
 */
package com.selvarel.packerp.right.vo;

import java.util.Date;

public class DingCallLog {
    /**
     * These ids are primitive int, so an absent value reads as 0 rather than null, unlike the
     * boxed Integer ids in the other classes here.
     */
    private int ding_call_log_id;

	private int g_user_id;

	private String user_name;

	private String opinion_message;
	
	private Date create_date;

	public int getDing_call_log_id() {
		return ding_call_log_id;
	}

	public void setDing_call_log_id(int ding_call_log_id) {
		this.ding_call_log_id = ding_call_log_id;
	}

	public int getG_user_id() {
		return g_user_id;
	}

	public void setG_user_id(int g_user_id) {
		this.g_user_id = g_user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getOpinion_message() {
		return opinion_message;
	}

	public void setOpinion_message(String opinion_message) {
		this.opinion_message = opinion_message;
	}

	public Date getCreate_date() {
		return create_date;
	}

	public void setCreate_date(Date create_date) {
		this.create_date = create_date;
	}
}
