/*
 * Flat, mutable row for a schedule detail list, extending BaseVO and carrying schedule header
 * data, order and product data, print and stock-in counts, five fixed step slots with their
 * machines, and per-row request and selection values. Every field is reached through its own
 * getter and setter, which store and return values as given, with no checks or conversions. Date
 * values are kept by reference, so a caller that changes a Date it got from a getter also changes
 * this row. Most numeric fields are boxed and read null until set, but ms, work_quantity_ass and
 * ct_area_sing are primitive doubles that read 0.0 instead.
 */
package com.selvarel.packerp.pp.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

/**
 * 排程明细-列表
 */
public class SCtSchDetiListVO  extends BaseVO   {
	private Integer org_id;//机构ID
	private String sch_no;//排程编号
	/**
	 * Boxed, so a row with no state loaded reads null rather than 0; unbox it only after a null
	 * check.
	 */
	private Integer state;

	/**
	 * Held as a Date, while deli_date further down is a String, so the two cannot be compared
	 * without parsing.
	 */
	private Date work_date;//排程日期
	private String band_name;//工作班组
	private String print_cl;//印刷材料
	private String con_type_name;//联数
	private String cor_type;//材料
	/**
	 * These four boxed ids read null until set, and nothing in this class links them or checks
	 * that they agree.
	 */
	private Integer s_ct_sch_deti_id;
	private Integer s_ct_sch_id;
	private Integer s_order_id;
	private Integer work_state;
	/**
	 * Boxed, so sorting rows by this value needs a null-safe comparator if some rows never
	 * received one.
	 */
	private Integer index_no;//明细排序号
	private Integer emg_type;//紧急程度
	private String ptname_st;
	private String po_no;
	private Integer order_quantity;
	private String mt_no;//sku
	private String mt_name;//产品名称
	private String mt_size;//成品规格
	private String ct_type_stand_no;//地纸规格
	private String ct_type_name;//地纸类型
	/**
	 * Primitive double, so it defaults to 0.0 and never reads null; an unset value and a true zero
	 * cannot be told apart.
	 */
	private double ms;//面数
	private String mbh1;//主编
	private String ybh1;//余编
	private Integer work_quantity;//格数
	/**
	 * Also a primitive double that defaults to 0.0, while work_quantity just above is a boxed
	 * Integer that reads null.
	 */
	private double work_quantity_ass;//辅助工程数
	/**
	 * Primitive double like ms, so a row that was never filled shows an area of 0.0, not a missing
	 * value.
	 */
	private double ct_area_sing;//每开下料面积
	/**
	 * Kept as a String rather than a Date, so comparing two rows by it compares characters, not
	 * days, and its format is whatever the setter was given.
	 */
	private String deli_date;//客户交货期
	// 印刷
	private Integer borda_pr_quantity;
	private Integer borda_stock_in_quantity;
	private Date borda_stock_in_date;
	//工程信息
	private String work_desc;//工程IDs
	/**
	 * Step slots 1 to 5 repeat the same six fields: state, quantity, name, number, machine name
	 * and machine number. The count is fixed at five, so a sixth slot would need six new fields
	 * and twelve new accessors.
	 */
	private Integer step1_state;
	private Integer step1_quantity;
	private String step1_name;
	private String step1_no;
	private String step1_mac_name;
	private String step1_mac_no;

	/**
	 * Slot 2 mirrors slot 1; its state and quantity are boxed and read null for a slot that was
	 * never filled.
	 */
	private Integer step2_state;
	private Integer step2_quantity;
	private String step2_name;
	private String step2_no;
	private String step2_mac_name;
	private String step2_mac_no;

	private Integer step3_state;
	private Integer step3_quantity;
	private String step3_name;
	private String step3_no;
	private String step3_mac_name;
	private String step3_mac_no;

	private Integer step4_state;
	private Integer step4_quantity;
	private String step4_name;
	private String step4_no;
	private String step4_mac_name;
	private String step4_mac_no;

	/**
	 * Slot 5 is the last one. The class has no array or list form of these slots, so callers read
	 * each slot through its own getters.
	 */
	private Integer step5_state;
	private Integer step5_quantity;
	private String step5_name;
	private String step5_no;
	private String step5_mac_name;
	private String step5_mac_no;
 
	/**
	 * Boxed like the other quantities; this class does not compare it with order_quantity or with
	 * the step quantities.
	 */
	private Integer stock_in_quantity;
	private String press_info;
	private String pt_po_no;//购买订单编号
	private String pa_type_order;//成品联开
	private Date create_date;//创建日期
	private String create_user;//创建用户
	private String remark;//备注
	/**
	 * A plain String set by the caller; it is not derived here from the step slots or their
	 * states.
	 */
	private String step_name_cur;

	private String pt_item_no;
	/**
	 * The only field with an explicit initializer, so a new row starts unselected; as a primitive
	 * boolean it can never be null.
	 */
	private boolean item_selected = false;
	
	/**
	 * The next five fields have no counterpart among the list columns above. The two counts are
	 * boxed, and nothing here checks that they add up to any other quantity.
	 */
	private String init_step;
	private Integer quantity_good;
	private Integer quantity_bad;
	private String reqInfo;
	private Integer reqState;
	

	public Date getBorda_stock_in_date() {
		return borda_stock_in_date;
	}
	public void setBorda_stock_in_date(Date borda_stock_in_date) {
		this.borda_stock_in_date = borda_stock_in_date;
	}
	/**
	 * Returns the boxed value, which may be null; adding it to quantity_bad with + unboxes both
	 * and throws NullPointerException if either one is unset.
	 */
	public Integer getQuantity_good() {
		return quantity_good;
	}
	public void setQuantity_good(Integer quantity_good) {
		this.quantity_good = quantity_good;
	}
	public Integer getQuantity_bad() {
		return quantity_bad;
	}
	public void setQuantity_bad(Integer quantity_bad) {
		this.quantity_bad = quantity_bad;
	}
	public String getInit_step() {
		return init_step;
	}
	public void setInit_step(String init_step) {
		this.init_step = init_step;
	}
	public String getReqInfo() {
		return reqInfo;
	}
	public void setReqInfo(String reqInfo) {
		this.reqInfo = reqInfo;
	}
	/**
	 * Returns null if never set; use equals rather than == on this boxed value, since == compares
	 * references.
	 */
	public Integer getReqState() {
		return reqState;
	}
	public void setReqState(Integer reqState) {
		this.reqState = reqState;
	}
	/**
	 * Uses the is prefix of a boolean bean accessor, so bean tools see a property named
	 * item_selected.
	 */
	public boolean isItem_selected() {
		return item_selected;
	}
	public void setItem_selected(boolean item_selected) {
		this.item_selected = item_selected;
	}
	/**
	 * The step number and machine number accessors for slots 1 to 5 come first, grouped apart from
	 * the state, quantity, name and machine name accessors further down.
	 */
	public String getStep1_no() {
		return step1_no;
	}
	public void setStep1_no(String step1_no) {
		this.step1_no = step1_no;
	}
	public String getStep1_mac_no() {
		return step1_mac_no;
	}
	public void setStep1_mac_no(String step1_mac_no) {
		this.step1_mac_no = step1_mac_no;
	}
	public String getStep2_no() {
		return step2_no;
	}
	public void setStep2_no(String step2_no) {
		this.step2_no = step2_no;
	}
	public String getStep2_mac_no() {
		return step2_mac_no;
	}
	public void setStep2_mac_no(String step2_mac_no) {
		this.step2_mac_no = step2_mac_no;
	}
	public String getStep3_no() {
		return step3_no;
	}
	public void setStep3_no(String step3_no) {
		this.step3_no = step3_no;
	}
	public String getStep3_mac_no() {
		return step3_mac_no;
	}
	public void setStep3_mac_no(String step3_mac_no) {
		this.step3_mac_no = step3_mac_no;
	}
	public String getStep4_no() {
		return step4_no;
	}
	public void setStep4_no(String step4_no) {
		this.step4_no = step4_no;
	}
	public String getStep4_mac_no() {
		return step4_mac_no;
	}
	public void setStep4_mac_no(String step4_mac_no) {
		this.step4_mac_no = step4_mac_no;
	}
	public String getStep5_no() {
		return step5_no;
	}
	public void setStep5_no(String step5_no) {
		this.step5_no = step5_no;
	}
	public String getStep5_mac_no() {
		return step5_mac_no;
	}
	public void setStep5_mac_no(String step5_mac_no) {
		this.step5_mac_no = step5_mac_no;
	}
	public String getPt_item_no() {
		return pt_item_no;
	}
	public void setPt_item_no(String pt_item_no) {
		this.pt_item_no = pt_item_no;
	}
	public String getDeli_date() {
		return deli_date;
	}
	public void setDeli_date(String deli_date) {
		this.deli_date = deli_date;
	}
	public Integer getS_ct_sch_deti_id() {
		return s_ct_sch_deti_id;
	}
	public void setS_ct_sch_deti_id(Integer s_ct_sch_deti_id) {
		this.s_ct_sch_deti_id = s_ct_sch_deti_id;
	}
	public Integer getS_ct_sch_id() {
		return s_ct_sch_id;
	}
	public void setS_ct_sch_id(Integer s_ct_sch_id) {
		this.s_ct_sch_id = s_ct_sch_id;
	}
	public Integer getS_order_id() {
		return s_order_id;
	}
	public void setS_order_id(Integer s_order_id) {
		this.s_order_id = s_order_id;
	}	
	public Integer getWork_state() {
		return work_state;
	}
	public void setWork_state(Integer work_state) {
		this.work_state = work_state;
	}

	public Integer getIndex_no() {
		return index_no;
	}
	public void setIndex_no(Integer index_no) {
		this.index_no = index_no;
	}
	
	
	public Integer getEmg_type() {
		return emg_type;
	}
	public void setEmg_type(Integer emg_type) {
		this.emg_type = emg_type;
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

	public Integer getOrder_quantity() {
		return order_quantity;
	}
	public void setOrder_quantity(Integer order_quantity) {
		this.order_quantity = order_quantity;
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
	public double getCt_area_sing() {
		return ct_area_sing;
	}
	public void setCt_area_sing(double ct_area_sing) {
		this.ct_area_sing = ct_area_sing;
	}

	public Integer getWork_quantity() {
		return work_quantity;
	}
	public void setWork_quantity(Integer work_quantity) {
		this.work_quantity = work_quantity;
	}
	/**
	 * Returns a primitive double, unlike getWork_quantity above, which can return null.
	 */
	public double getWork_quantity_ass() {
		return work_quantity_ass;
	}
	public void setWork_quantity_ass(double work_quantity_ass) {
		this.work_quantity_ass = work_quantity_ass;
	}
	public String getCt_type_stand_no() {
		return ct_type_stand_no;
	}
	public void setCt_type_stand_no(String ct_type_stand_no) {
		this.ct_type_stand_no = ct_type_stand_no;
	}
	public String getCt_type_name() {
		return ct_type_name;
	}
	public void setCt_type_name(String ct_type_name) {
		this.ct_type_name = ct_type_name;
	}
	public String getPrint_cl() {
		return print_cl;
	}
	public void setPrint_cl(String print_cl) {
		this.print_cl = print_cl;
	}
	public String getCon_type_name() {
		return con_type_name;
	}
	public void setCon_type_name(String con_type_name) {
		this.con_type_name = con_type_name;
	}
	public String getMbh1() {
		return mbh1;
	}
	public void setMbh1(String mbh1) {
		this.mbh1 = mbh1;
	}
	public String getYbh1() {
		return ybh1;
	}
	public void setYbh1(String ybh1) {
		this.ybh1 = ybh1;
	}
	public double getMs() {
		return ms;
	}
	public void setMs(double ms) {
		this.ms = ms;
	}
	/**
	 * The two borda counts are boxed and independent; nothing here requires the stock-in count to
	 * stay at or below the printed count.
	 */
	public Integer getBorda_pr_quantity() {
		return borda_pr_quantity;
	}
	public void setBorda_pr_quantity(Integer borda_pr_quantity) {
		this.borda_pr_quantity = borda_pr_quantity;
	}
	public Integer getBorda_stock_in_quantity() {
		return borda_stock_in_quantity;
	}
	public void setBorda_stock_in_quantity(Integer borda_stock_in_quantity) {
		this.borda_stock_in_quantity = borda_stock_in_quantity;
	}
	public String getWork_desc() {
		return work_desc;
	}
	public void setWork_desc(String work_desc) {
		this.work_desc = work_desc;
	}
	/**
	 * The accessors for the state, quantity, name and machine name of slots 1 to 5 follow, with
	 * one getter and one setter per field.
	 */
	public Integer getStep1_state() {
		return step1_state;
	}
	public void setStep1_state(Integer step1_state) {
		this.step1_state = step1_state;
	}
	public Integer getStep1_quantity() {
		return step1_quantity;
	}
	public void setStep1_quantity(Integer step1_quantity) {
		this.step1_quantity = step1_quantity;
	}
	public String getStep1_name() {
		return step1_name;
	}
	public void setStep1_name(String step1_name) {
		this.step1_name = step1_name;
	}
	public String getStep1_mac_name() {
		return step1_mac_name;
	}
	public void setStep1_mac_name(String step1_mac_name) {
		this.step1_mac_name = step1_mac_name;
	}
	public Integer getStep2_state() {
		return step2_state;
	}
	public void setStep2_state(Integer step2_state) {
		this.step2_state = step2_state;
	}
	public Integer getStep2_quantity() {
		return step2_quantity;
	}
	public void setStep2_quantity(Integer step2_quantity) {
		this.step2_quantity = step2_quantity;
	}
	public String getStep2_name() {
		return step2_name;
	}
	public void setStep2_name(String step2_name) {
		this.step2_name = step2_name;
	}
	public String getStep2_mac_name() {
		return step2_mac_name;
	}
	public void setStep2_mac_name(String step2_mac_name) {
		this.step2_mac_name = step2_mac_name;
	}
	public Integer getStep3_state() {
		return step3_state;
	}
	public void setStep3_state(Integer step3_state) {
		this.step3_state = step3_state;
	}
	public Integer getStep3_quantity() {
		return step3_quantity;
	}
	public void setStep3_quantity(Integer step3_quantity) {
		this.step3_quantity = step3_quantity;
	}
	public String getStep3_name() {
		return step3_name;
	}
	public void setStep3_name(String step3_name) {
		this.step3_name = step3_name;
	}
	public String getStep3_mac_name() {
		return step3_mac_name;
	}
	public void setStep3_mac_name(String step3_mac_name) {
		this.step3_mac_name = step3_mac_name;
	}
	public Integer getStep4_state() {
		return step4_state;
	}
	public void setStep4_state(Integer step4_state) {
		this.step4_state = step4_state;
	}
	public Integer getStep4_quantity() {
		return step4_quantity;
	}
	public void setStep4_quantity(Integer step4_quantity) {
		this.step4_quantity = step4_quantity;
	}
	public String getStep4_name() {
		return step4_name;
	}
	public void setStep4_name(String step4_name) {
		this.step4_name = step4_name;
	}
	public String getStep4_mac_name() {
		return step4_mac_name;
	}
	public void setStep4_mac_name(String step4_mac_name) {
		this.step4_mac_name = step4_mac_name;
	}
	public Integer getStep5_state() {
		return step5_state;
	}
	public void setStep5_state(Integer step5_state) {
		this.step5_state = step5_state;
	}
	public Integer getStep5_quantity() {
		return step5_quantity;
	}
	public void setStep5_quantity(Integer step5_quantity) {
		this.step5_quantity = step5_quantity;
	}
	public String getStep5_name() {
		return step5_name;
	}
	public void setStep5_name(String step5_name) {
		this.step5_name = step5_name;
	}
	public String getStep5_mac_name() {
		return step5_mac_name;
	}
	public void setStep5_mac_name(String step5_mac_name) {
		this.step5_mac_name = step5_mac_name;
	}
	/**
	 * Stock-in count for the row as a whole, separate from the borda stock-in count above; the two
	 * are never combined here.
	 */
	public Integer getStock_in_quantity() {
		return stock_in_quantity;
	}
	public void setStock_in_quantity(Integer stock_in_quantity) {
		this.stock_in_quantity = stock_in_quantity;
	}
	public String getPress_info() {
		return press_info;
	}
	public void setPress_info(String press_info) {
		this.press_info = press_info;
	}
	public String getPt_po_no() {
		return pt_po_no;
	}
	public void setPt_po_no(String pt_po_no) {
		this.pt_po_no = pt_po_no;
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
	public String getStep_name_cur() {
		return step_name_cur;
	}
	public void setStep_name_cur(String step_name_cur) {
		this.step_name_cur = step_name_cur;
	}
	public Integer getOrg_id() {
		return org_id;
	}
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}
	public String getSch_no() {
		return sch_no;
	}
	public void setSch_no(String sch_no) {
		this.sch_no = sch_no;
	}
	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	public Date getWork_date() {
		return work_date;
	}
	public void setWork_date(Date work_date) {
		this.work_date = work_date;
	}
	public String getBand_name() {
		return band_name;
	}
	public void setBand_name(String band_name) {
		this.band_name = band_name;
	}
	/**
	 * create_date and create_user are set by whoever builds the row; nothing in this class fills
	 * them automatically.
	 */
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
	/**
	 * Free text, stored as given, including null or an empty string.
	 */
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

	
}
