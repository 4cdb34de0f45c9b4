/*
 * Shows one plate's foreign products in a RecyclerView and lets the user place orders from
 * expanded rows. newInstance stores the plate and position as arguments. initViews injects the
 * presenter and quoteManager, which initData needs; initData then reads the arguments, builds the
 * adapter and asks the presenter to load unless it already has. Prices return through
 * setFEQuotationPlates, which turns them into banner rows and subscribes to their codes. Orders
 * from the adapter pass idle and live-entry checks before reaching the presenter.
 */
package com.zlw.superbroker.fe.view.market.market;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.amin.MyRecyclerItemAnimator;
import com.zlw.superbroker.fe.base.comm.Comm;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.IdleTimer;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.price.format.ModelExchange;
import com.zlw.superbroker.fe.data.price.model.ForeignPriceListModel;
import com.zlw.superbroker.fe.data.price.model.ForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.PlatesModel;
import com.zlw.superbroker.fe.data.price.model.view.MarketBannerModel;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;
import com.zlw.superbroker.fe.data.trade.model.message.CommMessageModel;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.comm.adapter.BaseExpandRecyclerAdapter;
import com.zlw.superbroker.fe.view.market.component.MarketComponentImpl;
import com.zlw.superbroker.fe.view.market.component.MarketComponent;
import com.zlw.superbroker.fe.view.market.market.adapter.ForeignListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragment extends LoadDataMvpFragment<ProductListPresenter> implements ProductListView {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;

    @Bind(R.id.foreign_layout)
    RelativeLayout foreignLayout;

    private String marketType;

    private ForeignListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the application's Picasso instance, fetched in initData and passed to the adapter when
     * it is created.
     */
    private Picasso appComponent;

    @Bind(R.id.tv_point)
    TextView pointTextView;
    private int position;
    private PlatesModel plates;

    /**
     * Required by newInstance; it is kept only on this instance, not in the arguments bundle.
     */
    private ExpandListener expandListener;

    /**
     * Injected by ProductListFragmentMembersInjector and used to subscribe to quote topics for the
     * listed codes.
     */
    AccountManager quoteManager;

    private MarketComponent component;

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * The plate goes into the arguments bundle under "data" and the position under "position",
     * which is why the plate must be Parcelable. initData reads both back.
     */
    public static ProductListFragment newInstance(PlatesModel plates, int position, @NonNull ExpandListener expandListener) {
        ProductListFragment productListFragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putParcelable("data", plates);
        productListFragment.setArguments(args);
        productListFragment.setExpandListener(expandListener);
        return productListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    public void initViews() {
        // Builds the market component from the app and activity components and injects this
        // fragment, setting presenter and quoteManager.
        component = MarketComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build();
        component.injectProductListFragment(this);
    }

    @Override
    public void initData() {
        // getArguments is dereferenced directly, so the fragment needs the arguments that
        // newInstance sets.
        plates = getArguments().getParcelable("data");
        position = getArguments().getInt("position");
        // Picasso must be fetched before hideRetryView, which passes it to the adapter on first
        // creation.
        appComponent = ((SuperBrokerApplication) getActivity().getApplication()).getPicasso();
        hideRetryView();
        // The plate must reach the presenter before loadIfNeeded, which reads its path and param.
        presenter.setPlates(plates);
        presenter.loadIfNeeded();
    }

    @Override
    public void setupView() {
        pointTextView.setVisibility(PhoneSettingManager.VoiceShakeSettings.isShowSpread() ? View.VISIBLE : View.INVISIBLE);
        if (TextUtils.equals("ff", marketType)) {
            foreignLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals("fe", marketType)) {
            foreignLayout.setVisibility(View.VISIBLE);
        }
        recyclerView.setItemAnimator(new MyRecyclerItemAnimator());
    }

    @Override
    public String getPageName() {
        return "市场产品列表";
    }

    @Override
    public void onDestroyView() {
        // The adapter is null until hideRetryView first runs. Its subscriptions are released
        // before the fragment's own.
        if (adapter != null) {
            adapter.unsubscribeAll();
        }
        clearSubscriptions();
        super.onDestroyView();
    }

    /**
     * Creates the adapter only on the first call. Each call then installs a new
     * LinearLayoutManager and reattaches that same adapter, so repeated price updates keep one
     * adapter.
     */
    private void hideRetryView() {
        if (adapter == null) {
            adapter = new ForeignListAdapter(getContext(), position, getFragmentManager(),
                    appComponent, rxBus, new BaseExpandRecyclerAdapter.OnExpandListener() {
                @Override
                public void onExpandStateChanged(boolean isExpanded, int position) {
                    expandListener.onExpandChanged(isExpanded, position);
                }

                @Override
                public void onItemExpanded(int position) {
                    Comm.smoothMoveToPosition(recyclerView, position);

                }

            }, new ForeignListAdapter.OrderCallback() {
                @Override
                public void submitOrder(String symbol, String direction, double volume, double price, double stopLimitPrice, double stopLossPrice, int decimalNums) {
                    // When the idle timer reports a refresh is due, the trade password dialog
                    // opens and this order is not sent; the user must submit again.
                    if (IdleTimer.isRefreshDue()) {
                        showDialogFragment(DialogFactory.newTradePwdDialog());
                        return;
                    }
                    // Without live entry, a message carrying the no_connect string in both
                    // arguments is posted on the bus, and no order is sent.
                    if (!AppConfig.showLiveEntry) {
                        rxBus.post(new CommMessageModel(getString(R.string.no_connect), getString(R.string.no_connect)));
                        return;
                    }
                    presenter.placeOrder(symbol, direction, volume, price, stopLimitPrice, stopLossPrice, decimalNums);
                }
            });
        }
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public interface ExpandListener {
        void onExpandChanged(boolean isExpanded, int position);
    }

    @Override
    public void setFEQuotationPlates(ForeignPriceListModel modelFePlatesModel) {
        // Re-applied on each update so that a changed spread setting takes effect without
        // recreating the view.
        pointTextView.setVisibility(PhoneSettingManager.VoiceShakeSettings.isShowSpread() ? View.VISIBLE : View.INVISIBLE);
        List<ForeignPriceModel> ps = modelFePlatesModel.getData();
        // Null data leaves the current rows and topics untouched. An empty list still goes to the
        // adapter and the quote manager as empty lists.
        if (ps != null) {
            hideRetryView();
            List<MarketBannerModel> _ps = new ArrayList<>();
            for (ForeignPriceModel p : ps) {
                _ps.add(ModelExchange.changeMarketBannerModel(p));
            }
            adapter.setList(_ps);
            // Codes are built from the same list in the same order as the rows; for example,
            // prices for codes A and B give two banners and topics [A, B].
            List<String> cs = new ArrayList<>();
            for (ForeignPriceModel p : ps) {
                cs.add(p.getCode());
            }
            quoteManager.subscribeTopics(cs);
        }

    }
}
