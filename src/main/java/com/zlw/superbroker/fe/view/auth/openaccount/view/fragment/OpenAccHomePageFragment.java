/*
 * Shows the open-account start page. initViews injects an OpenAccountPresenter through
 * AuthViewInjector, and a tap on tv_just_open_account asks that presenter to load the user info.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.fragment;

import android.support.v4.app.Fragment;

import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.OpenAccountPresenter;

/**
 * A simple {@link Fragment} subclass.
 */
public class OpenAccHomePageFragment extends BaseFragment {

    /**
     * Null until initViews runs the injection; onClick relies on it being set.
     */
    OpenAccountPresenter presenter;

    public static Fragment newInstance() {
        return new OpenAccHomePageFragment();
    }

    @Override
    public String getPageName() {
        return "开户首页";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_acc_home_page;
    }

    @Override
    public void initViews() {
        getComponent(AuthViewInjector.class).inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {

    }

    @OnClick(R.id.tv_just_open_account)
    public void onClick() {
        // The whole action is left to the presenter; the fragment itself does no work on the
        // click.
        presenter.loadUserInfo();
    }

}
