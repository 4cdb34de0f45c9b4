// Stand-in for BaseRecyclerViewAdapterHelper's SimpleClickListener, written for this project: watches the
// touches on a RecyclerView and reports taps and long presses on the child views a row registered.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    /**
     * Only taps and long presses on a row's registered child views are reported here, and these
     * two methods are empty by default. The library's SimpleClickListener declares them abstract
     * and also has onItemClick and onItemLongClick for the row itself.
     */
    protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    protected void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    dispatch(ev, false);
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent ev) {
                    dispatch(ev, true);
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void dispatch(MotionEvent e, boolean longPress) {
        View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (row == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(row);
        for (int id : longPress ? holder.getItemChildLongClickViewIds() : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (child != null && child.isShown() && contains(child, e.getX(), e.getY())) {
                if (longPress) {
                    onItemChildLongClick(adapter, child, holder.getLayoutPosition());
                } else {
                    onItemChildClick(adapter, child, holder.getLayoutPosition());
                }
                return;
            }
        }
    }

    /** Whether the point (in RecyclerView coordinates) falls on the view. */
    private boolean contains(View view, float x, float y) {
        float left = 0, top = 0;
        View v = view;
        while (v != recyclerView) {
            left += v.getLeft() + v.getTranslationX();
            top += v.getTop() + v.getTranslationY();
            ViewParent parent = v.getParent();
            if (!(parent instanceof View)) {
                return false;
            }
            v = (View) parent;
            if (v != recyclerView) {
                left -= v.getScrollX();
                top -= v.getScrollY();
            }
        }
        return x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight();
    }
}
