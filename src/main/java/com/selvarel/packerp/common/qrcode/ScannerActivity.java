/*
 * Runs a barcode scan screen. Three callbacks each call openCamera: the permission grant, onResume
 * and surfaceCreated. openCamera waits until all three have happened, so the last of them to
 * arrive is the one that opens the camera. Preview frames are requested one at a time and decoded
 * on a background HandlerThread, and mainHandler brings each result back to the main thread. A
 * picked picture is decoded on the same background thread. The first code decoded by either path
 * sets done, closes the camera and finishes the screen with the result.
 */
package com.selvarel.packerp.common.qrcode;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.PermissionActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * The code scanner that UtilScan.goScanner starts for request 1001. It reads codes of the formats in
 * the extra "scan_code_type" (a map whose "support_barcode_format" is a Set of BarcodeFormat; all
 * formats where it is missing) from the back camera's preview frames and, where the extra
 * "is_enable_scan_from_pic" is set, from a picture the user picks. It answers RESULT_OK with the
 * decoded text under "result_content" and the format's name (a String) under "result_code_type".
 */
@SuppressWarnings("deprecation") // android.hardware.Camera: the plain camera path, from API 21 on
public class ScannerActivity extends PermissionActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final String EXTRA_SCAN_FROM_PIC = "is_enable_scan_from_pic";
    public static final String EXTRA_CODE_TYPE = "scan_code_type";
    public static final String KEY_FORMATS = "support_barcode_format";
    public static final String RESULT_CONTENT = "result_content";
    public static final String RESULT_CODE_TYPE = "result_code_type";
    /** Request code of the picture picker. */
    public static final int REQUEST_PICK_PICTURE = 2001;

    /**
     * Filled once in onCreate and read by every decode. Each decode builds its own
     * MultiFormatReader, so no reader is used by two threads.
     */
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    /**
     * Every read or write of camera, decoding and done happens on the main thread; background work
     * posts through this handler to reach them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so frames and pictures are decoded one at a time, in the order they were
     * posted.
     */
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private TextView note;
    private Camera camera;
    private Camera.Size previewSize;
    /**
     * These three flags are what openCamera waits for; each one is set by a different callback.
     */
    private boolean hasSurface;
    private boolean cameraAllowed;
    private boolean resumed;
    /**
     * True from the moment a frame is handed off until its result is handled on the main thread,
     * so at most one frame is in flight.
     */
    private boolean decoding;
    /**
     * Set by answer or onDestroy. After it is set, openCamera, onPreviewFrame and answer do
     * nothing, and a failed picture shows no toast.
     */
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_scanner);
        // POSSIBLE_FORMATS limits the reader to the requested formats. TRY_HARDER gives up speed
        // for better detection, and CHARACTER_SET makes the reader decode the text as UTF-8.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats(getIntent()));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        decodeThread = new HandlerThread("scanner-decode");
        decodeThread.start();
        // This handler has to exist before the camera or the picker can post work to it.
        decodeHandler = new Handler(decodeThread.getLooper());

        note = findViewById(R.id.tv_scanner_note);
        findViewById(R.id.btn_header_back).setOnClickListener(v -> finish());
        View fromPic = findViewById(R.id.btn_scan_from_pic);
        // The picture button stays hidden unless the caller set the extra to true.
        fromPic.setVisibility(getIntent().getBooleanExtra(EXTRA_SCAN_FROM_PIC, false) ? View.VISIBLE : View.GONE);
        fromPic.setOnClickListener(v -> pickPicture());
        ((SurfaceView) findViewById(R.id.sv_scanner_preview)).getHolder().addCallback(this);

        // Only cameraAllowed is set on a grant; openCamera still returns until the surface exists
        // and the activity is resumed. On refusal, the picture path still works where it is
        // enabled.
        performCodeWithPermission("相机权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                cameraAllowed = true;
                openCamera();
            }

            @Override
            public void noPermission() {
                showNote("未获得相机权限，无法扫描");
            }
        }, Manifest.permission.CAMERA);
    }

    /** The formats of the extra map; every format where none are named. */
    static Set<BarcodeFormat> formats(Intent intent) {
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        Object map = intent.getSerializableExtra(EXTRA_CODE_TYPE);
        // Example: a map whose collection holds QR_CODE and the string "EAN_13" gives {QR_CODE},
        // because only BarcodeFormat values are kept.
        Object named = map instanceof Map ? ((Map<?, ?>) map).get(KEY_FORMATS) : null;
        if (named instanceof Collection) {
            for (Object format : (Collection<?>) named) {
                if (format instanceof BarcodeFormat) {
                    formats.add((BarcodeFormat) format);
                }
            }
        }
        // A missing extra, a value that is not a map, or a collection without any BarcodeFormat
        // gives an empty set, which becomes every format rather than none.
        return formats.isEmpty() ? EnumSet.allOf(BarcodeFormat.class) : formats;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set before the call so that openCamera's check passes here.
        resumed = true;
        openCamera();
    }

    @Override
    protected void onPause() {
        // The flag is cleared first, so a surface callback arriving while paused cannot reopen the
        // camera.
        resumed = false;
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        done = true;
        // quit drops decodes still waiting in the queue. A decode already running still posts its
        // result, and done keeps that result from being answered.
        decodeThread.quit();
        super.onDestroy();
    }

    // ---- the camera ----

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    /** Opens the back camera and starts its preview once the permission, the surface and the screen are there. */
    private void openCamera() {
        // These checks make repeated calls from the three callbacks harmless: the call returns if
        // the camera is already open, if the permission, the surface or the resume is missing, or
        // if the screen is done.
        if (camera != null || !cameraAllowed || !hasSurface || !resumed || done) {
            return;
        }
        try {
            // Camera.open opens the first back-facing camera and returns null on a device without
            // one.
            camera = Camera.open();
            if (camera == null) {
                showNote("没有可用的相机，可从相册识别");
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is set only where the camera lists it; otherwise the parameters are
            // left as they are.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // The size is read again after setParameters, so it matches the preview the camera
            // will actually deliver.
            previewSize = camera.getParameters().getPreviewSize();
            // This rotates only what is shown on screen; the frames given to onPreviewFrame stay
            // in the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(((SurfaceView) findViewById(R.id.sv_scanner_preview)).getHolder());
            camera.startPreview();
            // A one-shot callback delivers a single frame; it is set again after each failed
            // decode, which paces decoding to one frame at a time.
            camera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            // On any failure, whatever was opened is released, so camera is null again and a later
            // callback can try once more.
            closeCamera();
            showNote("没有可用的相机，可从相册识别");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Frame delivery is stopped before stopPreview and release. Setting camera to null is
            // what the other methods check to know the camera is closed.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** A preview frame (NV21, whose first width*height bytes are the luminance), decoded off the main thread. */
    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        // The size is copied to a local, so the background task uses the size of the camera this
        // frame came from even if a reopen changes the field.
        Camera.Size size = previewSize;
        if (data == null || camera == null || size == null || decoding || done) {
            return;
        }
        decoding = true;
        decodeHandler.post(() -> {
            // Only the luminance plane is read: the first width*height bytes of the frame, with no
            // crop and no mirroring.
            Result result = decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false));
            mainHandler.post(() -> {
                decoding = false;
                if (result != null) {
                    answer(result);
                } else if (camera != null) {
                    // The next frame is requested only while the camera is still open. After a
                    // close, the next openCamera requests it again.
                    camera.setOneShotPreviewCallback(this);
                }
            });
        });
    }

    // ---- a picture ----

    private void pickPicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQUEST_PICK_PICTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可选择图片的应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a uri, is ignored.
        if (requestCode != REQUEST_PICK_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Loading and decoding run on the decode thread, behind any frame already waiting there.
        decodeHandler.post(() -> {
            Result result = null;
            Bitmap bitmap = loadBitmap(uri);
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Example: a 2048x1536 picture needs 3,145,728 ints, about 12 MB; loadBitmap's cap
                // keeps the side lengths within this bound.
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                // The bitmap is freed as soon as its pixels are copied, before the slower decode
                // starts.
                bitmap.recycle();
                result = decode(new RGBLuminanceSource(width, height, pixels));
            }
            Result found = result;
            mainHandler.post(() -> {
                if (found != null) {
                    answer(found);
                } else if (!done) {
                    Toast.makeText(this, "未识别到条码", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    /** The picture, scaled down by powers of two to 2048 pixels a side at most; null where it can't be read. */
    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the picture's bounds and allocates no pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Example: for 5000x3000, 5000 > 2048 gives 2, 2500 > 2048 gives 4, and 1250 stops, so
            // the sample is 4. Unreadable bounds are -1, which leaves the sample at 1, and the
            // second decode then returns null.
            while (Math.max(options.outWidth, options.outHeight) / sample > 2048) {
                sample *= 2;
            }
            // New options clear inJustDecodeBounds, and the stream is opened again because the
            // first pass consumed it.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    // ---- decoding and the answer ----

    /** The code in the image, tried with the hybrid binarizer and then the global one; null where there is none. */
    private Result decode(LuminanceSource source) {
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            // The hybrid binarizer, which uses local thresholds, is tried first.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            try {
                // On failure, the same source is tried again with one global threshold, which
                // helps with evenly lit pictures.
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (ReaderException again) {
                return null;
            }
        } finally {
            // The reader is reset whichever way the call ends.
            reader.reset();
        }
    }

    private void answer(Result result) {
        // Frame and picture results can both arrive; only the first one is answered.
        if (done) {
            return;
        }
        done = true;
        // The camera is closed before finishing, so no further frame reaches onPreviewFrame.
        closeCamera();
        Intent data = new Intent();
        data.putExtra(RESULT_CONTENT, result.getText());
        // This is the enum constant's name, for example "QR_CODE".
        data.putExtra(RESULT_CODE_TYPE, result.getBarcodeFormat().name());
        setResult(RESULT_OK, data);
        finish();
    }

    private void showNote(String text) {
        // The note stays visible once it has been shown; nothing in this code hides it again.
        note.setText(text);
        note.setVisibility(View.VISIBLE);
    }
}
