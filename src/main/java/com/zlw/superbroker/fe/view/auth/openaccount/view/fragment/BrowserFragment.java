/*
 * Shows a web page in a ProgressbarWebview. newInstance puts the url into the fragment arguments,
 * initData reads it back into url, and setupView loads it into the bound webview.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.fragment;

import android.os.Bundle;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.view.widget.ProgressbarWebview;

public class BrowserFragment extends BaseFragment{

    String url;

    @Bind(R.id.webview)
    ProgressbarWebview webview;

    public static BrowserFragment newInstance(String url) {
        BrowserFragment fragment = new BrowserFragment();
        Bundle args = new Bundle();
        // The key "url" must match the one initData reads.
        args.putString("url",url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browser;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        this.url = getArguments().getString("url");
    }

    @Override
    public void setupView() {
        // Needs initData to have run first, or url is still null here.
        webview.loadUrl(url);
    }
}
