/*
 * Binds the landscape quote screen's views to HorizontalLineActivity. bind lets the parent binder
 * fill its own fields first, then finds each required view by id in source, casts it to the
 * field's type and stores it on the target; the close button is wired to the activity's onClick.
 * unbind clears every field bind set, and the activity's quote updates check layoutHLine for null,
 * so price events arriving after unbind skip the views.
 */
package com.zlw.superbroker.fe.view.comm.activity.horizontal;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class HorizontalLineActivity$$ViewBinder<T extends HorizontalLineActivity> extends LoadDataMvpActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent call binds the base-class fields; without it they would stay null.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is not in the layout, and the quoted description names
        // the field in that error; castView reports a view of the wrong type the same way.
        view = finder.findRequiredView(source, R.id.tl_market_charts, "field 'mMarketChartsTabLayout'");
        target.mMarketChartsTabLayout = finder.castView(view, R.id.tl_market_charts, "field 'mMarketChartsTabLayout'");
        view = finder.findRequiredView(source, R.id.vp_market_charts, "field 'mMarketChartsViewPager'");
        target.mMarketChartsViewPager = finder.castView(view, R.id.vp_market_charts, "field 'mMarketChartsViewPager'");
        view = finder.findRequiredView(source, R.id.tv_instrument_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_instrument_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.layout_h_line, "field 'layoutHLine'");
        target.layoutHLine = finder.castView(view, R.id.layout_h_line, "field 'layoutHLine'");
        view = finder.findRequiredView(source, R.id.tv_trade_price, "field 'tvTradePrice'");
        target.tvTradePrice = finder.castView(view, R.id.tv_trade_price, "field 'tvTradePrice'");
        view = finder.findRequiredView(source, R.id.tv_range, "field 'tvRange'");
        target.tvRange = finder.castView(view, R.id.tv_range, "field 'tvRange'");
        view = finder.findRequiredView(source, R.id.tv_range_rate, "field 'tvRangeRate'");
        target.tvRangeRate = finder.castView(view, R.id.tv_range_rate, "field 'tvRangeRate'");
        view = finder.findRequiredView(source, R.id.tv_trade_sell, "field 'tvTradeSell'");
        target.tvTradeSell = finder.castView(view, R.id.tv_trade_sell, "field 'tvTradeSell'");
        view = finder.findRequiredView(source, R.id.tv_trade_sell_hand_now, "field 'tvTradeSellHandNow'");
        target.tvTradeSellHandNow = finder.castView(view, R.id.tv_trade_sell_hand_now, "field 'tvTradeSellHandNow'");
        view = finder.findRequiredView(source, R.id.tv_trade_buy, "field 'tvTradeBuy'");
        target.tvTradeBuy = finder.castView(view, R.id.tv_trade_buy, "field 'tvTradeBuy'");
        view = finder.findRequiredView(source, R.id.text_hand_store, "field 'textHandStore'");
        target.textHandStore = finder.castView(view, R.id.text_hand_store, "field 'textHandStore'");
        view = finder.findRequiredView(source, R.id.ll_spread, "field 'llSpread'");
        target.llSpread = finder.castView(view, R.id.ll_spread, "field 'llSpread'");
        view = finder.findRequiredView(source, R.id.tv_trade_buy_hand_now, "field 'tvTradeBuyHandNow'");
        target.tvTradeBuyHandNow = finder.castView(view, R.id.tv_trade_buy_hand_now, "field 'tvTradeBuyHandNow'");
        // The id tv_trade_position feeds tvTradeVolume, and tv_trade_position_hand_now feeds
        // tvTradeVolumeHandNow, so renaming must keep each id and field paired.
        view = finder.findRequiredView(source, R.id.tv_trade_position, "field 'tvTradeVolume'");
        target.tvTradeVolume = finder.castView(view, R.id.tv_trade_position, "field 'tvTradeVolume'");
        view = finder.findRequiredView(source, R.id.tv_trade_position_hand_now, "field 'tvTradeVolumeHandNow'");
        target.tvTradeVolumeHandNow = finder.castView(view, R.id.tv_trade_position_hand_now, "field 'tvTradeVolumeHandNow'");
        // The close button is found only to attach a listener and has no field, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ib_close, "method 'onClick'");
        // The debouncing listener drops a repeat click until the main thread has handled the
        // previous one, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Parent fields are released first; after this the target's code must not touch these
        // views.
        super.unbind(target);

        target.mMarketChartsTabLayout = null;
        target.mMarketChartsViewPager = null;
        target.tvName = null;
        target.layoutHLine = null;
        target.tvTradePrice = null;
        target.tvRange = null;
        target.tvRangeRate = null;
        target.tvTradeSell = null;
        target.tvTradeSellHandNow = null;
        target.tvTradeBuy = null;
        target.textHandStore = null;
        target.llSpread = null;
        target.tvTradeBuyHandNow = null;
        target.tvTradeVolume = null;
        target.tvTradeVolumeHandNow = null;
    }
}
