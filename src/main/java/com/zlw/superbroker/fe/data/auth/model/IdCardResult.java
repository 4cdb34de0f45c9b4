/*
 * Upload reply with an int rc and a nested list of urls; data and its imgurl list are both null
 * unless filled, so check each before use.
 */
package com.zlw.superbroker.fe.data.auth.model;

import java.util.List;

/**
 * Reply of the ID-card photo upload, with the stored image urls.
 */
public class IdCardResult extends ServiceResult {
    /**
     * Kept as an int, so it compares with the int rc by ==.
     */
    public static final int UPLOAD_ID_CARD_SUCCESS = 100;

    private int rc;
    private ImgData data;

    public int getRc() {
        return rc;
    }

    public ImgData getData() {
        return data;
    }

    public static class ImgData {
        private List<String> imgurl;

        public List<String> getImgurl() {
            return imgurl;
        }
    }
}
