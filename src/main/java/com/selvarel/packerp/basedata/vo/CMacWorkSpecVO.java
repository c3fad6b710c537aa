/*
 * Holds one work specification text for the record keyed by c_mac_id in an org_id, plus its own
 * id. Getters and setters pass values straight through, and every field starts null.
 */
package com.selvarel.packerp.basedata.vo;

import com.selvarel.packerp.common.vo.BaseVO;

public class CMacWorkSpecVO extends BaseVO {
    private Integer c_mac_work_spec_id;
    private Integer c_mac_id;
    private Integer org_id;
    /**
     * Free text with no length or format check here.
     */
    private String work_spec;

    public Integer getC_mac_work_spec_id() {
        return c_mac_work_spec_id;
    }

    public void setC_mac_work_spec_id(Integer c_mac_work_spec_id) {
        this.c_mac_work_spec_id = c_mac_work_spec_id;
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

    public String getWork_spec() {
        return work_spec;
    }

    public void setWork_spec(String work_spec) {
        this.work_spec = work_spec;
    }
}
