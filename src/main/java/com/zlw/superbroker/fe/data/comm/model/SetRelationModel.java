/*
 * Holds the rc string that uploadPushInfo emits as its reply.
 */
package com.zlw.superbroker.fe.data.comm.model;

public class SetRelationModel {
    private String rc;

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }
}
