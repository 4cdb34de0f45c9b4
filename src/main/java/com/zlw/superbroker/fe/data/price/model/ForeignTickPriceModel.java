/*
 * Read-only last tick of one product, with the same four fields as ForeignPriceModel. Nothing
 * shown assigns them, and the getters only read them.
 */
package com.zlw.superbroker.fe.data.price.model;

/**
 * Last tick of one foreign product.
 */
public class ForeignTickPriceModel {

    private String code;
    private double buyPrice;
    private double sellPrice;
    private double yClose;

    public String getCode() {
        return code;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public double getyClose() {
        return yClose;
    }
}
