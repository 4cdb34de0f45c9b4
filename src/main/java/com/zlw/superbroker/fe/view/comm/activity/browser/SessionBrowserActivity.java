/*
 * Shows an H5 page that needs a session. It posts the intent's data to the intent's URL, reads the
 * reply page through a JavaScript bridge, and on status 1 loads aims_url; any other status shows a
 * failure and closes. The WebViewClient records each page start in pageUrl, and when the entry URL
 * finishes it injects script that sends the page markup to JsBridge. JsBridge checks pageUrl,
 * handleH5Result parses the reply, and ActivityHandler carries the outcome back to the thread that
 * created it. Subclasses replace showLoading and handleBack to add link handling and history
 * navigation.
 */
package com.zlw.superbroker.fe.view.comm.activity.browser;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.data.auth.model.H5LoginResult;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.comm.model.H5ApiModel;
import com.zlw.superbroker.fe.view.widget.ProgressbarWebview;

import java.lang.ref.WeakReference;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class SessionBrowserActivity extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.webview)
    ProgressbarWebview webview;

    String title;
    String url;

    /**
     * Created in initListeners, so it uses that thread's Looper. Bridge results arrive on the
     * WebView's JavaScript thread and are handed back through it.
     */
    private ActivityHandler handler;

    /**
     * Page loaded once the session reply reports status 1.
     */
    String aimsUrl;

    /**
     * Last URL seen in onPageStarted. It is volatile because the client writes it while the
     * JavaScript bridge thread reads it.
     */
    volatile String pageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        handler = new ActivityHandler(this);
        title = getIntent().getStringExtra("title");
        // The fromtype=fx query is appended, so every comparison against url uses the suffixed
        // form; for example, an extra of a/b becomes a/b?fromtype=fx.
        url = getIntent().getStringExtra("url") + "?fromtype=fx";
        aimsUrl = getIntent().getStringExtra("aims_url");
        Log.d(className, "url : " + url);
    }

    @Override
    public void setupView() {
        toolbarTitle.setText(title);
        byte[] data = getIntent().getByteArrayExtra("data");
        // The bridge and the client must be in place before postUrl. Otherwise the first page
        // would load without local_obj or without the hooks that request its HTML.
        webview.addJavascriptInterface(new JsBridge(), "local_obj");
        showLoading();
        webview.postUrl(url, data);
    }

    /**
     * The injected script wraps the html element's innerHTML in head tags and passes it to
     * local_obj.showSource.
     */
    void showLoading() {
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the entry URL triggers the dump; other pages, such as aimsUrl, are never
                // inspected.
                if (TextUtils.equals(url, SessionBrowserActivity.this.url)) {
                    view.loadUrl("javascript:window.local_obj.showSource('<head>'+" +
                            "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                }
            }

        });
    }

    @OnClick(R.id.toolbar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                handleBack();
                break;
        }
    }

    /**
     * Base back only closes; subclasses override it to step through web history.
     */
    void handleBack() {
        finish();
    }

    void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    //js交互类
    class JsBridge {

        @JavascriptInterface
        public void showSource(String html) {
            if (TextUtils.equals(pageUrl, url)) {
                handleH5Result(html);
            }
        }
    }

    private void handleH5Result(String html) {
        // The text of the body is taken as the JSON reply.
        Document document = Jsoup.parse(html);
        Elements elements = document.getElementsByTag("body");
        String json = elements.text();
        // Body text of 100 characters or more is treated as an ordinary page and ignored, so only
        // a short JSON reply reaches Gson; empty text is skipped too.
        if (json.length() < 100) {
            if (!TextUtils.isEmpty(json)) {
                H5LoginResult loginResult = new Gson().fromJson(json, H5LoginResult.class);
                if (loginResult != null) {
                    // Status 1 sends message 1, which loads aimsUrl; every other status sends -1.
                    if (loginResult.getStatus() == 1) {
                        //登录成功，加载目标页面
                        handler.sendEmptyMessage(1);
                    } else {
                        //信息验证失败
                        handler.sendEmptyMessage(-1);
                    }
                }
            }
        }
    }

    /**
     * True only when url exactly matches the URL of the trader-webapi-user-login entry in the H5
     * API cache.
     */
    boolean isLoginUrl(String url) {
        return TextUtils.equals(url,
                ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails()
                        .get("trader-webapi-user-login")).getUrl());
    }

    /**
     * Holds the activity weakly, so a message still in the queue does not keep a finished activity
     * reachable.
     */
    private static class ActivityHandler extends Handler {

        private WeakReference<SessionBrowserActivity> activityRef;

        ActivityHandler(SessionBrowserActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SessionBrowserActivity activity = activityRef.get();
            switch (msg.what) {
                // Loads the target page only while the activity and its web view still exist.
                case 1:
                    if (activity != null
                            && activity.webview != null) {
                        Log.i("url", "url:" + activity.aimsUrl);
                        activity.webview.loadUrl(activity.aimsUrl);
                    }
                    break;
                // -1 shows the verification failure text and closes the activity.
                case -1:
                    activity.showFailText("信息验证失败");
                    activity.finish();
                    break;
            }
        }
    }
}
