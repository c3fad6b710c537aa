/*
 * Stacks the page's title, a horizontal loading bar and a WebView top to bottom, and keeps the
 * title and bar in step with the page through the WebView's progress and title callbacks.
 */
package com.selvarel.packerp.mainguide.act;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A web page with its own title line (the page's title) and a loading bar above it.
 */
public class WebViewLayout extends LinearLayout {

    private final TextView titleView;
    private final ProgressBar progressBar;
    private final WebView webView;

    public WebViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical orientation together with the order of the addView calls below puts the title
        // first, then the bar, then the page.
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        // The horizontal style draws the progress values 0 to 100 that onProgressChanged passes to
        // setProgress.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        webView = new WebView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Setting a plain WebViewClient makes links followed inside the page load in this WebView
        // instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar disappears once progress reaches 100 and shows again as soon as a later
                // load reports a lower value.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }
        });
    }

    /**
     * GONE also gives the title's height back to the page below it.
     */
    public void setTitleVisibility(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
