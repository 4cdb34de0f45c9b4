/*
 * Product code with its position in the order, set once in the constructor and sent inside
 * PutOrderOptionalBodyModel; it has no getters.
 */
package com.zlw.superbroker.fe.data.price.model.body;

/**
 * Position of one product in the user's ordered watch list.
 */
public class OrderCodeModel {

    private String code;
    private int order;

    public OrderCodeModel(String code, int order) {
        this.code = code;
        this.order = order;
    }
}
