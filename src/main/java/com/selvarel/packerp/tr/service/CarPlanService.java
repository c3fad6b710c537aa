/*
 * Wraps the Retrofit car plan interface so a screen can start each request with one call and a
 * Subscriber. Each method builds the matching request, runs the network work on the io scheduler
 * and delivers onNext, onError and onCompleted on the Android main thread, so callbacks may update
 * views. Nothing is returned, so results, errors and cancellation go only through the Subscriber
 * passed in.
 */
package com.selvarel.packerp.tr.service;

import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.tr.intf.ICarPlanService;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarPlanService {
    /**
     * Set once in the constructor; every method below relies on it being non-null.
     */
    ICarPlanService iCarPlanService = null;

    public CarPlanService() {
        // The shared Retrofit instance must already carry a base URL and an RxJava call adapter,
        // or calling the methods below fails.
        this.iCarPlanService = ShareData.getRetrofit().create(ICarPlanService.class);
    }

    public void queryCarPlanList(String parameterstrs, int pagenow, Subscriber sbqueryStockInListApp){
        // The raw Subscriber type means a caller expecting the wrong item type, here APIResult of
        // a TCarPlanVO list, fails with a ClassCastException at runtime, not at compile time.
        this.iCarPlanService.queryCarPlanList(parameterstrs, pagenow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbqueryStockInListApp);
    }

    public void queryCarPlanOrderList(int t_car_plan_id, Subscriber sbqueryCarPlanOrderList){
        this.iCarPlanService.queryCarPlanOrderList(t_car_plan_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbqueryCarPlanOrderList);
    }

    public void stockOutScan(int t_car_plan_id,
                             int s_order_id,
                             String po_no_barcode,
                             int stock_quantity,
                             Subscriber sbstockOutScan){
        // Arguments pass straight through in interface order; the ids are both int, so swapping
        // them would still compile.
        this.iCarPlanService.stockOutScan(t_car_plan_id, s_order_id, po_no_barcode, stock_quantity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbstockOutScan);
    }

    public void deleteCarPlanDeti(int t_car_plan_id,
                                  int t_car_plan_deti_id,
                                  Subscriber sbdeleteCarPlanDeti){
        // The plan id must come before the detail id; both are int, so the compiler cannot catch a
        // swap.
        this.iCarPlanService.deleteCarPlanDeti(t_car_plan_id, t_car_plan_deti_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbdeleteCarPlanDeti);
    }

    public void carPlanSetUserST(int t_car_plan_id, Subscriber sbcarPlanSetUserST){
        this.iCarPlanService.carPlanSetUserST(t_car_plan_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbcarPlanSetUserST);
    }

    public void carPlanConfirm(int t_car_plan_id, Subscriber sbcarPlanConfirm){
        this.iCarPlanService.carPlanConfirm(t_car_plan_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbcarPlanConfirm);
    }

    public void updateConfirmQuantity(int t_car_plan_deti_id, int stock_quantity, Subscriber sbupdateConfirmQuantity){
        // The detail id comes first, then the quantity, matching the interface parameter order.
        this.iCarPlanService.updateConfirmQuantity(t_car_plan_deti_id, stock_quantity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbupdateConfirmQuantity);
    }
}
