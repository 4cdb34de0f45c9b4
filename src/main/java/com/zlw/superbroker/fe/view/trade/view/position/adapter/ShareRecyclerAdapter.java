/*
 * Lists share options, each held in a ValueHolder. Its index becomes the image's background
 * resource and its label becomes the row text. createHolder inflates rows from item_share_recycler
 * and bindHolder fills them by position. A tap anywhere on a row calls the ItemClickListener
 * without saying which item was tapped.
 */
package com.zlw.superbroker.fe.view.trade.view.position.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.holder.ValueHolder;

import java.util.List;

/**
 * 分享列表adapter
 */

public class ShareRecyclerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ValueHolder> items;
    private ItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ShareRecyclerAdapter.ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(
                context).inflate(R.layout.item_share_recycler, parent, false));
    }

    public void bindHolder(ShareRecyclerAdapter.ViewHolder holder, int position) {
        // getIndex is passed as a drawable resource id, so items have to carry resource ids there,
        // and getLabel is passed to setText.
        holder.imageView.setBackgroundResource(items.get(position).getIndex());
        holder.textView.setText(items.get(position).getLabel());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.main_layout)
        LinearLayout mainLayout;
        @Bind(R.id.imageview)
        ImageView imageView;
        @Bind(R.id.text)
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.main_layout)
        void ClickView(View view) {
            switch (view.getId()) {
                case R.id.main_layout:
                    // Only the row's main layout triggers the listener, and the item's position is
                    // not passed on.
                    listener.onItemClick();
                    break;
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick();
    }
}
