/*
 * Keeps the history in one static list that every caller shares by reference.
 */
package com.zlw.superbroker.fe.base.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent search words, newest first. One list for the process (the search screen's adapter holds
 * it); MainActivity saves it per user on exit and restores it at start.
 */
public class SearchHistoryCache {
    private static final List<String> history = new ArrayList<>();

    public static List<String> getSearchHistory() {
        // Returns the live list, not a copy; changes made through it change the cache.
        return history;
    }

    public static void setSearchHistory(List<String> words) {
        // Refilled in place so that references already handed out stay valid.
        history.clear();
        history.addAll(words);
    }

    public static void addSearchHistory(String word) {
        // A repeated word moves to the front instead of appearing twice: with [b, a], adding a
        // gives [a, b]. The list has no size limit here.
        history.remove(word);
        history.add(0, word);
    }

    public static void clearSearchHistory() {
        history.clear();
    }
}
