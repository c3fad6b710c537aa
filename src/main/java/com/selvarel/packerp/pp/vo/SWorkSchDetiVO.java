/*
 * A mutable bean carrying one row of schedule detail data: each private field has a getter that
 * returns it and a setter that overwrites it, with no validation or derived values. Many fields
 * match SWorkDataListVO in name and type, such as index_no, po_no, the mt_ and unit fields,
 * step_no and step_name, so values can be copied across field by field.
 */
package com.selvarel.packerp.pp.vo;

import java.util.Date;

/**
 * Unlike the other beans here, it neither extends BaseVO nor implements Serializable, so it cannot
 * be passed where either type is required.
 */
public class SWorkSchDetiVO {
	
	private Integer s_work_sch_deti_id;
	
	private Integer org_id;
	
	/**
	 * s_order_step_id, s_order_id and s_work_sch_id are plain Integer ids, and nothing here checks
	 * that they agree with each other.
	 */
	private Integer s_order_step_id;
	
	private Integer s_order_id;
	 
	private Integer s_work_sch_id;
	
	/**
	 * work_state, emg_type and data_from are Integer fields whose allowed values are not defined
	 * in this class; each is null until set.
	 */
	private Integer work_state;
	
	private Integer index_no;
	
	private Integer emg_type;
	
	private String ptname_st;
	
	private String po_no;
	
	private Integer order_quantity;
	
	private Date deli_date;
	
	private String mt_no;
	
	private String mt_name;
	
	private String mt_size;
	
	private String unit_no;
	
	private String unit_no_ass;
	
	/**
	 * A primitive double that defaults to 0.0, so an unset scale reads the same as a real zero.
	 * work_quantity_ass below behaves the same way.
	 */
	private double unit_scale_ass;
	
	private String work_desc;
	
	private String step_no;
	
	private String step_name;
	
	/**
	 * work_quantity, quantity_good and quantity_bad are independent Integer fields. The class
	 * derives none of them from the others, so a caller that changes one must update the rest
	 * itself.
	 */
	private Integer work_quantity;
	
	private double work_quantity_ass;
	
	private Integer quantity_good;
	
	private Integer quantity_bad;
	
	/**
	 * Start and end are separate Date fields set independently, and this class does not compare
	 * them. The getters return the stored instances, so mutating a returned Date changes this
	 * object.
	 */
	private Date work_date_start;
	
	private Date work_date_end;
	
	/**
	 * ready_time, work_time and stop_time are Integer values with no unit stated here, and none is
	 * computed from work_date_start and work_date_end.
	 */
	private Integer ready_time;
	
	private Integer work_time;
	
	private Integer stop_time;
	
	/**
	 * Separate from stop_time despite the one-letter difference. getStop_times and getStop_time
	 * read different fields, so mixing them up returns the wrong value with no error.
	 */
	private Integer stop_times;
	
	private Integer data_from;
	
	public Integer getS_work_sch_deti_id() {
		return s_work_sch_deti_id;
	}
	
	public void setS_work_sch_deti_id(Integer s_work_sch_deti_id) {
		this.s_work_sch_deti_id = s_work_sch_deti_id;
	}
	
	public Integer getOrg_id() {
		return org_id;
	}
	
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}
	
	public Integer getS_order_step_id() {
		return s_order_step_id;
	}
	
	public void setS_order_step_id(Integer s_order_step_id) {
		this.s_order_step_id = s_order_step_id;
	}
	
	public Integer getS_order_id() {
		return s_order_id;
	}
	
	public void setS_order_id(Integer s_order_id) {
		this.s_order_id = s_order_id;
	}
	
	public Integer getS_work_sch_id() {
		return s_work_sch_id;
	}
	
	public void setS_work_sch_id(Integer s_work_sch_id) {
		this.s_work_sch_id = s_work_sch_id;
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
	
	public String getWork_desc() {
		return work_desc;
	}
	
	public void setWork_desc(String work_desc) {
		this.work_desc = work_desc;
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
	
	public Integer getWork_quantity() {
		return work_quantity;
	}
	
	public void setWork_quantity(Integer work_quantity) {
		this.work_quantity = work_quantity;
	}
	
	public double getWork_quantity_ass() {
		return work_quantity_ass;
	}
	
	public void setWork_quantity_ass(double work_quantity_ass) {
		this.work_quantity_ass = work_quantity_ass;
	}
	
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
	
	public Date getWork_date_start() {
		return work_date_start;
	}
	
	public void setWork_date_start(Date work_date_start) {
		this.work_date_start = work_date_start;
	}
	
	public Date getWork_date_end() {
		return work_date_end;
	}
	
	public void setWork_date_end(Date work_date_end) {
		this.work_date_end = work_date_end;
	}
	
	public Integer getReady_time() {
		return ready_time;
	}
	
	public void setReady_time(Integer ready_time) {
		this.ready_time = ready_time;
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
	
	public Integer getStop_times() {
		return stop_times;
	}
	
	public void setStop_times(Integer stop_times) {
		this.stop_times = stop_times;
	}
	
	public Integer getData_from() {
		return data_from;
	}
	
	/**
	 * Stores the argument as given, so null clears the field and any integer is accepted.
	 */
	public void setData_from(Integer data_from) {
		this.data_from = data_from;
	}
	
}
