/*
 * Holds one detail line of a car plan as returned by the car plan service calls, read and written
 * only through plain getters and setters with no checks or derived values. Most numeric fields are
 * Integer and so may be null, while unit_scale_ass and deli_quantity_ass are primitive double and
 * read 0.0 until set. The ids t_car_plan_id, t_car_plan_deti_id and s_order_id share their names
 * with ICarPlanService query parameters, so a screen can pass values from a listed line back into
 * scan, delete or quantity update calls.
 */
package com.selvarel.packerp.tr.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

public class TCarPlanDetiVO extends BaseVO {
    /**
     * Integer, not int: if this is null, passing it to an int parameter such as the detail id of
     * updateConfirmQuantity unboxes it and throws NullPointerException.
     */
    private Integer t_car_plan_deti_id ;
    private Integer s_deli_bord_id ;
    private Integer org_id;
    private Integer c_partner_id ;
    /**
     * Same name as the plan id taken by every interface call except queryCarPlanList and
     * updateConfirmQuantity; check for null before passing it on.
     */
    private Integer t_car_plan_id ;
    private String po_no ;
    private String ptname_st ;
    private String mt_no  ;
    private String mt_name  ;
    private String mt_size  ;
    private String unit_no  ;
    private Integer order_quantity ;
    private Integer order_quantity_free ;
    /**
     * A mutable java.util.Date held by reference, so the getter and setter share one object with
     * the caller.
     */
    private Date deli_date ;
    /**
     * Its accessors sit near the end of the class, apart from the other quantity fields; as an
     * Integer it may be null.
     */
    private Integer confirm_quantity;
    private Integer deli_quantity ;
    private Integer deli_quantity_free ;
    private String deli_postion  ;
    private Integer dis_len ;
    private Integer emg_type ;
    private String pt_item_no  ;
    private String pt_po_no  ;
    private String route_no  ;
    private String route_name  ;
    private String unit_no_ass  ;
    /**
     * Primitive double, so a value of 0.0 cannot be told apart from one that was never set.
     */
    private double unit_scale_ass ;
    /**
     * Also a primitive double, starting at 0.0, unlike the Integer quantity fields above, which
     * start at null.
     */
    private double deli_quantity_ass ;
    private String deli_remark  ;
    private Integer s_stock_out_deti_id_ref;
    private String press_info  ;
    private Integer borda_ks ;
    private Integer stock_cur_quantity ;
    /**
     * Same reference sharing as deli_date: no copy is made on get or set.
     */
    private Date over_time ;
    private String pa_type_order  ;
    private String cor_line_no  ;
    private String cor_type  ;
    private Integer index_no ;
    /**
     * Shares its name with the s_order_id argument of stockOutScan; an unboxed null throws
     * NullPointerException there.
     */
    private Integer s_order_id ;
    private Integer s_stock_out_id_ref ;
    private Integer stack_count;
    private Integer page_no;
    /**
     * Stored as a single String; this class neither splits nor parses it.
     */
    private String scan_list;

    /**
     * Returns the stored Integer unchanged, so a null passes through to the caller.
     */
    public Integer getT_car_plan_deti_id() {
        return t_car_plan_deti_id;
    }

    public void setT_car_plan_deti_id(Integer t_car_plan_deti_id) {
        this.t_car_plan_deti_id = t_car_plan_deti_id;
    }

    public Integer getS_deli_bord_id() {
        return s_deli_bord_id;
    }

    public void setS_deli_bord_id(Integer s_deli_bord_id) {
        this.s_deli_bord_id = s_deli_bord_id;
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

    public Integer getT_car_plan_id() {
        return t_car_plan_id;
    }

    public void setT_car_plan_id(Integer t_car_plan_id) {
        this.t_car_plan_id = t_car_plan_id;
    }

    public String getPo_no() {
        return po_no;
    }

    public void setPo_no(String po_no) {
        this.po_no = po_no;
    }

    public String getPtname_st() {
        return ptname_st;
    }

    public void setPtname_st(String ptname_st) {
        this.ptname_st = ptname_st;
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

    public String getUnit_no() {
        return unit_no;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

    public Integer getOrder_quantity() {
        return order_quantity;
    }

    public void setOrder_quantity(Integer order_quantity) {
        this.order_quantity = order_quantity;
    }

    public Integer getOrder_quantity_free() {
        return order_quantity_free;
    }

    public void setOrder_quantity_free(Integer order_quantity_free) {
        this.order_quantity_free = order_quantity_free;
    }

    /**
     * Returns the stored Date itself, not a copy; changing the result changes this line.
     */
    public Date getDeli_date() {
        return deli_date;
    }

    /**
     * Keeps the caller's Date object; later changes made by the caller show up here.
     */
    public void setDeli_date(Date deli_date) {
        this.deli_date = deli_date;
    }

    public Integer getDeli_quantity() {
        return deli_quantity;
    }

    public void setDeli_quantity(Integer deli_quantity) {
        this.deli_quantity = deli_quantity;
    }

    public Integer getDeli_quantity_free() {
        return deli_quantity_free;
    }

    public void setDeli_quantity_free(Integer deli_quantity_free) {
        this.deli_quantity_free = deli_quantity_free;
    }

    public String getDeli_postion() {
        return deli_postion;
    }

    public void setDeli_postion(String deli_postion) {
        this.deli_postion = deli_postion;
    }

    public Integer getDis_len() {
        return dis_len;
    }

    public void setDis_len(Integer dis_len) {
        this.dis_len = dis_len;
    }

    public Integer getEmg_type() {
        return emg_type;
    }

    public void setEmg_type(Integer emg_type) {
        this.emg_type = emg_type;
    }

    public String getPt_item_no() {
        return pt_item_no;
    }

    public void setPt_item_no(String pt_item_no) {
        this.pt_item_no = pt_item_no;
    }

    public String getPt_po_no() {
        return pt_po_no;
    }

    public void setPt_po_no(String pt_po_no) {
        this.pt_po_no = pt_po_no;
    }

    public String getRoute_no() {
        return route_no;
    }

    public void setRoute_no(String route_no) {
        this.route_no = route_no;
    }

    public String getRoute_name() {
        return route_name;
    }

    public void setRoute_name(String route_name) {
        this.route_name = route_name;
    }

    public String getUnit_no_ass() {
        return unit_no_ass;
    }

    public void setUnit_no_ass(String unit_no_ass) {
        this.unit_no_ass = unit_no_ass;
    }

    /**
     * Never null; returns 0.0 until the setter runs.
     */
    public double getUnit_scale_ass() {
        return unit_scale_ass;
    }

    /**
     * Accepts any double, including negative values, NaN or infinity, with no range check.
     */
    public void setUnit_scale_ass(double unit_scale_ass) {
        this.unit_scale_ass = unit_scale_ass;
    }

    public double getDeli_quantity_ass() {
        return deli_quantity_ass;
    }

    public void setDeli_quantity_ass(double deli_quantity_ass) {
        this.deli_quantity_ass = deli_quantity_ass;
    }

    public String getDeli_remark() {
        return deli_remark;
    }

    public void setDeli_remark(String deli_remark) {
        this.deli_remark = deli_remark;
    }

    public Integer getS_stock_out_deti_id_ref() {
        return s_stock_out_deti_id_ref;
    }

    public void setS_stock_out_deti_id_ref(Integer s_stock_out_deti_id_ref) {
        this.s_stock_out_deti_id_ref = s_stock_out_deti_id_ref;
    }

    public String getPress_info() {
        return press_info;
    }

    public void setPress_info(String press_info) {
        this.press_info = press_info;
    }

    public Integer getBorda_ks() {
        return borda_ks;
    }

    public void setBorda_ks(Integer borda_ks) {
        this.borda_ks = borda_ks;
    }

    public Integer getStock_cur_quantity() {
        return stock_cur_quantity;
    }

    public void setStock_cur_quantity(Integer stock_cur_quantity) {
        this.stock_cur_quantity = stock_cur_quantity;
    }

    /**
     * Returns the shared Date reference, like getDeli_date.
     */
    public Date getOver_time() {
        return over_time;
    }

    public void setOver_time(Date over_time) {
        this.over_time = over_time;
    }

    public String getPa_type_order() {
        return pa_type_order;
    }

    public void setPa_type_order(String pa_type_order) {
        this.pa_type_order = pa_type_order;
    }

    public String getCor_line_no() {
        return cor_line_no;
    }

    public void setCor_line_no(String cor_line_no) {
        this.cor_line_no = cor_line_no;
    }

    public Integer getIndex_no() {
        return index_no;
    }

    public void setIndex_no(Integer index_no) {
        this.index_no = index_no;
    }

    public String getCor_type() {
        return cor_type;
    }

    public void setCor_type(String cor_type) {
        this.cor_type = cor_type;
    }

    /**
     * May return null; check it before passing it to the int parameter of stockOutScan.
     */
    public Integer getS_order_id() {
        return s_order_id;
    }

    public void setS_order_id(Integer s_order_id) {
        this.s_order_id = s_order_id;
    }

    public Integer getS_stock_out_id_ref() {
        return s_stock_out_id_ref;
    }

    public void setS_stock_out_id_ref(Integer s_stock_out_id_ref) {
        this.s_stock_out_id_ref = s_stock_out_id_ref;
    }

    public Integer getPage_no() {
        return page_no;
    }

    public void setPage_no(Integer page_no) {
        this.page_no = page_no;
    }

    /**
     * Returns the raw String as stored; any structure inside it is left to the caller.
     */
    public String getScan_list() {
        return scan_list;
    }

    public void setScan_list(String scan_list) {
        this.scan_list = scan_list;
    }

    /**
     * May return null; a caller doing arithmetic on it must check first, or unboxing throws
     * NullPointerException.
     */
    public Integer getConfirm_quantity() {
        return confirm_quantity;
    }

    /**
     * Accepts null, which clears the value rather than setting zero.
     */
    public void setConfirm_quantity(Integer confirm_quantity) {
        this.confirm_quantity = confirm_quantity;
    }

    /**
     * Integer, so this may return null, not 0, when the count was never set.
     */
    public Integer getStack_count() {
        return stack_count;
    }

    /**
     * No range check: zero, negative values and null are all stored as given.
     */
    public void setStack_count(Integer stack_count) {
        this.stack_count = stack_count;
    }
}
