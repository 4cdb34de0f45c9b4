/*
 * Keeps a static list of trade account items, which clear() drops by setting the reference to
 * null.
 */
package com.zlw.superbroker.fe.view.me.view.tradeaccount;

import java.util.List;

public class TradeAccountCache {

    private static List<TradeAccountItem> accountCache = null;




    public static void clear() {
        if (null != accountCache) {
            accountCache = null;
        }
    }
}
