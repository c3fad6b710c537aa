/*
 * Plain data holder, extending only Object, for one row keyed by p_stock_out_deti_id, with a bare
 * getter and setter for each field. The identifier and count fields are nullable Integer.
 * quantity_st, unit_scale_ass, ass_quantity, price, amount and tax_rate are primitive doubles that
 * default to 0.0 and can never be null.
 */
package com.selvarel.packerp.pr.vo;

public class PStockOutDetiVO {
    private Integer p_stock_out_deti_id;
    /**
     * Has the same name and type as PStockOutVO.p_stock_out_id, but nothing here enforces that the
     * two values match.
     */
    private Integer p_stock_out_id;
    private Integer c_stock_id;
    private Integer org_id;
    private Integer m_item_id;
    /**
     * A nullable Integer; nothing here keeps it unique or ordered across rows.
     */
    private Integer index_no;
    private String mt_no;
    private String mt_name;
    private String mt_size;
    private String unit_no;
    /**
     * quantity_st, unit_scale_ass and ass_quantity are stored independently, and no setter derives
     * one from the others. Any relation between them is up to whoever fills the object.
     */
    private double quantity_st;
    private String unit_no_ass;
    private double unit_scale_ass;
    private double ass_quantity;
    /**
     * amount is not computed here from price, quantity or tax_rate; each is set on its own. A
     * caller that changes price must also set amount if the two should agree.
     */
    private double price;
    private double amount;
    /**
     * Holds whatever double is set; this class does not fix whether it is a fraction or a
     * percentage.
     */
    private double tax_rate;
    private String s_po_no;
    private String st_no;
    private String stl_no;
    private String st_name;
    private Integer m_item_batch_id;
    private String st_batch_no;
    /**
     * pa_width and pa_mid repeat the names and Integer types used in PPastockVO, but the two
     * classes share no code.
     */
    private Integer pa_width;
    private Integer pa_mid;

    public Integer getP_stock_out_deti_id() {
        return p_stock_out_deti_id;
    }

    public void setP_stock_out_deti_id(Integer p_stock_out_deti_id) {
        this.p_stock_out_deti_id = p_stock_out_deti_id;
    }

    public Integer getP_stock_out_id() {
        return p_stock_out_id;
    }

    public void setP_stock_out_id(Integer p_stock_out_id) {
        this.p_stock_out_id = p_stock_out_id;
    }

    public Integer getC_stock_id() {
        return c_stock_id;
    }

    public void setC_stock_id(Integer c_stock_id) {
        this.c_stock_id = c_stock_id;
    }

    public Integer getOrg_id() {
        return org_id;
    }

    public void setOrg_id(Integer org_id) {
        this.org_id = org_id;
    }

    public Integer getM_item_id() {
        return m_item_id;
    }

    public void setM_item_id(Integer m_item_id) {
        this.m_item_id = m_item_id;
    }

    public Integer getIndex_no() {
        return index_no;
    }

    public void setIndex_no(Integer index_no) {
        this.index_no = index_no;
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

    /**
     * These values are binary floating point doubles. Each reads back exactly as it was set, but
     * sums of them can carry rounding error.
     */
    public double getQuantity_st() {
        return quantity_st;
    }

    public void setQuantity_st(double quantity_st) {
        this.quantity_st = quantity_st;
    }

    public String getUnit_no_ass() {
        return unit_no_ass;
    }

    public void setUnit_no_ass(String unit_no_ass) {
        this.unit_no_ass = unit_no_ass;
    }

    public double getUnit_scale_ass() {
        return unit_scale_ass;
    }

    public void setUnit_scale_ass(double unit_scale_ass) {
        this.unit_scale_ass = unit_scale_ass;
    }

    public double getAss_quantity() {
        return ass_quantity;
    }

    public void setAss_quantity(double ass_quantity) {
        this.ass_quantity = ass_quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(double tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getS_po_no() {
        return s_po_no;
    }

    public void setS_po_no(String s_po_no) {
        this.s_po_no = s_po_no;
    }

    public String getSt_no() {
        return st_no;
    }

    public void setSt_no(String st_no) {
        this.st_no = st_no;
    }

    public String getStl_no() {
        return stl_no;
    }

    public void setStl_no(String stl_no) {
        this.stl_no = stl_no;
    }

    public String getSt_name() {
        return st_name;
    }

    public void setSt_name(String st_name) {
        this.st_name = st_name;
    }

    public Integer getM_item_batch_id() {
        return m_item_batch_id;
    }

    public void setM_item_batch_id(Integer m_item_batch_id) {
        this.m_item_batch_id = m_item_batch_id;
    }

    public String getSt_batch_no() {
        return st_batch_no;
    }

    public void setSt_batch_no(String st_batch_no) {
        this.st_batch_no = st_batch_no;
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
}
