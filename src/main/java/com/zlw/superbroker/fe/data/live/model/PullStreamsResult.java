/*
 * Response of the pull-stream call, holding a bc string and a url string. Unlike ChannelsResult,
 * it extends no base result class.
 */
package com.zlw.superbroker.fe.data.live.model;

/**
 * 用于获取拉流地址
 */

public class PullStreamsResult {
    private String bc;
    private String url;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
