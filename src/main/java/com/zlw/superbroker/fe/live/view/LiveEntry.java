/*
 * Carries one live channel's display data and stream URL, and moves between screens as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them: five strings, six ints, then liveUrl. The background bitmap is never written to the
 * parcel, so an entry rebuilt from a parcel has a null bitmap until setBgBitMap is called again.
 */
package com.zlw.superbroker.fe.live.view;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One live channel as the screens show it (built by ChannelsMapper, passed between screens).
 */
public class LiveEntry implements Parcelable {

    public String name;
    public String nickName;
    public String brief;
    public String screenShotUrl;
    public String headPortraitUrl;
    public int uid;
    public int status;
    public int sharing;
    public int publish;
    public int free;
    public int pid;
    private String liveUrl;
    /**
     * Kept out of the parcel and out of Java serialization; LivePlayerController hands it to the
     * player as its background.
     */
    private transient Bitmap bgBitMap;

    public LiveEntry() {
    }

    /**
     * Order must mirror writeToParcel; a field added to one method needs the same position in the
     * other, or every later field is read from the wrong slot.
     */
    protected LiveEntry(Parcel in) {
        name = in.readString();
        nickName = in.readString();
        brief = in.readString();
        screenShotUrl = in.readString();
        headPortraitUrl = in.readString();
        uid = in.readInt();
        status = in.readInt();
        sharing = in.readInt();
        publish = in.readInt();
        free = in.readInt();
        pid = in.readInt();
        liveUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(nickName);
        dest.writeString(brief);
        dest.writeString(screenShotUrl);
        dest.writeString(headPortraitUrl);
        dest.writeInt(uid);
        dest.writeInt(status);
        dest.writeInt(sharing);
        dest.writeInt(publish);
        dest.writeInt(free);
        dest.writeInt(pid);
        dest.writeString(liveUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the parcelled fields.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild single entries and arrays from a
     * Parcel.
     */
    public static final Creator<LiveEntry> CREATOR = new Creator<LiveEntry>() {
        @Override
        public LiveEntry createFromParcel(Parcel in) {
            return new LiveEntry(in);
        }

        @Override
        public LiveEntry[] newArray(int size) {
            return new LiveEntry[size];
        }
    };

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

    public int getPid() {
        return pid;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public Bitmap getBgBitMap() {
        return bgBitMap;
    }

    public void setBgBitMap(Bitmap bgBitMap) {
        this.bgBitMap = bgBitMap;
    }
}
