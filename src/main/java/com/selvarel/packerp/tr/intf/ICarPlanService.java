/*
 * Declares the remote car plan calls as a Retrofit interface, and Retrofit builds the
 * implementation at runtime from these annotations. Every method is a POST whose arguments travel
 * as URL query parameters rather than in a body. Each reply is wrapped in APIResult and delivered
 * through an RxJava 1 Observable, so the paths and query names here must match the server exactly.
 * Only the list query takes paging input; every other call is keyed on plan or detail ids.
 */
package com.selvarel.packerp.tr.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.tr.vo.TCarPlanDetiVO;
import com.selvarel.packerp.tr.vo.TCarPlanVO;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * No request is sent when a method is called, only when the returned Observable is subscribed,
 * which CarPlanService does.
 */
public interface ICarPlanService {

    /**
     *    查询出车任务
     */
    @POST("packcloud/app/carplan/querycarplanlist.do")
    Observable<APIResult<List<TCarPlanVO>>> queryCarPlanList(@Query("parameterstrs") String parameterstrs,
                                                             @Query("pagenow") int pagenow);

    /**
     * 查询出车任务明细
     */
    @POST("packcloud/app/carplan/querycarplanorderlist.do")
    Observable<APIResult<List<TCarPlanDetiVO>>> queryCarPlanOrderList(@Query("t_car_plan_id") int t_car_plan_id);

    /**
     * 出车任务扫描
     */
    @POST("packcloud/app/carplan/stockoutscan.do")
    Observable<APIResult<TCarPlanDetiVO>>stockOutScan(@Query("t_car_plan_id") int t_car_plan_id,
                                                      @Query("s_order_id") int s_order_id,
                                                      @Query("po_no_barcode") String po_no_barcode,
                                                      @Query("stock_quantity") int stock_quantity);

    /**
     * 出车任务删除一个出车任务明细
     */
    @POST("packcloud/app/carplan/deletecarplandeti.do")
    Observable<APIResult<List<TCarPlanDetiVO>>>deleteCarPlanDeti(@Query("t_car_plan_id") int t_car_plan_id,
                                                                 @Query("t_car_plan_deti_id") int t_car_plan_deti_id);

    /**
     * 修改出车任务状态
     */
    @POST("packcloud/app/carplan/carplansetuserst.do")
    Observable<APIResult<TCarPlanVO>>carPlanSetUserST(@Query("t_car_plan_id") int t_car_plan_id);

    /**
     * 确认出车任务
     */
    @POST("packcloud/app/carplan/carplanconfirm.do")
    Observable<APIResult<List<TCarPlanDetiVO>>>carPlanConfirm(@Query("t_car_plan_id") int t_car_plan_id);

    /**
     * 修改实出数量
     */
    @POST("packcloud/app/carplan/updateconfirmquantity.do")
    Observable<APIResult<TCarPlanDetiVO>>updateConfirmQuantity(@Query("t_car_plan_deti_id") int t_car_plan_deti_id, @Query("stock_quantity") int stock_quantity);
}
