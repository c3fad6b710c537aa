/*
 * Sends the text the user types as an opinion of the app to the server. Empty input is rejected
 * locally. On a reply with result code 0 the screen thanks the user and closes; otherwise it shows
 * the server's message, and on errors it shows a toast and defers to ShareData.onError.
 */
package com.selvarel.packerp.right.act;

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
import com.selvarel.packerp.right.vo.DingCallLog;

import java.util.List;

import rx.Subscriber;

/**
 * Sends the user's opinion of the app to the server.
 */
public class act_feedback extends PermissionActivity {

    AppRightService mAppRightService = new AppRightService();
    TextView mTvTitleText;
    EditText mEdTxtOpinionMessage;
    Button mBtnFeedbackSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_feedback);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        mTvTitleText = (TextView) findViewById(R.id.tv_title_text);
        mEdTxtOpinionMessage = (EditText) findViewById(R.id.edTxt_opinion_message);
        mBtnFeedbackSend = (Button) findViewById(R.id.btn_feedback_send);

        mTvTitleText.setText("意见反馈");

        findViewById(R.id.btn_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBtnFeedbackSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedback();
            }
        });
    }

    //提交意见
    private void feedback() {
        // The text is trimmed, so input made only of spaces counts as empty and is not sent.
        String opinion_message = mEdTxtOpinionMessage.getText().toString().trim();
        if (opinion_message.equals("")) {
            Toast.makeText(this, "请输入您的意见", Toast.LENGTH_SHORT).show();
            return;
        }
        // The reply's list payload is never read; only its result code and message are used.
        Subscriber<APIResult<List<DingCallLog>>> sbFeedback = new Subscriber<APIResult<List<DingCallLog>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_feedback.this, "" + e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_feedback.this);
            }

            @Override
            public void onNext(APIResult<List<DingCallLog>> aPIResult) {
                // Code 0 confirms the submission and closes the screen; any other code keeps the
                // text so the user can send it again.
                if (aPIResult.getResultCode() == 0) {
                    Toast.makeText(act_feedback.this, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(act_feedback.this, aPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Only the trimmed text is passed from this screen; no user or device id is added here.
        mAppRightService.feedback(opinion_message, sbFeedback);
    }
}
