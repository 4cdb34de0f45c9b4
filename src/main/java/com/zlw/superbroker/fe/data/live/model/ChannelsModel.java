/*
 * Read-only channel description: text fields are null and ints 0 until filled.
 */
package com.zlw.superbroker.fe.data.live.model;

/**
 * One live channel.
 */
public class ChannelsModel {
    private String name;
    private String nickName;
    private String brief;
    private String screenShotUrl;
    private String headPortraitUrl;
    private int uid;
    /**
     * status, sharing, publish and free are plain ints with no meaning fixed here; callers decide
     * what each value means.
     */
    private int status;
    private int sharing;
    private int publish;
    private int free;
    private int[] pids;

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBrief() {
        return brief;
    }

    public String getScreenShotUrl() {
        return screenShotUrl;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public int getUid() {
        return uid;
    }

    public int getStatus() {
        return status;
    }

    public int getSharing() {
        return sharing;
    }

    public int getPublish() {
        return publish;
    }

    public int getFree() {
        return free;
    }

    /**
     * Returns the array itself, so changing an element changes this model; it is null until
     * filled.
     */
    public int[] getPids() {
        return pids;
    }
}
