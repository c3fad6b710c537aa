/*
 * Sends a longitude and latitude pair to the ICar interface on the IO scheduler and reports the
 * reply to the caller's Subscriber on the main thread.
 */
package com.selvarel.packerp.app.service;

import com.selvarel.packerp.app.intf.ICar;
import com.selvarel.packerp.common.service.ShareData;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 车辆信息的修改
 * */
public class ICarService {
    private ICar mICar = ShareData.getRetrofit().create(ICar.class);

    /**
     * 修改车辆位置
     */
    public void updateCarLocation(String lng,String lat,Subscriber sbUpdateCarLocation) {
        // Only the two coordinate strings are sent; no car id is passed from here.
        mICar.updateCarLocation(lng,lat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbUpdateCarLocation);
    }
}
