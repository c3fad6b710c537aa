/*
 * Declares the Retrofit endpoints behind the PDA stock screens. They cover paged stock-in and
 * stock-out lists, four stock-in variants, barcode lookup, stock-out and its audit, stock queries
 * by po_no or stl_no, stock-out detail listing and deletion, per-order material sums, moving stock
 * between stl_no values, and stock-in templates per partner. Every argument is sent as a query
 * parameter of a POST, and each result arrives wrapped in APIResult inside a cold Observable. Int
 * parameters are always sent, while a null String parameter is dropped from the URL.
 */
package com.selvarel.packerp.sd.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.sd.vo.SOrderStockListVO;
import com.selvarel.packerp.sd.vo.SStockInDetiVO;
import com.selvarel.packerp.sd.vo.SStockInListVO;
import com.selvarel.packerp.sd.vo.SStockInTemplateDetiVO;
import com.selvarel.packerp.sd.vo.SStockInVO;
import com.selvarel.packerp.sd.vo.SStockOtsInVO;
import com.selvarel.packerp.sd.vo.SStockOutDetiVO;
import com.selvarel.packerp.sd.vo.SStockOutVO;
import com.selvarel.packerp.sd.vo.SStockSumMtVO;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The two paged list calls above take pagenow as an int, so a page number is always sent;
 * parameterstrs is passed through as an opaque string.
 */
public interface IPdaStockService {

    //入库单List
    @POST("packcloud/pda/stock/querystockinlistapp.do")
    Observable<APIResult<List<SStockInListVO>>> queryStockInListApp(@Query("parameterstrs") String parameterstrs,
                                                                    @Query("pagenow") int pagenow);

    //出库单List
    @POST("packcloud/pda/stock/querystockoutlistapp.do")
    Observable<APIResult<List<SStockOutVO>>> queryStockOutListApp(@Query("parameterstrs") String parameterstrs,
                                                                  @Query("pagenow") int pagenow);




    /**
     * The four stock-in calls widen one another. stockInExt adds po_no_barcode, stockInExt2 also
     * adds bord_quantity, and stockInExt3 also adds pkg_user1 and pkg_user2. Each uses its own
     * path and all return SStockInVO.
     */
    @POST("packcloud/pda/stock/stockin.do")
    Observable<APIResult<SStockInVO>> stockIn(@Query("s_order_id") int s_order_id,
                                              @Query("st_no") String st_no,
                                              @Query("stl_no") String stl_no,
                                              @Query("st_batch_no") String st_batch_no,
                                              @Query("stock_quantity") int stock_quantity);

    /**
     * Same first five parameters as stockIn, plus the scanned po_no_barcode.
     */
    @POST("packcloud/pda/stock/stockinext.do")
    Observable<APIResult<SStockInVO>> stockInExt(@Query("s_order_id") int s_order_id,
                                              @Query("st_no") String st_no,
                                              @Query("stl_no") String stl_no,
                                              @Query("st_batch_no") String st_batch_no,
                                              @Query("stock_quantity") int stock_quantity,
                                              @Query("po_no_barcode") String po_no_barcode);


    /**
     * Same as stockInExt plus bord_quantity, an int that is therefore always present in the
     * request.
     */
    @POST("packcloud/pda/stock/stockinext2.do")
    Observable<APIResult<SStockInVO>> stockInExt2(@Query("s_order_id") int s_order_id,
                                                 @Query("st_no") String st_no,
                                                 @Query("stl_no") String stl_no,
                                                 @Query("st_batch_no") String st_batch_no,
                                                 @Query("stock_quantity") int stock_quantity,
                                                 @Query("po_no_barcode") String po_no_barcode,
                                                 @Query("bord_quantity") int bord_quantity);

    /**
     * Widest variant. When pkg_user1 or pkg_user2 is null, that parameter is simply absent from
     * the request.
     */
    @POST("packcloud/pda/stock/stockinext3.do")
    Observable<APIResult<SStockInVO>> stockInExt3(@Query("s_order_id") int s_order_id,
                                                 @Query("st_no") String st_no,
                                                 @Query("stl_no") String stl_no,
                                                 @Query("st_batch_no") String st_batch_no,
                                                 @Query("stock_quantity") int stock_quantity,
                                                 @Query("po_no_barcode") String po_no_barcode,
                                                 @Query("bord_quantity") int bord_quantity,
                                                 @Query("pkg_user1") String pkg_user1,
                                                 @Query("pkg_user2") String pkg_user2);




    //条码查询
    @POST("packcloud/pda/stock/queryponobarcode.do")
    Observable<APIResult<SStockInDetiVO>> queryPoNoBarcode(@Query("po_no_barcode") String po_no_barcode,
                                          @Query("s_order_id") int s_order_id);

    /**
     * Takes the same five parameters as stockIn but posts to the stock-out path and returns
     * SStockOutVO.
     */
    @POST("packcloud/pda/stock/stockout.do")
    Observable<APIResult<SStockOutVO>> stockOut(@Query("s_order_id") int s_order_id,
                                                @Query("st_no") String st_no,
                                                @Query("stl_no") String stl_no,
                                                @Query("st_batch_no") String st_batch_no,
                                                @Query("stock_quantity") int stock_quantity);

    /**
     * Keyed by s_stock_out_id, the stock-out record, not by an order id. It carries a car_no and
     * two delivery-user number and name pairs.
     */
    @POST("packcloud/pda/stock/stockoutaudit.do")
    Observable<APIResult<SStockOutVO>> stockOutAudit(@Query("s_stock_out_id") int s_stock_out_id,
                                                @Query("car_no") String car_no,
                                                @Query("deli_user_no1") String deli_user_no1,
                                                @Query("deli_user_name1") String deli_user_name1,
                                                @Query("deli_user_no2") String deli_user_no2,
                                                @Query("deli_user_name2") String deli_user_name2);

    /**
     * Returns the same SOrderStockListVO list type as queryStockByStlNo, so one handler can serve
     * both lookups.
     */
    @POST("packcloud/pda/stock/querystockbypono.do")
    Observable<APIResult<List<SOrderStockListVO>>> queryStockByPoNo(@Query("po_no") String po_no);

    @POST("packcloud/pda/stock/querystockbystlno.do")
    Observable<APIResult<List<SOrderStockListVO>>> queryStockByStlNo(@Query("stl_no") String stl_no);

    /**
     * Takes no argument; the server decides which stock-in details are listed.
     */
    @POST("packcloud/pda/stock/querystockinlist.do")
    Observable<APIResult<List<SStockInDetiVO>>> queryStockInList();

    /**
     * Lists the SStockOutDetiVO rows of one stock-out record.
     */
    @POST("packcloud/pda/stock/querystockoutdeti.do")
    Observable<APIResult<List<SStockOutDetiVO>>> queryStockOutDeti(@Query("s_stock_out_id") int s_stock_out_id);

    /**
     * Deletes by a detail-row id and answers with the same SStockOutDetiVO list type as
     * queryStockOutDeti, so the response can replace a displayed detail list.
     */
    @POST("packcloud/pda/stock/stockdelete.do")
    Observable<APIResult<List<SStockOutDetiVO>>> stockDdelete(@Query("s_stock_out_deti_id") int s_stock_out_deti_id);

    /**
     * Returns per-material stock sums as a list for one s_order_id.
     */
    @POST("packcloud/pda/stock/querymtstockbyorderid.do")
    Observable<APIResult<List<SStockSumMtVO>>> queryMtStockSumByOrderID(@Query("s_order_id") int s_order_id);

    /**
     * Moves stock_quantity_move from stl_no_old to stl_no_new for the given order and st_no, and
     * returns an SStockOtsInVO.
     */
    @POST("packcloud/pda/stock/stockmove.do")
    Observable<APIResult<SStockOtsInVO>> stockMove(@Query("s_order_id") int s_order_id,
                                                @Query("st_no") String st_no,
                                                @Query("stl_no_old") String stl_no_old,
                                                @Query("stl_no_new") String stl_no_new,
                                                @Query("stock_quantity_move") int stock_quantity_move);

    /**
     * Despite the template path, the only key is the partner id c_partner_id.
     */
    @POST("packcloud/pda/stock/queryappstockintemplate.do")
    Observable<APIResult<List<SStockInTemplateDetiVO>>> queryAppTemplateByPartnerID(
                                                    @Query("c_partner_id") int c_partner_id);




}
