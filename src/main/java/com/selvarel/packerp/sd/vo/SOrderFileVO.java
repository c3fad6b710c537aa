/*
 * Describes one file entry attached to an s_order_id: its name, size, use type, creator and
 * creation date. These are held as mutable fields with plain accessors and no validation, and the
 * class does not extend BaseVO.
 */
package com.selvarel.packerp.sd.vo;

import java.util.Date;

public class SOrderFileVO {
	private Integer s_order_file_id;
	
	private Integer org_id;
	
	private Integer s_order_id;
	
	private String file_name;
	
	/**
	 * file_size is an Integer, so it can be null and tops out at Integer.MAX_VALUE; this class
	 * fixes no unit for it.
	 */
	private Integer file_size;
	
	private String file_use_type;
	
	private String create_user;
	
	/**
	 * getCreate_date returns create_date by reference, so changes made to the returned Date show
	 * up here.
	 */
	private Date create_date;

	public Integer getS_order_file_id() {
		return s_order_file_id;
	}

	public void setS_order_file_id(Integer s_order_file_id) {
		this.s_order_file_id = s_order_file_id;
	}

	public Integer getOrg_id() {
		return org_id;
	}

	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	public Integer getS_order_id() {
		return s_order_id;
	}

	public void setS_order_id(Integer s_order_id) {
		this.s_order_id = s_order_id;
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
}
