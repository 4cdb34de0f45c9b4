/*
 * Lets the user swipe rows of a pending-order list in a RecyclerView. attach binds an
 * ItemTouchHelper whose callback does three things when a row is swiped. It first hands that row's
 * pending model to the listener, then removes the model from the adapter's list, and finally
 * refreshes the adapter. detach unbinds the helper, so a later attach builds a new one.
 */
package com.zlw.superbroker.fe.view.trade.view.pending.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;

/**
 * Desc:
 * 挂单列表滑动操作辅助类
 */

public class PendingSwipeHelper {

  /**
   * Called with the swiped row's model before that model is removed from the adapter's list.
   */
  public interface OnItemSwipeListener {
    void onItemSwiped(ForeignPendingModel model);
  }

  private ItemTouchHelper itemTouchHelper;
  /**
   * Guards attach: while true, further attach calls do nothing, so only one helper is bound at a
   * time. detach clears it.
   */
  private boolean attached;
  private PendingForeignRecyclerAdapter adapter;
  private OnItemSwipeListener listener;

  public void attach(RecyclerView recyclerView, PendingForeignRecyclerAdapter adapter, int dragDirs,
      int swipeDirs, OnItemSwipeListener listener) {
    if (!attached) {
      // A new helper is built on every successful attach, and its callback carries the drag and
      // swipe directions given here.
      itemTouchHelper = new ItemTouchHelper(createSwipeCallback(dragDirs, swipeDirs));
      itemTouchHelper.attachToRecyclerView(recyclerView);
      this.adapter = adapter;
      this.listener = listener;
      attached = true;
    }
  }

  public void detach() {
    // Passing null unbinds the helper from its RecyclerView. The next attach replaces it.
    itemTouchHelper.attachToRecyclerView(null);
    attached = false;
  }

  private ItemTouchHelper.Callback createSwipeCallback(int dragDirs, int swipeDirs) {

    return new ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {
      @Override
      public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
          RecyclerView.ViewHolder target) {

        return true;
      }

      @Override
      public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        return super.getSwipeDirs(recyclerView, viewHolder);
      }

      @Override
      public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        // The position is read once and used for both the lookup and the removal. The listener
        // therefore sees the model before the list shrinks.
        int position = viewHolder.getAdapterPosition();
        listener.onItemSwiped(adapter.getPendingList().get(position));

        adapter.getPendingList().remove(position);

        // Rebinds every row against the shortened list instead of notifying a single removal.
        adapter.notifyDataSetChanged();
      }
    };
  }

}
