/*
 * A mutable bean for one worker entry. It has its own id plus s_work_data_id and org_id, which
 * have the same Integer type as in SWorkDataVO, and each getter returns its field while each
 * setter overwrites it without checks.
 */
package com.selvarel.packerp.pp.vo;

import com.selvarel.packerp.common.vo.BaseVO;

public class SWorkDataUserVO extends BaseVO {
	
	private Integer s_work_data_user_id;
	
	private Integer s_work_data_id;
	
	private Integer org_id;
	
	private String position_no;
	
	private String position;
	
	/**
	 * salary_scale and work_amount are primitive doubles that default to 0.0. work_amount is
	 * stored as given and is not computed from salary_scale here.
	 */
	private double salary_scale;
	
	private String worker_no;
	
	private String worker_name;
	
	private double work_amount;

	public Integer getS_work_data_user_id() {
		return s_work_data_user_id;
	}

	public void setS_work_data_user_id(Integer s_work_data_user_id) {
		this.s_work_data_user_id = s_work_data_user_id;
	}

	public Integer getS_work_data_id() {
		return s_work_data_id;
	}

	public void setS_work_data_id(Integer s_work_data_id) {
		this.s_work_data_id = s_work_data_id;
	}

	public Integer getOrg_id() {
		return org_id;
	}

	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	public String getPosition_no() {
		return position_no;
	}

	public void setPosition_no(String position_no) {
		this.position_no = position_no;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public double getSalary_scale() {
		return salary_scale;
	}

	public void setSalary_scale(double salary_scale) {
		this.salary_scale = salary_scale;
	}

	public String getWorker_no() {
		return worker_no;
	}

	public void setWorker_no(String worker_no) {
		this.worker_no = worker_no;
	}

	public String getWorker_name() {
		return worker_name;
	}

	public void setWorker_name(String worker_name) {
		this.worker_name = worker_name;
	}

	public double getWork_amount() {
		return work_amount;
	}

	public void setWork_amount(double work_amount) {
		this.work_amount = work_amount;
	}
	
}
