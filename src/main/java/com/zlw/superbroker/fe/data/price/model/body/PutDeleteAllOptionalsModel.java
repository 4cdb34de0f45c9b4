/*
 * Request body with uid, lc and a map from a market key to the codes to delete in that market.
 */
package com.zlw.superbroker.fe.data.price.model.body;

import java.util.List;
import java.util.Map;

/**
 * Body of deleting several watch-list products at once, codes grouped by market.
 */
public class PutDeleteAllOptionalsModel {

    private int uid;
    private String lc;
    /**
     * Keeps the caller's map reference without copying, so later changes to that map show through
     * this body.
     */
    private Map<String, List<String>> codes;

    public PutDeleteAllOptionalsModel(int uid, String lc, Map<String, List<String>> codes) {
        this.uid = uid;
        this.lc = lc;
        this.codes = codes;
    }
}
