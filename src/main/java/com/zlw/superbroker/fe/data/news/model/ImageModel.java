/*
 * Holds the same three values as AdImageUrlModel, but this one is not Parcelable.
 */
package com.zlw.superbroker.fe.data.news.model;

/**
 * One advertise image with its link.
 */
public class ImageModel {
    private String url;
    private String title;
    private String imgurl;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }
}
