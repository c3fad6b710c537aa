/*
 * Opens ScannerActivity for a result with request code 1001, passing the allowed barcode formats
 * and enabling scanning from a picture. The calling activity's onActivityResult must match 1001 to
 * receive the result.
 */
package com.selvarel.packerp.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.selvarel.packerp.common.qrcode.ScannerActivity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;

public class UtilScan {
    /**
     * 扫二维码
     *
     * @param context Context
     */
    public static void goScanner(Context context, Activity activity) {
        HashMap<String, Set> mHashMap = new HashMap<String, Set>();
        Set<BarcodeFormat> codeFormats = EnumSet.of(BarcodeFormat.QR_CODE,
                BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93,
                BarcodeFormat.CODE_128,
                BarcodeFormat.AZTEC,
                BarcodeFormat.CODABAR,
                BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.EAN_8,
                BarcodeFormat.ITF,
                BarcodeFormat.PDF_417);
        // The format set travels wrapped in a map under support_barcode_format, and the map is
        // stored in the bundle as a Serializable under scan_code_type; HashMap and EnumSet are
        // both Serializable.
        mHashMap.put("support_barcode_format", codeFormats);
        Intent intent = new Intent(context, ScannerActivity.class);
        intent.putExtra("is_enable_scan_from_pic", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("scan_code_type",
                mHashMap);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1001);
    }
}
