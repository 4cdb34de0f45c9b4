/*
 * A DefaultItemAnimator with change animations switched off.
 */
package com.zlw.superbroker.fe.base.amin;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator for the quote and order lists: rows still slide in and out, but a changed row
 * (a new tick) is redrawn in place instead of cross-fading, so live prices do not flicker.
 */
public class MyRecyclerItemAnimator extends DefaultItemAnimator {

    public MyRecyclerItemAnimator() {
        // With this off, notifyItemChanged rebinds the row in its existing holder rather than
        // animating between two holders.
        setSupportsChangeAnimations(false);
    }
}
