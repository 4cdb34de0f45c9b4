/*
 * Connects TradeFacadeFragment's view fields and click handlers to its layout through a
 * ButterKnife finder, after the superclass binder has done its own binding. bind looks up each
 * required view by id, casts it into the matching field of the target, and attaches debounced
 * click listeners to the order button and the account area, both calling target.onClick. unbind
 * calls the superclass first and then nulls the same eight fields, so the fragment keeps no view
 * references once its views are gone.
 */
package com.zlw.superbroker.fe.view.trade.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment$$ViewBinder;
import com.zlw.superbroker.fe.view.widget.NoScrollViewPager;

public class TradeFacadeFragment$$ViewBinder<T extends TradeFacadeFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is not in the layout, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.profit_and_loss_text, "field 'profitAndLossText'");
    target.profitAndLossText = finder.castView(view, R.id.profit_and_loss_text, "field 'profitAndLossText'");
    view = finder.findRequiredView(source, R.id.risk_rate_text, "field 'riskRateText'");
    target.riskRateText = finder.castView(view, R.id.risk_rate_text, "field 'riskRateText'");
    view = finder.findRequiredView(source, R.id.risk_text, "field 'riskText'");
    target.riskText = finder.castView(view, R.id.risk_text, "field 'riskText'");
    view = finder.findRequiredView(source, R.id.right_string_text, "field 'rightStringText'");
    target.rightStringText = finder.castView(view, R.id.right_string_text, "field 'rightStringText'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.order_button, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both listeners call the same onClick, which tells the two views apart by id.
    view = finder.findRequiredView(source, R.id.account_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleText = null;
    target.rightText = null;
    target.profitAndLossText = null;
    target.riskRateText = null;
    target.riskText = null;
    target.rightStringText = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
