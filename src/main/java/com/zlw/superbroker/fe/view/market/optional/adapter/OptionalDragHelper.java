package com.zlw.superbroker.fe.view.market.optional.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.Collections;

/**
 * Serves as a helper class for the drag functionality of the Optional Edit Recycler View
 */
public class OptionalDragHelper {

    /**
     * Null until attach is called; onMove dereferences it.
     */
    private OptionalEditRecyclerAdapter adapter;
    private OptionalSwipeHelper.OnSwipeListener listener;
    private ItemTouchHelper touchHelper;

    /**
     * Attaches the passed recycler view and adapter to the helper
     * This manages the recycler view to do purposed actions
     * defined in its callback overrides
     */
    public void attach(RecyclerView recycler, OptionalEditRecyclerAdapter adapter, int start, int swipe, OptionalSwipeHelper.OnSwipeListener listener) {
        touchHelper = new ItemTouchHelper(createCallback(start, swipe));
        touchHelper.attachToRecyclerView(recycler);
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Detaches the helper from its currently associated recycler
     */
    public void detach() {
        // Throws if attach was never called, since touchHelper is still null.
        touchHelper.attachToRecyclerView(null);
    }

    /**
     * Creates and returns a callback (which implements the corresponding interface)
     * to be used by the recycler view
     */
    private ItemTouchHelper.Callback createCallback(int start, int swipe) {
        return new ItemTouchHelper.SimpleCallback(start, swipe) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int sourcePos = source.getAdapterPosition();
                // The header row itself is never moved.
                if (sourcePos <= 0) return false;
                int targetPos = target.getAdapterPosition();
                // Dropping onto the header is clamped to the first item row.
                if (targetPos == 0) targetPos = 1;
                if (sourcePos < targetPos) {
                    // Adjacent swaps keep the order of the rows between the two positions; indices
                    // are shifted by one for the header. Moving position 1 to 3 swaps items 0-1
                    // then 1-2.
                    for (int i = sourcePos - 1; i < targetPos - 1; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = sourcePos - 1; i > targetPos - 1; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                adapter.notifyItemMoved(sourcePos, targetPos);
                return true;
            }

            /**
             * Is triggered when a viewholder is swiped away
             */
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Checks OptionalRecyclerAdapter's header type, not this adapter's
                // HeaderViewHolder, so rows of this adapter are not matched by this test.
                return viewHolder instanceof OptionalRecyclerAdapter.HeaderViewHolder ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
            }
        };
    }
}
