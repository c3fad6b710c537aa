package com.selvarel.packerp.pkgbase.vo;

/**
 * One paper type (纸张类型) code and name from querypatype.do, cached in ShareData.paTypes.
 */
public class CTPatypeVO {

	private String pa_type;

	private String pa_name;

	public String getPa_type() {
		return pa_type;
	}

	public void setPa_type(String pa_type) {
		this.pa_type = pa_type;
	}

	public String getPa_name() {
		return pa_name;
	}

	public void setPa_name(String pa_name) {
		this.pa_name = pa_name;
	}

}
