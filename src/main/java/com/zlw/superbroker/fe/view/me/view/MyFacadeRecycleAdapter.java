/*
 * Binds MyFacadeItem rows into the view_my_facade_item layout through BaseQuickAdapter. convert
 * sets the title text and the icon, and registers the content area as a child-click target. The
 * nested ViewHolder adds a helper that shows or hides a row.
 */
package com.zlw.superbroker.fe.view.me.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zlw.superbroker.fe.R;

import java.util.List;

public class MyFacadeRecycleAdapter extends BaseQuickAdapter<MyFacadeItem, BaseViewHolder> {

    public MyFacadeRecycleAdapter(List<MyFacadeItem> data) {
        super(R.layout.view_my_facade_item, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MyFacadeItem item) {
        // Only the title and icon are bound; the item's description is not shown by this adapter.
        holder.setText(R.id.tv_my_facade_title, item.getTitle());
        holder.setImageResource(R.id.v_my_facade_icon, item.getIconRes());

        // Clicks on rl_fe_acc_content are reported through the adapter's child-click listener, not
        // through a listener set on each row.
        holder.addOnClickListener(R.id.rl_fe_acc_content);
    }

    public class ViewHolder extends BaseViewHolder {
        // Hidden rows are also collapsed to zero size so they take no space in the list
        public void setVisibility(boolean visibility) {
            // The cast requires itemView's layout params to be RecyclerView.LayoutParams, which
            // holds when a RecyclerView lays out the item.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visibility) {
                param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                param.width = LinearLayout.LayoutParams.MATCH_PARENT;

                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            // Setting the params back is what makes the new size take effect in the next layout
            // pass.
            itemView.setLayoutParams(param);
        }

        protected ViewHolder() {
            super(null);
        }
    }
}
