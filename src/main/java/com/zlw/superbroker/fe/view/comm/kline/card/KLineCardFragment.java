/*
 * Shows a compact, non-interactive K-line chart card for one instrument, with four interval
 * buttons, a landscape button and a watchlist heart. onActivityCreated reads the arguments written
 * by newInstance and picks the period from the global AppConfig value for the market ("ff" or
 * "fe") before the base class runs. The lifecycle overrides then inject the presenter, start it
 * and subscribe to the rx bus, set up the chart for the market, and select the button that matches
 * the global period. Interval clicks update the local period, the button selection and the global
 * AppConfig value together. Heart clicks go through the presenter, whose callbacks update the
 * heart and post an OptionalEvent on the bus.
 */
package com.zlw.superbroker.fe.view.comm.kline.card;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.callback.ValueCallback;
import com.zlw.superbroker.fe.base.comm.ForeignPointUtils;
import com.zlw.superbroker.fe.base.event.ChangeIntervalEvent;
import com.zlw.superbroker.fe.base.event.OptionalEvent;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.base.model2.RxBusSubscriber;
import com.zlw.superbroker.fe.data.cache.TradeCache;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.price.cache.QuoteCache;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.OptionalReturnModel;
import com.zlw.superbroker.fe.data.price.model.TradeInfo;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.mq.AddTradeModel;
import com.zlw.superbroker.fe.data.trade.model.mq.TradeFlashModel;
import com.zlw.superbroker.fe.view.auth.event.TradeInfoListEvent;
import com.zlw.superbroker.fe.view.comm.component.CommViewComponent;
import com.zlw.superbroker.fe.view.comm.component.DaggerCommViewComponent;
import com.zlw.superbroker.fe.view.comm.kline.BaseKLineFragment;
import com.zlw.superbroker.fe.view.comm.kline.widget.KLineChart;
import com.zlw.superbroker.fe.view.me.event.AccountChangedEvent;
import com.zlw.superbroker.fe.view.me.event.AccountUpdateEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class KLineCardFragment extends BaseKLineFragment<KLineCardPresenter> implements ValueCallback,
	KLineCardCallback, KLineChart.OnScrollToEndListener {

	@Bind(R.id.layout_fragment_card_kline)
	LinearLayout layoutMain;

	@Bind(R.id.layout_k_view)
	LinearLayout layoutKView;

	@Bind(R.id.btn_1_min)
	Button btn_1_min;

	@Bind(R.id.btn_5_min)
	Button btn_5_min;

	@Bind(R.id.btn_60_min)
	Button btn_60_min;

	@Bind(R.id.btn_day)
	Button btnDay;

	@Bind(R.id.imb_portrait)
	ImageButton imbPortrait;

	@Bind(R.id.imb_landscape)
	ImageButton imbLandscape;

	@Bind(R.id.layout_sell_buy)
	LinearLayout layoutBottom;

	@Bind(R.id.text_sell_out)
	TextView tvSell;

	@Bind(R.id.text_buy_in)
	TextView tvBuy;

	@Bind(R.id.heart_layout)
	LinearLayout heartLayout;

	@Bind(R.id.heart_image)
	ImageView heartImageView;

	/**
	 * Holds "ff" or "fe"; any other value skips every market-specific branch below.
	 */
	private String marketType;

	/**
	 * Read from the "title" argument, while the inherited title field receives the "pid" argument.
	 */
	private String title2;

	/**
	 * DecimalFormat pattern for the tick prices, rebuilt by updatePricePattern from digits.
	 */
	private String priceFormat = "0";

	private CommViewComponent chartComponent;

	private boolean[] flags = new boolean[] { false, false };

	/**
	 * Mirrors whether code is in the watchlist cache and decides whether a heart click adds or
	 * removes it.
	 */
	private boolean optionalChecked;

	/**
	 * Only set for "fe" markets; for "ff" it stays 0, which gives the pattern "0".
	 */
	private int digits;

	/**
	 * Filled only in setupView for "fe" markets and used as the precision argument in
	 * countDiffValue.
	 */
	private int feDigits;

	/**
	 * Stores iid under "code", period under "interval" and cursor under "type"; onActivityCreated
	 * reads these keys back.
	 */
	public static KLineCardFragment newInstance(String bc, String iid, String pid, String title, int period, int cursor) {

		KLineCardFragment fragment = new KLineCardFragment();
		Bundle args = new Bundle();
		args.putString("bc", bc);
		args.putString("code", iid);
		args.putString("pid", pid);
		args.putString("title", title);
		args.putInt("interval", period);
		args.putInt("type", cursor);
		fragment.setArguments(args);
		return fragment;
	}

	@Override public int getLayoutId() {

		return R.layout.fragment_kline;
	}

	/**
	 * The fields are assigned before super.onActivityCreated so they are set when the base
	 * implementation runs. Only the four intervals the card has buttons for are taken from
	 * AppConfig; any other global period falls back to One_Min, and for any other market the
	 * inherited period is left as it is.
	 */
	@Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {

		Bundle args = getArguments();
		marketType = args.getString("bc");
		title2 = args.getString("title");
		code = args.getString("code");
		title = args.getString("pid");
		cursor = args.getInt("type");
		if ("ff".equals(marketType)) {
			if (AppConfig.ffPeriod == KlinePeriod.One_Min
				|| AppConfig.ffPeriod == KlinePeriod.Five_Min
				|| AppConfig.ffPeriod == KlinePeriod.One_Hour
				|| AppConfig.ffPeriod == KlinePeriod.Day) {
				period = AppConfig.ffPeriod;
			} else {
				period = KlinePeriod.One_Min;
			}
		} else if ("fe".equals(marketType)) {
			if (AppConfig.fePeriod == KlinePeriod.One_Min
				|| AppConfig.fePeriod == KlinePeriod.Five_Min
				|| AppConfig.fePeriod == KlinePeriod.One_Hour
				|| AppConfig.fePeriod == KlinePeriod.Day) {
				period = AppConfig.fePeriod;
			} else {
				period = KlinePeriod.One_Min;
			}
		}

		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Builds the view component from the app and activity components and injects this fragment
	 * through it.
	 */
	@Override public void initViews() {

		chartComponent = DaggerCommViewComponent.builder()
			.appComponent(getAppComponent())
			.activityComponent(getActivityComponent())
			.build();
		chartComponent.injectKLineCardFragment(this);
	}

	@Override public void initData() {

		// Watchlist state and trade markers come from caches, so the heart and the markers can be
		// shown without waiting for the presenter.
		optionalChecked = QuoteCache.OptionalCache.containsCode(code);
		refreshTradeMarkers();
	}

	@Override protected void loadData() {

		// The presenter is started with the instrument and the period chosen in onActivityCreated,
		// and only then is the bus subscription added.
		presenter.init(code, period);
		subscribeEvents();
	}

	/**
	 * updateDigits runs before the chart branches so that the chart precision and the price
	 * pattern are set before any ticks are formatted.
	 */
	@Override public void setupView() {

		heartImageView.setSelected(optionalChecked);
		updateDigits();

		if (null != mKLineChart) {
			mKLineChart.setBc(marketType);

			if ("ff".equals(marketType)) {
				mKLineChart.setShowVolume(true);
				mKLineChart.setMAParams(marketType);
				mKLineChart.setBollParams(marketType);
				mKLineChart.setMACDParams(marketType);
				mKLineChart.setShowCandleLine(true);
				// The sell/buy bar is hidden for both markets, so setFETickData writes into hidden
				// views.
				layoutBottom.setVisibility(View.GONE);
			} else if ("fe".equals(marketType)) {
				mKLineChart.setShowVolume(false);

				mKLineChart.setMAParams(marketType);
				mKLineChart.setBollParams(marketType);
				mKLineChart.setMACDParams(marketType);
				// For "fe", the candle-line flag follows the MACD-shown setting, while "ff" always
				// shows candles.
				mKLineChart.setShowCandleLine(KlineSettingManager.isMacdShown());
				layoutBottom.setVisibility(View.GONE);
				feDigits = ForeignPointUtils.getFeDigits(code);
			}
			// The card chart accepts no gestures and draws no indicator; it reports scroll-to-end
			// and skip actions back to this fragment.
			mKLineChart.setEnableOperate(false);
			mKLineChart.setShowIndicator(false);
			mKLineChart.setOnScrollToEndListener(this);
			mKLineChart.setOnSkipListener(this);
		}

		// The button is chosen from the global period, not from this.period. The two match after
		// onActivityCreated because unsupported globals map to index 0 and period to One_Min.
		selectIntervalButton(getIntervalIndex());
	}

	/**
	 * Maps the global period to button index 0 to 3. Any other period, or a market other than "ff"
	 * or "fe", gives 0.
	 */
	private int getIntervalIndex() {

		int intervalIndex = 0;

		if ("ff".equals(marketType)) {
			if (AppConfig.ffPeriod == KlinePeriod.One_Min) {
				intervalIndex = 0;
			} else if (AppConfig.ffPeriod == KlinePeriod.Five_Min) {
				intervalIndex = 1;
			} else if (AppConfig.ffPeriod == KlinePeriod.One_Hour) {
				intervalIndex = 2;
			} else if (AppConfig.ffPeriod == KlinePeriod.Day) {
				intervalIndex = 3;
			}
		} else if ("fe".equals(marketType)) {
			if (AppConfig.fePeriod == KlinePeriod.One_Min) {
				intervalIndex = 0;
			} else if (AppConfig.fePeriod == KlinePeriod.Five_Min) {
				intervalIndex = 1;
			} else if (AppConfig.fePeriod == KlinePeriod.One_Hour) {
				intervalIndex = 2;
			} else if (AppConfig.fePeriod == KlinePeriod.Day) {
				intervalIndex = 3;
			}
		}

		return intervalIndex;
	}

	private void refreshTradeMarkers() {

		drawTradeInfos();
	}

	@Override public String getPageName() {

		return "K线卡片";
	}

	/**
	 * The portrait button does nothing. The landscape button opens the vertical-line screen with
	 * the period converted to seconds. An interval button acts only when the period actually
	 * changes. A heart click only asks the presenter; the heart itself changes later in
	 * onOptionalAdded or onOptionalRemoved.
	 */
	@OnClick({ R.id.btn_1_min, R.id.btn_5_min, R.id.btn_60_min, R.id.btn_day, R.id.heart_layout, R.id.heart_image,
		R.id.imb_landscape, R.id.imb_portrait }) public void onClick(
		View view) {

		switch (view.getId()) {
		case R.id.imb_portrait:
			break;
		case R.id.imb_landscape:
			startActivity(
				IntentFactory.createVerticalLineIntent(getContext(), marketType, title2, code, title,
					KlinePeriod.toSeconds(period), cursor, false));
			break;
		case R.id.btn_1_min:
			if (KlinePeriod.One_Min != period) {
				period = KlinePeriod.One_Min;
				hideRetryView();
				selectIntervalButton(0);
				setGlobalInterval(0);
			}
			break;
		case R.id.btn_5_min:
			if (KlinePeriod.Five_Min != period) {
				period = KlinePeriod.Five_Min;
				hideRetryView();
				selectIntervalButton(1);
				setGlobalInterval(1);
			}
			break;
		case R.id.btn_60_min:
			if (KlinePeriod.One_Hour != period) {
				period = KlinePeriod.One_Hour;
				hideRetryView();
				selectIntervalButton(2);
				setGlobalInterval(2);
			}
			break;
		case R.id.btn_day:
			if (KlinePeriod.Day != period) {
				period = KlinePeriod.Day;
				hideRetryView();
				selectIntervalButton(3);
				setGlobalInterval(3);
			}
			break;
		case R.id.heart_layout:
		case R.id.heart_image:
			if (optionalChecked) {
				presenter.removeOptional(code);
			} else {
				presenter.addOptional(code);
			}
		}
	}

	/**
	 * Writes the shared AppConfig period for this market, so later cards of the same market open
	 * on this interval. An index outside 0 to 3 leaves the globals unchanged.
	 */
	private void setGlobalInterval(int interval) {

		if ("ff".equals(marketType)) {

			switch (interval) {
			case 0:
				AppConfig.ffPeriod = KlinePeriod.One_Min;
				break;
			case 1:
				AppConfig.ffPeriod = KlinePeriod.Five_Min;
				break;
			case 2:
				AppConfig.ffPeriod = KlinePeriod.One_Hour;
				break;
			case 3:
				AppConfig.ffPeriod = KlinePeriod.Day;
				break;
			default:
				break;
			}
		} else if ("fe".equals(marketType)) {

			switch (interval) {
			case 0:
				AppConfig.fePeriod = KlinePeriod.One_Min;
				break;
			case 1:
				AppConfig.fePeriod = KlinePeriod.Five_Min;
				break;
			case 2:
				AppConfig.fePeriod = KlinePeriod.One_Hour;
				break;
			case 3:
				AppConfig.fePeriod = KlinePeriod.Day;
				break;
			default:
				break;
			}
		}
	}

	/**
	 * A null layoutMain means the views are not bound, either before bind or after unbind, so
	 * nothing is touched. Otherwise exactly one of the four buttons ends up selected, and any
	 * other index leaves the selection as it was.
	 */
	private void selectIntervalButton(int index) {

		if (null == layoutMain) {
			return;
		}

		switch (index) {
		case 0:
			btn_1_min.setSelected(true);
			btn_5_min.setSelected(false);
			btn_60_min.setSelected(false);
			btnDay.setSelected(false);
			break;
		case 1:
			btn_1_min.setSelected(false);
			btn_5_min.setSelected(true);
			btn_60_min.setSelected(false);
			btnDay.setSelected(false);
			break;
		case 2:
			btn_1_min.setSelected(false);
			btn_5_min.setSelected(false);
			btn_60_min.setSelected(true);
			btnDay.setSelected(false);
			break;
		case 3:
			btn_1_min.setSelected(false);
			btn_5_min.setSelected(false);
			btn_60_min.setSelected(false);
			btnDay.setSelected(true);
			break;
		default:
			break;
		}
	}

	/**
	 * For "ff", the cached per-code list is drawn as it is. For "fe", closed pairs and open
	 * positions are passed to the chart separately and also merged for the markers; for example,
	 * if the pairs flatten to 4 infos and 1 position is open, setTradeInfos gets 5. An empty
	 * result never clears markers the chart already holds.
	 */
	private void drawTradeInfos() {

		if (null == mKLineChart) {
			return;
		}

		if ("ff".equals(marketType)) {
			List<TradeInfo> tradeInfos = TradeCache.tradeInfos.get(code);
			if (null != tradeInfos && tradeInfos.size() > 0) {
				mKLineChart.setTradeInfos(tradeInfos);
			}
		} else if ("fe".equals(marketType)) {
			List<TradeInfo> infos = new ArrayList<TradeInfo>();

			List transitionPairs = TradeCache.getTransitionPairs(code);
			if (null != transitionPairs && transitionPairs.size() > 0) {
				mKLineChart.setCloseFeList(transitionPairs);
				infos.addAll(TradeCache.flattenPairs(transitionPairs));
			}

			List<TradeInfo> tradeInfos = TradeCache.getPositionsByIid(TradeCaches.PositionCache.getPositions(), code);
			if (null != tradeInfos && tradeInfos.size() > 0) {
				infos.addAll(tradeInfos);
				mKLineChart.setUnCloseFeList(tradeInfos);
			}
			if (infos.size() > 0) {
				mKLineChart.setTradeInfos(infos);
			}
		}
	}

	/**
	 * Builds one zero per digit after the point; for example, 3 gives "0.000" and 0 gives "0".
	 */
	private void updatePricePattern(int digits) {

		if (digits == 0) {
			priceFormat = "0";
		} else {
			StringBuilder pattern = new StringBuilder("0.");

			for (int i = 0; i < digits; i++) {
				pattern.append("0");
			}
			priceFormat = pattern.toString();
		}
	}

	/**
	 * Without a chart, nothing changes. A "fe" product missing from the cache falls back to 6
	 * digits. For "ff", the chart's digits are not set here, but the pattern is still rebuilt from
	 * the current digits.
	 */
	private void updateDigits() {

		if (null != mKLineChart) {
			if ("fe".equals(marketType)) {
				FEProductModel model = CommCache.ProductCache.getProduct(code);
				if (null != model) {
					digits = model.getDigits();
					mKLineChart.setDigits(digits);
				} else {
					digits = 6;
					mKLineChart.setDigits(digits);
				}
			}
			updatePricePattern(digits);
		}
	}

	/**
	 * Events are observed on the main thread because every branch touches views or the chart. An
	 * account change reloads the MA, BOLL and MACD parameters, while an account update reloads MA
	 * and BOLL and re-reads the candle-line setting. The TradeInfoListEvent posted on the same bus
	 * falls through every branch here, so it does not come back into this handler.
	 */
	private void subscribeEvents() {

		addSubscription(rxBus.toObservable()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new RxBusSubscriber<Object>() {
				@Override public void onEvent(Object o) {

					if (o instanceof AccountChangedEvent) {
												if (null != mKLineChart) {
							mKLineChart.setMAParams(marketType);
							mKLineChart.setBollParams(marketType);
							mKLineChart.setMACDParams(marketType);
							mKLineChart.setShowDetail(false);
						}
					} else if (o instanceof AccountUpdateEvent) {
												if (null != mKLineChart) {
							mKLineChart.setMAParams(marketType);
							mKLineChart.setBollParams(marketType);
							mKLineChart.setShowCandleLine(KlineSettingManager.isMacdShown());
							mKLineChart.setShowDetail(false);
						}
					} else if (o instanceof ChangeIntervalEvent) {
						ChangeIntervalEvent event = (ChangeIntervalEvent) o;
						onIntervalChanged(event);
					} else if (o instanceof AddTradeModel) {
						AddTradeModel addTrade = (AddTradeModel) o;
						// A new trade is appended to the shared per-code list, which is created if
						// absent. The chart then gets the whole list, and the same list is posted
						// for other listeners.
						if (code.equals(addTrade.getIid())) {
							TradeInfo tradeInfo = TradeCache.toTradeInfo(addTrade);
							List<TradeInfo> tradeInfos = TradeCache.tradeInfos.get(code);
							if (null != tradeInfos) {
								tradeInfos.add(tradeInfo);
							} else {
								List<TradeInfo> infos = new ArrayList<TradeInfo>();
								infos.add(tradeInfo);
								TradeCache.tradeInfos.put(code, infos);
							}
							if (null != mKLineChart) {
								mKLineChart.updateTradeInfos(TradeCache.tradeInfos.get(code));
							}
							TradeInfoListEvent e = new TradeInfoListEvent();
							e.setTradeInfos(TradeCache.tradeInfos.get(code));
							rxBus.post(e);
						}
					} else if (o instanceof OptionalEvent) {
						OptionalEvent event = (OptionalEvent) o;
						// TextUtils.equals also matches when both codes are null. This branch
						// keeps the heart in step with changes made on other screens and with this
						// fragment's own posts.
						if (TextUtils.equals(event.getCode(), code)) {
							optionalChecked = event.isOptional();
							heartImageView.setSelected(event.isOptional());
						}
					}
				}
			}));
	}

	/**
	 * Reacts to an interval change posted on the bus. Unlike the button path, it does not write
	 * the AppConfig globals.
	 */
	private void onIntervalChanged(ChangeIntervalEvent event) {

		// The seconds are converted through the "fe" mapping whatever the market is. Any result other
		// than 5 min, 1 hour or day becomes 1 min for the field. The button index, however, is
		// computed from the unclamped value.
		KlinePeriod period = KlinePeriod.fromIndex("fe", KlinePeriod.toIndex("fe", event.getInterval()));
		if (period == KlinePeriod.Five_Min || period == KlinePeriod.One_Hour || period == KlinePeriod.Day) {
			// The local variable shadows the field, so the qualified name is needed to update the
			// fragment's period.
			KLineCardFragment.this.period = period;
		} else {
			KLineCardFragment.this.period = KlinePeriod.One_Min;
		}
		hideRetryView();
		int index = 0;
		if (period == KlinePeriod.One_Min) {
			index = 0;
		} else if (period == KlinePeriod.Five_Min) {
			index = 1;
		} else if (period == KlinePeriod.One_Hour) {
			index = 2;
		} else if (period == KlinePeriod.Day) {
			index = 3;
		}
		selectIntervalButton(index);
	}

	@Override public void onScrollToEnd() {

	}

	/**
	 * Opens the same landscape screen as the landscape button, but only when the reported cursor
	 * is 0, which is then passed on as the cursor.
	 */
	@Override public void onChanged(int cursor) {

		if (cursor == 0) {
			startActivity(
				IntentFactory.createVerticalLineIntent(getContext(), marketType, title2, code, title,
					KlinePeriod.toSeconds(period), cursor, false));
		}
	}

	/**
	 * Posts an OptionalEvent so other screens update their hearts; this fragment's own subscriber
	 * receives it too and sets the same state again.
	 */
	@Override public void onOptionalAdded(OptionalReturnModel model) {

		optionalChecked = true;
		heartImageView.setSelected(true);
		rxBus.post(new OptionalEvent(model.getInstrumentId(), true));
	}

	@Override public void onOptionalRemoved(OptionalReturnModel model) {

		optionalChecked = false;
		heartImageView.setSelected(false);
		rxBus.post(new OptionalEvent(model.getInstrumentId(), false));
	}

	/**
	 * Replaces the cached trade list for code with the history data. The old list is cleared
	 * first, so anything still holding it sees it empty. The chart is not redrawn here, and a null
	 * argument changes nothing.
	 */
	public void setHisTradeFlashModels(TradeFlashModel models) {

		if (null != models) {
			List<TradeInfo> tradeInfos = models.getData();
			for (TradeInfo tradeInfo : tradeInfos) {
				tradeInfo.setDt(tradeInfo.getDt());
			}
			List<TradeInfo> infos = TradeCache.tradeInfos.get(code);
			if (null != infos) {
				infos.clear();
			}
			TradeCache.tradeInfos.put(code, tradeInfos);
		}
	}

	@Override public void setFETickData(MqForeignPriceModel model) {

		// A null layoutBottom means the views are unbound, so the tick is dropped.
		if (null == layoutBottom) {
			return;
		}

		// The sell price is formatted with the current pattern; for example, with pattern "0.00" a
		// sell price of 1.2345 is shown as "1.23". The buy text is not the raw buy price but the
		// value from countDiffValue.
		tvSell.setText(new DecimalFormat(priceFormat).format(model.getSellPrice()));
		double v = countDiffValue(model.getBuyPrice(), model.getSellPrice(), model.getCode());
		tvBuy.setText(new DecimalFormat(priceFormat).format(v));
	}

	/**
	 * Buy-side value shown in the card, derived from the sell price and its point difference to the buy price.
	 */
	private double countDiffValue(double buyPrice, double sellPrice, String iid) {

		// Passes the sell price, the point value ForeignPointUtils derives from the instrument and
		// both prices, and feDigits (0 unless setupView ran for an "fe" market) to
		// CommonUtils.countTicks.
		return CommonUtils.countTicks(sellPrice, ForeignPointUtils.getPoint(iid, sellPrice, buyPrice), feDigits);
	}
}
