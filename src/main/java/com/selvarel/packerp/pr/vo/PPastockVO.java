/*
 * Plain data holder for one record keyed by p_pastock_id. It extends BaseVO and exposes each
 * private field through a matching getter and setter, with no validation or conversion. Most
 * numeric fields are Integer, so an unset value reads as null. pa_denstiy is a primitive double
 * and reads 0.0 when never set.
 */
package com.selvarel.packerp.pr.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class PPastockVO extends BaseVO {
    private Integer p_pastock_id;
    private Integer org_id;
    private Integer c_partner_id;
    /**
     * A nullable Integer with no range check; the setter accepts any value, including null.
     */
    private Integer state;
    /**
     * The Date fields keep the reference they are given, and their getters return that same
     * mutable object. Changing the returned Date therefore changes this record.
     */
    private Date stock_date;
    private String mac_no;
    private String mac_name;
    private String band_no;
    private String band_name;
    private String cor_mac;
    private String st_batch_no;
    private String ptname_st;
    private String pa_type;
    private String pa_name;
    private Integer unit_weight;
    private Integer pa_width;
    private Integer pa_mid;
    /**
     * Unlike the Integer fields around it, this primitive double can never be null and defaults to
     * 0.0. A missing value cannot be told apart from a real zero.
     */
    private double pa_denstiy;
    private Integer stock_quantity;
    private Date back_date;
    /**
     * pa_mid_back and stock_quantity_back sit beside pa_mid and stock_quantity, but nothing in
     * this class relates them or checks them against each other.
     */
    private Integer pa_mid_back;
    private Integer stock_quantity_back;
    private String remark;
    private String create_user;
    private Date create_date;
    /**
     * Only stored and returned; this class does nothing else with it.
     */
    private Integer ref_stock_id;
    /**
     * An Integer rather than a Boolean, so any number or null can be stored.
     */
    private Integer first_out;
    /**
     * A wrapper Boolean, so it starts as null rather than false. A caller that tests it with if
     * (getSelect()) gets a NullPointerException when a null is unboxed.
     */
    private Boolean isSelect;

    public Integer getFirst_out() {
        return first_out;
    }

    public void setFirst_out(Integer first_out) {
        this.first_out = first_out;
    }

    /**
     * The accessors are named getSelect and setSelect, so JavaBeans-style introspection sees a
     * property called select, not isSelect.
     */
    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public Integer getP_pastock_id() {
        return p_pastock_id;
    }

    public void setP_pastock_id(Integer p_pastock_id) {
        this.p_pastock_id = p_pastock_id;
    }

    public Integer getOrg_id() {
        return org_id;
    }

    public void setOrg_id(Integer org_id) {
        this.org_id = org_id;
    }

    public Integer getC_partner_id() {
        return c_partner_id;
    }

    public void setC_partner_id(Integer c_partner_id) {
        this.c_partner_id = c_partner_id;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Date getStock_date() {
        return stock_date;
    }

    public void setStock_date(Date stock_date) {
        this.stock_date = stock_date;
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

    public String getCor_mac() {
        return cor_mac;
    }

    public void setCor_mac(String cor_mac) {
        this.cor_mac = cor_mac;
    }

    public String getSt_batch_no() {
        return st_batch_no;
    }

    public void setSt_batch_no(String st_batch_no) {
        this.st_batch_no = st_batch_no;
    }

    public String getPtname_st() {
        return ptname_st;
    }

    public void setPtname_st(String ptname_st) {
        this.ptname_st = ptname_st;
    }

    public String getPa_type() {
        return pa_type;
    }

    public void setPa_type(String pa_type) {
        this.pa_type = pa_type;
    }

    public String getPa_name() {
        return pa_name;
    }

    public void setPa_name(String pa_name) {
        this.pa_name = pa_name;
    }

    public Integer getUnit_weight() {
        return unit_weight;
    }

    public void setUnit_weight(Integer unit_weight) {
        this.unit_weight = unit_weight;
    }

    public Integer getPa_width() {
        return pa_width;
    }

    public void setPa_width(Integer pa_width) {
        this.pa_width = pa_width;
    }

    public Integer getPa_mid() {
        return pa_mid;
    }

    public void setPa_mid(Integer pa_mid) {
        this.pa_mid = pa_mid;
    }

    public double getPa_denstiy() {
        return pa_denstiy;
    }

    public void setPa_denstiy(double pa_denstiy) {
        this.pa_denstiy = pa_denstiy;
    }

    public Integer getStock_quantity() {
        return stock_quantity;
    }

    public void setStock_quantity(Integer stock_quantity) {
        this.stock_quantity = stock_quantity;
    }

    public Date getBack_date() {
        return back_date;
    }

    public void setBack_date(Date back_date) {
        this.back_date = back_date;
    }

    public Integer getPa_mid_back() {
        return pa_mid_back;
    }

    public void setPa_mid_back(Integer pa_mid_back) {
        this.pa_mid_back = pa_mid_back;
    }

    public Integer getStock_quantity_back() {
        return stock_quantity_back;
    }

    public void setStock_quantity_back(Integer stock_quantity_back) {
        this.stock_quantity_back = stock_quantity_back;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public Date getCreate_date() {
        return create_date;
    }

    public void setCreate_date(Date create_date) {
        this.create_date = create_date;
    }

    public Integer getRef_stock_id() {
        return ref_stock_id;
    }

    public void setRef_stock_id(Integer ref_stock_id) {
        this.ref_stock_id = ref_stock_id;
    }
}
