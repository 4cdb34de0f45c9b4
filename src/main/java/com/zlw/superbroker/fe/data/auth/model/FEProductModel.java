/*
 * Read-only product description: cn is null, and digits and step are 0 and 0.0, until filled,
 * since there are no setters.
 */
package com.zlw.superbroker.fe.data.auth.model;

/**
 * One FE product: Chinese name, price digits and volume step.
 */
public class FEProductModel {
    private String cn;
    private int digits;
    private double step;

    public String getCn() {
        return cn;
    }

    public int getDigits() {
        return digits;
    }

    public double getStep() {
        return step;
    }
}
