/*
 * Declares Retrofit GET endpoints for carton items: a paged item search driven by a filter string,
 * and a lookup of one item's process steps by m_item_id.
 */
package com.selvarel.packerp.app.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.mt.vo.MItemListViewVO;
import com.selvarel.packerp.mt.vo.MStepVO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 纸箱定义
 */

public interface IMitem {
    /**
     * pagenow selects which page of matches comes back.
     */
    @GET("packcloud/app/item/queryitem.do")
    Observable<APIResult<List<MItemListViewVO>>> queryItem(@Query("parameterstrs")String parameterstrs,@Query("pagenow")int pagenow);

    @GET("packcloud/app/item/queryitemstep.do")
    Observable<APIResult<List<MStepVO>>> queryItemStep(@Query("m_item_id")int m_item_id);
}
