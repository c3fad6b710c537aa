/*
 * Carries one record's values as mutable fields with plain getters and setters and no logic:
 * Integer ids and state codes, text fields, two Date stamps, and a position held as two strings.
 * Every field starts null, and nothing checks or derives a value, so whatever a caller sets is
 * read back unchanged. The Date getters hand back the stored object itself, so changing a returned
 * Date changes this record too.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class CCarVO extends BaseVO {
	private Integer c_car_id;
	
	private Integer org_id;

	private String car_no;
	
	private String cartype;
	
	/**
	 * car_state and cur_state are separate Integer codes; no setter links them, so updating one
	 * leaves the other as it was.
	 */
	private Integer car_state;
	
	private Integer cur_state;

	private Date last_active_date;
	
	private Integer last_car_times;
	
	private String drive_no;

	private String drive_name;
	
	private String oncar_moblie;

public Integer getC_car_id() {
	return c_car_id;
}

public void setC_car_id(Integer c_car_id) {
	this.c_car_id = c_car_id;
}


public Integer getOrg_id() {
	return org_id;
}


public void setOrg_id(Integer org_id) {
	this.org_id = org_id;
}


public String getCar_no() {
	return car_no;
}


public void setCar_no(String car_no) {
	this.car_no = car_no;
}


public String getCartype() {
	return cartype;
}


public void setCartype(String cartype) {
	this.cartype = cartype;
}


public Integer getCar_state() {
	return car_state;
}


public void setCar_state(Integer car_state) {
	this.car_state = car_state;
}


public Integer getCur_state() {
	return cur_state;
}


public void setCur_state(Integer cur_state) {
	this.cur_state = cur_state;
}

public Date getLast_active_date() {
	return last_active_date;
}

public void setLast_active_date(Date last_active_date) {
	this.last_active_date = last_active_date;
}


public Integer getLast_car_times() {
	return last_car_times;
}


public void setLast_car_times(Integer last_car_times) {
	this.last_car_times = last_car_times;
}


public String getDrive_no() {
	return drive_no;
}


public void setDrive_no(String drive_no) {
	this.drive_no = drive_no;
}


public String getDrive_name() {
	return drive_name;
}


public void setDrive_name(String drive_name) {
	this.drive_name = drive_name;
}


public String getOncar_moblie() {
	return oncar_moblie;
}


public void setOncar_moblie(String oncar_moblie) {
	this.oncar_moblie = oncar_moblie;
}

/**
 * lng and lat are kept as text with no parsing or range check, so an empty or non-numeric string
 * is stored as given. location_update_time is set on its own and is not refreshed when either
 * coordinate changes.
 */
private String lng;
	
	private String lat;
	
	private Date location_update_time;

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public Date getLocation_update_time() {
		return location_update_time;
	}

	public void setLocation_update_time(Date location_update_time) {
		this.location_update_time = location_update_time;
	}
}
