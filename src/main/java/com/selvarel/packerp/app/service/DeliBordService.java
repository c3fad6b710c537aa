/*
 * Forwards Delibord list queries and creation requests to the IDeliBord Retrofit interface. Each
 * runs on the IO scheduler, and the caller's Subscriber is notified on the main thread; the
 * service keeps no state.
 */
package com.selvarel.packerp.app.service;

import com.selvarel.packerp.app.intf.IDeliBord;
import com.selvarel.packerp.common.service.ShareData;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Delibord 服务
 * */
public class DeliBordService {
    private IDeliBord mDeliBord = ShareData.getRetrofit().create(IDeliBord.class);

    /**
     * 查询 Delibord 列表
     * */
    public void queryDelibord(String parameters, int pagenow, Subscriber sbQueryDelibord) {
        mDeliBord.queryDelibord(parameters, pagenow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryDelibord);
    }

    /**
     * 创建 Delibord 单
     * */
    public void createDelibord(Map<String,String> parameters, Subscriber sbCreateDelibord) {
        // The map goes to the interface whole, so its keys must match the field names that
        // endpoint expects; nothing is added or checked here.
        mDeliBord.createDelibord(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbCreateDelibord);
    }
}
