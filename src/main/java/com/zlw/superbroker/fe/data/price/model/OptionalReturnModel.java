/*
 * Carries only the instrumentId returned after a watch-list add or delete.
 */
package com.zlw.superbroker.fe.data.price.model;

/**
 * Answer of adding or deleting one optional (watch list) product.
 */
public class OptionalReturnModel {

    private String instrumentId;

    public String getInstrumentId() {
        return instrumentId;
    }
}
