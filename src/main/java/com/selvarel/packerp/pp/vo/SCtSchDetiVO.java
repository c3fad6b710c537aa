/*
 * Holds one detail row of a work-order production schedule as a mutable bean. It carries keys that
 * tie the row to a schedule, an organisation and an order, plus material, process and quality
 * attributes. Five parallel stage groups each record a state, a quantity, a date, a number, a name
 * and two machine fields; the section comments label them printing, rewinding, die-cutting,
 * slitting and inspection. Every accessor only reads or writes its own field, with no validation,
 * conversion or derived value. So no call order is required, and any agreement between fields,
 * such as quantities across stages, is left to whatever code fills the bean.
 */
package com.selvarel.packerp.pp.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

/**
 * 工单生产计划明细 实体类
 */
public class SCtSchDetiVO extends BaseVO {

	// 工单生产明细id
	private Integer	s_ct_sch_deti_id;

	// 生产计划id
	private Integer	s_ct_sch_id;

	// 机构id
	private Integer	org_id;

	// 工单id
	private Integer	s_order_id;

	// 工单状态
	private Integer	work_state;

	// 索引号
	private Integer	index_no;

	// 紧急标识
	private Integer	emg_type;

	// 排产落地
	private String	ptname_st;

	// 工单No
	private String	po_no;

	// 工单数量
	private Integer	order_quantity;

	// 物料No
	private String	mt_no;

	// 物料名称
	private String	mt_name;

	// 物料规格
	private String	mt_size;
	
	// 计划单面积
	private double ct_area_sing ;
	
	// 投入数量
	private Integer	work_quantity;
	
	// 投入数量面积
	private double	work_quantity_ass;

	// 工艺流程
	private String	ct_type_stand_no;

	// 印刷类型
	private String	ct_type_name;

	// 印刷车位
	private String	print_cl;

	// 复卷类型
	private String	con_type_no;

	// 复卷类型
	private String	con_type_name;
	
	// 模版信息
	private String	mbh1;
	
	// 油版信息
	private String	ybh1;
	
	// 米数
	private double	ms;

	// 边打样数量
	private Integer	borda_pr_quantity;

	// 边刀入库数量
	private Integer	borda_stock_in_quantity;

	// 作业内容
	private String	work_desc;

	// 印刷
	private Integer	step1_state;
	/**
	 * The step1_ fields form one group, and steps 2 to 5 repeat the same seven names, types and
	 * order with only the digit changed, so a change to one group's shape has to be repeated in
	 * all five and in their accessors.
	 */
	private Integer	step1_quantity;
	/**
	 * step1_date is a mutable java.util.Date, and its getter and setter pass the same object
	 * through without copying, so a caller that changes the returned Date also changes this bean.
	 */
	private Date	step1_date;
	private String	step1_no;
	private String	step1_name;
	private String	step1_mac_no;
	private String	step1_mac_name;

	// 复卷
	private Integer	step2_state;
	/**
	 * The second stage group has the same layout as the first, and its Integer state and quantity
	 * stay null until set rather than defaulting to 0.
	 */
	private Integer	step2_quantity;
	private Date	step2_date;
	private String	step2_no;
	private String	step2_name;
	private String	step2_mac_no;
	private String	step2_mac_name;

	// 模切
	private Integer	step3_state;
	/**
	 * The third stage group repeats the layout; as in every group, its date is a shared Date
	 * reference and its quantity is not checked against the quantities of the other stages.
	 */
	private Integer	step3_quantity;
	private Date	step3_date;
	private String	step3_no;
	private String	step3_name;
	private String	step3_mac_no;
	private String	step3_mac_name;

	// 分切
	private Integer	step4_state;
	/**
	 * In the fourth stage group, step4_quantity is stored on its own, and setting it never adjusts
	 * work_quantity, stock_in_quantity or any other stage's quantity.
	 */
	private Integer	step4_quantity;
	private Date	step4_date;
	private String	step4_no;
	private String	step4_name;
	private String	step4_mac_no;
	private String	step4_mac_name;

	// 检品
	private Integer	step5_state;
	/**
	 * The fifth and last stage group has the same seven fields, so a maintainer who adds a stage
	 * field must add it to each of the five groups.
	 */
	private Integer	step5_quantity;
	private Date	step5_date;
	private String	step5_no;
	private String	step5_name;
	private String	step5_mac_no;
	private String	step5_mac_name;

	/**
	 * stock_in_quantity sits outside the five stage groups; like the other Integer fields it is
	 * null until set, so code that unboxes it to int must handle the unset case.
	 */
	private Integer	stock_in_quantity;

	// 品质要求
	private String	press_info;
	/**
	 * press_info2 is a second free-text field beside press_info; the two are set independently,
	 * and neither setter touches the other.
	 */
	private String	press_info2;
	/**
	 * press_request is an Integer, so an unset value reads as null rather than 0; its accessors
	 * sit after those for version instead of next to press_info.
	 */
	private Integer press_request;
	/**
	 * pt_item_no, press_type and print_type are plain Strings with no format or allowed-value
	 * check in their setters.
	 */
	private String	pt_item_no;
	private String	press_type;
	private String	print_type;

	// 客户订单No
	private String	pt_po_no;

	// 下单类型
	private String	pa_type_order;

	// 联/排
	private String	cor_type;

	// 下次作业状态
	private String	step_name_cur;

	// 交货日期
	private String	deli_date;
	
	// 乐观锁
	private Integer version;
	

	/** =========================Getters and Setters.================================== */

	/** 工单生产明细id */
	public Integer getS_ct_sch_deti_id() {
		// The id is an Integer that stays null until a setter or the caller's mapping assigns it;
		// nothing here generates it.
		return this.s_ct_sch_deti_id;
	}

	/** 工单生产明细id */
	public void setS_ct_sch_deti_id(Integer s_ct_sch_deti_id) {
		this.s_ct_sch_deti_id = s_ct_sch_deti_id;
	}

	/** 生产计划Id */
	public Integer getS_ct_sch_id() {
		return this.s_ct_sch_id;
	}

	/** 生产计划Id */
	public void setS_ct_sch_id(Integer s_ct_sch_id) {
		this.s_ct_sch_id = s_ct_sch_id;
	}

	/** 机构id */
	public Integer getOrg_id() {
		return this.org_id;
	}

	/** 机构id */
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	/** 工单id */
	public Integer getS_order_id() {
		return this.s_order_id;
	}

	/** 工单id */
	public void setS_order_id(Integer s_order_id) {
		this.s_order_id = s_order_id;
	}

	/** 生产状态 */
	public Integer getWork_state() {
		// No range of work_state values is enforced; any Integer, including null, is stored and
		// returned as given.
		return this.work_state;
	}

	/** 生产状态 */
	public void setWork_state(Integer work_state) {
		this.work_state = work_state;
	}

	/** 索引号 */
	public Integer getIndex_no() {
		return this.index_no;
	}

	/** 索引号 */
	public void setIndex_no(Integer index_no) {
		this.index_no = index_no;
	}

	/** 紧急标识 */
	public Integer getEmg_type() {
		return this.emg_type;
	}

	/** 紧急标识 */
	public void setEmg_type(Integer emg_type) {
		this.emg_type = emg_type;
	}

	/** 排产落地 */
	public String getPtname_st() {
		// Returns the field directly, like every getter here, with no null-to-empty conversion.
		return ptname_st;
	}

	/** 排产落地 */
	public void setPtname_st(String ptname_st) {
		this.ptname_st = ptname_st;
	}

	/** 工单No */
	public String getPo_no() {
		return this.po_no;
	}

	/** 工单No */
	public void setPo_no(String po_no) {
		this.po_no = po_no;
	}

	/** 工单数量 */
	public Integer getOrder_quantity() {
		return this.order_quantity;
	}

	/** 工单数量 */
	public void setOrder_quantity(Integer order_quantity) {
		// order_quantity is independent of work_quantity and the stage quantities; setting it does
		// not rescale or check them.
		this.order_quantity = order_quantity;
	}

	/** 物料No */
	public String getMt_no() {
		return this.mt_no;
	}

	/** 物料No */
	public void setMt_no(String mt_no) {
		this.mt_no = mt_no;
	}


	/** 物料名称 */
	public String getMt_name() {
		return this.mt_name;
	}

	/** 物料名称 */
	public void setMt_name(String mt_name) {
		this.mt_name = mt_name;
	}

	/** 物料规格 */
	public String getMt_size() {
		return this.mt_size;
	}

	/** 物料规格 */
	public void setMt_size(String mt_size) {
		this.mt_size = mt_size;
	}
	
	/**计划单面积 */
	public double getCt_area_sing() {
		// ct_area_sing is a primitive double, so it starts at 0.0 and can never be null, and a
		// read of 0.0 cannot tell an unset area from a real zero.
		return ct_area_sing;
	}

	/**计划单面积 */
	public void setCt_area_sing(double ct_area_sing) {
		this.ct_area_sing = ct_area_sing;
	}
	
	/** 投入数量 */
	public Integer getWork_quantity() {
		// work_quantity is stored independently of work_quantity_ass; setting the count does not
		// recompute the area, so callers must keep the two in step themselves.
		return this.work_quantity;
	}

	/** 投入数量*/
	public void setWork_quantity(Integer work_quantity) {
		this.work_quantity = work_quantity;
	}

	/** 投入数量面积 */
	public double getWork_quantity_ass() {
		// work_quantity_ass is a primitive double defaulting to 0.0; nothing derives it from
		// work_quantity or ct_area_sing, so it holds only what was last set.
		return this.work_quantity_ass;
	}

	/** 投入数量面积 */
	public void setWork_quantity_ass(double work_quantity_ass) {
		this.work_quantity_ass = work_quantity_ass;
	}

	/** 工艺流程 */
	public String getCt_type_stand_no() {
		return this.ct_type_stand_no;
	}

	/** 工艺流程 */
	public void setCt_type_stand_no(String ct_type_stand_no) {
		this.ct_type_stand_no = ct_type_stand_no;
	}

	/** 印刷类型 */
	public String getCt_type_name() {
		return this.ct_type_name;
	}

	/** 印刷类型 */
	public void setCt_type_name(String ct_type_name) {
		this.ct_type_name = ct_type_name;
	}

	/** 印刷车位 */
	public String getPrint_cl() {
		return print_cl;
	}

	/** 印刷车位 */
	public void setPrint_cl(String print_cl) {
		this.print_cl = print_cl;
	}

	/** 复卷类型 */
	public String getCon_type_no() {
		return this.con_type_no;
	}

	/** 复卷类型 */
	public void setCon_type_no(String con_type_no) {
		this.con_type_no = con_type_no;
	}

	/** 复卷类型 */
	public String getCon_type_name() {
		return this.con_type_name;
	}

	/** 复卷类型 */
	public void setCon_type_name(String con_type_name) {
		this.con_type_name = con_type_name;
	}

	/** 模版信息 */
	public String getMbh1() {
		return mbh1;
	}

	/** 模版信息 */
	public void setMbh1(String mbh1) {
		this.mbh1 = mbh1;
	}

	/** 油版信息 */
	public String getYbh1() {
		return ybh1;
	}

	/** 油版信息 */
	public void setYbh1(String ybh1) {
		this.ybh1 = ybh1;
	}

	/** 米数 */
	public double getMs() {
		// ms is a primitive double, so an unset value reads as 0.0 and never as null.
		return ms;
	}

	/** 米数 */
	public void setMs(double ms) {
		this.ms = ms;
	}


	/** 边打样数量 */
	public Integer getBorda_pr_quantity() {
		return this.borda_pr_quantity;
	}

	/** 边打样数量 */
	public void setBorda_pr_quantity(Integer borda_pr_quantity) {
		this.borda_pr_quantity = borda_pr_quantity;
	}

	/** 边刀入库数量 */
	public Integer getBorda_stock_in_quantity() {
		return borda_stock_in_quantity;
	}

	/** 边刀入库数量 */
	public void setBorda_stock_in_quantity(Integer borda_stock_in_quantity) {
		this.borda_stock_in_quantity = borda_stock_in_quantity;
	}

	/** 作业内容 */
	public String getWork_desc() {
		return this.work_desc;
	}

	/** 作业内容 */
	public void setWork_desc(String work_desc) {
		this.work_desc = work_desc;
	}

	/** 状态 1 */
	public Integer getStep1_state() {
		// A stage state accepts any Integer, including null; no transition rule between stage
		// states is enforced here.
		return this.step1_state;
	}

	/** 状态 1 */
	public void setStep1_state(Integer step1_state) {
		this.step1_state = step1_state;
	}

	/** 数量 1 */
	public Integer getStep1_quantity() {
		return this.step1_quantity;
	}

	/** 数量 1 */
	public void setStep1_quantity(Integer step1_quantity) {
		this.step1_quantity = step1_quantity;
	}

	/** 实绩日时 1 */
	public Date getStep1_date() {
		// Returns the stored Date object itself, so a caller that mutates it changes this bean's
		// stage-1 date.
		return this.step1_date;
	}

	/** 实绩日时 1 */
	public void setStep1_date(Date step1_date) {
		// Keeps the caller's Date reference rather than a copy, so later changes to that object
		// show up here.
		this.step1_date = step1_date;
	}

	/** 工程 No 1 */
	public String getStep1_no() {
		return this.step1_no;
	}

	/** 工程 No 1 */
	public void setStep1_no(String step1_no) {
		this.step1_no = step1_no;
	}

	/** 工程名称 1 */
	public String getStep1_name() {
		return this.step1_name;
	}

	/** 工程名称 1 */
	public void setStep1_name(String step1_name) {
		this.step1_name = step1_name;
	}

	/** 步骤 No 1 */
	public String getStep1_mac_no() {
		return this.step1_mac_no;
	}

	/** 步骤 No 1 */
	public void setStep1_mac_no(String step1_mac_no) {
		this.step1_mac_no = step1_mac_no;
	}

	/** 步骤名称 1 */
	public String getStep1_mac_name() {
		return this.step1_mac_name;
	}

	/** 步骤名称 1 */
	public void setStep1_mac_name(String step1_mac_name) {
		this.step1_mac_name = step1_mac_name;
	}

	/** 状态 2 */
	public Integer getStep2_state() {
		return this.step2_state;
	}

	/** 状态 2 */
	public void setStep2_state(Integer step2_state) {
		this.step2_state = step2_state;
	}

	/** 数量 2 */
	public Integer getStep2_quantity() {
		return this.step2_quantity;
	}

	/** 数量 2 */
	public void setStep2_quantity(Integer step2_quantity) {
		this.step2_quantity = step2_quantity;
	}

	/** 实绩日时 2 */
	public Date getStep2_date() {
		return this.step2_date;
	}

	/** 实绩日时 2 */
	public void setStep2_date(Date step2_date) {
		this.step2_date = step2_date;
	}

	/** 工程 No 2 */
	public String getStep2_no() {
		return this.step2_no;
	}

	/** 工程 No 2 */
	public void setStep2_no(String step2_no) {
		this.step2_no = step2_no;
	}

	/** 工程名称 2 */
	public String getStep2_name() {
		return this.step2_name;
	}

	/** 工程名称 2 */
	public void setStep2_name(String step2_name) {
		this.step2_name = step2_name;
	}

	/** 步骤 No 2 */
	public String getStep2_mac_no() {
		return this.step2_mac_no;
	}

	/** 步骤 No 2 */
	public void setStep2_mac_no(String step2_mac_no) {
		this.step2_mac_no = step2_mac_no;
	}

	/** 步骤名称 2 */
	public String getStep2_mac_name() {
		return this.step2_mac_name;
	}

	/** 步骤名称 2 */
	public void setStep2_mac_name(String step2_mac_name) {
		this.step2_mac_name = step2_mac_name;
	}

	/** 状态 3 */
	public Integer getStep3_state() {
		return this.step3_state;
	}

	/** 状态 3 */
	public void setStep3_state(Integer step3_state) {
		this.step3_state = step3_state;
	}

	/** 数量 3 */
	public Integer getStep3_quantity() {
		return this.step3_quantity;
	}

	/** 数量 3 */
	public void setStep3_quantity(Integer step3_quantity) {
		this.step3_quantity = step3_quantity;
	}

	/** 实绩日时 3 */
	public Date getStep3_date() {
		return this.step3_date;
	}

	/** 实绩日时 3 */
	public void setStep3_date(Date step3_date) {
		this.step3_date = step3_date;
	}

	/** 工程 No 3 */
	public String getStep3_no() {
		return this.step3_no;
	}

	/** 工程 No 3 */
	public void setStep3_no(String step3_no) {
		this.step3_no = step3_no;
	}

	/** 工程名称 3 */
	public String getStep3_name() {
		return this.step3_name;
	}

	/** 工程名称 3 */
	public void setStep3_name(String step3_name) {
		this.step3_name = step3_name;
	}

	/** 步骤 No 3 */
	public String getStep3_mac_no() {
		return this.step3_mac_no;
	}

	/** 步骤 No 3 */
	public void setStep3_mac_no(String step3_mac_no) {
		this.step3_mac_no = step3_mac_no;
	}

	/** 步骤名称 3 */
	public String getStep3_mac_name() {
		return this.step3_mac_name;
	}

	/** 步骤名称 3 */
	public void setStep3_mac_name(String step3_mac_name) {
		this.step3_mac_name = step3_mac_name;
	}

	/** 状态 4 */
	public Integer getStep4_state() {
		// Stage 4's state is read and written exactly like the other stages; nothing ties its
		// value to step3_state or step5_state.
		return this.step4_state;
	}

	/** 状态 4 */
	public void setStep4_state(Integer step4_state) {
		this.step4_state = step4_state;
	}

	/** 数量 4 */
	public Integer getStep4_quantity() {
		return this.step4_quantity;
	}

	/** 数量 4 */
	public void setStep4_quantity(Integer step4_quantity) {
		this.step4_quantity = step4_quantity;
	}

	/** 实绩日时 4 */
	public Date getStep4_date() {
		return this.step4_date;
	}

	/** 实绩日时 4 */
	public void setStep4_date(Date step4_date) {
		this.step4_date = step4_date;
	}

	/** 工程 No 4 */
	public String getStep4_no() {
		return this.step4_no;
	}

	/** 工程 No 4 */
	public void setStep4_no(String step4_no) {
		this.step4_no = step4_no;
	}

	/** 工程名称 4 */
	public String getStep4_name() {
		return this.step4_name;
	}

	/** 工程名称 4 */
	public void setStep4_name(String step4_name) {
		this.step4_name = step4_name;
	}

	/** 步骤 No 4 */
	public String getStep4_mac_no() {
		return this.step4_mac_no;
	}

	/** 步骤 No 4 */
	public void setStep4_mac_no(String step4_mac_no) {
		this.step4_mac_no = step4_mac_no;
	}

	/** 步骤名称 4 */
	public String getStep4_mac_name() {
		return this.step4_mac_name;
	}

	/** 步骤名称 4 */
	public void setStep4_mac_name(String step4_mac_name) {
		this.step4_mac_name = step4_mac_name;
	}

	/** 状态 5 */
	public Integer getStep5_state() {
		return this.step5_state;
	}

	/** 状态 5 */
	public void setStep5_state(Integer step5_state) {
		this.step5_state = step5_state;
	}

	/** 数量 5 */
	public Integer getStep5_quantity() {
		return this.step5_quantity;
	}

	/** 数量 5 */
	public void setStep5_quantity(Integer step5_quantity) {
		this.step5_quantity = step5_quantity;
	}

	/** 实绩日时 5 */
	public Date getStep5_date() {
		// The last stage's date is shared by reference in both directions, as with the other four
		// stage dates.
		return this.step5_date;
	}

	/** 实绩日时 5 */
	public void setStep5_date(Date step5_date) {
		this.step5_date = step5_date;
	}

	/** 工程 No 5 */
	public String getStep5_no() {
		return this.step5_no;
	}

	/** 工程 No 5 */
	public void setStep5_no(String step5_no) {
		this.step5_no = step5_no;
	}

	/** 工程名称 5 */
	public String getStep5_name() {
		return this.step5_name;
	}

	/** 工程名称 5 */
	public void setStep5_name(String step5_name) {
		this.step5_name = step5_name;
	}

	/** 步骤 No 5 */
	public String getStep5_mac_no() {
		return this.step5_mac_no;
	}

	/** 步骤 No 5 */
	public void setStep5_mac_no(String step5_mac_no) {
		this.step5_mac_no = step5_mac_no;
	}

	/** 步骤名称 5 */
	public String getStep5_mac_name() {
		return this.step5_mac_name;
	}

	/** 步骤名称 5 */
	public void setStep5_mac_name(String step5_mac_name) {
		this.step5_mac_name = step5_mac_name;
	}

	/** 入库数量 */
	public Integer getStock_in_quantity() {
		return this.stock_in_quantity;
	}

	/** 入库数量 */
	public void setStock_in_quantity(Integer stock_in_quantity) {
		// Stores the given count as is; it is not checked against order_quantity or
		// step5_quantity.
		this.stock_in_quantity = stock_in_quantity;
	}

	/** 品质要求 */
	public String getPress_info() {
		return press_info;
	}

	/** 品质要求 */
	public void setPress_info(String press_info) {
		this.press_info = press_info;
	}


	/** 客户订单No */
	public String getPt_po_no() {
		return this.pt_po_no;
	}

	/** 客户订单No */
	public void setPt_po_no(String pt_po_no) {
		this.pt_po_no = pt_po_no;
	}

	/** 下单类型 */
	public String getPa_type_order() {
		return this.pa_type_order;
	}

	/** 下单类型 */
	public void setPa_type_order(String pa_type_order) {
		this.pa_type_order = pa_type_order;
	}

	/** 联/排 */
	public String getCor_type() {
		return this.cor_type;
	}

	/** 联/排 */
	public void setCor_type(String cor_type) {
		this.cor_type = cor_type;
	}

	/** 下次作业状态 */
	public String getStep_name_cur() {
		return step_name_cur;
	}

	/** 下次作业状态 */
	public void setStep_name_cur(String step_name_cur) {
		this.step_name_cur = step_name_cur;
	}

	/** 交货日期 */
	public String getDeli_date() {
		// deli_date is kept as text, so no parsing or format check happens here, whereas the
		// work-data detail bean declares its deli_date as a Date.
		return this.deli_date;
	}

	/** 交货日期 */
	public void setDeli_date(String deli_date) {
		this.deli_date = deli_date;
	}

	/** 乐观锁*/
	public Integer getVersion() {
		// version is only stored and returned; nothing in this bean increments or compares it.
		return this.version;
	}

	/** 乐观锁*/
	public void setVersion(Integer version) {
		this.version = version;
	}

	/** 品质要求 2*/
	public String getPress_info2() {
		return this.press_info2;
	}

	/** 品质要求 2*/
	public void setPress_info2(String press_info2) {
		this.press_info2 = press_info2;
	}

	/** 品质要求-数值 */
	public Integer getPress_request() {
		return this.press_request;
	}

	/** 品质要求-数值 */
	public void setPress_request(Integer press_request) {
		// Accepts null or any Integer, so an unset press_request passes through as null.
		this.press_request = press_request;
	}

	/** 托外工程 */
	public String getPt_item_no() {
		return this.pt_item_no;
	}

	/** 托外工程 */
	public void setPt_item_no(String pt_item_no) {
		this.pt_item_no = pt_item_no;
	}
	
	/** 环评 */
	public String getPress_type() {
		return this.press_type;
	}

	/** 环评 */
	public void setPress_type(String press_type) {
		this.press_type = press_type;
	}
	
	/** 印刷工艺 */
	public String getPrint_type() {
		return this.print_type;
	}

	/** 印刷工艺 */
	public void setPrint_type(String print_type) {
		// print_type and press_type are separate fields; setting one leaves the other unchanged.
		this.print_type = print_type;
	}
	
	
	
}
