/*
 * Holds one vehicle-use plan as a plain data carrier. It covers the plan's identity and state, the
 * vehicle, the driver and two delivery people, the route, fee and load figures, and area and
 * volume totals. It adds private fields, each with a getter and setter, to what BaseVO supplies.
 * No method reads or changes any field other than its own, so there is no required call order and
 * no value is derived here. Reference-typed fields start as null and double fields start as 0.0,
 * which decides how a caller must read an unset value.
 */
package com.selvarel.packerp.tr.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

/**
 * None of the accessors below validates, converts or copies its argument, so whatever a caller
 * passes, null included, is stored exactly as given.
 */
public class TCarPlanVO extends BaseVO{
    /**
     * Being an Integer, it stays null until setT_car_plan_id is called; nothing in this class
     * assigns it.
     */
    private Integer t_car_plan_id; //用车ID

    private Integer org_id;
    private String car_plan_no;//用车计划编号

    private Date stock_date;//出库日期：前端传入

    /**
     * setState does no range check, so any Integer is accepted, including null or a code outside
     * the three listed.
     */
    private Integer state ;//  状态 0计划中 5装货中 9已装货
    
    private String cartype;//车辆类型：前端下拉输入
    /**
     * car_space and car_space_plan are set separately; nothing here compares them or computes one
     * from the other.
     */
    private Integer car_space;

    private Integer car_space_plan;
    private String car_no;//车辆编号：前端下拉输入/展示
    private Integer car_times;//车辆次数：前端下拉输入/展示

    private String drive_no;//司机编号：前端下拉输入
    private String drive_name;//司机姓名：前端下拉输入/下级
    private String oncar_moblie;
    
    /**
     * The two delivery-person pairs are independent: either may be left null, and nothing keeps a
     * number and its name in step.
     */
    private String deli_user_no1;//送货人（1）编号：前端下拉输入
    private String deli_user_name1;//送货人（1）：前端下拉输入/下级
    
    private String deli_user_no2;//送货人（2）编号：前端下拉输入
    private String deli_user_name2;//送货人（2）：前端下拉输入/下级

    private String car_plan_remark;//用车计划备注：前端输入

    private String storge_no;//发货库
    private String create_user;
    private Date create_date;
    /**
     * Plain Integer stored for callers; no method here increments, compares or checks it.
     */
    private Integer version;
    
    private String route_no;
    private String route_name;
    
    private String deli_user_loadtype1;
    private String deli_user_loadtype2;
    /**
     * As a primitive double, an unset fee reads as 0.0, the same as a real zero, whereas the
     * Integer fields read null when unset.
     */
    private double deli_fee;
    
    private double deli_user1_load_fee;
    private double deli_user2_load_fee;
    
    /**
     * order_count and cust_count are set by callers; neither is counted from cust_list or any
     * other field here.
     */
    private Integer order_count;
    private Integer cust_count;
    
    private String mt_type_no;
    private String mt_type_name;

    private String user_no_st;
    private String user_name_st;
    /**
     * Stored as given, not summed from the area fields below. A caller that changes those must
     * also set this total if the two are meant to agree.
     */
    private double deli_area_sum;
    private double cbm_sum;
    private double area_b;
    
    private double area_c;
    private double area_a;
	private double area_e;
    private double area_bc;
    private double area_ab;
    
    private double area_ebc;
    /**
     * cust_subs and order_subs are not worked out here from spec_cust or order_count; each holds
     * only what a caller last set.
     */
    private Integer spec_cust;	     //超折长度订单的数量
    private double cust_subs;       //计划的超折镖上车距离折算得出的天数
    private double order_subs;      //计划中超折订单个数折算成的天数
    private double back_deli_fee;   //回程筐回用车费
	/**
	 * Integer counts, so each reads null rather than 0 until it is set.
	 */
	private Integer deli_up_times;  //筐起卸次数
	private Integer deli_down_times;//筐落卸次数
    /**
     * Read and written independently of state; no code in this class ties the two values together.
     */
    private Integer tr_state;       //跟踪状态

    /**
     * Held as double, so a fractional count such as 1.5 is kept, while car_times, deli_up_times
     * and deli_down_times are Integer and hold whole numbers or null.
     */
    private double deli_user1_times;
    private double deli_user2_times;
    
    private Integer edit_tag;
    /**
     * A single String; nothing here splits it, parses it or checks it against cust_count.
     */
    private String cust_list;
    
    /**
     * Three independent values; none of them is added into deli_area_sum or any other field by
     * this class.
     */
    private double area_3cor;//3层面积
    private double area_5cor;//5层面积
    private double area_7cor;//7层面积
    /**
     * Integer, so null when unset, unlike the double figures above.
     */
    private Integer max_dis_len;
    
	public Integer getT_car_plan_id() {
		return t_car_plan_id;
	}
	public void setT_car_plan_id(Integer t_car_plan_id) {
		this.t_car_plan_id = t_car_plan_id;
	}
	public Integer getOrg_id() {
		return org_id;
	}
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}
	public String getCar_plan_no() {
		return car_plan_no;
	}
	public void setCar_plan_no(String car_plan_no) {
		this.car_plan_no = car_plan_no;
	}
	public Date getStock_date() {
		return stock_date;
	}
	/**
	 * Keeps the very Date object passed in, and getStock_date returns that same object. A caller
	 * that later mutates it, say by calling setTime, changes the plan's stock date too.
	 */
	public void setStock_date(Date stock_date) {
		this.stock_date = stock_date;
	}
	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	public String getCartype() {
		return cartype;
	}
	public void setCartype(String cartype) {
		this.cartype = cartype;
	}
	public Integer getCar_space() {
		return car_space;
	}
	public void setCar_space(Integer car_space) {
		this.car_space = car_space;
	}
	public Integer getCar_space_plan() {
		return car_space_plan;
	}
	public void setCar_space_plan(Integer car_space_plan) {
		this.car_space_plan = car_space_plan;
	}
	public String getCar_no() {
		return car_no;
	}
	public void setCar_no(String car_no) {
		this.car_no = car_no;
	}
	public Integer getCar_times() {
		return car_times;
	}
	public void setCar_times(Integer car_times) {
		this.car_times = car_times;
	}
	public String getDrive_no() {
		return drive_no;
	}
	public void setDrive_no(String drive_no) {
		this.drive_no = drive_no;
	}
	public String getDrive_name() {
		return drive_name;
	}
	public void setDrive_name(String drive_name) {
		this.drive_name = drive_name;
	}
	public String getOncar_moblie() {
		return oncar_moblie;
	}
	public void setOncar_moblie(String oncar_moblie) {
		this.oncar_moblie = oncar_moblie;
	}
	public String getDeli_user_no1() {
		return deli_user_no1;
	}
	public void setDeli_user_no1(String deli_user_no1) {
		this.deli_user_no1 = deli_user_no1;
	}
	public String getDeli_user_name1() {
		return deli_user_name1;
	}
	public void setDeli_user_name1(String deli_user_name1) {
		this.deli_user_name1 = deli_user_name1;
	}
	public String getDeli_user_no2() {
		return deli_user_no2;
	}
	public void setDeli_user_no2(String deli_user_no2) {
		this.deli_user_no2 = deli_user_no2;
	}
	public String getDeli_user_name2() {
		return deli_user_name2;
	}
	public void setDeli_user_name2(String deli_user_name2) {
		this.deli_user_name2 = deli_user_name2;
	}
	public String getCar_plan_remark() {
		return car_plan_remark;
	}
	public void setCar_plan_remark(String car_plan_remark) {
		this.car_plan_remark = car_plan_remark;
	}
	public String getStorge_no() {
		return storge_no;
	}
	public void setStorge_no(String storge_no) {
		this.storge_no = storge_no;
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
	/**
	 * Same behaviour as setStock_date: the passed Date object is stored, not copied.
	 */
	public void setCreate_date(Date create_date) {
		this.create_date = create_date;
	}
	public Integer getVersion() {
		return version;
	}
	public void setVersion(Integer version) {
		this.version = version;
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
	public String getDeli_user_loadtype1() {
		return deli_user_loadtype1;
	}
	public void setDeli_user_loadtype1(String deli_user_loadtype1) {
		this.deli_user_loadtype1 = deli_user_loadtype1;
	}
	public String getDeli_user_loadtype2() {
		return deli_user_loadtype2;
	}
	public void setDeli_user_loadtype2(String deli_user_loadtype2) {
		this.deli_user_loadtype2 = deli_user_loadtype2;
	}
	/**
	 * Never returns null because the field is primitive. A caller cannot tell from the result
	 * whether a fee was ever set.
	 */
	public double getDeli_fee() {
		return deli_fee;
	}
	public void setDeli_fee(double deli_fee) {
		this.deli_fee = deli_fee;
	}
	public double getDeli_user1_load_fee() {
		return deli_user1_load_fee;
	}
	public void setDeli_user1_load_fee(double deli_user1_load_fee) {
		this.deli_user1_load_fee = deli_user1_load_fee;
	}
	public double getDeli_user2_load_fee() {
		return deli_user2_load_fee;
	}
	public void setDeli_user2_load_fee(double deli_user2_load_fee) {
		this.deli_user2_load_fee = deli_user2_load_fee;
	}
	/**
	 * May return null. Assigning the result to an int unboxes it and throws NullPointerException
	 * when the count was never set.
	 */
	public Integer getOrder_count() {
		return order_count;
	}
	public void setOrder_count(Integer order_count) {
		this.order_count = order_count;
	}
	public Integer getCust_count() {
		return cust_count;
	}
	public void setCust_count(Integer cust_count) {
		this.cust_count = cust_count;
	}
	public String getMt_type_no() {
		return mt_type_no;
	}
	public void setMt_type_no(String mt_type_no) {
		this.mt_type_no = mt_type_no;
	}
	public String getMt_type_name() {
		return mt_type_name;
	}
	public void setMt_type_name(String mt_type_name) {
		this.mt_type_name = mt_type_name;
	}
	public String getUser_no_st() {
		return user_no_st;
	}
	public void setUser_no_st(String user_no_st) {
		this.user_no_st = user_no_st;
	}
	public String getUser_name_st() {
		return user_name_st;
	}
	public void setUser_name_st(String user_name_st) {
		this.user_name_st = user_name_st;
	}
	/**
	 * Returns only the stored total; it does not add area_a, area_b, area_c or any other area
	 * field at call time.
	 */
	public double getDeli_area_sum() {
		return deli_area_sum;
	}
	public void setDeli_area_sum(double deli_area_sum) {
		this.deli_area_sum = deli_area_sum;
	}
	public double getCbm_sum() {
		return cbm_sum;
	}
	public void setCbm_sum(double cbm_sum) {
		this.cbm_sum = cbm_sum;
	}
	public double getArea_b() {
		return area_b;
	}
	public void setArea_b(double area_b) {
		this.area_b = area_b;
	}
	public double getArea_c() {
		return area_c;
	}
	public void setArea_c(double area_c) {
		this.area_c = area_c;
	}
	public double getArea_a() {
		return area_a;
	}
	public void setArea_a(double area_a) {
		this.area_a = area_a;
	}
	public double getArea_e() {
		return area_e;
	}
	public void setArea_e(double area_e) {
		this.area_e = area_e;
	}
	public double getArea_bc() {
		return area_bc;
	}
	public void setArea_bc(double area_bc) {
		this.area_bc = area_bc;
	}
	public double getArea_ab() {
		return area_ab;
	}
	public void setArea_ab(double area_ab) {
		this.area_ab = area_ab;
	}
	public double getArea_ebc() {
		return area_ebc;
	}
	public void setArea_ebc(double area_ebc) {
		this.area_ebc = area_ebc;
	}
	/**
	 * May return null like the other Integer getters, so a caller comparing it to zero must check
	 * for null first.
	 */
	public Integer getSpec_cust() {
		return spec_cust;
	}
	public void setSpec_cust(Integer spec_cust) {
		this.spec_cust = spec_cust;
	}
	public double getCust_subs() {
		return cust_subs;
	}
	public void setCust_subs(double cust_subs) {
		this.cust_subs = cust_subs;
	}
	public double getOrder_subs() {
		return order_subs;
	}
	public void setOrder_subs(double order_subs) {
		this.order_subs = order_subs;
	}
	public double getBack_deli_fee() {
		return back_deli_fee;
	}
	public void setBack_deli_fee(double back_deli_fee) {
		this.back_deli_fee = back_deli_fee;
	}
	public Integer getDeli_up_times() {
		return deli_up_times;
	}
	public void setDeli_up_times(Integer deli_up_times) {
		this.deli_up_times = deli_up_times;
	}
	public Integer getDeli_down_times() {
		return deli_down_times;
	}
	public void setDeli_down_times(Integer deli_down_times) {
		this.deli_down_times = deli_down_times;
	}
	public Integer getTr_state() {
		return tr_state;
	}
	public void setTr_state(Integer tr_state) {
		this.tr_state = tr_state;
	}
	/**
	 * Returns the stored double unchanged, with no rounding to a whole number.
	 */
	public double getDeli_user1_times() {
		return deli_user1_times;
	}
	public void setDeli_user1_times(double deli_user1_times) {
		this.deli_user1_times = deli_user1_times;
	}
	public double getDeli_user2_times() {
		return deli_user2_times;
	}
	public void setDeli_user2_times(double deli_user2_times) {
		this.deli_user2_times = deli_user2_times;
	}
	public Integer getEdit_tag() {
		return edit_tag;
	}
	public void setEdit_tag(Integer edit_tag) {
		this.edit_tag = edit_tag;
	}
	public String getCust_list() {
		return cust_list;
	}
	public void setCust_list(String cust_list) {
		this.cust_list = cust_list;
	}
	public double getArea_3cor() {
		return area_3cor;
	}
	public void setArea_3cor(double area_3cor) {
		this.area_3cor = area_3cor;
	}
	public double getArea_5cor() {
		return area_5cor;
	}
	public void setArea_5cor(double area_5cor) {
		this.area_5cor = area_5cor;
	}
	public double getArea_7cor() {
		return area_7cor;
	}
	public void setArea_7cor(double area_7cor) {
		this.area_7cor = area_7cor;
	}
	public Integer getMax_dis_len() {
		return max_dis_len;
	}
	/**
	 * As with the other setters, null is accepted and simply replaces the previous value.
	 */
	public void setMax_dis_len(Integer max_dis_len) {
		this.max_dis_len = max_dis_len;
	}
}
