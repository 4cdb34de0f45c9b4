/*
 * Body fixed at construction: an int uid, then deviceId and clientId as Strings, which can be
 * swapped without a compile error.
 */
package com.zlw.superbroker.fe.data.comm.model.body;

/**
 * Binds this device's push id to the user.
 */
public class SetRelationPostBodyModel {
    private int uid;
    private String deviceId;
    private String clientId;

    public SetRelationPostBodyModel(int uid, String deviceId, String clientId) {
        this.uid = uid;
        this.deviceId = deviceId;
        this.clientId = clientId;
    }
}
