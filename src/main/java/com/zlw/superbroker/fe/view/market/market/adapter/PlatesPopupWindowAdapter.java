/*
 * Lists plates in a RecyclerView, each row a name with a selectable check button; tapping a row
 * flips that entry's check flag and redraws only that row. Row views are bound through ButterKnife
 * in the holder, and the entries are kept as private copies so toggles stay inside this adapter.
 */
package com.zlw.superbroker.fe.view.market.market.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.price.model.QuotationCheckedPlatesModel;

import java.util.ArrayList;
import java.util.List;

public class PlatesPopupWindowAdapter extends RecyclerView.Adapter<PlatesPopupWindowAdapter.ViewHolder> {

    private Context context;
    private List<QuotationCheckedPlatesModel.DataEntity> items;

    public PlatesPopupWindowAdapter(Context context) {this.context = context; }

    /**
     * Rebuilds items from fresh DataEntity copies of each entry, so toggling checks here leaves
     * the caller's list untouched; the list must be non-null, and an empty list yields zero rows.
     */
    public void setData(List<QuotationCheckedPlatesModel.DataEntity> list) {
        items = new ArrayList<>();
        for(QuotationCheckedPlatesModel.DataEntity entity : list) {
            QuotationCheckedPlatesModel.DataEntity entityTemp = new QuotationCheckedPlatesModel.DataEntity(entity.getId(),entity.getBc(),entity.getType(),entity.getName(),entity.getPath(),entity.getParam(),entity.isIsCheck());
            items.add(entityTemp);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_market_plates_popup_window2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QuotationCheckedPlatesModel.DataEntity data = items.get(position);
        holder.nameText.setText(data.getName());
        // The check state is shown through the button's selected state rather than a checkbox
        // widget.
        holder.checkBox.setSelected(data.isIsCheck());
        // Both branches are needed because holders are recycled: a holder that once showed the
        // last row would otherwise keep its divider hidden. With five items only position 4 hides
        // it.
        if(position == getItemCount()-1){
            holder.dividerLine.setVisibility(View.GONE);
        }else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.checkbox)
        Button checkBox;
        @Bind(R.id.name_text)
        TextView nameText;
        @Bind(R.id.item_layout)
        RelativeLayout itemLayout;
        @Bind(R.id.divider_line)
        View dividerLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.item_layout})
        public void OnClick(View view){
            switch(view.getId()){
                case R.id.item_layout: {
                    // getAdapterPosition gives the holder's current place in items; the flip is
                    // then redrawn with notifyItemChanged so only this row rebinds.
                    QuotationCheckedPlatesModel.DataEntity data = items.get(getAdapterPosition());
                    data.setIsCheck(!data.isIsCheck());
                    notifyItemChanged(getAdapterPosition());
                }
                default:break;
            }
        }
    }
}
