/*
 * Constructed from five values; only weight and check can change afterwards, through their
 * setters.
 */
package com.zlw.superbroker.fe.data.price.model;

/**
 * A business plate the user can check in the plate picker.
 */
public class BusinessPlateModel {

    private int aid;
    private String name;
    private String tag;
    private int type;
    private int weight;
    /**
     * Not set by the constructor, so every new plate starts unchecked until setCheck(true) is
     * called.
     */
    private boolean check;

    public BusinessPlateModel(int aid, String name, String tag, int type, int weight) {
        this.aid = aid;
        this.name = name;
        this.tag = tag;
        this.type = type;
        this.weight = weight;
    }

    public String getName() {
        return name;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
