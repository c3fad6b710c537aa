/*
 * Lets the signed-in user change their password with a check code. Tapping the check-code text
 * asks the server to send a code and, on success, starts a countdown on that text. Tapping the
 * button validates the code and both new passwords locally, then sends the change and closes the
 * screen once the server accepts it. Both requests read the current user and the device id from
 * ShareData, and their results come back through rx Subscribers that show errors as toasts.
 */
package com.selvarel.packerp.right.act;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.right.service.AppRightService;
import com.selvarel.packerp.right.util.CountDownTimerUtils;
import com.selvarel.packerp.right.vo.GUserVO;

import rx.Subscriber;

/**
 * Changes the signed-in user's password: the server sends a check code to the user, who enters it
 * with the new password twice.
 */
public class act_change_password extends PermissionActivity {

    /**
     * Sends both requests; the outcome of each is delivered to the Subscriber passed with it.
     */
    AppRightService mAppRightService = new AppRightService();
    TextView mTvTitleText;
    EditText mEdTxtCheckCode;
    TextView mTvCheckCode;
    EditText mEdTxtPasswordNew;
    EditText mEdTxtPasswordAgain;
    Button mBtnChangePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_change_password);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        mTvTitleText = (TextView) findViewById(R.id.tv_title_text);
        mEdTxtCheckCode = (EditText) findViewById(R.id.edTxt_check_code);
        mTvCheckCode = (TextView) findViewById(R.id.tv_checkCode);
        mEdTxtPasswordNew = (EditText) findViewById(R.id.edTxt_password_new);
        mEdTxtPasswordAgain = (EditText) findViewById(R.id.edTxt_password_again);
        mBtnChangePassword = (Button) findViewById(R.id.btn_change_password);

        mTvTitleText.setText("修改密码");

        findViewById(R.id.btn_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvCheckCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCode();
            }
        });
        mBtnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePassword();
            }
        });
    }

    //获取验证码
    private void checkCode() {
        Subscriber<String> sbCheckCode = new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The throwable's own text is shown first, then the error is handed to
                // ShareData.onError together with this screen.
                Toast.makeText(act_change_password.this, "" + e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_change_password.this);
            }

            @Override
            public void onNext(String result) {
                // On success the code link turns dark and a countdown is started on it with 60000
                // and 1000; each successful request creates a new timer, and no earlier timer is
                // kept.
                mTvCheckCode.setTextColor(Color.parseColor("#2b2b2b"));
                CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(mTvCheckCode, 60000, 1000);
                mCountDownTimerUtils.start();
                Toast.makeText(act_change_password.this, "已发送", Toast.LENGTH_SHORT).show();
            }
        };
        // The code is requested by user number and device id; ShareData.curUser is dereferenced
        // here, so it must be set before this screen is used.
        mAppRightService.checkCodeChangePassword(ShareData.curUser.getUser_no(), ShareData.getDeviceId_2(), sbCheckCode);
    }

    //修改密码
    private void changePassword() {
        // All three inputs are trimmed, so whitespace-only input counts as empty, and "abc "
        // matches "abc" in the comparison.
        String checkcode = mEdTxtCheckCode.getText().toString().trim();
        String password_new = mEdTxtPasswordNew.getText().toString().trim();
        String password_again = mEdTxtPasswordAgain.getText().toString().trim();
        // The checks run in this order and only the first failure is shown: an empty code, then an
        // empty new password, then two passwords that differ.
        if (checkcode.equals("")) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if (password_new.equals("")) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!password_new.equals(password_again)) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            Subscriber<APIResult<GUserVO>> sbChangePassword = new Subscriber<APIResult<GUserVO>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(act_change_password.this, "" + e + "", Toast.LENGTH_SHORT).show();
                    ShareData.onError(e, act_change_password.this);
                }

                @Override
                public void onNext(APIResult<GUserVO> aPIResult) {
                    // Result code 0 means the server accepted the change and closes the screen;
                    // any other code shows the server's message and leaves the input in place for
                    // another try.
                    if (aPIResult.getResultCode() == 0) {
                        Toast.makeText(act_change_password.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(act_change_password.this, aPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            };
            // Unlike the code request, this one identifies the user by the user id rather than the
            // user number; it also passes the trimmed new password, the device id and the entered
            // code.
            mAppRightService.changePassword(ShareData.curUser.getG_user_id(), password_new, ShareData.getDeviceId_2(), checkcode, sbChangePassword);
        }
    }
}
