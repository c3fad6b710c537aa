/*
 * Carries one row of the vendor-side order status list: order and production numbers, quantities,
 * dates, packaging and board specs, stamping and spray settings, and stock-in and stock-out
 * figures. It holds no logic, and each getter returns exactly what its matching setter last
 * stored. No field is derived from another. Integer, String and Date fields stay null until set,
 * while order_area is a primitive double that reads 0.0 when never set. Accessor names keep the
 * underscored field names, so JavaBeans introspection reports properties such as po_no and
 * stock_cur_quantity.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

//供应商查询状况列表
public class SOrderListVendVO extends BaseVO{


 
	/**
	 * Kept as an Integer code whose values this class does not interpret; unboxing it to int while
	 * it is still null throws NullPointerException.
	 */
	private Integer  order_cancel;//回复状态
	private String  po_no;//出货单号
	/**
	 * Status code with no label or mapping here, and null until set.
	 */
	private Integer  state;
	private String  pt_po_no;//生产单号
	private String  pt_item_no;//产品编码
	private Integer  order_quantity;//订单数量
	private Date  create_date;//下单日
	/**
	 * Held apart from create_date, and nothing here copies or compares the two dates.
	 */
	private Date  order_date;
	private String  org_qk;
	private Date  deli_date;//交货日                   
	/**
	 * mt_type_name and mt_type_no are set independently, so nothing checks that the name matches
	 * the code.
	 */
	private String mt_type_name;
	private String mt_type_no;	
	private String  mt_name;//材质
	private String  pa_type_order;//包装类别：彩盒、瓦楞纸箱
	private String  cor_type;//瓦楞楞型
	/**
	 * Primitive double, so it can never be null, and an unset area reads the same 0.0 as a real
	 * zero.
	 */
	private double order_area;
	/**
	 * Width and length are separate Integers, and nothing here multiplies them into order_area.
	 */
	private Integer  bord_w;//出货单纸板尺寸宽
	private Integer  bord_l;//出货单纸板尺寸长
	private Integer  borda_ks;//出货单开数
	private Integer  press_request;//烫印要求
	private String  press_type;//烫印类型
	/**
	 * The five values are separate fields, not an array, so each one is read and written only
	 * through its own accessor pair.
	 */
	private Integer  ph1;//喷水1
	private Integer  ph2;//喷水2
	private Integer  ph3;//喷水3
	private Integer  ph4;//喷水4
	private Integer  ph5;//喷水5
	private String  deli_postion;//交货位置
	/**
	 * The in, out and current stock quantities are stored separately, and stock_cur_quantity is
	 * not computed from the other two. For example, with 500 in and 200 out it keeps whatever
	 * value was set, not 300.
	 */
	private Integer  stock_in_quantity;//入库数量
	private Date  stock_in_date;//入库日期(车间交付)
	private Integer  stock_out_quantity;//出库数量
	private Date  stock_out_date;//出库日期(交货营业)
	private Integer  stock_cur_quantity;//目前库存数量
	/**
	 * Board stock-in figures are kept apart from the stock_in_quantity and stock_in_date fields
	 * above.
	 */
	private Date  borda_stock_in_date;//纸板入库日期
	private Integer  borda_stock_in_quantity;//纸板入库数量
	
	public Integer getPress_request() {
		return press_request;
	}
	public void setPress_request(Integer press_request) {
		this.press_request = press_request;
	}
	
	/**
	 * Returns the primitive value, so unlike the Integer getters it never gives null.
	 */
	public double getOrder_area()
	{
		return order_area;
	}
	public void setOrder_area(double order_area) {
		this.order_area = order_area;
	}
	/**
	 * Returns the stored Date object itself, not a copy, so changing it through the returned
	 * reference changes this row. The same holds for every Date getter and setter in this class.
	 */
	public Date getCreate_date() {
		return create_date;
	}
	public void setCreate_date(Date create_date) {
		this.create_date = create_date;
	}
	public Integer getBorda_ks() {
		return borda_ks;
	}
	public void setBorda_ks(Integer borda_ks) {
		this.borda_ks = borda_ks;
	}
	public String getOrg_qk() {
		return org_qk;
	}
	public void setOrg_qk(String org_qk) {
		this.org_qk = org_qk;
	}
	public String getPo_no() {
		return po_no;
	}
	public void setPo_no(String po_no) {
		this.po_no = po_no;
	}
	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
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
	public Integer getOrder_quantity() {
		return order_quantity;
	}
	public void setOrder_quantity(Integer order_quantity) {
		this.order_quantity = order_quantity;
	}
	public Date getDeli_date() {
		return deli_date;
	}
	public void setDeli_date(Date deli_date) {
		this.deli_date = deli_date;
	}
	public Date getOrder_date() {
		return order_date;
	}
	public void setOrder_date(Date order_date) {
		this.order_date = order_date;
	}
	 
	public String getMt_name() {
		return mt_name;
	}
	public void setMt_name(String mt_name) {
		this.mt_name = mt_name;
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
 
	public String getPress_type() {
		return press_type;
	}
	public void setPress_type(String press_type) {
		this.press_type = press_type;
	}
	public Integer getPh1() {
		return ph1;
	}
	public void setPh1(Integer ph1) {
		this.ph1 = ph1;
	}
	public Integer getPh2() {
		return ph2;
	}
	public void setPh2(Integer ph2) {
		this.ph2 = ph2;
	}
	public Integer getPh3() {
		return ph3;
	}
	public void setPh3(Integer ph3) {
		this.ph3 = ph3;
	}
	public Integer getPh4() {
		return ph4;
	}
	public void setPh4(Integer ph4) {
		this.ph4 = ph4;
	}
	public Integer getPh5() {
		return ph5;
	}
	public void setPh5(Integer ph5) {
		this.ph5 = ph5;
	}
	public String getDeli_postion() {
		return deli_postion;
	}
	public void setDeli_postion(String deli_postion) {
		this.deli_postion = deli_postion;
	}
	public Integer getStock_in_quantity() {
		return stock_in_quantity;
	}
	public void setStock_in_quantity(Integer stock_in_quantity) {
		this.stock_in_quantity = stock_in_quantity;
	}
	public Date getStock_in_date() {
		return stock_in_date;
	}
	public void setStock_in_date(Date stock_in_date) {
		this.stock_in_date = stock_in_date;
	}
	public Integer getStock_out_quantity() {
		return stock_out_quantity;
	}
	public void setStock_out_quantity(Integer stock_out_quantity) {
		this.stock_out_quantity = stock_out_quantity;
	}
	public Date getStock_out_date() {
		return stock_out_date;
	}
	public void setStock_out_date(Date stock_out_date) {
		this.stock_out_date = stock_out_date;
	}
	public Integer getStock_cur_quantity() {
		return stock_cur_quantity;
	}
	public void setStock_cur_quantity(Integer stock_cur_quantity) {
		this.stock_cur_quantity = stock_cur_quantity;
	}
	/**
	 * Returns the boxed value, so assigning it to an int while the field is null throws
	 * NullPointerException.
	 */
	public Integer getOrder_cancel() {
		return order_cancel;
	}
	public void setOrder_cancel(Integer order_cancel) {
		this.order_cancel = order_cancel;
	}
	public Date getBorda_stock_in_date() {
		return borda_stock_in_date;
	}
	public void setBorda_stock_in_date(Date borda_stock_in_date) {
		this.borda_stock_in_date = borda_stock_in_date;
	}
	public Integer getBorda_stock_in_quantity() {
		return borda_stock_in_quantity;
	}
	public void setBorda_stock_in_quantity(Integer borda_stock_in_quantity) {
		this.borda_stock_in_quantity = borda_stock_in_quantity;
	}
	public String getMt_type_no() {
		return mt_type_no;
	}
	public void setMt_type_no(String mt_type_no) {
		this.mt_type_no = mt_type_no;
	}
	public String getMt_type_name() {
		return mt_type_name;
	}
	public void setMt_type_name(String mt_type_name) {
		this.mt_type_name = mt_type_name;
	}
	
}
