/*
 * Maps String keys to lists of VarietyBeanModel under the field verietyMap, returned by reference.
 */
package com.zlw.superbroker.fe.data.auth.model;

import java.util.HashMap;
import java.util.List;

public class VarietyModel {

    private HashMap<String, List<VarietyBeanModel>> verietyMap;

    public HashMap<String, List<VarietyBeanModel>> getVerietyMap() {
        return verietyMap;
    }

    public void setVerietyMap(HashMap<String, List<VarietyBeanModel>> verietyMap) {
        this.verietyMap = verietyMap;
    }
}
