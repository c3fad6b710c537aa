/*
 * Carries one item's fields for display and declares only getters, so within this class the values
 * are only read. The int m_item_id reads 0 when absent, while every Integer and Double field can
 * be null, and a caller that unboxes them must check for null first. Figures come in groups with
 * parallel names: l, w and h; ph1 to ph6 beside pv1 to pv6; the bord_ pair and the borda_ set; and
 * four area values.
 */
package com.selvarel.packerp.mt.vo;

import com.selvarel.packerp.common.vo.BaseVO;

/**
 * One item (material) of the item list, as queryitem.do answers it: its numbers, names, type, the
 * carton (ct) or board (bd) figures that act_item_deti shows, and its m_item_id for the steps.
 */
public class MItemListViewVO extends BaseVO {

    /**
     * The only primitive field, so it can never be null and a missing value reads as 0.
     */
    private int m_item_id;
    /**
     * Every text field stays null unless it was filled. Screens that call setText on them show
     * null text as empty.
     */
    private String mt_no;
    private String ptname_st;
    private String mt_name;
    private String mt_size;
    private String pt_item_no;
    private String mt_type_name;
    private String item_remark;
    private String pa_type_order;
    private String cor_type;
    private String ct_type_name;
    private String print_cl;
    private String press_type;
    private String ybh1;
    private String mbh1;
    private String con_type_name;
    private String pkg_type_name;
    /**
     * From here on the numbers are boxed, so a missing value is null rather than 0.
     */
    private Integer pcs_count;
    /**
     * The three single-letter figures; their unit is not defined in this class.
     */
    private Integer l;
    private Integer w;
    private Integer h;
    /**
     * ph1 to ph6 and pv1 to pv6 are two parallel sets of six Integers, each read on its own
     * through a matching getter.
     */
    private Integer ph1;
    private Integer ph2;
    private Integer ph3;
    private Integer ph4;
    private Integer ph5;
    private Integer ph6;
    private Integer pv1;
    private Integer pv2;
    private Integer pv3;
    private Integer pv4;
    private Integer pv5;
    private Integer pv6;
    private Integer press_request;
    private Integer ms;
    /**
     * bord_w and bord_l form one width and length pair. The borda_ fields hold another width and
     * length plus five further counts.
     */
    private Integer bord_w;
    private Integer bord_l;
    private Integer borda_w;
    private Integer borda_l;
    private Integer borda_fk;
    private Integer borda_ks;
    private Integer borda_xb;
    private Integer borda_qs;
    private Integer borda_ps;
    /**
     * The four area figures are Doubles, so unlike the Integer fields they can carry fractions;
     * all four may be null.
     */
    private Double ct_area_sing;
    private Double ct_cost_area;
    private Double bord_area_sing;
    private Double borda_area_sing;

    /**
     * Returns the primitive, so callers get 0 rather than null when the id was never set.
     */
    public int getM_item_id() {
        return m_item_id;
    }

    public String getMt_no() {
        return mt_no;
    }

    public String getPtname_st() {
        return ptname_st;
    }

    public String getMt_name() {
        return mt_name;
    }

    public String getMt_size() {
        return mt_size;
    }

    public String getPt_item_no() {
        return pt_item_no;
    }

    public String getMt_type_name() {
        return mt_type_name;
    }

    public String getItem_remark() {
        return item_remark;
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

    public String getPrint_cl() {
        return print_cl;
    }

    public String getPress_type() {
        return press_type;
    }

    public String getYbh1() {
        return ybh1;
    }

    public String getMbh1() {
        return mbh1;
    }

    public String getCon_type_name() {
        return con_type_name;
    }

    public String getPkg_type_name() {
        return pkg_type_name;
    }

    public Integer getPcs_count() {
        return pcs_count;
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

    public Integer getPress_request() {
        return press_request;
    }

    public Integer getMs() {
        return ms;
    }

    public Integer getBord_w() {
        return bord_w;
    }

    public Integer getBord_l() {
        return bord_l;
    }

    public Integer getBorda_w() {
        return borda_w;
    }

    public Integer getBorda_l() {
        return borda_l;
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

    public Double getCt_area_sing() {
        return ct_area_sing;
    }

    public Double getCt_cost_area() {
        return ct_cost_area;
    }

    public Double getBord_area_sing() {
        return bord_area_sing;
    }

    public Double getBorda_area_sing() {
        return borda_area_sing;
    }

}
