/*
 * Turns a TextView into a countdown label: while running, the view is not clickable and shows the
 * seconds left in gray with the two count digits in red; on finish it shows a retry label, becomes
 * clickable again and takes a fixed color. The caller must call start(), inherited from
 * CountDownTimer, to begin ticking.
 */
package com.selvarel.packerp.right.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Seconds are truncated by integer division: 59500 ms gives 59, so the text becomes
        // 获取验证59秒.
        if (millisUntilFinished/1000 >= 10) {
            mTextView.setText("获取验证" + millisUntilFinished / 1000 + "秒");
        }
        if (millisUntilFinished/1000 < 10) {
            // Concatenation runs left to right, so 0 is appended as the character "0": 5000 ms
            // gives 获取验证05秒, keeping the count two characters wide.
            mTextView.setText("获取验证" + 0+ millisUntilFinished / 1000 + "秒");
        }
        mTextView.setTextColor(Color.GRAY);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan span_r = new ForegroundColorSpan(Color.RED);
        // Characters 4 and 5 (end 6 is exclusive) follow the four-character prefix, so they are
        // the two count digits; a count of 100 or more has three digits and only the first two
        // turn red.
        spannableString.setSpan(span_r, 4, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setTextColor(Color.parseColor("#46A5F3"));
    }
}
