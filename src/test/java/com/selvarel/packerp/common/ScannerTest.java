package com.selvarel.packerp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.qrcode.ScannerActivity;
import com.selvarel.packerp.common.util.UtilScan;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The scanner as UtilScan starts it reads a QR code from a picture that the user picks. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is drawn, saved and decoded with the real Android graphics
public class ScannerTest extends AppTest {

    @Test
    public void readsTheCodeOfAPickedPicture() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UtilScan.goScanner(caller, caller);
        ShadowActivity.IntentForResult scan = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(1001, scan.requestCode);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan.intent).setup().get();

        click(scanner.findViewById(R.id.btn_scan_from_pic));
        ShadowActivity.IntentForResult pick;
        do { // the camera permission request comes first
            pick = shadowOf(scanner).getNextStartedActivityForResult();
        } while (!Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction()));
        assertEquals("image/*", pick.intent.getType());

        BitMatrix matrix = new QRCodeWriter().encode("SO2026120001", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File picture = new File(scanner.getCacheDir(), "order.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertTrue(waitFor(scanner::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("SO2026120001", shadowOf(scanner).getResultIntent().getStringExtra("result_content"));
        assertEquals("QR_CODE", shadowOf(scanner).getResultIntent().getStringExtra("result_code_type"));
    }
}
