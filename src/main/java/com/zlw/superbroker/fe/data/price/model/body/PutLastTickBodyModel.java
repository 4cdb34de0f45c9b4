/*
 * Request body with the instrument ids whose last ticks are wanted; the caller's list is kept as
 * given, not copied.
 */
package com.zlw.superbroker.fe.data.price.model.body;

import java.util.List;

/**
 * Body of asking the last tick of some products.
 */
public class PutLastTickBodyModel {

    private List<String> instrumentIds;

    public PutLastTickBodyModel(List<String> instrumentIds) {
        this.instrumentIds = instrumentIds;
    }
}
