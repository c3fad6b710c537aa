/*
 * Uses a bare Activity as the caller, so only UtilScan's start and the scanner's answer are under
 * test; the scanner is built from the exact intent UtilScan started, extras included.
 */
package com.selvarel.packerp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.qrcode.ScannerActivity;
import com.selvarel.packerp.common.util.UtilScan;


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
        // UtilScan starts the scanner for a result under request code 1001, the code a caller's
        // onActivityResult must match.
        assertEquals(1001, scan.requestCode);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan.intent).setup().get();

        // The picture request asks for any image type; its answer is a PNG QR code of the order
        // number.
        assertEquals("image/*", pickQrPicture(scanner, "SO2026120001").getType());

        // Decoding finishes the scanner on its own, so the test waits for that before reading the
        // result.
        assertTrue(waitFor(scanner::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("SO2026120001", shadowOf(scanner).getResultIntent().getStringExtra("result_content"));
        assertEquals("QR_CODE", shadowOf(scanner).getResultIntent().getStringExtra("result_code_type"));
    }
}
