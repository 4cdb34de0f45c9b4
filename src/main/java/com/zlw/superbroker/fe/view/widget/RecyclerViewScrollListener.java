/*
 * Once a scroll marked as pending has come to rest, scrolls the list again so that the item at
 * targetPosition lines up with the RecyclerView's top edge.
 */
package com.zlw.superbroker.fe.view.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * Only use for {@link RecyclerView} {@link LinearLayoutManager}
 */
public class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;

    private int targetPosition;

    private boolean scrollPending;

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        Log.d("smoothMoveToPosition", "onScrollStateChanged: ");
        // once a pending scroll has settled, bring the target item to the top
        if (scrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
            Log.d("smoothMoveToPosition", "onScrollStateChanged:222222 ");
            scrollPending = false;
            // Turns the adapter position into a child index; with target 12 and first visible 9,
            // the target is child 3, and its top offset (say 240 px) is the distance scrolled.
            int movePosition = targetPosition - layoutManager.findFirstVisibleItemPosition();
            // Does nothing when the target is not among the attached children.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        }
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
