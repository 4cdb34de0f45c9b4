/*
 * Data holder with a string bc and two int counts, sucVol and failVol, each exposed through a
 * getter and setter; unset counts read as zero.
 */
package com.zlw.superbroker.fe.data.trade.model;

public class ClosePositionMaxSizeModel {

    private String bc;
    private int sucVol;
    private int failVol;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public int getSucVol() {
        return sucVol;
    }

    public void setSucVol(int sucVol) {
        this.sucVol = sucVol;
    }

    public int getFailVol() {
        return failVol;
    }

    public void setFailVol(int failVol) {
        this.failVol = failVol;
    }
}
