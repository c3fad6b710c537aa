package com.selvarel.packerp.right.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.right.vo.DingCallLog;
import com.selvarel.packerp.right.vo.GUserApprtListVO;
import com.selvarel.packerp.right.vo.GUserVO;
import com.selvarel.packerp.right.vo.TokenInfoVO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

//获取数据
public interface IAppRight {

    //取得接口数据
    @GET("packcloud/system/checkcode.do")
    Observable<String> checkCode(@Query("name") String name,@Query("password")String password,
                                 @Query("clouddeviceid")  String clouddeviceid);

    //取得接口数据
    @GET("packcloud/system/checkcodechangepassword.do")
    Observable<String> checkCodeChangePassword(@Query("name") String name, @Query("clouddeviceid")  String clouddeviceid);

    //用户登陆
    @GET("packcloud/system/loginapp.do")
    Observable<String> loginApp(@Query("name") String name, @Query("password") String password,
                                @Query("clouddeviceid") String clouddeviceid, @Query("apptype") String apptype,
                                @Query("checkcode") String checkcode);

    //用户登陆
    @GET("packcloud/system/loginapp_and.do")
    Observable<String> loginAppAnd(@Query("name") String name, @Query("password") String password,
                                   @Query("clouddeviceid") String clouddeviceid, @Query("apptype") String apptype,
                                   @Query("checkcode") String checkcode, @Query("app_ver") String app_ver);

    //获取当前权限
    @GET("packcloud/app/right/queryuserappright.do")
    Observable<APIResult<List<GUserApprtListVO>>> queryUserAppRight();

    //密码修改
    @GET("packcloud/app/right/changepassword.do")
    Observable<APIResult<GUserVO>> changePassword(@Query("g_user_id") int g_user_id, @Query("password_new") String password_new,
                                                  @Query("clouddeviceid") String clouddeviceid, @Query("checkcode") String checkcode);

    //模拟登陆
    @GET("packcloud/api/login.api")
    Observable<APIResult<TokenInfoVO>> fakeAccountLogin(@Query("name") String name, @Query("password") String password);

    //叮叮-意见反馈
    @POST("packcloud/app/dingding/feedback.do")
    Observable<APIResult<List<DingCallLog>>> feedback(@Query("opinion_message") String opinion_message);


}
