/*
 * Immutable pair set once by the constructor. The class offers no accessor, and either argument
 * may be null.
 */
package com.zlw.superbroker.fe.data.trade.model.message;

/**
 * A title and message posted on the bus for the main screen.
 */
public class CommMessageModel {

    private String title;
    private String content;

    public CommMessageModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
