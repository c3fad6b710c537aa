/*
 * Lists the user's cloud files and lets the user open, delete or upload them. Each server call
 * goes through UserFileService with an RxJava Subscriber. In onNext, code 0 means success and code
 * 1 shows the server's message; onError shows a toast and reports through ShareData. A file is
 * downloaded through OSSUtil only when no local copy exists. An upload picks images, enforces a
 * size limit, offers a rename, copies the file into the external cache dir, registers it with the
 * server and then pushes the copy to storage.
 */
package com.selvarel.packerp.right.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.OSSUtil;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.right.adapter.MyCloudAdapter;
import com.selvarel.packerp.right.service.UserFileService;
import com.selvarel.packerp.right.vo.GUserFileVO;
import com.selvarel.packerp.sd.vo.SStockOutDetiVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class act_mycloud extends PermissionActivity {
    @Bind(R.id.lv_file)
    ListView mLvFile;
    @Bind(R.id.tv_file_size)
    TextView mTvFileSize;
    /**
     * Replaced by a new instance on every initUI call, and filelist compares against this
     * reference to drop replies meant for an older adapter.
     */
    private MyCloudAdapter mMyCloudAdapter;
    UserFileService iUserFile = new UserFileService();
    /**
     * Request code passed to the image selector and matched again in onActivityResult.
     */
    private static final int REQUEST_PHOTO = 0x0858;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_mycloud);

        //ButterKnife绑定tihs,必须放在setContentView后面
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        //入口函数
        initUI();

    }

    /**
     * Runs from onCreate and again after each successful delete or upload. It recreates the
     * adapter, starts the asynchronous list query, then attaches the adapter and listeners. The
     * list stays empty until the query's onNext fills it.
     */
    private void initUI() {
        mMyCloudAdapter = new MyCloudAdapter(this);

        //查询文件列表
        filelist();
        mLvFile.setAdapter(mMyCloudAdapter);

        mLvFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current list, so it refers to the row the
                // user tapped only while that list matches what the ListView shows.
                GUserFileVO gFileVO = mMyCloudAdapter.getGFileVOList().get(position);
                Boolean fileExist = OSSUtil.fileExists(act_mycloud.this, gFileVO.getFile_name());
                String file_name = gFileVO.getFile_name();
                // A local copy with the same file name is opened directly; otherwise the server is
                // asked for the stored object first.
                if (!fileExist) {
                    //调用，获取可供用户下载的临时URL
                    getUserFileDownloadUrl(gFileVO.getG_user_file_id(), file_name);
                } else {
                    OSSUtil.openReader(act_mycloud.this, file_name);
                }
            }
        });

        mMyCloudAdapter.setClickListener(delectClickListener);
    }

    /**
     * Each delete control must carry its row position as an Integer tag; the cast throws if the
     * tag is missing or of another type.
     */
    protected View.OnClickListener delectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int row = (int) v.getTag();
            deleteStockOut(row);

        }
    };


    public void deleteStockOut(final int position) {

        AlertDialog.Builder builder_check = new AlertDialog.Builder(this);
        builder_check.setTitle("提示");
        // The position is looked up again when Yes is pressed, against whatever list the adapter
        // holds at that moment.
        builder_check.setMessage("是否删除" + mMyCloudAdapter.getGFileVOList().get(position).getFile_name());
        builder_check.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int id = Integer.valueOf(mMyCloudAdapter.getGFileVOList().get(position).getG_user_file_id());
                //执行删除
                delete(id);
                dialog.dismiss();
            }
        });

        builder_check.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder_check.create().show();
    }

    private void delete(final int g_user_file_id) {

        // Only the result code and message of this response are used; its data payload is never
        // read.
        Subscriber<APIResult<List<SStockOutDetiVO>>> sbdelete = new Subscriber<APIResult<List<SStockOutDetiVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_mycloud.this, e + "", Toast.LENGTH_SHORT).show();
                //发送错误信息到服务器
                ShareData.onError(e, act_mycloud.this);
            }

            @Override
            public void onNext(APIResult<List<SStockOutDetiVO>> listAPIResult) {

                // Result codes other than 0 and 1 produce no feedback at all.
                if (listAPIResult.getResultCode() == 0) {
                    Toast.makeText(act_mycloud.this, "删除成功", Toast.LENGTH_SHORT).show();
                    // Instead of removing the row, the whole adapter is rebuilt and the list is
                    // reloaded from the server.
                    initUI();
                }
                //后台服务未能处理，所抛出错误
                if (listAPIResult.getResultCode() == 1) {
                    Toast.makeText(act_mycloud.this, "删除失败：" + listAPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        iUserFile.delete(g_user_file_id, sbdelete);
    }


    private void filelist() {
        // Captures the adapter that is current when the request starts. If initUI runs again
        // before the reply, mMyCloudAdapter points to a newer adapter and this reply is dropped.
        final MyCloudAdapter adapter = mMyCloudAdapter;
        Subscriber<APIResult<List<GUserFileVO>>> sbfilelist = new Subscriber<APIResult<List<GUserFileVO>>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_mycloud.this, e + "", Toast.LENGTH_SHORT).show();
                //发送错误信息到服务器
                ShareData.onError(e, act_mycloud.this);

            }

            @Override
            public void onNext(APIResult<List<GUserFileVO>> listAPIResult) {


                if (listAPIResult.getResultCode() == 0) {

                    List<GUserFileVO> gUserFileVO = listAPIResult.getData();

                    // A null or empty list adds nothing and leaves the file count label with its
                    // previous text.
                    if (gUserFileVO != null && gUserFileVO.size() > 0 && adapter == mMyCloudAdapter) {
                        mMyCloudAdapter.add(gUserFileVO);
                        mTvFileSize.setText("共" + gUserFileVO.size() + "个文件");
                    }

                }
                //后台服务未能处理，所抛出错误
                if (listAPIResult.getResultCode() == 1) {
                    Toast.makeText(act_mycloud.this, listAPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        };
        iUserFile.filelist(sbfilelist);

    }


    /**
     * file_size arrives in the unit computed by alert_edit, bytes divided by 1000. The server
     * receives only the name part of path, and its reply supplies the storage object name for the
     * upload of the local copy.
     */
    private void uploaduserfile(final String path, int file_size) {

        Subscriber<APIResult<GUserFileVO>> sbuploaduserfile = new Subscriber<APIResult<GUserFileVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_mycloud.this, e + "", Toast.LENGTH_SHORT).show();
                //发送错误信息到服务器
                ShareData.onError(e, act_mycloud.this);
            }

            @Override
            public void onNext(APIResult<GUserFileVO> listAPIResult) {


                if (listAPIResult.getResultCode() == 0) {
                    GUserFileVO gFileVO = listAPIResult.getData();
                    // The upload to storage starts only after the server has registered the file
                    // and returned its object name; the list is refreshed right after.
                    if (gFileVO != null) {
                        //上传文件至OSS（Object Storage Service，对象存储）
                        OSSUtil.uploadFile(act_mycloud.this, gFileVO.getOss_filename(), path);
                        //上传完成刷新
                        initUI();
                    }

                }
                //后台服务未能处理，所抛出错误
                if (listAPIResult.getResultCode() == 1) {
                    Toast.makeText(act_mycloud.this, listAPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        iUserFile.uploaduserfile(getFileName(path), file_size, sbuploaduserfile);
    }

    /**
     * Asks the server for the file's storage object, downloads it under file_name, then opens it
     * with the reader.
     */
    private void getUserFileDownloadUrl(final int g_user_file_id, final String file_name) {

        Subscriber<APIResult<GUserFileVO>> sbgetUserFileDownloadUrl = new Subscriber<APIResult<GUserFileVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_mycloud.this, e + "", Toast.LENGTH_SHORT).show();
                //发送错误信息到服务器
                ShareData.onError(e, act_mycloud.this);

            }

            @Override
            public void onNext(APIResult<GUserFileVO> listAPIResult) {


                if (listAPIResult.getResultCode() == 0) {
                    GUserFileVO gFileVO = listAPIResult.getData();
                    if (gFileVO != null) {
                        OSSUtil.downloadFile(act_mycloud.this, gFileVO.getOss_filename(), file_name);
                    }

                    // openReader runs whenever the code is 0, including when no data came back and
                    // nothing was downloaded.
                    OSSUtil.openReader(act_mycloud.this, file_name);
                }
                //后台服务未能处理，所抛出错误
                if (listAPIResult.getResultCode() == 1) {
                    Toast.makeText(act_mycloud.this, listAPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        iUserFile.getUserFileDownloadUrl(g_user_file_id, sbgetUserFileDownloadUrl);
    }

    //返回
    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    //上传文件
    @OnClick(R.id.tv_upload)
    public void uploadClicked() {
        // The selected paths come back through onActivityResult under REQUEST_PHOTO.
        ImageSelectorUtils.openPhoto(this, REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A selection that returns no data, such as a cancelled one, is ignored.
        if (requestCode == REQUEST_PHOTO && data != null) {
            ArrayList<String> images
                    = data.getStringArrayListExtra("select_result");
            if (images != null && images.size() > 0) {
                for (String s : images) {
                    File file = new File(s);
                    long file_size = getFileSize(file);
                    // Truncating integer megabytes: 25,300,000 bytes gives 25 and is rejected,
                    // while 20,999,999 gives 20 and is allowed.
                    int size = (int) (file_size / 1000000L);
                    if (size > 20) {
                        Toast.makeText(this, "文件超过20M，禁止上传", Toast.LENGTH_SHORT).show();
                        // Returning ends the loop, so images after an oversized one in the same
                        // selection are not offered; earlier ones already have their dialogs open.
                        return;
                    }
                    // show() does not block, so each accepted image opens its own rename dialog
                    // and several may be open at once.
                    alert_edit(s, file_size);
                }
            }
        }
    }



    /**
     * Uses available() of a freshly opened stream as the size; on any failure it shows a toast and
     * returns 0.
     */
    public long getFileSize(File file) {
        long size = 0;
        try {
            FileInputStream fis = new FileInputStream(file);
            size = fis.available();
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "文件不存在!", Toast.LENGTH_SHORT).show();
        }
        return size;
    }

    /**
     * Splits the name at its last dot. For /sdcard/DCIM/a.b.jpg, name is a.b.jpg, end is 3, the
     * editable part is a.b and file_type is .jpg. The extension is always re-appended, so the user
     * cannot change it.
     */
    public void alert_edit(final String oldPath, final long file_size) {
        String name = getFileName(oldPath);

        final int end = name.lastIndexOf(".");

        final String file_name = name.substring(0, end);

        final String file_type = name.substring(end);

        final EditText et = new EditText(this);

        et.setText(file_name);

        et.requestFocus();
        //将光标定位到文件名的末尾
        et.setSelection(file_name.length());
        // The dialog cannot be cancelled by back or an outside tap, so it closes only through a
        // button; cancelling uploads nothing.
        new AlertDialog.Builder(this).setTitle("是否修改文件名").setView(et).setCancelable(false)
                .setPositiveButton("确定上传", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //隐藏软键盘
                        UtilCommonMethod.hideSoftInput(act_mycloud.this, et);

                        //获得输入的文件名字
                        String file_name = et.getText().toString().trim();
                        if (!TextUtils.isEmpty(file_name)) {//不为空，是有效的输入
                            //在缓存目录中拼接新文件路径
                            final String newPath = getExternalCacheDir().getPath() + "/" + file_name + file_type;
                            //进行文件复制操作
                            int state = CopySdcardFile(oldPath, newPath);
                            // A failed copy ends the upload without any message.
                            if (state == 0)//成功复制
                            {
                                // Sends the renamed copy, not the original, with the size in bytes
                                // divided by 1000 and truncated, e.g. 5,432,100 becomes 5432.
                                uploaduserfile(newPath, (int) (file_size / 1000));
                            }
                        }
                    }
                }).setNegativeButton("取消上传", null).show();
    }

    /**
     * Copies the file in 1024-byte chunks and overwrites any existing target. Returns 0 on
     * success, or -1 on any exception such as a missing source or an unwritable target.
     */
    public int CopySdcardFile(String fromFile, String toFile) {
        try {
            InputStream fosfrom = new FileInputStream(fromFile);
            OutputStream fosto = new FileOutputStream(toFile);
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c); //将内容写到新文件当中
            }
            fosfrom.close();
            fosto.close();
            return 0;

        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Returns the text after the last slash, e.g. a.jpg for /sdcard/DCIM/a.jpg, or null when the
     * path has no slash.
     */
    public String getFileName(String pathandname) {

        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1);
        } else {
            return null;
        }

    }

}
