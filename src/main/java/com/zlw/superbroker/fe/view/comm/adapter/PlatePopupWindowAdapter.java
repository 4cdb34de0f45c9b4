/*
 * Adapter for a popup list of business plates that colors the checked plate's name with the main
 * color and the others white. A tap checks only that plate through setItemCheck and reports its
 * position to itemListener. The check flag lives on the models, so the list passed to
 * setBusinessPlateModels is changed in place.
 */
package com.zlw.superbroker.fe.view.comm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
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
import com.zlw.superbroker.fe.data.price.model.BusinessPlateModel;

import java.util.List;

public class PlatePopupWindowAdapter extends RecyclerView.Adapter<PlatePopupWindowAdapter.ViewHolder> {

    private Context context;

    private List<BusinessPlateModel> plates;

    /**
     * Not set by the constructor, so it has to be assigned before any row is tapped.
     */
    OnPlateSelectedListener itemListener;

    public PlatePopupWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_market_plates_popup_window, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BusinessPlateModel plate = plates.get(position);
        String text = plate.getName();
        holder.nameText.setText(text);
        if (plate.isCheck()) {
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        } else {
            holder.nameText.setTextColor(Color.WHITE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list, before setBusinessPlateModels is called, shows as zero rows.
        return plates == null ? 0 : plates.size();
    }

    public void setBusinessPlateModels(List<BusinessPlateModel> plates) {
        this.plates = plates;
        notifyDataSetChanged();
    }

    /**
     * Clears every plate's flag, then checks the one at position when it is in range; an
     * out-of-range position leaves all plates unchecked. plates must already be set.
     */
    public void setItemCheck(int position) {
        for (BusinessPlateModel plate : plates) {
            plate.setCheck(false);
        }
        if (plates.size() > position) {
            plates.get(position).setCheck(true);
        }
        notifyDataSetChanged();
    }
    public interface OnPlateSelectedListener {

        void onPlateSelected(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.name_text)
        TextView nameText;

        @Bind(R.id.item_layout)
        RelativeLayout itemLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.item_layout, R.id.name_text})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.item_layout:
                case R.id.name_text:
                    int position = getAdapterPosition();
                    // getAdapterPosition gives -1 when the holder has no current position, such as
                    // during a removal, and such taps are ignored.
                    if (position >= 0) {
                        setItemCheck(position);
                        // The check is applied before the listener runs, so the listener already
                        // sees the new state.
                        itemListener.onPlateSelected(position);
                        notifyDataSetChanged();
                    }

                    break;
            }
        }
    }
}
