/*
 * Province record with no setters, holding its id, its name and the city list built by Area;
 * getCity returns that list itself, so a caller's change to it alters the shared cached data.
 */
package com.zlw.superbroker.fe.comm.area;

import java.util.List;

/**
 * A province and its cities.
 */
public class Province {
    private int id;
    private String name;
    private List<City> city;

    public Province(int id, String name, List<City> city) {
        this.id = id;
        this.name = name;
        this.city = city;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<City> getCity() {
        return city;
    }
}
