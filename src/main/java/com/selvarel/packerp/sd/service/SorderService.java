/*
 * Forwards the two order lookups to a caller-supplied Subscriber. Each request runs on the RxJava
 * io scheduler and delivers its callbacks on the Android main thread; result handling is left
 * entirely to the caller.
 */
package com.selvarel.packerp.sd.service;

import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.sd.intf.ISorderService;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SorderService {

    ISorderService iSorderService;

    public SorderService() {
        iSorderService = ShareData.getRetrofit().create(ISorderService.class);
    }

    /**
     * The raw Subscriber should expect APIResult<SOrderPDAViewVO>, a single order view.
     */
    public void queryOrder(String po_no, Subscriber sbOrderQuery) {
        iSorderService.queryOrder(po_no).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbOrderQuery);
    }

    /**
     * The subscriber receives APIResult<List<SOrderBatchVO>> for the given order id.
     */
    public void queryOrderBatch(int s_order_id, Subscriber sbOrderBatchQuery) {
        iSorderService.queryOrderBatch(s_order_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbOrderBatchQuery);
    }
}
