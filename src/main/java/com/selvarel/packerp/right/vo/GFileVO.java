/*
 * Data holder for a file record with no base class: ids, attach type, name, size, use type,
 * creator, creation Date, oss_filename and biz_id, each a private field with a getter and setter
 * and no checks.
 */
package com.selvarel.packerp.right.vo;

import java.util.Date;

public class GFileVO {
	private Integer g_file_id;

	private Integer org_id;

	private Integer attach_type;

	private String file_name;

	/**
	 * A boxed Integer, so the size is bounded by Integer range and is null until set.
	 */
	private Integer file_size;

	private String file_use_type;

	private String create_user;

	private Date create_date;

	/**
	 * Kept apart from file_name; the class never derives one from the other.
	 */
	private String oss_filename;

	/**
	 * biz_id, attach_type and file_use_type sit side by side, but nothing in this class combines
	 * or validates them.
	 */
	private Integer biz_id;

	public Integer getG_file_id() {
		return g_file_id;
	}

	public void setG_file_id(Integer g_file_id) {
		this.g_file_id = g_file_id;
	}

	public Integer getOrg_id() {
		return org_id;
	}

	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	public Integer getAttach_type() {
		return attach_type;
	}

	public void setAttach_type(Integer attach_type) {
		this.attach_type = attach_type;
	}

	public String getFile_name() {
		return file_name;
	}

	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}

	public Integer getFile_size() {
		return file_size;
	}

	public void setFile_size(Integer file_size) {
		this.file_size = file_size;
	}

	public String getFile_use_type() {
		return file_use_type;
	}

	public void setFile_use_type(String file_use_type) {
		this.file_use_type = file_use_type;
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

	public String getOss_filename() {
		return oss_filename;
	}

	public void setOss_filename(String oss_filename) {
		this.oss_filename = oss_filename;
	}

	public Integer getBiz_id() {
		return biz_id;
	}

	public void setBiz_id(Integer biz_id) {
		this.biz_id = biz_id;
	}

}
