/*
 * Runs the login screen. It restores saved accounts from a private file, asks once for privacy
 * consent, sends the entered credentials through AppRightService, then makes a second token
 * request before opening the main guide screen. Saved accounts are a JSON list of UserData whose
 * passwords are AES-encrypted on disk but kept decrypted in userList. That list is sorted newest
 * login first, so index 0 fills the form and dialog indices map straight back into it. Consent is
 * a SharedPreferences int checked before any login. init runs on both create and restart, and it
 * ends by firing a login attempt with whatever the form holds.
 */
package com.selvarel.packerp.right.act;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.fileupdate.DeviceUtils;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.AesUtils;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.mainguide.act.act_mainguide;
import com.selvarel.packerp.right.service.AppRightService;
import com.selvarel.packerp.right.util.CountDownTimerUtils;
import com.selvarel.packerp.right.vo.TokenInfoVO;
import com.selvarel.packerp.right.vo.UserData;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;

public class act_login extends PermissionActivity {

    /**
     * These are requested in init only on API 23 and above. Both callbacks are empty, so granting
     * or refusing does not change the rest of the start-up.
     */
    private String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    AppRightService mAppRightService = new AppRightService();
    @Bind(R.id.edTxt_login_id)
    public EditText edTxt_login_id;
    @Bind(R.id.edTxt_login_password)
    public EditText edTxt_login_password;
    @Bind(R.id.lay_id_code)
    public LinearLayout lay_id_code;
    @Bind(R.id.ch_saveuser)
    public CheckBox ch_saveuser;
    private Gson gson;
    /**
     * This is the in-memory copy of the saved accounts, holding plaintext passwords. It is
     * replaced wholesale by isSaveacountAndPwd and written back out only through saveFile.
     */
    List<UserData> userList;
    /**
     * These stream fields are reassigned on every read or write. Each use opens and closes its own
     * stream.
     */
    private FileOutputStream fileOutputStream;
    private FileInputStream fileInputStream;
    private  BufferedReader bufferedReader;
    private BufferedWriter bufferedWriter;
    /**
     * This counts login replies that were neither success nor a check-code request. It starts at 0
     * and nothing shown resets it, so it lasts as long as this activity instance, across restarts.
     */
    private int login_count;
    /**
     * login_id and login_password are captured only when an attempt passes validation, and are
     * reused later by setToken and checkCode.
     */
    private String login_id;
    private String login_password;
    @Bind(R.id.tv_checkCode)
    TextView mTvCheckCode;
    @Bind(R.id.edTxt_login_id_code)
    EditText mEdTxtLoginIdCode;
    @Bind(R.id.btn_login)
    Button mBtnLogin;
    @Bind(R.id.tv_company)
    TextView mTvCompany;
    @Bind(R.id.tv_login_error_message)
    TextView mTvLoginErrorMessage;
    @Bind(R.id.ch_privacy_rights)
    CheckBox mChPrivacyRights;
    @Bind(R.id.tv_user_agreement)
    TextView mTvUserAgreement;
    @Bind(R.id.tv_privacy_policy)
    TextView mTvPrivacyPolicy;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.rl_loading)
    RelativeLayout rlLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks views up, and binding must finish
        // before init touches the bound fields.
        setContentView(R.layout.lay_login);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        init();
    }

    private void init() {

        rlLoading.setVisibility(View.GONE);
        // The check-code row stays hidden until the server answers with the check-code path.
        lay_id_code.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            performCodeWithPermission("权限", new PermissionActivity.PermissionCallback() {
                @Override
                public void hasPermission() {
                }

                @Override
                public void noPermission() {
                }
            }, PERMISSIONS);
        }
        // Both are recreated on each init, so a restart reloads accounts from the file rather than
        // keeping the old list.
        gson = new Gson();
        userList = new ArrayList<>();
        isSaveacountAndPwd();
        isAgreePrivacyPolicy();
        // Fired directly so that an account pre-filled from the file logs in without a tap. If
        // consent is not yet stored as 1, this only shows the consent toast.
        bt_loginClick();
    }

    /**
     * Lines are concatenated with no separator, which is fine for single-line JSON. If an I/O
     * error occurs, it returns whatever was read so far, possibly an empty string.
     */
    private String readFile() {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            //以追加模式打开，确保文件存在
            fileOutputStream = openFileOutput("user", MODE_APPEND);
            fileInputStream = act_login.this.openFileInput("user");
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            // All three are closed only on the success path; an exception skips these closes.
            fileOutputStream.close();
            fileInputStream.close();
            bufferedReader.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    private void isSaveacountAndPwd() {
        String readData = readFile();
        // "[]" is what Gson writes for an empty list after the last account is removed, so it is
        // treated the same as no file content.
        if (!TextUtils.isEmpty(readData) && !readData.equals("[]")) {
            userList = gson.fromJson(readData, new TypeToken<List<UserData>>() {
            }.getType());
            // Sorting comes first so that index 0, which fills the form, is the most recent login.
            listSort(userList);
            for (UserData userData : userList) {
                // Passwords are decrypted in place, so from here on userList holds plaintext.
                // saveFile encrypts copies and never these entries.
                userData.setPasswd(AesUtils.decrypt("byt", userData.getPasswd()));
            }
            edTxt_login_id.setText(userList.get(0).getAcount());
            edTxt_login_id.requestFocus();
            edTxt_login_id.setSelection(userList.get(0).getAcount().length());
            edTxt_login_password.setText(userList.get(0).getPasswd());
            // This fires saveUserCheched, which acts only when the box is unchecked, so nothing is
            // removed here.
            ch_saveuser.setChecked(true);
        }
    }

    private void listSort(List<UserData> userList) {
        // The sort is descending by lastLoginDate: a later time returns -1 and sorts first. If
        // either date fails to parse, the exception is swallowed and ret stays 0, so that pair
        // counts as equal.
        Collections.sort(userList, new Comparator<UserData>() {
            @Override
            public int compare(UserData o1, UserData o2) {
                int ret = 0;
                try {
                    Date dt1 = UtilDatetime.parseDate(o1.getLastLoginDate(), "yyyy-MM-dd HH:mm:ss");
                    Date dt2 = UtilDatetime.parseDate(o2.getLastLoginDate(), "yyyy-MM-dd HH:mm:ss");
                    if (dt1.getTime() > dt2.getTime()) {
                        ret = -1;
                    } else if (dt1.getTime() < dt2.getTime()) {
                        ret = 1;
                    } else {
                        ret = 0;
                    }
                } catch (Exception e) {
                }
                return ret; //倒序
            }
        });
    }

    /**
     * Called only after a successful token reply, so a failed login never changes the saved
     * accounts. The checkbox state picks between upserting and removing the typed account.
     */
    private void saveUserInfo() {
        String user_no = edTxt_login_id.getText().toString().trim();
        String password = edTxt_login_password.getText().toString().trim();
        if (ch_saveuser.isChecked()) {
            Boolean isExist = false;
            // A matching account gets its password and timestamp refreshed and is written out
            // once. break stops the loop before any further matches are checked.
            for (UserData userData : userList) {
                if (userData.getAcount().equals(user_no)) {
                    isExist = true;
                    userData.setAcount(user_no);
                    userData.setPasswd(password);
                    userData.setLastLoginDate(UtilDatetime.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
                    saveFile();
                    break;
                }
            }
            if (!isExist) {
                // New accounts are appended at the end; the newest-first order is restored only by
                // the sort on the next load.
                userList.add(new UserData(user_no, password, UtilDatetime.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss")));
                saveFile();
            }
        } else {
            // Removal only happens when the list contains an entry equal to a UserData built from
            // the typed account and password. The loop then removes the first entry whose account
            // matches.
            if (userList.contains(new UserData(user_no, password))) {
                for (UserData userData : userList) {
                    if (userData.getAcount().equals(user_no)) {
                        userList.remove(userData);
                        // The break right after remove leaves the for-each loop before its
                        // iterator can advance over the modified list, which would otherwise throw
                        // ConcurrentModificationException.
                        break;
                    }
                }
                saveFile();
            }
        }
    }

    private void saveFile() {
        try {
            List<UserData> encryptedList = new ArrayList<>();
            for (UserData userData : userList) {
                // Encrypted copies go into a separate list so userList keeps usable plaintext for
                // the form and the selection dialog.
                encryptedList.add(new UserData(userData.getAcount(), AesUtils.encrypt("byt", userData.getPasswd()), userData.getLastLoginDate()));
            }
            String listString = gson.toJson(encryptedList);
            // MODE_PRIVATE truncates the file, so each save rewrites the whole list.
            fileOutputStream = openFileOutput("user", MODE_PRIVATE);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
            bufferedWriter.write(listString);
            bufferedWriter.flush();
            bufferedWriter.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        init();
    }

    @OnClick(R.id.btn_login)
    public void bt_loginClick() {
        if (!mChPrivacyRights.isChecked()) {
            Toast.makeText(act_login.this, "您只有同意《用户协议》《隐私政策》才可以登录", Toast.LENGTH_SHORT).show();
        } else if (login_count == 3) {
            Toast.makeText(act_login.this, "登录失败次数超过3次，禁止登录", Toast.LENGTH_SHORT).show();
            buttonNoClick();
            mTvLoginErrorMessage.setVisibility(View.VISIBLE);
        } else {
            login_id = edTxt_login_id.getText().toString().trim();
            login_password = edTxt_login_password.getText().toString().trim();
            if (login_id.equals("")) {
                Toast.makeText(this, "用户不能为空", Toast.LENGTH_SHORT).show();
            } else if (login_password.equals("")) {
                Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();

            } else {
                // Disabling the button blocks repeat submissions while the request runs. onFinish
                // re-enables it.
                buttonNoClick(); //控制按钮登录按钮不可点击
                rlLoading.setVisibility(View.VISIBLE);//旋转
                Subscriber<String> sbLogin = new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(act_login.this, "" + e + "", Toast.LENGTH_SHORT).show();
                        onFinish();
                        ShareData.onError(e, act_login.this);
                    }

                    @Override
                    public void onNext(String s) {
                        // The reply is a path string: the main page path means the credentials
                        // were accepted, the check-code path means the server wants a verification
                        // code, and anything else counts as a failure.
                        if (s.equals("/jsp/main.jsp")) {
                            // Cached data from any earlier user is cleared before the token and
                            // base data for this user are loaded.
                            userShareDataClear(); //清空及登陆用户数据
                            setToken();
                        } else if (s.equals("/checkcode.jsp")) { //显示验证码
                            onFinish();
                            lay_id_code.setVisibility(View.VISIBLE);
                        } else {
                            onFinish();
                            login_count ++;
                            Toast.makeText(act_login.this, " 用户名或密码不正确" + s, Toast.LENGTH_SHORT).show();
                        }
                    }
                };

                String apptype = "andriod";
                String checkcode = mEdTxtLoginIdCode.getText().toString().trim();
                int mVersion_code_local = DeviceUtils.getVersionCode(this);

                // Flag 0 is Base64.DEFAULT. Only this first request gets the encoded password.
                String password = Base64.encodeToString(login_password.getBytes(), 0);
                mAppRightService.loginAppAnd(login_id, password, ShareData.getDeviceId_2(), apptype, checkcode, String.valueOf(mVersion_code_local), sbLogin);

            }
        }
    }

    /**
     * 控制按钮登录按钮不可点击
     */
    private void buttonNoClick() {
        mBtnLogin.setBackgroundResource(R.drawable.button_forbid_style);
        mBtnLogin.setClickable(false);
    }

    /**
     * Restores the button and hides the spinner. Every reply path except a token success calls it.
     */
    public void onFinish() {
        mBtnLogin.setClickable(true);
        mBtnLogin.setBackgroundResource(R.drawable.button_yes_style);
        rlLoading.setVisibility(View.GONE);//取消旋转
    }

    /**
     * 设置token
     */
    private void setToken() {
        // This second request sends login_password as typed, not the Base64 form, and its result
        // code decides whether the login completes.
        Subscriber<APIResult<TokenInfoVO>> sbLogin = new Subscriber<APIResult<TokenInfoVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_login.this, "" + e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_login.this);
                onFinish();
            }

            @Override
            public void onNext(APIResult<TokenInfoVO> aPIResult) {
                // On success the token is stored before the base data and parameter loads, then
                // the account is saved and navigation is scheduled. onFinish is not called, so the
                // button stays disabled and the spinner stays visible until the activity finishes.
                if (aPIResult.getResultCode() == 0) {
                    TokenInfoVO tokenInfoVO = aPIResult.getData();
                    ShareData.token = tokenInfoVO.getAccess_token();
                    //加载基础数据
                    ShareData.loadBasedata();
                    //加载参变量
                    ShareData.loadUserParamters();
                    //用户记住账号密码
                    saveUserInfo();
                    intent();
                }
                // A code other than 0 or 1 takes neither branch.
                if (aPIResult.getResultCode() == 1) {
                    String msg = aPIResult.getResultMessage();
                    Toast.makeText(act_login.this, msg, Toast.LENGTH_SHORT).show();
                    onFinish();
                }
            }
        };
        mAppRightService.fakeAccountLogin(login_id, login_password, sbLogin);
    }

    /**
     * Waits 3000 ms on a Timer, then starts the main guide screen and finishes this one, so back
     * does not return to login.
     */
    private void intent() {
        final Intent localIntent = new Intent(act_login.this, act_mainguide.class);
        //实例化Timer类
        Timer timer = new Timer();
        TimerTask tast = new TimerTask() {
            @Override
            public void run() {
                act_login.this.startActivity(localIntent);
                act_login.this.finish();
            }

        };
        timer.schedule(tast, 3000);// 3秒后自动跳转
    }

    @OnClick(R.id.tv_checkCode)
    public void checkCodeClicked() {
        checkCode();
    }

    /**
     * It sends the login_id and login_password captured by the last validated attempt, not the
     * current field text. The check-code row only becomes visible after such an attempt.
     */
    private void checkCode() {
        Subscriber<String> sbcheckCode = new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_login.this, "" + e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_login.this);
            }

            @Override
            public void onNext(String result) {
                mTvCheckCode.setTextColor(Color.parseColor("#2b2b2b"));
                // The TextView is handed over with 60000 ms and 1000 ms, a one-minute countdown in
                // one-second steps.
                CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(mTvCheckCode, 60000, 1000);
                mCountDownTimerUtils.start();
                Toast.makeText(act_login.this, "已发送", Toast.LENGTH_SHORT).show();
            }
        };
        mAppRightService.checkCode(login_id, login_password, ShareData.getDeviceId_2(), sbcheckCode);
    }

    /**
     * This resets the static caches in ShareData so that data loaded for a previous user is not
     * reused.
     */
    private void userShareDataClear() { //清空登录用户的数据
        ShareData.partners = null;
        ShareData.corTypes = null;
        ShareData.paTypes = null;
        ShareData.userParams = null;
        ShareData.steps = null;
        ShareData.stocks = null;
        ShareData.custs = null;
        ShareData.vends = null;
        ShareData.custPrintVO = null;
    }

    @OnCheckedChanged(R.id.ch_saveuser)
    public void saveUserCheched() {
        if (!ch_saveuser.isChecked()) {
            String user_no = edTxt_login_id.getText().toString().trim();
            String password = edTxt_login_password.getText().toString().trim();
            if (userList.contains(new UserData(user_no, password ))) {
                for (UserData userData : userList) {
                    if (userData.getAcount().equals(user_no)) {
                        userList.remove(userData);
                        break;
                    }
                }
                saveFile();
            }
        }
    }

    @OnTouch(R.id.edTxt_login_id)
    public boolean edTxtLoginIdOnTouch(MotionEvent event) {
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right-hand
        // icon.
        final Drawable rightDrawable = edTxt_login_id.getCompoundDrawables()[2]; //获取右侧图片
        if (rightDrawable != null
                && event.getAction() == MotionEvent.ACTION_UP) {
            // The tap counts only if it lands inside the icon at the right edge. For example, with
            // width 600, right padding 20 and icon width 48, x must exceed 532.
            if (event.getX() > (edTxt_login_id.getWidth()
                    - edTxt_login_id.getPaddingRight() - rightDrawable.getIntrinsicWidth())) {
                if (userList != null && userList.size() > 0) {
                    selectUser(); //选择用户
                }
            }
        }
        // Returning false lets the EditText still handle the touch, for focus and cursor
        // placement.
        return false;
    }

    /**
     * The names are built in userList order, so the dialog's which index selects the same
     * UserData.
     */
    private void selectUser() {
        List<String> loginIdList = new ArrayList<>();
        for (UserData userData : userList) {
            loginIdList.add(userData.getAcount());
        }
        final String[] show = loginIdList.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("用户选择");
        // Item 0, the most recent login, is preselected.
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                edTxt_login_id.setText(userList.get(which).getAcount());
                edTxt_login_id.requestFocus();
                edTxt_login_id.setSelection(userList.get(which).getAcount().length());
                edTxt_login_password.setText(userList.get(which).getPasswd());
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @OnClick(R.id.tv_user_agreement)
    public void userAgreementClicked() {
        startPrivacyWebActivity(getString(R.string.user_agreement_url), "用户协议");
    }

    @OnClick(R.id.tv_privacy_policy)
    public void privacyPolicyClicked() {
        startPrivacyWebActivity(getString(R.string.privacy_policy_url), "隐私政策");
    }

    private void startPrivacyWebActivity(String url, String title_text) {
        // act_privacy_web reads its page and heading from the "url" and "title_text" extras.
        Intent intent = new Intent(this, act_privacy_web.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title_text", title_text);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnCheckedChanged(R.id.ch_privacy_rights)
    public void privacyChecked() {
        SharedPreferences sp_read = getSharedPreferences("Privacy", 0);
        SharedPreferences.Editor editor = sp_read.edit();
        if (mChPrivacyRights.isChecked()) {
            editor.putInt("read", 1);
            editor.commit();
        } else {
            editor.putInt("read", -1);
            editor.commit();
        }
    }

    private void isAgreePrivacyPolicy() {
        SharedPreferences sp_read = getSharedPreferences("Privacy", 0);
        // The default 0 means no choice has been stored yet, which triggers the dialog. 1 restores
        // the checked box, and -1 or any other value leaves it unchecked.
        int read = sp_read.getInt("read", 0);
        if (read == 0) {
            alertPrivacyDialog(); //隐私协议弹框
        } else if (read == 1) {
            mChPrivacyRights.setChecked(true);
        } else {
            mChPrivacyRights.setChecked(false);
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its four views. Agree and reject
     * store 1 or -1, while the two links dismiss it without storing anything. In that case "read"
     * stays 0, and the dialog appears again the next time init runs, for example on restart after
     * the web page closes.
     */
    private void alertPrivacyDialog() {
        SharedPreferences sp_read = getSharedPreferences("Privacy", 0);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // This inflated view has its own tv_user_agreement and tv_privacy_policy, separate from
        // the activity's bound fields with the same ids.
        android.view.View view = android.view.View.inflate(this, R.layout.lay_alter_dialog_privacyview, null);
        TextView tv_user_agreement = (TextView) view.findViewById(R.id.tv_user_agreement);
        TextView tv_privacy_policy = (TextView) view.findViewById(R.id.tv_privacy_policy);
        TextView tv_reject = (TextView) view.findViewById(R.id.tv_reject);
        TextView tv_agree = (TextView) view.findViewById(R.id.tv_agree);
        alertDialog.setCancelable(false);
        alertDialog.setView(view).create();
        // show returns the dialog instance, which each listener below captures in order to dismiss
        // it.
        final AlertDialog show = alertDialog.show();
        tv_agree.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                mChPrivacyRights.setChecked(true);
                SharedPreferences.Editor editor = sp_read.edit();
                editor.putInt("read", 1);
                editor.commit();
                show.dismiss();
            }
        });
        tv_reject.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                mChPrivacyRights.setChecked(false);
                SharedPreferences.Editor editor = sp_read.edit();
                editor.putInt("read", -1);
                editor.commit();
                show.dismiss();
            }
        });
        tv_user_agreement.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                startPrivacyWebActivity(getString(R.string.user_agreement_url), "用户协议");
                show.dismiss();
            }
        });
        tv_privacy_policy.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                startPrivacyWebActivity(getString(R.string.privacy_policy_url), "隐私政策");
                show.dismiss();
            }
        });
    }
}
