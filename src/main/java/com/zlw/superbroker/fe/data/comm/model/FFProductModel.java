/*
 * Holds one product entry as MyProductsModelDeserializer builds it: a plain Gson fills each field
 * whose name matches a key in the item, so renaming a field stops it being read. Fields missing
 * from the item stay null for strings and 0 for numbers; for example, an item without "step"
 * yields a step of 0.0. The setters allow the same values to be set in code, and toString prints
 * all nine fields in declaration order.
 */
package com.zlw.superbroker.fe.data.comm.model;

public class FFProductModel {
    private String bc;
    private String code;
    private String name;
    private int decimalPointDigit;
    private String exId;
    private int maxSize;
    /**
     * step is a double, so a fractional value such as 0.01 is kept, while maxSize and multiplier
     * are ints.
     */
    private double step;
    private int multiplier;
    private String curcy;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDecimalPointDigit() {
        return decimalPointDigit;
    }

    public void setDecimalPointDigit(int decimalPointDigit) {
        this.decimalPointDigit = decimalPointDigit;
    }

    public String getExId() {
        return exId;
    }

    public void setExId(String exId) {
        this.exId = exId;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public double getStep() {
        return step;
    }

    public void setStep(double step) {
        this.step = step;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public String getCurcy() {
        return curcy;
    }

    public void setCurcy(String curcy) {
        this.curcy = curcy;
    }

    @Override
    public String toString() {
        return "FFProductModel{" +
                "bc='" + bc + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", decimalPointDigit=" + decimalPointDigit +
                ", exId='" + exId + '\'' +
                ", maxSize=" + maxSize +
                ", step=" + step +
                ", multiplier=" + multiplier +
                ", curcy='" + curcy + '\'' +
                '}';
    }
}
