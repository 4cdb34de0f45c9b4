/*
 * Data-less marker class; instances differ from other events only by their type.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * GetPosition走的EVENT  走的消息都一样 只是用来判断是否走这条路径
 */

public class GetPositionEvent {
    public GetPositionEvent() {
    }
}
