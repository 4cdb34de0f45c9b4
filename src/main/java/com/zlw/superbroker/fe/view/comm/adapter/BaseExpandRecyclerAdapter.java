/*
 * Base adapter for lists where tapping a row inserts one expandable row directly beneath it, with
 * at most one such row open at a time. expandedPosition tracks that inserted row, and
 * getItemViewType reports 0 for it and 1 for every other row, so subclasses can choose layouts.
 * The adapter also keeps a CompositeSubscription for subclass requests, which unsubscribeAll
 * releases.
 */
package com.zlw.superbroker.fe.view.comm.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.ViewAnimUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.view.market.optional.QuickOrderGuideActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 列表item的可伸缩部分,提供基本的展开和取消功能
 *
 */
public abstract class BaseExpandRecyclerAdapter<T extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<T> {

    protected OnExpandListener expandListener;

    /**
     * Index of the inserted expanded row, one past the tapped row; -1 means nothing is expanded.
     */
    protected int expandedPosition = -1;

    protected Context context;

    protected RxBus messageListener;

    private CompositeSubscription subscriptions;

    public BaseExpandRecyclerAdapter(Context context, RxBus messageListener,
            OnExpandListener expandListener) {
        this.messageListener = messageListener;
        this.context = context;
        this.expandListener = expandListener;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public int getItemViewType(int position) {
        return (position == expandedPosition) ? 0 : 1;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * After a CompositeSubscription is unsubscribed, any later add is unsubscribed immediately, so
     * requests added after this call do not run.
     */
    public void unsubscribeAll() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Only sets the index and notifies the insertion. The tapped row itself is refreshed by the
     * caller.
     */
    private void expandItem(int position) {
        // 可伸缩区域总是插入到点击区域的下面
        expandedPosition = position + 1;
        notifyItemInserted(expandedPosition);
        if (expandListener != null) {
            expandListener.onItemExpanded(position);
        }
    }

    /**
     * Safe to call when nothing is open, because -1 skips the removal notice.
     */
    public void collapseItem() {
        //移除展开位置的item
        if (expandedPosition != -1) {
            notifyItemRemoved(expandedPosition);
            expandedPosition = -1;
        }
    }

    public void toggleItem(int position) {
        //expandedPosition == -1表示没有item被点击
        if (expandedPosition == -1) {
            expandItem(position);
            notifyItemChanged(position);
            // The first expansion from the closed state also opens QuickOrderGuideActivity unless
            // AppConfig.hideAmount is set. NEW_TASK lets it start from a context that may not be
            // an activity.
            if (!AppConfig.hideAmount) {
                context.startActivity(new Intent(context, QuickOrderGuideActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        } else if (expandedPosition == position + 1) {
            // Tapping the row that owns the open expansion closes it and redraws that row.
            collapseItem();
            notifyItemChanged(position);
        } else {
            //保存之前点击item的position
            int oldPosition = expandedPosition;
            collapseItem();
            //因为往之前点击的item的position的下一个添加item
            notifyItemChanged(oldPosition - 1);//刷新之前的item
            // Example: row 5 is open (expandedPosition 6) and row 8 is tapped. The row at 6 is
            // removed and row 5 is refreshed; row 8 has moved up to 7, so it is expanded at 8
            // beneath it. Tapping row 2 instead needs no shift and expands at 3.
            if (oldPosition < position) {
                //因为之前的item被移除了,所以position要减一
                expandItem(position - 1);
                notifyItemChanged(position - 1);
            } else {
                expandItem(position);
                notifyItemChanged(position );
            }
        }
    }

    public boolean isLoggedIn() {
        return AuthManager.isLoggedIn(context);
    }

    public ValueAnimator createExpandAnimator(View view) {
        return ViewAnimUtils.playScaleAnimation(view);
    }

    public interface OnExpandListener {

        void onItemExpanded(int position);

        void onExpandStateChanged(boolean isExpand, int groupPosition);
    }

}
