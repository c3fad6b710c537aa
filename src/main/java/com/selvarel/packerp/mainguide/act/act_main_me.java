/*
 * Shows the signed-in user's profile page. initData fills the labels from the shared ShareData
 * user and company, loads the avatar from the external cache and shows the printer name saved in
 * SharedPreferences; the click handlers open the password, settings, feedback, printer and policy
 * screens. A chosen printer and a company address come back through onActivityResult, keyed by the
 * two request codes. Logout asks for confirmation, then readFile, removeAcount and saveFile drop
 * the current user from the JSON account list in the private file "user" before the login screen
 * opens.
 */
package com.selvarel.packerp.mainguide.act;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.pp.act.act_printer_select;
import com.selvarel.packerp.right.act.act_change_password;
import com.selvarel.packerp.right.act.act_feedback;
import com.selvarel.packerp.right.act.act_login;
import com.selvarel.packerp.right.act.act_privacy_web;
import com.selvarel.packerp.right.act.act_set;
import com.selvarel.packerp.right.vo.GCorpVO;
import com.selvarel.packerp.right.vo.UserData;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class act_main_me extends act_mainguide_base {

    /**
     * Request code matched in onActivityResult for a result that carries a GCorpVO; the printer
     * screen uses REQUEST_BLUETOOTH_CODE instead, so the two results cannot be confused.
     */
    private static final int REQUEST_CODE = 291;
    private static final int REQUEST_BLUETOOTH_CODE = 292;

    @Bind(R.id.img_face)
    ImageView mImgFace;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_user_id)
    TextView mTvUserId;
    @Bind(R.id.tv_corp_name)
    TextView mTvCorpName;
    @Bind(R.id.tv_main_me_address)
    TextView mTvMainMeAddress;
    @Bind(R.id.tv_business_license_no)
    TextView mTvBusinessLicenseNo;
    @Bind(R.id.tv_main_me_printer_name)
    TextView mTvMainMePrinterName;
    /**
     * The company whose address is shown. It is taken from ShareData.crop only while still null,
     * so an address returned through onActivityResult survives later initData calls.
     */
    private GCorpVO gCorpVO;

    /**
     * These stream fields are reassigned on every readFile or saveFile call and hold no state
     * between calls.
     */
    private FileInputStream fileInputStream;
    private BufferedReader bufferedReader;
    private FileOutputStream fileOutputStream;
    private BufferedWriter bufferedWriter;
    /**
     * Filled by removeAcount and serialized by saveFile, so saveFile writes whatever list the last
     * removeAcount left here.
     */
    List<UserData> userList;
    private Gson gson = new Gson();

    @Override
    protected View initView() {
        View view = View.inflate(mContent, R.layout.lay_main_me, null);
        ButterKnife.bind(this, view);

        return view;
    }
    @Override
    protected void initData() {
        super.initData();

        // Each label is set only when both the shared object and the value exist, so a missing
        // name or company keeps the layout's default text.
        if (ShareData.curUser != null && ShareData.curUser.getUser_name() != null) {
            mTvUserName.setText(ShareData.curUser.getUser_name());
        }

        if (ShareData.curUser != null && ShareData.curUser.getUser_no() != null) {
            mTvUserId.setText(ShareData.curUser.getUser_no());
        }

        if (ShareData.crop != null && ShareData.crop.getCorp_name() != null) {
            mTvCorpName.setText(ShareData.crop.getCorp_name());
        }

        if (ShareData.crop != null && ShareData.crop.getBusiness_license_no() != null) {
            mTvBusinessLicenseNo.setText(ShareData.crop.getBusiness_license_no());
        }

        // The avatar is the file named by the user number under the external cache's avatar
        // folder, e.g. user number 1001 maps to .../avatar/1001; when no such file exists the
        // image view keeps its default picture.
        File file = new File(mContent.getExternalCacheDir().getPath() + "/avatar/" + ShareData.curUser.getUser_no());
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(mContent.getExternalCacheDir().getPath() + "/avatar/" + ShareData.curUser.getUser_no());
            mImgFace.setImageBitmap(bitmap);
        }

        if (gCorpVO == null) {
            gCorpVO = ShareData.crop;
            if (gCorpVO != null) {
                mTvMainMeAddress.setText(gCorpVO.getAddress());
            }
        }

        // The printer name is read under the key buletooth_name in the preferences file Buletooth,
        // with null as the default, so the label is empty until a printer name has been stored.
        SharedPreferences buletooth = mContent.getSharedPreferences("Buletooth", Context.MODE_PRIVATE);
        String buletooth_name = buletooth.getString("buletooth_name", null);

        mTvMainMePrinterName.setText(buletooth_name);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is used only when it came back with RESULT_OK and with data attached, so a
        // cancelled screen leaves the shown address and printer name unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                gCorpVO = (GCorpVO) data.getSerializableExtra("gCorpVO");
                mTvMainMeAddress.setText(gCorpVO.getAddress());
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_BLUETOOTH_CODE) {
            if (data != null) {
                String buletooth_name = data.getStringExtra("buletooth_name");
                mTvMainMePrinterName.setText(buletooth_name);
            }
        }
    }


    @OnClick(R.id.rl_main_me_address)
    public void addressClicked() {
    }

    @OnClick(R.id.rl_main_me_change_password)
    public void onViewClicked() {
        //修改登录密码
        Intent intent = new Intent(mContent, act_change_password.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_main_me_set)
    public void setClicked() {
        //设置界面
        Intent intent = new Intent(mContent, act_set.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_main_me_printer_select)
    public void printerSelectClicked() {
        //选择打印机界面
        Intent intent = new Intent(mContent, act_printer_select.class);
        startActivityForResult(intent, REQUEST_BLUETOOTH_CODE);
    }

    @OnClick(R.id.lay_main_me_feedback)
    public void feedbackClicked() {
        //意见反馈界面
        Intent intent = new Intent(mContent, act_feedback.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }



    //隐私协议、退出账号
    @OnClick({R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.bt_logout})
    public void onViewClicked(View view) {
        // Only the agreement and privacy branches set url and title_name; the logout branch just
        // opens the confirmation dialog.
        String url = null;
        String title_name = null;
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                title_name = "用户协议";
                //用户协议
                url = mContent.getString(R.string.user_agreement_url);
                startPrivacyWebActivity(url, title_name);
                break;
            case R.id.tv_privacy_policy:
                title_name = "隐私政策";
                //隐私政策
                url = mContent.getString(R.string.privacy_policy_url);
                startPrivacyWebActivity(url, title_name);
                break;
            case R.id.bt_logout:
                //退出账号
                logoutAlert();
                break;

        }
    }

    public void logoutAlert() {
        //退出提示框

        AlertDialog.Builder builder_check = new AlertDialog.Builder(mContent);
        builder_check.setTitle("退出提示");
        builder_check.setMessage("您确认要退回登录界面吗？");
        // On confirm, the account is removed from the local file before the login screen is
        // started, so the login screen reads the list without this user.
        builder_check.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                removeAcount();

                //关闭弹窗，并跳转到登录界面
                dialog.dismiss();

                Intent intent = new Intent(mContent, act_login.class);
                startActivity(intent);
            }
        });

        builder_check.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //关闭弹窗
                dialog.dismiss();
            }
        });
        AlertDialog dialog_credit_check = builder_check.create();
        dialog_credit_check.show();
    }

    private void removeAcount() {
        //删除本地缓存的登陆账号和密码
        userList = new ArrayList<UserData>();
        String data = readFile();
        // An empty file or an empty JSON array means there is nothing to remove, so the method
        // returns without rewriting the file.
        if (!TextUtils.isEmpty(data) && !data.equals("[]")) {
            userList = gson.fromJson(data, new TypeToken<List<UserData>>() {
            }.getType());
        }else{
            return;
        }


        // Only the first entry whose acount equals the current user number is removed. The break
        // is needed because removing inside a for-each loop would make the next iteration throw
        // ConcurrentModificationException. When no entry matches, the unchanged list is written
        // back.
        for (UserData userData : userList) {
            if (userData.getAcount().equals(ShareData.curUser.getUser_no())) {
                userList.remove(userData);
                break;
            }
        }
        saveFile();
    }



    private String readFile() {
        //获得全部内容
        StringBuilder content = new StringBuilder();
        String line;
        try{
            // Opening the file for output in append mode creates "user" when it does not exist yet
            // and keeps any existing content, so openFileInput on the next line finds a file to
            // read.
            fileOutputStream = mContent.openFileOutput("user", Context.MODE_APPEND);
            fileInputStream = mContent.openFileInput("user");
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
            // Lines are joined without separators, which is harmless for the single-line JSON that
            // saveFile writes.
            while (null != (line = bufferedReader.readLine())){
                content.append(line);
            }
            fileOutputStream.close();
            fileInputStream.close();
            bufferedReader.close();
        }catch (FileNotFoundException fle){
            fle.printStackTrace();
        }catch (IOException ioe){
            ioe.printStackTrace();
        }

        return content.toString();
    }

    /**
     * 向本地写入文件
     */
    private void saveFile(){
        try{
            String userListStr = gson.toJson(userList);
            // Private mode replaces the whole file, so the JSON written here is the complete new
            // account list.
            fileOutputStream = mContent.openFileOutput("user", Context.MODE_PRIVATE);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
            bufferedWriter.write(userListStr);
            bufferedWriter.flush();
            bufferedWriter.close();
        }catch (FileNotFoundException fe){
            fe.printStackTrace();
        }catch (IOException ioe){
            ioe.printStackTrace();
        }
    }

    /**
     * The web screen receives the address and the title as the extras url and title_text.
     */
    private void startPrivacyWebActivity(String url, String title_text) {
        //隐私协议,启动新的界面
        Intent intent = new Intent(mContent, act_privacy_web.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title_text", title_text);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
