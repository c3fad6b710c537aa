/*
 * Describes a file tracked for updates, extending BaseVO: local name and path, newest download URL
 * and file names, version, MD5 string, update time, sort index and update notes, all behind plain
 * getters and setters. The class compares nothing itself, so any check of version or MD5 has to
 * happen in the code that reads it.
 */
package com.selvarel.packerp.right.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class GUpdateFileVO extends BaseVO {
	private Integer g_update_file_id;

	private Integer org_id;

	//本地文件名
	private String file_name;

	//文件类型
	private Integer file_type;

	//本地路径
	private String local_path;
	
	//最新版本下载路径
	private String download_url;

	//状态
	private Integer state;
	
	//最新版本文件名
	private String cur_file_name;

	//zip文件名
	private String zip_file_name;

	//版本
	private double cur_ver;

	//MD5值
	private String md5str;
	
	//版本升级时间或者下载时间
	private Date last_update_time;
	
	//排序
	private Integer index_no;
	
	//升级提示
	private String update_info;

	public Integer getG_update_file_id() {
		return g_update_file_id;
	}

	public void setG_update_file_id(Integer g_update_file_id) {
		this.g_update_file_id = g_update_file_id;
	}

	public Integer getOrg_id() {
		return org_id;
	}

	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	public String getFile_name() {
		return file_name;
	}

	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}

	public Integer getFile_type() {
		return file_type;
	}

	public void setFile_type(Integer file_type) {
		this.file_type = file_type;
	}

	/**
	 * local_path and file_name are separate strings; nothing here joins them into a full path.
	 */
	public String getLocal_path() {
		return local_path;
	}
	
	public void setLocal_path(String local_path) {
		this.local_path = local_path;
	}

	/**
	 * state and file_type are boxed Integer codes with no meaning defined in this class; null
	 * means not set.
	 */
	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getCur_file_name() {
		return cur_file_name;
	}

	public void setCur_file_name(String cur_file_name) {
		this.cur_file_name = cur_file_name;
	}

	public String getZip_file_name() {
		return zip_file_name;
	}

	public void setZip_file_name(String zip_file_name) {
		this.zip_file_name = zip_file_name;
	}

	/**
	 * cur_ver is a primitive double, so an unset version reads 0.0 rather than null, and versions
	 * written 1.10 and 1.1 hold the same number.
	 */
	public double getCur_ver() {
		return cur_ver;
	}

	public void setCur_ver(double cur_ver) {
		this.cur_ver = cur_ver;
	}

	/**
	 * The digest is only stored as text; this class neither computes nor compares it.
	 */
	public String getMd5str() {
		return md5str;
	}

	public void setMd5str(String md5str) {
		this.md5str = md5str;
	}

	/**
	 * The getter hands out the stored Date object itself, so changing that Date changes this
	 * record too.
	 */
	public Date getLast_update_time() {
		return last_update_time;
	}

	public void setLast_update_time(Date last_update_time) {
		this.last_update_time = last_update_time;
	}

	public Integer getIndex_no() {
		return index_no;
	}

	public void setIndex_no(Integer index_no) {
		this.index_no = index_no;
	}

	/**
	 * download_url is kept apart from cur_file_name and zip_file_name; none is derived from
	 * another here.
	 */
	public String getDownload_url() {
		return download_url;
	}

	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}

	public String getUpdate_info() {
		return update_info;
	}

	public void setUpdate_info(String update_info) {
		this.update_info = update_info;
	}

}
