/*
 * Holds one order's data: keys for the order, partner, item, type, organisation and department,
 * plus quantities, delivery contact and place, material, unit and storage codes, board dimensions
 * and stock counts. Like the other classes shown here, it only stores and returns values, and no
 * method computes, validates or converts anything. Integer, String and Date fields are null until
 * set. unit_scale_ass is the one primitive and reads 0.0 when unset. Accessor names keep the
 * underscores, so bean introspection exposes properties such as s_order_id and unit_scale_ass.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class SOrderPDAViewVO extends BaseVO {

	/**
	 * These Integer keys stay null until set, so unboxing any of them to int before a value is
	 * stored throws NullPointerException.
	 */
	private Integer s_order_id;
	private Integer c_partner_id;
	private Integer m_item_id;
	private Integer m_type_id;
	private Integer org_id;
	private Integer g_dept_id;

	private Integer state;
	private Integer order_type;
	private String ptname_st;//客户or供应商
	private String  po_no;
	private Date order_date;//下单日期
	/**
	 * Ordered, free and loss quantities are three separate fields, and nothing here adds them. For
	 * example, 1000 ordered with 50 free and 20 loss leaves order_quantity at 1000, not 1070.
	 */
	private Integer order_quantity;
	private Integer order_quantity_free;
	private Integer order_quantity_loss;
	private Date deli_date;
	private String deli_postion;
	/**
	 * The delivery contact fields are plain Strings stored exactly as given, with no format check.
	 */
	private String deli_user_name;
	private String deli_user_mb;
	private String mt_no;
	private String mt_name;
	private String mt_size;
	private String unit_no;
	private String mt_type_name;
	/**
	 * The in, out and current stock counts are independent, and stock_cur_quantity is not derived
	 * from the other two.
	 */
	private Integer stock_in_quantity;
	private Integer stock_out_quantity;
	/**
	 * st_no, st_name, stl_no and storge_no are distinct String fields, each set on its own.
	 */
	private String st_no;
	private String st_name;
	private String stl_no;
	private Integer stock_cur_quantity;
	/**
	 * Boxed, so null (never set) stays distinct from a count of 0.
	 */
	private Integer attach_file_count;
	private String storge_no;
	private Date borda_stock_in_date;
	/**
	 * Compare this code with equals or after a null check, because unboxing a null borda_fk to int
	 * throws NullPointerException.
	 */
	private Integer borda_fk;//纸板款式 --盒型板 1  一般盒子 2
	/**
	 * borda_l and borda_w are held apart from bord_l and bord_w, and the class neither copies nor
	 * reconciles the two pairs.
	 */
	private Integer borda_l;
	/**
	 * Because it is a String, a code such as 01 keeps its leading zero, so compare it as text and
	 * not as a parsed number.
	 */
	private String pa_type_order;//包装类别  PA_TYPE_ORDER 01:彩盒单 02:外箱单
	private String cor_type;//外箱单 瓦楞楞型 CDB CD BE AB ...	
	private Integer bord_w;//彩盒纸板尺寸（出货单）宽
	private Integer bord_l;//长
	private Integer borda_ks;//开数
	private String order_remark;	
	private String pt_po_no;//生产令号
	private String pt_item_no;//生产令料号
	private String mt_type_no;//成品分类代码
	private Integer borda_w;//彩盒纸板尺寸宽
	
	/**
	 * A caller dividing by this ratio must handle the unset value 0.0, because double division by
	 * zero gives Infinity or NaN instead of throwing.
	 */
	private double unit_scale_ass;//订单辅助单位包含主计量单位数
	private String mbh1;//订单辅助单位

	
	public String getMbh1() {
		return mbh1;
	}
	public void setMbh1(String mbh1) {
		this.mbh1 = mbh1;
	}
	/**
	 * Returns the primitive, so an unset ratio reads 0.0 rather than null.
	 */
	public double getUnit_scale_ass() {
		return unit_scale_ass;
	}
	public void setUnit_scale_ass(double unit_scale_ass) {
		this.unit_scale_ass = unit_scale_ass;
	}
	public Integer getS_order_id() {
		return s_order_id;
	}
	public void setS_order_id(Integer s_order_id) {
		this.s_order_id = s_order_id;
	}
	public Integer getM_item_id() {
		return m_item_id;
	}
	public void setM_item_id(Integer m_item_id) {
		this.m_item_id = m_item_id;
	}
	public Integer getC_partner_id() {
		return c_partner_id;
	}
	public void setC_partner_id(Integer c_partner_id) {
		this.c_partner_id = c_partner_id;
	}
	public Integer getM_type_id() {
		return m_type_id;
	}
	public void setM_type_id(Integer m_type_id) {
		this.m_type_id = m_type_id;
	}
	public Integer getOrg_id() {
		return org_id;
	}
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}
	public Integer getG_dept_id() {
		return g_dept_id;
	}
	public void setG_dept_id(Integer g_dept_id) {
		this.g_dept_id = g_dept_id;
	}
	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	public Integer getOrder_type() {
		return order_type;
	}
	public void setOrder_type(Integer order_type) {
		this.order_type = order_type;
	}
	public String getPtname_st() {
		return ptname_st;
	}
	public void setPtname_st(String ptname_st) {
		this.ptname_st = ptname_st;
	}
	public String getPo_no() {
		return po_no;
	}
	public void setPo_no(String po_no) {
		this.po_no = po_no;
	}
	/**
	 * Returns the stored Date itself, not a copy, so changes made through it show up in this
	 * object. The same goes for the other Date accessors here.
	 */
	public Date getOrder_date() {
		return order_date;
	}
	public void setOrder_date(Date order_date) {
		this.order_date = order_date;
	}
	public Integer getOrder_quantity() {
		return order_quantity;
	}
	public void setOrder_quantity(Integer order_quantity) {
		this.order_quantity = order_quantity;
	}
	public Integer getOrder_quantity_free() {
		return order_quantity_free;
	}
	public void setOrder_quantity_free(Integer order_quantity_free) {
		this.order_quantity_free = order_quantity_free;
	}
	public Integer getOrder_quantity_loss() {
		return order_quantity_loss;
	}
	public void setOrder_quantity_loss(Integer order_quantity_loss) {
		this.order_quantity_loss = order_quantity_loss;
	}
	public Date getDeli_date() {
		return deli_date;
	}
	public void setDeli_date(Date deli_date) {
		this.deli_date = deli_date;
	}
	public String getDeli_postion() {
		return deli_postion;
	}
	public void setDeli_postion(String deli_postion) {
		this.deli_postion = deli_postion;
	}
	public String getDeli_user_name() {
		return deli_user_name;
	}
	public void setDeli_user_name(String deli_user_name) {
		this.deli_user_name = deli_user_name;
	}
	public String getDeli_user_mb() {
		return deli_user_mb;
	}
	public void setDeli_user_mb(String deli_user_mb) {
		this.deli_user_mb = deli_user_mb;
	}
	public String getMt_no() {
		return mt_no;
	}
	public void setMt_no(String mt_no) {
		this.mt_no = mt_no;
	}
	public String getMt_name() {
		return mt_name;
	}
	public void setMt_name(String mt_name) {
		this.mt_name = mt_name;
	}
	public String getMt_size() {
		return mt_size;
	}
	public void setMt_size(String mt_size) {
		this.mt_size = mt_size;
	}
	public String getUnit_no() {
		return unit_no;
	}
	public void setUnit_no(String unit_no) {
		this.unit_no = unit_no;
	}
	public String getMt_type_name() {
		return mt_type_name;
	}
	public void setMt_type_name(String mt_type_name) {
		this.mt_type_name = mt_type_name;
	}
	public Integer getStock_in_quantity() {
		return stock_in_quantity;
	}
	public void setStock_in_quantity(Integer stock_in_quantity) {
		this.stock_in_quantity = stock_in_quantity;
	}
	public Integer getStock_out_quantity() {
		return stock_out_quantity;
	}
	public void setStock_out_quantity(Integer stock_out_quantity) {
		this.stock_out_quantity = stock_out_quantity;
	}
	public String getSt_no() {
		return st_no;
	}
	public void setSt_no(String st_no) {
		this.st_no = st_no;
	}
	public String getSt_name() {
		return st_name;
	}
	public void setSt_name(String st_name) {
		this.st_name = st_name;
	}
	public String getStl_no() {
		return stl_no;
	}
	public void setStl_no(String stl_no) {
		this.stl_no = stl_no;
	}
	public Integer getStock_cur_quantity() {
		return stock_cur_quantity;
	}
	public void setStock_cur_quantity(Integer stock_cur_quantity) {
		this.stock_cur_quantity = stock_cur_quantity;
	}
	public Integer getAttach_file_count() {
		return attach_file_count;
	}
	public void setAttach_file_count(Integer attach_file_count) {
		this.attach_file_count = attach_file_count;
	}
	public String getStorge_no() {
		return storge_no;
	}
	public void setStorge_no(String storge_no) {
		this.storge_no = storge_no;
	}
	public Date getBorda_stock_in_date() {
		return borda_stock_in_date;
	}
	public void setBorda_stock_in_date(Date borda_stock_in_date) {
		this.borda_stock_in_date = borda_stock_in_date;
	}
	public Integer getBorda_fk() {
		return borda_fk;
	}
	public void setBorda_fk(Integer borda_fk) {
		this.borda_fk = borda_fk;
	}
	public Integer getBorda_l() {
		return borda_l;
	}
	public void setBorda_l(Integer borda_l) {
		this.borda_l = borda_l;
	}
	public String getPa_type_order() {
		return pa_type_order;
	}
	public void setPa_type_order(String pa_type_order) {
		this.pa_type_order = pa_type_order;
	}
	public String getCor_type() {
		return cor_type;
	}
	public void setCor_type(String cor_type) {
		this.cor_type = cor_type;
	}
	public Integer getBord_w() {
		return bord_w;
	}
	public void setBord_w(Integer bord_w) {
		this.bord_w = bord_w;
	}
	public Integer getBord_l() {
		return bord_l;
	}
	public void setBord_l(Integer bord_l) {
		this.bord_l = bord_l;
	}
	public Integer getBorda_ks() {
		return borda_ks;
	}
	public void setBorda_ks(Integer borda_ks) {
		this.borda_ks = borda_ks;
	}
	/**
	 * Free text is stored as given, so null and an empty string remain distinct.
	 */
	public String getOrder_remark() {
		return order_remark;
	}
	public void setOrder_remark(String order_remark) {
		this.order_remark = order_remark;
	}
	public String getPt_po_no() {
		return pt_po_no;
	}
	public void setPt_po_no(String pt_po_no) {
		this.pt_po_no = pt_po_no;
	}
	public String getPt_item_no() {
		return pt_item_no;
	}
	public void setPt_item_no(String pt_item_no) {
		this.pt_item_no = pt_item_no;
	}
	public String getMt_type_no() {
		return mt_type_no;
	}
	public void setMt_type_no(String mt_type_no) {
		this.mt_type_no = mt_type_no;
	}
	public Integer getBorda_w() {
		return borda_w;
	}
	public void setBorda_w(Integer borda_w) {
		this.borda_w = borda_w;
	}
}
