/*
 * Gathers one partner into a flat row: ids, names, type and state, department, sales and service
 * owners, invoice, payment and due-date labels, pricing and area settings, a location and a tax
 * rate, with who created it and when. Every member is a private field with a plain getter and
 * setter, so the class adds no rules of its own, and the values and their consistency come from
 * whoever fills it. Codes and their names travel as separate String pairs, and nothing here keeps
 * a pair in step.
 */
package com.selvarel.packerp.basedata.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class CPartnerListVO extends BaseVO {
    /**
     * Fixed stream version; changing it breaks deserialization of instances written before the
     * change.
     */
    private static final long serialVersionUID = 8273330141537510172L;
    /**
     * Null until set, like the other Integer counters here; unboxing it to int without a check
     * throws NullPointerException.
     */
    private Integer dis_len;
    /**
     * Longitude and latitude are kept as Strings, so no numeric range or format is checked; parse
     * them before any arithmetic.
     */
    private String lng;
    private String lat;

    private Integer price_dot_count;//标准单价计价点个数
    private Integer area_dot_count;//标准面积计算点个数
    private Integer sing_price_count;
    private Integer price_dot_type;//计价点类型
    private Integer print_price;//是否打印单价数量金额大写
    /**
     * Accessor names follow this spelling, so renaming the field also means renaming getFree_sacle
     * and setFree_sacle.
     */
    private Integer free_sacle;
    private Integer quantity_require;
    private String inv_type_no;//发票类型编号
    private String inv_type_name;//发票类型
    /**
     * The payment type code and name, like the invoice type pair above, are independent fields;
     * setting one does not update the other.
     */
    private String pay_type_no;
    private String pay_type_name;
    private String duedate_name;


    /**
     * Numeric key; pt_id further down is a separate String and is not derived from it here.
     */
    private Integer c_partner_id;
    private Integer c_partner_type_id;
    private Integer g_dept_id;
    private Integer org_id;
    private String pt_type_name;
    /**
     * pt_type and pt_type_name are stored apart, so the name does not follow when only the type
     * number changes.
     */
    private Integer pt_type;
    /**
     * Integer, so an unset state is null, not 0.
     */
    private Integer state;
    private String pt_id;
    private String ptname_st;
    private String ptname_qk;    //简称
    private String ptname_all;
    private String dept_no;
    private String dept_name;
    private String sale_no;
    /**
     * Sales and service people each come as a number and name pair, the same way the department
     * does.
     */
    private String sale_name;
    private String service_no;
    private String service_name;
    private String create_user;
    /**
     * setCreate_date keeps the Date object it is passed and getCreate_date returns that same
     * object, so a change made through either reference changes this record.
     */
    private Date create_date;
    /**
     * Primitive double, so a partner with no rate set reads 0.0 rather than null, and callers
     * cannot tell an unset rate from a zero rate.
     */
    private double tax_rate;

    public Integer getDis_len() {
        return dis_len;
    }

    public void setDis_len(Integer dis_len) {
        this.dis_len = dis_len;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public Integer getPrice_dot_count() {
        return price_dot_count;
    }

    public void setPrice_dot_count(Integer price_dot_count) {
        this.price_dot_count = price_dot_count;
    }

    public Integer getArea_dot_count() {
        return area_dot_count;
    }

    public void setArea_dot_count(Integer area_dot_count) {
        this.area_dot_count = area_dot_count;
    }

    public Integer getSing_price_count() {
        return sing_price_count;
    }

    public void setSing_price_count(Integer sing_price_count) {
        this.sing_price_count = sing_price_count;
    }

    public Integer getPrice_dot_type() {
        return price_dot_type;
    }

    public void setPrice_dot_type(Integer price_dot_type) {
        this.price_dot_type = price_dot_type;
    }

    public Integer getPrint_price() {
        return print_price;
    }

    public void setPrint_price(Integer print_price) {
        this.print_price = print_price;
    }

    public Integer getFree_sacle() {
        return free_sacle;
    }

    public void setFree_sacle(Integer free_sacle) {
        this.free_sacle = free_sacle;
    }

    public Integer getQuantity_require() {
        return quantity_require;
    }

    public void setQuantity_require(Integer quantity_require) {
        this.quantity_require = quantity_require;
    }

    public String getInv_type_no() {
        return inv_type_no;
    }

    public void setInv_type_no(String inv_type_no) {
        this.inv_type_no = inv_type_no;
    }

    public String getInv_type_name() {
        return inv_type_name;
    }

    public void setInv_type_name(String inv_type_name) {
        this.inv_type_name = inv_type_name;
    }

    public Integer getC_partner_id() {
        return c_partner_id;
    }

    public void setC_partner_id(Integer c_partner_id) {
        this.c_partner_id = c_partner_id;
    }

    public Integer getC_partner_type_id() {
        return c_partner_type_id;
    }

    public void setC_partner_type_id(Integer c_partner_type_id) {
        this.c_partner_type_id = c_partner_type_id;
    }

    public Integer getG_dept_id() {
        return g_dept_id;
    }

    public void setG_dept_id(Integer g_dept_id) {
        this.g_dept_id = g_dept_id;
    }

    public Integer getOrg_id() {
        return org_id;
    }

    public void setOrg_id(Integer org_id) {
        this.org_id = org_id;
    }

    public String getPt_type_name() {
        return pt_type_name;
    }

    public void setPt_type_name(String pt_type_name) {
        this.pt_type_name = pt_type_name;
    }

    public Integer getPt_type() {
        return pt_type;
    }

    public void setPt_type(Integer pt_type) {
        this.pt_type = pt_type;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getPt_id() {
        return pt_id;
    }

    public void setPt_id(String pt_id) {
        this.pt_id = pt_id;
    }

    public String getPtname_st() {
        return ptname_st;
    }

    public void setPtname_st(String ptname_st) {
        this.ptname_st = ptname_st;
    }

    public String getPtname_qk() {
        return ptname_qk;
    }

    public void setPtname_qk(String ptname_qk) {
        this.ptname_qk = ptname_qk;
    }

    public String getPtname_all() {
        return ptname_all;
    }

    public void setPtname_all(String ptname_all) {
        this.ptname_all = ptname_all;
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

    public String getSale_no() {
        return sale_no;
    }

    public void setSale_no(String sale_no) {
        this.sale_no = sale_no;
    }

    public String getSale_name() {
        return sale_name;
    }

    public void setSale_name(String sale_name) {
        this.sale_name = sale_name;
    }

    public String getService_no() {
        return service_no;
    }

    public void setService_no(String service_no) {
        this.service_no = service_no;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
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

    public double getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(double tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getPay_type_no() {
        return pay_type_no;
    }

    public void setPay_type_no(String pay_type_no) {
        this.pay_type_no = pay_type_no;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    /**
     * Only the due-date name is held; there is no matching code field.
     */
    public String getDuedate_name() {
        return duedate_name;
    }

    public void setDuedate_name(String duedate_name) {
        this.duedate_name = duedate_name;
    }

}
