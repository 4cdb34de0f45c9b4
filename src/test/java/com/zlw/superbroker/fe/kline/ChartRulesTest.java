/*
 * Checks the numbers the chart widgets compute from ten known one-minute bars: moving averages and
 * their range, Bollinger bands, MACD against a reference computed in the test, and how KLineChart
 * merges live ticks into the last bar. Closes run from 1 to 10, so every expected value can be
 * worked out by hand. The tick test sets its bars at the current minute shifted by eight hours,
 * which TimeConverter.toLocalTime maps back to now. It also gives the chart a trading session one
 * hour either side of now, so the ticks fall inside it.
 */
package com.zlw.superbroker.fe.kline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zlw.superbroker.fe.comm.util.TimeConverter;
import com.zlw.superbroker.fe.data.price.model.TradeTimeModel;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel.KLineModel;
import com.zlw.superbroker.fe.view.comm.kline.KLinePoint;
import com.zlw.superbroker.fe.view.comm.kline.widget.BollingerIndex;
import com.zlw.superbroker.fe.view.comm.kline.widget.KLineAverageIndex;
import com.zlw.superbroker.fe.view.comm.kline.widget.KLineChart;
import com.zlw.superbroker.fe.view.comm.kline.widget.MacdChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The indicator values and the tick merge the charts draw from, on known bars. */
@RunWith(RobolectricTestRunner.class)
public class ChartRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Ten one-minute bars closing at 1..10, the last one starting at serverStart. */
    private static List<KLineModel> bars(long serverStart) {
        List<KLineModel> bars = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            KLineModel bar = new KLineModel();
            bar.setOpen(i);
            bar.setHigh(i + 0.5f);
            bar.setLow(i - 0.5f);
            bar.setClose(i);
            // Bar i starts (10 - i) minutes before serverStart. Index 9 starts at serverStart, and
            // index 0 starts at serverStart - 540000.
            bar.setDate(serverStart - (10 - i) * 60000L);
            bars.add(bar);
        }
        return bars;
    }

    @Test
    public void movingAveragesAndBollingerBandsUseFullWindows() {
        KLineAverageIndex ma = new KLineAverageIndex(context);
        ma.setDayCounts(new int[]{3, 5});
        ma.computeAverages(bars(0), 0, 10);
        // At index 9 the 3-bar average is (8+9+10)/3 = 9, and the 5-bar average is (6+7+8+9+10)/5
        // = 8.
        assertArrayEquals(new float[]{9, 8}, ma.getAveragesAt(9), 1e-5f);
        // At index 1 both averages are 1.5, the mean of the two closes seen so far.
        assertArrayEquals(new float[]{1.5f, 1.5f}, ma.getAveragesAt(1), 1e-5f);
        // the range covers every line, not only the longest one
        assertEquals(9, ma.getMaxValue(), 1e-5f);
        // The minimum of 1 is the value at index 0, so the range runs from 1 to 9 and never
        // reaches the close of 10.
        assertEquals(1, ma.getMinValue(), 1e-5f);

        BollingerIndex boll = new BollingerIndex(context);
        boll.setPeriod(5);
        boll.setStdDevMultiplier(2);
        boll.computeBands(bars(0), 0, 10);
        // Five consecutive integers have a population variance of 2, so two standard deviations is
        // 2√2, about 2.83.
        float dev = (float) (2 * Math.sqrt(2));
        // index 5 averages the five closes 2..6
        assertArrayEquals(new float[]{4 + dev, 4, 4 - dev}, boll.getBandsAt(5), 1e-4f);
        // At index 9 the window holds closes 6 to 10: mean 8, with the same deviation.
        assertArrayEquals(new float[]{8 + dev, 8, 8 - dev}, boll.getBandsAt(9), 1e-4f);
    }

    @Test
    public void macdIsTheDifferenceOfExponentialAverages() {
        MacdChart macd = new MacdChart(context);
        macd.setShortPeriod(3);
        macd.setLongPeriod(6);
        macd.setSignalPeriod(4);
        macd.setData(bars(0), 0, 10);
        // Reference EMAs start at the first close and use weights 2/(n+1): 2/4 for period 3 and
        // 2/7 for period 6. The signal line uses 2/5 over DIF and is seeded with the first DIF.
        // The first value expected is the histogram, twice DIF minus DEA.
        double fast = 1, slow = 1, dea = 0;
        for (int i = 1; i <= 10; i++) {
            fast += (i - fast) * 2 / 4.0;
            slow += (i - slow) * 2 / 7.0;
            double dif = fast - slow;
            dea = i == 1 ? dif : dea + (dif - dea) * 2 / 5.0;
            float[] v = macd.getValuesAt(i - 1);
            assertArrayEquals("bar " + i, new float[]{(float) (2 * (dif - dea)), (float) dif, (float) dea}, v, 1e-4f);
        }
    }

    @Test
    public void ticksMoveTheLastBarOrOpenTheNextOne() {
        // now is rounded down to a whole minute; serverNow is eight hours later, and the assertion
        // below confirms toLocalTime removes that offset.
        long now = System.currentTimeMillis() / 60000 * 60000;
        long serverNow = now + 8 * 3600000L;
        List<KLineModel> bars = bars(serverNow);
        assertEquals(now, TimeConverter.toLocalTime(bars.get(9).getDate()));

        KLineChart chart = new KLineChart(context);
        chart.setBc("fe");
        TradeTimeModel.TradeTime session = new TradeTimeModel.TradeTime();
        session.setOpenTime(now - 3600000L);
        session.setCloseTime(now + 3600000L);
        // Gson builds a model whose data holds one empty session list, and the one-hour-each-side
        // session is added to it.
        TradeTimeModel times = new com.google.gson.Gson().fromJson("{\"data\":[[]]}", TradeTimeModel.class);
        times.getData().get(0).add(session);
        chart.applyTradeTimeModel(times);
        chart.setKLineData(bars, 60);

        // A tick 20 s into the last bar's minute updates that bar in place: close and high become
        // 12, and no bar is added.
        chart.updateLastKLine(point(now + 20000, 12f), "fe");
        assertEquals(10, bars.size());
        assertEquals(12f, bars.get(9).getClose(), 0);
        assertEquals(12f, bars.get(9).getHigh(), 0);

        // A tick 70 s after now falls in the next minute, so a bar is appended starting at
        // serverNow + 60000, in server time like the other bars.
        chart.updateLastKLine(point(now + 70000, 11f), "fe");
        assertEquals(11, bars.size());
        assertEquals(serverNow + 60000, bars.get(10).getDate());
        assertEquals(11f, bars.get(10).getClose(), 0);
        // a tick older than the last bar is dropped
        chart.updateLastKLine(point(now - 120000, 3f), "fe");
        assertEquals(11, bars.size());
        assertEquals(11f, bars.get(10).getClose(), 0);
    }

    /**
     * Every price field gets the same value, so the tick's open, high, low and close all equal its
     * price.
     */
    private static KLinePoint point(long time, float price) {
        KLinePoint p = new KLinePoint();
        p.setUpdateTime(time);
        p.setOpen(price);
        p.setHigh(price);
        p.setLow(price);
        p.setClose(price);
        p.setLatest(price);
        return p;
    }
}
