package com.selvarel.packerp.right.vo;

import com.selvarel.packerp.common.vo.BaseVO;

/**
 * The signed-in user's own company record (ShareData.crop); also passed back to act_main_me as the
 * Serializable extra "gCorpVO".
 */
public class GCorpVO extends BaseVO {
	/**
	 * Field names follow the server's keys, as in the other records here, so renaming one leaves
	 * it unfilled.
	 */
	private String corp_name;

	private String business_license_no;

	private String address;

	public String getCorp_name() {
		return corp_name;
	}

	public void setCorp_name(String corp_name) {
		this.corp_name = corp_name;
	}

	public String getBusiness_license_no() {
		return business_license_no;
	}

	public void setBusiness_license_no(String business_license_no) {
		this.business_license_no = business_license_no;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

}
