/*
 * Mutable holder of a direct String, which is null until setDirect assigns it, because the
 * constructor sets nothing.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * 用于Appbar 获取现在是 买入或 卖出状态的Event
 */

public class OrderDirect {
    String direct;

    public OrderDirect() {
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
