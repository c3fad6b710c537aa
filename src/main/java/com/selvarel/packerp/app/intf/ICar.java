package com.selvarel.packerp.app.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.sd.vo.CCarVO;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Only lng and lat are sent; the car is not named in the request.
 */
public interface ICar {
    /**
     * 更新车辆位置
     * @param lng 经度
     * @param lat 纬度
     * @return 返回车辆信息
     */
    @GET("packcloud/app/car/updatecarlocation.do")
    Observable<APIResult<CCarVO>> updateCarLocation(@Query("lng")String lng, @Query("lat")String lat);
}
