/*
 * Shows a web page under a caller-supplied heading. The launching Intent provides both the page
 * address and the title text, and the back button closes the screen.
 */
package com.selvarel.packerp.right.act;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.mainguide.act.WebViewLayout;

public class act_privacy_web extends PermissionActivity {

    @Bind(R.id.tv_title_text)
    TextView mTvTitleText;

    @Bind(R.id.webviewlayout)
    WebViewLayout mWebviewlayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_privacy_web);

        //ButterKnife绑定tihs,必须放在setContentView后面
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        // Callers must put both values as string extras under exactly the keys url and title_text.
        Intent intent = getIntent();

        String url = intent.getStringExtra("url");

        String title_text = intent.getStringExtra("title_text");

        mTvTitleText.setText(title_text);

        mWebviewlayout.setTitleVisibility(false);

        // Loading starts only after binding, since mWebviewlayout is null until ButterKnife.bind
        // has run.
        mWebviewlayout.loadUrl(url);


    }

    //返回
    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }


}
