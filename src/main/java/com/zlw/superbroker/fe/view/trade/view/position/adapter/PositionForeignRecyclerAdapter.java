/*
 * Drives the open-positions list. It shows one row per ForeignPositionModel, plus at most one
 * extra row right after a tapped position that holds its detail pager and action buttons.
 * expandedPosition, which the base class holds, is the adapter index of that extra row, or -1 when
 * there is none, and every index translation here depends on it. setData replaces the list and
 * collapses the expansion. setUpdPositionModel patches one entry's profit and price in place and
 * redraws only that row, and SwipeHelper removes entries through getPositions.
 */
package com.zlw.superbroker.fe.view.trade.view.position.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.CirclePageIndicator;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.setting.SettingsStore;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPositionModel;
import com.zlw.superbroker.fe.view.comm.adapter.BaseExpandRecyclerAdapter;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 持仓
 */
public class PositionForeignRecyclerAdapter extends BaseExpandRecyclerAdapter {

    private FragmentManager fragmentManager;
    /**
     * Null until setData is first called. Until then getItemCount reports zero rows and
     * setUpdPositionModel ignores updates.
     */
    private List<ForeignPositionModel> positions;
    /**
     * Added to the extra row's adapter index so that each detail ViewPager gets an id that depends
     * on its row: an extra row at index 2 gets 900002.
     */
    private final int viewPagerIdBase = 900000;
    private ShareListener shareListener;

    public PositionForeignRecyclerAdapter(Context context,
                                          RxBus bus,
                                          FragmentManager fragmentManager,
                                          OnExpandListener listener,
                                          ShareListener shareListener) {
        super(context, bus, listener);
        this.fragmentManager = fragmentManager;
        this.shareListener = shareListener;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it, such as
     * SwipeHelper's removals, alter what bindHolder reads. Callers then have to notify the adapter
     * themselves.
     */
    public List<ForeignPositionModel> getPositions() {
        return positions;
    }

    /**
     * Any open expansion is dropped here, so the row count goes back to exactly positions.size().
     * The list is copied, since the position cache changes the given one before the list is redrawn.
     */
    public void setData(List<ForeignPositionModel> positions) {
        this.positions = new ArrayList<>(positions);
        expandedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseForeignViewHolder) holder, position);

    }

    /**
     * View type 0 inflates the expanded detail row and type 1 a position row. Any other type
     * leaves holder null, so the base class's getItemViewType must report only these two.
     */
    public BaseForeignViewHolder createHolder(ViewGroup parent, int viewType) {
        BaseForeignViewHolder holder = null;
        switch (viewType) {
            // 展开项
            case 0:
                View expandView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_fragment_price_product, parent, false);
                holder = new ExpandViewHolder(expandView);
                break;
            // 数据
            case 1:
                View normalView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_fragment_foreign_position, parent, false);

                holder = new ViewHolder(normalView);
                break;
        }
        return holder;
    }

    public void bindHolder(BaseForeignViewHolder baseHolder, int position) {
        ForeignPositionModel positionModel;

        switch (getItemViewType(position)) {
            // 展开项
            case 0:
                // The extra row always sits right after the position it expands, so its model is
                // positions[position - 1]. With the extra row at adapter index 2, it shows
                // positions[1].
                ExpandViewHolder expandHolder = (ExpandViewHolder) baseHolder;

                // 获取position模型
                positionModel = positions.get(position - 1);
                // 设置adapter
                PositionForeignPagerAdapter pagerAdapter = new PositionForeignPagerAdapter(
                        fragmentManager,
                        context,
                        positionModel);
                // A new pager adapter is built on every bind, so a recycled extra row gets the
                // pages of the position it is now bound to.
                expandHolder.viewPager.setId(viewPagerIdBase + position);
                expandHolder.viewPager.setAdapter(pagerAdapter);
                // The dot indicator and the tab strip both follow the same ViewPager, so they are
                // attached after setAdapter, when its pages already exist.
                expandHolder.titles.setViewPager(expandHolder.viewPager);
                expandHolder.tabLayout.setupWithViewPager(expandHolder.viewPager);
                break;

            // 数据
            case 1:
                ViewHolder holder = (ViewHolder) baseHolder;
                // Maps the adapter row to a list index: rows before the extra row map one to one,
                // and rows after it skip it. With three positions and the extra row at index 2,
                // rows 0, 1 and 3 show positions 0, 1 and 2.
                if (expandedPosition == -1) {
                    positionModel = positions.get(position);
                } else {
                    if (position < expandedPosition) {
                        positionModel = positions.get(position);
                    } else {
                        positionModel = positions.get(position - 1);
                    }
                }
                // 设置买卖
                if (TextUtils.equals(positionModel.getSide(), "B")) {
                    holder.sideText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_angle_red));
                    holder.sideText.setText(context.getString(R.string.buy));
                } else {
                    holder.sideText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_angle_green));
                    holder.sideText.setText(context.getString(R.string.sell));
                }
                // 设置产品信息
                String cn = "--";
                // These are the fallbacks used when the product cache has no entry for this
                // instrument: the name shows "--" and the open price keeps five decimals.
                int digits = 5;
                FEProductModel product = CommCache.ProductCache.getProduct(positionModel.getIid());
                if (product != null) {
                    digits = product.getDigits();
                    cn = product.getCn();
                }
                holder.nameText.setText(cn);
                holder.codeText.setText(positionModel.getIid());
                holder.volumeText.setText(String.valueOf(positionModel.getVol_d()));
                String price = NumberFormatUtils.formatDouble(positionModel.getPr(), digits);
                holder.openPriceText.setText(price);
                String profits = NumberFormatUtils.formatDouble(positionModel.getProt(), 2);
                holder.profitAndLossText.setText(profits);

                // 获取涨跌颜色
                int riseColor = SettingsStore.ColorSettings.colorMode == 0 ? R.color.rise : R.color.fall;
                int fallColor = SettingsStore.ColorSettings.colorMode == 0 ? R.color.fall : R.color.rise;
                if (positionModel.getProt() > 0) {
                    holder.profitAndLossText.setTextColor(ContextCompat.getColor(context, riseColor));
                } else {
                    holder.profitAndLossText.setTextColor(ContextCompat.getColor(context, fallColor));
                }
                holder.updateLineVisibility(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With five positions the count is 5, or 6 while expandedPosition is set.
        if (positions == null) {
            return 0;
        }

        // 长度位置要增加展开的那一项
        return expandedPosition != -1 ? positions.size() + 1 : positions.size();
    }

    class BaseForeignViewHolder extends RecyclerView.ViewHolder {
        public BaseForeignViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ViewHolder extends BaseForeignViewHolder {
        @Bind(R.id.side_text)
        TextView sideText;
        @Bind(R.id.name_text)
        TextView nameText;
        @Bind(R.id.code_text)
        TextView codeText;
        @Bind(R.id.volume_text)
        TextView volumeText;
        @Bind(R.id.open_price_text)
        TextView openPriceText;
        @Bind(R.id.profit_and_loss_text)
        TextView profitAndLossText;
        @Bind(R.id.parent_layout)
        LinearLayout parentLayout;
        @Bind(R.id.line_view)
        View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void updateLineVisibility(int pos) {
            // This matches only the row directly above the extra row, and hides that row's
            // divider.
            if (expandedPosition == pos + 1) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.parent_layout)
        void ClickView(View view) {
            switch (view.getId()) {
                // 触发项
                case R.id.parent_layout:
                    // expandedPosition is read after toggleItem, so the listener gets the state
                    // toggleItem left behind: -1 reports a collapse and any other value an
                    // expansion.
                    toggleItem(getAdapterPosition());
                    // 展开状态变化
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
     * Holder for the extra row. The pager, tabs and indicator show the expanded position's detail,
     * and the action layouts open order screens.
     */
    class ExpandViewHolder extends BaseForeignViewHolder {
        @Bind(R.id.viewpager)
        ViewPager viewPager;
        @Bind(R.id.tab_layout)
        TabLayout tabLayout;
        @Bind(R.id.titles)
        CirclePageIndicator titles;
        @Bind(R.id.buy_layout)
        RelativeLayout buyLayout;
        @Bind(R.id.optional_layout)
        RelativeLayout optionalLayout;
        @Bind(R.id.close_layout)
        RelativeLayout closeLayout;
        @Bind(R.id.sell_layout)
        RelativeLayout sellLayout;
        @Bind(R.id.stop_profit_layout)
        RelativeLayout stopLayout;
        @Bind(R.id.share_layout)
        RelativeLayout shareLayout;
        @Bind(R.id.quick_layout)
        RelativeLayout quickLayout;

        public ExpandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Visibility is set once here rather than on each bind, so every extra row shows only
            // the close and stop-loss/take-profit actions.
            buyLayout.setVisibility(View.GONE);
            sellLayout.setVisibility(View.GONE);
            optionalLayout.setVisibility(View.GONE);
            quickLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            closeLayout.setVisibility(View.VISIBLE);
            stopLayout.setVisibility(View.VISIBLE);
        }

        @OnClick({R.id.buy_layout,
                R.id.close_layout,
                R.id.sell_layout,
                R.id.stop_profit_layout,
                R.id.share_layout})
        void ClickView(View view) {
            // The extra row follows its position, so the tapped model is positions[adapterPosition
            // - 1].
            ForeignPositionModel model = positions.get(getAdapterPosition() - 1);
            boolean isBuy = TextUtils.equals(model.getSide(), "B");
            Intent intent;
            switch (view.getId()) {
                // 买卖
                case R.id.buy_layout:
                case R.id.sell_layout:
                    // Buy and sell open the same order intent. The direction passed is the side of
                    // the held position, not which of the two buttons was tapped.
                    intent = FeOrderActivity.buildBuyIntent(context, model.getIid(), isBuy);
                    context.startActivity(intent);
                    break;
                // 平仓
                case R.id.close_layout:
                    intent = FeOrderActivity.buildClosePositionIntent(context, model.getIid(), model.getOrd());
                    context.startActivity(intent);
                    break;
                // 止损止盈
                case R.id.stop_profit_layout:
                    intent = FeOrderActivity.buildPositionIntent(context, model);
                    context.startActivity(intent);
                    break;
                // 分享
                case R.id.share_layout: {
                    int position = getAdapterPosition();
                    // Index 0 is always a position row, so the check makes sure position - 1 is a
                    // valid list index before the model is sent.
                    if (position > 0) {
                        shareListener.onShareClick(positions.get(position - 1));
                    }
                }
                break;
            }
        }
    }

    /**
     * Called with the expanded position's model when its share layout is tapped.
     */
    public interface ShareListener {
        /**
         * @param model 头寸model
         */
        void onShareClick(ForeignPositionModel model);
    }

    /**
     * @param positionModel 外汇MQTT推送
     */
    public void setUpdPositionModel(ForeignUpdPositionModel positionModel) {

        if (positions != null) {
            //Find the message,update current price and floating profit

            Log.d("posdebug112content", "MqttModel: " + positionModel.toString());
            Log.d("posdebug112content", "aid : " + AuthManager.getSelectedAidId());

            if (!positions.isEmpty()) {
                Log.d("posdebug112content", "Entry: " + positions.get(0).toString());
            }
            // Takes the first entry whose ord matches the update. A match counts only when the
            // update's account id equals the currently selected one.
            for (int i = 0; i < positions.size(); i++) {
                ForeignPositionModel entry = positions.get(i);
                if (positionModel.getAid() == AuthManager.getSelectedAidId() && TextUtils.equals(positionModel.getOrd(), entry.getOrd())) {
                    // An unchanged profit ends the call without storing the new price or
                    // redrawing, so a change in price alone is not shown until the profit also
                    // moves.
                    if (entry.getProt() != positionModel.getProt()) {
                        entry.setProt(positionModel.getProt());
                        entry.setCurPrice(positionModel.getPr());
                    } else {
                        return;
                    }

                    // Translates the list index to the adapter row so that only the changed row is
                    // rebound. With the extra row at index 2, entry 1 redraws row 1 and entry 2
                    // redraws row 3.
                    if (expandedPosition == -1) {
                        Log.d("posdebug112", "setUpdPositionModel: notifyItemChanged");
                        notifyItemChanged(i);
                    } else {
                        if (i < expandedPosition) {
                            notifyItemChanged(i);
                        } else {
                            notifyItemChanged(i + 1);
                        }
                    }


                    // Stops after the first matching entry. An update with no match changes
                    // nothing.
                    return;
                }
            }
        }
    }
}
