/*
 * Shows one pending order's details: take-profit and stop-loss prices, order number, placement
 * time and expiry. newInstance stores the order as a parcelable argument, and initData reads it
 * back and looks up the matching product in the product cache. setupView then formats the fields
 * using that product's decimal digits.
 */
package com.zlw.superbroker.fe.view.trade.view.pending;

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
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;

public class PendingForeignDetailFragment extends BaseFragment {
    @Bind(R.id.stop_profit_price_text)
    TextView stopProfitPriceText;
    @Bind(R.id.stop_loss_price_text)
    TextView stopLossPriceText;
    @Bind(R.id.order_no_text)
    TextView orderNoText;
    @Bind(R.id.order_form_time_text)
    TextView orderFormTimeText;
    @Bind(R.id.dead_line_time_text)
    TextView deadLineTimeText;
    
    private FEProductModel product;
    ForeignPendingModel pendingModel;
    
    /**
     * The order travels under the "data" key, which initData reads back.
     */
    public static PendingForeignDetailFragment newInstance(ForeignPendingModel model) {
        PendingForeignDetailFragment fragment = new PendingForeignDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", model);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_foreign_pending_detail;
    }
    
    @Override
    public void initViews() {
    
    }
    
    @Override
    public void initData() {
        pendingModel = getArguments().getParcelable("data");
        // With no order, product stays null and the digit count falls back to the default.
        if (pendingModel != null)
            product = CommCache.ProductCache.getProduct(pendingModel.getInstrumentId());
    }
    
    
    @Override
    public void setupView() {
        // Five decimal places are used when the instrument is not in the product cache.
        int digit = 5;
        if (product != null)
            digit = product.getDigits();
        // pendingModel is read without a null check, so the fragment must be created with a
        // non-null order through newInstance.
        setTextData(stopProfitPriceText, NumberFormatUtils.formatDouble(pendingModel.getProv(), digit));
        setTextData(stopLossPriceText, NumberFormatUtils.formatDouble(pendingModel.getStopv(), digit));
        setTextData(orderNoText, pendingModel.getOrderId());
        // The placement time is converted to local time before it is formatted.
        setTextData(orderFormTimeText, CommonUtils.formatDateTime(TimeConverter.toLocalTime(pendingModel
                .getDeputeTime())));
        // An expiry of zero shows the default_price string instead of a formatted date.
        if (pendingModel.getExp() == 0) {
            setTextData(deadLineTimeText, getString(R.string.default_price));
        } else
            setTextData(deadLineTimeText, CommonUtils.formatDateTime(TimeConverter.toLocalTime(pendingModel.getExp())));
    }
    
    @Override
    public String getPageName() {
        return "外汇挂单";
    }
}
