/*
 * Holds one sales order row as a read-only bean: every field has a getter and none has a setter,
 * so nothing in this class writes the fields and their values must be put in from outside by
 * reflection, for instance by a JSON binding that sets fields directly. The double fields and
 * order_state read 0 when never set, and item_selected reads false, while the Integer and Date
 * fields stay null, so screens that read a row must tell those cases apart.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

/**
 * 销售订单列表的一行（订单查询 queryorder.do 的回答），订单查询、订单详情与订单状态界面显示它。
 */
public class SOrderListViewVO extends BaseVO {

    /**
     * Boxed, so it is null rather than 0 until filled; unboxing it without a check throws a
     * NullPointerException.
     */
    private Integer s_order_id;//订单ID
    private String po_no;//订单编号
    private String ptname_st;//品牌及独立印刷信息
    private String pt_item_no;//品牌产品号
    private String pt_po_no;//品牌采购单号
    private String mt_name;//包装类别
    private String mt_size;//箱子尺寸
    private String mt_type_name;//成品分类
    private String pa_type_order;//订单类型
    private String cor_type;//楞型
    private String ct_type_name;//箱型
    /**
     * A mutable java.util.Date; its getter hands out this same object, so a caller that changes it
     * changes the row.
     */
    private Date deli_date;//交货日期
    private Integer order_quantity;//订单数量
    private Integer order_quantity_free;//赠品数量
    /**
     * order_area, order_price and amount are double, so a missing value shows as 0.0, not null;
     * amount is stored as given and is not worked out here from area or price.
     */
    private double order_area;//订单面积
    private double order_price;//订单单价
    private double amount;//订单金额
    private Integer stock_in_quantity;//入库数量
    private Integer stock_out_quantity;//出库数量
    private Integer stock_cur_quantity;//库存数量
    private String mbh1;//纸板编号
    private String ybh1;//原纸编号
    /**
     * A plain int: an unset state reads 0, which cannot be told apart from a state whose code is
     * 0.
     */
    private int order_state;//订单状态
    private String order_remark;//订单备注
    private Integer pcs_count;//拼数
    private String print_cl;//印刷颜色
    /**
     * A double like the amounts, 0.0 when not filled, so dividing by it gives Infinity or NaN
     * instead of throwing.
     */
    private double unit_scale_ass;//辅助单位包含主计量单位数
    private Integer l;//长
    private Integer w;//宽
    private Integer h;//高
    /**
     * ph1 to ph6 and pv1 to pv6 carry the same comments; only the name prefix tells the two groups
     * apart, and any of them may be null.
     */
    private Integer ph1;//压线1
    private Integer ph2;//压线2
    private Integer ph3;//压线3
    private Integer ph4;//压线4
    private Integer ph5;//压线5
    private Integer ph6;//压线6
    private Integer pv1;//压线1
    private Integer pv2;//压线2
    private Integer pv3;//压线3
    private Integer pv4;//压线4
    private Integer pv5;//压线5
    private Integer pv6;//压线6
    private String press_type;//压线类型
    private Integer press_request;//压切要求
    private Integer bord_w;//纸板宽
    private Integer bord_l;//纸板长
    private Integer bord_quantity;//纸板数量
    private Integer borda_w;//彩盒纸板宽
    private Integer borda_l;//彩盒纸板长
    private Integer borda_quantity;//彩盒纸板数量
    private Integer borda_fk;//纸板款式
    private Integer borda_ks;//开数
    private Integer borda_xb;//小边
    private Integer borda_qs;//切数
    private Integer borda_ps;//拼数
    private Integer borda_stock_in_quantity;//纸板入库数量
    /**
     * Same as deli_date: a shared mutable Date that stays null until set.
     */
    private Date borda_stock_in_date;//纸板入库时间
    private Integer ms;//模数
    private String con_type_name;//连接方式
    private String pkg_type_name;//包装方式
    private String batch_no;//批次号
    private Integer attach_file_count;//附件数
    /**
     * The only field that describes the list rather than the order; it starts false, and this
     * class has no way to change it.
     */
    private boolean item_selected;//列表中是否勾选

    public Integer getS_order_id() {
        return s_order_id;
    }

    public String getPo_no() {
        return po_no;
    }

    public String getPtname_st() {
        return ptname_st;
    }

    public String getPt_item_no() {
        return pt_item_no;
    }

    public String getPt_po_no() {
        return pt_po_no;
    }

    public String getMt_name() {
        return mt_name;
    }

    public String getMt_size() {
        return mt_size;
    }

    public String getMt_type_name() {
        return mt_type_name;
    }

    public String getPa_type_order() {
        return pa_type_order;
    }

    public String getCor_type() {
        return cor_type;
    }

    public String getCt_type_name() {
        return ct_type_name;
    }

    public Date getDeli_date() {
        return deli_date;
    }

    /**
     * Returns null, not 0, when no quantity was filled; callers that add quantities must check
     * first.
     */
    public Integer getOrder_quantity() {
        return order_quantity;
    }

    public Integer getOrder_quantity_free() {
        return order_quantity_free;
    }

    public double getOrder_area() {
        return order_area;
    }

    public double getOrder_price() {
        return order_price;
    }

    public double getAmount() {
        return amount;
    }

    public Integer getStock_in_quantity() {
        return stock_in_quantity;
    }

    public Integer getStock_out_quantity() {
        return stock_out_quantity;
    }

    public Integer getStock_cur_quantity() {
        return stock_cur_quantity;
    }

    public String getMbh1() {
        return mbh1;
    }

    public String getYbh1() {
        return ybh1;
    }

    public int getOrder_state() {
        return order_state;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public Integer getPcs_count() {
        return pcs_count;
    }

    public String getPrint_cl() {
        return print_cl;
    }

    public double getUnit_scale_ass() {
        return unit_scale_ass;
    }

    public Integer getL() {
        return l;
    }

    public Integer getW() {
        return w;
    }

    public Integer getH() {
        return h;
    }

    public Integer getPh1() {
        return ph1;
    }

    public Integer getPh2() {
        return ph2;
    }

    public Integer getPh3() {
        return ph3;
    }

    public Integer getPh4() {
        return ph4;
    }

    public Integer getPh5() {
        return ph5;
    }

    public Integer getPh6() {
        return ph6;
    }

    public Integer getPv1() {
        return pv1;
    }

    public Integer getPv2() {
        return pv2;
    }

    public Integer getPv3() {
        return pv3;
    }

    public Integer getPv4() {
        return pv4;
    }

    public Integer getPv5() {
        return pv5;
    }

    public Integer getPv6() {
        return pv6;
    }

    public String getPress_type() {
        return press_type;
    }

    public Integer getPress_request() {
        return press_request;
    }

    public Integer getBord_w() {
        return bord_w;
    }

    public Integer getBord_l() {
        return bord_l;
    }

    public Integer getBord_quantity() {
        return bord_quantity;
    }

    public Integer getBorda_w() {
        return borda_w;
    }

    public Integer getBorda_l() {
        return borda_l;
    }

    public Integer getBorda_quantity() {
        return borda_quantity;
    }

    public Integer getBorda_fk() {
        return borda_fk;
    }

    public Integer getBorda_ks() {
        return borda_ks;
    }

    public Integer getBorda_xb() {
        return borda_xb;
    }

    public Integer getBorda_qs() {
        return borda_qs;
    }

    public Integer getBorda_ps() {
        return borda_ps;
    }

    public Integer getBorda_stock_in_quantity() {
        return borda_stock_in_quantity;
    }

    public Date getBorda_stock_in_date() {
        return borda_stock_in_date;
    }

    public Integer getMs() {
        return ms;
    }

    public String getCon_type_name() {
        return con_type_name;
    }

    public String getPkg_type_name() {
        return pkg_type_name;
    }

    public String getBatch_no() {
        return batch_no;
    }

    /**
     * Null when not filled, so a test such as a count above zero must check for null before
     * unboxing.
     */
    public Integer getAttach_file_count() {
        return attach_file_count;
    }

    /**
     * Named with "is" by the JavaBean rule for boolean getters, so a bean tool sees the property
     * as item_selected.
     */
    public boolean isItem_selected() {
        return item_selected;
    }
}
