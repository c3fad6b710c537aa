/*
 * Holds one step of an order: its keys, position, step and machine identifiers, preparation time,
 * work description and loss, plus reported quantities and work start and end times. It only stores
 * and returns values, and every field is a reference type that is null until set. Nothing ties the
 * fields together, so the class does not order steps, check dates or balance quantities.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class SOrderStepVO extends BaseVO{
	
	private Integer s_order_step_id;
	private Integer org_id;
	private Integer s_order_id;
	private Integer c_step_id;
	/**
	 * The index is stored as given, and this class neither sorts steps by it nor checks for gaps
	 * or duplicates.
	 */
	private Integer step_index;
	private String step_no;
	private String step_name;
	private String mac_no;
	private String mac_name;
	/**
	 * No unit is fixed here for this value; it is just the Integer the caller stores.
	 */
	private Integer ready_time;
	private String work_desc;
	private Integer step_loss;
	
	//设备回报信息
	private Integer quantity_req;
	/**
	 * Good and bad counts are not summed or checked against quantity_req or quantity_plan. For
	 * example, 90 good and 10 bad do not set either of those to 100.
	 */
	private Integer quantity_good;
	private Integer quantity_bad;
	/**
	 * Start and end are independent, and nothing ensures that end comes after start. Each getter
	 * returns the stored Date itself rather than a copy.
	 */
	private Date work_date_start;
	private Date work_date_end;
	private Integer quantity_plan;
	
	public Integer getS_order_step_id() {
		return s_order_step_id;
	}
	public void setS_order_step_id(Integer s_order_step_id) {
		this.s_order_step_id = s_order_step_id;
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
	public Integer getC_step_id() {
		return c_step_id;
	}
	public void setC_step_id(Integer c_step_id) {
		this.c_step_id = c_step_id;
	}
	public Integer getStep_index() {
		return step_index;
	}
	public void setStep_index(Integer step_index) {
		this.step_index = step_index;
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
	public Integer getReady_time() {
		return ready_time;
	}
	public void setReady_time(Integer ready_time) {
		this.ready_time = ready_time;
	}

	public String getWork_desc() {
		return work_desc;
	}
	public void setWork_desc(String work_desc) {
		this.work_desc = work_desc;
	}
	public Integer getStep_loss() {
		return step_loss;
	}
	public void setStep_loss(Integer step_loss) {
		this.step_loss = step_loss;
	}
	public Integer getQuantity_req() {
		return quantity_req;
	}
	public void setQuantity_req(Integer quantity_req) {
		this.quantity_req = quantity_req;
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
	public Integer getQuantity_plan() {
		return quantity_plan;
	}
	public void setQuantity_plan(Integer quantity_plan) {
		this.quantity_plan = quantity_plan;
	}
	
	
}
