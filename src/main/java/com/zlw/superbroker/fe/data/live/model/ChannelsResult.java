/*
 * Response of the live channel call. It adds a bc string and a data list of ChannelsModel to
 * ServiceResult, with plain accessors and no checks.
 */
package com.zlw.superbroker.fe.data.live.model;

import com.zlw.superbroker.fe.data.auth.model.ServiceResult;

import java.util.List;

/**
 * 直播初始化
 **/
public class ChannelsResult extends ServiceResult {

    private String bc;
    private List<ChannelsModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<ChannelsModel> getData() {
        return data;
    }

    public void setData(List<ChannelsModel> data) {
        this.data = data;
    }
}
