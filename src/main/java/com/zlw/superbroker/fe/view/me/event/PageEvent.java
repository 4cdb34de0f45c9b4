/*
 * Event value holding a page index and page count, both fixed at construction.
 */
package com.zlw.superbroker.fe.view.me.event;

public class PageEvent {
    private int pageIndex;
    private int pageCount;

    public PageEvent(int pageIndex, int pageCount) {
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
    }
}
