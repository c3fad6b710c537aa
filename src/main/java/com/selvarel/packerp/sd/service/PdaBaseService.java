/*
 * Wraps the base-data endpoints so each request runs on the RxJava io scheduler and delivers
 * results on the Android main thread. Four methods consume results themselves and store lists in
 * static ShareData fields; one of them fires three independent requests whose responses may arrive
 * in any order. Errors in these four are only posted to CrashReport, so the ShareData fields keep
 * their earlier values. The remaining methods hand the Observable to a caller-supplied Subscriber,
 * which receives onNext, onError and onCompleted on the main thread.
 */
package com.selvarel.packerp.sd.service;

import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.pp.vo.CMacVO;
import com.selvarel.packerp.pp.vo.CStepVO;
import com.selvarel.packerp.pp.vo.CWorkbandVO;
import com.selvarel.packerp.right.vo.GUserParamVO;
import com.selvarel.packerp.sd.intf.IPdaBaseService;
import com.selvarel.packerp.sd.vo.CStockVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdaBaseService {

    /**
     * The proxy is built once in the constructor and reused for every call on this instance.
     */
    private IPdaBaseService iPdaBaseService;

    public PdaBaseService() {
        this.iPdaBaseService = ShareData.getRetrofit().create(IPdaBaseService.class);
    }

    /**
     * Fire-and-forget: nothing is returned, and callers see the outcome only through
     * ShareData.userParams once the response arrives.
     */
    public void queryUserParamters() {
        iPdaBaseService.queryUserParamter().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResult<List<GUserParamVO>>>() {
                    // Empty because onNext already stored the data.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parse error is reported to Bugly as a caught exception.
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onNext(APIResult<List<GUserParamVO>> listAPIResult) {
                        // Unlike queryWorkBaseData, this assigns getData() without checking
                        // getResultCode(), so any delivered result replaces the stored list.
                        ShareData.userParams = listAPIResult.getData();
                    }
                });
    }

    /**
     * Subscribes to three requests one after another without waiting. They run in parallel on io
     * threads, and no field depends on another being set first.
     */
    public void queryWorkBaseData() {
        //工序
        iPdaBaseService.queryStep().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResult<List<CStepVO>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onNext(APIResult<List<CStepVO>> listAPIResult) {
                        // Only result code 0 updates the field. For example, a result with code 1
                        // leaves ShareData.steps holding its previous list.
                        if (listAPIResult.getResultCode() == 0)
                            ShareData.steps = listAPIResult.getData();
                    }
                });

        //机台
        iPdaBaseService.queryMac().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResult<List<CMacVO>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onNext(APIResult<List<CMacVO>> listAPIResult) {
                        if (listAPIResult.getResultCode() == 0)
                            ShareData.macs = listAPIResult.getData();
                    }
                });
        // Work bands follow the same rule: a non-zero result code or an error leaves
        // ShareData.workBands unchanged.
        iPdaBaseService.queryWorkBand().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResult<List<CWorkbandVO>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onNext(APIResult<List<CWorkbandVO>> listAPIResult) {
                        if (listAPIResult.getResultCode() == 0)
                            ShareData.workBands = listAPIResult.getData();
                    }
                });
    }

    /**
     * Stores ShareData.stocks from any delivered result, whatever its result code.
     */
    public void queryStock() {
        //仓库
        iPdaBaseService.queryStock().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResult<List<CStockVO>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onNext(APIResult<List<CStockVO>> listAPIResult) {
                        ShareData.stocks = listAPIResult.getData();
                    }
                });
    }

    /**
     * The Subscriber is a raw type, so the compiler does not check that it expects
     * APIResult<GUserParamVO>. A mismatched subscriber fails only at runtime inside onNext.
     */
    public void setUserStock(String param_value, Subscriber sbSetUserStock) {
        iPdaBaseService.setUserStock(param_value).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbSetUserStock);
    }

    /**
     * The caller's subscriber receives APIResult<List<CCarVO>> on the main thread.
     */
    public void queryCar(Subscriber sbQueryCar) {
        iPdaBaseService.queryCar().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryCar);
    }

    /**
     * The caller's subscriber receives APIResult<List<GUserVO>> on the main thread.
     */
    public void queryOrgUser(Subscriber sbQueryOrgUser) {
        iPdaBaseService.queryOrgUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryOrgUser);
    }

    /**
     * Same pattern as setUserStock, posting to the machine setter path.
     */
    public void setUserMac(String param_value, Subscriber sbSetUserMac) {
        iPdaBaseService.setUserMac(param_value).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbSetUserMac);
    }

    /**
     * Same pattern as setUserStock, posting to the band setter path.
     */
    public void setUserBand(String param_value, Subscriber sbSetUserBand) {
        iPdaBaseService.setUserBand(param_value).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbSetUserBand);
    }

    /**
     * Same pattern as setUserStock, posting to the step setter path.
     */
    public void setUserStep(String param_value,Subscriber sbSetUserStep) {
        iPdaBaseService.setUserStep(param_value).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbSetUserStep);
    }

}
