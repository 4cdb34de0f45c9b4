/*
 * Request body built through setters: uid, lc and the watch list as OrderCodeModel entries. A
 * setter left uncalled leaves its field at 0 or null in the body.
 */
package com.zlw.superbroker.fe.data.price.model.body;

import java.util.List;

/**
 * Body of saving the order of the watch list.
 */
public class PutOrderOptionalBodyModel {

    private int uid;
    private String lc;
    private List<OrderCodeModel> optionalOrders;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public void setOptionalOrders(List<OrderCodeModel> optionalOrders) {
        this.optionalOrders = optionalOrders;
    }
}
