/*
 * Shows the trade home screen: the account holder's name, balance, profit and loss and a margin
 * ratio above a tab bar of positions, pending orders and history. It is the view half of
 * TradeFacadePresenter, which feeds it full balance snapshots through setBalanceInfo and pushed
 * updates through onBalanceMqUpdate, and asks it to refresh tab titles or reload on account
 * events. The balance is requested again on every resume, on account change and after the retry
 * view is hidden. Views are bound through annotations, and the presenter is injected in initViews.
 */
package com.zlw.superbroker.fe.view.trade.view;

import static com.zlw.superbroker.fe.base.math.DoubleOps.divideReversed;
import static com.zlw.superbroker.fe.comm.util.NumberFormatUtils.formatDouble;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.event.UpdatePageTitleEvent;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches.PendingOrderCache;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches.PositionCache;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignBalanceMqModel;
import com.zlw.superbroker.fe.di.component.ReloadablePresenterComponent;
import com.zlw.superbroker.fe.view.market.search.SearchActivity;
import com.zlw.superbroker.fe.view.trade.adapter.TradeFacadeForeignViewPagerAdapter;
import com.zlw.superbroker.fe.view.trade.view.account.ForeignFundingActivity;
import com.zlw.superbroker.fe.view.widget.NoScrollViewPager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class TradeFacadeFragment extends LoadDataMvpFragment<TradeFacadePresenter>
    implements TradeFacadeView {

  @Bind(R.id.title_text) TextView titleText;
  @Bind(R.id.right_text) TextView rightText;
  @Bind(R.id.profit_and_loss_text) TextView profitAndLossText;
  @Bind(R.id.risk_rate_text) TextView riskRateText;
  @Bind(R.id.risk_text) TextView riskText;
  @Bind(R.id.right_string_text) TextView rightStringText;
  @Bind(R.id.tab_layout) TabLayout tabLayout;
  @Bind(R.id.viewpager) NoScrollViewPager viewpager;

  AccountManager dataService;

  TradeFacadeForeignViewPagerAdapter pagerAdapter;

  /**
   * Each resume starts a fresh balance query, so the figures are fetched again whenever the screen
   * comes back into view.
   */
  @Override public void onResume() {
    super.onResume();
    presenter.refreshBalance();
  }

  @Override public void initViews() {
    // presenter and dataService stay null until this injection runs.
    getComponent(ReloadablePresenterComponent.class).inject(this);
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_trade_facade;
  }

  @Override public void setupView() {
    titleText.setText(AuthManager.getRealName());
    initViewPager();
  }

  /**
   * A new adapter is built on each call; hideRetryView calls this again, which replaces the
   * previous adapter and rebuilds the tabs from it.
   */
  private void initViewPager() {
    pagerAdapter =
        new TradeFacadeForeignViewPagerAdapter(getChildFragmentManager(), getContext());
    viewpager.setAdapter(pagerAdapter);
    viewpager.setNoScroll(true);
    // Tab labels come from the adapter's getPageTitle, so tab 0 is positions and tab 1 is pending,
    // matching the indexes that setTabTitle uses later.
    tabLayout.setupWithViewPager(viewpager);
  }

  @OnClick({ R.id.order_button, R.id.account_layout }) public void onClick(View v) {
    switch (v.getId()) {
      case R.id.order_button:
        startActivity(new Intent(getActivity(), SearchActivity.class));
        break;
      case R.id.account_layout:
        startActivity(new Intent(getActivity(), ForeignFundingActivity.class));
        break;
    }
  }

  @Override public void setBalanceInfo(ForeignBalanceModel foreignBalanceModel) {
    updateBalance(foreignBalanceModel);
  }

  /**
   * The ratio label is divideReversed(worth, margin) times 100, shown with two decimals and a
   * percent sign; for a quotient of 0.1234 it shows the two-decimal text of 12.34 followed by %.
   */
  private void updateBalance(ForeignBalanceModel foreignBalanceModel) {
    double worth = foreignBalanceModel.getFbal();
    double margin = foreignBalanceModel.getDeposit();
    setTextData(riskText, getString(R.string.margin_ratio));
    setTextData(rightStringText, getString(R.string.worth_suffix));
    setTextData(rightText, formatDouble(worth, 2));
    setTextData(profitAndLossText, formatDouble(foreignBalanceModel.getProt(), 2));
    setTextData(riskRateText,
        formatDouble(divideReversed(worth, margin) * 100, 2) + "%");
  }

  public void refreshData() {
    presenter.refreshBalance();
  }

  /**
   * A pushed update carries its own ratio, so it is used as given, times 100, and the two fixed
   * labels set in updateBalance are left alone.
   */
  @Override public void onBalanceMqUpdate(ForeignBalanceMqModel foreignBalanceMqModel) {
    setTextData(rightText, formatDouble(foreignBalanceMqModel.getFbal(), 2));
    setTextData(profitAndLossText, formatDouble(foreignBalanceMqModel.getProt(), 2));
    setTextData(riskRateText, formatDouble(foreignBalanceMqModel.getRatio() * 100, 2) + "%");
  }

  @Override public String getPageName() {
    // Returns a fixed name for this page.
    return "交易主页";
  }

  /**
   * The presenter calls this when an OpenAccountActivityFinishEvent arrives; it repeats the setup
   * (name, pager) and reloads the balance.
   */
  @Override public void hideRetryView() {
    titleText.setText(AuthManager.getRealName());
    initViewPager();
    presenter.refreshBalance();
  }

  @Override public void onAccountChanged() {
    presenter.refreshBalance();
  }

  // After a short delay, shows the cached item count in the position or pending tab title.
  @Override public void onUpdatePageTitle(final UpdatePageTitleEvent event) {
    // The timer emits 0L once after 300 ms, and that value is not used. observeOn moves the tab
    // update to the main thread, where TabLayout must be changed.
    Observable.timer(300, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LoadDataSubscriber() {
          @Override public void onNext(Object o) {
            refreshTabTitles((Long) o);
          }

          public void refreshTabTitles(Long seconds) {
            int num = 0;
            // A tag other than position or pending leaves num at 0, and no title changes.
            switch (event.getTag()) {
              case "position":
                num = PositionCache.getPositionList().getData().size();
                break;

              case "pending":
                num = PendingOrderCache.getPendingList().getData().size();
                break;
            }

            // With 3 cached positions, tab 0 shows the position string followed by (3).
            switch (event.getTag()) {
              case "pending":
                String data1 = getString(R.string.pending) + "(" + num + ")";
                setTabTitle(1, data1);
                break;

              case "position":
                String data2 = getString(R.string.position) + "(" + num + ")";
                setTabTitle(0, data2);
                break;
            }
          }
        });
  }

  /**
   * getTabAt returns null for an index past the last tab, and the title is then left as it was.
   */
  private void setTabTitle(int pos, String data) {
    TabLayout.Tab tabAt = tabLayout.getTabAt(pos);
    if (tabAt != null) {
      tabAt.setText(data);
    }
  }
}
