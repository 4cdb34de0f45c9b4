/*
 * Same shape as FEProductResult, but the map of String to FEProductModel is held under the name
 * productMap.
 */
package com.zlw.superbroker.fe.data.auth.model;

import java.util.HashMap;

public class FEProductsModel {

    private HashMap<String, FEProductModel> productMap;

    public HashMap<String, FEProductModel> getProductMap() {
        return productMap;
    }

    public void setProductMap(HashMap<String, FEProductModel> productMap) {
        this.productMap = productMap;
    }
}
