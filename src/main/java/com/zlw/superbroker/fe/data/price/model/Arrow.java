/*
 * Mutable point: price, x and y start at 0 and change only through their setters.
 */
package com.zlw.superbroker.fe.data.price.model;

/**
 * A price arrow drawn on the K-line chart at (x, y).
 */
public class Arrow {

    /**
     * price is a float, so values beyond about seven significant digits lose precision.
     */
    private float price;
    private float x;
    private float y;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
