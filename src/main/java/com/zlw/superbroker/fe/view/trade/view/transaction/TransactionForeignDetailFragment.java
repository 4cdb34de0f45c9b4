/*
 * Shows one closed forex trade as a column of formatted values. newInstance stores the trade in
 * the arguments bundle under "data", and initData reads it back and fetches the matching product
 * from the product cache. setupView then writes each value to its text view, so it relies on
 * initData having run first. Prices use the product's decimal digits, money amounts use two
 * decimals, and both timestamps are converted to local time before formatting.
 */
package com.zlw.superbroker.fe.view.trade.view.transaction;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.comm.util.TimeConverter;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;

public class TransactionForeignDetailFragment extends BaseFragment {

    @Bind(R.id.income_text)
    TextView incomeText;

    @Bind(R.id.stop_profit_price_text)
    TextView stopProfitPriceText;

    @Bind(R.id.stop_loss_price_text)
    TextView stopLossPriceText;

    @Bind(R.id.inventory_text)
    TextView inventoryText;

    @Bind(R.id.fee_text)
    TextView feeText;

    @Bind(R.id.order_no_text)
    TextView orderNoText;

    @Bind(R.id.open_time_text)
    TextView openTimeText;

    @Bind(R.id.close_time_text)
    TextView closeTimeText;

    /**
     * 外汇交易历史模型
     */
    private ForeignTransitionModel transitionModel;

    /**
     * 产品
     */
    private FEProductModel product;

    /**
     * Passing the model through the arguments bundle lets it come back with the fragment when the
     * system recreates it.
     */
    public static TransactionForeignDetailFragment newInstance(ForeignTransitionModel transitionModel) {
        TransactionForeignDetailFragment fragment = new TransactionForeignDetailFragment();
        Bundle args = new Bundle();

        args.putParcelable("data", transitionModel);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_foreign_trade_history_detail;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The key must match the one written in newInstance.
        this.transitionModel = getArguments().getParcelable("data");

        // With no trade model the product stays null, and setupView falls back to its default
        // digit count.
        if (this.transitionModel != null) {
            this.product = CommCache.ProductCache.getProduct(this.transitionModel.getInstrumentId());
        }
    }

    @Override
    public void setupView() {
        // Five decimals is the fallback when the instrument is not in the product cache; a product
        // reporting 3 digits makes both stop prices format to three places instead.
        int digits = 5;

        if (this.product != null) {
            digits = this.product.getDigits();
        }

        // 盈亏
        setTextData(this.incomeText, NumberFormatUtils.formatDouble(this.transitionModel.getProt(), 2));
        // 止盈
        setTextData(this.stopProfitPriceText, NumberFormatUtils.formatDouble(this.transitionModel.getProv(), digits));
        // 止损
        setTextData(this.stopLossPriceText, NumberFormatUtils.formatDouble(this.transitionModel.getStopv(), digits));
        // 持仓成本
        setTextData(this.inventoryText, NumberFormatUtils.formatDouble(this.transitionModel.getHoldcost(), 2));
        // 手续费
        setTextData(this.feeText, NumberFormatUtils.formatDouble(this.transitionModel.getCommission(), 2));
        // 交易号
        setTextData(this.orderNoText, this.transitionModel.getOrderId());
        // 开仓时间
        setTextData(this.openTimeText, CommonUtils.formatDateTime(TimeConverter.toLocalTime(this.transitionModel.getOpenTime())));
        // 成交时间
        setTextData(this.closeTimeText, CommonUtils.formatDateTime(TimeConverter.toLocalTime(this.transitionModel.getTradeTime())));
    }

    @Override
    public String getPageName() {
        return "外汇交易历史";
    }
}
