/*
 * Shows the account-opening H5 flow inside a session browser. It keeps the parent's login check,
 * but adds link handling: web addresses load in place, api-prefixed authorities are moved onto the
 * web app host, and command links report the outcome of account opening. On success it posts
 * OpenAccountSuccessEvent on rxBus, shows a toast-style message and closes. On failure it shows
 * the failure text and closes. Back behaves as in the bank-card variant, walking web history and
 * closing on the login page.
 */
package com.zlw.superbroker.fe.view.comm.activity.browser;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountSuccessEvent;

public class OpenAccountSessionBrowserActivity extends SessionBrowserActivity {

    @Override
    void showLoading() {
        // Swaps in a client that keeps the parent's page hooks, so the entry URL's HTML is still
        // sent to JsBridge for the login check.
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (TextUtils.equals(url, OpenAccountSessionBrowserActivity.this.url)) {
                    view.loadUrl("javascript:window.local_obj.showSource('<head>'+" +
                            "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                }
            }

            // Consumes every link by returning true; only branches that call loadUrl lead
            // anywhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("SessionBrowserActivity", "url:" + url);
                Uri uri = Uri.parse(url);
                String authority = uri.getAuthority();
                //双斜杠前面的部分，一般是协议
                String scheme = uri.getScheme();

                Log.i("SessionBrowserActivity", "authority:" + authority);
                Log.i("SessionBrowserActivity", "scheme:" + scheme);
                if (TextUtils.equals(scheme, "https") || TextUtils.equals(scheme, "http")) {
                    //如果url是http/https协议
                    view.loadUrl(url);
                } else {
                    // Non-http links go to one of three branches: the web app host loads as is,
                    // api-prefixed authorities are rewritten, and other non-null authorities are
                    // parsed as commands.
                    if (TextUtils.equals(authority, "www.webapp.example")) {
                        view.loadUrl(url);
                    } else if (authority != null && authority.startsWith("api")) {
                        // api开头的地址转为https地址
                        String temp = url.substring(9, url.length());
                        Log.i("SessionBrowserActivity", "temp:" + temp);
                        // The URL minus its first nine characters is appended, after a slash, to
                        // AppConfig's web app URL.
                        view.loadUrl(AppConfig.ServerHosts.webAppUrl + "/" + temp);
                    } else if (authority != null) {
                        //如果url是其他协议
                        String[] params = CommonUtils.splitString(authority, "&");
                        String[] param1 = CommonUtils.splitString(params[0], "=");
                        // Links whose first piece has no = value are ignored.
                        if (param1.length >= 2) {
                            String header = param1[1];
                            switch (header) {
                                case "setTitle":
                                    //参数名为title
                                    String[] titleList = CommonUtils.splitString(params[1], "=");
                                    String title = titleList[1];
                                    setToolbarTitle(title);
                                    break;
                                // Success: other screens are told through rxBus before this one
                                // closes, then the success message is shown.
                                case "openoverclose":
                                    //开户完成关闭H5界面
                                    rxBus.post(new OpenAccountSuccessEvent());
                                    showFailText(getString(R.string.open_account_success));
                                    finish();
                                    break;
                                // Failure shows the failure text and closes. Actions not listed
                                // here fall through the switch unhandled.
                                case "openerrornotice":
                                    //开户失败
                                    showFailText(getString(R.string.open_account_fail));
                                    finish();
                                    break;
                            }
                        }
                    }
                }
                return true;
            }

        });
    }

    @Override
    void handleBack() {
        // On API levels below Lollipop, back always finishes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            super.handleBack();
        } else {
            // A title equal to the in_money or out_money string closes the screen directly; other
            // titles walk back through web history until none is left.
            String title = toolbarTitle.getText().toString();
            if (TextUtils.equals(title, getString(R.string.in_money))
                    || TextUtils.equals(title, getString(R.string.out_money))) {
                super.handleBack();
            } else {
                if (webview.canGoBack()) {
                    webview.goBack();
                    hideLoading();
                } else {
                    super.handleBack();
                }
            }
        }
    }

    /**
     * After goBack, finishes if the view's original URL is the cached login API URL, so backing
     * out never shows the login page again.
     */
    private void hideLoading() {
        String currentUrl = webview.getOriginalUrl();
        if (isLoginUrl(currentUrl)) {
            finish();
        }
    }
}
