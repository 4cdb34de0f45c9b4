/*
 * Holds a plate's name, path and param, and lets Android move it between components as a
 * Parcelable. The parcel constructor and writeToParcel must keep the same field order.
 */
package com.zlw.superbroker.fe.data.price.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One quotation plate; passed to ProductListFragment in its arguments.
 */
public class PlatesModel implements Parcelable {

    private String name;
    private String path;
    private String param;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getParam() {
        return param;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A new field must go at the same
     * position in both methods, or values shift into the wrong fields.
     */
    protected PlatesModel(Parcel in) {
        name = in.readString();
        path = in.readString();
        param = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(param);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this so the framework can rebuild instances from a parcel; newArray only
     * allocates null slots.
     */
    public static final Creator<PlatesModel> CREATOR = new Creator<PlatesModel>() {
        @Override
        public PlatesModel createFromParcel(Parcel in) {
            return new PlatesModel(in);
        }

        @Override
        public PlatesModel[] newArray(int size) {
            return new PlatesModel[size];
        }
    };
}
