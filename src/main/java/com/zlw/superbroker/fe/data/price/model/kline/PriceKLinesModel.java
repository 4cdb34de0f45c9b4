/*
 * Holds the bars of one K-line response and exposes them through PriceWrappedModel, so chart code
 * can handle them generically. Each bar is a KLineModel, which implements PriceModel so updates
 * can change high, low, close and volume in place. updateTime sits outside the bar list and
 * changes only through setUpdateTime. The head and tail times read the first and last bars, so the
 * list must be non-empty and in date order.
 */
package com.zlw.superbroker.fe.data.price.model.kline;

import com.zlw.superbroker.fe.comm.util.TimeConverter;

import java.util.List;

/**
 * K-line bars of one product and period, as the price service answers them.
 */
public class PriceKLinesModel implements PriceWrappedModel<PriceKLinesModel.KLineModel> {

    /**
     * Public as well as settable, so the list can be replaced directly; getData returns this same
     * list, not a copy.
     */
    public List<KLineModel> data;
    private long updateTime;

    @Override
    public List<KLineModel> getData() {
        return data;
    }

    public void setData(List<KLineModel> data) {
        this.data = data;
    }

    /**
     * Date of the oldest bar.
     */
    @Override
    public long getHeadTime() {
        // Throws when data is null or empty. With bars dated 100, 200 and 300 it returns 100.
        return data.get(0).getDate();
    }

    /**
     * Date of the newest bar.
     */
    public long getTailTime() {
        // The same bars give 300. It reads only the last index, so the result is the newest date
        // only while the list stays in date order.
        return data.get(data.size() - 1).getDate();
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public static class KLineModel implements PriceModel {
        private String code;
        private int interval;
        /**
         * PriceModel does not expose open at all. close can be set through PriceModel but is read
         * only through getClose here.
         */
        private float open;
        private float high;
        private float low;
        private float close;
        private int volume;
        private long date;
        private long tradingDay;

        public void setCode(String code) {
            this.code = code;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public float getOpen() {
            return open;
        }

        public void setOpen(float open) {
            this.open = open;
        }

        @Override
        public float getHigh() {
            return high;
        }

        @Override
        public void setHigh(float high) {
            this.high = high;
        }

        @Override
        public float getLow() {
            return low;
        }

        @Override
        public void setLow(float low) {
            this.low = low;
        }

        public float getClose() {
            return close;
        }

        @Override
        public void setClose(float close) {
            this.close = close;
        }

        @Override
        public int getVolume() {
            return volume;
        }

        @Override
        public void setVolume(int volume) {
            this.volume = volume;
        }

        @Override
        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public long getTradingDay() {
            return tradingDay;
        }

        /**
         * Passes the raw date through TimeConverter.toLocalTime on each call; the stored date
         * never changes.
         */
        public long getLocalDate() {
            return TimeConverter.toLocalTime(date);
        }

        /**
         * Converts tradingDay the same way on each call, leaving the stored value as it is.
         */
        public long getLocalTradingDay() {
            return TimeConverter.toLocalTime(tradingDay);
        }
    }
}
