/*
 * Shows a portrait screen of K-line chart pages for one instrument, one page per period, with buy
 * and sell actions that place orders. Extras read in onCreate fix the instrument, market type and
 * starting period. A shared event bus drives page stepping, the order panel, messages and
 * latest-price updates, while setForeignTick keeps the buy and sell prices that placeOrder uses.
 * An orientation listener, active only between onResume and onPause, swaps to the landscape chart
 * when the device is turned sideways, carrying the current period.
 */
package com.zlw.superbroker.fe.view.comm.activity.vertical;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.android.schedulers.AndroidSchedulers;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.comm.ForeignPointUtils;
import com.zlw.superbroker.fe.base.event.ClearOrderLine;
import com.zlw.superbroker.fe.base.event.DownUpEvent;
import com.zlw.superbroker.fe.base.event.DrawLine;
import com.zlw.superbroker.fe.base.event.MessageEvent;
import com.zlw.superbroker.fe.base.event.OrderVolume;
import com.zlw.superbroker.fe.base.event.ShowMessage;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.IdleTimer;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.FeFTResult;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceListModel;
import com.zlw.superbroker.fe.data.price.model.MqPriceModel;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputTradePwdDialogFragment;
import com.zlw.superbroker.fe.view.comm.activity.vertical.adapter.VerticalViewpagerAdapter;
import com.zlw.superbroker.fe.view.comm.component.CommViewComponent;
import com.zlw.superbroker.fe.view.comm.component.DaggerCommViewComponent;
import com.zlw.superbroker.fe.view.me.view.setting.KLineSettingActivity;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;
import com.zlw.superbroker.fe.view.widget.NoScrollVerticalViewPager;

public class VerticalLineActivity extends LoadDataMvpActivity<VerticalLinePresenter, CommViewComponent> implements ForeignTickView {
    VerticalViewpagerAdapter viewpagerAdapter;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.vertical_viewpager)
    NoScrollVerticalViewPager verticalViewpager;
    @Bind(R.id.buy_layout)
    RelativeLayout buyLayout;
    @Bind(R.id.layout_order)
    LinearLayout layoutOrder;
    @Bind(R.id.btn_order_buy)
    Button btnOrderBuy;
    @Bind(R.id.btn_order_sell)
    Button btnOrderSell;
    @Bind(R.id.et_volume)
    EditText etVolume;
    @Bind(R.id.btn_order_cancel)
    Button btnOrderCancel;
    @Bind(R.id.btn_order_affirm)
    Button btnOrderAffirm;
    @Bind(R.id.buy_text)
    TextView buyText;
    @Bind(R.id.sell_text)
    TextView sellText;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.imb_order)
    ImageButton imbOrder;
    @Bind(R.id.imb_title_right)
    ImageButton imbSet;

    private String pid;
    private String code;
    private String title;
    private boolean orderShown;
    /**
     * Loaded from the stored show_guide flag; true means the guide has not been shown yet.
     */
    private boolean guideShown;
    private String marketType;
    private long interval;
    /**
     * Upper bound for stepping pages on DownUpEvent. It is set only from the title array in
     * setupView and otherwise stays 0.
     */
    private int pageCount;
    /**
     * Index of the shown page. When leaving this screen it is mapped back to a period, so it must
     * stay in step with the pager.
     */
    private volatile int currentPosition;
    /**
     * 当前价格数据
     */
    private double sellPrice;//卖价
    private double buyPrice;//买价
    private double latestPrice;//最新价格
    private int klineType = 0;
    private OrientationEventListener orientationListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vertical_line;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so they are already set when that call runs.
        // interval defaults to one minute, in seconds, when the extra is absent.
        Intent intent = getIntent();
        if (intent != null) {
            code = intent.getStringExtra("code");
            pid = intent.getStringExtra("pid");
            title = intent.getStringExtra("title");
            klineType = intent.getIntExtra("type", 0);
            marketType = intent.getStringExtra("bc");
            interval = intent.getLongExtra("interval", KlinePeriod.toSeconds(KlinePeriod.One_Min));
        }
        // The listener is created here but only turned on in onResume.
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Orientation is in degrees. Readings strictly between 80 and 100, or between 260
                // and 280, count as sideways: 90 switches, but 80 or 100 do not. The listener is
                // disabled first, so later readings can't start the landscape screen again before
                // finish takes effect.
                if ((orientation > 80 && orientation < 100) || (orientation > 260 && orientation < 280)) {
                    orientationListener.disable();
                    switchToLandscape();
                }
            }
        };
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // Builds the dependency component from the app and activity components, then injects this
        // activity.
        component = DaggerCommViewComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.injectVerticalLineActivity(this);
    }

    @Override
    public void initListeners() {
        // The guide opens only when the stored flag is true and the market type is ff. The flag is
        // then saved as false, so the guide shows once.
        loadGuideFlag();
        if (guideShown && "ff".equals(marketType)) {
            startActivity(new Intent(this, DrawOrderLineGuideActivity.class));
            saveGuideFlag(false);
        }
        presenter.showSuccessText(code);
        // Bus events are observed on the main thread, so the handlers below can touch views
        // directly.
        addSubscription(
                rxBus.toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoadDataSubscriber<Object>() {
                            @Override
                            public void onNext(Object o) {
                                if (o instanceof DownUpEvent) {
                                    // Type 1 steps to the next page and any other type to the
                                    // previous one, clamped to 0..pageCount-1. For example, with 3
                                    // pages at position 2, a type-1 event does nothing.
                                    if (((DownUpEvent) o).getType() == 1) {
                                        if (currentPosition + 1 < pageCount) {
                                            currentPosition = currentPosition + 1;
                                            verticalViewpager.setCurrentItem(currentPosition);
                                        }
                                    } else {
                                        if (currentPosition - 1 > -1) {
                                            currentPosition = currentPosition - 1;
                                            verticalViewpager.setCurrentItem(currentPosition);
                                        }
                                    }
                                } else if (o instanceof DrawLine) {
                                    // The current volume text is posted before the order panel is
                                    // shown or hidden, so the receivers get the volume along with
                                    // the panel change.
                                    if (layoutOrder != null) {
                                        OrderVolume orderVolume = new OrderVolume();
                                        orderVolume.setVolume(etVolume.getText().toString().trim());
                                        rxBus.post(orderVolume);
                                        if (((DrawLine) o).isDraw()) {
                                            layoutOrder.setVisibility(View.VISIBLE);
                                        } else {
                                            layoutOrder.setVisibility(View.GONE);
                                        }
                                    }
                                } else if (o instanceof ClearOrderLine) {
                                    resetOrderLayout();
                                } else if (o instanceof ShowMessage) {
                                    ShowMessage message = (ShowMessage) o;
                                    showFailText(message.getMsg());
                                } else if (o instanceof MqPriceModel) {
                                    MqPriceModel model = (MqPriceModel) o;
                                    // Only an ff price push for this same code with a positive
                                    // price updates latestPrice; zero or negative prices are
                                    // ignored.
                                    if (TextUtils.equals(marketType, "ff") &&
                                            TextUtils.equals(code, model.getCode()) && model.getNew() > 0) {
                                        latestPrice = model.getNew();
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    public void setupView() {
        // Maps the incoming period to its page index, so the pager opens on the period the caller
        // asked for.
        currentPosition = KlinePeriod.toIndex(marketType, interval);
        toolbarTitle.setText(title);
        imbSet.setVisibility(View.VISIBLE);
        viewpagerAdapter = new VerticalViewpagerAdapter(getSupportFragmentManager(), marketType, pid, code);
        // Only the fe branch fills the adapter titles and pageCount, and it also hides the order
        // button.
        if ("fe".equals(marketType)) {
            imbOrder.setVisibility(View.GONE);
            String[] titles = getResources().getStringArray(R.array.market_fe_horizontal_array);
            pageCount = titles.length;
            viewpagerAdapter.setTitles(titles);
        }
        verticalViewpager.setAdapter(viewpagerAdapter);
        // The start page is applied after the adapter is set and before the listener below is
        // added; currentPosition already holds this index.
        verticalViewpager.setCurrentItem(currentPosition);
        tabLayout.setupWithViewPager(verticalViewpager);
        verticalViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition in step with swipes and tab taps, so bus stepping and
                // period lookups start from the page actually shown.
                if (currentPosition != position) {
                    currentPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // For ff the volume field accepts digits only and starts at 1. This runs before the
        // watcher is attached, so setting 1 posts no OrderVolume.
        if ("ff".equals(marketType)) {
            etVolume.setInputType(InputType.TYPE_CLASS_NUMBER);
            etVolume.setText("1");
        }
        etVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Every edit posts the new volume text on the bus, trimmed but otherwise
                // unchecked.
                OrderVolume orderVolume = new OrderVolume();
                orderVolume.setVolume(text.toString().trim());
                rxBus.post(orderVolume);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("ff".equals(marketType)) {
                    String volume = s.toString().trim();
                    // For an ff volume longer than one character that starts with 0, the character
                    // at index 1 is deleted: typing 5 after 0 turns "05" back into "0". That
                    // deletion triggers this watcher again.
                    if (volume.length() > 1 && volume.startsWith("0")) {
                        s.delete(1, 2);
                    }
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        exitToMarket();
    }

    /**
     * Maps the shown page back to a period in seconds, opens the main screen with it, then
     * finishes this screen.
     */
    private void exitToMarket() {
        long period = KlinePeriod.toSeconds(KlinePeriod.fromIndex(marketType, currentPosition));
        startActivity(IntentFactory.createMainIntent(VerticalLineActivity.this, marketType, period));
        finish();
    }

    /**
     * @param marketType 市场类型
     * @param isByOrSell true 买入 false 卖出
     */
    private void placeOrder(String marketType, boolean isByOrSell) {
        String type;
        double sl;
        double tp;
        // Checks run in order: logged in, variety tradable, then quick-order mode. Failing them
        // leads, in turn, to the login screen, a bus message, or the full order screen.
        if (AuthManager.isLoggedIn(this)) {
            if (TradeCaches.isVarietyEnabled(code)) {
                if (TradeCaches.FeLightCache.isFeOpen()) {
                    int digitCount = ForeignPointUtils.getFeDigits(code);
                    FeFTResult ftResult = TradeCaches.FeLightCache.getFtResult();
                    if (isByOrSell) {
                        type = "B";
                    } else {
                        type = "S";
                    }
                    // Buy orders use the adjusted buy price and sell orders the raw sell price.
                    // Both come from the last tick seen by setForeignTick, so they are 0 until a
                    // tick arrives.
                    double buyActualPrice = ForeignPointUtils.getBuyPrice(code, sellPrice, buyPrice);
                    double placeOrderPrice = isByOrSell ? buyActualPrice : sellPrice;
                    // Take-profit and stop-loss are computed only when the stored settings flag
                    // equals 1; otherwise 0 is sent. For example, has_win 0 gives tp 0.
                    tp = ftResult.getHas_win() == 1 ? ForeignPointUtils.getStopWinPrice(sellPrice, buyActualPrice, ftResult.getStop_win(), digitCount, isByOrSell) : 0;
                    sl = ftResult.getHas_lose() == 1 ? ForeignPointUtils.getStopLossPrice(sellPrice, buyActualPrice, ftResult.getStop_lose(), digitCount, isByOrSell) : 0;
                    // When IdleTimer says a refresh is due, the order waits for the trade
                    // password, and TradeConfirmListener sends the values computed here on
                    // confirm. Otherwise the order goes straight to the presenter.
                    if (IdleTimer.isRefreshDue()) {
                        InputTradePwdDialogFragment feTradeDialog = DialogFactory.newTradePwdDialogWithListener(
                                new InputTradePwdDialogFragment.DialogDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                    }
                                });
                        feTradeDialog.setDialogConfirmListener(
                                new VerticalLineActivity.TradeConfirmListener(code,
                                        type, ftResult.getHand(), placeOrderPrice, tp, sl, digitCount));
                        showDialogFragment(feTradeDialog);
                    } else {
                        presenter.placeOrder(code, type, ftResult.getHand(), placeOrderPrice, tp, sl, digitCount);
                    }
                } else {
                    startActivity(FeOrderActivity.buildBuyIntent(VerticalLineActivity.this, code, isByOrSell));
                }
            } else {
                rxBus.post(new MessageEvent(false, getString(R.string.is_trade)));
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void setForeignTick(ForeignTickPriceListModel model) {
        // Only the first entry is used; null or empty data leaves the previous prices unchanged.
        if (model != null && model.getData() != null && model.getData().size() > 0) {
            buyPrice = model.getData().get(0).getBuyPrice();
            sellPrice = model.getData().get(0).getSellPrice();
        }
    }

    @OnClick({R.id.buy_layout, R.id.imb_order, R.id.sell_layout, R.id.imb_title_right,
            R.id.close_layout, R.id.toolbar_back, R.id.btn_order_buy, R.id.btn_order_sell, R.id.btn_order_cancel,
            R.id.btn_order_affirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.buy_layout:
                // Buy taps are refused with a message while AppConfig.autoRefresh is false;
                // resetOrderLayout sets it back to true.
                if (!AppConfig.autoRefresh) {
                    showFailText(getString(R.string.close_paint_line));
                } else {
                    placeOrder(marketType, true);
                }
                break;
            case R.id.imb_title_right:
                startActivity(KLineSettingActivity.newIntent(this, marketType));
                break;
            case R.id.sell_layout:
                // Sell taps follow the same autoRefresh gate as buy taps, placing a sell order
                // when it passes.
                if (!AppConfig.autoRefresh) {
                    showFailText(getString(R.string.close_paint_line));
                } else {
                    placeOrder(marketType, false);
                }
                break;
            // The order button and the order-panel buttons are bound to this method but take no
            // action here.
            default:
                break;
        }
    }

    private void loadGuideFlag() {
        guideShown = PreferenceUtils.getBoolean(VerticalLineActivity.this, "show_guide");
    }

    private void saveGuideFlag(boolean guideShown) {
        PreferenceUtils.putBoolean(VerticalLineActivity.this, "show_guide", guideShown);
    }

    /**
     * Runs on ClearOrderLine. It restores the edit icon, re-enables swiping and the panel buttons,
     * resets the shared AppConfig flags and hides the panel. It is skipped when layoutOrder is
     * null. A missing drawable is only logged, and in that case the later resets in this block do
     * not run.
     */
    private void resetOrderLayout() {
        try {
            if (layoutOrder != null) {
                //When line drawing is finished, we should reset default value
                imbOrder.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.imb_edit_normal));
                orderShown = false;
                AppConfig.loginRequired = false;
                AppConfig.autoRefresh = true;
                verticalViewpager.setNoScroll(false);
                btnOrderCancel.setClickable(true);
                btnOrderAffirm.setClickable(true);
                AppConfig.tradeEnabled = false;
                layoutOrder.setVisibility(View.GONE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener runs only while the screen is in the foreground, so a rotation while paused
        // does not start the landscape screen.
        orientationListener.enable();
    }

    @Override
    public void onPause() {
        super.onPause();
        orientationListener.disable();
    }

    /**
     * Passes the title, market type, code, pid, current period in seconds and kline type to the
     * landscape chart, then finishes this screen.
     */
    private void switchToLandscape() {
        Log.d(className, "processOrientationChanged: invoked");
        long period = KlinePeriod.toSeconds(KlinePeriod.fromIndex(marketType, currentPosition));
        startActivity(IntentFactory.createHorizontalLineIntent(
                VerticalLineActivity.this, title, marketType, code, pid, period, klineType, true));
        finish();
    }

    /**
     * Holds the order values from the moment the password dialog was built, so a later tick does
     * not change what is sent on confirm.
     */
    private class TradeConfirmListener implements InputTradePwdDialogFragment.DialogConfirmListener {

        String code;
        String side;
        double hand;
        double price;
        double stopWinPrice;
        double stopLossPrice;
        int digits;

        TradeConfirmListener(String code, String side, double hand, double price,
                             double stopWinPrice, double stopLossPrice, int digits) {
            this.code = code;
            this.side = side;
            this.hand = hand;
            this.price = price;
            this.stopWinPrice = stopWinPrice;
            this.stopLossPrice = stopLossPrice;
            this.digits = digits;
        }

        @Override
        public void onConfirm() {
            presenter.placeOrder(code, side, hand, price, stopWinPrice, stopLossPrice, digits);
        }
    }
}
