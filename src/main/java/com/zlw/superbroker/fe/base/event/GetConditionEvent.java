package com.zlw.superbroker.fe.base.event;

/**
 * 获取条件单的时候的Event
 * 里面没有变量  只是代表收到了
 */

public class GetConditionEvent {
    /**
     * Has no fields; only its arrival matters to subscribers.
     */
    public GetConditionEvent() {
    }
}
