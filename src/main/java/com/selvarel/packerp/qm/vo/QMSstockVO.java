/*
 * Plain data holder for one inbound quality-check record, exposed through getter and setter pairs.
 * It joins the check itself (id, number, date, state, quantity, result, remark) with fields of the
 * order and material it refers to. StockListAdapter reads it to draw a row, and IQmService returns
 * it either alone or in lists. Every numeric field is a boxed Integer, so any of them can be null
 * and callers that unbox must check first.
 */
package com.selvarel.packerp.qm.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class QMSstockVO extends BaseVO {

    /**
     * Shares its name with the int parameter that deleteStockInCheck takes.
     */
    private Integer qm_sstock_id;

    private Integer s_order_id;

    private Integer org_id;

    private String qm_no;

    /**
     * The adapter draws the time cell only when this is non-null.
     */
    private Date qm_date;

    private Integer state;

    private Integer qm_quantity;

    /**
     * StockListAdapter shows 1 and 2 as two distinct results and shows nothing for other values;
     * stockInCheck sends the result as a plain int.
     */
    private Integer qm_result;

    private String qm_remark;

    private String po_no;

    private String mt_no;

    private String mt_name;

    private String mt_size;

    private String ptname_st;

    /**
     * The adapter shows this next to qm_quantity through toString, so both need a value for a row
     * to render.
     */
    private Integer order_quantity;

    private Date create_date;

    private String create_user;

    public Integer getQm_sstock_id() {
        return qm_sstock_id;
    }

    public void setQm_sstock_id(Integer qm_sstock_id) {
        this.qm_sstock_id = qm_sstock_id;
    }

    public Integer getS_order_id() {
        return s_order_id;
    }

    public void setS_order_id(Integer s_order_id) {
        this.s_order_id = s_order_id;
    }

    public Integer getOrg_id() {
        return org_id;
    }

    public void setOrg_id(Integer org_id) {
        this.org_id = org_id;
    }

    public String getQm_no() {
        return qm_no;
    }

    public void setQm_no(String qm_no) {
        this.qm_no = qm_no;
    }

    public Date getQm_date() {
        return qm_date;
    }

    public void setQm_date(Date qm_date) {
        this.qm_date = qm_date;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getQm_quantity() {
        return qm_quantity;
    }

    public void setQm_quantity(Integer qm_quantity) {
        this.qm_quantity = qm_quantity;
    }

    public Integer getQm_result() {
        return qm_result;
    }

    public void setQm_result(Integer qm_result) {
        this.qm_result = qm_result;
    }

    public String getQm_remark() {
        return qm_remark;
    }

    public void setQm_remark(String qm_remark) {
        this.qm_remark = qm_remark;
    }

    public String getPo_no() {
        return po_no;
    }

    public void setPo_no(String po_no) {
        this.po_no = po_no;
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

    public String getPtname_st() {
        return ptname_st;
    }

    public void setPtname_st(String ptname_st) {
        this.ptname_st = ptname_st;
    }

    public Integer getOrder_quantity() {
        return order_quantity;
    }

    public void setOrder_quantity(Integer order_quantity) {
        this.order_quantity = order_quantity;
    }

    public Date getCreate_date() {
        return create_date;
    }

    public void setCreate_date(Date create_date) {
        this.create_date = create_date;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }
}
