/*
 * Describes one user file as IUserFile delivers it inside an APIResult: filelist yields a list of
 * these, while uploaduserfile, getUserFileDownloadUrl and delete each yield one. Every field has a
 * plain getter and setter.
 */
package com.selvarel.packerp.right.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class GUserFileVO extends BaseVO {
	/**
	 * IUserFile's getUserFileDownloadUrl and delete take an int of the same name; this field is
	 * boxed, so a null id must be checked before unboxing it for those calls.
	 */
	private Integer g_user_file_id;

	private Integer org_id;

	private Integer g_user_id;

	private String file_name;

	private Date create_date;

	/**
	 * Integer here but int in IUserFile.uploaduserfile, so unboxing a null size for that parameter
	 * would throw NullPointerException.
	 */
	private Integer file_size;

	private String oss_filename;

	public Integer getG_user_file_id() {
		return g_user_file_id;
	}

	public void setG_user_file_id(Integer g_user_file_id) {
		this.g_user_file_id = g_user_file_id;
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

	public String getFile_name() {
		return file_name;
	}

	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}

	public Date getCreate_date() {
		return create_date;
	}

	public void setCreate_date(Date create_date) {
		this.create_date = create_date;
	}

	public Integer getFile_size() {
		return file_size;
	}

	public void setFile_size(Integer file_size) {
		this.file_size = file_size;
	}

	public String getOss_filename() {
		return oss_filename;
	}

	public void setOss_filename(String oss_filename) {
		this.oss_filename = oss_filename;
	}
}
