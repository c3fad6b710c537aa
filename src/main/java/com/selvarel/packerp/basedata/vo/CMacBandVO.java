/*
 * Carries one band row for the record keyed by c_mac_id within an org_id: a position number and
 * name, a salary scale and a head count. It only holds values, through plain getters and setters
 * with no checks.
 */
package com.selvarel.packerp.basedata.vo;

import com.selvarel.packerp.common.vo.BaseVO;

public class CMacBandVO extends BaseVO {
    private Integer c_mac_band_id;
    private Integer c_mac_id;
    private Integer org_id;

    private String position_no;//职位编号
    private String position;        //职位名称
    /**
     * Primitive double, so it reads 0.0 when never set and cannot hold null, unlike the Integer
     * fields beside it.
     */
    private double salary_scale;
    /**
     * Integer, so it stays null until set; a caller unboxing it to int must handle that case
     * first.
     */
    private Integer person_count;

    public Integer getC_mac_band_id() {
        return c_mac_band_id;
    }

    public void setC_mac_band_id(Integer c_mac_band_id) {
        this.c_mac_band_id = c_mac_band_id;
    }

    public Integer getOrg_id() {
        return org_id;
    }

    public void setOrg_id(Integer org_id) {
        this.org_id = org_id;
    }

    public Integer getC_mac_id() {
        return c_mac_id;
    }

    public void setC_mac_id(Integer c_mac_id) {
        this.c_mac_id = c_mac_id;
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

    public Integer getPerson_count() {
        return person_count;
    }

    public void setPerson_count(Integer person_count) {
        this.person_count = person_count;
    }
}
