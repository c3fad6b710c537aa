/*
 * Holds one row of a listing as a flat set of mutable fields with matching getters and setters and
 * no behaviour of its own. The fields mix order data (order quantities and date), delivery data
 * (deli_date, deli_quantity and related values), stock figures, and route and storage codes. They
 * are declared in three groups spread through the class, so the getter for a field can come before
 * its declaration. Each value is stored and returned exactly as set: no quantity is computed from
 * another here, and the Date getters return the stored object, not a copy.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class SDeliBordListVO extends BaseVO {
	
	/**
	 * The Integer id and code fields start as null, so a caller reading them must allow for a
	 * missing value before unboxing.
	 */
	private Integer s_deli_bord_id;
	
	private Integer c_partner_id;
	
	private Integer org_id;
	
	private Integer s_order_id;
	
	/**
	 * state is a bare Integer code; the class gives its values no meaning and accepts any number.
	 */
	private Integer state;
	
	private String po_no;
	
	private String ptname_st;
	
	private String mt_no;
	
	private String mt_name;
	
	private String mt_size;
	
	private String unit_no;
	
	/**
	 * Each of these quantities has a separate _free counterpart (order, deli, and stock_out
	 * further down). The pairs are independent fields: neither totals nor checks the other.
	 */
	private Integer order_quantity;
	
	private Integer order_quantity_free;
	
	/**
	 * order_deli_date and deli_date are independent Date values; nothing compares them or requires
	 * one to precede the other.
	 */
	private Date order_deli_date;
	
	private Date deli_date;
	
	private Integer deli_quantity;
	
	private Integer deli_quantity_free;

	/**
	 * These accessors sit above the fields they use, which are declared further down. Java
	 * resolves fields anywhere in the class, so moving either block does not change behaviour.
	 */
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

	public Integer getBorda_fk() {
		return borda_fk;
	}

	public void setBorda_fk(Integer borda_fk) {
		this.borda_fk = borda_fk;
	}

	public Integer getBorda_ks() {
		return borda_ks;
	}

	public void setBorda_ks(Integer borda_ks) {
		this.borda_ks = borda_ks;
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

	/**
	 * deli_quantity_dif is stored, not derived: setting deli_quantity or order_quantity does not
	 * update it, so whoever fills this object must set it consistently.
	 */
	public Integer getDeli_quantity_dif() {
		return deli_quantity_dif;
	}

	public void setDeli_quantity_dif(Integer deli_quantity_dif) {
		this.deli_quantity_dif = deli_quantity_dif;
	}

	/**
	 * The _match stock-out values are kept apart from stock_out_quantity and
	 * stock_out_quantity_free; no code here copies or compares them.
	 */
	public Integer getStock_out_quantity_match() {
		return stock_out_quantity_match;
	}

	public void setStock_out_quantity_match(Integer stock_out_quantity_match) {
		this.stock_out_quantity_match = stock_out_quantity_match;
	}

	public Integer getStock_out_quantity_free_match() {
		return stock_out_quantity_free_match;
	}

	public void setStock_out_quantity_free_match(
			Integer stock_out_quantity_free_match) {
		this.stock_out_quantity_free_match = stock_out_quantity_free_match;
	}

	private String pa_type_order;
	
	private String cor_type;
	
	/**
	 * borda_fk, borda_ks, bord_w and bord_l are Integer values with no unit or range enforced, so
	 * a negative or null value is accepted.
	 */
	private Integer borda_fk;
	
	private Integer borda_ks;
	
	private Integer bord_w;
	
	private Integer bord_l;
	
	private Integer deli_quantity_dif;
	
	private Integer stock_out_quantity_match;
	
	private Integer stock_out_quantity_free_match;
	
	public Integer getS_deli_bord_id() {
		return s_deli_bord_id;
	}

	public void setS_deli_bord_id(Integer s_deli_bord_id) {
		this.s_deli_bord_id = s_deli_bord_id;
	}

	public Integer getC_partner_id() {
		return c_partner_id;
	}

	public void setC_partner_id(Integer c_partner_id) {
		this.c_partner_id = c_partner_id;
	}

	public Integer getOrg_id() {
		return org_id;
	}

	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	public Integer getS_order_id() {
		return s_order_id;
	}

	public void setS_order_id(Integer s_order_id) {
		this.s_order_id = s_order_id;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getPo_no() {
		return po_no;
	}

	public void setPo_no(String po_no) {
		this.po_no = po_no;
	}

	public String getPtname_st() {
		return ptname_st;
	}

	public void setPtname_st(String ptname_st) {
		this.ptname_st = ptname_st;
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

	public Date getOrder_deli_date() {
		return order_deli_date;
	}

	public void setOrder_deli_date(Date order_deli_date) {
		this.order_deli_date = order_deli_date;
	}

	public Date getDeli_date() {
		return deli_date;
	}

	public void setDeli_date(Date deli_date) {
		this.deli_date = deli_date;
	}

	public Integer getDeli_quantity() {
		return deli_quantity;
	}

	public void setDeli_quantity(Integer deli_quantity) {
		this.deli_quantity = deli_quantity;
	}

	public Integer getDeli_quantity_free() {
		return deli_quantity_free;
	}

	public void setDeli_quantity_free(Integer deli_quantity_free) {
		this.deli_quantity_free = deli_quantity_free;
	}

	public String getDeli_postion() {
		return deli_postion;
	}

	public void setDeli_postion(String deli_postion) {
		this.deli_postion = deli_postion;
	}

	public Integer getDis_len() {
		return dis_len;
	}

	public void setDis_len(Integer dis_len) {
		this.dis_len = dis_len;
	}

	public Integer getEmg_type() {
		return emg_type;
	}

	public void setEmg_type(Integer emg_type) {
		this.emg_type = emg_type;
	}

	public String getPt_item_no() {
		return pt_item_no;
	}

	public void setPt_item_no(String pt_item_no) {
		this.pt_item_no = pt_item_no;
	}

	public String getPt_po_no() {
		return pt_po_no;
	}

	public void setPt_po_no(String pt_po_no) {
		this.pt_po_no = pt_po_no;
	}

	public String getRoute_no() {
		return route_no;
	}

	public void setRoute_no(String route_no) {
		this.route_no = route_no;
	}

	public String getRoute_name() {
		return route_name;
	}

	public void setRoute_name(String route_name) {
		this.route_name = route_name;
	}

	public String getUnit_no_ass() {
		return unit_no_ass;
	}

	public void setUnit_no_ass(String unit_no_ass) {
		this.unit_no_ass = unit_no_ass;
	}

	public double getUnit_scale_ass() {
		return unit_scale_ass;
	}

	public void setUnit_scale_ass(double unit_scale_ass) {
		this.unit_scale_ass = unit_scale_ass;
	}

	public double getDeli_quantity_ass() {
		return deli_quantity_ass;
	}

	public void setDeli_quantity_ass(double deli_quantity_ass) {
		this.deli_quantity_ass = deli_quantity_ass;
	}

	public String getDeli_remark() {
		return deli_remark;
	}

	public void setDeli_remark(String deli_remark) {
		this.deli_remark = deli_remark;
	}

	public Integer getCar_plan_quantity() {
		return car_plan_quantity;
	}

	public void setCar_plan_quantity(Integer car_plan_quantity) {
		this.car_plan_quantity = car_plan_quantity;
	}

	public Integer getStock_out_quantity() {
		return stock_out_quantity;
	}

	public void setStock_out_quantity(Integer stock_out_quantity) {
		this.stock_out_quantity = stock_out_quantity;
	}

	public Integer getStock_out_quantity_free() {
		return stock_out_quantity_free;
	}

	public void setStock_out_quantity_free(Integer stock_out_quantity_free) {
		this.stock_out_quantity_free = stock_out_quantity_free;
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
	
	public Integer getStock_in_quantity() {
		return stock_in_quantity;
	}

	public void setStock_in_quantity(Integer stock_in_quantity) {
		this.stock_in_quantity = stock_in_quantity;
	}
	
	public Integer getStock_back_quanitity() {
		return stock_back_quanitity;
	}

	public void setStock_back_quanitity(Integer stock_back_quanitity) {
		this.stock_back_quanitity = stock_back_quanitity;
	}

	public Integer getStock_ots_in_quantity() {
		return stock_ots_in_quantity;
	}

	public void setStock_ots_in_quantity(Integer stock_ots_in_quantity) {
		this.stock_ots_in_quantity = stock_ots_in_quantity;
	}

	public Integer getStock_ots_out_quantity() {
		return stock_ots_out_quantity;
	}

	public void setStock_ots_out_quantity(Integer stock_ots_out_quantity) {
		this.stock_ots_out_quantity = stock_ots_out_quantity;
	}

	public Integer getStock_cur_quantity() {
		return stock_cur_quantity;
	}

	public void setStock_cur_quantity(Integer stock_cur_quantity) {
		this.stock_cur_quantity = stock_cur_quantity;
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

	/**
	 * deli_postion, dis_len and emg_type are stored as given, with no format or range check.
	 */
	private String deli_postion;
	
	private Integer dis_len;
	
	private Integer emg_type;
	
	private String pt_item_no;
	
   /**
    * The pt_ and route_ strings are free text here; nothing ties route_no to route_name or checks
    * that both are set together.
    */
   private String pt_po_no;
	
   private String route_no;
	
   private String route_name;

	private String unit_no_ass;
	
	/**
	 * unit_scale_ass and deli_quantity_ass are primitive doubles, unlike the Integer quantities.
	 * They default to 0.0 and can never be null, so a row with no value for them reads as zero.
	 */
	private double unit_scale_ass;
	
	private double deli_quantity_ass;
	
	private String deli_remark;
	
	/**
	 * car_plan_quantity is held independently of deli_quantity; nothing here limits one by the
	 * other.
	 */
	private Integer car_plan_quantity;
	
	private Integer stock_out_quantity;
	
	private Integer stock_out_quantity_free;
	
	/**
	 * create_date and create_user are plain settable fields and are not filled in automatically
	 * when the object is built.
	 */
	private Date create_date;
	
	private String create_user;
	
	/**
	 * stock_in_quantity through stock_cur_quantity are separate stored numbers. stock_cur_quantity
	 * is not calculated from the others, so changing one leaves the rest as they were.
	 */
	private Integer stock_in_quantity;
	
	private Integer stock_back_quanitity;
	
	private Integer stock_ots_in_quantity;
	
	private Integer stock_ots_out_quantity;
	
	private Integer stock_cur_quantity;
	
	/**
	 * st_no, st_name and stl_no are independent strings, with no link checked between them.
	 */
	private String st_no;
	
	private String st_name;
	
	private String stl_no;
	
}
