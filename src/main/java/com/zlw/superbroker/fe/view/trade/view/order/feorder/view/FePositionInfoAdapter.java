/*
 * Shows a list of open positions in a RecyclerView, each row giving direction, volume and profit.
 * setData copies the models into the adapter's own list, and each holder reads its row from that
 * list by its adapter position and colours the profit by sign. setUpdatePosition patches profit in
 * place from a push update and redraws only the rows that match. A row tap hands that row's model
 * to the ItemClickListener given at construction.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPositionModel;

import java.util.ArrayList;
import java.util.List;

public class FePositionInfoAdapter extends RecyclerView.Adapter<FePositionInfoAdapter.ViewHolder> {

    /**
     * Null until setData is first called; getItemCount reports zero rows in that state.
     */
    private List<ForeignPositionModel> positions;
    private Context context;
    private ItemClickListener itemClickListener;

    public FePositionInfoAdapter(Context context, ItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * Copies into a fresh list, so later changes to the caller's list do not alter the rows until
     * setData is called again; the argument must not be null.
     */
    public void setData(List<ForeignPositionModel> list) {
        positions = new ArrayList<>();
        positions.addAll(list);
        notifyDataSetChanged();
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fe_close_position_item, parent, false);

        return new ViewHolder(view, itemClickListener);
    }

    /**
     * The position argument is not passed on; the holder looks its row up with getAdapterPosition
     * instead.
     */
    public void bindHolder(ViewHolder holder, final int position) {
        holder.bind(positions);
    }

    @Override
    public int getItemCount() {
        return positions == null ? 0 : positions.size();
    }

    /**
     * Every row whose order id matches gets the new profit, but only when the update belongs to
     * the selected account; other rows keep their value and are not redrawn.
     */
    public void setUpdatePosition(ForeignUpdPositionModel foreignUpdPosition) {
        for (int i = 0; i < positions.size(); i++) {
            ForeignPositionModel position = positions.get(i);
            if (foreignUpdPosition.getAid() == AuthManager.getSelectedAidId() && TextUtils.equals(foreignUpdPosition.getOrd(), position.getOrd())) {
                position.setProt(foreignUpdPosition.getProt());
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Non-static, so bind can use the adapter's context and OnClick can call notifyItemChanged.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_position_direction)
        TextView tvDir;

        @Bind(R.id.tv_position_volume)
        TextView tvVolume;

        @Bind(R.id.tv_position_profit)
        TextView tvProfit;

        ItemClickListener clickListener;

        private List<ForeignPositionModel> positions;

        public ViewHolder(View itemView, ItemClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.clickListener = clickListener;
        }

        public void bind(List<ForeignPositionModel> list) {
            this.positions = list;
            tvDir.setText(list.get(getAdapterPosition()).getSide().equals(AppConfig.OrderKeys.buySide) ? "买" : "卖");
            tvVolume.setText(NumberFormatUtils.formatDouble(list.get(getAdapterPosition()).getVol_d(), 2));
            double d = list.get(getAdapterPosition()).getProt();
            tvProfit.setText(NumberFormatUtils.formatDouble(d, 2));

            // A profit of 1.5 gets the buy colour, while 0 or -2 get the sell colour, since zero
            // falls into the else branch.
            if (d > 0) {
                tvProfit.setTextColor(context.getResources().getColor(R.color.buy_in_button));
            } else {
                tvProfit.setTextColor(context.getResources().getColor(R.color.sell_out_button));
            }
        }

        @OnClick(R.id.ll_position_info)
        public void OnClick(View view) {
            clickListener.onItemClick(view, positions.get(getAdapterPosition()));
            // Redraws the tapped row after the listener has run, so a change the listener made to
            // the model shows up.
            notifyItemChanged(getAdapterPosition());
        }

    }

    public interface ItemClickListener {
        void onItemClick(View view, ForeignPositionModel position);
    }
}
