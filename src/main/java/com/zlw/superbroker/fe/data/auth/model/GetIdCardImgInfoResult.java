/*
 * The review state sits one level down as getData().getRc(); data is null unless filled, so check
 * it before reading rc.
 */
package com.zlw.superbroker.fe.data.auth.model;

/**
 * ID-card photo review state; data.rc: 0 failed, 1 passed, 3 under review, 99 photos missing.
 */
public class GetIdCardImgInfoResult extends ServiceResult {
    private IdCardImgInfo data;

    public IdCardImgInfo getData() {
        return data;
    }

    public static class IdCardImgInfo {
        private int rc;

        public int getRc() {
            return rc;
        }
    }
}
