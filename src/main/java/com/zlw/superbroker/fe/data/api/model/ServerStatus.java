/*
 * Holds a server status reply: a status code, message, version and a start and end time. It can be
 * passed between Android components as a Parcelable, with every field written and read back in one
 * fixed order.
 */
package com.zlw.superbroker.fe.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerStatus implements Parcelable {
    private int status;
    private String message;
    private String version;
    private long startTime;
    private long endTime;

    public int getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor; adding or reordering a
     * field in only one place shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.message);
        dest.writeString(this.version);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    public ServerStatus() {
    }

    protected ServerStatus(Parcel in) {
        this.status = in.readInt();
        this.message = in.readString();
        this.version = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<ServerStatus> CREATOR = new Parcelable.Creator<ServerStatus>() {
        @Override
        public ServerStatus createFromParcel(Parcel source) {
            return new ServerStatus(source);
        }

        @Override
        public ServerStatus[] newArray(int size) {
            return new ServerStatus[size];
        }
    };
}
