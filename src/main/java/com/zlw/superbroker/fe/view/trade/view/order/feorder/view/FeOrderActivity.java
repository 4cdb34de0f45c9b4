/*
 * Drives a forex order screen whose layout and child fragment depend on an order type from 1 to 5,
 * read from the launching intent. initListeners runs readIntent, loadAccountInfo, setViewsForMode,
 * loadVariety and subscribeEvents in that order, since each step uses fields set by an earlier
 * one, such as instrumentId, accountId, orderType and variety. The presenter answers through the
 * FeOrderView callbacks, which write quotes, balance and volume limits into the static
 * TradingState and refresh the price labels. Button taps are throttled, checked against the
 * account's trade status and turned into an OrderSlot posted on rxBus. OrderIndex and price
 * messages arriving on the same bus switch the mode or refresh the prices.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.comm.ForeignPointUtils;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.comm.util.IdleTimer;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.VarietyBeanModel;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.price.model.ForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceModel;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager.VoiceShakeSettings;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.GetPointValResultModel;
import com.zlw.superbroker.fe.data.trade.model.message.CommMessageModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPositionModel;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.DummyAccountlFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SettingTradePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputTradePwdDialogFragment;
import com.zlw.superbroker.fe.view.market.search.SearchActivity;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.component.FeOrderComponent;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.component.FeOrderInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.model.OrderIndex;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.model.OrderSlot;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.ForeignPendingState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.ForeignPositionState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.TradingState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.light.FeOrderView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 外汇下单
 */
public class FeOrderActivity extends LoadDataMvpActivity<FeOrderPresenter, FeOrderInjector> implements FeOrderView {

    /* Const values*/
    private final int modeBuy = 1;
    /**
     * These action codes are stored in selectedAction and matched in dispatchAction. They are a
     * separate numbering from orderType, even though both use small integers.
     */
    private final int modeSell = 2;
    private final int modePending = 3;
    private final int modeStopLoss = 4;
    /**
     * Stays -1 until the first throttled tap stores one of the action codes above.
     */
    private int selectedAction = -1;

    @Bind(R.id.toolbar_back)
    ImageButton toolbarBack;
    @Bind(R.id.toolbar_title)
    TextView titleTextView;
    @Bind(R.id.iv_acc_icon)
    ImageView ivAccIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_balance_title)
    TextView tvBalanceTitle;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_margin_title)
    TextView tvMarginTitle;
    @Bind(R.id.tv_margin)
    TextView tvMargin;
    @Bind(R.id.rl_fe_acc_content)
    RelativeLayout rlFeAccContent;
    @Bind(R.id.v_line_top)
    View vLineTop;
    @Bind(R.id.tv_sym_title)
    TextView tvSymTitle;
    @Bind(R.id.tv_cn_title)
    TextView tvCnTitle;
    @Bind(R.id.iv_search_fe)
    ImageView ivSearchFe;
    @Bind(R.id.tv_buy_title)
    TextView tvBuyTitle;
    @Bind(R.id.tv_buy)
    TextView tvBuy;
    @Bind(R.id.ll_buy)
    LinearLayout llBuy;
    @Bind(R.id.tv_sell_title)
    TextView tvSellTitle;
    @Bind(R.id.tv_sell)
    TextView tvSell;
    @Bind(R.id.ll_sell)
    LinearLayout llSell;
    @Bind(R.id.tv_diff_title)
    TextView tvDiffTitle;
    @Bind(R.id.tv_diff)
    TextView tvDiff;
    @Bind(R.id.ll_diff)
    LinearLayout llDiff;
    @Bind(R.id.rl_buy_sell_spr)
    LinearLayout rlBuySellSpr;
    @Bind(R.id.tv_order_mess_type)
    TextView tvOrderMessType;
    @Bind(R.id.tv_volume_title)
    TextView tvVolumeTitle;
    @Bind(R.id.tv_volume)
    TextView tvVolume;
    @Bind(R.id.ll_volume)
    LinearLayout llVolume;
    @Bind(R.id.tv_direction_title)
    TextView tvDirectionTitle;
    @Bind(R.id.tv_direction)
    TextView tvDirection;
    @Bind(R.id.ll_direction)
    LinearLayout llDirection;
    @Bind(R.id.ll_order_mess)
    LinearLayout llOrderMess;
    @Bind(R.id.activity_fe_order)
    RelativeLayout activityFeOrder;
    @Bind(R.id.buy_layout)
    RelativeLayout buyLayout;
    @Bind(R.id.sell_layout)
    RelativeLayout sellLayout;
    @Bind(R.id.ll_buy_sell_pend)
    LinearLayout llBuySellPend;
    @Bind(R.id.ll_buy_sell_market_price)
    LinearLayout llBuySellMarketPrice;
    @Bind(R.id.ll_close_position)
    RelativeLayout llClosePosition;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.tv_buy_value)
    TextView tvBuyValue;
    @Bind(R.id.tv_sell_value)
    TextView tvSellValue;
    @Bind(R.id.tv_close_position_market_price)
    TextView tvClosePositionPrice;
    @Bind(R.id.rl_empty_view)
    RelativeLayout emptyView;

    /**
     * Set by loadAccountInfo. A value of 0 means no account is selected; varieties are then not
     * requested and point value replies are matched against 0.
     */
    public int accountId;
    public String instrumentId;
    /**
     * extraText is only filled in mode 5, from the ordKey extra. orderMessTypeText is only set in
     * modes 3 and 4 by setViewsForMode.
     */
    public String cnName, extraText, orderMessTypeText;
    public VarietyBeanModel variety;//所在的产品类
    /**
     * The 1 to 5 mode read from the intent (default 1). It is replaced when an OrderIndex arrives
     * on rxBus.
     */
    public int orderType;//下单类型
    public ForeignTickPriceModel tickPrice;
    public List<ForeignPriceModel> priceList;
    /**
     * Both values are set in setFePrice: buyValue is the tick-adjusted buy price and sellValue is
     * the raw sell price.
     */
    public double buyValue, sellValue;
    /**
     * Created on the first postAction and reused afterwards; only its position changes between
     * posts.
     */
    private OrderSlot actionEvent;
    /**
     * Only filled in mode 5, from the position cache for the current instrument.
     */
    public List<ForeignPositionModel> positionList;

    /**
     * Mode 1 launch with the symbol and side. readIntent stores side in TradingState.setEnabled,
     * where true is displayed as buy. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static Intent buildBuyIntent(Context context, String symKey, boolean side) {
        Intent intent = new Intent(context, FeOrderActivity.class);
        intent.putExtra(AppConfig.TypeKeys.feOrderTypeKey, 1);
        intent.putExtra(AppConfig.OrderKeys.symKey, symKey);
        intent.putExtra(AppConfig.OrderKeys.directionKey, side);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Mode 3 launch. The pending model travels as a parcelable, and readIntent takes the
     * instrument and direction from it.
     */
    public static Intent buildPendingIntent(Context context, ForeignPendingModel foreignPendingModel) {
        Intent intent = new Intent(context, FeOrderActivity.class);
        intent.putExtra(AppConfig.TypeKeys.feOrderTypeKey, 3);
        intent.putExtra(AppConfig.OrderKeys.updatePendKey, foreignPendingModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Mode 5 launch. extraKey is stored under ordKey and ends up in extraText.
     */
    public static Intent buildClosePositionIntent(Context context, String symKey, String extraKey) {
        Intent intent = new Intent(context, FeOrderActivity.class);
        intent.putExtra(AppConfig.TypeKeys.feOrderTypeKey, 5);
        intent.putExtra(AppConfig.OrderKeys.symKey, symKey);
        intent.putExtra(AppConfig.OrderKeys.ordKey, extraKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;

    }

    /**
     * Mode 4 launch. The position travels under updateStopPriceKey and is loaded into
     * ForeignPositionState.
     */
    public static Intent buildPositionIntent(Context context, ForeignPositionModel foreignPositionModel) {
        Intent intent = new Intent(context, FeOrderActivity.class);
        intent.putExtra(AppConfig.TypeKeys.feOrderTypeKey, 4);
        intent.putExtra(AppConfig.OrderKeys.updateStopPriceKey, foreignPositionModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_fe_order;
    }

    @Override
    public void initListeners() {

        //读取intent数据
        readIntent();
        //获取登录信息
        loadAccountInfo();
        //根据业务类型设置view显示
        setViewsForMode(orderType);

        // Runs here unconditionally and again from onVarietiesLoaded, so the quote, balance and
        // market requests can be issued twice.
        loadVariety();

        //订阅监听
        subscribeEvents();
    }

    /**
     * 加载品种信息
     */
    private void loadVariety() {
        //生成品种信息
        variety = TradeCaches.VarietyCache.findVariety(instrumentId);
        // When the instrument is not in the cache, the empty view is shown and none of the quote,
        // balance or market requests are made.
        if (variety == null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        //这里的部分数据放到trading state里
        TradingState.applyVariety(variety);

        // TradingState.digits is filled by applyVariety, so applyVariety must come first.
        presenter.setDecimalPlaces(TradingState.digits);
        // Each presenter request below answers through a callback: the tick price in setFePrice,
        // the balance in setBalance (which then requests the point value) and the market list in
        // setForeignMarket.
        cnName = variety.getCn();
        //设置品种中文名称
        showSymbolTitle();
        //加载品种实时报价
        presenter.loadLastTickPrice(TradingState.getCurrencyPair());
        //加载本品种的保证金余额信息
        presenter.loadBalance(accountId);
        //加载外汇行情
        presenter.loadForeignMarket();
    }

    /**
     * 显示品种信息
     */
    private void showSymbolTitle() {
        // A null cnName leaves the title unchanged. The symbol line below still reads variety,
        // which is only safe because this runs after loadVariety's null check.
        if (cnName != null) {
            // Names joined by 兑 are shown with a slash instead, so "X兑Y" becomes "X/Y". Other
            // names are shown as they are.
            if (cnName.contains("兑")) {
                cnName = cnName.replace("兑", "/");
                tvSymTitle.setText(cnName);
            } else {
                tvSymTitle.setText(cnName);
            }
        }
        if (variety.getSym() != null) {
            // The symbol is shown in parentheses after the name, for example "(ABC)".
            tvCnTitle.setText("(" + variety.getSym() + ")");
        }
    }

    /**
     * 注册bus事件监听
     */
    private void subscribeEvents() {
        //事件监听
        addSubscription(rxBus.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadDataSubscriber<Object>() {
            @Override
            public void onNext(Object data) {
                // Messages are observed on the main thread, so these handlers can touch views
                // directly. An OrderIndex changes orderType and the visible rows but does not swap
                // the fragment.
                if (data instanceof OrderIndex) {
                    OrderIndex index = (OrderIndex) data;
                    orderType = index.index;
                    setViewsForMode(index.index);
                } else if (data instanceof MqForeignPriceModel) {
                    MqForeignPriceModel priceModel = (MqForeignPriceModel) data;
                    // Price pushes for other instruments are ignored. instrumentId must already be
                    // set, which readIntent does before subscribeEvents runs.
                    if (priceModel != null && instrumentId.equals(priceModel.getCode())) {
                        updatePrices(priceModel.getBuyPrice(), priceModel.getSellPrice(), priceModel.getCode());
                    }
                } else if (data instanceof ForeignUpdPositionModel) {
                    ForeignUpdPositionModel updPositionModel = (ForeignUpdPositionModel) data;
                    if (updPositionModel == null) {
                        return;
                    }
                    if (orderType == 5) {
                    }

                }


            }
        }));
    }

    /**
     * 读取intent数据
     */
    private void readIntent() {
        // dir starts as true. Mode 5, and modes 3 and 4 when their model has no direction,
        // therefore end with TradingState enabled set to true, which is shown as buy.
        boolean dir = true;
        // A missing extra falls back to mode 1. A value outside 1 to 5 skips the switch and leaves
        // instrumentId null.
        orderType = getIntent().getIntExtra(AppConfig.TypeKeys.feOrderTypeKey, 1);
        switch (orderType) {
            case 1:
            // Modes 1 and 2 read the same symbol and direction extras.
            case 2:
                instrumentId = getIntent().getStringExtra(AppConfig.OrderKeys.symKey);
                dir = getIntent().getBooleanExtra(AppConfig.OrderKeys.directionKey, true);
                break;
            case 3:
                // The pending model must be present for mode 3. Its direction is compared with
                // buySide, so any other value means sell.
                ForeignPendingModel pendingModel = getIntent().getParcelableExtra(AppConfig.OrderKeys.updatePendKey);
                instrumentId = pendingModel.getInstrumentId();
                if (pendingModel.getDirect() != null) {
                    dir = pendingModel.getDirect().equals(AppConfig.OrderKeys.buySide);
                }
                // This fills ForeignPendingState, whose volume setViewsForMode shows in mode 3.
                ForeignPendingState.loadPending(pendingModel);
                break;
            case 4:
                // Same pattern for mode 4, using the position's side and loading
                // ForeignPositionState.
                ForeignPositionModel positionModel = getIntent().getParcelableExtra(AppConfig.OrderKeys.updateStopPriceKey);
                instrumentId = positionModel.getIid();
                if (positionModel.getSide() != null) {
                    dir = positionModel.getSide().equals(AppConfig.OrderKeys.buySide);
                }
                ForeignPositionState.loadPosition(positionModel);
                break;
            case 5:
                instrumentId = getIntent().getStringExtra(AppConfig.OrderKeys.symKey);
                // Mode 5 keeps the open positions of this instrument taken from the cache.
                positionList = TradeCaches.PositionCache.findPositionsByIid(instrumentId);
                extraText = getIntent().getStringExtra(AppConfig.OrderKeys.ordKey);
                break;
        }
        // Symbol and direction go into TradingState for every mode, after the switch.
        TradingState.setSymbol(instrumentId);
        TradingState.setEnabled(dir);
    }


    @Override
    public void setupView() {
        // The real name is preferred and the nickname is used when the real name is empty.
        // getRealName must not return null here, because equals is called on it.
        String name = AuthManager.getRealName().equals("") ? AuthManager.getNickName() : AuthManager.getRealName();
        tvName.setText(name);
        titleTextView.setText(AuthManager.getAccountTypeName());

        // Each of the four action views emits at most one click per second through throttleFirst,
        // and later taps in that second are dropped. Each one records its action code and then
        // goes through the account check.
        RxView.clicks(buyLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new LoadDataSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        selectedAction = modeBuy;
                        Log.d(className, "buyLayout onNext: ");
                        checkAccountAndProceed(selectedAction);
                    }
                });

        RxView.clicks(sellLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new LoadDataSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        selectedAction = modeSell;
                        Log.d(className, "sellLayout onNext: ");
                        checkAccountAndProceed(selectedAction);
                    }
                });

        RxView.clicks(tvConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new LoadDataSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        selectedAction = modePending;
                        Log.d(className, "tvConfirm onNext: ");
                        checkAccountAndProceed(selectedAction);
                    }
                });

        RxView.clicks(llClosePosition)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new LoadDataSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        selectedAction = modeStopLoss;
                        Log.d(className, "llClosePosition onNext: ");
                        checkAccountAndProceed(selectedAction);
                    }
                });
    }

    /**
     * Disables all four action views so that no order action can be started while loading.
     */
    public void showLoading() {
        buyLayout.setEnabled(false);
        sellLayout.setEnabled(false);
        tvConfirm.setEnabled(false);
        llClosePosition.setEnabled(false);
    }

    @Override
    public void setFePrice(ForeignTickPriceModel bean) {
        tickPrice = bean;
        // calculateTradeValue gets the buy price as both bid and ask, so buyValue is the buy price
        // moved by getPoint(code, buy, buy) ticks.
        buyValue = calculateTradeValue(bean.getBuyPrice(), bean.getBuyPrice(), bean.getCode());
        sellValue = bean.getSellPrice();
        // TradingState receives the adjusted buy value as its sell price and the raw sell price as
        // its buy price.
        TradingState.setSellPrice(calculateTradeValue(bean.getBuyPrice(), bean.getBuyPrice(), bean.getCode()));
        TradingState.setBuyPrice(bean.getSellPrice());
        //显示下单fragment
        showActionFragment(orderType);

        updatePrices(bean.getBuyPrice(), bean.getSellPrice(), bean.getCode());
    }

    @Override
    public void setBalance(ForeignBalanceModel bean) {
        // The balance model's fields go into TradingState before the point value request, whose
        // reply arrives in setPointVal.
        TradingState.setMinVolume(bean.getBal());
        TradingState.setAccountType(bean.getLever());
        TradingState.setBalance(bean);
        //显示预付款与可用保证金
        showBalanceAndMargin(bean.getFbal(), bean.getRatio());
        //订阅品种最大持仓量
        presenter.loadPointValue(accountId, instrumentId);
    }

    private void showBalanceAndMargin(double balance, double margin) {
        tvBalance.setText(NumberFormatUtils.formatDouble(balance, 2));
        // margin is a ratio scaled to percent, so 0.256 is shown as "25.60%".
        tvMargin.setText(NumberFormatUtils.formatDouble(margin * 100, 2) + "%");
    }

    /**
     * Needs variety to be loaded, because calculateTradeValue and formatPrice read its digits.
     * This is also called for bus price pushes.
     */
    private void updatePrices(double Bid, double Offer, String Code) {
        String buy, sell;
        // The point count from ForeignPointUtils is shown in tvDiff and stored in TradingState.
        int quantityIndex = ForeignPointUtils.getPoint(Code, Offer, Bid);
        TradingState.setQuantityIndex(quantityIndex);
        // With bid=Bid and ask=Offer, this applies CommonUtils.addTick to Offer with the same
        // point count and the variety's digits. The result is the text shown as the buy price.
        double spreadDiff = calculateTradeValue(Bid, Offer, Code);
        setTextData(tvDiff, String.valueOf(quantityIndex));
        buy = formatPrice(spreadDiff);
        sell = formatPrice(Offer);

        setTextData(tvBuy, buy);
        setTextData(tvSell, sell);
        //显示下方的buy sell旁的价格
        setTextData(tvBuyValue, buy);
        // The lower buy and sell labels reuse the same formatted strings as the quote row.
        setTextData(tvSellValue, sell);
    }

    @Override
    public void setFeLastTickPriceForMaxToOrder(ForeignTickPriceModel tickPriceModel) {
        // Refreshes the quotes in TradingState and recomputes its active price; no view is touched
        // here.
        TradingState.setQuotes(tickPriceModel.getBuyPrice(), tickPriceModel.getSellPrice());
        TradingState.updateActivePrice();
    }

    @Override
    public void setForeignMarket(List<ForeignPriceModel> priceModels) {
        this.priceList = priceModels;
    }


    /**
     * Mode 1 shows only the market buy/sell row. Modes 2 to 5 show the quote row, with the spread
     * line controlled by isShowSpread. Modes 3 and 4 read volume from the pending or position
     * state that readIntent loaded, so that state must be loaded first. Unknown modes leave every
     * view as it was.
     */
    private void setViewsForMode(int orderType) {
        //设置不同类型下单下页面部分view的Visibility
        switch (orderType) {
            case 1:
                rlBuySellSpr.setVisibility(View.GONE);
                llOrderMess.setVisibility(View.GONE);
                llBuySellMarketPrice.setVisibility(View.VISIBLE);
                llBuySellPend.setVisibility(View.GONE);
                llClosePosition.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                break;
            case 2:
                rlBuySellSpr.setVisibility(View.VISIBLE);
                llDiff.setVisibility(VoiceShakeSettings.isShowSpread() ? View.VISIBLE : View.GONE);
                llOrderMess.setVisibility(View.GONE);
                llBuySellMarketPrice.setVisibility(View.GONE);
                llBuySellPend.setVisibility(View.GONE);
                llClosePosition.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.VISIBLE);
                break;
            case 3:
                orderMessTypeText = getString(R.string.update_pending);
                rlBuySellSpr.setVisibility(View.VISIBLE);
                llDiff.setVisibility(VoiceShakeSettings.isShowSpread() ? View.VISIBLE : View.GONE);
                llOrderMess.setVisibility(View.VISIBLE);
                llBuySellMarketPrice.setVisibility(View.GONE);
                llBuySellPend.setVisibility(View.GONE);
                llClosePosition.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.VISIBLE);
                tvOrderMessType.setText(orderMessTypeText);
                tvVolume.setText(String.valueOf(ForeignPendingState.volume));
                // The direction label comes from TradingState.enabled: true reads buy, false reads
                // sell.
                tvDirection.setText(TradingState.enabled ? getString(R.string.buy) : getString(R.string.sell));
                break;
            case 4:
                orderMessTypeText = getString(R.string.update_stop_loss_profit);
                rlBuySellSpr.setVisibility(View.VISIBLE);
                llDiff.setVisibility(VoiceShakeSettings.isShowSpread() ? View.VISIBLE : View.GONE);
                llOrderMess.setVisibility(View.VISIBLE);
                llBuySellMarketPrice.setVisibility(View.GONE);
                llBuySellPend.setVisibility(View.GONE);
                llClosePosition.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.VISIBLE);
                tvOrderMessType.setText(orderMessTypeText);
                tvVolume.setText(String.valueOf(ForeignPositionState.volume));
                tvDirection.setText(TradingState.enabled ? getString(R.string.buy) : getString(R.string.sell));
                break;
            case 5:
                rlBuySellSpr.setVisibility(View.VISIBLE);
                llOrderMess.setVisibility(View.GONE);
                llDiff.setVisibility(VoiceShakeSettings.isShowSpread() ? View.VISIBLE : View.GONE);
                tvOrderMessType.setText(getString(R.string.close_position));
                llBuySellMarketPrice.setVisibility(View.GONE);
                llBuySellPend.setVisibility(View.GONE);
                // Mode 5 shows the close-position button instead of tvConfirm. Modes 2 to 4
                // confirm through tvConfirm.
                llClosePosition.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.GONE);
                tvDirection.setText(TradingState.enabled ? getString(R.string.buy) : getString(R.string.sell));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.toolbar_back, R.id.iv_search_fe, R.id.tv_empty_link})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_search_fe:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_empty_link:
                startActivity(IntentFactory.createBrowserIntent(getContext(), getString(R.string.app_name), AppConfig.ServerHosts.siteUrl + "/"));
                break;
        }
    }

    /**
     * Trade status 3 opens account opening and status 4 opens trade password setup. Status 5
     * dispatches the action unless IdleTimer says a refresh is due. In that case a password dialog
     * is shown instead, and dismissing it finishes the activity without dispatching. Any other
     * status does nothing.
     */
    public void checkAccountAndProceed(int action) {
        switch (AuthManager.getTradeStatus()) {
            case 3:
                startActivity(new Intent(this, OpenAccountActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, SettingTradePwdActivity.class));
                break;
            case 5:
                if (IdleTimer.isRefreshDue()) {
                    showDialogFragment(DialogFactory.newTradePwdDialogWithListener(new InputTradePwdDialogFragment.DialogDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    }));
                } else {
                    dispatchAction(action);
                }
                break;
        }
    }

    /**
     * An action only fires when it matches the current mode. Buy and sell work only in mode 1,
     * confirm only in modes 2 to 4 (posting the mode number), and close only in mode 5. For
     * example, tapping sell in mode 1 sets enabled to false and posts position 1.
     */
    private void dispatchAction(int action) {
        switch (action) {
            case modeBuy:
                if (orderType == 1) {
                    TradingState.setEnabled(true);
                    postAction(modeBuy);
                }
                break;
            case modeSell:
                if (orderType == 1) {
                    TradingState.setEnabled(false);
                    // Sell posts the same position as buy; the side travels through
                    // TradingState.setEnabled(false) set just above.
                    postAction(modeBuy);
                }
                break;
            case modePending:
                switch (orderType) {
                    case 2:
                        postAction(2);
                        break;
                    case 3:
                        postAction(3);
                        break;
                    case 4:
                        postAction(4);
                        break;
                }
                break;
            case modeStopLoss:
                if (orderType == 5) {
                    postAction(5);
                }
                break;
        }
    }

    /**
     * Values outside 1 to 5 keep the DummyAccountlFragment created first. The result always
     * replaces whatever is in fl_fe_order_content.
     */
    private void showActionFragment(int checkedValue) {
        BaseFragment fragment = new DummyAccountlFragment();
        switch (checkedValue) {
            case 1:
                fragment = FeOrderActionFragment.newInstance();
                break;
            case 2:
                fragment = FeOrderActionFragment.newInstance();
                break;
            case 3:
                fragment = UpdateFePendingFragment.newInstance();
                break;
            case 4:
                fragment = UpdateStopLossProfitFragment.newInstance();
                break;
            case 5:
                fragment = FeClosePositionFragment.newInstance();
                break;
            default:
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fe_order_content, fragment).commit();
    }

    /**
     * 加载登录信息
     */
    private void loadAccountInfo() {
        // TradingState.setOrderType receives the account id.
        accountId = AuthManager.getSelectedAidId();
        TradingState.setOrderType(accountId);

        //验证品种库是否包含此品种
        boolean hasVariety = TradeCaches.VarietyCache.containsVariety(instrumentId);
        // Varieties are only requested, and the empty view only hidden, when an account is
        // selected and the instrument is cached. Otherwise the empty view keeps its current
        // visibility.
        if (accountId != 0 && hasVariety) {
            //验证可交易品种
            presenter.loadVarieties(accountId);
            //显示ui页面
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVarietiesLoaded() {
        // Re-runs loadVariety against the refreshed variety cache.
        loadVariety();
    }

    private void postAction(int position) {
        // Every post sends the same OrderSlot instance with only its position changed, so a
        // subscriber that keeps the object sees later changes.
        if (actionEvent == null) {
            actionEvent = new OrderSlot();
        }
        actionEvent.setPosition(position);
        rxBus.post(actionEvent);
    }

    public String formatPrice(double value) {
        // Reads variety's digits, so variety must be non-null.
        return NumberFormatUtils.formatDouble(value, variety.getDigits());
    }

    public String getDirectionText(String text) {
        // Any text other than buySide maps to sell. A null text throws, because equals is called
        // on it.
        if (text.equals(AppConfig.OrderKeys.buySide)) {
            return getString(R.string.buy);
        } else {
            return getString(R.string.sell);
        }
    }

    /**
     * Captures order parameters at construction and sends them to a presenter call chosen by mode
     * on click. Each constructor fills only some fields and leaves the rest at zero or null. Mode
     * 1 places an order with an amount and time 0, mode 2 with a stop price and time, mode 3
     * modifies an order, mode 4 modifies a pending order and mode 5 amends with price and volume.
     * Other modes do nothing.
     */
    public class OrderClickListener implements View.OnClickListener {
        int mode;
        int orderId;
        String code;
        double price;
        double volume;
        double stopPrice;
        double stopLoss;
        double takeProfit;
        long time;
        String name;
        String direction;
        String type;
        double amount;

        /**
         * Supplies code, price and volume, the fields mode 5 reads.
         */
        public OrderClickListener(int mode, int orderId, String code, double price, double volume) {
            this.mode = mode;
            this.orderId = orderId;
            this.code = code;
            this.price = price;
            this.volume = volume;
        }

        /**
         * Supplies the stop price, stop loss, take profit and time that mode 3 reads.
         */
        public OrderClickListener(int mode, int orderId, String code, double stopPrice, double stopLoss, double takeProfit, long stopTime) {
            this.mode = mode;
            this.orderId = orderId;
            this.code = code;
            this.stopPrice = stopPrice;
            this.stopLoss = stopLoss;
            this.takeProfit = takeProfit;
            this.time = stopTime;
        }

        /**
         * Supplies the fields mode 1 reads, including amount; time stays 0, matching the 0L passed
         * in onClick.
         */
        public OrderClickListener(int mode, int orderId, String name, String direction,
                                  String type, double volume, double amount, double stopLoss, double takeProfit) {
            this.mode = mode;
            this.orderId = orderId;
            this.name = name;
            this.direction = direction;
            this.type = type;
            this.volume = volume;
            this.amount = amount;
            this.stopLoss = stopLoss;
            this.takeProfit = takeProfit;
        }

        /**
         * Supplies the fields mode 2 reads, with stopPrice in place of amount.
         */
        public OrderClickListener(int mode, int orderId, String name, String direction,
                                  String type, double volume, double stopPrice, double stopLoss,
                                  double takeProfit, long time) {
            this.mode = mode;
            this.orderId = orderId;
            this.name = name;
            this.direction = direction;
            this.type = type;
            this.volume = volume;
            this.stopPrice = stopPrice;
            this.stopLoss = stopLoss;
            this.takeProfit = takeProfit;
            this.time = time;
        }

        /**
         * The only constructor that fixes the mode, always to 4.
         */
        public OrderClickListener(int orderId, String code, double stopLoss, double takeProfit) {
            this.mode = 4;
            this.orderId = orderId;
            this.code = code;
            this.stopLoss = stopLoss;
            this.takeProfit = takeProfit;
        }

        @Override
        public void onClick(View view) {
            switch (mode) {
                case 1:
                    presenter.placeOrder(orderId, name, direction, type, volume, amount, stopLoss, takeProfit, 0L);
                    break;
                case 2:
                    presenter.placeOrder(orderId, name, direction, type, volume, stopPrice, stopLoss, takeProfit, time);
                    break;
                case 3:
                    presenter.modifyOrder(orderId, code, stopPrice, stopLoss, takeProfit, time);
                    break;
                case 4:
                    presenter.modifyPendingOrder(orderId, code, stopLoss, takeProfit);
                    break;
                case 5:
                    presenter.amendOrder(orderId, code, price, volume);
            }
        }

    }

    @Override
    public void onOrderSuccess() {
        finish();
    }

    @Override
    public void onModifySuccess() {
        finish();
    }

    @Override
    public void setPointVal(GetPointValResultModel resultModel) {
        // Replies for any other account id are ignored, so only the current account's value
        // becomes TradingState's max volume.
        if (resultModel.getAid() == accountId) {
            TradingState.setMaxVolume(resultModel.getValue());
        }
    }


    public double calculateTradeValue(double bid, double ask, String code) {
        // The ask is passed to CommonUtils.addTick with getPoint(code, ask, bid) ticks and the
        // variety's digits. variety must be loaded first.
        return CommonUtils.addTick(ask, ForeignPointUtils.getPoint(code, ask, bid), variety.getDigits());
    }


    @Override
    public void setNoNetConnect() {
        Log.d("devlog", "setNoNetConnect: ");
        // The same no-connection string is used as both fields of the message posted on rxBus
        // before the screen closes.
        rxBus.post(new CommMessageModel(getString(R.string.no_connect), getString(R.string.no_connect)));
        finish();
    }

    @Override
    public void onRequestFailed() {
        // Any failed request closes the screen.
        finish();
    }

    @Override
    public void initViews() {
        // Builds the FeOrderComponent from the app and activity components and injects this
        // activity's fields.
        component = FeOrderComponent.newBuilder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build();
        component.inject(this);
    }
}
