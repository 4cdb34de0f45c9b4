/*
 * Shows pending foreign orders as RecyclerView rows where one order can be expanded into an extra
 * row placed directly below it. Collapsed rows (view type 1) show side, name, code, volume and
 * prices; the expanded row (view type 0) holds a pager with the order's detail and chart pages
 * plus modify and cancel buttons. The inherited expandedPosition is the adapter position of that
 * extra row, or -1, so each mapping between adapter positions and pendingList indices subtracts
 * one at or after it. setData and updatePrice change the list, and cancel taps go out through
 * PendingActionListener.
 */
package com.zlw.superbroker.fe.view.trade.view.pending.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.CirclePageIndicator;
import com.zlw.superbroker.fe.base.comm.ForeignPointUtils;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;
import com.zlw.superbroker.fe.view.comm.adapter.BaseExpandRecyclerAdapter;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class PendingForeignRecyclerAdapter extends BaseExpandRecyclerAdapter {

    /**
     * The displayed orders; adapter positions map onto these indices through expandedPosition.
     */
    private List<ForeignPendingModel> pendingList;

    private FragmentManager fragmentManager;

    /**
     * Receives cancel requests from the expanded row's cancel button.
     */
    private PendingActionListener actionListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder types extend PendingBaseViewHolder, so this cast covers each row built by
        // createViewHolderForType.
        bindHolder((PendingBaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderForType(parent, viewType);
    }

    public PendingForeignRecyclerAdapter(Context context, RxBus eventBus, FragmentManager fragmentManager,
                                         OnExpandListener listener, PendingActionListener actionListener) {
        super(context, eventBus, listener);
        this.fragmentManager = fragmentManager;
        this.actionListener = actionListener;
    }

    public List<ForeignPendingModel> getPendingList() {
        return pendingList;
    }

    /**
     * Clears any expansion, because the old expanded index may not fit the new list. The list is
     * copied, since the pending cache changes the given one before the list is redrawn.
     */
    public void setData(List<ForeignPendingModel> pendingModelList) {
        this.pendingList = new ArrayList<>(pendingModelList);
        expandedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Every order with a matching instrument is updated.
     */
    public void updatePrice(MqForeignPriceModel model) {
        // Nothing to update before data arrives or when the list is empty.
        if (pendingList == null || pendingList.size() == 0) {
            return;
        }
        for (int i = 0; i < pendingList.size(); i++) {
            ForeignPendingModel curModel = pendingList.get(i);
            if (TextUtils.equals(curModel.getInstrumentId(), model.getCode())) {
                // Sell orders take the quote's sell price; any other direction takes the sell
                // price moved by the instrument's tick point through CommonUtils.addTick, at the
                // instrument's digits.
                if (TextUtils.equals(curModel.getDirect(), "S")) {
                    curModel.setCurPrice(model.getSellPrice());
                } else {
                    int digits = ForeignPointUtils.getFeDigits(model.getCode());
                    int tickPoint = ForeignPointUtils.getPoint(curModel.getInstrumentId(), model.getSellPrice(), model.getBuyPrice());
                    curModel.setCurPrice(CommonUtils.addTick(model.getSellPrice(), tickPoint, digits));
                }

                // List index i sits at adapter position i above the expanded row and at i + 1 from
                // it on. Example: with expandedPosition 3 (the extra row under index 2), index 2
                // refreshes position 2 and index 3 refreshes position 4.
                if (expandedPosition == -1) {
                    notifyItemChanged(i);
                } else if (i < expandedPosition) {
                    notifyItemChanged(i);
                } else {
                    notifyItemChanged(i + 1);
                }
            }
        }
    }

    /**
     * Type 0 builds the expanded row and type 1 a collapsed order row; any other type returns
     * null.
     */
    public PendingBaseViewHolder createViewHolderForType(ViewGroup parent, int viewType) {
        PendingBaseViewHolder baseViewHolder = null;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_fragment_price_product, parent, false);
                baseViewHolder = new ExpandViewHolder(view);

                break;
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_fragment_foreign_pending, parent, false);
                baseViewHolder = new ViewHolder(view);

                break;
        }
        return baseViewHolder;
    }

    public void bindHolder(PendingBaseViewHolder baseViewHolder, int position) {
        // Each case casts to the holder type createViewHolderForType made for the same view type,
        // so the two switches must stay in step.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                ExpandViewHolder expandViewHolder = (ExpandViewHolder) baseViewHolder;
                // The expanded row belongs to the order just above it, hence index position - 1:
                // at position 3 it shows pendingList[2].
                ForeignPendingModel itemModel = pendingList.get(position - 1);
                PendingForeignViewPagerAdapter adapter = new PendingForeignViewPagerAdapter(fragmentManager, context, itemModel);
                // Each pager gets an id derived from its position, e.g. 1000003 at position 3, so
                // pagers bound at different positions don't share one id.
                expandViewHolder.viewPager.setId(1000000 + position);
                // A fresh pager adapter is built on each bind from the current order.
                expandViewHolder.viewPager.setAdapter(adapter);
                // The circle indicator and the tab layout both follow the same pager.
                expandViewHolder.titles.setViewPager(expandViewHolder.viewPager);
                expandViewHolder.tabLayout.setupWithViewPager(expandViewHolder.viewPager);
                break;
            case 1:
                ViewHolder viewHolder = (ViewHolder) baseViewHolder;
                ForeignPendingModel pendingItem;
                // Positions before the expanded row map straight to the list; positions after it
                // skip the extra row, so position 4 with expandedPosition 3 reads pendingList[3].
                if (expandedPosition == -1) {
                    pendingItem = pendingList.get(position);
                } else if (position < expandedPosition) {
                    pendingItem = pendingList.get(position);
                } else {
                    pendingItem = pendingList.get(position - 1);
                }
                //判断买卖方向
                String direction = pendingItem.getDirect();
                // Only "B" is shown as buy; every other direction, null included, is shown as
                // sell.
                if (TextUtils.equals(direction, "B")) {
                    viewHolder.sideText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_angle_red));
                    viewHolder.sideText.setText(context.getString(R.string.buy));
                } else {
                    viewHolder.sideText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_angle_green));
                    viewHolder.sideText.setText(context.getString(R.string.sell));
                }
                String name = "--";
                FEProductModel product = CommCache.ProductCache.getProduct(pendingItem.getInstrumentId());
                // Without a cached product the row shows "--" as its name and formats prices with
                // 5 digits.
                int digits = 5;
                if (product != null) {
                    digits = product.getDigits();
                    name = product.getCn();
                }
                //合约
                viewHolder.nameText.setText(name);

                //代码
                viewHolder.codeText.setText(pendingItem.getInstrumentId());
                //数量/总量
                viewHolder.volumeText.setText(pendingItem.getVolume_d() + "/" + pendingItem.getTvol());
                // Both prices use the product's digits; the current price is the one updatePrice
                // last set on the order.
                viewHolder.pendingPriceText.setText(NumberFormatUtils.formatDouble(pendingItem.getPrice(), digits));
                //当前价
                viewHolder.nowPriceText.setText(NumberFormatUtils.formatDouble(pendingItem.getCurPrice(), digits));
                //更新分割线显隐
                viewHolder.updateLineVisibility(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An expanded order adds one row, so 4 orders give 5 rows; a null list shows nothing.
        return pendingList == null ? 0 : (expandedPosition != -1 ? pendingList.size() + 1 : pendingList.size());
    }

    class ExpandViewHolder extends PendingBaseViewHolder {

        @Bind(R.id.viewpager)
        ViewPager viewPager;

        @Bind(R.id.tab_layout)
        TabLayout tabLayout;

        @Bind(R.id.titles)
        CirclePageIndicator titles;

        @Bind(R.id.trade_bottom_layout)
        LinearLayout tradeBottomLayout;

        @Bind(R.id.modify_bottom_layout)
        LinearLayout modifyBottomLayout;

        public ExpandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // In this row only the modify/cancel bar is shown, not the trade bar.
            tradeBottomLayout.setVisibility(View.GONE);
            modifyBottomLayout.setVisibility(View.VISIBLE);
        }

        @OnClick({R.id.modify_layout, R.id.cancel_layout})
        void ClickView(View view) {
            // getAdapterPosition returns -1 while the row has no position, so such clicks are
            // ignored.
            int position = getAdapterPosition();
            if (position >= 0) {
                // The order is the one just above the expanded row.
                ForeignPendingModel model = pendingList.get(position - 1);
                switch (view.getId()) {
                    //改单
                    case R.id.modify_layout:
                        Intent intent = FeOrderActivity.buildPendingIntent(context, model);
                        context.startActivity(intent);
                        break;
                    //撤单
                    case R.id.cancel_layout:
                        // With the tip setting on, the listener gets the whole order; otherwise it
                        // gets only the order id.
                        if (PhoneSettingManager.TipFlagSetting.isEnabled()) {
                            actionListener.cancelOrder(model);
                        } else {
                            actionListener.cancelOrderById(model.getOrderId());
                        }
                        break;
                }
            }
        }
    }


    class ViewHolder extends PendingBaseViewHolder {
        @Bind(R.id.side_text)
        TextView sideText;

        @Bind(R.id.name_text)
        TextView nameText;


        @Bind(R.id.code_text)
        TextView codeText;

        @Bind(R.id.volume_text)
        TextView volumeText;

        @Bind(R.id.pending_price_text)
        TextView pendingPriceText;

        @Bind(R.id.now_price_text)
        TextView nowPriceText;


        @Bind({R.id.parent_layout})
        LinearLayout parentLayout;

        @Bind(R.id.line_view)
        View lineView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void updateLineVisibility(int position) {
            // The divider under a row is hidden when the expanded row sits right below it, e.g.
            // row 2 when expandedPosition is 3.
            if (expandedPosition == position + 1) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
        }

        @OnClick({R.id.parent_layout})
        void ClickView(View view) {

            switch (view.getId()) {
                case R.id.parent_layout:
                    // The expansion state is read after toggleItem, so the listener gets the new
                    // state: -1 means nothing is expanded and is reported as false.
                    toggleItem(getAdapterPosition());
                    if (expandedPosition == -1) {
                        expandListener.onExpandStateChanged(false, getAdapterPosition());
                    } else {
                        expandListener.onExpandStateChanged(true, getAdapterPosition());
                    }
                    break;

            }
        }
    }

    /**
     * Common base for both row holders, letting createViewHolderForType and bindHolder work with
     * one type.
     */
    class PendingBaseViewHolder extends RecyclerView.ViewHolder {

        public PendingBaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the screen to carry out cancellations: cancelOrder gets the whole order,
     * cancelOrderById just its id.
     */
    public interface PendingActionListener {
        void cancelOrder(ForeignPendingModel pendingModel);

        void cancelOrderById(String orderId);
    }
}
