/*
 * Wraps each call of the IAppRight Retrofit interface so a caller passes only the request values
 * and an RxJava Subscriber. Every method builds the request Observable, runs the network work on
 * the io scheduler, delivers the callbacks on the Android main thread and then subscribes the
 * given Subscriber. Nothing is returned, so the Subscriber alone receives results and errors and
 * is the only handle for unsubscribing. The methods share only the proxy in iLogin and keep no
 * other state, so they can be called in any order.
 */
package com.selvarel.packerp.right.service;

import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.right.intf.IAppRight;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppRightService {

    /**
     * Created once per AppRightService instance from the Retrofit object ShareData.getRetrofit()
     * returns at that moment, so the relative paths in IAppRight resolve against that object's
     * base URL.
     */
    IAppRight iLogin
            = ShareData.getRetrofit().create(IAppRight.class);

    /**
     * IAppRight.loginApp is typed Observable<String>, so sbLogin receives a plain String rather
     * than an APIResult.
     */
    public void loginServer(String name, String password,String clouddeviceid,String apptype,
                            String checkcode,Subscriber sbLogin){
        iLogin.loginApp(name,password,clouddeviceid,apptype,checkcode)
                .subscribeOn(Schedulers.io()) //subscribeOn()指定 subscribe()所发生的线程
                .observeOn(AndroidSchedulers.mainThread()) //observeOn()指定 Subscriber的回调发生的线程
                .subscribe(sbLogin);
    }

    /**
     * Same as loginServer but calls loginapp_and.do with one extra app_ver query value; the
     * Subscriber again gets a String.
     */
    public void loginAppAnd(String name, String password,String clouddeviceid,String apptype,
                            String checkcode,String app_ver,Subscriber sbLogin){
        iLogin.loginAppAnd(name,password,clouddeviceid,apptype,checkcode,app_ver)
                .subscribeOn(Schedulers.io()) //subscribeOn()指定 subscribe()所发生的线程
                .observeOn(AndroidSchedulers.mainThread()) //observeOn()指定 Subscriber的回调发生的线程
                .subscribe(sbLogin);
    }

    /**
     * Sends no query values; the Subscriber receives APIResult<List<GUserApprtListVO>>.
     */
    public void queryUserAppRightServer(Subscriber sbqueryUserAppRight) {
        iLogin.queryUserAppRight().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbqueryUserAppRight);
    }

    /**
     * Result arrives as a String, like the login calls.
     */
    public void checkCode(String name, String password,String clouddeviceid,Subscriber sbcheckCode){
        iLogin.checkCode(name,password,clouddeviceid)
                .subscribeOn(Schedulers.io()) //subscribeOn()指定 subscribe()所发生的线程
                .observeOn(AndroidSchedulers.mainThread()) //observeOn()指定 Subscriber的回调发生的线程
                .subscribe(sbcheckCode);
    }

    /**
     * The user id is a primitive int; the Subscriber receives APIResult<GUserVO>.
     */
    public void changePassword(int g_user_id, String password_new,String clouddeviceid,String checkcode,Subscriber sbChangePassword){
        iLogin.changePassword(g_user_id,password_new,clouddeviceid,checkcode)
                .subscribeOn(Schedulers.io()) //subscribeOn()指定 subscribe()所发生的线程
                .observeOn(AndroidSchedulers.mainThread()) //observeOn()指定 Subscriber的回调发生的线程
                .subscribe(sbChangePassword);
    }

    /**
     * Sends only name and device id, no password, and yields a String.
     */
    public void checkCodeChangePassword(String name,String clouddeviceid,Subscriber sbCheckCodeChangePassword){
        iLogin.checkCodeChangePassword(name,clouddeviceid)
                .subscribeOn(Schedulers.io()) //subscribeOn()指定 subscribe()所发生的线程
                .observeOn(AndroidSchedulers.mainThread()) //observeOn()指定 Subscriber的回调发生的线程
                .subscribe(sbCheckCodeChangePassword);
    }

    /**
     * The Subscriber receives APIResult<TokenInfoVO>.
     */
    public void fakeAccountLogin(String name, String password,Subscriber sbfakeAccountLogin){
        iLogin.fakeAccountLogin(name,password)
                .subscribeOn(Schedulers.io()) //subscribeOn()指定 subscribe()所发生的线程
                .observeOn(AndroidSchedulers.mainThread()) //observeOn()指定 Subscriber的回调发生的线程
                .subscribe(sbfakeAccountLogin);
    }

    /**
     * The request is a POST, but opinion_message still travels as a query value; the Subscriber
     * receives APIResult<List<DingCallLog>>.
     */
    public void feedback(String opinion_message,Subscriber sbfeedback){
        iLogin.feedback(opinion_message)
                .subscribeOn(Schedulers.io()) //subscribeOn()指定 subscribe()所发生的线程
                .observeOn(AndroidSchedulers.mainThread()) //observeOn()指定 Subscriber的回调发生的线程
                .subscribe(sbfeedback);
    }
}
