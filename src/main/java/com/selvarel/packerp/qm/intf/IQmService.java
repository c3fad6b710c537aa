/*
 * Declares the quality-check endpoints as a Retrofit interface. Each method issues a POST to a
 * relative path and returns an RxJava Observable wrapping an APIResult, which carries either a
 * single QMSstockVO or a page of them.
 */
package com.selvarel.packerp.qm.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.qm.vo.QMSstockVO;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IQmService {

    //入库品检
    @POST("packcloud/app/qm/stockincheck.do")
    Observable<APIResult<QMSstockVO>> stockInCheck(@Query("s_order_id") int s_order_id,
                                                   @Query("qm_quantity") int qm_quantity,
                                                   @Query("qm_result") int qm_result,
                                                   @Query("qm_remark") String qm_remark);

    //入库品检列表查询
    @POST("packcloud/app/qm/stockinlist.do")
    Observable<APIResult<List<QMSstockVO>>> queryStockInQmList(@Query("parameterstrs") String parameterstrs,
                                                     @Query("pagenow") int pagenow);

    //删除入库品检
    @POST("packcloud/app/qm/deletestockincheck.do")
    Observable<APIResult<QMSstockVO>> deleteStockInCheck(@Query("qm_sstock_id") int qm_sstock_id);
}
