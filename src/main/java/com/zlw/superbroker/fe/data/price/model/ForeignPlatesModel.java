/*
 * Data holder that pairs a bc string with a list of PlatesModel entries, through plain getters and
 * setters with no further logic.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

public class ForeignPlatesModel {

    private String bc;
    private List<PlatesModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<PlatesModel> getData() {
        return data;
    }

    public void setData(List<PlatesModel> data) {
        this.data = data;
    }
}
