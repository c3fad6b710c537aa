/*
 * Declares the Retrofit endpoints for the PDA's base data. It covers a user lookup by user_no, a
 * parameterless fetch of user parameters, list fetches for steps, machines, work bands, stocks,
 * cars and organisation users, and four setters that each send one param_value. Every path is
 * relative, so it resolves against the base URL of the Retrofit instance that builds the proxy.
 * Each method returns a cold RxJava Observable, so no request is sent until something subscribes.
 */
package com.selvarel.packerp.sd.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.pp.vo.CMacVO;
import com.selvarel.packerp.pp.vo.CStepVO;
import com.selvarel.packerp.pp.vo.CWorkbandVO;
import com.selvarel.packerp.right.vo.GUserParamVO;
import com.selvarel.packerp.right.vo.GUserVO;
import com.selvarel.packerp.sd.vo.CCarVO;
import com.selvarel.packerp.sd.vo.CStockVO;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IPdaBaseService {

    /**
     * Arguments travel as URL query parameters even though the verb is POST; Retrofit leaves out a
     * query parameter whose value is null.
     */
    @POST("packcloud/pda/base/queryuser.do")
    Observable<APIResult<GUserVO>> queryUser(@Query("user_no") String user_no);

    @POST("packcloud/pda/base/querybycuruser.do")
    Observable<APIResult<List<GUserParamVO>>> queryUserParamter();

    @POST("packcloud/pda/base/querystep.do")
    Observable<APIResult<List<CStepVO>>> queryStep();

    @POST("packcloud/pda/base/querymac.do")
    Observable<APIResult<List<CMacVO>>> queryMac();

    @POST("packcloud/pda/base/queryworkband.do")
    Observable<APIResult<List<CWorkbandVO>>> queryWorkBand();

    @POST("packcloud/pda/base/querystock.do")
    Observable<APIResult<List<CStockVO>>> queryStock();

    @POST("packcloud/pda/base/querycar.do")
    Observable<APIResult<List<CCarVO>>> queryCar();

    @POST("packcloud/pda/base/queryorguser.do")
    Observable<APIResult<List<GUserVO>>> queryOrgUser();

    /**
     * The four setters share the single param_value parameter and differ only by path; each
     * answers with one GUserParamVO rather than a list.
     */
    @POST("packcloud/pda/base/setuserstock.do")
    Observable<APIResult<GUserParamVO>> setUserStock(@Query("param_value") String param_value);

    @POST("packcloud/pda/base/setusermac.do")
    Observable<APIResult<GUserParamVO>> setUserMac(@Query("param_value") String param_value);

    @POST("packcloud/pda/base/setuserstep.do")
    Observable<APIResult<GUserParamVO>> setUserStep(@Query("param_value") String param_value);

    @POST("packcloud/pda/base/setuserband.do")
    Observable<APIResult<GUserParamVO>> setUserBand(@Query("param_value") String param_value);
}
