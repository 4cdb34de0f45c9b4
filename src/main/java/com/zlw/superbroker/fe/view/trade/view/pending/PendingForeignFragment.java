/*
 * Lists the account's pending forex orders and lets the user cancel one, either through a confirm
 * dialog or by swiping it. initViews builds the trade component and injects the presenter.
 * initData subscribes the presenter to the event bus and creates the adapter with expand and
 * cancel callbacks. setupView wires the list and the refresh gesture, then shows either the list
 * or the no-network placeholder. The presenter calls back through PendingForeignView: setPending
 * switches between the list and the empty placeholder, showError and onCancelSuccess end or
 * restart a refresh, and updatePrice forwards live quotes. Every cancel path ends in
 * presenter.loadPendingByInstrument with the order id.
 */
package com.zlw.superbroker.fe.view.trade.view.pending;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.amin.MyRecyclerItemAnimator;
import com.zlw.superbroker.fe.base.comm.Comm;
import com.zlw.superbroker.fe.base.view.LoadDataPagerFragment;
import com.zlw.superbroker.fe.base.view.dialog.ConfirmOrderDialogFragment;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;
import com.zlw.superbroker.fe.view.comm.adapter.BaseExpandRecyclerAdapter;
import com.zlw.superbroker.fe.view.trade.component.DaggerForeignTradeComponent;
import com.zlw.superbroker.fe.view.trade.component.ForeignTradeComponent;
import com.zlw.superbroker.fe.view.trade.view.pending.adapter.PendingForeignRecyclerAdapter;
import com.zlw.superbroker.fe.view.trade.view.pending.adapter.PendingSwipeHelper;

import java.util.ArrayList;
import java.util.List;

public class PendingForeignFragment extends LoadDataPagerFragment<PendingForeignPresenter> implements PendingSwipeHelper.OnItemSwipeListener, PendingForeignView {
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.title_layout)
    LinearLayout titleLayout;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in initData, so anything that reaches the list before then finds it null.
     */
    PendingForeignRecyclerAdapter pendingAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Created in setupView; the expand callback and setPending both use it, so neither may run
     * before setupView.
     */
    private PendingSwipeHelper expandHelper;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;
    private ForeignTradeComponent tradeComponent;

    public static PendingForeignFragment newInstance() {
        return new PendingForeignFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_foreign_pending;
    }

    @Override
    public void initViews() {
        // Injection has to happen here because initData uses presenter straight away.
        tradeComponent = DaggerForeignTradeComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build();
        tradeComponent.inject(this);
    }

    @Override
    public void initData() {
        // Subscribes the presenter to rxBus, the same bus the adapter below is given.
        presenter.subscribeEvents(rxBus);
        pendingAdapter = new PendingForeignRecyclerAdapter(getContext(), rxBus, getChildFragmentManager(),
                new BaseExpandRecyclerAdapter.OnExpandListener() {
                    @Override
                    public void onExpandStateChanged(boolean state, int position) {
                        // While an item is expanded the swipe helper is detached, so a swipe
                        // cannot cancel an open item. Collapsing attaches it again with the same
                        // arguments that setPending uses.
                        if (state) {
                            expandHelper.detach();
                        } else {
                            expandHelper.attach(recyclerview, pendingAdapter, 0, 4, PendingForeignFragment.this);
                        }
                    }

                    @Override
                    public void onItemExpanded(int position) {
                        // Scrolls the list so the expanded item comes into view.
                        Comm.smoothMoveToPosition(recyclerview, position);
                    }
                }, new PendingForeignRecyclerAdapter.PendingActionListener() {
                    @Override
                    public void cancelOrderById(String orderId) {
                        // Cancels directly by order id, with no confirm dialog.
                        presenter.loadPendingByInstrument(orderId);
                    }

                    @Override
                    public void cancelOrder(ForeignPendingModel data) {
                        FEProductModel product = CommCache.ProductCache.getProduct(data.getInstrumentId());
                        // Without a cached product there is no name or digit count for the dialog,
                        // so the cancel is refused with an error text.
                        if (product == null) {
                            showFailText(getString(R.string.code_error));
                            return;
                        }
                        String entrustCn = product.getCn();
                        String direct = data.getDirect();
                        // Normalises the direction: "B" stays "B" and any other value, null
                        // included, becomes "S", so getTradeLabel only ever sees those two.
                        if (TextUtils.equals(direct, "B")) {
                            direct = "B";
                        } else {
                            direct = "S";
                        }

                        int digits = product.getDigits();
                        String price = NumberFormatUtils.formatDouble(data.getPrice(), digits);

                        // The volume is a double, so String.valueOf shows it with a decimal part;
                        // for example, 2 becomes "2.0".
                        double volumeStr = data.getVolume_d();
                        // Confirming runs CancelOrderClickListener, which cancels by this order's
                        // id.
                        ConfirmOrderDialogFragment fragment = DialogFactory
                                .newConfirmOrderDialog("ff", getString(R.string.cancel_order_confirm), entrustCn,
                                        CommonUtils.getTradeLabel(getContext(), direct), price,
                                        String.valueOf(volumeStr), new CancelOrderClickListener(data), null);
                        showDialogFragment(fragment);
                    }
                });
    }

    @Override
    public void setupView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(pendingAdapter);
        recyclerview.setItemAnimator(new MyRecyclerItemAnimator());
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.main_color));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh asks the presenter to reload; setPending or showError stops
                // the spinner again.
                presenter.refreshPending();
            }
        });
        expandHelper = new PendingSwipeHelper();
        // AppConfig.showLiveEntry decides the first state: when set, the list is shown; otherwise
        // the no-network placeholder replaces it.
        if (AppConfig.showLiveEntry) {
            resetPending();
        } else
            showNoNetwork();
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void loadData() {
    }

    /**
     * Hides the title, refresh layout and list, and puts the empty placeholder into mainLayout;
     * each view is null-checked in case the bound views are already cleared.
     */
    private void showEmptyView() {
        if (titleLayout != null)
            titleLayout.setVisibility(View.GONE);
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setVisibility(View.GONE);
        if (recyclerview != null)
            recyclerview.setVisibility(View.GONE);
        if (mainLayout != null) {
            // The placeholder is kept in placeholderView so resetPending can remove it later.
            mainLayout.removeView(placeholderView);
            placeholderView = EmptyViewHelper
                    .createEmptyView(getActivity(), mainLayout);
            // Any earlier placeholder is removed first, so only the one tracked in placeholderView is
            // shown and resetPending can remove it.
            mainLayout.addView(placeholderView);
        }
    }

    /**
     * Restores the title, refresh layout and list, and takes the placeholder back out of
     * mainLayout; setPending calls it before filling a non-empty list.
     */
    @Override
    public void resetPending() {
        if (titleLayout != null)
            titleLayout.setVisibility(View.VISIBLE);
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        if (recyclerview != null)
            recyclerview.setVisibility(View.VISIBLE);
        // Removes only the placeholder held in placeholderView.
        if (mainLayout != null)
            mainLayout.removeView(placeholderView);
    }

    /**
     * Hides the list views and shows a no-network placeholder in mainLayout instead.
     */
    private void showNoNetwork() {
        if (titleLayout != null)
            titleLayout.setVisibility(View.GONE);
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setVisibility(View.GONE);
        if (recyclerview != null)
            recyclerview.setVisibility(View.GONE);
        if (mainLayout != null) {
            placeholderView = EmptyViewHelper
                    .createNoNetworkView(getActivity(), mainLayout);
            mainLayout.addView(placeholderView);
        }
    }

    @Override
    public void setPending(ForeignPendingListModel data) {
        // A null result changes nothing on screen, not even the refresh spinner.
        if (data != null) {
            // The swipe helper is attached on every result, so swipe-to-cancel works once data has
            // arrived.
            expandHelper.attach(recyclerview, pendingAdapter, 0, 4, this);
            // A null list and an empty list both show the empty placeholder; only a non-empty list
            // reaches the adapter.
            if (data.getData() == null || data.getData().size() == 0) {
                showEmptyView();
            } else {
                resetPending();
                pendingAdapter.setData(data.getData());
            }

            // Stops the pull-to-refresh spinner only if one is running.
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            List<String> instrumentIds = new ArrayList<>();
            if (data.getData() != null) {
                for (ForeignPendingModel model : data.getData()) {
                    instrumentIds.add(model.getInstrumentId());
                }
            }

        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Shows the error notice, then ends any running refresh so the spinner does not stay on.
        showErrorNotice(throwable);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCancelSuccess() {
        // After a successful cancel, the list is reloaded through the presenter.
        presenter.refreshPending();
    }

    @Override
    public void updatePrice(MqForeignPriceModel data) {
        // Live prices go straight to the adapter; the list data is not reloaded here.
        pendingAdapter.updatePrice(data);
    }

    @Override
    public void onItemSwiped(ForeignPendingModel data) {
        // A swipe cancels at once by order id, without the confirm dialog that cancelOrder shows.
        presenter.loadPendingByInstrument(data.getOrderId());
    }

    /**
     * Holds the order chosen for the confirm dialog, so the click cancels that order and not some
     * other item.
     */
    private class CancelOrderClickListener implements View.OnClickListener {
        ForeignPendingModel model;

        CancelOrderClickListener(@NonNull ForeignPendingModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            // The null check guards the model even though the constructor declares it non-null.
            if (model != null)
                presenter.loadPendingByInstrument(model.getOrderId());
        }
    }
}
