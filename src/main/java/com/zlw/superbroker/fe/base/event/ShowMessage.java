/*
 * Mutable bus event; msg is null until setMsg is called.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * A message the chart screen shows as a failure text.
 */
public class ShowMessage {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
