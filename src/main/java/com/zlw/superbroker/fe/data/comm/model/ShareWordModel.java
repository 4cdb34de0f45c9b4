/*
 * Each key maps to a list of WordEntity holding one content string each; guard against a null map
 * or list before picking an entry.
 */
package com.zlw.superbroker.fe.data.comm.model;

import java.util.List;
import java.util.Map;

/**
 * Share texts by key ("position-profit", "position-lose").
 */
public class ShareWordModel {
    private Map<String, List<WordEntity>> data;

    public Map<String, List<WordEntity>> getData() {
        return data;
    }

    public static class WordEntity {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
