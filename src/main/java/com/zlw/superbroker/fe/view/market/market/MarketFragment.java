/*
 * Shows the market tab: a tab strip over a pager of product-list plates that can be locked, plus
 * an account-type header. initViews builds a MarketComponent and injects the presenter. initData
 * gives the presenter the rx bus, creates the banner adapter, requests plates and listens on the
 * bus. setupView installs an empty pager adapter, then shows either the tabs or a no-network
 * placeholder depending on a config flag. When plates arrive, setQuotationPlates swaps in a fresh
 * adapter holding them. While a product list is expanded, pager paging stays locked until it
 * collapses.
 */
package com.zlw.superbroker.fe.view.market.market;

import android.support.design.widget.TabLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.cache.StatusPair;
import com.zlw.superbroker.fe.data.price.model.PlatesModel;
import com.zlw.superbroker.fe.data.price.model.view.MarketBannerModel;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountSuccessEvent;
import com.zlw.superbroker.fe.view.market.component.MarketComponent;
import com.zlw.superbroker.fe.view.market.component.MarketComponentImpl;
import com.zlw.superbroker.fe.view.market.market.adapter.BannerAdapter;
import com.zlw.superbroker.fe.view.market.market.adapter.MarketViewpagerAdapter;
import com.zlw.superbroker.fe.view.me.event.ExitEvent;
import com.zlw.superbroker.fe.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class MarketFragment extends LoadDataMvpFragment<MarketPresenter> implements MarketView {

    @Bind(R.id.main_layout)
    LinearLayout mainLayout;
    @Bind(R.id.tab_container_layout)
    RelativeLayout tabContainerLayout;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    NoScrollViewPager viewPager;
    @Bind(R.id.type_title)
    ImageView typeTitleImage;
    @Bind(R.id.type_text)
    TextView typeText;

    @Bind(R.id.all_layout)
    RelativeLayout allContentRelative;

    /**
     * Built fresh in initViews, so each recreated view gets a new component and new presenter
     * instances.
     */
    private MarketComponent injector;
    private MarketViewpagerAdapter viewpagerAdapter;
    private BannerAdapter bannerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_price_market;
    }

    @Override
    public void initViews() {
        injector = MarketComponentImpl.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build();
        injector.injectMarketFragment(this);
    }

    @Override
    public void initData() {
        // The presenter receives the bus before loadPlates is called.
        presenter.setModel(rxBus);
        bannerAdapter = new BannerAdapter(getContext(), rxBus);
        presenter.loadPlates();
        // Events are observed on the main thread because every handler below touches views.
        addSubscription(rxBus.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber<Object>() {
                    @Override
                    public void onNext(Object object) {
                        // A status pair with a true flag reloads only when banner or pager has no
                        // data. For example, flag true with 3 banner items and 0 pages shows the
                        // tabs and reloads, while 3 items and 2 pages does nothing. A false flag
                        // never reloads.
                        if (object instanceof StatusPair) {
                            // reload only when something is still missing
                            if (((StatusPair) object).getFlag() && (bannerAdapter.getItemCount() == 0 || viewpagerAdapter.getCount() == 0)) {
                                showTabs();
                                presenter.loadPlates();
                            }
                        } else if (object instanceof ExitEvent) {
                            // Logging out and opening an account both change the account list, so
                            // the header is recomputed.
                            hideRetryView();
                        } else if (object instanceof OpenAccountSuccessEvent) {
                            hideRetryView();
                        }
                    }
                }));
    }

    @Override
    public void setupView() {
        hideRetryView();
        // This first adapter has no plates; setQuotationPlates replaces it once data arrives.
        viewpagerAdapter = new MarketViewpagerAdapter(getChildFragmentManager(), new ProductListFragment.ExpandListener() {
            @Override
            public void onExpandChanged(boolean expand, int type) {
                if (expand) {
                    disableScroll();
                } else {
                    enableScroll();
                }
            }
        });

        viewPager.setAdapter(viewpagerAdapter);
        // The second argument, autoRefresh true, makes the tab strip rebuild its tabs when the
        // adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true);
        if (AppConfig.showLiveEntry) {
            showTabs();
        } else {
            showPlaceholder();
        }
    }

    @Override
    public String getPageName() {
        return "市场";
    }

    @Override
    public void onDestroyView() {
        // Releases the banner adapter's own bus subscription before the base view teardown.
        bannerAdapter.unsubscribe();
        super.onDestroyView();
    }

    private void hideRetryView() {
        // With no account list the header is hidden. Otherwise it shows the account type name and
        // picks an icon by product id: 1001 gives mini, 1002 standard and 1000 senior. Any other
        // id keeps the current image.
        if (!AuthManager.hasAidList()) {
            allContentRelative.setVisibility(View.GONE);
        } else {
            allContentRelative.setVisibility(View.VISIBLE);
            setTextData(typeText, AuthManager.getAccountTypeName());
            switch (AuthManager.getSelectedAidResult().getPid()) {
                case 1001:
                    typeTitleImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.mini_icon, null));
                    break;
                case 1002:
                    typeTitleImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.standard_icon, null));
                    break;

                case 1000:
                    typeTitleImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.senior_icon, null));

                default:
                    break;
            }

        }

    }

    private void disableScroll() {
        // The expand listener calls this so the pager cannot move to another plate while a list is
        // expanded.
        viewPager.setNoScroll(true);
    }

    private void enableScroll() {
        viewPager.setNoScroll(false);
    }

    private void showTabs() {
        tabContainerLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // Removes only the placeholder view currently held in the field.
        mainLayout.removeView(placeholderView);
    }

    private void showPlaceholder() {
        tabContainerLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        // Each call creates a new placeholder view and keeps it in the field, so showTabs removes
        // the most recent one.
        placeholderView = EmptyViewHelper.createNoNetworkView(getContext(), mainLayout);
        mainLayout.addView(placeholderView);
    }

    public void setBanner(List<MarketBannerModel> data) {
        // The incoming list goes straight to the banner adapter.
        bannerAdapter.setList(data);
        List<String> codeList = new ArrayList<>();
        for (MarketBannerModel marketBannerModel : data) {
            codeList.add(marketBannerModel.getCode());
        }
    }

    @Override
    public void setQuotationPlates(List<PlatesModel> data) {
        // A new adapter is created for each data set, so the pager rebuilds its child fragments
        // and the tab strip is re-linked to it.
        viewpagerAdapter = new MarketViewpagerAdapter(getChildFragmentManager(), new ProductListFragment.ExpandListener() {
            @Override
            public void onExpandChanged(boolean expand, int type) {
                if (expand) {
                    disableScroll();
                } else {
                    enableScroll();
                }
            }
        });
        viewPager.setAdapter(viewpagerAdapter);
        tabLayout.setupWithViewPager(viewPager, true);
        viewpagerAdapter.setData(data);
    }

}
