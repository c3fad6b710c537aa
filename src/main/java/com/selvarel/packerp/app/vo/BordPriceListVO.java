/*
 * Holds one price-list row as plain fields, each with a getter and setter, on top of whatever
 * BaseVO carries. No method computes, checks or links values, so each getter returns exactly what
 * its setter last stored. Doubles and ints start at 0 and strings start at null until they are
 * set.
 */
package com.selvarel.packerp.app.vo;

import com.selvarel.packerp.common.vo.BaseVO;

/**
 * Callers fill an instance one setter at a time; there is no all-fields constructor and no copy or
 * equality logic.
 */
public class BordPriceListVO extends BaseVO {

	/**
	 * work_price and the other double fields keep raw amounts; nothing here rounds them, so a
	 * caller reads back the exact value it passed in.
	 */
	private double work_price;
	private String pa_type_order;
	private String ptname_st;
	private String f1_cor;
	private String f2_cor;
	private String f3_cor;
	private double price_area;
	private double pa_price;
	/**
	 * pa1_price to pa7_price are a numbered group of seven that lines up by number with pa1 to pa7
	 * and pa1_name to pa7_name; a change to the count has to touch all three groups and their
	 * accessors.
	 */
	private double pa1_price;
	private double pa2_price;
	private double pa3_price;
	private double pa4_price;
	private double pa5_price;
	private double pa6_price;
	private double pa7_price;
	/**
	 * dis_rate is an int, so only whole values can be stored, and it reads 0 when never set.
	 */
	private int dis_rate;
	private String pa1;
	private String pa2;
	private String pa3;
	private String pa4;
	private String pa5;
	private String pa6;
	private String pa7;
	private String pa1_name;
	private String pa2_name;
	private String pa3_name;
	private String pa4_name;
	private String pa5_name;
	private String pa6_name;
	private String pa7_name;
	private String duedate_name;
	/**
	 * c_partner_id defaults to 0 when never set, which a reader cannot tell apart from a stored id
	 * of 0.
	 */
	private int c_partner_id;
	/**
	 * create_date is kept as text, so no parsing or format check happens here; the string given to
	 * the setter comes back unchanged.
	 */
	private String create_date;

	/**
	 * Only runs the BaseVO constructor and sets no field of this class.
	 */
	public BordPriceListVO() {
		super();
	}

	public String getDuedate_name() {
		return duedate_name;
	}

	/**
	 * Setters assign directly with no null or range check, so null and empty strings are stored as
	 * given.
	 */
	public void setDuedate_name(String duedate_name) {
		this.duedate_name = duedate_name;
	}

	public double getPa1_price() {
		return pa1_price;
	}

	public void setPa1_price(double pa1_price) {
		this.pa1_price = pa1_price;
	}

	public double getPa2_price() {
		return pa2_price;
	}

	public void setPa2_price(double pa2_price) {
		this.pa2_price = pa2_price;
	}

	public double getPa3_price() {
		return pa3_price;
	}

	public void setPa3_price(double pa3_price) {
		this.pa3_price = pa3_price;
	}

	public double getPa4_price() {
		return pa4_price;
	}

	public void setPa4_price(double pa4_price) {
		this.pa4_price = pa4_price;
	}

	public double getPa5_price() {
		return pa5_price;
	}

	public void setPa5_price(double pa5_price) {
		this.pa5_price = pa5_price;
	}

	public double getPa6_price() {
		return pa6_price;
	}

	public void setPa6_price(double pa6_price) {
		this.pa6_price = pa6_price;
	}

	public double getPa7_price() {
		return pa7_price;
	}

	public void setPa7_price(double pa7_price) {
		this.pa7_price = pa7_price;
	}

	/**
	 * pa1 to pa7 are String fields, separate from the numeric pa1_price to pa7_price values of the
	 * same number.
	 */
	public String getPa1() {
		return pa1;
	}

	public void setPa1(String pa1) {
		this.pa1 = pa1;
	}

	public String getPa2() {
		return pa2;
	}

	public void setPa2(String pa2) {
		this.pa2 = pa2;
	}

	public String getPa3() {
		return pa3;
	}

	public void setPa3(String pa3) {
		this.pa3 = pa3;
	}

	public String getPa4() {
		return pa4;
	}

	public void setPa4(String pa4) {
		this.pa4 = pa4;
	}

	public String getPa5() {
		return pa5;
	}

	public void setPa5(String pa5) {
		this.pa5 = pa5;
	}

	public String getPa6() {
		return pa6;
	}

	public void setPa6(String pa6) {
		this.pa6 = pa6;
	}

	public String getPa7() {
		return pa7;
	}

	public void setPa7(String pa7) {
		this.pa7 = pa7;
	}

	public String getF1_cor() {
		return f1_cor;
	}

	public void setF1_cor(String f1_cor) {
		this.f1_cor = f1_cor;
	}

	public String getF2_cor() {
		return f2_cor;
	}

	public void setF2_cor(String f2_cor) {
		this.f2_cor = f2_cor;
	}

	public String getF3_cor() {
		return f3_cor;
	}

	public void setF3_cor(String f3_cor) {
		this.f3_cor = f3_cor;
	}

	public String getPa1_name() {
		return pa1_name;
	}

	public void setPa1_name(String pa1_name) {
		this.pa1_name = pa1_name;
	}

	public String getPa2_name() {
		return pa2_name;
	}

	public void setPa2_name(String pa2_name) {
		this.pa2_name = pa2_name;
	}

	public String getPa3_name() {
		return pa3_name;
	}

	public void setPa3_name(String pa3_name) {
		this.pa3_name = pa3_name;
	}

	public String getPa4_name() {
		return pa4_name;
	}

	public void setPa4_name(String pa4_name) {
		this.pa4_name = pa4_name;
	}

	public String getPa5_name() {
		return pa5_name;
	}

	public void setPa5_name(String pa5_name) {
		this.pa5_name = pa5_name;
	}

	public String getPa6_name() {
		return pa6_name;
	}

	public void setPa6_name(String pa6_name) {
		this.pa6_name = pa6_name;
	}

	public String getPa7_name() {
		return pa7_name;
	}

	public void setPa7_name(String pa7_name) {
		this.pa7_name = pa7_name;
	}

	public int getC_partner_id() {
		return c_partner_id;
	}

	public void setC_partner_id(int c_partner_id) {
		this.c_partner_id = c_partner_id;
	}

	public String getPtname_st() {
		return ptname_st;
	}

	public void setPtname_st(String ptname_st) {
		this.ptname_st = ptname_st;
	}

	public String getPa_type_order() {
		return pa_type_order;
	}

	public void setPa_type_order(String pa_type_order) {
		this.pa_type_order = pa_type_order;
	}

	public double getPrice_area() {
		return price_area;
	}

	public void setPrice_area(double price_area) {
		this.price_area = price_area;
	}

	public int getDis_rate() {
		return dis_rate;
	}

	public void setDis_rate(int dis_rate) {
		this.dis_rate = dis_rate;
	}

	public double getPa_price() {
		return pa_price;
	}

	public void setPa_price(double pa_price) {
		this.pa_price = pa_price;
	}

	public double getWork_price() {
		return work_price;
	}

	public void setWork_price(double work_price) {
		this.work_price = work_price;
	}

	public String getCreate_date() {
		return create_date;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}

}
