/*
 * Converts a channels response into LiveEntry view items, one per ChannelsModel in the same order.
 * It copies fields across, strips line-break tags from the brief and reduces the channel id array
 * to a single pid.
 */
package com.zlw.superbroker.fe.live.mapper;

import com.zlw.superbroker.fe.data.live.model.ChannelsModel;
import com.zlw.superbroker.fe.data.live.model.ChannelsResult;
import com.zlw.superbroker.fe.live.view.LiveEntry;

import java.util.ArrayList;
import java.util.List;

public class ChannelsMapper {

    public ChannelsMapper() {
    }

    /**
     * Never returns null: when getData() is null the result is an empty list. The channelsResult
     * argument itself must not be null.
     */
    public List<LiveEntry> toLiveEntries(ChannelsResult channelsResult) {
        List<LiveEntry> liveEntries = new ArrayList<>();
        if (null != channelsResult.getData()) {
            for (ChannelsModel model : channelsResult.getData()) {
                LiveEntry liveEntry = new LiveEntry();
                liveEntry.name = model.getName();
                liveEntry.uid = model.getUid();
                liveEntry.status = model.getStatus();
                // Every "<br>" occurrence is removed, for example "a<br>b<br>" becomes "ab"; a
                // null brief throws NullPointerException and aborts the whole mapping.
                liveEntry.brief = model.getBrief().replace("<br>", "");
                liveEntry.sharing = model.getSharing();
                liveEntry.publish = model.getPublish();
                liveEntry.free = model.getFree();
                liveEntry.screenShotUrl = model.getScreenShotUrl();
                liveEntry.headPortraitUrl = model.getHeadPortraitUrl();
                liveEntry.nickName = model.getNickName();
                int[] pids = model.getPids();
                // only the first channel id is used
                if (null != pids && pids.length != 0) {
                    // With a null or empty array pid keeps whatever value LiveEntry starts with.
                    liveEntry.pid = pids[0];
                }
                liveEntries.add(liveEntry);
            }
        }
        return liveEntries;
    }
}
