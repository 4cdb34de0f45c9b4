/*
 * Hosts the quotes page, which swaps a watch-list fragment and a market fragment inside the
 * container frame. Two buttons act as tabs, and a search icon opens the search screen. The chosen
 * tab is stored as the application object's page state, so setupView restores the last tab when
 * this fragment is rebuilt. Any stored value other than 0 or 1 falls back to the watch-list tab.
 * setupView reads app and fragmentManager, so initViews and initData must have run before it.
 */
package com.zlw.superbroker.fe.view.market;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.market.market.MarketFragment;
import com.zlw.superbroker.fe.view.market.optional.OptionalFragment;
import com.zlw.superbroker.fe.view.market.search.SearchActivity;

public class PriceFacadeFragment extends BaseFragment {
    @Bind(R.id.complex_layout)
    Button complexLayout;
    @Bind(R.id.container_layout)
    FrameLayout containerLayout;
    @Bind(R.id.optional_layout)
    Button optionalLayout;
    @Bind(R.id.title_layout)
    LinearLayout titleLayout;
    private SuperBrokerApplication app;

    private FragmentManager fragmentManager;
    /**
     * Tab currently shown: 0 is the watch list and 1 is the market. onClick compares against it so
     * a tap on the tab already shown does nothing.
     */
    private int currentTab = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_price_facade;
    }

    @Override
    public void initViews() {
        app = (SuperBrokerApplication) getActivity().getApplication();
        // Seeded from the stored page state, so for states 0 and 1 the first tap on the restored
        // tab is ignored.
        currentTab = app.getPageState();
    }

    @Override
    public void initData() {
        fragmentManager = getActivity().getSupportFragmentManager();
    }

    @Override
    public void setupView() {
        if (app.getPageState() == 0) {
            switchFragment(new OptionalFragment());
            selectTab(0);
        } else if (app.getPageState() == 1) {
            switchFragment(new MarketFragment());
            selectTab(1);
        } else {
            switchFragment(new OptionalFragment());
            selectTab(0);
        }
    }

    /**
     * replace removes whatever fragment the container holds and adds this new instance. commit
     * only schedules the change, and it throws if called after the host activity has saved its
     * state.
     */
    private void switchFragment(BaseFragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container_layout, fragment);
        transaction.commit();
    }

    /**
     * Stores the page state before touching the buttons. Any id other than 0 or 1 is still stored
     * but leaves both selection flags as they were.
     */
    private void selectTab(int tabId) {
        app.setPageState(tabId);
        switch (tabId) {
            default:
                break;
            case 0:
                optionalLayout.setSelected(true);
                complexLayout.setSelected(false);
                break;
            case 1:
                optionalLayout.setSelected(false);
                complexLayout.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.optional_layout, R.id.complex_layout, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.complex_layout:
                if (currentTab != 1) {
                    currentTab = 1;
                    app.setPageState(currentTab);
                    switchFragment(new MarketFragment());
                    // After switching, the cast below requires the host activity to be
                    // MainActivity; any other host throws ClassCastException.
                    selectTab(1);

                    ((MainActivity) getActivity()).showTabs();
                }
                break;
            case R.id.iv_search:
                // Starts a new search activity on every tap, with no check for one already open.
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;

            case R.id.optional_layout:
                // Mirrors the market branch for tab 0.
                if (currentTab != 0) {
                    currentTab = 0;
                    app.setPageState(currentTab);
                    switchFragment(new OptionalFragment());
                    selectTab(0);

                    ((MainActivity) getActivity()).showTabs();
                }
                break;
        }
    }

    @Override
    public String getPageName() {
        // Fixed label naming this page.
        return "行情";
    }
}
