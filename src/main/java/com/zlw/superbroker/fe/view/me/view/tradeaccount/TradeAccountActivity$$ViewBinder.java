/*
 * Binds the trade account screen's views and click handlers onto a TradeAccountActivity and clears
 * them again. bind first lets the base binder attach its views, then looks up each required view
 * by id, stores it in the matching activity field and attaches click forwarders. Clicks on back,
 * in money, out money, open-other-account and the title-right button go to onClick; clicks on the
 * query image and edit icon go to onViewClicked. unbind calls the base unbind and nulls every
 * field set here.
 */
package com.zlw.superbroker.fe.view.me.view.tradeaccount;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class TradeAccountActivity$$ViewBinder<T extends TradeAccountActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with the given description if the layout has no view with that id, so
   * each id listed here must exist in the activity's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base class fields are bound before this class's own.
    super.bind(finder, target, source);

    // One local is reused for each lookup; it holds the raw View before castView checks it against
    // the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_trade_acc_title, "field 'tvTradeAccTitle'");
    target.tvTradeAccTitle = finder.castView(view, R.id.tv_trade_acc_title, "field 'tvTradeAccTitle'");
    // imb_title_right is both stored in a field and wired to onClick.
    view = finder.findRequiredView(source, R.id.imb_title_right, "field 'imbTitleRight' and method 'onClick'");
    target.imbTitleRight = finder.castView(view, R.id.imb_title_right, "field 'imbTitleRight'");
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // handled, so rapid double taps reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_now_lever_content, "field 'tvNowLeverContent'");
    target.tvNowLeverContent = finder.castView(view, R.id.tv_now_lever_content, "field 'tvNowLeverContent'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_floating_income, "field 'tvFloatingIncome'");
    target.tvFloatingIncome = finder.castView(view, R.id.tv_floating_income, "field 'tvFloatingIncome'");
    view = finder.findRequiredView(source, R.id.tv_fund_net_value, "field 'tvFundNetValue'");
    target.tvFundNetValue = finder.castView(view, R.id.tv_fund_net_value, "field 'tvFundNetValue'");
    view = finder.findRequiredView(source, R.id.tv_radio, "field 'tvRadio'");
    target.tvRadio = finder.castView(view, R.id.tv_radio, "field 'tvRadio'");
    view = finder.findRequiredView(source, R.id.iv_trade_acc_icon, "field 'ivTradeAccIcon'");
    target.ivTradeAccIcon = finder.castView(view, R.id.iv_trade_acc_icon, "field 'ivTradeAccIcon'");
    // toolbar_back, ll_in_money, ll_out_money and tv_open_other_acc are wired for clicks only; no
    // field keeps them.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_in_money, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_out_money, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open_other_acc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // query_image and iv_trade_acc_edit go to onViewClicked instead of onClick.
    view = finder.findRequiredView(source, R.id.query_image, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_trade_acc_edit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the view fields are released; listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling these fields lets the activity drop its view references after unbinding.
    target.toolbarTitle = null;
    target.tvTradeAccTitle = null;
    target.imbTitleRight = null;
    target.tvNowLeverContent = null;
    target.tvBalance = null;
    target.tvFloatingIncome = null;
    target.tvFundNetValue = null;
    target.tvRadio = null;
    target.ivTradeAccIcon = null;
  }
}
