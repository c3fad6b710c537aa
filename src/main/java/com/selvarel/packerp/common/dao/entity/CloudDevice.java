/*
 * Holds a device record made of a numeric id, a cloud device number and a creation time. It is
 * built empty and filled through setters, or filled in one step through the three-argument
 * constructor.
 */
package com.selvarel.packerp.common.dao.entity;

public class CloudDevice {
	private Long id;//编码
	private String cloud_device_id;//云设备编号
	/**
	 * Kept as a String, so its format is whatever the caller supplies.
	 */
	private String create_date;//创建时间
	
	
	public String getCreate_date() {
		return create_date;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}

	public String getCloud_device_id() {
		return cloud_device_id;
	}

	public void setCloud_device_id(String cloud_device_id) {
		this.cloud_device_id = cloud_device_id;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public CloudDevice(Long id, String cloud_device_id, String create_date) {
		this.id = id;
		this.cloud_device_id = cloud_device_id;
		this.create_date = create_date;
	}

	public CloudDevice() {
	}

}
