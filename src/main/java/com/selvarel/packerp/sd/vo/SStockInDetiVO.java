/*
 * Carries one line of a stock-in document. The line links to its header, partner, organisation,
 * warehouse, order and label line, and also holds product, unit, location, batch and quantity
 * details. Each accessor only stores or returns its field. None of them converts between units or
 * checks that quantities agree, so the auxiliary quantity and the scale are taken exactly as
 * given.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

public class SStockInDetiVO extends BaseVO
{

	/**
	 * The ID fields are all Integer and start null, so a new line has no header or line ID until
	 * one is set, and unboxing an unset ID throws NullPointerException.
	 */
	private Integer s_stock_in_deti_id;// 入库单明细ID:

	private Integer s_stock_in_id;// 入库单头ID:

	private Integer c_partner_id;// 客戶ID:

	private Integer org_id;// 组织ID:

	private Integer index_no;// 项次:
	private Integer c_stock_id;// 仓库ID:

	/**
	 * s_order_id and s_label_deti_id are stored like the other IDs; nothing here checks them
	 * against po_no or po_no_barcode.
	 */
	private Integer s_order_id;

	private Integer s_label_deti_id;
	
	private String ptname_st;//客戶产品简称
	private String po_no;// 訂單號:
	private String mt_no;// 產品編號:
	private String mt_name;// 產品名稱:
	private String mt_size;// 產品規格:
	private String unit_no;// 計價單位:
	/**
	 * stock_quantity is a nullable whole number, but unit_scale_ass and ass_quantity below are
	 * primitive doubles and nothing links them. With a stock_quantity of 100 and a unit_scale_ass
	 * of 0.5, ass_quantity still reads whatever was set, or 0.0 if nothing was.
	 */
	private Integer stock_quantity;// 收貨數量:
	private String unit_no_ass;// 輔助單位:
	private double unit_scale_ass;// 單位比率:
	private double ass_quantity;// 輔助數量:
	private String st_no;//储位
	private String st_name;//储位
	private String stl_no;//货位
	private String st_batch_no;//批号
	
	/**
	 * order_quantity and bord_quantity sit beside stock_quantity as separate Integers. None of
	 * them limits another here, so a line can hold a stock_quantity above its order_quantity.
	 */
	private Integer order_quantity;//订单数量
	private String po_no_barcode;//订单号条码
	
	private Integer bord_quantity;//入账数量

	
	
	
	public Integer getS_stock_in_deti_id()
	{
		return s_stock_in_deti_id;
	}

	public void setS_stock_in_deti_id(Integer s_stock_in_deti_id)
	{
		this.s_stock_in_deti_id = s_stock_in_deti_id;
	}

	public Integer getC_partner_id()
	{
		return c_partner_id;
	}

	public void setC_partner_id(Integer c_partner_id)
	{
		this.c_partner_id = c_partner_id;
	}

	public Integer getS_stock_in_id()
	{
		return s_stock_in_id;
	}

	public void setS_stock_in_id(Integer s_stock_in_id)
	{
		this.s_stock_in_id = s_stock_in_id;
	}

	public Integer getOrg_id()
	{
		return org_id;
	}

	public void setOrg_id(Integer org_id)
	{
		this.org_id = org_id;
	}

	public Integer getS_order_id()
	{
		return s_order_id;
	}

	public void setS_order_id(Integer s_order_id)
	{
		this.s_order_id = s_order_id;
	}

	public Integer getS_label_deti_id()
	{
		return s_label_deti_id;
	}

	public void setS_label_deti_id(Integer s_label_deti_id)
	{
		this.s_label_deti_id = s_label_deti_id;
	}

	public Integer getC_stock_id()
	{
		return c_stock_id;
	}

	public void setC_stock_id(Integer c_stock_id)
	{
		this.c_stock_id = c_stock_id;
	}

	public Integer getIndex_no()
	{
		return index_no;
	}

	public void setIndex_no(Integer index_no)
	{
		this.index_no = index_no;
	}

	public String getPtname_st()
	{
		return ptname_st;
	}

	public void setPtname_st(String ptname_st)
	{
		this.ptname_st = ptname_st;
	}

	public String getPo_no()
	{
		return po_no;
	}

	public void setPo_no(String po_no)
	{
		this.po_no = po_no;
	}

	public String getMt_no()
	{
		return mt_no;
	}

	public void setMt_no(String mt_no)
	{
		this.mt_no = mt_no;
	}

	public String getMt_name()
	{
		return mt_name;
	}

	public void setMt_name(String mt_name)
	{
		this.mt_name = mt_name;
	}

	public String getMt_size()
	{
		return mt_size;
	}

	public void setMt_size(String mt_size)
	{
		this.mt_size = mt_size;
	}

	public String getUnit_no()
	{
		return unit_no;
	}

	public void setUnit_no(String unit_no)
	{
		this.unit_no = unit_no;
	}

	public Integer getStock_quantity()
	{
		return stock_quantity;
	}

	public void setStock_quantity(Integer stock_quantity)
	{
		this.stock_quantity = stock_quantity;
	}

	public String getUnit_no_ass()
	{
		return unit_no_ass;
	}

	public void setUnit_no_ass(String unit_no_ass)
	{
		this.unit_no_ass = unit_no_ass;
	}

	/**
	 * Returns a primitive, so an unset scale reads 0.0, and a caller that divides by it gets
	 * Infinity or NaN rather than an exception.
	 */
	public double getUnit_scale_ass()
	{
		return unit_scale_ass;
	}

	public void setUnit_scale_ass(double unit_scale_ass)
	{
		this.unit_scale_ass = unit_scale_ass;
	}

	public double getAss_quantity()
	{
		return ass_quantity;
	}

	public void setAss_quantity(double ass_quantity)
	{
		this.ass_quantity = ass_quantity;
	}

	public String getSt_no()
	{
		return st_no;
	}

	public void setSt_no(String st_no)
	{
		this.st_no = st_no;
	}

	public String getSt_name()
	{
		return st_name;
	}

	public void setSt_name(String st_name)
	{
		this.st_name = st_name;
	}

	public String getStl_no()
	{
		return stl_no;
	}

	public void setStl_no(String stl_no)
	{
		this.stl_no = stl_no;
	}

	public String getSt_batch_no()
	{
		return st_batch_no;
	}

	public void setSt_batch_no(String st_batch_no)
	{
		this.st_batch_no = st_batch_no;
	}

	public Integer getOrder_quantity()
	{
		return order_quantity;
	}

	public void setOrder_quantity(Integer order_quantity)
	{
		this.order_quantity = order_quantity;
	}

	/**
	 * po_no_barcode is stored separately from po_no and is not derived from it here.
	 */
	public String getPo_no_barcode()
	{
		return po_no_barcode;
	}

	public void setPo_no_barcode(String po_no_barcode)
	{
		this.po_no_barcode = po_no_barcode;
	}

	public Integer getBord_quantity() {
		return bord_quantity;
	}

	public void setBord_quantity(Integer bord_quantity) {
		this.bord_quantity = bord_quantity;
	}

	
	
	

}
