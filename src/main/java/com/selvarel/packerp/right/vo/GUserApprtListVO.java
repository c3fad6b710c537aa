/*
 * Holds one row of the list that IAppRight.queryUserAppRight returns inside an APIResult: ids,
 * item number and names, action name, image, sort index, storybord_name and item_group, with
 * getters and setters only. Compared with GApprtItemVO it carries g_user_apprt_id and g_user_id
 * instead of g_apprt_item_id and org_id, and adds storybord_name and item_group.
 */
package com.selvarel.packerp.right.vo;

import com.selvarel.packerp.common.vo.BaseVO;

public class GUserApprtListVO extends BaseVO {
	private Integer g_user_apprt_id;

	private Integer g_user_id;

	private String apprt_item_no;

	private String apprt_item_name;

	private String apprt_act_name;
	
	private String apprt_item_img;
	
	private String apprt_item_name_cn;
	
	/**
	 * Stored only; the list is not ordered by it in this class.
	 */
	private Integer index_no;
	
	private String storybord_name;

	//功能分组
	private Integer item_group;

	/**
	 * Boxed Integer, so null marks an unset group; any grouping by this value happens outside this
	 * class.
	 */
	public Integer getItem_group() {
		return item_group;
	}

	public void setItem_group(Integer item_group) {
		this.item_group = item_group;
	}

	/**
	 * Kept as a plain string and not checked here.
	 */
	public String getStorybord_name() {
		return storybord_name;
	}

	public void setStorybord_name(String storybord_name) {
		this.storybord_name = storybord_name;
	}

	public Integer getG_user_apprt_id() {
		return g_user_apprt_id;
	}

	public void setG_user_apprt_id(Integer g_user_apprt_id) {
		this.g_user_apprt_id = g_user_apprt_id;
	}

	public String getApprt_act_name() {
		return apprt_act_name;
	}

	public void setApprt_act_name(String apprt_act_name) {
		this.apprt_act_name = apprt_act_name;
	}

	public Integer getG_user_id() {
		return g_user_id;
	}

	public void setG_user_id(Integer g_user_id) {
		this.g_user_id = g_user_id;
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
}
