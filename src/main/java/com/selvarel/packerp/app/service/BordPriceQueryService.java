/*
 * Sends a board price lookup through IBordPriceQuery on the IO scheduler and delivers the reply to
 * the caller's Subscriber on the main thread.
 */
package com.selvarel.packerp.app.service;

import com.selvarel.packerp.app.intf.IBordPriceQuery;
import com.selvarel.packerp.common.service.ShareData;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 板价查询
 */
public class BordPriceQueryService {
    private IBordPriceQuery iBordPriceQuery = ShareData.getRetrofit().create(IBordPriceQuery.class);

    public void queryBordPrice(String pa_type_order, String cor_type, int order_area,Subscriber sbQueryBordPrice) {
        // order_area is an int, so the caller must round any fractional area before calling.
        iBordPriceQuery.queryBordPrice(pa_type_order, cor_type, order_area)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryBordPrice);
    }
}
