/*
 * Declares Retrofit endpoints for managing app users and their app permission items. Each returns
 * an RxJava Observable of an APIResult wrapper. Permission calls take a user id plus an item id or
 * grant id. The add and delete calls both return a list of GUserApprtListVO, so a screen can
 * refresh from the response alone. User calls cover listing, fetching, updating name with phone
 * number, resetting to a random password, and setting state and two control flags through an int
 * state_new. A further call looks up a WeChat user by user number. Every call is a GET with its
 * parameters sent as query strings.
 */
package com.selvarel.packerp.app.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.right.vo.GApprtItemVO;
import com.selvarel.packerp.right.vo.GUserApprtListVO;
import com.selvarel.packerp.right.vo.GUserVO;
import com.selvarel.packerp.wx.vo.WXUserVO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Query parameter names are sent exactly as written in the annotations, moblie included. Renaming
 * a Java parameter leaves requests unchanged, but editing an annotation value changes what the
 * server receives.
 */
public interface IAppRight {

    /**
     * 添加用户权限，
     * @param g_user_id
     * @param g_apprt_item_id
     * @return 权限列表
     */
    @GET("packcloud/app/right/appenduserappright.do")
    Observable<APIResult<List<GUserApprtListVO>>> appendUserAppRight(@Query("g_user_id")int g_user_id,@Query("g_apprt_item_id")int g_apprt_item_id);

    /**
     * 删除用户权限
     * @param g_user_id
     * @param g_user_apprt_id
     * @return 返回权限列表
     */
    @GET("packcloud/app/right/deleteuserappright.do")
    Observable<APIResult<List<GUserApprtListVO>>> deleteUserAppRight(@Query("g_user_id")int g_user_id,@Query("g_user_apprt_id")int g_user_apprt_id);

    /**
     * 按ID，查询用户权限
     * @param g_user_id
     * @return 权限列表
     */
    @GET("packcloud/app/right/queryuserapprightbyuserid.do")
    Observable<APIResult<List<GUserApprtListVO>>> queryUserAppRightByUserID(@Query("g_user_id")int g_user_id);

    /**
     * 基础数据，查询权限项
     */
    @GET("packcloud/app/right/queryapprightitem.do")
    Observable<APIResult<List<GApprtItemVO>>> queryAppRightItem();

    /**
     * app 查询用户列表
     * @return 返回用户列表信息
     */
    @GET("packcloud/app/right/queryuserlist.do")
    Observable<APIResult<List<GUserVO>>> queryUserList();

    /**
     * 按用户编号获取微信用户
     * @param user_no 用户编号
     * @return
     */
    @GET("packcloud/app/right/getwxuser.do")
    Observable<APIResult<WXUserVO>> getWxUser(@Query("user_no")String user_no);

    /**
     * 查询具体用户信息
     * @return 返回用户信息
     */
    @GET("packcloud/app/right/queryuser.do")
    Observable<APIResult<GUserVO>> queryUser();

    /**
     * 只更新用户名和手机
     * @param g_user_id
     * @return 返回用户信息
     */
    @GET("packcloud/app/right/updateusername.do")
    Observable<APIResult<GUserVO>> updateUserName(@Query("g_user_id")int g_user_id,
                                                  @Query("user_name")String user_name,
                                                  @Query("moblie")String moblie);

    /**
     * 重置密码，
     * @param g_user_id
     * @return 返回用户信息
     */
    @GET("packcloud/app/right/setuserrandpassword.do")
    Observable<APIResult<GUserVO>> reSetRandPassword(@Query("g_user_id")int g_user_id);

    /**
     * 更新用户状态，
     * @param g_user_id
     * @param state_new
     * @return
     */
    @GET("packcloud/app/right/updateuserstate.do")
    Observable<APIResult<GUserVO>> updateUserState(@Query("g_user_id")int g_user_id, @Query("state_new")int state_new);

    /**
     * 更新用户控制销售订单登陆，
     * @param g_user_id
     * @param state_new
     * @return
     */
    @GET("packcloud/app/right/updateusercustctrl.do")
    Observable<APIResult<GUserVO>> updateUserCustCtrl(@Query("g_user_id")int g_user_id, @Query("state_new")int state_new);

    /**
     * 更新用户敏感信息查看控制，
     * @param g_user_id
     * @param state_new
     * @return
     */
    @GET("packcloud/app/right/updateusersensctrl.do")
    Observable<APIResult<GUserVO>> updateUserSensCtrl(@Query("g_user_id")int g_user_id, @Query("state_new")int state_new);
}
