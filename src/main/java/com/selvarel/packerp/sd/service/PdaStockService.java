/*
 * Forwards each stock endpoint to a caller-supplied Subscriber, running the request on the RxJava
 * io scheduler and delivering callbacks on the Android main thread. No method inspects the result
 * or touches shared state; the caller's Subscriber alone handles success, result codes and errors.
 * The Subscription returned by subscribe is discarded. Cancelling therefore goes through the
 * Subscriber itself, which is also a Subscription.
 */
package com.selvarel.packerp.sd.service;

import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.sd.intf.IPdaStockService;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdaStockService {

    /**
     * Package-private proxy built from the shared Retrofit in the constructor and reused for all
     * calls.
     */
    IPdaStockService iPdaStockService;

    public PdaStockService() {
        iPdaStockService = ShareData.getRetrofit().create(IPdaStockService.class);
    }

    /**
     * Subscribing starts the request, because the Observable is cold. The raw Subscriber should
     * expect APIResult<SStockInVO>.
     */
    public void stockin(int s_order_id,
                        String st_no,
                        String stl_no,
                        String st_batch_no,
                        int stock_quantity,
                        Subscriber sbStockIn) {

        iPdaStockService.stockIn(s_order_id, st_no, stl_no, st_batch_no, stock_quantity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbStockIn);
    }


    /**
     * Passes its six values in order to stockInExt; the subscriber receives APIResult<SStockInVO>.
     */
    public void stockInExt(int s_order_id,
                        String st_no,
                        String stl_no,
                        String st_batch_no,
                        int stock_quantity,
                        String po_no_barcode,
                        Subscriber sbStockIn) {

        iPdaStockService.stockInExt(s_order_id,
                st_no,
                stl_no,
                st_batch_no,
                stock_quantity,
                po_no_barcode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbStockIn);
    }

    /**
     * Adds bord_quantity to the stockInExt arguments; the result type is unchanged.
     */
    public void stockInExt2(int s_order_id,
                           String st_no,
                           String stl_no,
                           String st_batch_no,
                           int stock_quantity,
                           String po_no_barcode,
                           int bord_quantity,
                           Subscriber sbStockIn) {

        iPdaStockService.stockInExt2(s_order_id,
                st_no,
                stl_no,
                st_batch_no,
                stock_quantity,
                po_no_barcode,
                bord_quantity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbStockIn);
    }

    /**
     * The widest stock-in call. Argument order must match the interface, because the two trailing
     * Strings and the earlier po_no_barcode share a type and a swap would still compile.
     */
    public void stockInExt3(int s_order_id,
                           String st_no,
                           String stl_no,
                           String st_batch_no,
                           int stock_quantity,
                           String po_no_barcode,
                           int bord_quantity,
                           String pkg_user1,
                           String pkg_user2,
                           Subscriber sbStockIn) {

        iPdaStockService.stockInExt3(s_order_id,
                st_no,
                stl_no,
                st_batch_no,
                stock_quantity,
                po_no_barcode,
                bord_quantity,
                pkg_user1,
                pkg_user2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbStockIn);
    }




    /**
     * The subscriber receives a single APIResult<SStockInDetiVO>, not a list.
     */
    public void queryPoNoBarcode(String po_no_barcode,
                           int s_order_id,
                           Subscriber sbqueryPoNoBarcode) {

        iPdaStockService.queryPoNoBarcode(po_no_barcode, s_order_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbqueryPoNoBarcode);
    }

    /**
     * Mirrors stockin; the subscriber receives APIResult<SStockOutVO>.
     */
    public void stockOut(int s_order_id,
                         String st_no,
                         String stl_no,
                         String st_batch_no,
                         int stock_quantity,
                         Subscriber sbStockOut) {

        iPdaStockService.stockOut(s_order_id, st_no, stl_no, st_batch_no, stock_quantity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbStockOut);
    }

    /**
     * The four delivery-user Strings are positional and share a type, so their order must follow
     * the interface signature.
     */
    public void stockOutAudit(int s_stock_out_id,
                              String car_no,
                              String deli_user_no1,
                              String deli_user_name1,
                              String deli_user_no2,
                              String deli_user_name2,
                              Subscriber sbStockOutAudit) {

        iPdaStockService.stockOutAudit(s_stock_out_id, car_no, deli_user_no1, deli_user_name1, deli_user_no2,deli_user_name2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbStockOutAudit);
    }


    /**
     * The subscriber receives APIResult<List<SOrderStockListVO>>, the same type as
     * queryStockByStlNo.
     */
    public void queryStockByPoNo(String po_no, Subscriber sbQueryStockByPoNo) {
        iPdaStockService.queryStockByPoNo(po_no).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryStockByPoNo);
    }

    /**
     * Same result type as queryStockByPoNo, keyed by stl_no instead.
     */
    public void queryStockByStlNo(String stl_no, Subscriber sbQueryStockByStlNo) {
        iPdaStockService.queryStockByStlNo(stl_no).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryStockByStlNo);
    }

    /**
     * No arguments; the subscriber receives a list of SStockInDetiVO.
     */
    public void queryStockInList(Subscriber sbQueryStockInList) {
        iPdaStockService.queryStockInList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryStockInList);
    }

    /**
     * pagenow is forwarded unchanged, so paging state lives entirely with the caller.
     */
    public void queryStockInListApp(String parameterstrs, int pagenow, Subscriber sbQueryStockInListApp) {
        iPdaStockService.queryStockInListApp(parameterstrs, pagenow).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryStockInListApp);
    }

    /**
     * The subscriber receives the detail rows for the given stock-out id.
     */
    public void queryStockOutDeti(int s_stock_out_id, Subscriber sbQueryStockOutDeti) {
        iPdaStockService.queryStockOutDeti(s_stock_out_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryStockOutDeti);
    }

    /**
     * Same paging contract as queryStockInListApp, with SStockOutVO rows.
     */
    public void queryStockOutListApp(String parameterstrs, int pagenow, Subscriber sbQueryStockOutListApp) {
        iPdaStockService.queryStockOutListApp(parameterstrs, pagenow).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryStockOutListApp);
    }

    /**
     * Takes a detail-row id, and the subscriber receives a detail list in reply.
     */
    public void stockDdelete(int s_stock_out_deti_id, Subscriber sbStockDdelete) {
        iPdaStockService.stockDdelete(s_stock_out_deti_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbStockDdelete);
    }

    /**
     * The subscriber receives per-material sums as APIResult<List<SStockSumMtVO>>.
     */
    public void queryMtStockSumByOrderID(int s_order_id, Subscriber sbQueryMtStockSumByOrderID) {
        iPdaStockService.queryMtStockSumByOrderID(s_order_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryMtStockSumByOrderID);
    }

    /**
     * stl_no_old and stl_no_new are adjacent Strings, so swapping them still compiles but reverses
     * the move.
     */
    public void stockMove(int s_order_id,
                        String st_no,
                        String stl_no_old,
                        String stl_no_new,
                        int stock_quantity_move,
                        Subscriber sbStockMove) {

        iPdaStockService.stockMove(s_order_id, st_no, stl_no_old, stl_no_new, stock_quantity_move).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbStockMove);
    }

    /**
     * The subscriber receives the template detail list for the partner.
     */
    public void queryAppTemplateByPartnerID(int c_partner_id, Subscriber sbqueryAppTemplateByPartnerID) {

        iPdaStockService.queryAppTemplateByPartnerID(c_partner_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbqueryAppTemplateByPartnerID);
    }
}
