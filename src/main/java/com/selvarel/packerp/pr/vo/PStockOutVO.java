/*
 * Plain data holder for a record keyed by p_stock_out_id. It holds several no/name field pairs,
 * such as dept_no with dept_name and stock_out_user_no with stock_out_user_name, and exposes every
 * field through a bare getter and setter. All fields are reference types, so each starts as null,
 * and every setter stores whatever it receives.
 */
package com.selvarel.packerp.pr.vo;

import java.util.Date;

public class PStockOutVO {
    private Integer p_stock_out_id;
    private Integer org_id;
    /**
     * g_dept_id, dept_no and dept_name are set separately, and nothing here keeps them in
     * agreement.
     */
    private Integer g_dept_id;
    private String stock_no;
    private Date stock_date;
    private String dept_no;
    private String dept_name;
    /**
     * A nullable Integer with no check on allowed values.
     */
    private Integer state;
    private String stock_remark;
    private String create_user;
    private Date create_date;
    /**
     * Only stored and returned; nothing in this class compares or increments it.
     */
    private Integer version;
    /**
     * band_no/band_name and mac_no/mac_name also appear in PPastockVO with the same types, but the
     * two classes are not related by inheritance.
     */
    private String band_no;
    private String band_name;
    private String mac_no;
    private String mac_name;
    private String stock_out_user_no;
    private String stock_out_user_name;

    /**
     * The band_no through mac_name accessors come ahead of those for fields declared earlier.
     * Their order has no effect on behaviour.
     */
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

    public Integer getP_stock_out_id() {
        return p_stock_out_id;
    }

    public void setP_stock_out_id(Integer p_stock_out_id) {
        this.p_stock_out_id = p_stock_out_id;
    }

    public Integer getOrg_id() {
        return org_id;
    }

    public void setOrg_id(Integer org_id) {
        this.org_id = org_id;
    }

    public Integer getG_dept_id() {
        return g_dept_id;
    }

    public void setG_dept_id(Integer g_dept_id) {
        this.g_dept_id = g_dept_id;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getStock_no() {
        return stock_no;
    }

    public void setStock_no(String stock_no) {
        this.stock_no = stock_no;
    }

    public Date getStock_date() {
        return stock_date;
    }

    public void setStock_date(Date stock_date) {
        this.stock_date = stock_date;
    }

    public String getDept_no() {
        return dept_no;
    }

    public void setDept_no(String dept_no) {
        this.dept_no = dept_no;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getStock_remark() {
        return stock_remark;
    }

    public void setStock_remark(String stock_remark) {
        this.stock_remark = stock_remark;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes this object's
     * create_date.
     */
    public Date getCreate_date() {
        return create_date;
    }

    public void setCreate_date(Date create_date) {
        this.create_date = create_date;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getStock_out_user_no() {
        return stock_out_user_no;
    }

    public void setStock_out_user_no(String stock_out_user_no) {
        this.stock_out_user_no = stock_out_user_no;
    }

    public String getStock_out_user_name() {
        return stock_out_user_name;
    }

    public void setStock_out_user_name(String stock_out_user_name) {
        this.stock_out_user_name = stock_out_user_name;
    }
}
