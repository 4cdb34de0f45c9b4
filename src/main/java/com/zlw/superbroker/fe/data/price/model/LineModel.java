/*
 * Holds a start price and an end price, with plain accessors and a toString that prints both.
 */
package com.zlw.superbroker.fe.data.price.model;

public class LineModel {
    /**
     * Stored as float, so each price keeps about seven significant digits.
     */
    private float startPrice;
    private float endPrice;

    @Override
    public String toString() {
        return "LineModel{" +
                "startPrice=" + startPrice +
                ", endPrice=" + endPrice +
                '}';
    }

    public float getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(float endPric) {
        this.endPrice = endPric;
    }

    public float getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(float startPric) {
        this.startPrice = startPric;
    }
}
