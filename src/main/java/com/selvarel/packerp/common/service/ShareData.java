package com.selvarel.packerp.common.service;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.AppBaseDataService;
import com.selvarel.packerp.app.service.AppRightService;
import com.selvarel.packerp.basedata.vo.CMacStepVO;
import com.selvarel.packerp.basedata.vo.CPartnerListVO;
import com.selvarel.packerp.pkgbase.vo.CStockStlVO;
import com.selvarel.packerp.pkgbase.vo.CTCortypeVO;
import com.selvarel.packerp.pkgbase.vo.CTPatypeVO;
import com.selvarel.packerp.pp.vo.CMacVO;
import com.selvarel.packerp.pp.vo.CStepVO;
import com.selvarel.packerp.pp.vo.CWorkbandVO;
import com.selvarel.packerp.pp.util.PrintLabelUtil;
import com.selvarel.packerp.pp.vo.CustPrintVO;
import com.selvarel.packerp.right.vo.GCorpVO;
import com.selvarel.packerp.right.vo.GUserApprtListVO;
import com.selvarel.packerp.right.vo.GUserParamVO;
import com.selvarel.packerp.right.vo.GUserVO;
import com.selvarel.packerp.sd.service.PdaBaseService;
import com.selvarel.packerp.sd.vo.CStockVO;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * What the screens share: the Retrofit to the packcloud server (its address is the setting
 * packcloud_url: the preference of that name, else the string resource), the signed-in user's token
 * and record, and the base data loaded after sign-in.
 */
public class ShareData {

    /** The application context, set when the application starts. */
    public static Context context;
    /**
     * Built on first use and kept. A later change to packcloud_url does not reach this instance.
     */
    private static Retrofit retrofit;

    /**
     * Sent as the access_token header on every request while it is not null.
     */
    public static String token;
    public static String IMIE;
    public static GUserVO curUser;
    public static GCorpVO crop;
    public static List<CPartnerListVO> partners;
    public static List<CPartnerListVO> custs;
    public static List<CPartnerListVO> vends;
    public static List<CTCortypeVO> corTypes;
    public static List<CTPatypeVO> paTypes;
    public static List<CStockStlVO> stock_stls;
    public static List<GUserParamVO> userParams;
    public static List<CStepVO> steps;
    public static List<CMacVO> macs;
    public static List<CWorkbandVO> workBands;
    public static List<CStockVO> stocks;
    public static CustPrintVO custPrintVO;
    /** The machine, band and corrugator machine last worked on, the last stock date brought back. */
    public static String mac_noLast;
    public static String mac_nameLast;
    public static String work_band_nameLast;
    public static String corMacLast;
    public static String lastStockBackDate;
    /** The steps that the user's machine can do. */
    public static List<CMacStepVO> macStepVOs;
    /** The label printing of the chosen printer. */
    public static PrintLabelUtil printLabelUtil;
    /** The signed-in user's app rights, which the menu shows; the supply-chain ones, which the order tab shows. */
    public static List<GUserApprtListVO> userApprtLists;
    public static List<GUserApprtListVO> supplierApprtLists;

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // The interceptor reads token on each request, so a token set after the build is still
            // sent.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    if (token != null) {
                        request = request.newBuilder().header("access_token", token).build();
                    }
                    return chain.proceed(request);
                }
            }).build();
            // context must be set before the first call. Retrofit rejects a base address that does
            // not end in "/".
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getSharedPreferences("setting", Context.MODE_PRIVATE)
                            .getString("packcloud_url", context.getString(R.string.packcloud_url)))
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /** Tells the user that a request failed, and why. */
    public static void onError(Throwable e, Context context) {
        Log.e("ShareData", "request failed", e);
        // An IOException means the connection failed. Any other failure shows its own message.
        String msg = e instanceof IOException ? "网络连接失败，请检查网络" : "服务器数据异常：" + e.getMessage();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** An id of this handheld made from its build facts, the same at every start. */
    public static String getDeviceId_2() {
        String facts = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT;
        // Built only from build facts, so every handheld of the same build gets the same id.
        // toHexString of a negative hash gives all 8 digits, and a length of 40 adds "28".
        return "35" + Integer.toHexString(facts.hashCode()) + Integer.toHexString(facts.length());
    }

    /** Loads the signed-in user's record, the company, and the base data lists. */
    public static void loadBasedata() {
        new AppRightService().queryUser();
        new AppBaseDataService().queryCorp();
        loadPartners();
        loadCortype();
        loadPatype();
        getCStockStlList();
        loadWorkBaseData();
        loadStock();
    }

    public static void loadPartners() {
        new AppBaseDataService().queryPartner();
    }

    public static void loadCortype() {
        new AppBaseDataService().queryCortype();
    }

    public static void loadPatype() {
        new AppBaseDataService().queryPatype();
    }

    /** Loads the stock locations into stock_stls. */
    public static void getCStockStlList() {
        new AppBaseDataService().queryCStockStlList();
    }

    /** Loads the signed-in user's parameters (machine, step, work band, stock). */
    public static void loadUserParamters() {
        new PdaBaseService().queryUserParamters();
    }

    public static void loadWorkBaseData() {
        new PdaBaseService().queryWorkBaseData();
    }

    public static void loadStock() {
        new PdaBaseService().queryStock();
    }

    /** The value of the signed-in user's parameter param_no, or "" where the user has none. */
    private static String getUserParam(String param_no) {
        if (userParams != null) {
            for (GUserParamVO param : userParams) {
                if (TextUtils.equals(param_no, param.getParam_no())) {
                    return param.getParam_value() == null ? "" : param.getParam_value();
                }
            }
        }
        return "";
    }

    public static String getUserMacNo() {
        return getUserParam("mac_no");
    }

    public static String getUserStepNo() {
        return getUserParam("step_no");
    }

    public static String getUserBandNo() {
        return getUserParam("band_no");
    }

    public static String getUserStockNo() {
        return getUserParam("stock_no");
    }

    /** The machine's name by its number, or "" where no loaded machine has it. */
    public static String getMacName(String mac_no) {
        if (macs != null) {
            for (CMacVO mac : macs) {
                if (TextUtils.equals(mac_no, mac.getMac_no())) {
                    return mac.getMac_name();
                }
            }
        }
        return "";
    }

    /**
     * Same rules as getMacName, over the loaded steps.
     */
    public static String getStepName(String step_no) {
        if (steps != null) {
            for (CStepVO step : steps) {
                if (TextUtils.equals(step_no, step.getStep_no())) {
                    return step.getStep_name();
                }
            }
        }
        return "";
    }

    /**
     * Same rules as getMacName, over the loaded work bands.
     */
    public static String getBandName(String band_no) {
        if (workBands != null) {
            for (CWorkbandVO band : workBands) {
                if (TextUtils.equals(band_no, band.getBand_no())) {
                    return band.getBand_name();
                }
            }
        }
        return "";
    }

    /**
     * Same rules as getMacName, over the loaded stocks.
     */
    public static String getStockName(String st_no) {
        if (stocks != null) {
            for (CStockVO stock : stocks) {
                if (TextUtils.equals(st_no, stock.getSt_no())) {
                    return stock.getSt_name();
                }
            }
        }
        return "";
    }
}
