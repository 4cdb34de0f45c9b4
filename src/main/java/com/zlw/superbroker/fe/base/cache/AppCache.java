/*
 * Empties the shared search history list in place, so every holder of that list sees it empty.
 */
package com.zlw.superbroker.fe.base.cache;

/**
 * The app-level caches of base.cache, cleared on exit and sign-out.
 */
public class AppCache {

    public static void clear() {
        SearchHistoryCache.clearSearchHistory();
    }
}
