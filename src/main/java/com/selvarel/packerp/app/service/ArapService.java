/*
 * Forwards the receivable balance, payable balance and statement list queries to the IArap
 * Retrofit interface. Each request runs on the IO scheduler, and the reply goes to the caller's
 * Subscriber on the main thread; nothing is cached.
 */
package com.selvarel.packerp.app.service;

import com.selvarel.packerp.app.intf.IArap;
import com.selvarel.packerp.common.service.ShareData;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArapService {

    private IArap mIArap = ShareData.getRetrofit().create(IArap.class);
    //查询客户应收余额及信用
    public void queryCustCreding(Subscriber sbQueryCustCreding){
        mIArap.queryCustCreding()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryCustCreding);
    }


    /**
     * 查询来往对账单
     * **/
    public void rrList(String parameterstrs,int pagenow,Subscriber sbrrList){
        // parameterstrs and pagenow are sent exactly as given, so the caller builds the filter
        // string and keeps track of the page.
        mIArap.rrList(parameterstrs,pagenow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbrrList);
    }

    //查询供应商应付余额
    public void queryVendCreding(Subscriber sbQueryCustCreding){
        mIArap.queryVendCreding()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryCustCreding);
    }


}
