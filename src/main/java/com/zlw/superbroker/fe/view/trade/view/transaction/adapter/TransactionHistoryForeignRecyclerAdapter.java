/*
 * Shows transaction records in a RecyclerView, where one record at a time can be opened. While
 * expandedPosition is not -1, an extra row of view type 0 sits at that adapter position, directly
 * below its record, and holds a ViewPager of detail and chart pages for that record. Every other
 * row is view type 1 and shows the record's side, product, volume, prices and profit. The extra
 * row shifts later rows down by one, so bindHolder and the share handler convert adapter positions
 * back to list indexes. Tapping a summary row toggles the expansion through the base adapter and
 * reports the new state to the expand listener. Tapping share in the open row passes its record to
 * the TransactionItemClickListener.
 */
package com.zlw.superbroker.fe.view.trade.view.transaction.adapter;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.CirclePageIndicator;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.setting.SettingsStore;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;
import com.zlw.superbroker.fe.view.comm.adapter.BaseExpandRecyclerAdapter;

import java.util.List;

public class TransactionHistoryForeignRecyclerAdapter extends BaseExpandRecyclerAdapter {

    /**
     * Records in display order, null until setData is first called, so getItemCount reports no
     * rows before then; the list reference is kept as given, not copied.
     */
    private List<ForeignTransitionModel> transitionModels;

    /**
     * Receives the record whose expansion row had its share button tapped.
     */
    private TransactionItemClickListener listener;

    private FragmentManager fragmentManager;

    public interface TransactionItemClickListener {

        void onItemClick(ForeignTransitionModel transitionModel);
    }

    public TransactionHistoryForeignRecyclerAdapter(Context context, RxBus rxBus
            , FragmentManager fragmentManager, OnExpandListener onExpandListener
            , TransactionItemClickListener listener) {
        super(context, rxBus, onExpandListener);
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    /**
     * Resets the expansion so an open-row index from the old list is not applied to the new one,
     * then redraws every row.
     */
    public void setData(List<ForeignTransitionModel> models) {
        transitionModels = models;
        expandedPosition = -1;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * View type 1 inflates a summary row and view type 0 an expansion row; any other type leaves
     * the holder null.
     */
    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        BaseHolder baseHolder = null;
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_foreign_transcation_history, parent, false);
                baseHolder = new ViewHolder(view);
                break;
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_price_product, parent, false);
                baseHolder = new ExpandViewHolder(view);
                break;
            default:
                break;
        }
        return baseHolder;
    }

    public void bindHolder(BaseHolder holder, int position) {
        int downColor = R.color.fall;
        int upColor = R.color.rise;
        switch (getItemViewType(position)) {
            case 1:
                ViewHolder viewHolder = (ViewHolder) holder;
                ForeignTransitionModel model;
                // Maps the adapter position to a list index. With nothing open, the two are the
                // same. With expandedPosition = 3, rows 0 to 2 read indexes 0 to 2, row 3 is the
                // expansion row, and row 4 reads index 3.
                if (expandedPosition == -1) {
                    model = transitionModels.get(position);
                } else {
                    if (position < expandedPosition) {
                        model = transitionModels.get(position);
                    } else {
                        model = transitionModels.get(position - 1);
                    }
                }
                // Only the code "B" counts as buy; any other value, null included, is shown as
                // sell.
                if (TextUtils.equals(model.getDirect(), "B")) {
                    viewHolder.sideText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_angle_red));
                    viewHolder.sideText.setText(context.getString(R.string.buy));
                } else {
                    viewHolder.sideText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_angle_green));
                    viewHolder.sideText.setText(context.getString(R.string.sell));
                }

                // 查询产品缓存
                FEProductModel produceModel = CommCache.ProductCache
                        .getProduct(model.getInstrumentId());
                int digits;
                String productCn;
                // A product missing from the cache falls back to 5 decimal places and a "--" name.
                if (produceModel == null) {
                    digits = 5;
                    productCn = "--";
                } else {
                    digits = produceModel.getDigits();
                    productCn = produceModel.getCn();
                }

                viewHolder.nameText.setText(productCn);
                viewHolder.codeText.setText(model.getInstrumentId());

                viewHolder.volumeText.setText(String.valueOf(model.getVol_d()));

                // The close column shows the record's price and the open column its order price,
                // both rounded to the product's digits.
                viewHolder.closePriceText.setText(
                        NumberFormatUtils.formatDouble(model.getPrice(), digits));
                viewHolder.openPriceText.setText(
                        NumberFormatUtils.formatDouble(model.getOrderPrice(), digits));

                // Colour mode 0 paints profit with the rise colour and loss with the fall colour;
                // any other mode swaps them, so the defaults set at the top of the method are
                // always overwritten.
                if (SettingsStore.ColorSettings.colorMode == 0) {
                    upColor = R.color.rise;
                    downColor = R.color.fall;
                } else {
                    upColor = R.color.fall;
                    downColor = R.color.rise;
                }

                // A profit of exactly zero takes the loss colour, since only values above zero
                // count as up.
                if (model.getProt() > 0) {
                    viewHolder.profitAndLossText.setTextColor(ContextCompat.getColor(context, upColor));
                } else {
                    viewHolder.profitAndLossText.setTextColor(ContextCompat.getColor(context, downColor));
                }

                // Profit always shows 2 decimals, whatever the product's digits.
                viewHolder.profitAndLossText
                        .setText(NumberFormatUtils.formatDouble(model.getProt(), 2));

                // Highlights this row when the row below it is the open expansion.
                viewHolder.updateSelection(position);

                break;
            case 0:
                ExpandViewHolder expandHolder = (ExpandViewHolder) holder;

                // The expansion row always sits directly under its record, so the record is at
                // position - 1; for example, an expansion at row 3 shows index 2.
                ForeignTransitionModel item = transitionModels.get(position - 1);

                TransactionHistoryForeignViewpagerAdapter viewpagerAdapter =
                        new TransactionHistoryForeignViewpagerAdapter(fragmentManager, context, item);

                // each row's pager gets its own view id
                expandHolder.viewPager.setId(1100000 + position);
                // A new pager adapter is built on every bind, so rebinding rebuilds the pages for
                // the current record.
                expandHolder.viewPager.setAdapter(viewpagerAdapter);
                // The circle indicator and the tab layout both follow the same pager and are
                // attached after its adapter is set, so they can read its pages and titles.
                expandHolder.titles.setViewPager(expandHolder.viewPager);
                expandHolder.tabLayout.setupWithViewPager(expandHolder.viewPager);

                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (transitionModels == null) {
            return 0;
        } else {
            // An open expansion adds one row beyond the record count; for example, 5 records with
            // one open give 6 rows.
            return expandedPosition != -1 ? transitionModels.size() + 1 : transitionModels.size();
        }
    }

    class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    class ViewHolder extends BaseHolder {

        @Bind(R.id.parent_layout)
        LinearLayout parentLayout;

        @Bind(R.id.line_view)
        View lineView;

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

        @Bind(R.id.close_price_text)
        TextView closePriceText;

        @Bind(R.id.profit_and_loss_text)
        TextView profitAndLossText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * When the expansion row comes right after this row, the row is drawn white with its
         * divider hidden so it joins the open panel; otherwise it gets the normal item background
         * and divider.
         */
        void updateSelection(int position) {
            if (expandedPosition == position + 1) {
                parentLayout.setBackgroundColor(ContextCompat.getColor(context,
                        android.R.color.white));
                lineView.setVisibility(View.GONE);
            } else {
                parentLayout.setBackgroundResource(R.drawable.bg_price_optional_item);
                lineView.setVisibility(View.VISIBLE);
            }
        }

        @OnClick({R.id.parent_layout})
        void ClickView(View view) {
            switch (view.getId()) {
                case R.id.parent_layout:
                    // toggleItem in the base adapter opens or closes the expansion for this row.
                    // expandedPosition is read afterwards, so -1 means the row ended up closed and
                    // the listener gets false; any other value means it is open, and the listener
                    // gets true.
                    toggleItem(getAdapterPosition());
                    if (expandedPosition == -1) {
                        expandListener.onExpandStateChanged(false, getAdapterPosition());
                    } else {
                        expandListener.onExpandStateChanged(true, getAdapterPosition());
                    }
                default:
                    break;
            }
        }
    }

    class ExpandViewHolder extends BaseHolder {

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

        @Bind(R.id.buy_layout)
        RelativeLayout buyLayout;

        @Bind(R.id.quick_layout)
        RelativeLayout quickLayout;

        @Bind(R.id.sell_layout)
        RelativeLayout sellLayout;

        @Bind(R.id.share_layout)
        RelativeLayout shareLayout;

        public ExpandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // An expansion row shows only the trade bottom bar, and within it only the share
            // button; the buy, quick and sell entries and the modify bar stay hidden.
            tradeBottomLayout.setVisibility(View.VISIBLE);
            modifyBottomLayout.setVisibility(View.GONE);

            buyLayout.setVisibility(View.GONE);
            quickLayout.setVisibility(View.GONE);
            sellLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.VISIBLE);
        }

        @OnClick({
                R.id.share_layout
        })
        void ClickView(View view) {
            switch (view.getId()) {
                case R.id.share_layout:
                    // The open row's record is at position - 1, and the check keeps that index at
                    // 0 or above. It also skips the -1 that getAdapterPosition returns when the
                    // holder is no longer bound.
                    int position = getAdapterPosition();
                    if (position > 0) {
                        listener.onItemClick(transitionModels.get(position - 1));
                    }
                    break;
            }
        }
    }
}
