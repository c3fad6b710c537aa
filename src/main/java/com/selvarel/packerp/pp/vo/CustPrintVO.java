/*
 * Pairs a partner id with a list of stock-in template detail rows.
 */
package com.selvarel.packerp.pp.vo;

import com.selvarel.packerp.sd.vo.SStockInTemplateDetiVO;

import java.util.List;

public class CustPrintVO{
	private int c_partner_id;
	private List<SStockInTemplateDetiVO> PrintObjListVO;
	
	public int getC_partner_id() {
		return c_partner_id;
	}

	/**
	 * Takes an Integer but stores it into an int, so passing null throws NullPointerException on
	 * unboxing; until this is called, the getter returns 0.
	 */
	public void setC_partner_id(Integer c_partner_id) {
		this.c_partner_id = c_partner_id;
	}

	public List<SStockInTemplateDetiVO> getPrintObjListVO() {
		return PrintObjListVO;
	}

	public void setPrintObjListVO(List<SStockInTemplateDetiVO> printObjListVO) {
		PrintObjListVO = printObjListVO;
	}
}
