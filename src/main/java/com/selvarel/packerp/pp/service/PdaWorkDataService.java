/*
 * Wraps each remote call of IPdaWorkDataService so that callers only pass arguments and a
 * Subscriber. Every method forwards its arguments unchanged to the interface method of the same
 * name. It runs the request on the RxJava IO scheduler and delivers onNext, onError and
 * onCompleted to the caller's Subscriber on the Android main thread. No result is kept here; the
 * only state the methods share is the one Retrofit proxy held in the field.
 */
package com.selvarel.packerp.pp.service;

import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.pp.intf.IPdaWorkDataService;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdaWorkDataService {
	
	/**
	 * Built from the Retrofit object in ShareData when this instance is created; every method
	 * below reuses this one proxy.
	 */
	IPdaWorkDataService iPdaWorkDataService = ShareData.getRetrofit().create(IPdaWorkDataService.class);
	
	
	/**
	 * Returns at once: the request starts on subscription, and its outcome, including network or
	 * server errors through onError, reaches only sbWorkStart.
	 */
	public void workStart(int s_order_id,String mac_no,String step_no,String band_no,Subscriber sbWorkStart) {
		
		// subscribeOn keeps the network call off the main thread, and observeOn hands the
		// callbacks back to the main thread so the Subscriber can update views; every method below
		// repeats this same pair.
		iPdaWorkDataService.workStart(s_order_id,mac_no,step_no,band_no)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbWorkStart);
	}
	
	/**
	 * Same call shape as workStart, plus the two quantities sent as plain ints with no range check
	 * here.
	 */
	public void workEnd(int s_order_id,String mac_no,String step_no,String band_no,int work_quantity,int bad_quantity,Subscriber sbWorkEnd) {
		
		iPdaWorkDataService.workEnd(s_order_id,mac_no,step_no,band_no,work_quantity,bad_quantity)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbWorkEnd);
	}
	
	/**
	 * Adds only work_spec to the workEnd arguments; the Subscriber parameter keeps the sbWorkEnd
	 * name of workEnd.
	 */
	public void workEndWorkSpec(int s_order_id,String mac_no,String step_no,String band_no,int work_quantity,int bad_quantity,String work_spec,Subscriber sbWorkEnd) {
		
		iPdaWorkDataService.workEndWorkSpec(s_order_id,mac_no,step_no,band_no,work_quantity,bad_quantity,work_spec)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbWorkEnd);
	}
	
	public void queryWorkSch(String workdate,Subscriber sbQueryWork) {
		
		iPdaWorkDataService.queryWorkSch(workdate)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbQueryWork);
	}
	
	public void queryWorkSchTitle(String workdate,Subscriber sbQueryWorkTitle) {
		
		iPdaWorkDataService.queryWorkSchTitle(workdate)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbQueryWorkTitle);
	}
	
	/**
	 * Both date bounds and the user number are sent as given strings; no format or order of from
	 * and to is checked here.
	 */
	public void queryWorkData(String work_date_from,String work_date_to,String work_user_no,Subscriber sbQueryWorkData) {
		
		iPdaWorkDataService.queryWorkData(work_date_from,work_date_to,work_user_no)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbQueryWorkData);
	}
	
	public void queryLastWorkData(String work_user_no,Subscriber sbQueryLastWorkData) {
		
		iPdaWorkDataService.queryLastWorkData(work_user_no)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbQueryLastWorkData);
	}
	
	/**
	 * parameterstrs and pagenow go to the server as given, so the page requested is exactly the
	 * caller's value, with no bounds check here.
	 */
	public void queryWorkDataList(String parameterstrs,int pagenow,Subscriber sbQueryWorkDataList) {
		
		iPdaWorkDataService.queryWorkDataList(parameterstrs,pagenow)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbQueryWorkDataList);
	}
	
	public void queryWorkBand(String work_date,Subscriber sbQueryWorkBand) {
		
		iPdaWorkDataService.queryWorkBand(work_date)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbQueryWorkBand);
	}
	
	public void queryWorkBandUser(int s_work_data_id,Subscriber sbQueryWorkBandUser) {
		
		iPdaWorkDataService.queryWorkBandUser(s_work_data_id)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbQueryWorkBandUser);
	}
	
	public void queryCtWorkSch(String parameterstrs,int pagenow,Subscriber sbQueryCtWorkSch) {
		
		iPdaWorkDataService.queryCtWorkSch(parameterstrs,pagenow)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbQueryCtWorkSch);
	}
	
	public void queryMacWorkSpec(String mac_no,Subscriber sbqueryMacWorkSpec) {
		
		iPdaWorkDataService.queryMacWorkSpec(mac_no)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbqueryMacWorkSpec);
	}
	
	/**
	 * Extends the workEndWorkSpec arguments with bad_info.
	 */
	public void workEndBadInfo(int s_order_id,String mac_no,String step_no,String band_no,int work_quantity,int bad_quantity,String work_spec,String bad_info,Subscriber sbworkEndBadInfo) {
		
		iPdaWorkDataService.workEndBadInfo(s_order_id,mac_no,step_no,band_no,work_quantity,bad_quantity,work_spec,bad_info)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbworkEndBadInfo);
	}
	
	/**
	 * Same as workEndBadInfo with bad_quantity_pre appended as the last argument.
	 */
	public void workEndBadInfoPre(int s_order_id,String mac_no,String step_no,String band_no,int work_quantity,int bad_quantity,String work_spec,String bad_info,int bad_quantity_pre,Subscriber sbworkEndBadInfo) {
		
		iPdaWorkDataService.workEndBadInfoPre(s_order_id,mac_no,step_no,band_no,work_quantity,bad_quantity,work_spec,bad_info,bad_quantity_pre)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbworkEndBadInfo);
	}

	/**
	 * Keyed by s_work_data_deti_id rather than by an order id, unlike the work-end calls above.
	 */
	public void qmCheck(int s_work_data_deti_id,int qm_work_quantity,int qm_bad_quantity,String qm_info,int qm_bad_quantity_pre,Subscriber sbqmCheck) {

		iPdaWorkDataService.qmCheck(s_work_data_deti_id,qm_work_quantity,qm_bad_quantity,qm_info,qm_bad_quantity_pre)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbqmCheck);
	}
	/**
	 * Takes no order id or quantities; any per-item data has to travel inside parameterstrs.
	 */
	public void workEndBatch(String mac_no,String band_no,String parameterstrs,Subscriber sbWorkEndBatch) {
		iPdaWorkDataService.workEndBatch(mac_no,band_no,parameterstrs)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(sbWorkEndBatch);
	}
}
