package com.selvarel.packerp.pkgbase.vo;

/**
 * One corrugation (flute) type (楞型) from querycortype.do, cached in ShareData.corTypes.
 */
public class CTCortypeVO {

	private String cor_type;

	public String getCor_type() {
		return cor_type;
	}

	public void setCor_type(String cor_type) {
		this.cor_type = cor_type;
	}

}
