/*
 * Application subclass that fills the global ShareData fields at process start, and on request
 * copies the telephony device ID into ShareData.IMIE.
 */
package com.selvarel.packerp.common.util;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.selvarel.packerp.common.service.ShareData;

public class UtilIMIE extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ShareData.context = this;
        ShareData.printLabelUtil = new com.selvarel.packerp.pp.util.PrintLabelUtil();
    }

    public void getImieStatus(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs the READ_PHONE_STATE permission.
        ShareData.IMIE = tm.getDeviceId();
    }
}
