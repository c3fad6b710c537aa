/*
 * Links one step, by c_step_id, to the record keyed by c_mac_id within an org_id, and carries the
 * step number and name next to the ids. It is a plain holder whose setters store what they are
 * given without checks.
 */
package com.selvarel.packerp.basedata.vo;

import com.selvarel.packerp.common.vo.BaseVO;

public class CMacStepVO extends BaseVO {
	/**
	 * Fixed stream version for serialization; changing it makes instances serialized before the
	 * change fail to deserialize.
	 */
	private static final long serialVersionUID = 5560121057695116611L;
	
    private Integer c_mac_step_id;
    private Integer c_mac_id;
    /**
     * The step number and name below are stored separately and are not derived from this id by
     * this class.
     */
    private Integer c_step_id;
    private Integer org_id;

    private String step_no;//工序编号
    private String step_name;//工序名称

    public Integer getC_mac_step_id() {
        return c_mac_step_id;
    }

    public void setC_mac_step_id(Integer c_mac_step_id) {
        this.c_mac_step_id = c_mac_step_id;
    }

    public Integer getC_step_id() {
        return c_step_id;
    }

    public void setC_step_id(Integer c_step_id) {
        this.c_step_id = c_step_id;
    }

    public Integer getC_mac_id() {
        return c_mac_id;
    }

    public void setC_mac_id(Integer c_mac_id) {
        this.c_mac_id = c_mac_id;
    }

    public Integer getOrg_id() {
        return org_id;
    }

    public void setOrg_id(Integer org_id) {
        this.org_id = org_id;
    }

    public String getStep_name() {
        return step_name;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public String getStep_no() {
        return step_no;
    }

    public void setStep_no(String step_no) {
        this.step_no = step_no;
    }
}
