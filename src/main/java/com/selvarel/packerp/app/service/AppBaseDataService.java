/*
 * Wraps the IAppBasedata Retrofit interface so that each remote base-data call runs on the RxJava
 * IO scheduler and delivers its result on the Android main thread. There are two styles. The
 * cortype, patype, partner, corp and CStockStl queries subscribe internally and write their
 * results into static ShareData fields for other screens to read. Every other method hands the
 * caller's Subscriber the raw stream and caches nothing. The caching methods return before any
 * reply arrives, so callers cannot count on the ShareData fields being updated when the call
 * returns.
 */
package com.selvarel.packerp.app.service;

import com.selvarel.packerp.app.intf.IAppBasedata;
import com.selvarel.packerp.basedata.vo.CPartnerListVO;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.pkgbase.vo.CStockStlVO;
import com.selvarel.packerp.pkgbase.vo.CTCortypeVO;
import com.selvarel.packerp.pkgbase.vo.CTPatypeVO;
import com.selvarel.packerp.right.vo.GCorpVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppBaseDataService {
    /**
     * Built at construction from whatever Retrofit instance ShareData returns at that moment, so
     * ShareData must already be set up; each service instance makes its own proxy.
     */
    private IAppBasedata iAppBasedata = ShareData.getRetrofit().create(IAppBasedata.class);

    /**
     * 查询 cortype 列表并缓存
     * */
    public void queryCortype() {
        // subscribeOn moves the HTTP request onto the IO pool, and observeOn makes onNext and
        // onError run on the main thread, so the ShareData write below happens on the main thread.
        iAppBasedata.queryCortype()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResult<List<CTCortypeVO>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of these cached lookups is reported through CrashReport.postCatchedException()
                        // and leaves the existing cached value as it was.
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onNext(APIResult<List<CTCortypeVO>> listAPIResult) {
                        // Stores the data without looking at the result code, so a reply whose
                        // data is null replaces the cached list with null; queryCorp, by contrast,
                        // checks the code first.
                        ShareData.corTypes = listAPIResult.getData();
                    }
                });
    }

    /**
     * 查询 patype 列表并缓存
     * */
    public void queryPatype() {
        iAppBasedata.queryPatype()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResult<List<CTPatypeVO>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onNext(APIResult<List<CTPatypeVO>> listAPIResult) {
                        // As in queryCortype, the list is stored unchecked and replaces any
                        // earlier one.
                        ShareData.paTypes = listAPIResult.getData();
                    }
                });
    }

    /**
     * 查询往来单位列表
     * */
    public void queryPartner() {
        iAppBasedata.queryPartner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResult<List<CPartnerListVO>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onNext(APIResult<List<CPartnerListVO>> listAPIResult) {
                        // The full partner list is cached as sent, even when null, before it is
                        // split.
                        ShareData.partners = listAPIResult.getData();
                        //供应商列表
                        List<CPartnerListVO> vends = new ArrayList<>();
                        List<CPartnerListVO> custs = new ArrayList<>();
                        // A null data list, as in a failed reply, leaves both lists empty.
                        if (listAPIResult.getData() != null)
                        for (CPartnerListVO partners : listAPIResult.getData()) {
                            // Type 0 counts as both vendor and customer, 1 only as vendor and 2
                            // only as customer; any other value lands in neither list. For types
                            // [0, 1, 2, 3], vends gets the 0 and 1 entries, custs gets the 0 and 2
                            // entries, and the 3 entry stays only in ShareData.partners.
                            if (partners.getPt_type() == 1 || partners.getPt_type() == 0)
                                vends.add(partners);
                            if (partners.getPt_type() == 2 || partners.getPt_type() == 0)
                                custs.add(partners);
                        }
                        // Fresh lists replace the previous ones wholesale, so a partner missing
                        // from the new reply drops out of both lists.
                        ShareData.vends = vends;
                        ShareData.custs = custs;
                    }
                });
    }

    /**
     * 查询公司资料
     * */
    public void queryCorp() {
        iAppBasedata.queryCorp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResult<GCorpVO>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onNext(APIResult<GCorpVO> listAPIResult) {
                        // Only a result code of 0 updates ShareData.crop; any other code keeps the
                        // previously cached company record.
                        if (listAPIResult.getResultCode() == 0)
                            ShareData.crop = listAPIResult.getData();
                    }
                });
    }

    /**
     * 修改公司地址
     */
    public void updateCorpAddress(int g_corp_id, String address, String lng, String lat, Subscriber sbupdateCorpAddress) {
        // Like the other pass-through methods, this caches nothing: the caller's Subscriber gets
        // the reply on the main thread and must handle errors itself, since no CrashReport call is
        // made here.
        iAppBasedata.updateCorpAddress(g_corp_id, address, lng, lat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbupdateCorpAddress);
    }

    /**
     * 修改往来单位地址
     */
    public void updatePartnerAddress(int c_partner_id, String address, String lng, String lat, int dis_len, Subscriber sbupdatePartnerAddress) {
        // dis_len is forwarded unchanged with the address, and lng and lat travel as strings, so
        // their formatting is up to the caller.
        iAppBasedata.updatePartnerAddress(c_partner_id, address, lng, lat, dis_len)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbupdatePartnerAddress);
    }

    /**
     * 查询单个往来单位
     * */
    public void queryPartnerOne(int c_partner_id, Subscriber sbqueryPartnerOne) {
        iAppBasedata.queryPartnerOne(c_partner_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbqueryPartnerOne);
    }

    /**
     * 按机台编号查询工序
     * */
    public void queryMacStep(String mac_no, Subscriber sbqueryMacStep) {
        iAppBasedata.queryMacStep(mac_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbqueryMacStep);
    }

    /**
     * 查询附件列表,附件类型,附件主题id
     */
    public void queryAttachFile(int attach_type, int biz_id, Subscriber sbqueryAttachFile) {
        iAppBasedata.queryAttachFile(attach_type, biz_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbqueryAttachFile);
    }

    /**
     * 查询附件下载地址,附件id
     * */
    public void getAttachFileDownloadUrl(int g_file_id, Subscriber sbgetAttachFileDownloadUrl) {
        iAppBasedata.getAttachFileDownloadUrl(g_file_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbgetAttachFileDownloadUrl);
    }

    /**
     * 上传附件,attach_type,biz_id,file_name,file_size,file_use_type
     * */
    public void uploadAttachFile(int attach_type, int biz_id, String file_name, int file_size, String file_use_type, Subscriber sbqueryMacStep) {
        // Only the descriptive fields go with this call; the method takes no file content, and the
        // Subscriber receives whatever the endpoint replies.
        iAppBasedata.uploadAttachFile(attach_type, biz_id, file_name, file_size, file_use_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbqueryMacStep);
    }

    /**
     * 查询 CStockStl 列表并缓存
     * */
    public void queryCStockStlList() {
        iAppBasedata.queryCStockStlList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResult<List<CStockStlVO>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onNext(APIResult<List<CStockStlVO>> listAPIResult) {
                        // Stored unchecked, in the same way as the cortype and patype caches.
                        ShareData.stock_stls = listAPIResult.getData();
                    }
                });
    }

    /**
     * 获取APK的版本
     * */
    public void getApkVer(Subscriber sbApkVer) {
        // The caller's Subscriber receives the version reply; nothing is compared or cached here.
        iAppBasedata.getP3ApkVer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbApkVer);
    }
}
