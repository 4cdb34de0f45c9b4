/*
 * Pairs a bc string with a list of AidResult entries; the list is stored and returned by
 * reference.
 */
package com.zlw.superbroker.fe.data.auth.model;

import java.util.List;

public class FeAccountInfo {
    private String bc;
    private List<AidResult> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<AidResult> getData() {
        return data;
    }

    public void setData(List<AidResult> data) {
        this.data = data;
    }
}
