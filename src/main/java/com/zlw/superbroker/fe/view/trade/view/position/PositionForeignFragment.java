/*
 * Shows the account's forex positions in an expandable RecyclerView with pull-to-refresh.
 * initViews builds a Dagger component that injects the presenter. initData binds the presenter to
 * the bus and creates the adapter, and setupView wires the list, the refresh gesture and left
 * swipe. The presenter reports back through setPositionInfo, setUpdPositionModel and showError. A
 * left swipe starts closing a position: onItemSwiped, then handleClose checks the trade status,
 * then closePosition confirms with the user or asks the presenter directly. Swipe is detached
 * while any row is expanded.
 */
package com.zlw.superbroker.fe.view.trade.view.position;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.amin.MyRecyclerItemAnimator;
import com.zlw.superbroker.fe.base.comm.Comm;
import com.zlw.superbroker.fe.base.view.LoadDataPagerFragment;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.IdleTimer;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPositionModel;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SettingTradePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputTradePwdDialogFragment;
import com.zlw.superbroker.fe.view.comm.adapter.BaseExpandRecyclerAdapter;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.trade.component.DaggerForeignTradeComponent;
import com.zlw.superbroker.fe.view.trade.component.ForeignTradeComponent;
import com.zlw.superbroker.fe.view.trade.view.position.adapter.PositionForeignRecyclerAdapter;
import com.zlw.superbroker.fe.view.trade.view.position.adapter.SwipeHelper;

/**
 * Description :  外汇持仓
 */
public class PositionForeignFragment extends LoadDataPagerFragment<PositionPresenter>
    implements SwipeHelper.SwipeListener, PositionView {

  /**
   * Takes no arguments; the rows come from the presenter.
   */
  public static PositionForeignFragment newInstance() {

    return new PositionForeignFragment();
  }

  @Bind(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
  @Bind(R.id.title_layout) LinearLayout titleLayout;
  @Bind(R.id.recyclerview) RecyclerView recyclerview;
  @Bind(R.id.main_layout) LinearLayout mainLayout;

  private SwipeHelper swipeHelper;
  PositionForeignRecyclerAdapter adapter;
  private LinearLayoutManager layoutManager;
  private ForeignTradeComponent tradeComponent;

  @Override
  public int getLayoutId() {

    return R.layout.fragment_foreign_position;
  }

  @Override
  public void initViews() {

    // The component is built from the app and activity components. The injection fills presenter,
    // which initData and setupView use, so it must happen before them.
    tradeComponent =
        DaggerForeignTradeComponent.builder().appComponent(getAppComponent())
            .activityComponent(getActivityComponent()).build();
    tradeComponent.inject(this);
  }

  /**
   * No loading happens here. Positions are re-queried by pull-to-refresh and by the cancel and
   * dismiss callbacks further down.
   */
  @Override
  protected void loadData() {

  }

  @Override
  public void initData() {

    presenter.bindSource(rxBus);

    adapter =
        new PositionForeignRecyclerAdapter(getContext(), rxBus,
            getChildFragmentManager(), new BaseExpandRecyclerAdapter.OnExpandListener() {
          @Override
          public void onExpandStateChanged(boolean isExpand, int position) {

            // An expanded row disables swiping. Collapsing re-attaches with the same arguments
            // used elsewhere: no drag directions and left swipe only.
            if (isExpand) {
              swipeHelper.detach();
            } else {
              swipeHelper.attach(recyclerview, adapter, 0, ItemTouchHelper.LEFT, PositionForeignFragment.this);
            }
          }

          @Override
          public void onItemExpanded(int position) {

            // Scrolls the newly expanded row into view.
            Comm.smoothMoveToPosition(recyclerview, position);
          }
        }, new PositionForeignRecyclerAdapter.ShareListener() {
          @Override
          public void onShareClick(ForeignPositionModel model) {
            ((MainActivity) getActivity()).showPositionSheet(model);
          }
        });
  }

  @Override
  public void setupView() {
    // Uses the adapter created in initData, so initData must run before this method.
    layoutManager = new LinearLayoutManager(getContext());
    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setAdapter(adapter);
    recyclerview.setItemAnimator(new MyRecyclerItemAnimator());

    swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.main_color));
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        presenter.queryAccountPositions();
      }
    });

    // swipe 操作
    swipeHelper = new SwipeHelper();
    // swipeHelper is created only here. The expand callback and setPositionInfo both call it, so
    // they rely on setupView having run.
    swipeHelper.attach(recyclerview, adapter, 0, ItemTouchHelper.LEFT, PositionForeignFragment.this);

    // With showLiveEntry off, the list stays hidden and the no-network placeholder is shown
    // instead.
    if (AppConfig.showLiveEntry) {
      onTradeComplete();
    } else {
      showPlaceholderView();
    }
  }

  @Override
  public String getPageName() {
    return "外汇持仓";
  }

  @Override
  public void setPositionInfo(ForeignPositionListModel positionInfo) {
    // A null result is ignored entirely.
    if (positionInfo != null) {
      // Swipe is attached again each time a result arrives, with the same arguments as in
      // setupView.
      swipeHelper.attach(recyclerview, adapter, 0, ItemTouchHelper.LEFT, PositionForeignFragment.this);
      // A null or empty list shows the empty view. Otherwise the list views are made visible again
      // before the new rows reach the adapter.
      if (positionInfo.getData() == null || positionInfo.getData().size() == 0) {
        showEmptyView();
      } else {
        onTradeComplete();
        adapter.setData(positionInfo.getData());
      }

      // The null check covers a result arriving after the views are unbound. Stopping the
      // indicator here ends a pull-to-refresh.
      if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
        swipeRefreshLayout.setRefreshing(false);
      }
    }
  }

  @Override
  public void setUpdPositionModel(ForeignUpdPositionModel updPositionModel) {
    if (adapter != null) {
      Log.d("posdebug", "setUpdPositionModel: adapter != null");
      adapter.setUpdPositionModel(updPositionModel);
    }
  }

  @Override
  public void showError(Throwable e) {
    showErrorNotice(e);
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * Hides the title and list but leaves swipeRefreshLayout as it is. The previous placeholder is
   * removed before the new one is added, so only one is shown.
   */
  private void showEmptyView() {
    if (titleLayout != null) {
      titleLayout.setVisibility(View.GONE);
    }
    if (recyclerview != null) {
      recyclerview.setVisibility(View.GONE);
    }
    if (mainLayout != null) {
      // 空白页面
      mainLayout.removeView(placeholderView);
      placeholderView = EmptyViewHelper.createEmptyView(getActivity(), mainLayout);
      mainLayout.addView(placeholderView);
    }
  }

  @Override
  public void onTradeComplete() {
    if (titleLayout != null) {
      titleLayout.setVisibility(View.VISIBLE);
    }
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setVisibility(View.VISIBLE);
    }
    if (recyclerview != null) {
      recyclerview.setVisibility(View.VISIBLE);
    }
    if (mainLayout != null) {
      mainLayout.removeView(placeholderView);
    }
  }

  /**
   * 显示占位页面
   */
  private void showPlaceholderView() {

    if (titleLayout != null) {
      titleLayout.setVisibility(View.GONE);
    }
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setVisibility(View.GONE);
    }
    if (recyclerview != null) {
      recyclerview.setVisibility(View.GONE);
    }
    if (mainLayout != null) {
      placeholderView = EmptyViewHelper.createNoNetworkView(getActivity(), mainLayout);
      mainLayout.addView(placeholderView);
    }
  }

  @Override
  public void onItemSwiped(ForeignPositionModel model) {
    handleClose(model);
  }

  /**
   * Carries the order number, price and volume captured when the confirm dialog was built. A click
   * closes with exactly those values.
   */
  class CloseOrderClickListener implements View.OnClickListener {

    String orderNo;
    double volume;
    double price;

    /**
     * The constructor takes price before volume, the same order queryPosition uses.
     */
    CloseOrderClickListener(String orderNo, double price, double volume) {

      this.orderNo = orderNo;
      this.volume = volume;
      this.price = price;
    }

    @Override
    public void onClick(View view) {

      presenter.queryPosition(orderNo, price, volume);
    }
  }

  /**
   * 平仓
   */
  private void closePosition(final ForeignPositionModel position) {

    // Lots and price are the values on the model at swipe time, not a fresh quote.
    double lots = position.getVol_d();
    double price = position.getCurPrice();

    FEProductModel product =
        CommCache.ProductCache.getProduct(position.getIid());
    // When the instrument is not in the product cache, the dialog shows the default_price string
    // as the name.
    String name =
        (product != null) ? product.getCn() : getString(R.string.default_price);

    // With the confirm tip enabled, confirming closes the position through CloseOrderClickListener
    // and cancelling reloads the positions. With it disabled, the close is requested at once.
    if (PhoneSettingManager.TipFlagSetting.isEnabled()) {

      // 开启了弹窗确认
      showDialogFragment(
          DialogFactory.newConfirmOrderDialog("fe", getString(R.string.order_confirm),
              name, getString(R.string.close_position), getString(R.string.market_price),
              String.valueOf(lots), new CloseOrderClickListener(position.getOrd(), price, lots),
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  presenter.queryAccountPositions();
                }
              }));
    } else {
      presenter.queryPosition(position.getOrd(), price, lots);
    }
  }

  private void handleClose(final ForeignPositionModel position) {

    // Status 3 opens account opening, 4 opens trade-password setup, and 5 proceeds to close. Any
    // other status does nothing.
    switch (AuthManager.getTradeStatus()) {
      case 3:
        // 开户
        startActivity(new Intent(getActivity(), OpenAccountActivity.class));
        break;
      case 4:
        // 设置密码
        startActivity(new Intent(getActivity(), SettingTradePwdActivity.class));
        break;
      case 5:
        // 正常交易
        if (IdleTimer.isRefreshDue()) {
          // 判断是否空闲
          InputTradePwdDialogFragment dialogFragment = DialogFactory.newTradePwdDialogWithListener(
              new InputTradePwdDialogFragment.DialogDismissListener() {
                @Override
                public void onDismiss() {
                  String errorInputPWD = getString(R.string.put_in_trade_pwd);
                  showFailText(errorInputPWD);
                  presenter.queryAccountPositions();
                }
              });
          dialogFragment.setDialogConfirmListener(new InputTradePwdDialogFragment.DialogConfirmListener() {
            @Override
            public void onConfirm() {
              closePosition(position);
            }
          });
          showDialogFragment(dialogFragment);
        } else {
          closePosition(position);
        }
        break;
    }
  }
}
