/*
 * Lets the user pick an image from the gallery or take one with the camera, optionally edit it in
 * the graffiti editor, then send the file by HTTP PUT to a storage URL built from a saved setting
 * and the po_no extra. Each of the three sources returns through onActivityResult, which sets
 * imgpath, shows the path and decodes the file into the image view. editClicked and uploadClicked
 * do nothing until imgpath is set. The upload runs on a background thread and reports a 2xx
 * response to the main thread through the handler, which shows a toast.
 */
package com.selvarel.packerp.pp.act;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hzw.graffiti.GraffitiActivity;
import cn.hzw.graffiti.GraffitiParams;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.pp.util.GetPathFromUri4kitkat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class act_img_upload extends PermissionActivity {
    @Bind(R.id.imageView)
    ImageView mImageView;
    @Bind(R.id.tv_imgpath)
    TextView mTvImgpath;
    /**
     * onActivityResult uses these request codes to tell which launched screen returned, so the
     * three values must stay distinct.
     */
    public static final int REQUEST_CODE_GET_PIC_URI = 0x11;//相册的唯一请求码
    private String imgpath;
    private String po_no;
    private static final int TAKE_PHOTO = 0x12;
    private static String endpoint = "http://oss-cn-shanghai.aliyuncs.com";
    private static String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private static String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    private static String bucketName = "bucketapp";
    private String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "mms";
    /**
     * photo_file starts as the storage directory, and takePhoto replaces it with each new capture
     * target.
     */
    private File photo_file = new File(path);
    /**
     * photoPath keeps the capture target so that the TAKE_PHOTO result can read the path from this
     * field instead of from the returned intent.
     */
    private String photoPath;
    public static final int REQ_CODE_GRAFFITI = 0x13;//涂鸦的唯一请求码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_img_upload);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        Intent intent = getIntent();
        // If the extra is absent, po_no is null, and the string concatenation in upload writes the
        // text null as that path segment.
        po_no = intent.getStringExtra("po_no");

    }

    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    @OnClick(R.id.img_camera)
    public void cameraClicked() {
        // takePhoto is called only from hasPermission; noPermission is empty, so the screen stays
        // unchanged when that callback runs.
        performCodeWithPermission("打开照相机权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                takePhoto();//开启照相机的方法
            }

            @Override
            public void noPermission() {

            }
        }, Manifest.permission.CAMERA);
    }

    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (!photo_file.exists()) {
            photo_file.mkdirs();
        }//目录不存在则新建
        // Naming the file by the current time in milliseconds gives each capture its own file, so
        // a new photo does not overwrite an earlier one.
        photo_file = new File(path, "/" + System.currentTimeMillis() + ".jpg");
        photoPath = photo_file.getAbsolutePath();//获取绝对路径
        if (photo_file != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(photo_file));
            startActivityForResult(intent, TAKE_PHOTO);
        }//打开相机
    }

    //从相册选择图片
    @OnClick(R.id.img_photo)
    public void onViewClicked() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
        photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(photoPickerIntent, REQUEST_CODE_GET_PIC_URI);
    }

    /**
     * The gallery branch ignores resultCode, so a cancelled pick is handled like a success.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 用户选择打开某张照片获取图片uri并展示到页面
            case REQUEST_CODE_GET_PIC_URI:
                if (data != null) {
                    Uri uri = data.getData();//获取所选图片的uri
                    // The returned path becomes imgpath, and later steps use it both for
                    // BitmapFactory.decodeFile and as the file to upload.
                    imgpath = GetPathFromUri4kitkat.getPath(this, uri);//获取图片路径
                    mTvImgpath.setText(imgpath);
                    Bitmap bitmap = BitmapFactory.decodeFile(imgpath);//根据路径找到图片
                    mImageView.setImageBitmap(bitmap);
                }
                break;
            case TAKE_PHOTO:
                // Uses the path chosen before launching the camera, only when the capture succeeded.
                if (resultCode == Activity.RESULT_OK) {
                    imgpath = photoPath;
                    mTvImgpath.setText(imgpath);
                    Bitmap photo = BitmapFactory.decodeFile(imgpath);//根据路径找到图片
                    mImageView.setImageBitmap(photo);
                }
                break;
            case (REQ_CODE_GRAFFITI):  // 涂鸦编辑，返回
                if (resultCode == Activity.RESULT_OK) {
                    // A null extra sets imgpath to null, which skips the display update and also
                    // turns off edit and upload until a new image is chosen.
                    imgpath = data
                            .getStringExtra("key_image_path");
                    if (!TextUtils.isEmpty(imgpath)) {
                        mTvImgpath.setText(imgpath);
                        Bitmap photo_ = BitmapFactory.decodeFile(imgpath);//根据路径找到图片
                        mImageView.setImageBitmap(photo_);
                    }
                } else if (resultCode == -111) {
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_edit)
    public void editClicked() {
        // A null imgpath means no image has been chosen or captured yet.
        if (imgpath != null) {
            // 传入涂鸦的参数
            final GraffitiParams params = new GraffitiParams();
            params.mImagePath = imgpath; // 原图路径
            params.mPaintSize = 20; // 初始画笔大小
            GraffitiActivity.startActivityForResult(act_img_upload.this, params, REQ_CODE_GRAFFITI);
        }
    }

    @OnClick(R.id.btn_upload)
    public void uploadClicked() {
        if (imgpath != null) {
            upload();
        }

    }

    private void upload() {
        // The static endpoint is replaced on every upload by the "oss_url" value from the
        // "setting" preferences, or by R.string.oss_url when that key is missing, so the initial
        // value is not used here.
        endpoint = getSharedPreferences("setting", MODE_PRIVATE).getString("oss_url", getString(R.string.oss_url));
        final File file = new File(imgpath);
        // A slash is added only when the endpoint lacks one. For example, endpoint "E/", po_no
        // "P1" and file a.jpg give "E/bucketapp/P1/a.jpg", and endpoint "E" gives the same URL.
        final String objectUrl = endpoint + (endpoint.endsWith("/") ? "" : "/") + bucketName + "/" + po_no + "/" + file.getName();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(objectUrl).openConnection();
                    conn.setRequestMethod("PUT");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "image/jpeg");
                    // Fixed-length streaming sends the body without buffering all of it, and the
                    // copy loop below must write exactly file.length() bytes.
                    conn.setFixedLengthStreamingMode(file.length());
                    try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at end of file, so the loop stops there.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Non-2xx codes are dropped without notice, and I/O failures are only printed.
                    int code = conn.getResponseCode();
                    conn.disconnect();
                    // Integer division keeps only the status class: 201 / 100 is 2 and passes,
                    // while 404 / 100 is 4 and is skipped.
                    if (code / 100 == 2) {
                        handler.sendEmptyMessage(0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
 /**
  * The field initializer runs while the activity is constructed on the main thread, so this
  * Handler uses the main looper and can show the toast for the upload thread.
  */
 private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Toast.makeText(act_img_upload.this, "上传图片成功", Toast.LENGTH_SHORT).show();
            // Returning false lets the Handler's own handleMessage run as well; the message's what
            // value is never checked.
            return false;
        }
    });
}
