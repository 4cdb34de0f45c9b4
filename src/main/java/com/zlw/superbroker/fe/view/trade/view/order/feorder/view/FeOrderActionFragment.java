/*
 * Hosts the order screen's two pages, market order first and pending order second, in a view pager
 * with swiping turned off, so only the two buttons change pages. setupView opens the page chosen
 * by the activity's orderType. Each button click switches the page, moves the selected state
 * between the buttons and posts an OrderIndex on the bus so other listeners learn which page is
 * active.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.view.View;
import android.widget.Button;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.component.FeOrderInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.model.OrderIndex;
import com.zlw.superbroker.fe.view.widget.NoScrollViewPager;

/**
 * @desc 下单页Fragment(市价单和挂单)
 */
public class FeOrderActionFragment extends BaseFragment {

    @Inject
    FeOrderPresenter orderSubmitter;

    @Bind(R.id.pending_trade_button)
    Button pendingTradeButton;
    @Bind(R.id.market_order_button)
    Button marketOrderButton;
    @Bind(R.id.viewpager)
    NoScrollViewPager viewPager;

    public static FeOrderActionFragment newInstance() {
        return new FeOrderActionFragment();
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fe_order_action;
    }

    @Override
    public void initViews() {
        FeOrderInjector feOrderInjector = getComponent(FeOrderInjector.class);
        feOrderInjector.inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {
        // setNoScroll(true) turns off swiping, so only the buttons change pages.
        viewPager.setAdapter(new FeOrderViewPagerAdapter(getChildFragmentManager()));
        viewPager.setNoScroll(true);

        FeOrderActivity orderActivity = (FeOrderActivity) getActivity();
        // orderType 1 opens the market page and 2 the pending page. Any other value leaves the
        // pager on its first page with neither button selected.
        switch (orderActivity.orderType) {
            case 1:
                viewPager.setCurrentItem(0);
                selectTab(0);
                break;
            case 2:
                viewPager.setCurrentItem(1);
                selectTab(1);
                break;
        }
    }

    @OnClick({R.id.pending_trade_button, R.id.market_order_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.market_order_button:
                viewPager.setCurrentItem(0);
                selectTab(0);
                // The posted index is the page position plus one: 1 for market and 2 for pending.
                rxBus.post(new OrderIndex(1));
                break;
            case R.id.pending_trade_button:
                viewPager.setCurrentItem(1);
                selectTab(1);
                rxBus.post(new OrderIndex(2));
                break;
        }
    }

    /**
     * Keeps exactly one of the two buttons selected, matching the visible page.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                pendingTradeButton.setSelected(false);
                marketOrderButton.setSelected(true);
                break;
            case 1:
                pendingTradeButton.setSelected(true);
                marketOrderButton.setSelected(false);
                break;
        }
    }
}
