package com.selvarel.packerp.pp.intf;

import com.selvarel.packerp.basedata.vo.CMacBandVO;
import com.selvarel.packerp.basedata.vo.CMacWorkSpecVO;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.pp.vo.SCtSchDetiListVO;
import com.selvarel.packerp.pp.vo.SWorkDataDetiVO;
import com.selvarel.packerp.pp.vo.SWorkDataListVO;
import com.selvarel.packerp.pp.vo.SWorkDataUserVO;
import com.selvarel.packerp.pp.vo.SWorkDataVO;
import com.selvarel.packerp.pp.vo.SWorkSchDetiVO;
import com.selvarel.packerp.pp.vo.SWorkSchVO;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints for the PDA work-data screens. All calls are POST with the values sent as URL
 * query parameters, not as a body, and each returns an Observable of the wrapped APIResult.
 */
public interface IPdaWorkDataService {
	/**
	 * 工序排班登录读取用接口
	 * @param workdate
	 */
	@POST("packcloud/pda/work/queryworksch.do")
	Observable<APIResult<List<SWorkSchDetiVO>>> queryWorkSch(
			@Query("workdate") String workdate);
	/**
	 * 工序排班登录读取用接口
	 * @param workdate
	 */
	@POST("packcloud/pda/work/queryworkschtitle.do")
	Observable<APIResult<SWorkSchVO>> queryWorkSchTitle(
			@Query("workdate") String workdate);
	/**
	 * 查询设备班次
	 * @param mac_no
	 * @return Observable<APIResult<List<CMacBandVO>>>
	 */
	@POST("packcloud/pda/work/querymacband.do")
	Observable<APIResult<List<CMacBandVO>>> queryMacBand(
			@Query("mac_no")String mac_no);
	/**
	 * 查询设备工序
	 * @param mac_no
	 * @return Observable<APIResult<List<CMacWorkSpecVO>>>
	 */
	@POST("packcloud/pda/work/querymacworkspec.do")
	Observable<APIResult<List<CMacWorkSpecVO>>> queryMacWorkSpec(
			@Query("mac_no")String mac_no);
	/**
	 * 读取最近的工序数据
	 * @param work_user_no
	 */
	@POST("packcloud/pda/work/querylastworkdata.do")
	Observable<APIResult<List<SWorkDataListVO>>> queryLastWorkData(
			@Query("work_user_no")String work_user_no);
	/**
	 * 按生产日期读取工序数据
	 * @param work_date_from
	 * @param work_date_to
	 * @param work_user_no
	 */
	@POST("packcloud/pda/work/queryworkdata.do")
	Observable<APIResult<List<SWorkDataListVO>>> queryWorkData(
			@Query("work_date_from")String work_date_from,
			@Query("work_date_to")String work_date_to,
			@Query("work_user_no")String work_user_no);
	/**
	 * 查询在成箱班次当前工序记录
	 * @param work_date
	 */
	@POST("packcloud/pda/work/queryworkband.do")
	Observable<APIResult<SWorkDataVO>> queryWorkBand(
			@Query("work_date") String work_date);
	/**
	 * 生产现场添加新班次
	 * @param work_date
	 * @param mac_no
	 * @param band_no
	 */
	@POST("packcloud/pda/work/neworkband.do")
	Observable<APIResult<SWorkDataVO>> newWorkBand(
			@Query("work_date") String work_date,
			@Query("mac_no") String mac_no,
			@Query("band_no") String band_no
			);
	/**
	 * 查询作业次登高人
	 * @param s_work_data_id
	 */
	@POST("packcloud/pda/work/queryworkbanduser.do")
	Observable<APIResult<List<SWorkDataUserVO>>> queryWorkBandUser(
			@Query("s_work_data_id") int s_work_data_id);
	/**
	 * 添加生产现场作业次登高人
	 * @param s_work_data_id
	 * @param position
	 * @param worker_no
	 */
	@POST("packcloud/pda/work/addworker.do")
	Observable<APIResult<List<SWorkDataUserVO>>> addWorker(
			@Query("s_work_data_id") int s_work_data_id,
			@Query("position") String position,
			@Query("worker_no") String worker_no
			);
	/**
	 * 删除作业次登高人
	 * @param s_work_data_user_id
	 */
	@POST("packcloud/pda/work/delworker.do")
	Observable<APIResult<List<SWorkDataUserVO>>> delWorker(
			@Query("s_work_data_user_id") int s_work_data_user_id);
	/**
	 * 作业开始
	 * @param s_order_id
	 * @param mac_no
	 * @param step_no
	 * @param band_no
	 */
	@POST("packcloud/pda/work/workstart.do")
	Observable<APIResult<SWorkDataVO>> workStart(
			@Query("s_order_id") int s_order_id,
			@Query("mac_no") String mac_no,
			@Query("step_no") String step_no,
			@Query("band_no") String band_no);
	/**
	 * 作业结束
	 * @param s_order_id
	 * @param mac_no
	 * @param step_no
	 * @param band_no
	 * @param work_quantity
	 * @param bad_quantity
	 */
	@POST("packcloud/pda/work/workend.do")
	Observable<APIResult<SWorkDataVO>> workEnd(
			@Query("s_order_id") int s_order_id,
			@Query("mac_no") String mac_no,
			@Query("step_no") String step_no,
			@Query("band_no") String band_no,
			@Query("work_quantity") int work_quantity,
			@Query("bad_quantity") int bad_quantity);
	/**
	 * 作业结束含不良信息
	 * @param s_order_id
	 * @param mac_no
	 * @param step_no
	 * @param band_no
	 * @param work_quantity
	 * @param bad_quantity
	 * @param work_spec
	 * @param bad_info
	 */
	@POST("packcloud/pda/work/workendbadinfo.do")
	Observable<APIResult<SWorkDataVO>> workEndBadInfo(
			@Query("s_order_id") int s_order_id,
			@Query("mac_no") String mac_no,
			@Query("step_no") String step_no,
			@Query("band_no") String band_no,
			@Query("work_quantity") int work_quantity,
			@Query("bad_quantity") int bad_quantity,
			@Query("work_spec") String work_spec,
			@Query("bad_info") String bad_info);
	/**
	 * 作业结束情报不良数及不良信息
	 * @param s_order_id
	 * @param mac_no
	 * @param step_no
	 * @param band_no
	 * @param work_quantity
	 * @param bad_quantity
	 * @param work_spec
	 * @param bad_info
	 * @param bad_quantity_pre
	 */
	@POST("packcloud/pda/work/workendbadinfopre.do")
	Observable<APIResult<SWorkDataVO>> workEndBadInfoPre(
			@Query("s_order_id") int s_order_id,
			@Query("mac_no") String mac_no,
			@Query("step_no") String step_no,
			@Query("band_no") String band_no,
			@Query("work_quantity") int work_quantity,
			@Query("bad_quantity") int bad_quantity,
			@Query("work_spec") String work_spec,
			@Query("bad_info") String bad_info,
			@Query("bad_quantity_pre") int bad_quantity_pre);
	/**
	 * 工序作业结束
	 * @param s_order_id
	 * @param mac_no
	 * @param step_no
	 * @param band_no
	 * @param work_quantity
	 * @param bad_quantity
	 * @param work_spec
	 */
	@POST("packcloud/pda/work/workendworkspec.do")
	Observable<APIResult<SWorkDataVO>> workEndWorkSpec(
			@Query("s_order_id") int s_order_id,
			@Query("mac_no") String mac_no,
			@Query("step_no") String step_no,
			@Query("band_no") String band_no,
			@Query("work_quantity") int work_quantity,
			@Query("bad_quantity") int bad_quantity,
			@Query("work_spec") String work_spec);
	/**
	 * 查询排产明细表
	 * @param parameterstrs
	 * @param pagenow
	 */
	@POST("packcloud/pda/work/queryctworksch.do")
	Observable<APIResult<List<SCtSchDetiListVO>>> queryCtWorkSch(
			@Query("parameterstrs") String parameterstrs,
			@Query("pagenow") int pagenow);
	/**
	 * 读取预排产工序数据
	 * @param parameterstrs
	 * @param pagenow
	 */
	@POST("packcloud/pda/work/queryworkdatalist.do")
	Observable<APIResult<List<SWorkDataListVO>>> queryWorkDataList(
			@Query("parameterstrs") String parameterstrs,
			@Query("pagenow") int pagenow);
	/**
	 * 本工序良品数登录
	 * @param s_work_data_deti_id
	 * @param qm_work_quantity
	 * @param qm_bad_quantity
	 * @param qm_info
	 * @param qm_bad_quantity_pre
	 */
	@POST("packcloud/pda/work/qmcheck.do")
	Observable<APIResult<SWorkDataDetiVO>> qmCheck(
			@Query("s_work_data_deti_id") int s_work_data_deti_id,
			@Query("qm_work_quantity") int qm_work_quantity,
			@Query("qm_bad_quantity") int qm_bad_quantity,
			@Query("qm_info") String qm_info,
			@Query("qm_bad_quantity_pre") int qm_bad_quantity_pre);
	/**
	 * 排程明细批量报工
	 * @param mac_no
	 * @param band_no
	 * @param parameterstrs 明细(s_ct_sch_deti_id, s_order_id, step_no, work_quantity, bad_quantity)的JSON数组
	 */
	@POST("packcloud/pda/work/workendbatch.do")
	Observable<APIResult<List<SWorkDataVO>>> workEndBatch(
			@Query("mac_no") String mac_no,
			@Query("band_no") String band_no,
			@Query("parameterstrs") String parameterstrs);
}
