package com.zlw.superbroker.fe.view.market.optional.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.zlw.superbroker.fe.data.price.model.view.MarketBannerModel;

/**
 * Helper class for the Optional Recycler View
 * that performs swipe-to-remove actions
 */
public class OptionalSwipeHelper {

    /**
     * Guards against attaching twice; detach resets it so attach can run again.
     */
    private boolean attached = false;
    private OptionalRecyclerAdapter adapter;
    private RecyclerView recyclerView;
    private OnSwipeListener listener;
    private ItemTouchHelper touchHelper;;

    /**
     * Attaches the View to current helper
     */
    public void attach(RecyclerView recyclerView, OptionalRecyclerAdapter adapter, int start, int swipe, OnSwipeListener listener) {
        if (attached) return;
        touchHelper = new ItemTouchHelper(createCallback(start, swipe));
        this.recyclerView = recyclerView;
        touchHelper.attachToRecyclerView(recyclerView);
        this.adapter = adapter;
        this.listener = listener;
        attached = true;
    }

    /**
     * Detaches the current recycler (view) from the helper
     */
    public void detach() {
        touchHelper.attachToRecyclerView(null);
        attached = false;
    }

    /**
     * Creates and returns a callback (which implements the corresponding interface)
     * to be used by this instance of the helper
     */
    private ItemTouchHelper.Callback createCallback(int start, int swipe) {
        return new ItemTouchHelper.SimpleCallback(start, swipe) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Always accepts a move but changes no data, so dragging does not reorder the
                // list.
                return true;
            }


            /**
             * Is triggered when a viewholder is swiped away
             */
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                int position = viewHolder.getAdapterPosition();
                // Position 0 is the header; item rows map to getBannerModels() index position - 1.
                if (position != 0) {
                    // The listener receives the model before it is removed from the list.
                    listener.onRemove((MarketBannerModel) adapter.getBannerModels().get(position - 1));
                    adapter.getBannerModels().remove(position - 1);
                    adapter.notifyItemRemoved(position);
                }
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Header rows cannot be swiped; other rows use the directions given to the
                // constructor.
                return viewHolder instanceof OptionalRecyclerAdapter.HeaderViewHolder ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
            }
        };
    }

    public interface OnSwipeListener {
        void onRemove(MarketBannerModel model);
    }
}
