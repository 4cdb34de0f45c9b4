/*
 * Lists the user's forex trade history in an expandable recycler list and switches between the
 * content, an empty placeholder and a no-network placeholder. initViews builds the Dagger
 * component and injects the presenter. initData then gives the presenter the bus, creates the
 * adapter and subscribes to bus events that trigger reloads, and setupView attaches the adapter
 * and pull-to-refresh. The presenter delivers results through setTodayTransaction or showError,
 * and both stop any running refresh spinner. The current placeholder lives in the parent's
 * placeholderView field and is added to or removed from mainLayout as the state changes.
 */
package com.zlw.superbroker.fe.view.trade.view.transaction;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.amin.MyRecyclerItemAnimator;
import com.zlw.superbroker.fe.base.comm.Comm;
import com.zlw.superbroker.fe.base.view.LoadDataPagerFragment;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.cache.StatusPair;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;
import com.zlw.superbroker.fe.view.auth.event.LoginEvent;
import com.zlw.superbroker.fe.view.comm.adapter.BaseExpandRecyclerAdapter;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.me.event.ExitEvent;
import com.zlw.superbroker.fe.view.trade.component.DaggerForeignTradeComponent;
import com.zlw.superbroker.fe.view.trade.component.ForeignTradeComponent;
import com.zlw.superbroker.fe.view.trade.view.transaction.adapter.TransactionHistoryForeignRecyclerAdapter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 外汇交易历史
 */
public class TransactionHistoryForeignFragment extends LoadDataPagerFragment<TransactionHistoryForeignPresenter>
        implements TransactionHistoryForeignView {

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.title_layout)
    LinearLayout titleLayout;

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    @Bind(R.id.main_layout)
    LinearLayout mainLayout;

    /**
     * Created in initData and attached in setupView, so initData has to run before setupView for
     * the recycler to get this adapter.
     */
    private TransactionHistoryForeignRecyclerAdapter adapter;

    private LinearLayoutManager layoutManager;

    public static TransactionHistoryForeignFragment newInstance() {
        TransactionHistoryForeignFragment fragment = new TransactionHistoryForeignFragment();

        return fragment;
    }

    /**
     * Holds the built component; its inject call must happen before initData uses presenter.
     */
    private ForeignTradeComponent presenter3;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_foreign_trade_history;
    }

    @Override
    public void initViews() {
        this.presenter3 = DaggerForeignTradeComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();

        this.presenter3.inject(this);
    }

    @Override
    public void initData() {
        // Gives the presenter the same bus this fragment listens on.
        this.presenter.setRepository(this.rxBus);

        this.adapter = new TransactionHistoryForeignRecyclerAdapter(getContext(), rxBus,
                getChildFragmentManager(), new BaseExpandRecyclerAdapter.OnExpandListener() {
            @Override
            public void onExpandStateChanged(boolean isExpanding, int position) {

            }

            @Override
            public void onItemExpanded(int position) {
                // Scrolls the list so that a row that has just expanded comes into view.
                Comm.smoothMoveToPosition(recyclerview, position);
            }
        }, new TransactionHistoryForeignRecyclerAdapter.TransactionItemClickListener() {
            // A tapped trade opens a sheet in the host activity, which must be a MainActivity for
            // the cast to succeed.
            @Override
            public void onItemClick(ForeignTransitionModel foreignTransitionModel) {
                ((MainActivity) getActivity()).showTransitionSheet(foreignTransitionModel);
            }
        });

        // Events are handled on the main thread because the handlers change view visibility;
        // addSubscription ties this subscription to the fragment's other subscriptions.
        addSubscription(this.rxBus.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // A login event reloads the list. A StatusPair reloads only when its flag
                        // is true, and restores the content views first. An exit event also
                        // reloads. Any other event type is ignored.
                        if (o instanceof LoginEvent) {
                            presenter.loadData();
                        } else {
                            if (o instanceof StatusPair) {
                                if (((StatusPair) o).getFlag()) {
                                    showContent2();
                                    presenter.loadData();
                                }
                            }

                            if (o instanceof ExitEvent) {
                                presenter.loadData();
                            }
                        }
                    }
                }));
    }

    @Override
    public void setupView() {
        this.layoutManager = new LinearLayoutManager(getContext());

        this.recyclerview.setLayoutManager(this.layoutManager);
        this.recyclerview.setAdapter(this.adapter);
        this.recyclerview.setItemAnimator(new MyRecyclerItemAnimator());

        // The spinner uses the app's main color, and pulling down asks the presenter for a fresh
        // load.
        this.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.main_color));
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData();
            }
        });

        // AppConfig.showLiveEntry decides the starting state: content views shown, or the
        // no-network placeholder.
        if (AppConfig.showLiveEntry) {
            showContent2();
        } else {
            showErrorView();
        }
    }

    @Override
    public String getPageName() {
        return "外汇交易历史";
    }

    @Override
    protected void loadData() {
    }

    /**
     * 显示数据为空时的界面
     */
    private void showEmptyView() {
        if (this.titleLayout != null) {
            this.titleLayout.setVisibility(View.GONE);
        }

        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setVisibility(View.GONE);
        }

        if (this.recyclerview != null) {
            this.recyclerview.setVisibility(View.GONE);
        }

        if (this.mainLayout != null) {
            // Removing the previous placeholder first keeps only one placeholder in mainLayout
            // when the empty state is shown repeatedly.
            this.mainLayout.removeView(super.placeholderView);
            super.placeholderView = EmptyViewHelper.createEmptyView(getActivity(), mainLayout);
            this.mainLayout.addView(super.placeholderView);
        }
    }

    /**
     * 显示数据
     */
    private void showContent2() {
        if (this.titleLayout != null) {
            this.titleLayout.setVisibility(View.VISIBLE);
        }

        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }

        if (this.recyclerview != null) {
            this.recyclerview.setVisibility(View.VISIBLE);
        }

        if (this.mainLayout != null) {
            // Only the placeholder is removed here; the content views were made visible above.
            this.mainLayout.removeView(super.placeholderView);
        }
    }

    /**
     * 显示错误信息
     */
    private void showErrorView() {
        if (this.titleLayout != null) {
            this.titleLayout.setVisibility(View.GONE);
        }

        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setVisibility(View.GONE);
        }

        if (this.recyclerview != null) {
            this.recyclerview.setVisibility(View.GONE);
        }

        if (this.mainLayout != null) {
            // The no-network view replaces the reference in placeholderView, so a later
            // showContent2 or showEmptyView removes this view.
            super.placeholderView = EmptyViewHelper.createNoNetworkView(getActivity(), mainLayout);
            this.mainLayout.addView(super.placeholderView);
        }
    }

    public void setTransactionHistory(ForeignTransitionListModel foreignTransitionListModel) {

    }

    @Override
    public void setTodayTransaction(ForeignTransitionListModel foreignTransitionListModel) {
        // A null list and a zero-size list both count as empty. Otherwise the list goes to the
        // adapter in the order the presenter sorted it, newest trade first.
        if ((foreignTransitionListModel.getData() == null) || (foreignTransitionListModel.getData().size() == 0)) {
            showEmptyView();
        } else {
            showContent2();

            this.adapter.setData(foreignTransitionListModel.getData());
        }

        // Ends a pull-to-refresh once data arrives, whether the list was empty or not; the null
        // check skips this after the views have been cleared.
        if ((this.swipeRefreshLayout != null) && this.swipeRefreshLayout.isRefreshing()) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(Throwable e) {
        showErrorNotice(e);

        // The spinner is stopped on failure as well, so a failed load does not leave it spinning.
        if ((this.swipeRefreshLayout != null) && this.swipeRefreshLayout.isRefreshing()) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
