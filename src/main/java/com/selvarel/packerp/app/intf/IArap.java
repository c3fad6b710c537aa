/*
 * Declares Retrofit endpoints for receivables and payables: a paged receivable summary filtered by
 * a parameter string, and two parameterless queries returning customer and vendor history as
 * FCustCredingListVO lists.
 */
package com.selvarel.packerp.app.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.fi.vo.FCustCredingListVO;
import com.selvarel.packerp.fi.vo.FRrVO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Only rrList is a GET; the other two calls POST without a body.
 */
public interface IArap {

    /**
     * 查询汇总到客户应收
     * @return
     */
    @GET("packcloud/app/fi/rrlist.do")
    Observable<APIResult<List<FRrVO>>> rrList(@Query("parameterstrs")String parameterstrs,@Query("pagenow")int pagenow);

    /**
     * 查询客户的应收，历史信息
     * @return
     */
    @POST("packcloud/app/fi/custcreding.do")
    Observable<APIResult<List<FCustCredingListVO>>> queryCustCreding();

    /**
     * 查询客户的应付，历史信息
     * @return
     */
    @POST("packcloud/app/fi/vendcreding.do")
    Observable<APIResult<List<FCustCredingListVO>>> queryVendCreding();
}
