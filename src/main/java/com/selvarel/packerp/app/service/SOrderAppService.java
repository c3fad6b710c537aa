/*
 * Gives screens access to sales orders through the ISOrderApp Retrofit interface. Most methods are
 * Rx pass-throughs: the request runs on the IO scheduler, and the caller's Subscriber gets the
 * reply on the main thread, with nothing cached. downLoadOrderFile instead queues a plain Retrofit
 * Call, and on a successful reply writeResponseBodyToDisk copies the body into the app's external
 * cache directory under the requested name. The download returns nothing and reports nothing to
 * the caller, so a screen must look for the file itself.
 */
package com.selvarel.packerp.app.service;

import android.content.Context;

import com.selvarel.packerp.app.intf.ISOrderApp;
import com.selvarel.packerp.common.service.ShareData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SOrderAppService {
    /**
     * Created once per service instance from ShareData's Retrofit, which must be configured before
     * construction.
     */
    private ISOrderApp iSOrderApp = ShareData.getRetrofit().create(ISOrderApp.class);

    /**
     * 查询订单
     * */
    public void queryOrder(String parameters, int pagenow, Subscriber sbQueryOrder){
        // The filter string and page number go out as given, and paging state lives with the
        // caller.
        iSOrderApp.queryOrder(parameters, pagenow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryOrder);
    }


    /**
     * 查询供应商订单
     * */
    public void querySOrderVend(String parameters, int pagenow, Subscriber sbquerySOrderVend){
        iSOrderApp.querySOrderVend(parameters, pagenow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbquerySOrderVend);
    }

    /**
     * 查询订单状态
     * */
    public void queryOrderStateList(int s_order_id, Subscriber sbQueryOrderState) {
        // queryOrderStateList, queryOrderFile and queryOrderStep all key on s_order_id and differ
        // only in the endpoint they call.
        iSOrderApp.queryOrderStateList(s_order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryOrderState);
    }

    /**
     * 查询订单文件
     * */
    public void queryOrderFile(int s_order_id, Subscriber sbOrderFileQuery) {
        iSOrderApp.queryOrderFile(s_order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbOrderFileQuery);
    }

    /**
     * 查询订单工序
     * */
    public void queryOrderStep(int s_order_id, Subscriber sbQueryOrderStep) {
        iSOrderApp.queryOrderStep(s_order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryOrderStep);
    }

    /**
     * 查询订单汇总（新）
     * */
    public void orderreportstrsnew(String parameterstrs, Subscriber sbQueryOrderReportSum) {
        iSOrderApp.orderreportstrsnew(parameterstrs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbQueryOrderReportSum);
    }


    /**
     * 查询订单附件列表
     * */
    public void orderAtte(int s_order_id, Subscriber sbOrderAtte) {
        iSOrderApp.orderAtte(s_order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbOrderAtte);
    }


    /**
     * 订单附件查询
     * */
    public void orderAtteQuery(int s_order_id, Subscriber sbOrderAtteQuery) {
        iSOrderApp.orderAtteQuery(s_order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbOrderAtteQuery);
    }

    /**
     * 订单价格及附加费列表
     * */
    public void orderCost(int s_order_id, Subscriber sbOrderCost) {
        iSOrderApp.orderCost(s_order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbOrderCost);
    }


    /**
     * 客户订单状况总结
     * */
    public void custOrderSum(String order_date_from, String order_date_to, int c_partner_id, Subscriber sbCustOrderSum) {
        // The date bounds are plain strings sent unchanged, so the caller sets their format.
        iSOrderApp.custOrderSum(order_date_from, order_date_to, c_partner_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbCustOrderSum);
    }

    /**
     * 订单附件下载地址
     * */
    public void orderAtteDownLoadUrl(int s_order_file_id, Subscriber sborderAtteDownLoadUrl) {
        iSOrderApp.orderAtteDownLoadUrl(s_order_file_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sborderAtteDownLoadUrl);
    }


    /**
     * 下载订单文件
     * */
    public void downLoadOrderFile(final String downloadFilename, final Context context) {
        // Unlike the Rx methods, this builds a Retrofit Call and enqueues it, so the request runs
        // asynchronously and the method returns at once.
        Call<ResponseBody> call = iSOrderApp.downLoadOrderFile(downloadFilename);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status skips the write entirely; only a successful reply reaches the
                // disk.
                if (response.isSuccessful()) {
                    try {
                        writeResponseBodyToDisk(response.body(), downloadFilename, context);
                    } catch (Exception e) {
                        // Write errors are printed and swallowed, so the caller cannot tell a
                        // partial or missing file from a complete one.
                        e.printStackTrace();
                    }
                }
            }

            // Network failures are dropped with no log and no callback.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Copies the body stream into a file named downloadFilename inside the external cache
     * directory, creating the directory first if it is missing; an existing file with that name is
     * truncated and overwritten.
     */
    private void writeResponseBodyToDisk(ResponseBody response, String downloadFilename, Context context) throws Exception {
        InputStream in = null;
        FileOutputStream out = null;
        // A 20 KB buffer, so a 50 KB body may arrive as reads of 20480, 20480 and 10240 bytes
        // before read returns -1.
        byte[] buf = new byte[20 * 1024];
        try {
            File dir = new File(context.getExternalCacheDir().getPath());
            if (!dir.exists())
                dir.mkdirs();
            in = response.byteStream();
            File file = new File(dir, downloadFilename);
            out = new FileOutputStream(file);
            while (true) {
                int len = in.read(buf);
                if (len == -1) {
                    break;
                } else {
                    // Only the len bytes read on this pass are written, since the tail of buf can
                    // still hold bytes from an earlier read.
                    out.write(buf, 0, len);
                }
            }
        } finally {
            // Closing happens in finally, so a read or write that throws still reaches these close
            // calls.
            in.close();
            out.close();
        }
    }
}
