/*
 * Mutable bean for one work band record, holding its id, organization id, band number and band
 * name; each value is stored as given, and unset fields read null.
 */
package com.selvarel.packerp.pp.vo;

public class CWorkbandVO {
	
	private Integer c_workband_id;
	private Integer org_id;
	private String band_no;
	private String band_name;
	
	public Integer getC_workband_id() {
		return c_workband_id;
	}
	public void setC_workband_id(Integer c_workband_id) {
		this.c_workband_id = c_workband_id;
	}
	public Integer getOrg_id() {
		return org_id;
	}
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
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
	
}
