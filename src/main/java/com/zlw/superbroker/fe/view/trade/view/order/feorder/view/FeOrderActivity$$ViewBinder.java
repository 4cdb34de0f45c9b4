/*
 * Wires the views of a FeOrderActivity layout into its fields and routes three of them to its
 * onClick. bind first lets the parent binder attach its own views. It then finds each required
 * view by resource id in the source, casts it to the field's type and stores it on the target.
 * unbind clears the same fields after the parent clears its own, so the fields are only usable
 * between a bind and the matching unbind.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

/**
 * T extends FeOrderActivity, so the same binder serves FeOrderActivity and any subclass of it. It
 * only touches the fields and the onClick method that FeOrderActivity declares.
 */
public class FeOrderActivity$$ViewBinder<T extends FeOrderActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so fields declared in LoadDataMvpActivity are bound before
        // this class's own fields.
        super.bind(finder, target, source);
        // Scratch slot reused for the views that need both a field and a click listener, plus the
        // link view that only needs a listener.
        View view;
        // findRequiredView fails with the given description when the id is absent from the layout.
        // The text names both the field and the method, so the error points at every use of that
        // view.
        view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself,
        // so a quick double tap on the back button does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener forwards to the same target.onClick, which tells the views apart
                // by their id.
                target.onClick(p0);
            }
        });
        // Every castView call repeats the id and a field description so that a type mismatch
        // reports which field failed.
        target.titleTextView = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'titleTextView'"), R.id.toolbar_title, "field 'titleTextView'");
        target.ivAccIcon = finder.castView(finder.findRequiredView(source, R.id.iv_acc_icon, "field 'ivAccIcon'"), R.id.iv_acc_icon, "field 'ivAccIcon'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvBalanceTitle = finder.castView(finder.findRequiredView(source, R.id.tv_balance_title, "field 'tvBalanceTitle'"), R.id.tv_balance_title, "field 'tvBalanceTitle'");
        target.tvBalance = finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'");
        target.tvMarginTitle = finder.castView(finder.findRequiredView(source, R.id.tv_margin_title, "field 'tvMarginTitle'"), R.id.tv_margin_title, "field 'tvMarginTitle'");
        target.tvMargin = finder.castView(finder.findRequiredView(source, R.id.tv_margin, "field 'tvMargin'"), R.id.tv_margin, "field 'tvMargin'");
        target.rlFeAccContent = finder.castView(finder.findRequiredView(source, R.id.rl_fe_acc_content, "field 'rlFeAccContent'"), R.id.rl_fe_acc_content, "field 'rlFeAccContent'");
        // vLineTop is declared as a plain View, so the found view is stored without a castView
        // call.
        target.vLineTop = finder.findRequiredView(source, R.id.v_line_top, "field 'vLineTop'");
        target.tvSymTitle = finder.castView(finder.findRequiredView(source, R.id.tv_sym_title, "field 'tvSymTitle'"), R.id.tv_sym_title, "field 'tvSymTitle'");
        target.tvCnTitle = finder.castView(finder.findRequiredView(source, R.id.tv_cn_title, "field 'tvCnTitle'"), R.id.tv_cn_title, "field 'tvCnTitle'");
        // The search icon gets the same pattern as the back button: a field and a debounced
        // listener bound to onClick.
        view = finder.findRequiredView(source, R.id.iv_search_fe, "field 'ivSearchFe' and method 'onClick'");
        target.ivSearchFe = finder.castView(view, R.id.iv_search_fe, "field 'ivSearchFe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBuyTitle = finder.castView(finder.findRequiredView(source, R.id.tv_buy_title, "field 'tvBuyTitle'"), R.id.tv_buy_title, "field 'tvBuyTitle'");
        target.tvBuy = finder.castView(finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'"), R.id.tv_buy, "field 'tvBuy'");
        target.llBuy = finder.castView(finder.findRequiredView(source, R.id.ll_buy, "field 'llBuy'"), R.id.ll_buy, "field 'llBuy'");
        target.tvSellTitle = finder.castView(finder.findRequiredView(source, R.id.tv_sell_title, "field 'tvSellTitle'"), R.id.tv_sell_title, "field 'tvSellTitle'");
        target.tvSell = finder.castView(finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell'"), R.id.tv_sell, "field 'tvSell'");
        target.llSell = finder.castView(finder.findRequiredView(source, R.id.ll_sell, "field 'llSell'"), R.id.ll_sell, "field 'llSell'");
        target.tvDiffTitle = finder.castView(finder.findRequiredView(source, R.id.tv_diff_title, "field 'tvDiffTitle'"), R.id.tv_diff_title, "field 'tvDiffTitle'");
        target.tvDiff = finder.castView(finder.findRequiredView(source, R.id.tv_diff, "field 'tvDiff'"), R.id.tv_diff, "field 'tvDiff'");
        target.llDiff = finder.castView(finder.findRequiredView(source, R.id.ll_diff, "field 'llDiff'"), R.id.ll_diff, "field 'llDiff'");
        target.rlBuySellSpr = finder.castView(finder.findRequiredView(source, R.id.rl_buy_sell_spr, "field 'rlBuySellSpr'"), R.id.rl_buy_sell_spr, "field 'rlBuySellSpr'");
        target.tvOrderMessType = finder.castView(finder.findRequiredView(source, R.id.tv_order_mess_type, "field 'tvOrderMessType'"), R.id.tv_order_mess_type, "field 'tvOrderMessType'");
        target.tvVolumeTitle = finder.castView(finder.findRequiredView(source, R.id.tv_volume_title, "field 'tvVolumeTitle'"), R.id.tv_volume_title, "field 'tvVolumeTitle'");
        target.tvVolume = finder.castView(finder.findRequiredView(source, R.id.tv_volume, "field 'tvVolume'"), R.id.tv_volume, "field 'tvVolume'");
        target.llVolume = finder.castView(finder.findRequiredView(source, R.id.ll_volume, "field 'llVolume'"), R.id.ll_volume, "field 'llVolume'");
        target.tvDirectionTitle = finder.castView(finder.findRequiredView(source, R.id.tv_direction_title, "field 'tvDirectionTitle'"), R.id.tv_direction_title, "field 'tvDirectionTitle'");
        target.tvDirection = finder.castView(finder.findRequiredView(source, R.id.tv_direction, "field 'tvDirection'"), R.id.tv_direction, "field 'tvDirection'");
        target.llDirection = finder.castView(finder.findRequiredView(source, R.id.ll_direction, "field 'llDirection'"), R.id.ll_direction, "field 'llDirection'");
        target.llOrderMess = finder.castView(finder.findRequiredView(source, R.id.ll_order_mess, "field 'llOrderMess'"), R.id.ll_order_mess, "field 'llOrderMess'");
        target.activityFeOrder = finder.castView(finder.findRequiredView(source, R.id.activity_fe_order, "field 'activityFeOrder'"), R.id.activity_fe_order, "field 'activityFeOrder'");
        target.buyLayout = finder.castView(finder.findRequiredView(source, R.id.buy_layout, "field 'buyLayout'"), R.id.buy_layout, "field 'buyLayout'");
        target.sellLayout = finder.castView(finder.findRequiredView(source, R.id.sell_layout, "field 'sellLayout'"), R.id.sell_layout, "field 'sellLayout'");
        target.llBuySellPend = finder.castView(finder.findRequiredView(source, R.id.ll_buy_sell_pend, "field 'llBuySellPend'"), R.id.ll_buy_sell_pend, "field 'llBuySellPend'");
        target.llBuySellMarketPrice = finder.castView(finder.findRequiredView(source, R.id.ll_buy_sell_market_price, "field 'llBuySellMarketPrice'"), R.id.ll_buy_sell_market_price, "field 'llBuySellMarketPrice'");
        target.llClosePosition = finder.castView(finder.findRequiredView(source, R.id.ll_close_position, "field 'llClosePosition'"), R.id.ll_close_position, "field 'llClosePosition'");
        target.tvConfirm = finder.castView(finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'"), R.id.tv_confirm, "field 'tvConfirm'");
        target.tvBuyValue = finder.castView(finder.findRequiredView(source, R.id.tv_buy_value, "field 'tvBuyValue'"), R.id.tv_buy_value, "field 'tvBuyValue'");
        target.tvSellValue = finder.castView(finder.findRequiredView(source, R.id.tv_sell_value, "field 'tvSellValue'"), R.id.tv_sell_value, "field 'tvSellValue'");
        // The field name differs from the id here: the close-position market price view is stored
        // in tvClosePositionPrice.
        target.tvClosePositionPrice = finder.castView(finder.findRequiredView(source, R.id.tv_close_position_market_price, "field 'tvClosePositionPrice'"), R.id.tv_close_position_market_price, "field 'tvClosePositionPrice'");
        // The rl_empty_view layout is kept in emptyView, which the activity shows or hides
        // depending on whether the instrument and account could be loaded.
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.rl_empty_view, "field 'emptyView'"), R.id.rl_empty_view, "field 'emptyView'");
        // tv_empty_link gets no field, only a click handler, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.tv_empty_link, "method 'onClick'");
        // Same debounced forwarding as above; onClick opens the site link for this id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The parent's fields are cleared first, then every field assigned in bind is set to null.
        // The activity then keeps no references to these views after unbinding.
        super.unbind(target);
        // The order of these assignments follows bind; adding a field in bind needs a matching
        // null here.
        target.toolbarBack = null;
        target.titleTextView = null;
        target.ivAccIcon = null;
        target.tvName = null;
        target.tvBalanceTitle = null;
        target.tvBalance = null;
        target.tvMarginTitle = null;
        target.tvMargin = null;
        target.rlFeAccContent = null;
        target.vLineTop = null;
        target.tvSymTitle = null;
        target.tvCnTitle = null;
        target.ivSearchFe = null;
        target.tvBuyTitle = null;
        target.tvBuy = null;
        target.llBuy = null;
        target.tvSellTitle = null;
        target.tvSell = null;
        target.llSell = null;
        target.tvDiffTitle = null;
        target.tvDiff = null;
        target.llDiff = null;
        target.rlBuySellSpr = null;
        target.tvOrderMessType = null;
        target.tvVolumeTitle = null;
        target.tvVolume = null;
        target.llVolume = null;
        target.tvDirectionTitle = null;
        target.tvDirection = null;
        target.llDirection = null;
        target.llOrderMess = null;
        target.activityFeOrder = null;
        target.buyLayout = null;
        target.sellLayout = null;
        target.llBuySellPend = null;
        target.llBuySellMarketPrice = null;
        target.llClosePosition = null;
        target.tvConfirm = null;
        target.tvBuyValue = null;
        target.tvSellValue = null;
        target.tvClosePositionPrice = null;
        target.emptyView = null;
    }
}
