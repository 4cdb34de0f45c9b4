/*
 * Read-only quote of one product: code, buy price, sell price and yClose. Nothing shown assigns
 * these fields, and the four getters only read them.
 */
package com.zlw.superbroker.fe.data.price.model;

/**
 * Latest price of one foreign product in a plate list.
 */
public class ForeignPriceModel {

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
