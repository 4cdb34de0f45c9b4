/*
 * Wraps the product map built by MyProductsModelDeserializer, keyed by the member names of the
 * reply's "data" object. The map is null when that parse failed.
 */
package com.zlw.superbroker.fe.data.comm.model;

import java.util.HashMap;

public class FFProductsModel {
    private HashMap<String, FFProductModel> productMap;

    public HashMap<String, FFProductModel> getProductMap() {
        return productMap;
    }

    public void setProductMap(HashMap<String, FFProductModel> productMap) {
        this.productMap = productMap;
    }

    @Override
    public String toString() {
        return "FFProductsModel{" +
                "39, productMap=" + productMap +
                '}';
    }
}
