/*
 * Plain data holder extending BaseVO for one item: ids, item number, two names, image, sort index
 * and the linked action name, exposed through getters and setters with no logic or validation.
 */
package com.selvarel.packerp.right.vo;

import com.selvarel.packerp.common.vo.BaseVO;

public class GApprtItemVO extends BaseVO {
	/**
	 * The ids and index_no are boxed Integer, so they stay null until set; code unboxing them into
	 * int must check for null first.
	 */
	private Integer g_apprt_item_id;

	private Integer org_id;

	private String apprt_item_no;

	private String apprt_item_name;
	
	/**
	 * The image value is kept only as a string; nothing in this class loads or checks it.
	 */
	private String apprt_item_img;
	
	/**
	 * Stored apart from apprt_item_name; nothing here derives one from the other, so each must be
	 * set on its own.
	 */
	private String apprt_item_name_cn;
	
	/**
	 * Only stored; no sorting by this value happens in this class.
	 */
	private Integer index_no;
	
	// 该事项对应的具体功能
	private String apprt_act_name;

	public Integer getG_apprt_item_id() {
		return g_apprt_item_id;
	}

	public void setG_apprt_item_id(Integer g_apprt_item_id) {
		this.g_apprt_item_id = g_apprt_item_id;
	}

	public Integer getOrg_id() {
		return org_id;
	}

	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	public String getApprt_item_no() {
		return apprt_item_no;
	}

	public void setApprt_item_no(String apprt_item_no) {
		this.apprt_item_no = apprt_item_no;
	}

	public String getApprt_item_name() {
		return apprt_item_name;
	}

	public void setApprt_item_name(String apprt_item_name) {
		this.apprt_item_name = apprt_item_name;
	}

	public String getApprt_item_img() {
		return apprt_item_img;
	}

	public void setApprt_item_img(String apprt_item_img) {
		this.apprt_item_img = apprt_item_img;
	}

	public String getApprt_item_name_cn() {
		return apprt_item_name_cn;
	}

	public void setApprt_item_name_cn(String apprt_item_name_cn) {
		this.apprt_item_name_cn = apprt_item_name_cn;
	}

	public Integer getIndex_no() {
		return index_no;
	}

	public void setIndex_no(Integer index_no) {
		this.index_no = index_no;
	}

	public String getApprt_act_name() {
		return apprt_act_name;
	}

	public void setApprt_act_name(String apprt_act_name) {
		this.apprt_act_name = apprt_act_name;
	}
}
