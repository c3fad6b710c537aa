package com.selvarel.packerp.app.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.sd.vo.SDeliBordListVO;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 送货
 */

public interface IDeliBord {
    /**
     * 查询送货单
     * @return
     */
    @GET("packcloud/app/delibord/querydelibord.do")
    Observable<APIResult<List<SDeliBordListVO>>> queryDelibord(@Query("parameterstrs")String parameterstrs, @Query("pagenow")int pagenow);

    /**
     * 创建送货单
     * @param map
     * @return
     */
    @GET("packcloud/app/delibord/createdelibord.do")
    Observable<APIResult<List<SDeliBordListVO>>> createDelibord(@QueryMap Map<String, String> map);

}
