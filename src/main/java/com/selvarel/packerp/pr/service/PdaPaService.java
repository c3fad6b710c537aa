/*
 * Wraps a Retrofit-generated IPdaPaService so that each remote call runs its request on RxJava's
 * IO scheduler and delivers results to the caller's Subscriber on the Android main thread. The
 * constructor builds the proxy once from the shared Retrofit instance. Each public method passes
 * its arguments through unchanged, subscribes at once and returns nothing. Callers see results
 * only through the onNext, onError and onCompleted callbacks of the Subscriber they pass in.
 */
package com.selvarel.packerp.pr.service;

import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.pr.intf.IPdaPaService;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdaPaService {
    /**
     * Created once per instance and reused by every method. It is package-private, so classes in
     * the same package can reach it directly.
     */
    IPdaPaService iPdaPaService;

    /**
     * ShareData.getRetrofit() must already return a configured Retrofit when this runs, because
     * create() binds the interface to that instance's base URL and converters.
     */
    public PdaPaService()
    {
        iPdaPaService = ShareData.getRetrofit().create(IPdaPaService.class);
    }

    /**
     * subscribeOn(Schedulers.io()) keeps the network call off the UI thread, and
     * observeOn(mainThread) lets the Subscriber update views directly; every method below repeats
     * this chain. The Subscriber is a raw type, so its element type is not checked against what
     * queryPa emits.
     */
    public void queryPa(String st_batch_no,Subscriber sbPaQuery){
        iPdaPaService.queryPa(st_batch_no).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sbPaQuery);
    }

    public void stockOut(int sm_item_batch_id,String mac_no,String band_no,Subscriber sbStockOut){
        iPdaPaService.stockOut(sm_item_batch_id,mac_no,band_no).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sbStockOut);
    }

    public void stockOutExt(String st_batch_no, String mac_no, String band_no, String cor_mac,Subscriber sbStockOut){
        iPdaPaService.stockOutExt(st_batch_no,mac_no,band_no,cor_mac).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sbStockOut);
    }

    public void stockBack(int sm_item_batch_id,int quantity_back,String mac_no,String band_no,Subscriber sbStockBack){
        iPdaPaService.stockBack(sm_item_batch_id,quantity_back,mac_no,band_no).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sbStockBack);
    }

    public void stockBackSt(int sm_item_batch_id,int quantity_back,String mac_no,String band_no,String st_no,String stl_no,Subscriber sbStockBack){
        iPdaPaService.stockBackSt(sm_item_batch_id,quantity_back,mac_no,band_no,st_no,stl_no).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sbStockBack);
    }

    public void stockBackMid(int sm_item_batch_id,int quantity_back,String mac_no,String band_no,String st_no,String stl_no,int pa_mid_back,Subscriber sbStockBack){
        iPdaPaService.stockBackMid(sm_item_batch_id,quantity_back,mac_no,band_no,st_no,stl_no,pa_mid_back).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sbStockBack);
    }

    /**
     * Takes no arguments, so the request is defined entirely by IPdaPaService.queryStockOut.
     */
    public void queryStockOut(Subscriber sbQueryStockOut){
        iPdaPaService.queryStockOut().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sbQueryStockOut);
    }

    public void stockBackExt(String st_batch_no,int quantity_back,int pa_mid_back,Subscriber sbStockBack){
        iPdaPaService.stockBackExt(st_batch_no,quantity_back,pa_mid_back).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sbStockBack);
    }

    public void stockBackExt1(String st_batch_no,int quantity_back,int pa_mid_back,String stock_date,Subscriber sbStockBack){
        iPdaPaService.stockBackExt1(st_batch_no,quantity_back,pa_mid_back,stock_date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sbStockBack);
    }

    /**
     * The batch list is passed as one String exactly as given; nothing here splits or validates
     * it.
     */
    public void stockBackBatch(String st_batch_no_list,String stock_date,Subscriber stockBackBatch){
        iPdaPaService.stockBackBatch(st_batch_no_list,stock_date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stockBackBatch);
    }

    /**
     * parameterstrs and pagenow are forwarded untouched, and no paging bounds are checked here.
     */
    public void queryPaList(String parameterstrs,int pagenow,Subscriber sbQueryPaList)
    {
        iPdaPaService.queryPaList(parameterstrs,pagenow).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sbQueryPaList);
    }

    public void queryStock(String parameterstrs,int pagenow,Subscriber sbqueryStock)
    {
        iPdaPaService.queryStock(parameterstrs,pagenow).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sbqueryStock);
    }

    public void stockOutDelete(int p_pastock_id,Subscriber sbstockOutDelete)
    {
        iPdaPaService.stockOutDelete(p_pastock_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sbstockOutDelete);
    }
}
