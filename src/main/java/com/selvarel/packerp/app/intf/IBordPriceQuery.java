/*
 * Declares one Retrofit GET endpoint that returns corrugated board price rows filtered by the
 * pa_type_order and cor_type strings and an integer order_area.
 */
package com.selvarel.packerp.app.intf;

import com.selvarel.packerp.app.vo.BordPriceListVO;
import com.selvarel.packerp.common.util.APIResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 瓦楞报价
 */

public interface IBordPriceQuery {
    /**
     * The three values go out as query strings under exactly these names.
     */
    @GET("packcloud/app/bordpricequery/querybordprice.do")
    Observable<APIResult<List<BordPriceListVO>>> queryBordPrice(@Query("pa_type_order") String pa_type_order,
                                                           @Query("cor_type") String cor_type,
                                                           @Query("order_area") int order_area);
}
