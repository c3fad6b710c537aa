/*
 * Holds one flattened work-data row as a mutable bean: each private field has a getter that
 * returns it and a setter that overwrites it, with no validation, conversion or derived values.
 * Besides its own fields it repeats each field of SWorkDataVO except version, so one object can
 * carry both sets at once. No method reads one field to fill another, so callers must keep related
 * fields consistent themselves.
 */
package com.selvarel.packerp.pp.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

/**
 * Extends BaseVO, whereas SWorkDataVO implements Serializable directly. The two share fifteen
 * fields of matching name and type, from s_work_data_id to create_user, so values can be copied
 * across field by field.
 */
public class SWorkDataListVO extends BaseVO {

	/**
	 * The ids here are boxed Integer, so a freshly built object returns null from each Integer
	 * getter declared in this class until its setter is called.
	 */
	private Integer s_work_data_deti_id;
	
	private Integer c_step_id;
	
	private Integer s_order_id;
	
	private Integer org_id;

	/**
	 * Matches SWorkDataVO's s_work_data_id. s_work_data_id_1 further down is a separate field, and
	 * setting one never changes the other.
	 */
	private Integer s_work_data_id;

	private Integer index_no;
	
	private String ptname_st;

	private String po_no;

	private Integer order_quantity;

	/**
	 * Date is mutable, and the getter and setter pass the same instance through. Changing the
	 * returned Date therefore changes this object's value too, and the same holds for each Date
	 * field here.
	 */
	private Date deli_date;

	private String mt_no;

	private String mt_name;

	private String mt_size;

	private String unit_no;
	
	private String unit_no_ass;
	
	/**
	 * A primitive double, unlike the Integer fields: it cannot be null and defaults to 0.0, so an
	 * unset scale and a real zero look the same to callers.
	 */
	private double unit_scale_ass;

	/**
	 * On a new object getWork_quantity() returns null while getWork_quantity_ass() returns 0.0.
	 * Code that unboxes this value into an int must check for null first, or it throws
	 * NullPointerException.
	 */
	private Integer work_quantity;
	
	/**
	 * Set independently of work_quantity; nothing here relates the two counts.
	 */
	private Integer bad_quantity;
	 
	private double work_quantity_ass;

	private String step_no;

	private String step_name;

	/**
	 * Held as a String, not a Date like work_date, so no format is parsed or checked; the text
	 * given to the setter comes back unchanged.
	 */
	private String start_time;

	private String end_time;

	/**
	 * work_time and stop_time are separate Integer fields, and neither is computed from start_time
	 * and end_time here.
	 */
	private Integer work_time;

	private Integer stop_time;

	/**
	 * price, amount and ms default to 0.0. amount is stored as given and is not computed from
	 * price and a quantity in this class.
	 */
	private double price;

	private double amount;

	private double ms;

	private String remark;

	private String work_spec;

	private String bad_info;

	/**
	 * An Integer holds whole numbers only, so a value such as 2.5 must be rounded or scaled before
	 * it can be set.
	 */
	private Integer bad_quantity_pre;
	
	private Integer qm_work_quantity;  //品质输入数量
	
	private Integer qm_bad_quantity;  //品质输入不良数
	
	/**
	 * Like bad_quantity_pre this is an Integer, so a value such as 2.5 cannot be stored without
	 * rounding or scaling it first.
	 */
	private Integer qm_bad_quantity_pre;  //品质输入不良率

	private String user_no_qm;
	
	/**
	 * Its allowed values are not defined in this class. qm_check_date, user_no_qm and qm_info are
	 * set separately, so nothing here ties a check value to its date or user.
	 */
	private Integer qm_check;
	
	private Date qm_check_date;
	
	private String qm_info;
	
	/**
	 * These are separate id and org fields beside s_work_data_id and org_id. This class never
	 * copies one pair into the other, so a caller filling a row must set each pair it needs.
	 */
	private Integer s_work_data_id_1;
	
	private Integer org_id_1;
	
	private String work_no;
	
	private Integer state;
	
	private Date work_date;
	
	private String mac_no;
	
	private String mac_name;
	
	private String band_no;
	
	private String band_name;
	
	private String work_user_no;
	
	private String work_user_name;
	
	/**
	 * total_quantity is a double while work_quantity is an Integer. Moving a total into
	 * work_quantity needs an explicit narrowing cast that drops the fraction, so 12.7 becomes 12.
	 */
	private double total_quantity;
	
	private double total_quantity_ass;
	
	private Date create_date;
	
	private String create_user;
	
	private Integer pkg_count;
	
	private String batch_no;
	
	private String pt_po_no;
	
	private String pt_item_no;
	
	/**
	 * work_spec_1 and bad_info_1 sit beside work_spec and bad_info with the same String type, but
	 * they are independent, and reading one never returns the other.
	 */
	private String work_spec_1;
	
	private String bad_info_1;

	public Integer getS_work_data_deti_id() {
		return s_work_data_deti_id;
	}

	public void setS_work_data_deti_id(Integer s_work_data_deti_id) {
		this.s_work_data_deti_id = s_work_data_deti_id;
	}

	public Integer getC_step_id() {
		return c_step_id;
	}

	public void setC_step_id(Integer c_step_id) {
		this.c_step_id = c_step_id;
	}

	public Integer getS_order_id() {
		return s_order_id;
	}

	public void setS_order_id(Integer s_order_id) {
		this.s_order_id = s_order_id;
	}

	public Integer getOrg_id() {
		return org_id;
	}

	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	public Integer getS_work_data_id() {
		return s_work_data_id;
	}

	public void setS_work_data_id(Integer s_work_data_id) {
		this.s_work_data_id = s_work_data_id;
	}

	public Integer getIndex_no() {
		return index_no;
	}

	public void setIndex_no(Integer index_no) {
		this.index_no = index_no;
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

	public Date getDeli_date() {
		return deli_date;
	}

	public void setDeli_date(Date deli_date) {
		this.deli_date = deli_date;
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

	public Integer getWork_quantity() {
		return work_quantity;
	}

	public void setWork_quantity(Integer work_quantity) {
		this.work_quantity = work_quantity;
	}

	public Integer getBad_quantity() {
		return bad_quantity;
	}

	public void setBad_quantity(Integer bad_quantity) {
		this.bad_quantity = bad_quantity;
	}

	public double getWork_quantity_ass() {
		return work_quantity_ass;
	}

	public void setWork_quantity_ass(double work_quantity_ass) {
		this.work_quantity_ass = work_quantity_ass;
	}

	public String getStep_no() {
		return step_no;
	}

	public void setStep_no(String step_no) {
		this.step_no = step_no;
	}

	public String getStep_name() {
		return step_name;
	}

	public void setStep_name(String step_name) {
		this.step_name = step_name;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public Integer getWork_time() {
		return work_time;
	}

	public void setWork_time(Integer work_time) {
		this.work_time = work_time;
	}

	public Integer getStop_time() {
		return stop_time;
	}

	public void setStop_time(Integer stop_time) {
		this.stop_time = stop_time;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getMs() {
		return ms;
	}

	public void setMs(double ms) {
		this.ms = ms;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getWork_spec() {
		return work_spec;
	}

	public void setWork_spec(String work_spec) {
		this.work_spec = work_spec;
	}
	
	public String getBad_info() {
		return bad_info;
	}

	public void setBad_info(String bad_info) {
		this.bad_info = bad_info;
	}
	
	public Integer getBad_quantity_pre() {
		return bad_quantity_pre;
	}

	public void setBad_quantity_pre(Integer bad_quantity_pre) {
		this.bad_quantity_pre = bad_quantity_pre;
	}

	public Integer getQm_work_quantity() {
		return qm_work_quantity;
	}

	public void setQm_work_quantity(Integer qm_work_quantity) {
		this.qm_work_quantity = qm_work_quantity;
	}

	public Integer getQm_bad_quantity() {
		return qm_bad_quantity;
	}

	public void setQm_bad_quantity(Integer qm_bad_quantity) {
		this.qm_bad_quantity = qm_bad_quantity;
	}

	public Integer getQm_bad_quantity_pre() {
		return qm_bad_quantity_pre;
	}

	public void setQm_bad_quantity_pre(Integer qm_bad_quantity_pre) {
		this.qm_bad_quantity_pre = qm_bad_quantity_pre;
	}

	public String getUser_no_qm() {
		return user_no_qm;
	}

	public void setUser_no_qm(String user_no_qm) {
		this.user_no_qm = user_no_qm;
	}

	public Integer getQm_check() {
		return qm_check;
	}

	public void setQm_check(Integer qm_check) {
		this.qm_check = qm_check;
	}

	public Date getQm_check_date() {
		return qm_check_date;
	}

	public void setQm_check_date(Date qm_check_date) {
		this.qm_check_date = qm_check_date;
	}

	public String getQm_info() {
		return qm_info;
	}

	public void setQm_info(String qm_info) {
		this.qm_info = qm_info;
	}

	public Integer getS_work_data_id_1() {
		return s_work_data_id_1;
	}

	public void setS_work_data_id_1(Integer s_work_data_id_1) {
		this.s_work_data_id_1 = s_work_data_id_1;
	}

	public Integer getOrg_id_1() {
		return org_id_1;
	}

	public void setOrg_id_1(Integer org_id_1) {
		this.org_id_1 = org_id_1;
	}

	public String getWork_no() {
		return work_no;
	}

	public void setWork_no(String work_no) {
		this.work_no = work_no;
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

	public String getMac_no() {
		return mac_no;
	}

	public void setMac_no(String mac_no) {
		this.mac_no = mac_no;
	}

	public String getMac_name() {
		return mac_name;
	}

	public void setMac_name(String mac_name) {
		this.mac_name = mac_name;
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

	public String getWork_user_no() {
		return work_user_no;
	}

	public void setWork_user_no(String work_user_no) {
		this.work_user_no = work_user_no;
	}

	public String getWork_user_name() {
		return work_user_name;
	}

	public void setWork_user_name(String work_user_name) {
		this.work_user_name = work_user_name;
	}

	public double getTotal_quantity() {
		return total_quantity;
	}

	public void setTotal_quantity(double total_quantity) {
		this.total_quantity = total_quantity;
	}

	public double getTotal_quantity_ass() {
		return total_quantity_ass;
	}

	public void setTotal_quantity_ass(double total_quantity_ass) {
		this.total_quantity_ass = total_quantity_ass;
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

	public Integer getPkg_count() {
		return pkg_count;
	}

	public void setPkg_count(Integer pkg_count) {
		this.pkg_count = pkg_count;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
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

	public String getWork_spec_1() {
		return work_spec_1;
	}

	public void setWork_spec_1(String work_spec_1) {
		this.work_spec_1 = work_spec_1;
	}

	public String getBad_info_1() {
		return bad_info_1;
	}

	/**
	 * Like each setter here it assigns the argument as is, so passing null clears the field.
	 */
	public void setBad_info_1(String bad_info_1) {
		this.bad_info_1 = bad_info_1;
	}

}
