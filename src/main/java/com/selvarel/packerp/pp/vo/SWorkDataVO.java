/*
 * A Serializable mutable bean for one work-data record: sixteen private fields, each with a getter
 * that returns it and a setter that overwrites it, and no validation or derived values.
 * SWorkDataListVO repeats each of these fields except version, with the same names and types.
 */
package com.selvarel.packerp.pp.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable directly. Each field type here (Integer, String, Date and double) is
 * itself serializable, so an instance can be written whole.
 */
public class SWorkDataVO implements Serializable {
		
	private Integer s_work_data_id;
	
	private Integer org_id;
	
	private String work_no;
	
	private Integer state;
	
	private Date work_date;
	
	private String mac_no;
	
	private String mac_name;
	
	private String band_no;
	
	private String band_name;
	
	private String work_user_no;
	
	private String work_user_name;
	
	/**
	 * Primitive doubles default to 0.0 and cannot be null, unlike the Integer fields, so an unset
	 * total reads back as 0.0.
	 */
	private double total_quantity;
	
	private double total_quantity_ass;
	
	private Date create_date;
	
	private String create_user;
	
	/**
	 * The only field with no counterpart in SWorkDataListVO, so copying a list row field by field
	 * leaves it null unless it is set separately.
	 */
	private Integer version;
	
	public Integer getS_work_data_id() {
		return s_work_data_id;
	}
	
	public void setS_work_data_id(Integer s_work_data_id) {
		this.s_work_data_id = s_work_data_id;
	}
	
	public Integer getOrg_id() {
		return org_id;
	}
	
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}
	
	public String getWork_no() {
		return work_no;
	}
	
	public void setWork_no(String work_no) {
		this.work_no = work_no;
	}
	
	public Integer getState() {
		return state;
	}
	
	public void setState(Integer state) {
		this.state = state;
	}
	
	/**
	 * Returns the stored Date itself, so a caller that mutates it changes this record. create_date
	 * behaves the same way.
	 */
	public Date getWork_date() {
		return work_date;
	}
	
	public void setWork_date(Date work_date) {
		this.work_date = work_date;
	}
	
	public String getMac_no() {
		return mac_no;
	}
	
	public void setMac_no(String mac_no) {
		this.mac_no = mac_no;
	}
	
	public String getMac_name() {
		return mac_name;
	}
	
	public void setMac_name(String mac_name) {
		this.mac_name = mac_name;
	}
	
	public String getBand_no() {
		return band_no;
	}
	
	public void setBand_no(String band_no) {
		this.band_no = band_no;
	}
	
	public String getBand_name() {
		return band_name;
	}
	
	public void setBand_name(String band_name) {
		this.band_name = band_name;
	}
	
	public String getWork_user_no() {
		return work_user_no;
	}
	
	public void setWork_user_no(String work_user_no) {
		this.work_user_no = work_user_no;
	}
	
	public String getWork_user_name() {
		return work_user_name;
	}
	
	public void setWork_user_name(String work_user_name) {
		this.work_user_name = work_user_name;
	}
	
	public double getTotal_quantity() {
		return total_quantity;
	}
	
	public void setTotal_quantity(double total_quantity) {
		this.total_quantity = total_quantity;
	}
	
	public double getTotal_quantity_ass() {
		return total_quantity_ass;
	}
	
	public void setTotal_quantity_ass(double total_quantity_ass) {
		this.total_quantity_ass = total_quantity_ass;
	}
	
	public Date getCreate_date() {
		return create_date;
	}
	
	public void setCreate_date(Date create_date) {
		this.create_date = create_date;
	}
	
	public String getCreate_user() {
		return create_user;
	}
	
	public void setCreate_user(String create_user) {
		this.create_user = create_user;
	}
	
	public Integer getVersion() {
		return version;
	}
	
	/**
	 * Stores the argument as given; nothing here increments or compares versions.
	 */
	public void setVersion(Integer version) {
		this.version = version;
	}
	
}
