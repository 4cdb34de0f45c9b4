/*
 * Parcelable so it can travel in an Intent or Bundle: writeToParcel and the Parcel constructor
 * pair up through CREATOR.
 */
package com.zlw.superbroker.fe.data.comm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The advertise shown at start: image, link and title.
 */
public class AdImageUrlModel implements Parcelable {
    private String url;
    private String imgurl;
    private String title;

    public String getUrl() {
        return url;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special content such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as url, imgurl, title; the Parcel constructor must read in this same order, or
        // the fields come back swapped.
        dest.writeString(this.url);
        dest.writeString(this.imgurl);
        dest.writeString(this.title);
    }

    /**
     * Empty constructor leaves all three fields null.
     */
    public AdImageUrlModel() {
    }

    protected AdImageUrlModel(Parcel in) {
        this.url = in.readString();
        this.imgurl = in.readString();
        this.title = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild the object; newArray
     * returns an array of nulls of the asked size.
     */
    public static final Parcelable.Creator<AdImageUrlModel> CREATOR = new Parcelable.Creator<AdImageUrlModel>() {
        @Override
        public AdImageUrlModel createFromParcel(Parcel source) {
            return new AdImageUrlModel(source);
        }

        @Override
        public AdImageUrlModel[] newArray(int size) {
            return new AdImageUrlModel[size];
        }
    };
}
