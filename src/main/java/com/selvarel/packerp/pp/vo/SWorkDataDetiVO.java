/*
 * Carries one production-result detail row as a mutable bean. It holds keys tying the row to a
 * step, an order, an organisation and a parent work-data record, along with order and material
 * attributes. It also holds worked and rejected quantities with their area equivalents, timing,
 * pay rate and amount, and a set of qm_-prefixed inspection fields. Each accessor only reads or
 * writes its own field. Values that look derived, such as amount, area quantity or work_time, are
 * therefore never computed here; each stays as whatever the caller last set.
 */
package com.selvarel.packerp.pp.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

/**
 * 生产明细 实体类
 */
public class SWorkDataDetiVO extends BaseVO {

	// 生产明细
	private Integer	s_work_data_deti_id;

	// 工程表
	private Integer	c_step_id;

	// 工单
	private Integer	s_order_id;

	// 机构id
	private Integer	org_id;

	// 生产明细
	private Integer	s_work_data_id;

	// 索引号
	private Integer	index_no;

	// 排产落地
	private String	ptname_st;

	// 工单No
	private String	po_no;

	// 工单数量
	private Integer	order_quantity;

	// 索取日
	private Date	deli_date;

	// 物料No
	private String	mt_no;

	// 物料名称
	private String	mt_name;

	// 物料规格
	private String	mt_size;

	// 单位
	private String	unit_no;

	// 单位（面积）
	private String	unit_no_ass;

	// 单位转换(面积)
	private double	unit_scale_ass;

	// 投入数
	private Integer	work_quantity;

	// 不良数
	private Integer	bad_quantity;

	// 投入数(面积)
	private double	work_quantity_ass;

	//工程 No
	private String   step_no;

	// 工程名称
	private String	step_name;

	// 作业开始时间
	private String	start_time;

	// 作业終了时间
	private String	end_time;

	// 作业時間 (分)
	private Integer	work_time;

	// 异常停机時間
	private Integer	stop_time;

	// 工资单价
	private double	price;

	// 金额
	private double	amount;

	// 米数
	private double	ms;

	//备注
	private String remark;

	// 苛刻
	private String	work_spec;

	//生产不良信息（废品登录）
	private String bad_info;

	//iQueue QM
	private Integer	bad_quantity_pre;
	/**
	 * qm_work_quantity, qm_bad_quantity and qm_bad_quantity_pre pair by name with work_quantity,
	 * bad_quantity and bad_quantity_pre but are stored separately, so changing one count never
	 * adjusts its counterpart.
	 */
	private Integer	qm_work_quantity;
	private Integer	qm_bad_quantity;
	private Integer	qm_bad_quantity_pre;
	private String	user_no_qm;
	/**
	 * qm_check is an Integer with no allowed-value check, and it reads as null until set.
	 */
	private Integer	qm_check;
	/**
	 * qm_check_date is a mutable Date passed through by reference in both directions, with no
	 * copy.
	 */
	private Date	qm_check_date;
	private String	qm_info;



	/** =========================Getters and Setters.================================== */

	/** 生产明细 */
	public Integer getS_work_data_deti_id() {
		return this.s_work_data_deti_id;
	}

	/** 生产明细 */
	public void setS_work_data_deti_id(Integer s_work_data_deti_id) {
		this.s_work_data_deti_id = s_work_data_deti_id;
	}

	/** 工程表 */
	public Integer getC_step_id() {
		return this.c_step_id;
	}

	/** 工程表*/
	public void setC_step_id(Integer c_step_id) {
		this.c_step_id = c_step_id;
	}

	/** 工单 */
	public Integer getS_order_id() {
		return this.s_order_id;
	}

	/** 工单 */
	public void setS_order_id(Integer s_order_id) {
		this.s_order_id = s_order_id;
	}

	/** 机构id */
	public Integer getOrg_id() {
		return this.org_id;
	}

	/** 机构id */
	public void setOrg_id(Integer org_id) {
		this.org_id = org_id;
	}

	/** 生产明细 */
	public Integer getS_work_data_id() {
		return this.s_work_data_id;
	}

	/** 生产明细 */
	public void setS_work_data_id(Integer s_work_data_id) {
		this.s_work_data_id = s_work_data_id;
	}

	/** 索引号 */
	public Integer getIndex_no() {
		return this.index_no;
	}

	/** 索引号*/
	public void setIndex_no(Integer index_no) {
		this.index_no = index_no;
	}

	/** 排产落地*/
	public String getPtname_st() {
		return this.ptname_st;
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

	/** 工单数量*/
	public Integer getOrder_quantity() {
		return this.order_quantity;
	}

	/** 工单数量*/
	public void setOrder_quantity(Integer order_quantity) {
		this.order_quantity = order_quantity;
	}

	/** 索取日*/
	public Date getDeli_date() {
		// Unlike the schedule detail's String deli_date, this is a Date, and the getter hands out
		// the stored object itself, so caller changes affect this bean.
		return this.deli_date;
	}

	/** 索取日*/
	public void setDeli_date(Date deli_date) {
		this.deli_date = deli_date;
	}

	/** 物料No*/
	public String getMt_no() {
		return this.mt_no;
	}

	/** 物料No*/
	public void setMt_no(String mt_no) {
		this.mt_no = mt_no;
	}

	/** 物料名称*/
	public String getMt_name() {
		return this.mt_name;
	}

	/** 物料名称*/
	public void setMt_name(String mt_name) {
		this.mt_name = mt_name;
	}

	/** 物料规格*/
	public String getMt_size() {
		return this.mt_size;
	}

	/** 物料规格*/
	public void setMt_size(String mt_size) {
		this.mt_size = mt_size;
	}

	/** 单位 */
	public String getUnit_no() {
		return this.unit_no;
	}

	/** 单位 */
	public void setUnit_no(String unit_no) {
		this.unit_no = unit_no;
	}

	/** 单位（面积） */
	public String getUnit_no_ass() {
		return this.unit_no_ass;
	}

	/** 单位（面积） */
	public void setUnit_no_ass(String unit_no_ass) {
		this.unit_no_ass = unit_no_ass;
	}

	/** 单位转换(面积) */
	public double getUnit_scale_ass() {
		// An unset unit_scale_ass reads as 0.0, not null, so a caller that multiplies a count by
		// it gets zero instead of an error.
		return this.unit_scale_ass;
	}

	/** 单位换算(面积) */
	public void setUnit_scale_ass(double unit_scale_ass) {
		this.unit_scale_ass = unit_scale_ass;
	}
	
	/**入力数*/
	public Integer getWork_quantity() {
		return this.work_quantity;
	}

	/**入力数*/
	public void setWork_quantity(Integer work_quantity) {
		// Setting work_quantity does not recompute work_quantity_ass from unit_scale_ass; the two
		// must be kept consistent by the caller.
		this.work_quantity = work_quantity;
	}

	/**不良数 */
	public Integer getBad_quantity() {
		return this.bad_quantity;
	}

	/**不良数 */
	public void setBad_quantity(Integer bad_quantity) {
		// bad_quantity is not checked against work_quantity, so a value larger than the input
		// count is stored as given.
		this.bad_quantity = bad_quantity;
	}
	
	/** 投入数(面积) */
	public double getWork_quantity_ass() {
		return this.work_quantity_ass;
	}

	/** 投入数(面积) */
	public void setWork_quantity_ass(double work_quantity_ass) {
		this.work_quantity_ass = work_quantity_ass;
	}
	
	/**工程 No */
	public String getStep_no() {
		return this.step_no;
	}

	/**工程 No */
	public void setStep_no(String step_no) {
		this.step_no = step_no;
	}


	/**工程名称*/
	public String getStep_name() {
		return this.step_name;
	}

	/**工程名称*/
	public void setStep_name(String step_name) {
		this.step_name = step_name;
	}

	/**作业开始时间*/
	public String getStart_time() {
		return this.start_time;
	}

	/**作业开始时间*/
	public void setStart_time(String start_time) {
		// start_time and end_time are Strings with no parsing or ordering check, so an end earlier
		// than the start is stored unchanged.
		this.start_time = start_time;
	}

	/**作业終了时间*/
	public String getEnd_time() {
		return this.end_time;
	}

	/**作业終了时间*/
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}


	/**作业時間 (分)  */
	public Integer getWork_time() {
		return this.work_time;
	}

	/**作业時間 (分)  */
	public void setWork_time(Integer work_time) {
		// work_time is stored independently of start_time and end_time, and nothing here
		// recomputes it when they change.
		this.work_time = work_time;
	}

	/**异常停机時間 */
	public Integer getStop_time() {
		return this.stop_time;
	}

	/**异常停机時間  */
	public void setStop_time(Integer stop_time) {
		// stop_time is a separate Integer that is not subtracted from or checked against
		// work_time.
		this.stop_time = stop_time;
	}

	/** 工资单价 */
	public double getPrice() {
		return this.price;
	}

	/** 工资单价*/
	public void setPrice(double price) {
		this.price = price;
	}


	/** 金额*/
	public double getAmount() {
		return this.amount;
	}

	/** 金额*/
	public void setAmount(double amount) {
		// amount is not derived from price and a quantity; it holds only what was last set, with
		// 0.0 as the unset value.
		this.amount = amount;
	}


	/** 米数 */
	public double getMs() {
		return ms;
	}

	/** 米数 */
	public void setMs(double ms) {
		this.ms = ms;
	}

	/** 备注  */
	public String getRemark() {
		return remark;
	}

	/** 备注  */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/** 苛刻 */
	public String getWork_spec() {
		return this.work_spec;
	}

	/** 苛刻 */
	public void setWork_spec(String work_spec) {
		this.work_spec = work_spec;
	}

	/** 生产不良信息（废品登录）  */
	public String getBad_info() {
		return bad_info;
	}

	/** 生产不良信息（废品登录）  */
	public void setBad_info(String bad_info) {
		this.bad_info = bad_info;
	}

	/** iQueue入力数（累计）*/
	public Integer getBad_quantity_pre() {
		return bad_quantity_pre;
	}

	/** iQueue入力数（累计）*/
	public void setBad_quantity_pre(Integer bad_quantity_pre) {
		// bad_quantity_pre is an Integer stored as given, with no accumulation done in this bean
		// despite its counterpart fields.
		this.bad_quantity_pre = bad_quantity_pre;
	}

	/** iQueue投入数（进一步改进）*/
	public Integer getQm_work_quantity() {
		return qm_work_quantity;
	}

	/** iQueue投入数（进一步改进）*/
	public void setQm_work_quantity(Integer qm_work_quantity) {
		this.qm_work_quantity = qm_work_quantity;
	}

	/** iQueue不良数（进一步改进）*/
	public Integer getQm_bad_quantity() {
		return qm_bad_quantity;
	}

	/** iQueue不良数（进一步改进）*/
	public void setQm_bad_quantity(Integer qm_bad_quantity) {
		this.qm_bad_quantity = qm_bad_quantity;
	}

	/** iQueue不良数（累计）*/
	public Integer getQm_bad_quantity_pre() {
		return qm_bad_quantity_pre;
	}

	/** iQueue不良数（累计）*/
	public void setQm_bad_quantity_pre(Integer qm_bad_quantity_pre) {
		this.qm_bad_quantity_pre = qm_bad_quantity_pre;
	}

	/** iQueue用户No*/
	public String getUser_no_qm() {
		return this.user_no_qm;
	}

	/** iQueue用户No*/
	public void setUser_no_qm(String user_no_qm) {
		this.user_no_qm = user_no_qm;
	}

	/** iQueue检品处理*/
	public Integer getQm_check() {
		return qm_check;
	}

	/** iQueue检品处理*/
	public void setQm_check(Integer qm_check) {
		this.qm_check = qm_check;
	}

	/** iQueue检品处理时点*/
	public Date getQm_check_date() {
		return qm_check_date;
	}

	/** iQueue检品处理时点*/
	public void setQm_check_date(Date qm_check_date) {
		// Keeps the caller's Date reference, so later mutation of that object changes the stored
		// check time.
		this.qm_check_date = qm_check_date;
	}

	/** iQueue异常备忘录*/
	public String getQm_info() {
		return this.qm_info;
	}

	/** iQueue异常备忘录*/
	public void setQm_info(String qm_info) {
		this.qm_info = qm_info;
	}

}
