/*
 * Id and name pair with no setters for one entry of a province's city list, filled from the Area
 * table.
 */
package com.zlw.superbroker.fe.comm.area;

/**
 * A city, or a district of a municipality.
 */
public class City {
    private int id;
    private String name;

    public City(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
