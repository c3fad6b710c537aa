/*
 * Mutable bean for one process step record, holding ids, the business type id beside its display
 * name, a step number and name, a loss scale and a work description tag, each exposed by an
 * unchecked getter and setter.
 */
package com.selvarel.packerp.pp.vo;

public class CStepVO {

	private Integer c_step_id;
	private Integer org_id;
	private Integer g_biztype_id; //业务类型
	private String biztype_name;//业务类型名称
	private String step_no;
	private String step_name;
	/**
	 * Unlike the boxed ids, this is a primitive double: it defaults to 0.0 and can never be null,
	 * so an unset scale and an explicit zero look the same.
	 */
	private double step_loss_scale;
	private String work_desc_tag;
	
	public Integer getC_step_id() {
		return c_step_id;
	}
	public void setC_step_id(Integer c_step_id) {
		this.c_step_id = c_step_id;
	}
	public Integer getOrg_id() {
		return org_id;
	}
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}
	public Integer getG_biztype_id() {
		return g_biztype_id;
	}
	public void setG_biztype_id(Integer g_biztype_id) {
		this.g_biztype_id = g_biztype_id;
	}
	public String getBiztype_name() {
		return biztype_name;
	}
	public void setBiztype_name(String biztype_name) {
		this.biztype_name = biztype_name;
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
	public double getStep_loss_scale() {
		return step_loss_scale;
	}
	public void setStep_loss_scale(double step_loss_scale) {
		this.step_loss_scale = step_loss_scale;
	}
	public String getWork_desc_tag() {
		return work_desc_tag;
	}
	public void setWork_desc_tag(String work_desc_tag) {
		this.work_desc_tag = work_desc_tag;
	}

		
}
