/*
 * Holds sessions as nested lists, with days outside and open/close pairs inside. It derives the
 * full span from the first open to the last close.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

/**
 * Trading sessions of one product: a list of days, each a list of open/close times.
 */
public class TradeTimeModel {

    private List<List<TradeTime>> data;

    public List<List<TradeTime>> getData() {
        return data;
    }

    /**
     * Takes the first pair of the first day, and throws if data is null or either list is empty.
     * Example: days [[(1,2),(3,4)],[(5,6)]] give 1.
     */
    public long getFirstOpenTime() {
        return data.get(0).get(0).getOpenTime();
    }

    /**
     * The same days [[(1,2),(3,4)],[(5,6)]] give 6, the close of the last pair of the last day; an
     * empty last day throws.
     */
    public long getLastCloseTime() {
        List<TradeTime> last = data.get(data.size() - 1);
        return last.get(last.size() - 1).getCloseTime();
    }

    public static class TradeTime {
        private long openTime;
        private long closeTime;

        public long getOpenTime() {
            return openTime;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public long getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(long closeTime) {
            this.closeTime = closeTime;
        }
    }
}
