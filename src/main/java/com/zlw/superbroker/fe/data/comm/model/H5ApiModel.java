/*
 * Maps a key to an entry holding one url; getData().get(key) is null for an absent key, and data
 * itself is null until filled.
 */
package com.zlw.superbroker.fe.data.comm.model;

import java.util.Map;

/**
 * H5 pages and upload addresses by key.
 */
public class H5ApiModel {
    private Map<String, ApiDetailModel> data;

    public Map<String, ApiDetailModel> getData() {
        return data;
    }

    public static class ApiDetailModel {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
