/*
 * Shows a list of user-name strings in a RecyclerView: setData copies the names and refreshes the
 * list, each row displays the name at its adapter position, and tapping a row sends that name to
 * the OnItemClickListener given at construction and then redraws the row.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;

import java.util.ArrayList;
import java.util.List;

public class LoginHistoryPopupWindowAdapter extends RecyclerView.Adapter<LoginHistoryPopupWindowAdapter.ViewHolder> {

    private Context context;
    private List<String> items;
    private OnItemClickListener itemClickListener;

    public LoginHistoryPopupWindowAdapter(Context context, OnItemClickListener
            itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<String> data) {
        // Because the data is copied, later changes to the caller's list do not reach the adapter
        // until setData is called again.
        items = new ArrayList<>();
        items.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_login_history_popup_window, parent, false);
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The whole list is passed, and the holder picks its own entry using getAdapterPosition.
        holder.bindData(items);
    }

    @Override
    public int getItemCount() {
        // Before the first setData, items is null, which counts as an empty list.
        return items == null ? 0 : items.size();
    }

    /**
     * This class is not static so that OnClick can call the adapter's notifyItemChanged.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_username)
        TextView userNameTextView;
        @Bind(R.id.item_layout)
        RelativeLayout itemLayout;

        private List<String> items;
        OnItemClickListener listener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @OnClick(R.id.item_layout)
        public void OnClick(View view) {
            // The list saved by bindData and the holder's current adapter position pick the name
            // that is reported to the listener.
            listener.onItemClick(view,items.get(getAdapterPosition()));
            notifyItemChanged(getAdapterPosition());
        }

        public void bindData(List<String> items) {
            this.items = items;
            userNameTextView.setText(items.get(getAdapterPosition()));
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, String item);
    }

}
