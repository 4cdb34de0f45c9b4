/*
 * Adds a horizontal ProgressBar as a child of the WebView and feeds it from WebChromeClient
 * progress, hiding it at 100. Because the bar lives inside the scrolling content, onScrollChanged
 * moves it to the scroll offset so it stays at the visible top. isAtFirstPage serves as a
 * back-press helper for the caller.
 */
package com.zlw.superbroker.fe.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * WebView with a thin loading bar along its top edge; pages and their links open inside it, with
 * JavaScript and DOM storage on.
 */
public class ProgressbarWebview extends WebView {
    private final ProgressBar progressBar;

    public ProgressbarWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3 dp converted to pixels: at density 2.0 this is 6 px, cast down to an int.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // WebView's absolute LayoutParams take width, height, x and y, placing the bar at the
        // content's top-left; x and y are later moved on scroll.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any value below 100 shows the bar again, so a new page load brings it back after
                // the previous one hid it.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Steps one page back when there is one; true means the first page is showing.
     */
    public boolean isAtFirstPage() {
        if (canGoBack()) {
            goBack();
            // false tells the caller that the back press was spent on navigation.
            return false;
        }
        return true;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // After scrolling 300 px down, the bar is placed at y 300, which is the visible top.
        LayoutParams params = (LayoutParams) progressBar.getLayoutParams();
        params.x = l;
        params.y = t;
        progressBar.setLayoutParams(params);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
