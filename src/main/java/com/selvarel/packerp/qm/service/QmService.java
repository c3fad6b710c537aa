/*
 * Wraps the Retrofit implementation of IQmService so that callers start a request by passing in a
 * Subscriber. Each method subscribes on the io scheduler for the network call and observes on the
 * Android main thread, so the subscriber's onNext and onError can touch views directly.
 */
package com.selvarel.packerp.qm.service;

import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.qm.intf.IQmService;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QmService {

    /**
     * Built once for each QmService instance from the shared Retrofit object that ShareData
     * returns.
     */
    IQmService iQmService = ShareData.getRetrofit().create(IQmService.class);

    public void stockInCheck(int s_order_id, int qm_quantity, int qm_result, String qm_remark, Subscriber sbWorkStart) {
        // The request is sent when subscribe runs, so calling the method is enough to start it.
        iQmService.stockInCheck(s_order_id, qm_quantity, qm_result, qm_remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbWorkStart);
    }

    public void queryStockInQmList(String parameterstrs, int pagenow,Subscriber sbparameterstrs) {
        iQmService.queryStockInQmList(parameterstrs, pagenow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbparameterstrs);
    }

    public void deleteStockInCheck(int qm_sstock_id,Subscriber sbdeleteStockInCheck) {
        iQmService.deleteStockInCheck(qm_sstock_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbdeleteStockInCheck);
    }
}
