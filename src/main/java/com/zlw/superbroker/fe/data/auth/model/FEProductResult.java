/*
 * Wraps a HashMap from String keys to FEProductModel; getData returns the stored map itself, not a
 * copy.
 */
package com.zlw.superbroker.fe.data.auth.model;

import java.util.HashMap;

public class FEProductResult {

    private HashMap<String, FEProductModel> data;

    public HashMap<String, FEProductModel> getData() {
        return data;
    }

    public void setData(HashMap<String, FEProductModel> data) {
        this.data = data;
    }
}
