/*
 * Holds an open point and a close point, each as float cx and cy values with a double price, plus
 * an int dir and an int radius; the constructor sets all eight and every field has a plain getter
 * and setter.
 */
package com.zlw.superbroker.fe.data.price.model;

public class PointLine {

    /**
     * Arguments run cxOpen, cxClose, cyOpen, cyClose, both x values before both y values, so
     * passing x and y point by point would swap cxClose and cyOpen with no compile error, since
     * all four are float.
     */
    public PointLine(float cxOpen, float cxClose, float cyOpen, float cyClose, double priceOpen, double priceClose, int dir, int radius) {
        this.cxOpen = cxOpen;
        this.cxClose = cxClose;
        this.cyOpen = cyOpen;
        this.cyClose = cyClose;
        this.priceOpen = priceOpen;
        this.priceClose = priceClose;
        this.dir = dir;
        this.radius = radius;
    }

    /**
     * With no equals or hashCode declared, two instances holding the same values stay distinct in
     * sets and maps; this string is a way to compare them by value.
     */
    @Override
    public String toString() {
        return "PointLine{" +
                "cxOpen=" + cxOpen +
                ", cxClose=" + cxClose +
                ", cyOpen=" + cyOpen +
                ", cyClose=" + cyClose +
                ", priceOpen=" + priceOpen +
                ", priceClose=" + priceClose +
                ", dir=" + dir +
                ", radius=" + radius +
                '}';
    }

    public int getDir() {
        return dir;
    }

    public void setDir(int dir) {
        this.dir = dir;
    }

    private float cxOpen;
    private float cxClose;
    private float cyOpen;
    private float cyClose;
    private double priceOpen;
    private double priceClose;

    /**
     * Stored as given; nothing here checks the range or sign of dir or radius.
     */
    private int dir;
    private int radius;

    public float getCxOpen() {
        return cxOpen;
    }

    public void setCxOpen(float cxOpen) {
        this.cxOpen = cxOpen;
    }

    public float getCxClose() {
        return cxClose;
    }

    public void setCxClose(float cxClose) {
        this.cxClose = cxClose;
    }

    public float getCyOpen() {
        return cyOpen;
    }

    public void setCyOpen(float cyOpen) {
        this.cyOpen = cyOpen;
    }

    public float getCyClose() {
        return cyClose;
    }

    public void setCyClose(float cyClose) {
        this.cyClose = cyClose;
    }

    public double getPriceOpen() {
        return priceOpen;
    }

    public void setPriceOpen(double priceOpen) {
        this.priceOpen = priceOpen;
    }

    public double getPriceClose() {
        return priceClose;
    }

    public void setPriceClose(double priceClose) {
        this.priceClose = priceClose;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
