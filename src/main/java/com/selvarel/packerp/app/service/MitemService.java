/*
 * Forwards item searches and item step lookups to the IMitem Retrofit interface, running each on
 * the IO scheduler and notifying the caller's Subscriber on the main thread.
 */
package com.selvarel.packerp.app.service;

import com.selvarel.packerp.app.intf.IMitem;
import com.selvarel.packerp.common.service.ShareData;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MitemService {
    private IMitem mIMitem = ShareData.getRetrofit().create(IMitem.class);

    /**
     * 查询物料
     * */
    public void queryItem(String parameters, int pagenow, Subscriber sbQueryItem){
        mIMitem.queryItem(parameters, pagenow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryItem);
    }

    /**
     * 物料对应的流程
     * */
    public void queryItemStep(int m_item_id, Subscriber sbQueryItem){
        // Takes a single item id rather than a filter string, so it fetches the steps for one item
        // at a time.
        mIMitem.queryItemStep(m_item_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryItem);
    }
}
