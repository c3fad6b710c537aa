/*
 * Wraps the IAppRight Retrofit interface for user and permission calls, running each request on
 * the RxJava IO scheduler and delivering its result on the Android main thread. queryUser is the
 * only method that subscribes itself, storing the current user in ShareData.curUser. All others
 * pass the caller's Subscriber straight through and keep no state, so reply and error handling
 * belong to the caller.
 */
package com.selvarel.packerp.app.service;

import com.selvarel.packerp.app.intf.IAppRight;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.right.vo.GUserVO;
import com.tencent.bugly.crashreport.CrashReport;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppRightService {
    /**
     * Created at construction from ShareData's Retrofit instance, which must therefore be
     * configured before this service is built.
     */
    private IAppRight iAppRight = ShareData.getRetrofit().create(IAppRight.class);

    /**
     * 查询用户信息
     * */
    public void queryUser() {
        iAppRight.queryUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResult<GUserVO>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onNext(APIResult<GUserVO> listAPIResult) {
                        // Stored without checking the result code, so a reply with null data sets
                        // ShareData.curUser to null; an error in onError leaves it unchanged.
                        ShareData.curUser = listAPIResult.getData();
                    }
                });
    }

    /**
     * 按用户编号获取微信账号信息
     * */
    public void getWxUser(String user_no, Subscriber sbGetWxUser) {
        // user_no is a string key, unlike the numeric g_user_id that the other user methods take.
        iAppRight.getWxUser(user_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbGetWxUser);
    }

    /**
     * 查询人员列表
     * */
    public void queryUserList(Subscriber sbQueryUserList) {
        iAppRight.queryUserList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryUserList);
    }


    /**
     * 查询用户的权限
     * */
    public void queryUserAppRightByUserID(int g_user_id, Subscriber sbQueryUserAppRightByUserID) {
        // The Subscriber receives the reply on the main thread; no right list is cached here, so
        // callers that need it later must keep their own copy.
        iAppRight.queryUserAppRightByUserID(g_user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryUserAppRightByUserID);
    }


    /**
     * 查询所有权限清单
     * */
    public void queryAppRightItem(Subscriber sbQueryAppRightItem) {
        iAppRight.queryAppRightItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryAppRightItem);
    }


    /**
     * 删除用户的权限
     * */
    public void deleteUserAppRight(int g_user_id, int g_user_apprt_id, Subscriber sbDeleteUserAppRight) {
        // Delete and append take the same pair of ids, and the reply to the Subscriber is the only
        // sign of success, since nothing here checks it.
        iAppRight.deleteUserAppRight(g_user_id, g_user_apprt_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbDeleteUserAppRight);
    }


    /**
     * 添加权限
     * */
    public void appendUserAppRight(int g_user_id, int g_user_apprt_id, Subscriber sbAppendUserAppRight) {
        iAppRight.appendUserAppRight(g_user_id, g_user_apprt_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbAppendUserAppRight);
    }

    /**
     * 修改用户状态信息用
     * */
    public void updateUserState(int g_user_id, int state_new, Subscriber sbUpdateUserState) {
        // updateUserState, updateUserSensCtrl and updateUserCustCtrl share one shape: a user id
        // and a new state integer forwarded unchanged, with no range check on this side.
        iAppRight.updateUserState(g_user_id, state_new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbUpdateUserState);
    }

    /**
     * 敏感数据查看用
     * */
    public void updateUserSensCtrl(int g_user_id, int state_new, Subscriber sbUpdateUserSensCtrl) {
        iAppRight.updateUserSensCtrl(g_user_id, state_new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbUpdateUserSensCtrl);
    }


    /**
     * 客户数据查看用
     * */
    public void updateUserCustCtrl(int g_user_id, int state_new, Subscriber sbUpdateUserCustCtrl) {
        iAppRight.updateUserCustCtrl(g_user_id, state_new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbUpdateUserCustCtrl);
    }

    /**
     * 修改用户名及电话号码
     * */
    public void updateUserName(int g_user_id, String user_name, String moblie, Subscriber sbupdateUserName) {
        iAppRight.updateUserName(g_user_id, user_name, moblie)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbupdateUserName);
    }

    /**
     * 重置为随机密码
     * */
    public void reSetRandPassword(int g_user_id, Subscriber sbCheckCodeChangePassword) {
        // Only the user id is sent; no password is chosen or passed on this side.
        iAppRight.reSetRandPassword(g_user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbCheckCodeChangePassword);
    }

}
