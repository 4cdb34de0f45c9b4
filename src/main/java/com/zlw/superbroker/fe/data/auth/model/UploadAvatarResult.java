/*
 * Here state is an int, so check state == 100 before taking msg as the avatar url.
 */
package com.zlw.superbroker.fe.data.auth.model;

/**
 * Avatar upload reply; state 100 means stored, msg then holds the new avatar url.
 */
public class UploadAvatarResult extends ServiceResult {
    private int state;
    private String msg;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
