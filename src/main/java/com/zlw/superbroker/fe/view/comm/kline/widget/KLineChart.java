/*
 * Custom Android view that draws a price chart of bars as candles or as a line, with a
 * moving-average or Bollinger overlay, an optional MACD pane, a time axis and a long-press
 * crosshair whose info box shows the bar's prices and any trades in it. Bars enter through
 * setKLineData, updateKLines and updateLastKLine, and each path ends in recalculate. recalculate
 * sizes the visible window (startIndex, visibleCount) from the view width and candleWidth, finds
 * the price range, hands the window to the helper renderers and requests the redraw that onDraw
 * performs. onTouchEvent and a GestureDetector move the window by dragging, resize candles by
 * pinching, switch overlays on tap and post bus events on vertical flings. applyTradeTimeModel
 * must run before live quotes arrive, because updateLastKLine returns early while no session times
 * are known.
 */
package com.zlw.superbroker.fe.view.comm.kline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.callback.ValueCallback;
import com.zlw.superbroker.fe.base.event.DownUpEvent;
import com.zlw.superbroker.fe.base.event.DrawLine;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.comm.util.IndicatorNames;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.price.model.TradeInfo;
import com.zlw.superbroker.fe.data.price.model.TradeTimeModel;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel.KLineModel;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.data.trade.model.ConditionDetailModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.auth.event.ChangeTradeDayEvent;
import com.zlw.superbroker.fe.view.comm.kline.KLinePoint;
import com.zlw.superbroker.fe.view.convert.TradeModelConverter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * K线图自定义控件
 */

public class KLineChart extends View {

    /**
     * Horizontal pixels kept free at the right edge; recalculate subtracts it from the view width
     * before dividing by candleWidth, and onDraw maps a touch x to a bar index over the same
     * remaining width.
     */
    private final float labelWidth = 150.0F;
    /**
     * Screen density read in init; it selects textSize and the info box dimensions.
     */
    float density = 0;
    private String marketType;
    private GestureDetector gestureDetector;
    private RxBus eventBus;
    /**
     * Set to true by the first quote that updateLastKLine merges and not reset anywhere in this
     * class; onDraw passes it to whichever price renderer is active.
     */
    private boolean tradeUpdated = false;

    private KLinePriceRenderer candleChart;// 蜡烛线图
    private KLineAverageIndex maChart;// 移动平均线
    private VolumeChart volumeChart;// 成交量分析图
    private MacdChart macdChart;// 指数平滑移动平均线
    private BollingerIndex bollChart;// 布林线
    /**
     * Line renderer used in place of candleChart when showCandleLine is false; recalculate feeds
     * only the renderer that is active.
     */
    private PriceChart lineChart;

    /**
     * Created once in init with the pattern-only constructor, so they format in the device's
     * default locale and time zone; hourMinuteFormat and dateFormat are also used by
     * alignToTradeDay to build a session-open timestamp.
     */
    private SimpleDateFormat dateTimeFormat;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat hourMinuteFormat;
    private SimpleDateFormat monthDayTimeFormat;
    private SimpleDateFormat monthDayFormat;

    // color
    private int greenColor;
    private int redColor;
    private int blueColor;
    private int grayColor;
    private int textColor;

    private Paint crosshairPaint;// 十字准心
    private Paint linePaint;// 线段
    private Paint candlePaint;// 填充蜡烛
    private Paint textPaint;// 文本

    private float mainChartHeight;// 主图高度
    private float mainViewHeight;// 主图区域高度
    private float volumeChartHeight;// 成交量分析图高度
    private float indicatorChartHeight;// 指标线图高度
    private float textRowHeight;// 文字行高
    private float timeAxisHeight;// 下方时间轴高度

    /**
     * Holds the caller's list itself, not a copy; updateLastKLine edits its last element and
     * appends to it, so the list passed to setKLineData or updateKLines must be mutable. The empty
     * default is never appended to, because updateLastKLine returns when the list is empty.
     */
    private List<KLineModel> kLines = Collections.emptyList();
    private long period;        // 周期
    /**
     * -1 means no window has been placed yet; recalculate then anchors the window on the newest
     * bars instead of keeping the current scroll position.
     */
    private int startIndex = -1;     // 数据开始绘制的位置
    private int visibleCount = 0;   // 显示的K线根数
    /**
     * Number of bars that fit: (width - labelWidth) / candleWidth, truncated. A width of 1080 px
     * and a candle width of 21 give (1080 - 150) / 21 = 44.
     */
    private int maxVisibleCount = 0;    // 最多显示的蜡烛线根数

    /**
     * Each entry is a single-entry map from a bar to one trade, as built by buildTradeMaps;
     * getTradeInfosAt scans every entry for a given bar, so one bar can collect several trades.
     */
    private List<HashMap<KLineModel, TradeInfo>> tradeInfoMaps = Collections.emptyList();//开平仓线
    /**
     * Private copies made by setTradeInfos; buildTradeMaps, getTradeInfoLine and
     * getUnCloseTradeInfo all read from this list.
     */
    private List<TradeInfo> tradeInfos = new ArrayList<>();
    private List<TradeInfo[]> closeFeList = new ArrayList<>();
    private List<TradeInfo> unCloseFeList = new ArrayList<>();

    /**
     * Open and close instants of the current trading day's sessions, in matching order, filled by
     * applyTradeTimeModel; compareTradeTime walks them when it decides whether a quote starts a
     * new intraday bar.
     */
    private List<Long> tradeStartTimes = new ArrayList<>();//开市时间
    private List<Long> tradeEndTimes = new ArrayList<>();//收市时间
    private List<TradeTimeModel.TradeTime> tradeTimes = new ArrayList<>();
    /**
     * Sessions of the following trading day; when a daily-period quote falls inside one of them,
     * compareTradeTime promotes this list to tradeTimes.
     */
    private List<TradeTimeModel.TradeTime> tradeTimeCopies = new ArrayList<>();

    private ForeignPendingModel foreignPendingModel = null;//挂单

    private ConditionDetailModel conditionDetailModel = null;
    private String orderVolume = "0";//手数

    private double price = 0.0;

    public String getBc() {
        return marketType;
    }

    public void setBc(String marketType) {
        this.marketType = marketType;
    }

    public void setForeignPendingModelList(List<ForeignPendingModel> foreignPendingModelList) {
        if (candleChart != null) {
            candleChart.setPendingOrders(foreignPendingModelList);
        }
    }

    public ForeignPendingModel getForeignPendingModel() {
        return foreignPendingModel;
    }

    public void setForeignPendingModel(ForeignPendingModel foreignPendingModel) {
        this.foreignPendingModel = foreignPendingModel;
    }

    public ConditionDetailModel getConditionDetailModel() {
        return conditionDetailModel;
    }

    public void setConditionDetailModel(ConditionDetailModel conditionDetailModel) {
        this.conditionDetailModel = conditionDetailModel;
    }

    public void setConditionDetailModelList(List<ConditionDetailModel> conditionDetailModels) {
        if (candleChart != null) {
            candleChart.setConditionDetails(conditionDetailModels);
        }
    }

    private int direction;

    public int getDirect() {
        return direction;
    }

    public void setDirect(int direction) {
        this.direction = direction;
    }

    public String getOrderVolume() {
        return orderVolume;
    }

    public void setOrderVolume(String orderVolume) {
        this.orderVolume = orderVolume;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    private int candleWidth = 7;    // 蜡烛线图的宽度
    /**
     * Bar count that recalculate last saw, or the size just before an append in updateLastKLine;
     * updateKLines compares an incoming list's size against it to learn how many bars were added.
     */
    private int lastKLineCount = 0;// 上次K线记录个数

    /**
     * Defaults for densities below 2; init raises them for denser screens.
     */
    private int infoBoxWidth = 160;
    private int infoBoxHeight = 90;
    private int textSize = 16;
    private int flag = 1;

    private boolean enableOperate = true;// 控件是否可以触屏滑动操作
    private boolean showCandleLine = true;// 是否显示蜡烛线图
    private boolean showVolume = false;// 是否显示成交量分析图
    private boolean showIndicator = false;// 是否显示指标线图
    private boolean toggleEnabled = true;// 是否可以切换
    private boolean showMa = true;// 是否需要显示移动平均线
    private boolean showBoll = false;// 是否需要显示布林线
    private boolean showDetail = false;
    private boolean showTradeLine = true;
    private int maxDayCount;
    private int maxMacdCount;

    private int touchState = 0;// 触屏状态，0-无动作；1-单点；2-多点
    private float touchDownX = 0;// 记录ACTION_DOWN时X轴坐标
    private float touchX, touchY;// 更新十字光标x轴坐标
    private float crosshairY;
    private float pinchDistance;// 记录多点缩放值
    /**
     * Lowest y that a crosshair may reach, set on each accepted long press from marketType and
     * showIndicator; it clamps crosshair drags and bounds the info box. It stays 0 until the first
     * long press, and market types other than "fe" and "ff" leave the previous value in place.
     */
    private float maxTouchY;

    private String numberFormatPattern = "0.00";

    private OnScrollToEndListener scrollToEndListener; // K线滑动到起点的监听器
    /**
     * Latches once the window has been dragged to index 0, so the listener fires only once per
     * arrival; updateKLines clears it when the caller supplies a new list.
     */
    private boolean scrolledToStart;

    // 滑动事件的距离判定
    private int flingMinDistance = 700;
    // 滑动事件的速度
    private int flingMinVelocity = 50;

    /**
     * Called with 0 when a single tap lands while touch operation is disabled.
     */
    private ValueCallback skipListener;

    public KLineChart(Context context) {
        super(context);
        init(context);
    }

    public KLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        // The application context must be a SuperBrokerApplication, or the cast throws a
        // ClassCastException; the bus obtained here carries the fling, tap and trading-day events
        // posted by this view.
        eventBus = ((SuperBrokerApplication) context.getApplicationContext()).getEventBus();
        candleChart = new KLinePriceRenderer(getContext());
        maChart = new KLineAverageIndex(getContext());
        volumeChart = new VolumeChart(getContext());
        macdChart = new MacdChart(getContext());
        bollChart = new BollingerIndex(getContext());
        lineChart = new PriceChart(getContext());

        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        hourMinuteFormat = new SimpleDateFormat("HH:mm");
        monthDayTimeFormat = new SimpleDateFormat("MM/dd HH:mm");
        monthDayFormat = new SimpleDateFormat("MM/dd");

        greenColor = ContextCompat.getColor(context, R.color.kline_green_color);
        redColor = ContextCompat.getColor(context, R.color.kline_red_color);
        blueColor = ContextCompat.getColor(context, R.color.kline_blue_color);
        grayColor = ContextCompat.getColor(context, R.color.kline_gray_color);
        textColor = ContextCompat.getColor(context, R.color.kline_text_color);

        // Starting candle width; pinch zoom later moves it in steps of 2 and keeps it between 3
        // and 35.
        candleWidth = 21;
        density = getDisplayDensity(context);
        // Density buckets: below 2 keeps the 16/160/90 defaults; [2, 2.5) gives 18/180/100; [2.5,
        // 3) gives 24/220/110; 3 and above gives 30/280/130.
        if (density >= 2 && density < 2.5) {
            textSize = 18;
            infoBoxWidth = 180;
            infoBoxHeight = 100;
        } else if (density >= 2.5 && density < 3) {
            textSize = 24;
            infoBoxWidth = 220;
            infoBoxHeight = 110;
        } else if (density >= 3) {
            textSize = 30;
            infoBoxWidth = 280;
            infoBoxHeight = 130;
        }

        crosshairPaint = new Paint();
        crosshairPaint.setStrokeWidth(3);
        crosshairPaint.setTextSize(textSize);
        crosshairPaint.setColor(Color.rgb(102, 122, 149));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setTextSize(textSize);
        linePaint.setColor(blueColor);

        candlePaint = new Paint();
        candlePaint.setStyle(Paint.Style.STROKE);
        candlePaint.setAntiAlias(true);
        candlePaint.setStrokeWidth(3);
        // The later setStyle call replaces STROKE, so candle bodies drawn with this paint are
        // filled.
        candlePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(3);

        // Row and axis heights come from textPaint's font metrics, so these lines must run after
        // textSize has been chosen. A font height of 20 px gives a 24 px text row and a 30 px time
        // axis.
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        textRowHeight = 4 + textHeight;
        timeAxisHeight = textHeight + 10;

        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            // Last long-press position that passed the bounds check; a later press outside the
            // allowed area restores the crosshair to it.
            float saveTouchX, saveTouchY;

            @Override
            public boolean onDown(MotionEvent e) {
                // The detector's overall result is discarded by onTouchEvent, so this return value
                // does not decide whether later events arrive; long press, fling and tap detection
                // still work.
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Vertical flings count only while AppConfig.autoRefresh is set: a swipe up by
                // more than flingMinDistance posts a DownUpEvent of type 1, a swipe down posts
                // type 0, and both also need a vertical speed above flingMinVelocity.
                if (enableOperate && AppConfig.autoRefresh) {
                    if (e1.getY() - e2.getY() > flingMinDistance && Math.abs(velocityY) > flingMinVelocity) {
                        DownUpEvent event = new DownUpEvent();
                        event.setType(1);
                        eventBus.post(event);
                    } else if (e2.getY() - e1.getY() > flingMinDistance && Math.abs(velocityY) > flingMinVelocity) {
                        DownUpEvent event = new DownUpEvent();
                        event.setType(0);
                        eventBus.post(event);
                    }
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press opens the crosshair only when no login is required; touchX is
                // clamped to the view width.
                if (!AppConfig.loginRequired && enableOperate) {
                    touchX = e.getX();
                    touchY = e.getY();
                    float height = getWidth();
                    touchX = (touchX > height) ? height : touchX;

                    height = getBottom() - getTop();
                    // The allowed touch area depends on the market: for "fe" it is height - 50;
                    // for "ff" it is height / 2 + 10 with the indicator pane, else height * 2 / 3
                    // - 50. For a 900 px view with "ff" these give 460 and 550.
                    if ("fe".equals(marketType)) {
                        maxTouchY = height - 50;
                    } else if ("ff".equals(marketType)) {
                        if (showIndicator) {
                            maxTouchY = height / 2 + 10;
                        } else {
                            maxTouchY = height * 2 / 3 - 50;
                        }
                    }
                    // An accepted press turns on the crosshair; a rejected one puts touchX and
                    // touchY back to the last accepted values, so a crosshair already on screen
                    // does not jump.
                    if (touchY <= maxTouchY && touchX > 0 && (kLines != null) && (kLines.size() > 0)) {
                        saveTouchX = touchX;
                        saveTouchY = touchY;
                        if (!showDetail) {
                            showDetail = true;
                            postInvalidate();
                        }
                    } else {
                        touchX = saveTouchX;
                        touchY = saveTouchY;
                    }
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drag scrolling is done in onTouchEvent's ACTION_MOVE branch, not here.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Three tap modes: with touch enabled and no login needed, a tap hides an open
                // crosshair or else switches the overlay; with login needed, the first tap turns
                // on trading mode; with touch disabled, the tap goes to skipListener.
                if (enableOperate) {
                    if (!AppConfig.loginRequired) {
                        if (!showDetail) {
                            if (toggleEnabled) {// 用来控制是否有显示文本的功能
                                float touchY = e.getY();
                                float height = getBottom() - getTop();
                                // This local bound shadows the maxTouchY field, so a tap never
                                // changes the crosshair's drag limit.
                                float maxTouchY = height - 50;
                                if ("fe".equals(marketType)) {
                                    maxTouchY = height - 50;
                                } else if ("ff".equals(marketType)) {
                                    if (showIndicator) {
                                        maxTouchY = height / 2 + 10;
                                    } else {
                                        maxTouchY = height * 2 / 3 - 50;
                                    }
                                }
                                if (touchY < maxTouchY && (kLines != null) && (kLines.size() > 0)) {
                                    // At most one of showMa and showBoll is true anywhere in this
                                    // class, so flipping both switches MA to BOLL and BOLL to MA;
                                    // when both are off, MA comes back.
                                    if (showMa || showBoll) {
                                        showMa = !showMa;
                                        showBoll = !showBoll;
                                    } else {
                                        showMa = true;
                                        showBoll = false;
                                    }
                                    // The price range depends on which overlay is active, so the
                                    // window is measured again before the redraw.
                                    recalculate();
                                }
                            }
                        } else {
                            showDetail = false;
                            postInvalidate();
                        }
                    } else {
                        // Runs only while AppConfig.tradeEnabled is false; setting that global
                        // flag both stops repeats of this branch and makes onDraw take its "ff"
                        // trading branch, and the DrawLine event tells bus listeners to start
                        // drawing.
                        if (!AppConfig.tradeEnabled) {
                            if (candleChart != null) {
                                crosshairY = e.getY();
                            }
                            AppConfig.tradeEnabled = true;
                            DrawLine event = new DrawLine();
                            event.setDraw(true);
                            eventBus.post(event);

                            postInvalidate();
                        }
                    }
                } else {
                    skipListener.onChanged(0);
                }

                return false;
            }
        });
    }

    /**
     * 设置K线数据
     */
    public void setKLineData(List<KLineModel> kLines, long period) {
        // A new series resets the view: startIndex -1 makes recalculate show the newest bars, and
        // the crosshair is hidden with its position cleared.
        this.kLines = kLines;
        this.period = period;
        this.startIndex = -1;
        showDetail = false;
        touchX = 0;
        touchY = 0;
        recalculate();
    }

    /**
     * 更新K线数据
     */
    public void updateKLines(List<KLineModel> kLines) {
        // A new list lets the scroll-to-start listener fire again once the user drags back to the
        // oldest bar.
        if (scrolledToStart) {
            scrolledToStart = false;
        }

        // Shifting startIndex by the number of added bars keeps the same bars on screen when older
        // history is prepended: with 200 bars shown from index 0, loading 100 earlier bars moves
        // startIndex to 100. An unchanged size returns without redrawing.
        int diff = kLines.size() - lastKLineCount;
        if (diff == 0) {
            return;
        }

        this.kLines = kLines;
        startIndex += diff;
        recalculate();
    }

    /**
     * 更新当前行情
     */
    public void updateLastKLine(KLinePoint kPoint, String type) {
        // Without session times compareTradeTime cannot place the quote, so the quote is dropped
        // silently.
        if (tradeStartTimes.size() == 0 || tradeEndTimes.size() == 0) {
            return;
        }

        if (kLines.size() == 0) {
            return;
        }

        tradeUpdated = true;
        int size = kLines.size();
        KLineModel lastModel = kLines.get(size - 1);
        // Bar dates are server times; quotes and sessions are device times.
        long nextDate = lastModel.getLocalDate();
        long currDate = kPoint.getUpdateTime();
        // The market type is passed as compareTradeTime's last argument; a result of 0 merges the
        // quote into the last bar, 1 opens a new bar, and anything else discards the quote.
        int compareResult = compareTradeTime(nextDate, currDate, 1, type);
        if (compareResult == 0) {
            // Merging widens the bar's high and low to the quote's, takes the latest price as
            // close and adds the quote's last volume to the bar's volume.
            lastModel.setClose(kPoint.getLatest());
            if (lastModel.getLow() > kPoint.getLow()) {
                lastModel.setLow(kPoint.getLow());
            }
            if (lastModel.getHigh() < kPoint.getHigh()) {
                lastModel.setHigh(kPoint.getHigh());
            }

            lastModel.setVolume(kPoint.getLastVolume() + lastModel.getVolume());

            // The screen is redrawn only when the window ends at the newest bar; a user scrolled
            // back into history sees no change.
            if (startIndex + visibleCount == size) {
                postInvalidate();
            }
        } else if (compareResult == 1) {
            long millis;
            // For periods up to an hour the new bar's start is the last bar's time plus whole
            // periods. With period 300, a last bar at 10:00:00 and a quote at 10:12:30, 750 s /
            // 300 = 2, so the bar starts at 10:10:00.
            if (period <= 3600) {
                millis = (int) ((currDate - nextDate) / 1000 / period) * period * 1000 + nextDate;
            } else {
                // Longer periods take the period start of the quote time from CommonUtils and then
                // replace its time of day with the first session's opening time.
                millis = alignToTradeDay(CommonUtils.getPeriodStartMillis(period, currDate));
            }

            // The offset between getDate and getLocalDate of the last bar is added back, so the
            // new bar's date keeps the same time base as the existing bars.
            KLineModel lineModel = TradeModelConverter.toKLineModel(kPoint, millis + lastModel.getDate() - nextDate, period);
            kLines.add(lineModel);

            // When the window follows the newest bar it advances by one bar. Otherwise only the
            // size from before the append is stored, so a later updateKLines call with this same
            // list sees a difference of one.
            if (startIndex + visibleCount == size) {
                startIndex += 1;
                recalculate();
            } else {
                lastKLineCount = size;
            }
        }
    }

    /**
     * 重新计算ma，macd，boll，最小值，最大值及开始绘图位置
     */
    private void recalculate() {
        // Before layout the width is 0 and nothing can be sized; onSizeChanged calls
        // setChartHeight, which runs this method again once a width exists.
        float width = getWidth();
        if (width == 0) {
            Log.w("KLineChart", "resetKline: width is 0, ignore!");
            return;
        }

        maxVisibleCount = (int) ((width - labelWidth) / candleWidth);
        lastKLineCount = kLines.size();
        // When every bar fits, the window starts at 0 and shows them all.
        if (lastKLineCount <= maxVisibleCount) {
            startIndex = 0;
            visibleCount = lastKLineCount;
        } else {
            // On first placement the window holds the newest bars: 300 bars with room for 44 start
            // at index 256.
            if (startIndex == -1) {
                startIndex = lastKLineCount - maxVisibleCount;
            } else {
                // After a zoom changes how many bars fit, the start moves by half the change so
                // the view stays centred. Going from 44 to 52 bars moves the start back by 4; it
                // is then held so the window does not run past the last bar.
                if (visibleCount != maxVisibleCount) {
                    startIndex -= (maxVisibleCount - visibleCount) / 2;
                    if (startIndex + maxVisibleCount > lastKLineCount) {
                        startIndex = lastKLineCount - maxVisibleCount;
                    }
                }
            }

            if (startIndex < 0) {
                startIndex = 0;
            }

            // After clamping, the window shows maxVisibleCount bars or whatever remains up to the
            // last bar.
            if (startIndex + maxVisibleCount >= lastKLineCount) {
                visibleCount = lastKLineCount - startIndex;
            } else {
                visibleCount = maxVisibleCount;
            }
        }

        // Scans only the visible bars for the lowest low and highest high, keeping their absolute
        // indices so the renderer can mark the extremes.
        float minPrice = Float.MAX_VALUE;
        float maxPrice = Float.MIN_VALUE;

        KLineModel kLine = null;
        int minIndex = 0, maxIndex = 0;
        int start = startIndex;
        int end = startIndex + visibleCount - 1;
        for (int i = start; i <= end; i++) {
            kLine = kLines.get(i);

            if (kLine.getLow() < minPrice) {
                minPrice = kLine.getLow();
                minIndex = i;
            }
            if (kLine.getHigh() > maxPrice) {
                maxPrice = kLine.getHigh();
                maxIndex = i;
            }
        }

        // The overlay's range and the bars' range are merged both ways, so candles and overlay
        // lines share one vertical scale.
        if (showMa) {
            maChart.setCandleWidth(candleWidth);
            maChart.computeAverages(kLines, startIndex, visibleCount);
            float min = maChart.getMinValue();
            if (min > minPrice) {
                maChart.setMinValue(minPrice);
            } else {
                minPrice = min;
            }
            float max = maChart.getMaxValue();
            if (max < maxPrice) {
                maChart.setMaxValue(maxPrice);
            } else {
                maxPrice = max;
            }
        } else if (showBoll) {
            bollChart.setCandleWidth((float) candleWidth);
            bollChart.computeBands(kLines, startIndex, visibleCount);

            float min = bollChart.getMinValue();
            if (min > minPrice) {
                bollChart.setMinValue(minPrice);
            } else {
                minPrice = min;
            }

            float max = bollChart.getMaxValue();
            if (max < maxPrice) {
                bollChart.setMaxValue(maxPrice);
            } else {
                maxPrice = max;
            }
        }

        // Only the renderer that onDraw will use is given the window and the merged range.
        if (showCandleLine) {// 显示蜡烛线
            candleChart.setCandleWidth(candleWidth);
            candleChart.setPeriodSeconds(period);
            candleChart.setKLineData(kLines, startIndex, visibleCount, minIndex, maxIndex);
            candleChart.setMinPrice(minPrice);
            candleChart.setMaxPrice(maxPrice);
        } else {
            lineChart.setStepWidth(candleWidth);
            lineChart.setData(kLines, startIndex, visibleCount, minIndex, maxIndex);
            lineChart.setMinPrice(minPrice);
            lineChart.setMaxPrice(maxPrice);
        }

        if (showVolume) {
            volumeChart.setBarWidth(candleWidth);
            volumeChart.setData(kLines, startIndex, visibleCount);
        }
        // MACD values are computed on every pass whether or not the indicator pane is visible.
        macdChart.setBarWidth((float) candleWidth);
        macdChart.setData(kLines, startIndex, visibleCount);

        // postInvalidate queues the redraw and may be called from threads other than the UI
        // thread.
        postInvalidate();
    }

    public float getDisplayDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Pane heights are recomputed only when the width changes; a change of height alone keeps
        // the earlier values.
        if (w != oldw) {
            setChartHeight(h);
        }
    }

    /**
     * 设置各项图比例及高度
     */
    public void setChartHeight(int height) {
        // The time axis is taken off first. A 900 px view with a 30 px axis leaves 870; with the
        // indicator the main chart gets 435 minus a text row and each lower pane 217.5 minus a
        // row, otherwise the main chart gets 870 minus a row.
        mainViewHeight = height - timeAxisHeight;
        mainChartHeight = showIndicator ? (mainViewHeight / 2) - textRowHeight : mainViewHeight - textRowHeight;
        volumeChartHeight = showIndicator ? (mainViewHeight / 4) - textRowHeight : 0;
        indicatorChartHeight = showIndicator ? (mainViewHeight / 4) - textRowHeight : 0;
        recalculate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees every event first and its result is ignored; while touch is
        // enabled the parent is asked not to intercept, so dragging here is not taken over by an
        // enclosing scroll container.
        boolean handled = true;
        gestureDetector.onTouchEvent(event);
        if (enableOperate) {
            getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchState = 1;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // The starting distance between the two fingers is measured; above 10 px the
                    // gesture counts as a pinch.
                    float dx = (event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1));
                    float dy = (event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1));
                    pinchDistance = (float) Math.sqrt(dx + dy);
                    if (pinchDistance > 10) {
                        touchState = 2;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    touchDownX = 0;
                    touchState = 0;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    touchState = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // In login-required mode a move only records the y position and redraws,
                    // without scrolling or zooming.
                    if (AppConfig.loginRequired) {
                        crosshairY = event.getY();
                        postInvalidate();
                        handled = false;
                        break;
                    }
                    // While the crosshair is shown, a drag moves it: y is capped at maxTouchY and
                    // x must stay inside the view. Scrolling is skipped in this case.
                    if (showDetail) {
                        float x = event.getX();
                        float y = event.getY();
                        if (y > maxTouchY) {
                            y = maxTouchY;
                        }
                        if ((y >= 0) && (x > 0) && (x < getWidth() - 1)) {
                            float height = getWidth();
                            touchX = (x > height) ? height : x;
                            touchY = y;
                            postInvalidate();
                        }
                        handled = false;
                    } else if (touchState == 1) {// 单指滑动
                        float x = event.getX();
                        // Drag distance is converted to whole bars: 50 px at a candle width of 21
                        // gives 2. touchDownX is reset only after the window moves, so short moves
                        // add up until they cover a full bar.
                        int offset = (int) ((x - touchDownX) / candleWidth);
                        if (offset != 0) {
                            // Dragging right shows older bars, stopping at index 0, where the
                            // scroll-start listener fires once.
                            if (offset > 0) {
                                if (startIndex > offset) {
                                    startIndex -= offset;
                                } else {
                                    startIndex = 0;
                                }

                                if ((startIndex == 0) && !scrolledToStart) {// 滑到起点
                                    scrolledToStart = true;
                                    if (scrollToEndListener != null) {
                                        scrollToEndListener.onScrollToEnd();
                                    }
                                }
                            } else {
                                // Dragging left shows newer bars, limited to the bars left after
                                // the window; with none left, break leaves the switch without
                                // recalculating.
                                int tmp = -offset;
                                offset = kLines.size() - (startIndex + visibleCount);
                                if (offset >= tmp) {
                                    startIndex += tmp;
                                } else {
                                    if (offset <= 0) {
                                        break;
                                    }
                                    startIndex += offset;
                                }
                            }
                            recalculate();
                            touchDownX = x;
                        }
                    } else if (touchState == 2) {// 多点缩放
                        float dx2 = (event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1));
                        float dy2 = (event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1));
                        float endDistance = (float) Math.sqrt(dx2 + dy2);
                        // Each 14 px change in finger distance changes the candle width by 2 px
                        // within 3 to 35. pinchDistance is reset even at a limit, so further
                        // spreading does not build up.
                        if (endDistance > 10) {
                            float offset = endDistance - pinchDistance;
                            if (offset > 0) {
                                if (offset >= 14) {
                                    if (candleWidth + 2 <= 35) {
                                        setCandleWidth(candleWidth + 2);
                                    }
                                    pinchDistance = endDistance;
                                }
                            } else {
                                if ((-offset) >= 14) {
                                    if (candleWidth - 2 >= 3) {
                                        setCandleWidth(candleWidth - 2);
                                    }
                                    pinchDistance = endDistance;
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing while there are no bars or before recalculate has sized a window.
        super.onDraw(canvas);
        if ((kLines == null) || kLines.isEmpty() || (visibleCount == 0)) {
            return;
        }
        super.setBackgroundColor(Color.argb(0, 30, 32, 44));
        float width = getWidth();
        float height = getHeight();
        float left = 0;
        float top = 0;

        canvas.save();
        canvas.clipRect(left, top, left + width, height + top);

        float mainLeft = left;
        float mainTop = top;
        int dataIndex = 0;
        if (showDetail) {
            // With the crosshair shown, the data index is proportional to touchX over the usable
            // width: 44 bars over 930 px put x = 465 at index 22. Without it the legends describe
            // the newest visible bar.
            dataIndex = (int) ((maxVisibleCount * touchX) / (width - labelWidth));
        } else {
            dataIndex = visibleCount - 1;
        }
        if (dataIndex < 0) {
            dataIndex = 0;
        } else if (dataIndex > visibleCount - 1) {
            dataIndex = visibleCount - 1;
        }

        // The legend takes the top text row, and the main chart starts one row lower.
        if (showMa) {
            drawMaLegend(canvas, mainLeft, mainTop, width, textRowHeight, dataIndex);
        } else if (showBoll) {
            drawBollLegend(canvas, mainLeft, mainTop, width, textRowHeight, dataIndex);
        }
        // 主图下移一行文字高度
        mainTop += textRowHeight;

        if (showCandleLine) {// 显示蜡烛线
            candleChart.drawCandles(canvas, mainLeft, mainTop, width, mainChartHeight, tradeUpdated);
        } else {
            lineChart.draw(canvas, mainLeft, mainTop, width, mainChartHeight, tradeUpdated);
        }

        if (showMa) {// 显示移动平均线
            maChart.drawAverageLines(canvas, mainLeft, mainTop, width, mainChartHeight);
        } else if (showBoll) {// 显示布林线
            bollChart.drawBands(canvas, mainLeft, mainTop, width, mainChartHeight);
        }

        if (AppConfig.tradeEnabled && "ff".equals(marketType)) {
            drawVolumeLegend(canvas, mainLeft, mainTop, width, mainChartHeight);
        }

        // lastPartY tracks the top of the next pane; with the indicator pane hidden, the time axis
        // sits directly under the main chart.
        float lastPartY = mainTop + mainChartHeight;
        if (showIndicator) {// 显示MACD线
            drawMacdLegend(canvas, mainLeft, lastPartY, width, textRowHeight, dataIndex);
            lastPartY += textRowHeight;
            macdChart.draw(canvas, mainLeft, lastPartY, width, indicatorChartHeight);
            lastPartY += indicatorChartHeight;
        }

        drawTimeAxis(canvas, mainLeft, lastPartY, width - labelWidth, timeAxisHeight);

        if (showDetail) {// 显示十字线
            // The crosshair spans mainViewHeight, which covers every pane above the time axis.
            drawCrosshair(canvas, left, top, width, mainViewHeight, dataIndex);
        }

        canvas.restore();
    }

    /**
     * Draws up to five time labels; the axis width passed in already excludes labelWidth.
     */
    private void drawTimeAxis(Canvas canvas, float mainLeft, float mainTop, float width, float height) {
        SimpleDateFormat format;
        textPaint.setColor(Color.rgb(104, 114, 122));

        // Sub-hour periods show HH:mm, exactly one hour shows MM/dd HH:mm, and longer periods show
        // MM/dd.
        if (period < 3600) {
            format = hourMinuteFormat;
        } else if (period == 3600) {
            format = monthDayTimeFormat;
        } else {
            format = monthDayFormat;
        }

        // Daily bars of market type "ff" are labelled with their trading day instead of their bar
        // time.
        boolean useTradingDay = false;
        if ("ff".equals(marketType)) {
            if (period == 86400) {
                useTradingDay = true;
            }
        }

        // Labels sit a quarter of the axis apart, and the bar index advances by a quarter of
        // maxVisibleCount. With 44 bars the step is 10, giving start, +10, +20, +30 and the last
        // visible bar; with only 15 bars visible the loop stops after two labels.
        int stepCount = (maxVisibleCount - 1) / 4;
        int pointIndex = startIndex;
        float stepWidth = width / 4;
        float y = mainTop + height - 4;
        long date = 0;
        int count = 5;
        for (int i = 0; i < count; i++) {
            if (pointIndex <= startIndex + visibleCount - 1) {
                if (i == 4) {
                    pointIndex = startIndex + visibleCount - 1;
                }
            } else {
                break;
            }

            KLineModel kLine1 = kLines.get(pointIndex);
            if (useTradingDay) {
                date = kLine1.getLocalTradingDay();
            } else {
                date = kLine1.getLocalDate();
            }

            String text = format.format(date);
            // Labels that fall at midnight get the month and day so that day changes can be told
            // apart.
            if (text.equals("00:00")) {// 解决时间重叠问题
                text = monthDayTimeFormat.format(date);
            }

            float length = textPaint.measureText(text);
            float x = 0;
            // The first label is left-aligned, the last right-aligned to the axis end, and the
            // three middle labels are centred on their tick.
            if (i == 0) {
                x = mainLeft + 2;
            } else if (i == 4) {
                x = mainLeft - (length + 2);
            } else {
                x = mainLeft - length / 2;
            }

            canvas.drawText(text, x, y, textPaint);

            pointIndex += stepCount;
            mainLeft += stepWidth;
        }
    }

    /**
     * 绘制指标名称及参数
     */
    private void drawMaLegend(Canvas canvas, float mainLeft, float mainTop, float width, float textRowHeight,
                              int dataIndex) {
        // The arrays from maChart are read at the same positions, so the colour array from
        // DeviceInfo needs at least as many entries as there are averages; values use the decimal
        // pattern set by setDigits.
        float[] values = maChart.getAveragesAt(dataIndex);
        int[] days = maChart.getDayCounts();
        int[] colors = DeviceInfo.getChartColors();
        float startX = mainLeft + 4;
        float startY = mainTop + textRowHeight - 2;
        int count = values.length;
        for (int i = 0; i < count; i++) {
            textPaint.setColor(colors[i]);
            String text = "MA" + days[i] + ":" + new DecimalFormat(numberFormatPattern).format(values[i]);
            canvas.drawText(text, startX, startY, textPaint);
            startX += textPaint.measureText(text) + 12;
        }
    }

    /**
     * 绘制Boll指标线头文字
     */
    private void drawBollLegend(Canvas canvas, float left, float top, float width, float height, int dataIndex) {
        // The band array is read as upper, middle and lower, each label placed after the previous
        // one's measured width plus 12 px.
        float[] bollValues = bollChart.getBandsAt(dataIndex);
        float startX = 4 + left;
        float startY = top + height - 2;

        textPaint.setColor(Color.GRAY);
        String text = IndicatorNames.bollLabel(bollChart.getPeriod(), bollChart.getStdDevMultiplier());
        canvas.drawText(text, startX, startY, textPaint);

        startX = startX + (textPaint.measureText(text) + 12);
        textPaint.setColor(Color.rgb(255, 112, 150));// 粉色
        text = "UPPER:" + new DecimalFormat(numberFormatPattern).format(bollValues[0]);
        canvas.drawText(text, startX, startY, textPaint);

        startX = startX + (textPaint.measureText(text) + 12);
        textPaint.setColor(Color.rgb(78, 108, 239));// 深蓝色
        text = "MID:" + new DecimalFormat(numberFormatPattern).format(bollValues[1]);
        canvas.drawText(text, startX, startY, textPaint);

        startX = startX + (textPaint.measureText(text) + 12);
        textPaint.setColor(Color.rgb(255, 176, 6));// 金色
        text = "LOWER:" + new DecimalFormat(numberFormatPattern).format(bollValues[2]);
        canvas.drawText(text, startX, startY, textPaint);
    }

    /**
     * 绘制指标线头文字
     */
    private void drawMacdLegend(Canvas canvas, float mainLeft, float lineTop, float width, float height, int dataIndex) {
        // Values are read as MACD, DIFF and DEA in that order, laid out left to right like the
        // Bollinger legend.
        float[] values = macdChart.getValuesAt(dataIndex);
        float startX = 4 + mainLeft;
        float startY = lineTop + height - 4;

        textPaint.setColor(Color.GRAY);

        String text = IndicatorNames.macdLabel(macdChart.getShortPeriod(), macdChart.getLongPeriod(),
                macdChart.getSignalPeriod());
        canvas.drawText(text, startX, startY, textPaint);

        startX = startX + (textPaint.measureText(text) + 12);
        textPaint.setColor(Color.rgb(255, 112, 150));// 粉色
        text = "MACD:" + new DecimalFormat(numberFormatPattern).format(values[0]);
        canvas.drawText(text, startX, startY, textPaint);

        startX = startX + (textPaint.measureText(text) + 12);
        textPaint.setColor(Color.rgb(78, 108, 239));// 深蓝色
        text = "DIFF:" + new DecimalFormat(numberFormatPattern).format(values[1]);
        canvas.drawText(text, startX, startY, textPaint);

        startX = startX + (textPaint.measureText(text) + 12);
        textPaint.setColor(Color.rgb(255, 176, 6));// 金色
        text = "DEA:" + new DecimalFormat(numberFormatPattern).format(values[2]);
        canvas.drawText(text, startX, startY, textPaint);
    }

    /**
     * 绘制成交量分析图头文字
     */
    private void drawVolumeLegend(Canvas canvas, float left, float top, float width, float height) {

    }

    /**
     * 绘制十字线
     */
    private void drawCrosshair(Canvas canvas, float left, float top, float width, float height, int dataIndex) {
        // 十字线点击位置的KLine数据
        KLineModel kLine = getKLineAt(startIndex + dataIndex);
        // An out-of-range index gives null from getKLineAt, and the newest bar is used in its
        // place.
        if (kLine == null) {
            kLine = kLines.get(kLines.size() - 1);
        }

        // Trades under the crosshair are gathered only in candle mode; their presence moves the
        // info box and adds trade cards.
        List<TradeInfo> tradeInfo = null;
        boolean showTrade = false;
        if (showCandleLine) {
            tradeInfo = getTradeInfosAt(kLine);
            if (tradeInfo != null && tradeInfo.size() > 0) {
                showTrade = true;
            }
        }

        // The horizontal line's y is held inside the main chart, below the legend row.
        float minLineY = textRowHeight + top;
        float maxLineY = mainChartHeight + minLineY;

        float lineY = touchY;
        if (lineY < minLineY) {
            lineY = minLineY;
        }
        if (lineY >= maxLineY) {
            lineY = maxLineY;
        }

        // The horizontal line stops where the info box will be drawn: at the left edge when the
        // touch is in the right half, and at the right edge otherwise.
        crosshairPaint.setColor(Color.rgb(255, 255, 255));
        // 绘制横向十字线
        if (touchX >= width / 2) {
            canvas.drawLine(left + infoBoxWidth, lineY, left + width, lineY, crosshairPaint);
        } else {
            canvas.drawLine(left, lineY, left + width - infoBoxWidth, lineY, crosshairPaint);
        }
        // 竖向十字线
        canvas.drawLine(touchX, top, touchX, top + height, crosshairPaint);

        canvas.drawCircle(touchX, lineY, 8, crosshairPaint);

        float open = kLine.getOpen();
        float close = kLine.getClose();
        float high = kLine.getHigh();
        float low = kLine.getLow();

        // The line renderer draws no candles, so the bar under the crosshair is drawn here as a
        // candle. Prices map to y as startY - (price - min) / pixelPrice: with min 100, max 180
        // and an 800 px scale, pixelPrice is 0.1 and a price of 150 lies 500 px above startY.
        if (!showCandleLine) {// 分时线时补画当前K线
            float offset = 12;
            float startY = height - offset;

            float maxPrice = lineChart.getMaxPrice();
            float minPrice = lineChart.getMinPrice();
            float totalHeight = height - 30 - 50;
            float pixelPrice = (maxPrice - minPrice) / totalHeight;

            // The first three ints of this resource array are used as RGB for flat bars.
            int[] color = getResources().getIntArray(R.array.light_gray_color);

            float candleTop;
            float candleBottom;
            if (open < close) {// 涨
                candlePaint.setColor(redColor);
                candleTop = startY - ((close - minPrice) / pixelPrice);
                candleBottom = startY - ((open - minPrice) / pixelPrice);
            } else {// 跌或不变
                candlePaint.setColor(greenColor);
                candleTop = startY - ((open - minPrice) / pixelPrice);
                candleBottom = startY - ((close - minPrice) / pixelPrice);
            }

            // A bar whose open, high, low and close are equal is drawn gray; any bar with open
            // equal to close gets a 2 px body.
            if (open == close && high == low && open == high) {// 一字线(开=收=高=低)
                candlePaint.setColor(Color.rgb(color[0], color[1], color[2]));
                candleTop = startY - ((open - minPrice) / pixelPrice);
                candleBottom = candleTop + 2;
            } else if (open == close) {// 开盘价与收盘价相同则显示一条线
                candleTop = startY - ((open - minPrice) / pixelPrice);
                candleBottom = candleTop + 2;
            }

            // The body spans from half a candle past the bar's left edge to the next one, and the
            // wick runs through its centre: for candle width 21 and index 3 the body covers 73 to
            // 94 and the wick is at 84.
            canvas.drawRect(candleWidth * dataIndex + candleWidth / 2, candleTop,
                    (dataIndex + 1) * candleWidth + candleWidth / 2, candleBottom, candlePaint);
            // 上影线及下影线
            canvas.drawLine((dataIndex + 1) * candleWidth, startY - ((high - minPrice) / pixelPrice),
                    (dataIndex + 1) * candleWidth, startY - ((low - minPrice) / pixelPrice), candlePaint);
        }

        float leftX = 0;
        float rightX = 0;
        float topY = 0;
        float tradeTop = 0;
        float bottomY = 0;
        crosshairPaint.setColor(Color.argb(220, 27, 27, 27));// 信息框深灰
        // The box goes to the side away from the touch and is centred on touchY. Its top is
        // clamped to 30 when it would rise above the view; when it would pass maxTouchY its bottom
        // is placed at maxTouchY. In the centred case its height is infoBoxWidth plus
        // infoBoxHeight.
        if (touchX >= width / 2) {// 显示在十字线左方
            if ((touchY + (infoBoxWidth / 2)) > maxTouchY) {
                leftX = left + 1;
                topY = maxTouchY - infoBoxWidth;
                tradeTop = maxTouchY - infoBoxWidth;
                rightX = left + infoBoxWidth;
                bottomY = maxTouchY;
            } else if (touchY - (infoBoxWidth / 2) < 0) {/*判断头部碰边*/
                leftX = left + 1;
                rightX = left + infoBoxWidth;
                bottomY = infoBoxWidth;
                topY = 30;
                tradeTop = 30;
            } else {
                leftX = left + 1;
                topY = touchY - (infoBoxWidth / 2);
                tradeTop = touchY - (infoBoxWidth / 2);
                rightX = left + infoBoxWidth;
                bottomY = touchY + (infoBoxWidth / 2);
            }
        } else {
            if ((touchY + (infoBoxWidth / 2)) > maxTouchY) {
                leftX = width - infoBoxWidth;
                topY = maxTouchY - infoBoxWidth;
                tradeTop = maxTouchY - infoBoxWidth;
                rightX = width - 1;
                bottomY = maxTouchY;
            } else if (touchY - (infoBoxWidth / 2) < 0) {
                leftX = width - infoBoxWidth;
                topY = 30;
                tradeTop = 30;
                rightX = width - 1;
                bottomY = infoBoxWidth;
            } else {
                leftX = width - infoBoxWidth;
                topY = touchY - (infoBoxWidth / 2);
                tradeTop = touchY - (infoBoxWidth / 2);
                rightX = width - 1;
                bottomY = touchY + (infoBoxWidth / 2);
            }

            // With trades present on the right side, the box moves one more box width to the left
            // so the trade cards fit between it and the edge.
            if (showTrade) {
                leftX = width - 2 - infoBoxWidth * 2;
                rightX = width - 3 - infoBoxWidth;
            }
        }

        // 信息框
        RectF rectF = new RectF();
        rectF.left = leftX;
        rectF.top = topY;
        rectF.right = rightX;
        rectF.bottom = bottomY + infoBoxHeight;

        canvas.drawRoundRect(rectF, 10, 10, crosshairPaint);

        // White text and a divider under the date row; the row positions below step down by 15 px
        // plus textSize each.
        textPaint.setColor(Color.rgb(255, 255, 255));
        // 绘制信息框文字
        canvas.drawLine(leftX, 12 + topY + textSize + 20, rightX, 12 + topY + textSize + 20, textPaint);

        String date;
        // Periods up to four hours show date and time; longer ones show the trading day, or the
        // bar's local date when the trading day is 0.
        if (period <= 3600 * 4) {
            date = dateTimeFormat.format(kLine.getLocalDate());
        } else {
            date = dateFormat.format((kLine.getTradingDay() == 0) ? kLine.getLocalDate() : kLine.getTradingDay());
        }

        float dateLeft = 0;
        if (touchX >= width / 2) {
            // Text width is estimated as characters × textSize / 2 rather than measured, both here
            // and in the right-aligned values below.
            dateLeft = (infoBoxWidth - (date.length() * textSize / 2)) / 2;
        } else if (showTrade) {
            dateLeft = width - infoBoxWidth * 2 + (infoBoxWidth - (date.length() * textSize / 2)) / 2;
        } else {
            dateLeft = width - infoBoxWidth + (infoBoxWidth - (date.length() * textSize / 2)) / 2;
        }
        textPaint.setColor(Color.rgb(255, 255, 255));
        canvas.drawText(date, dateLeft, 20 + topY + textSize, textPaint);

        // The price at the crosshair is interpolated linearly within candleChart's range across
        // mainChartHeight: with a range of 100 to 200 over 500 px and lineY 125, it is 100 × 375 /
        // 500 + 100 = 175.
        float maxPrice = candleChart.getMaxPrice();
        float minPrice = candleChart.getMinPrice();

        float totalHeight = mainChartHeight;
        float textOffsetX = 2 + leftX;
        float currentValue = (maxPrice - minPrice) * (totalHeight - lineY) / totalHeight + minPrice;
        canvas.drawText(new DecimalFormat(numberFormatPattern).format(currentValue), textOffsetX,
                60 + topY + textSize * 2, textPaint);

        canvas.drawText(" 开盘价", textOffsetX, 75 + topY + textSize * 3, textPaint);
        canvas.drawText(" 最高价", textOffsetX, 90 + topY + textSize * 4, textPaint);
        canvas.drawText(" 最低价", textOffsetX, 105 + topY + textSize * 5, textPaint);
        canvas.drawText(" 收盘价", textOffsetX, 120 + topY + textSize * 6, textPaint);
        canvas.drawText(" 涨跌幅", textOffsetX, 135 + topY + textSize * 7, textPaint);
        // Market type "fe" has no volume row; its last two rows hold the change and the percentage
        // instead.
        if (!"fe".equals(marketType)) {
            canvas.drawText(" 成交量", textOffsetX, 150 + topY + textSize * 8, textPaint);
        }

        // 前一根K线，用于计算涨跌
        KLineModel prevKLine;
        // The previous bar is the baseline for colours and changes; the very first bar compares
        // with itself, so its change is 0.
        if (startIndex + dataIndex > 0) {
            prevKLine = kLines.get(startIndex + dataIndex - 1);
        } else {
            prevKLine = kLines.get(0);
        }
        float prevClose = prevKLine.getClose();

        // Each value is red when at or above the previous close and green when below, and is
        // right-aligned against the box edge.
        if (open - prevClose >= 0) {
            textPaint.setColor(redColor);
        } else {
            textPaint.setColor(greenColor);
        }
        String openValue = new DecimalFormat(numberFormatPattern).format(open);
        canvas.drawText(openValue, rightX - textSize * openValue.length() / 2 - 10,
                75 + topY + textSize * 3, textPaint);

        if (high - prevClose >= 0) {
            textPaint.setColor(redColor);
        } else {
            textPaint.setColor(greenColor);
        }
        String highValue = new DecimalFormat(numberFormatPattern).format(high);
        canvas.drawText(highValue, rightX - textSize * highValue.length() / 2 - 10,
                90 + topY + textSize * 4, textPaint);

        if (low - prevClose >= 0) {
            textPaint.setColor(redColor);
        } else {
            textPaint.setColor(greenColor);
        }
        String lowValue = new DecimalFormat(numberFormatPattern).format(low);
        canvas.drawText(lowValue, rightX - textSize * lowValue.length() / 2 - 10,
                105 + topY + textSize * 5, textPaint);

        if (close - prevClose >= 0) {
            textPaint.setColor(redColor);
        } else {
            textPaint.setColor(greenColor);
        }
        String closeValue = new DecimalFormat(numberFormatPattern).format(close);
        canvas.drawText(closeValue, rightX - textSize * closeValue.length() / 2 - 10,
                120 + topY + textSize * 6, textPaint);

        // Markets other than "fe" show change and percentage on one row, e.g. a previous close of
        // 50 and close of 51 give "1.00/2.00%", followed by the volume row.
        float increase = close - prevClose;
        if (!"fe".equals(marketType)) {
            String rate = String.format("%.02f", increase / prevKLine.getClose() * 100);
            if (increase >= 0) {
                textPaint.setColor(redColor);
            } else {
                textPaint.setColor(greenColor);
            }
            String increaseValue = String.format("%.02f", increase) + "/" + rate + "%";
            canvas.drawText(increaseValue, rightX - textSize * increaseValue.length() / 2,
                    135 + topY + textSize * 7, textPaint);

            if (increase >= 0) {
                textPaint.setColor(redColor);
            } else {
                textPaint.setColor(greenColor);
            }

            String str = kLine.getVolume() + " ";

            canvas.drawText(str, rightX - textSize * str.length() / 2,
                    150 + topY + textSize * 8, textPaint);
        } else {
            String rate = String.format("%.02f", increase / prevKLine.getClose() * 100);
            if (increase >= 0) {// 当前涨跌幅
                textPaint.setColor(redColor);
            } else {
                textPaint.setColor(greenColor);
            }

            String incre = new DecimalFormat(numberFormatPattern).format(increase);
            String increaseValue = rate + "%";

            String str = "" + incre;
            canvas.drawText(str, rightX - incre.length() * textSize / 2 - 10,
                    135 + topY + textSize * 7, textPaint);

            canvas.drawText(increaseValue, rightX - textSize * increaseValue.length() / 2 - 10,
                    150 + topY + textSize * 8, textPaint);
        }

        if (showCandleLine) {
            // 显示买入卖出的记录
            if (showTrade) {
                // Trade cards stack downward from the info box top, to the right of the box. An
                // opening trade takes infoBoxWidth × 2 / 5 + 10 px (98 px for a 220 px box) and a
                // closing trade infoBoxWidth × 3 / 5 - 10 px (122 px), with a 2 px gap between
                // cards.
                int cnt = tradeInfo.size();
                float startX = rightX + 2;
                float endX = 2 + rightX + infoBoxWidth;
                float endY = 0;
                float firstTop = tradeTop;
                for (int i = 0; i < cnt; i++) {
                    TradeInfo info = tradeInfo.get(i);
                    String side = info.getSide();
                    String str = "";
                    long time = info.getDt();
                    String dateStr = dateTimeFormat.format(time);
                    double value = info.getPr();
                    double tVol = info.getVol();
                    List<Map<String, Object>> list = info.getOpenIds();
                    boolean isOpen = false;
                    // A trade counts as opening when it has no openIds and a cvol of 0, or an
                    // empty openIds list; any non-empty openIds list marks a closing trade.
                    if (list == null) {
                        if (info.getCvol() == 0) {
                            isOpen = true;
                        } else {
                            isOpen = false;
                        }
                    } else if (list.size() == 0) {
                        isOpen = true;
                    } else {
                        isOpen = false;
                    }

                    // "ff" cards show only buy or sell; "fe" cards also say whether the trade
                    // opened or closed a position. Buys are red, sells green.
                    if ("ff".equals(marketType)) {
                        if ("B".equals(side)) {// 买
                            str += " 买";
                            str += " " + value;
                            textPaint.setColor(redColor);
                        } else if ("S".equals(side)) {// 卖
                            str += " 卖";
                            str += " " + value;
                            textPaint.setColor(greenColor);
                        }
                    } else if ("fe".equals(marketType)) {
                        if ("B".equals(side)) {
                            if (isOpen) {
                                str += " 多开";
                            } else {
                                str += " 多平";
                            }
                            str += " " + value;
                            textPaint.setColor(redColor);
                        } else if ("S".equals(side)) {
                            if (isOpen) {
                                str += " 空开";
                            } else {
                                str += " 空平";
                            }
                            str += " " + value;
                            textPaint.setColor(greenColor);
                        }
                    }
                    if (isOpen) {
                        if (i != 0) {
                            tradeTop = endY + 2;
                            endY = infoBoxWidth * 2 / 5 + endY + 10;
                        } else {
                            endY = infoBoxWidth * 2 / 5 + firstTop + 10;
                        }

                        RectF rectFTrade = new RectF();
                        rectFTrade.left = startX;
                        rectFTrade.top = tradeTop;
                        rectFTrade.right = endX;
                        rectFTrade.bottom = endY;

                        canvas.drawRoundRect(rectFTrade, 10, 10, crosshairPaint);

                        canvas.drawText(str, 4 + rightX, 5 + tradeTop + textSize, textPaint);

                        textPaint.setColor(Color.WHITE);
                        canvas.drawText(tVol + "手", (float) (4 + rightX + textSize * 1.5),
                                10 + tradeTop + textSize * 2, textPaint);
                        textPaint.setColor(textColor);
                        canvas.drawText(dateStr, 4 + rightX + (infoBoxWidth - dateStr.length() / 2 * textSize) / 2,
                                15 + tradeTop + textSize * 3, textPaint);
                    } else {
                        // Closing cards add the profit as an absolute value, coloured and labelled
                        // by sign, followed by the currency placed after the profit text's
                        // estimated width.
                        double prot = info.getProt();
                        String currency = info.getCurrency();

                        if (i != 0) {
                            tradeTop = endY + 2;
                            endY = infoBoxWidth * 3 / 5 + endY - 10;
                        } else {
                            endY = infoBoxWidth * 3 / 5 + firstTop - 10;
                        }

                        RectF rectFTrade = new RectF();
                        rectFTrade.left = startX;
                        rectFTrade.top = tradeTop;
                        rectFTrade.right = endX;
                        rectFTrade.bottom = endY;

                        canvas.drawRoundRect(rectFTrade, 10, 10, crosshairPaint);
                        canvas.drawText(str, 4 + rightX, 5 + tradeTop + textSize, textPaint);

                        if (prot > 0) {
                            textPaint.setColor(redColor);
                        } else {
                            textPaint.setColor(greenColor);
                        }
                        canvas.drawText("" + Math.abs(prot), (float) (8 + rightX + textSize * 3.5),
                                15 + tradeTop + textSize * 3, textPaint);

                        textPaint.setColor(Color.WHITE);
                        canvas.drawText(tVol + "手",
                                (float) (4 + rightX + textSize * 1.5),
                                10 + tradeTop + textSize * 2, textPaint);
                        canvas.drawText(prot > 0 ? "盈利" : "亏损",
                                (float) (4 + rightX + textSize * 1.5), 15 + tradeTop + textSize * 3, textPaint);
                        double currencyBaseX = 20 + rightX + textSize * 3.5;
                        canvas.drawText(currency,
                                (float) (String.valueOf(prot).length() / 2 * textSize + currencyBaseX + 5.0),
                                15 + tradeTop + textSize * 3, textPaint);
                        textPaint.setColor(textColor);
                        canvas.drawText(dateStr, 4 + rightX + (infoBoxWidth - dateStr.length() / 2 * textSize) / 2,
                                20 + tradeTop + textSize * 4, textPaint);
                    }
                    firstTop += 2;
                }
            }
        }
    }

    /**
     * 获取某根K线上的成交记录
     */
    private List<TradeInfo> getTradeInfosAt(KLineModel kLine) {
        // Collects, in list order, every trade mapped to this bar object; the result is empty
        // rather than null when none match.
        List<TradeInfo> list = new ArrayList<TradeInfo>();
        if (!tradeInfoMaps.isEmpty()) {
            int cnt = tradeInfoMaps.size();
            for (int i = 0; i < cnt; i++) {
                TradeInfo info = tradeInfoMaps.get(i).get(kLine);
                if (info != null) {
                    list.add(info);
                }
            }
        }

        return list;
    }

    /**
     * 设置精确的位数
     */
    public void setDigits(int digits) {
        // The decimal digit count reaches the legends, the info box and MACD through the pattern,
        // and the candle and line renderers directly.
        setFormat(digits);
        candleChart.setDecimalDigits(digits);
        lineChart.setDecimalPlaces(digits);
    }

    private void setFormat(int digits) {
        numberFormatPattern = NumberFormatUtils.formatFloat(0.0F, digits);
        macdChart.setDecimalPattern(numberFormatPattern);
    }

    /**
     * 设置开平仓线
     */
    private List<HashMap<KLineModel, TradeInfo>> buildTradeMaps(List<KLineModel> kLines) {
        // A trade timed in [bar i, bar i + 1) goes to bar i, checking every pair of bars against
        // every trade. A second pass gives the newest bar any trade from its start up to one full
        // period later: with period 60 and a last bar at 10:05:00, trades at 10:05:00 through
        // 10:06:00 go to it.
        List<HashMap<KLineModel, TradeInfo>> list;

        if (tradeInfos == null || tradeInfos.size() == 0) {
            list = new ArrayList<HashMap<KLineModel, TradeInfo>>();
        } else {
            list = new ArrayList<HashMap<KLineModel, TradeInfo>>();
            int sizeKline = kLines.size();
            for (int i = 0; i < sizeKline - 1; i++) {
                for (int j = 0; j < tradeInfos.size(); j++) {
                    TradeInfo info = tradeInfos.get(j);
                    long rt = info.getDt();
                    long ls = kLines.get(i).getLocalDate();
                    long le = kLines.get(i + 1).getLocalDate();
                    if (rt >= ls && rt < le) {
                        HashMap<KLineModel, TradeInfo> map = new HashMap<KLineModel, TradeInfo>();
                        map.put(kLines.get(i), tradeInfos.get(j));
                        list.add(map);
                    }
                }
            }

            if (tradeInfos.size() > 0) {
                for (int j = 0; j < tradeInfos.size(); j++) {
                    TradeInfo info = tradeInfos.get(j);
                    long rt = info.getDt();
                    if (kLines.size() == 0) {
                        continue;
                    }
                    long ls = kLines.get(kLines.size() - 1).getLocalDate();

                    long pt = rt - ls;
                    if (pt < 0) {
                        continue;
                    }
                    if (pt <= (period * 1000)) {
                        HashMap<KLineModel, TradeInfo> map = new HashMap<KLineModel, TradeInfo>();
                        map.put(kLines.get(kLines.size() - 1), tradeInfos.get(j));
                        list.add(map);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Trades are keyed by tid, so a later duplicate replaces an earlier one. Each closing trade is
     * paired with the opening trade named by "tradeid" in every openIds entry, and that entry's
     * "cvol" must be a Double. A non-negative cvol is written back into the opening copy.
     */
    private List<TradeInfo[]> getTradeInfoLine() {
        List<TradeInfo[]> list = new ArrayList<TradeInfo[]>();
        Map<String, TradeInfo> map = new HashMap<String, TradeInfo>();
        List<String> keys = new ArrayList<String>();
        for (TradeInfo info : tradeInfos) {
            map.put(info.getTid(), info);
        }
        for (String key : map.keySet()) {
            keys.add(key);
        }
        int sizeMap = map.size();
        for (int i = 0; i < sizeMap; i++) {
            TradeInfo value = map.get(keys.get(i));
            List<Map<String, Object>> lists = value.getOpenIds();
            if (lists != null && lists.size() > 0) {
                int lSize = lists.size();
                for (int j = 0; j < lSize; j++) {
                    Map<String, Object> mapObj = lists.get(j);
                    String tradeid = (String) mapObj.get("tradeid");
                    double cvol = (Double) mapObj.get("cvol");
                    TradeInfo openTrade = map.get(tradeid);
                    if (cvol >= 0) {
                        if (openTrade.getCvol() != cvol) {
                            openTrade.setCvol((int) cvol);
                        }
                    }
                    list.add(new TradeInfo[]{openTrade, value});
                }
            }
        }
        return list;
    }

    /**
     * Returns the trades, one per tid, whose volume differs from their closed volume; the order
     * follows HashMap key iteration, not the input order.
     */
    private List<TradeInfo> getUnCloseTradeInfo() {
        List<TradeInfo> list = new ArrayList<TradeInfo>();
        Map<String, TradeInfo> map = new HashMap<String, TradeInfo>();
        List<String> keys = new ArrayList<String>();
        for (TradeInfo info : tradeInfos) {
            map.put(info.getTid(), info);
        }
        for (String key : map.keySet()) {
            keys.add(key);
        }
        int sizeMap = map.size();
        for (int i = 0; i < sizeMap; i++) {
            TradeInfo value = map.get(keys.get(i));
            if (value.getVol() != value.getCvol()) {
                list.add(value);
            }
        }
        return list;
    }

    public List<TradeInfo[]> getCloseFeList() {
        return closeFeList;
    }

    public void setCloseFeList(List<TradeInfo[]> closeFeList) {
        this.closeFeList = closeFeList;
    }

    public List<TradeInfo> getUnCloseFeList() {
        return unCloseFeList;
    }

    public void setUnCloseFeList(List<TradeInfo> unCloseFeList) {
        this.unCloseFeList = unCloseFeList;
    }

    /**
     * Stores new TradeInfo objects built from the input's fields, so later setCvol calls from
     * getTradeInfoLine change these objects, not the caller's.
     */
    public void setTradeInfos(List<TradeInfo> tradeInfos) {
        this.tradeInfos.clear();
        if (tradeInfos.size() > 0) {
            for (TradeInfo info : tradeInfos) {
                TradeInfo copyInfo = new TradeInfo(info.getIid(), info.getPid(),
                        info.getCvol(), info.getSide(), info.getVol(), info.getPr(),
                        info.getDt(), info.getComm(), info.getCurrency(), info.getTid(),
                        info.getProt(), info.getOpenIds());
                this.tradeInfos.add(copyInfo);
            }
        }
    }

    public void updateTradeInfos(List<TradeInfo> tradeInfos) {
        // Redraws with the new trades; the bar-to-trade maps used by the crosshair are built
        // separately.
        setTradeInfos(tradeInfos);
        recalculate();
    }

    /**
     * 设置开闭市的时间
     *
     * @param tradeStartTimes 开市时间集合
     * @param tradeEndTimes   闭市时间集合
     */
    private void setTradeTimes(List<Long> tradeStartTimes, List<Long> tradeEndTimes,
                               List<TradeTimeModel.TradeTime> tradeTimes, List<TradeTimeModel.TradeTime> tradeTimeCopies) {
        // Takes over the lists as given; applyTradeTimeModel passes freshly built ones.
        this.tradeStartTimes = tradeStartTimes;
        this.tradeEndTimes = tradeEndTimes;
        this.tradeTimes = tradeTimes;
        this.tradeTimeCopies = tradeTimeCopies;
    }

    /**
     * Uses the first trading day's sessions. A single session, or a list whose first two sessions
     * meet (close equals next open), is replaced in the model's own list by one session from the
     * first open to the last close of those. Each session's open and close then go into separate
     * lists plus new TradeTime copies, and the second day, if any, becomes tradeTimeCopies.
     */
    public void applyTradeTimeModel(TradeTimeModel model) {
        List<List<TradeTimeModel.TradeTime>> trade = model.getData();
        if (trade != null && trade.size() != 0) {
            List<TradeTimeModel.TradeTime> tradeList = trade.get(0);
            TradeTimeModel.TradeTime tradeTime = new TradeTimeModel.TradeTime();
            if (tradeList.size() == 1) {
                tradeTime.setOpenTime(tradeList.get(0).getOpenTime());
                tradeTime.setCloseTime(tradeList.get(0).getCloseTime());
                tradeList.clear();
                tradeList.add(tradeTime);
            } else if (tradeList.get(0).getCloseTime() == tradeList.get(1).getOpenTime()) {
                tradeTime.setOpenTime(tradeList.get(0).getOpenTime());
                tradeTime.setCloseTime(tradeList.get(1).getCloseTime());
                tradeList.clear();
                tradeList.add(tradeTime);
            }

            List<Long> startTimeList = new ArrayList<>();
            List<Long> endTimeList = new ArrayList<>();
            List<TradeTimeModel.TradeTime> tradeTimeGroup = new ArrayList<>();
            for (int i = 0; i < tradeList.size(); i++) {
                TradeTimeModel.TradeTime tradeTime2 = tradeList.get(i);
                long startTime = tradeTime2.getOpenTime();
                long endTime = tradeTime2.getCloseTime();
                startTimeList.add(startTime);
                endTimeList.add(endTime);
                tradeTime = new TradeTimeModel.TradeTime();
                tradeTime.setOpenTime(startTime);
                tradeTime.setCloseTime(endTime);
                tradeTimeGroup.add(tradeTime);
            }
            List<TradeTimeModel.TradeTime> nextTradeTimes = new ArrayList<>();
            if (trade.size() > 1) {
                nextTradeTimes.addAll(trade.get(1));
            }

            setTradeTimes(startTimeList, endTimeList, tradeTimeGroup, nextTradeTimes);
        }
    }

    /**
     * 比较最后一根K线的时间与最新行情时间
     *
     * @return 0-属于同一根K线；1-需要新建K线；-1-其他情况
     */
    private int compareTradeTime(long nextDate, long currDate, int type, String marketType) {
        // Intraday periods walk from the last bar's time one bar at a time, and a step that
        // crosses a session end adds the break. With 60 s bars, sessions 09:00–11:30 and
        // 13:00–15:00, a last bar at 11:29 and a quote at 13:00:20, the walk reaches 11:30, jumps
        // to 13:00 and stops there because the quote lies in [13:00, 13:01), giving 1. A quote
        // before the last bar, or any exception, gives -1.
        try {
            long dateA, dateB;
            int cntEndTimes = tradeEndTimes.size();
            int cntStartTimes = tradeStartTimes.size();

            dateA = nextDate;
            dateB = currDate;

            if (dateB >= dateA) {
                if (period <= 3600) {
                    long tmpDate = dateA, nextStart = -1, nextEnd = -1;
                    while (true) {
                        if (tmpDate >= tradeStartTimes.get(0) && tmpDate <= tradeEndTimes.get(cntEndTimes - 1)) {
                            nextStart = -1;
                            nextEnd = -1;
                            for (int i = 0; i < cntStartTimes; i++) {
                                if (tradeStartTimes.get(i) > tmpDate) {
                                    nextStart = tradeStartTimes.get(i);
                                    break;
                                }
                            }
                            for (int i = 0; i < cntEndTimes; i++) {
                                if (tradeEndTimes.get(i) > tmpDate) {
                                    nextEnd = tradeEndTimes.get(i);
                                    break;
                                }
                            }

                            if (nextStart == -1 && nextEnd == -1) {
                                break;
                            }

                            long nextKLDate;
                            if (nextEnd - tmpDate >= (period * 1000)) {
                                nextKLDate = tmpDate + (period * 1000);
                            } else {
                                nextKLDate = tmpDate + (period * 1000) + (nextStart - nextEnd);
                            }

                            if (dateB >= tmpDate && dateB < nextKLDate) {
                                break;
                            } else if (nextKLDate != nextEnd) {
                                tmpDate = nextKLDate;
                            } else {
                                if (dateB >= tmpDate && dateB <= nextKLDate) {
                                    break;
                                } else {
                                    tmpDate = nextStart > nextKLDate ? nextStart : nextKLDate;
                                }
                            }
                        } else {
                            break;
                        }
                    }
                    // An unmoved walk means the quote belongs to the last bar (0), unless that bar
                    // lies before the first session and the quote is inside it; a forward walk
                    // from a positive bar time means a new bar (1).
                    return tmpDate == dateA ?
                            dateA < tradeStartTimes.get(0) && (dateB >= tradeStartTimes.get(0)) ? 1 : 0 :
                            tmpDate > dateA && dateA > 0 ? 1 : -1;
                } else if (period == 86400) {
                    // Daily bars outside "fe": a quote in a current session is the same bar; a
                    // quote in a next-day session switches tradeTimes to the next day, posts
                    // ChangeTradeDayEvent and reports a new bar. "fe" compares the CommonUtils
                    // period index of both times instead.
                    if (!"fe".equals(marketType)) {
                        for (int i = 0; i < tradeTimes.size(); i++) {
                            if (dateB >= tradeTimes.get(i).getOpenTime() && dateB < tradeTimes.get(i).getCloseTime()) {
                                return 0;
                            }
                        }
                        if (tradeTimeCopies.size() > 0) {
                            for (int i = 0; i < tradeTimeCopies.size(); i++) {
                                if (dateB >= tradeTimeCopies.get(i).getOpenTime() && dateB < tradeTimeCopies.get(i).getCloseTime()) {
                                    tradeTimes = tradeTimeCopies;
                                    if (eventBus != null) {
                                        eventBus.post(new ChangeTradeDayEvent());
                                    }
                                    return 1;
                                }
                            }
                        } else {
                            return -1;
                        }
                    } else {
                        long dA = CommonUtils.getPeriodIndex(period, dateA);
                        long dB = CommonUtils.getPeriodIndex(period, dateB);

                        if (dA == dB) {
                            return 0;
                        } else if (dA < dB) {
                            return 1;
                        }
                    }
                } else {
                    // For other long periods outside "fe", a quote inside a session is moved to
                    // that session's open before the two period indexes are compared.
                    if (!"fe".equals(marketType)) {
                        for (int i = 0; i < tradeTimes.size(); i++) {
                            if (dateB >= tradeTimes.get(i).getOpenTime() && dateB < tradeTimes.get(i).getCloseTime()) {
                                dateB = tradeTimes.get(i).getOpenTime();
                            }
                        }
                    }
                    long dA = CommonUtils.getPeriodIndex(period, dateA);
                    long dB = CommonUtils.getPeriodIndex(period, dateB);

                    if (dA == dB) {
                        return 0;
                    } else if (dA < dB) {
                        return 1;
                    }
                }
            }

            return -1;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    /**
     * 对齐交易日期
     */
    private long alignToTradeDay(long currDate) {
        // Joins the date of the given time with the HH:mm of the first session open, via
        // IndicatorNames.joinLabel, and parses it as "yyyy-MM-dd HH:mm". The result is -1 when no
        // sessions are known.
        long dateTime = -1;
        if (tradeStartTimes.size() != 0) {
            long time = tradeStartTimes.get(0);
            String timeStr = hourMinuteFormat.format(time);
            String tmpCurrDate = dateFormat.format(currDate);
            tmpCurrDate = IndicatorNames.joinLabel(tmpCurrDate, timeStr);
            dateTime = CommonUtils.parseTimeMillis(tmpCurrDate, "yyyy-MM-dd HH:mm");
        }
        return dateTime;
    }

    /**
     * 设置蜡烛线图的宽度
     */
    private void setCandleWidth(int candleWidth) {
        // The new width is ignored until bars are loaded and the view has a width, because
        // recalculate could not use it.
        if (kLines != null && !kLines.isEmpty() && getWidth() != 0) {
            this.candleWidth = candleWidth;

            recalculate();
        }
    }

    private void setPoint(List<KLineModel> kLines) {
        // Builds the new pairs first, then replaces the contents of tradeInfoMaps in place,
        // keeping them empty when there are no bars.
        List<HashMap<KLineModel, TradeInfo>> list = buildTradeMaps(kLines);
        if (!tradeInfoMaps.isEmpty()) {
            tradeInfoMaps.clear();
        }

        if ((kLines != null) && !kLines.isEmpty()) {
            tradeInfoMaps.addAll(list);
        }
    }

    /**
     * 根据索引获取KLine数据
     */
    private KLineModel getKLineAt(int index) {
        // Gives null for any index outside the list, including every index of an empty list.
        return ((kLines.size() > 0) && (index >= 0) && (index < kLines.size())) ? kLines.get(index) : null;
    }

    /**
     * 设置K线图样式
     */
    public void setKLineStyle(String kStyle) {
        // Reads line style, volume, trade-line and order-tip settings from KlineSettingManager and
        // passes them on.
        applyDisplayOptions(KlineSettingManager.isDefaultLineStyle(), KlineSettingManager.isVolumeShown(),
                KlineSettingManager.isTradeLineShown(), KlineSettingManager.isOrderTipShown());
    }

    /**
     * The tip setting controls both tap switching and the overlays: off hides MA and BOLL, on
     * restores MA when neither is shown. The first two flags only set renderer colours. This
     * method redraws without recalculating.
     */
    public void applyDisplayOptions(boolean caBo, boolean choo, boolean orderPriceLine, boolean tipStatus) {
        this.toggleEnabled = tipStatus;
        setShowTradeLine(orderPriceLine);
        candleChart.setColorScheme(caBo, choo);
        macdChart.setColorOrder(caBo, choo);
        volumeChart.setColorOrder(caBo, choo);
        if (tipStatus) {
            if (!showMa && !showBoll) {
                showMa = true;
                showBoll = false;
            }
        } else {
            showMa = false;
            showBoll = false;
        }
        postInvalidate();
    }

    /**
     * 设置MA的最大周期
     */
    public void setMaxDayCount(int maxDayCount) {
        this.maxDayCount = maxDayCount;
    }

    public void setMaxMACDCount(int maxMacdCount) {
        this.maxMacdCount = maxMacdCount;
    }

    /**
     * 设置MA参数
     */
    public void setMAParams(String kStyle) {
        setMaPeriods(KlineSettingManager.getMa1(), KlineSettingManager.getMa2(), KlineSettingManager.getMa3(),
                KlineSettingManager.getMa4(), KlineSettingManager.getMa5());
    }

    /**
     * The periods are sorted before use, so (20, 5, 60, 10, 30) becomes 5, 10, 20, 30, 60; the
     * largest, 60, is stored as maxDayCount.
     */
    public void setMaPeriods(int ma1, int ma2, int ma3, int ma4, int ma5) {
        int[] days = new int[]{ma1, ma2, ma3, ma4, ma5};
        Arrays.sort(days);
        setMaxDayCount(days[4]);
        maChart.setDayCounts(days);
        recalculate();
    }

    /**
     * 设置BOLL参数
     */
    public void setBollParams(String kStyle) {
        setBollSettings(KlineSettingManager.getBollPeriod(), KlineSettingManager.getBollWidth());
    }

    /**
     * The period argument here is the band period, not the chart's bar period; the new values
     * apply at the next recalculate.
     */
    public void setBollSettings(int period, int stdDevMultiplier) {
        bollChart.setPeriod(period);
        bollChart.setStdDevMultiplier(stdDevMultiplier);
    }

    /**
     * 设置MACD参数
     */
    public void setMACDParams(String kStyle) {
        setMacdPeriods(KlineSettingManager.getMacdSmall(), KlineSettingManager.getMacdLarge(),
                KlineSettingManager.getMacdSignal());
    }

    /**
     * Sorting only finds the largest period; macdChart receives the three values in their original
     * order, and they apply at the next recalculate.
     */
    public void setMacdPeriods(int shortPeriod, int longPeriod, int signalPeriod) {
        int[] periods = new int[]{shortPeriod, longPeriod, signalPeriod};
        Arrays.sort(periods);// 求MACD的最大值

        setMaxMACDCount(periods[2]);
        macdChart.setShortPeriod(shortPeriod);
        macdChart.setLongPeriod(longPeriod);
        macdChart.setSignalPeriod(signalPeriod);
    }

    /**
     * 设置控件是否可以触屏滑动操作
     */
    public void setEnableOperate(boolean enableOperate) {
        this.enableOperate = enableOperate;
    }

    /**
     * 设置是否显示蜡烛线图
     */
    public void setShowCandleLine(boolean showCandleLine) {
        // Takes effect at the next recalculate, which feeds the renderer this flag selects.
        this.showCandleLine = showCandleLine;
    }

    /**
     * 设置是否显示成交量分析图
     */
    public void setShowVolume(boolean showVolume) {
        // Volume data is fed to volumeChart only in a recalculate pass that runs while this flag
        // is true.
        this.showVolume = showVolume;
    }

    /**
     * 设置是否显示指标线图
     */
    public void setShowIndicator(boolean showIndicator) {
        // Pane heights depend on this flag but are computed only in setChartHeight, so the layout
        // follows only after that method runs again.
        this.showIndicator = showIndicator;
    }

    /**
     * 设置滑动到起点的监听器
     */
    public void setOnScrollToEndListener(OnScrollToEndListener listener) {
        this.scrollToEndListener = listener;
    }

    /**
     * 设置是否显示交易日志图形
     */
    public void setShowTradeLine(boolean showTradeLine) {
        this.showTradeLine = showTradeLine;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public void setOnSkipListener(ValueCallback callback) {
        this.skipListener = callback;
    }

    /**
     * 滑动到起点的监听器
     */
    public interface OnScrollToEndListener {
        /**
         * 滑动到起点时触发
         */
        void onScrollToEnd();
    }
}
