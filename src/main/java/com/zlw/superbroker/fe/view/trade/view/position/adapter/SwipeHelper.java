/*
 * Adds swipe-to-remove to the positions list through an ItemTouchHelper. attach builds the helper
 * with the given drag and swipe flags and keeps the adapter and listener. When a row is swiped,
 * its model goes to the listener, then it is removed from the adapter's list and the row is
 * animated out. detach unhooks the helper so that attach can run again.
 */
package com.zlw.superbroker.fe.view.trade.view.position.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;

public class SwipeHelper {

    private ItemTouchHelper touchHelper;
    private boolean attached;
    private PositionForeignRecyclerAdapter adapter;

    private SwipeListener listener;


    public void attach(
            RecyclerView recycler,
            PositionForeignRecyclerAdapter adapter,
            int dragFlags,
            int swipeFlags,
            SwipeListener listener) {

        // A second attach while already attached is ignored, and the first recycler, adapter and
        // listener are kept.
        if (attached) {
            return;
        }

        touchHelper = new ItemTouchHelper(createCallback(dragFlags, swipeFlags));
        touchHelper.attachToRecyclerView(recycler);
        this.adapter = adapter;
        this.listener = listener;

        attached = true;
    }

    public void detach() {
        touchHelper.attachToRecyclerView(null);
        attached = false;
    }

    private ItemTouchHelper.Callback createCallback(int dragFlags, int swipeFlags) {
        return new ItemTouchHelper.SimpleCallback(dragFlags, swipeFlags) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Accepts every drag without reordering anything in the list.
                return true;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                // The listener is called before the removal so that it can still read the swiped
                // model. The swiped adapter index is used directly as the list index.
                listener.onItemSwiped(adapter.getPositions().get(position));
                adapter.getPositions().remove(position);
                adapter.notifyItemRemoved(position);
            }
        };
    }

    public interface SwipeListener {
        void onItemSwiped(ForeignPositionModel model);
    }
}
