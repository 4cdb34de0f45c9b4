/*
 * Shows a page for the signed-in user in a progress-bar web view, with two buttons that open the
 * live list or the advert screen. The constructor reads the base address from the H5 API cache
 * under the key "trader-info-dynamic". setupView rebuilds that address with user, lc and
 * account-type query parameters and loads it. The bound webview field must already be set when
 * setupView runs, because it is dereferenced there.
 */
package com.zlw.superbroker.fe.view.news.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.live.view.LiveListActivity;
import com.zlw.superbroker.fe.view.news.view.advertise.AdvertiseActivity;
import com.zlw.superbroker.fe.view.widget.ProgressbarWebview;

public class NewsFacadeFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initViews() {

    }

    private String url;

    public NewsFacadeFragment() {
        // This value is replaced in setupView before this class uses it; only the lookup itself
        // happens at construction.
        url = CommCache.H5ApiCache.getApiDetails().get("trader-info-dynamic").getUrl();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {
        // For a base address B this yields B?uid=<user id>&lc=<lc>&fid=<account type>, with each
        // value appended as is and not URL-encoded.
        url = CommCache.H5ApiCache.getApiDetails().get("trader-info-dynamic").getUrl() + "?uid=" + AuthManager.getUserId() + "&lc=" + AuthManager.getLc() + "&fid=" + AuthManager.getAccountType();
        Log.d("URL", "地址：" + url);
        webview.loadUrl(url);
    }

    @Override
    public String getPageName() {
        return "动态";
    }

    @Bind(R.id.webview) ProgressbarWebview webview;

    /**
     * Both ids are bound to this one method; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.live_button, R.id.advertise_button}) void ClickView(View view) {
        switch (view.getId()) {
            case R.id.advertise_button:
                startActivity(new Intent(getActivity(), AdvertiseActivity.class));
                break;
            case R.id.live_button:
                startActivity(new Intent(getActivity(), LiveListActivity.class));
                break;
        }
    }
}
