/*
 * Declares two Retrofit order lookups: an order view by po_no, and the list of batches for a
 * numeric s_order_id.
 */
package com.selvarel.packerp.sd.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.sd.vo.SOrderBatchVO;
import com.selvarel.packerp.sd.vo.SOrderPDAViewVO;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ISorderService {

    @POST("packcloud/pda/base/queryorder.do")
    Observable<APIResult<SOrderPDAViewVO>> queryOrder(@Query("po_no") String po_no);

    /**
     * Takes the numeric id, not the po_no string.
     */
    @POST("packcloud/pda/base/queryorderbatch.do")
    Observable<APIResult<List<SOrderBatchVO>>> queryOrderBatch(@Query("s_order_id") int s_order_id);

}
