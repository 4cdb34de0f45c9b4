/*
 * Shows a landscape quote screen for one product: a header of live prices above a tabbed pager of
 * chart periods. The intent supplies product code, id, title, market and starting period;
 * setupView turns these into the first tab, and tab changes are tracked in currentPage. The
 * presenter's last-tick load sets settlePrice, the reference for change and change rate, while an
 * RxBus subscription feeds domestic or foreign quotes for this product into the header on the main
 * thread. Tilting back toward portrait, pressing back or tapping close opens another screen with
 * the current tab's period, then finishes this one.
 */
package com.zlw.superbroker.fe.view.comm.activity.horizontal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.comm.ForeignPointUtils;
import com.zlw.superbroker.fe.base.event.SkipEvent;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.base.model2.RxBusSubscriber;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceListModel;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.MqPriceModel;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;
import com.zlw.superbroker.fe.view.comm.activity.horizontal.adapter.LandscapeMarketPagerAdapter;
import com.zlw.superbroker.fe.view.comm.component.CommViewComponent;
import com.zlw.superbroker.fe.view.comm.component.DaggerCommViewComponent;

import java.text.DecimalFormat;

/**
 * 横屏
 */
public class HorizontalLineActivity extends LoadDataMvpActivity<HorizontalLinePresenter, CommViewComponent> implements HorizontalLineView {

    /**
     * Created in setupView with market, product id and code; supplies the chart tabs.
     */
    private LandscapeMarketPagerAdapter pagerAdapter;

    /**
     * Read from the "type" extra, 0 when absent, and only passed on to the vertical screen.
     */
    private int type;

    /**
     * Market key from the "bc" extra; "ff" and "fe" choose the tab titles, and only "fe" changes
     * the header layout, digits and price pattern.
     */
    private String market;
    private String title;

    private String productCode;
    private String productId;

    /**
     * Chart period in seconds from the intent; defaults to one minute and only decides the first
     * tab.
     */
    private long interval;
    /**
     * Index of the selected chart tab; KlinePeriod.fromIndex turns it back into seconds when
     * leaving, so the next screen keeps the period.
     */
    private int currentPage;

    /**
     * Watches device tilt to return to portrait; enabled in onResume, disabled in onPause and as
     * soon as a portrait angle is seen.
     */
    private OrientationEventListener orientationListener;

    @Bind(R.id.layout_h_line)
    RelativeLayout layoutHLine;

    @Bind(R.id.tv_instrument_name)
    TextView tvName;

    @Bind(R.id.tv_trade_price)
    TextView tvTradePrice;

    @Bind(R.id.tv_range)
    TextView tvRange;

    @Bind(R.id.tv_range_rate)
    TextView tvRangeRate;

    @Bind(R.id.tv_trade_sell)
    TextView tvTradeSell;

    @Bind(R.id.tv_trade_sell_hand_now)
    TextView tvTradeSellHandNow;

    @Bind(R.id.tv_trade_buy)
    TextView tvTradeBuy;

    @Bind(R.id.text_hand_store)
    TextView textHandStore;

    @Bind(R.id.ll_spread)
    LinearLayout llSpread;

    @Bind(R.id.tv_trade_buy_hand_now)
    TextView tvTradeBuyHandNow;

    @Bind(R.id.tv_trade_position)
    TextView tvTradeVolume;

    @Bind(R.id.tv_trade_position_hand_now)
    TextView tvTradeVolumeHandNow;

    @Bind(R.id.tl_market_charts)
    TabLayout mMarketChartsTabLayout;

    @Bind(R.id.vp_market_charts)
    ViewPager mMarketChartsViewPager;

    /**
     * Colour components from resources; indexes 0 to 2 feed Color.rgb, so each array needs at
     * least three entries.
     */
    private int[] RED_COLORS;
    private int[] GREEN_COLORS;
    /**
     * DecimalFormat pattern for prices; "0" prints whole numbers until setDigits sets decimal
     * places for the fe market.
     */
    private String decimalPattern = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_horizontal_line;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // With no intent every field keeps its default; a missing "interval" extra falls back to
        // one minute in seconds.
        Intent intent = getIntent();
        if (intent != null) {
            productCode = intent.getStringExtra("code");
            productId = intent.getStringExtra("pid");
            title = intent.getStringExtra("title");
            type = intent.getIntExtra("type", 0);
            market = intent.getStringExtra("bc");
            interval = intent.getLongExtra("interval", KlinePeriod.toSeconds(KlinePeriod.One_Min));
        }

        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // ORIENTATION_UNKNOWN arrives when the device lies flat, so no decision is made
                // then.
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Angles within 10 degrees of 0 or 180 mean portrait: 355 or 175 switch, 90 or 270
                // do not, and exactly 350, 10, 170 or 190 do not. Disabling first stops later
                // readings from opening the vertical screen again before this one finishes.
                if (orientation > 350 || orientation < 10 ||
                        (orientation > 170 && orientation < 190)) {
                    orientationListener.disable();
                    switchOrientation();
                }
            }
        };

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // Builds the Dagger component from the app and activity components and injects this
        // activity; presenter, used in initListeners, depends on this injection.
        component = DaggerCommViewComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.injectHorizontalLineActivity(this);
    }

    @Override
    public void initListeners() {
        // setDigits runs before subscribePrices, so the first quote received is already formatted
        // with the product's decimal places.
        setDigits();
        presenter.loadLastTickPrice(productCode);
        subscribePrices();
    }

    @Override
    public void setFeLastTickPrice(ForeignTickPriceListModel tickPriceListModel) {
        // Only the first entry's yClose is used; an empty data list throws
        // IndexOutOfBoundsException. The value passes through a float cast before being stored.
        double yClose = tickPriceListModel.getData().get(0).getyClose();
        setYSettle((float) yClose);
    }

    @Override
    public void setupView() {
        // KlinePeriod.toIndex maps market and period seconds to a tab position, applied once the
        // adapter is set below.
        currentPage = KlinePeriod.toIndex(market, interval);

        tvName.setText(title != null ? title : "");

        RED_COLORS = getResources().getIntArray(R.array.red_color);
        GREEN_COLORS = getResources().getIntArray(R.array.green_color);

        // Buy text is drawn in the red resource colour and sell text in the green one.
        tvTradeBuy.setTextColor(Color.rgb(RED_COLORS[0], RED_COLORS[1], RED_COLORS[2]));
        tvTradeSell.setTextColor(Color.rgb(GREEN_COLORS[0], GREEN_COLORS[1], GREEN_COLORS[2]));

        pagerAdapter = new LandscapeMarketPagerAdapter(getSupportFragmentManager(), market, productId, productCode);

        // For fe the sell, buy and volume price fields are hidden, the spread row follows the user
        // setting, and the hand-store label becomes the point-difference text.
        if ("ff".equals(market)) {
            pagerAdapter.setTitles(getResources().getStringArray(R.array.market_ff_horizontal_array));
        } else if ("fe".equals(market)) {
            pagerAdapter.setTitles(getResources().getStringArray(R.array.market_fe_horizontal_array));
            tvTradeSell.setVisibility(View.GONE);
            tvTradeBuy.setVisibility(View.GONE);
            tvTradeVolume.setVisibility(View.GONE);
            llSpread.setVisibility(PhoneSettingManager.VoiceShakeSettings.isShowSpread() ? View.VISIBLE : View.GONE);
            textHandStore.setText(getString(R.string.point_diff));

            tvTradeBuyHandNow.setTextColor(getResources().getColor(R.color.buy_in_button));
            tvTradeSellHandNow.setTextColor(getResources().getColor(R.color.sell_out_button));
            // step and digits come from the cached product; without a cache entry 0.00001 and 5
            // places are used, and digits later drives roundPrice.
            FEProductModel p = CommCache.ProductCache.getProduct(productCode);
            if (p != null) {
                step = p.getStep();
                digits = p.getDigits();
            } else {
                step = 0.00001;
                digits = 5;
            }
        }

        mMarketChartsViewPager.setAdapter(pagerAdapter);
        // The tab layout takes its tabs from the pager, so the adapter must be set first.
        mMarketChartsTabLayout.setupWithViewPager(mMarketChartsViewPager);

        // currentPage already holds this index, so the listener added next only has to follow
        // later tab changes.
        mMarketChartsViewPager.setCurrentItem(currentPage);
        mMarketChartsViewPager.addOnPageChangeListener((new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        }));
    }

    double step;
    /**
     * Decimal places for roundPrice; set only for the fe market in setupView, otherwise it stays
     * 0.
     */
    int digits;

    // 设置价格位数
    public void setDigits() {
        // Only fe products change the pattern, and other markets keep "0"; a product missing from
        // the cache gets six places.
        if ("fe".equals(market)) {
            FEProductModel p = CommCache.ProductCache.getProduct(productCode);
            if (p != null)
                setDigitsPattern(p.getDigits());
            else
                setDigitsPattern(6);
        }
    }

    /**
     * Builds "0." plus one zero per place: digits 5 gives "0.00000", so 1.2 prints as "1.20000";
     * digits 0 gives "0".
     */
    private void setDigitsPattern(int digits) {
        if (digits == 0) {
            decimalPattern = "0";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("0.");
            for (int i = 0; i < digits; i++) {
                builder.append("0");
            }
            decimalPattern = builder.toString();
        }
    }

    @OnClick({R.id.ib_close})
    public void onClick(View view) {
        // Only the close button is routed here; other ids fall through.
        switch (view.getId()) {
            case R.id.ib_close:
                goToMain();
                break;
            default:
                break;
        }
    }

    private void goToMain() {
        // Turns the selected tab back into seconds so the main screen opens on the same chart
        // period.
        long sec = KlinePeriod.toSeconds(KlinePeriod.fromIndex(market, currentPage));
        startActivity(IntentFactory.createMainIntent(this, market, sec));
        finish();
    }

    private void subscribePrices() {
        // Events are observed on the Android main thread because the handlers write to views.
        // Quotes are matched against productCode, which must be non-null or the equals call
        // throws.
        addSubscription(rxBus
                .toObservable()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxBusSubscriber<Object>() {
                    @Override
                    public void onEvent(Object value) {
                        if (value instanceof MqPriceModel) {
                            MqPriceModel price = (MqPriceModel) value;
                            if (productCode.equals(price.getCode())) {
                                updateDomesticQuote(price);
                            }
                        } else if (value instanceof MqForeignPriceModel) { // 外盘报价
                            MqForeignPriceModel foreignPrice = (MqForeignPriceModel) value;
                            if (productCode.equals(foreignPrice.getCode())) {
                                updateForeignQuote(foreignPrice);
                            }
                        } else if (value instanceof SkipEvent) {
                            SkipEvent event = (SkipEvent) value;
                            if (event.getType() == 1) {
                            }
                        }
                    }
                }));
    }

    private void updateDomesticQuote(MqPriceModel price) {
        // layoutHLine is nulled on unbind, so a quote arriving after the views are released is
        // dropped.
        if (layoutHLine == null) {
            return;
        }
        tvTradePrice.setText(new DecimalFormat(decimalPattern).format((price.getNew())));
        // settlePrice stays 0 until the last tick arrives, so the rate then shows the default
        // text.
        double range = price.getNew() - settlePrice;
        // A change of exactly zero shows the placeholder text, not a formatted 0.
        if (range == 0) {
            tvRange.setText(getString(R.string.default_price));
        } else {
            tvRange.setText(new DecimalFormat(decimalPattern).format(range));
        }

        // With settlePrice 1.1000 and new price 1.1050, range is 0.0050 and the rate 0.4545…,
        // shown as "0.45%". With settlePrice 0 the division gives an infinite or NaN value, which
        // the settlePrice test keeps off screen.
        double rangeRate = range / settlePrice * 100;
        if (settlePrice == 0 || rangeRate == 0) {
            tvRangeRate.setText(getString(R.string.default_price));
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            tvRangeRate.setText(df.format(rangeRate) + "%");
        }

        tvTradeSell.setText(new DecimalFormat(decimalPattern).format((price.getAsk1())));
        tvTradeSellHandNow.setText(price.getAskVol1() + "");
        tvTradeBuy.setText(new DecimalFormat(decimalPattern).format((price.getBid1())));
        tvTradeBuyHandNow.setText(price.getBidVol1() + "");

        // Codes starting with "CL" show the traded amount in the volume field, all others "0"; the
        // hand-now volume always gets the placeholder.
        if (productCode.startsWith("CL")) {
            tvTradeVolume.setText(price.getAmount() + "");
        } else {
            tvTradeVolume.setText("0");
        }
        tvTradeVolumeHandNow.setText(getString(R.string.default_price));
    }

    private void updateForeignQuote(MqForeignPriceModel price) {
        // Any exception is printed and stops the update partway, so fields set before the failure
        // keep their new values.
        try {
            if (layoutHLine == null) {
                return;
            }
            tvTradePrice.setText(new DecimalFormat(decimalPattern).format(price.getSellPrice()));
            // The change is computed as a float and widened again for the rate; the zero and
            // settle-price rules match the domestic path.
            float range = (float) (price.getSellPrice() - settlePrice);
            if (range == 0) {
                tvRange.setText(getString(R.string.default_price));
            } else {
                tvRange.setText(new DecimalFormat(decimalPattern).format(range));
            }

            double rangeRate = range / (settlePrice) * 100;
            if (settlePrice == 0 || rangeRate == 0) {
                tvRangeRate.setText(getString(R.string.default_price));
            } else {
                DecimalFormat df = new DecimalFormat("0.00");
                tvRangeRate.setText(df.format(rangeRate) + "%");
            }

            // Here the sell hand-now field shows the sell price, the buy hand-now field the buy
            // price derived from the spread, and the volume hand-now field the spread in points.
            tvTradeSellHandNow.setText(new DecimalFormat(decimalPattern).format(price.getSellPrice()));

            int point = ForeignPointUtils.getPoint(price.getCode(), price.getSellPrice(), price.getBuyPrice());
            // roundPrice finds the same point count again before deriving the buy price.
            double temp = roundPrice(price.getBuyPrice(), price.getSellPrice(), price.getCode());
            tvTradeBuyHandNow.setText(new DecimalFormat(decimalPattern).format(temp));
            tvTradeVolumeHandNow.setText("" + point);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以卖价为参考，按点差计算买方向的价格
     *
     * @param buy      买方向的价格
     * @param sell     卖方向的价格
     * @param code     商品code
     * @return double  买方向的价格
     */
    public double roundPrice(double buy, double sell, String code) {
        // buy only feeds the point count; CommonUtils.addTick receives the sell price, that point
        // count and the digits field, which is 0 unless setupView ran for the fe market.
        int point = ForeignPointUtils.getPoint(code, sell, buy);
        return CommonUtils.addTick(sell, point, digits);
    }

    /**
     * The yClose value from the last-tick load; it stays 0 until that arrives, which hides the
     * change rate.
     */
    private double settlePrice;

    public void setYSettle(double yClose) {
        settlePrice = yClose;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener runs only while the screen is in front, so a tilt in the background does
        // not open the vertical screen.
        orientationListener.enable();
    }

    @Override
    public void onPause() {
        super.onPause();
        orientationListener.disable();
    }

    /**
     * Passes market, title, product code and id, the current period in seconds and type to the
     * vertical screen, then finishes this one.
     */
    private void switchOrientation() {
        Log.d(className, "processOrientationChanged: invoked");
        long sec = KlinePeriod.toSeconds(KlinePeriod.fromIndex(market, currentPage));
        startActivity(IntentFactory.createVerticalLineIntent(this, market, title, productCode, productId, sec, type, true));
        finish();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the main screen is opened with the current tab's
        // period, as the close button does.
        super.onBackPressed();
        goToMain();
    }
}
