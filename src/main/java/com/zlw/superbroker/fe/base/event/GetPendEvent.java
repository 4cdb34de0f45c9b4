package com.zlw.superbroker.fe.base.event;

/**
 * 获取挂单时的Event
 * 不传入任何的参数 只用来确定是走这条路
 */

public class GetPendEvent {
    /**
     * Has no fields; only its arrival matters to subscribers.
     */
    public GetPendEvent() {
    }
}
