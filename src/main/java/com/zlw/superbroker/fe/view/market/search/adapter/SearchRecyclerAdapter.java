/*
 * Adapter for the search results list, in which at most one result can be expanded. Expanding a
 * result inserts an extra row just below it, holding a pager of pages for that instrument plus
 * quick order buttons. expandedPosition, inherited from the base adapter, is the adapter position
 * of that extra row, or -1 when nothing is expanded. Rows after it map to entries shifted by one.
 * A main-thread bus subscription rebinds rows when an OrderNote or OptionalEvent arrives. The
 * expanded row's buttons first check login and account state, then either hand a priced order to
 * OrderListener or open an order screen.
 */
package com.zlw.superbroker.fe.view.market.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.CirclePageIndicator;
import com.zlw.superbroker.fe.base.comm.Comm;
import com.zlw.superbroker.fe.base.comm.ForeignPointUtils;
import com.zlw.superbroker.fe.base.event.MessageEvent;
import com.zlw.superbroker.fe.base.event.OptionalEvent;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.FeFTResult;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.price.model.SearchModel;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.comm.adapter.BaseExpandRecyclerAdapter;
import com.zlw.superbroker.fe.view.market.market.adapter.ForeignViewPagerAdapter;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.model.OrderNote;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.LightOrderActivity;
import com.zlw.superbroker.fe.view.widget.FlagView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 搜索列表的适配器
 */

public class SearchRecyclerAdapter extends BaseExpandRecyclerAdapter {

    /**
     * Results behind the normal rows. The field is null until setData, and getItemCount reports 0
     * while it is null.
     */
    private List<SearchModel.SearchEntity> entries;
    /**
     * Starts empty, so highlightKeyword returns null and the texts show unstyled until setKeyWord
     * supplies non-empty text.
     */
    private String keyword = "";

    private FragmentManager fragmentManager;
    private OptionalListener optionalListener;
    private Picasso picasso;
    private OrderListener orderListener;

    /**
     * placeOrder receives the instrument id as flag and "B" or "S" as direction. hand comes from
     * the cached settings, and the prices are rounded to pointDigit. Take-profit and stop-loss are
     * 0 when they are switched off.
     */
    public interface OrderListener {
        void placeOrder(String flag, String direction, double hand, double entrustPrice, double targetProfitPrice,
                        double stopLossPrice, int pointDigit);
    }

    public SearchRecyclerAdapter(Context context, FragmentManager fragmentManager, Picasso picasso,
                                 RxBus notifyBus, OnExpandListener listener, OptionalListener optionalListener,
                                 OrderListener orderListener) {
        super(context, notifyBus, listener);
        this.fragmentManager = fragmentManager;
        this.optionalListener = optionalListener;
        this.picasso = picasso;
        this.orderListener = orderListener;
        // Delivery is on the main thread because the handler calls notify methods. The
        // subscription is handed to addSubscription, so the base adapter holds it.
        addSubscription(notifyBus.toObservable().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new LoadDataSubscriber<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // Any OrderNote rebinds every row, which also refreshes the quick order
                        // labels that bindEntity reads from the cache.
                        if (data instanceof OrderNote) {
                            notifyDataSetChanged();
                        }
                        // Updates only the first entry whose instrument id equals the event code.
                        // The adapter row of entry i is i when i is before expandedPosition, and i
                        // + 1 otherwise. For example, with expandedPosition 3, entry 1 refreshes
                        // row 1 and entry 5 refreshes row 6.
                        if (data instanceof OptionalEvent) {
                            OptionalEvent model = (OptionalEvent) data;
                            for (int i = 0; i < entries.size(); i++) {
                                SearchModel.SearchEntity entity = entries.get(i);
                                if (TextUtils.equals(model.getCode(), entity.getInstrumentId())) {
                                    entity.setSelect(model.isOptional());
                                    if (expandedPosition == -1) {
                                        notifyItemChanged(i);
                                    } else if (i < expandedPosition) {
                                        notifyItemChanged(i);
                                    } else {
                                        notifyItemChanged(i + 1);
                                    }
                                    break;
                                }
                            }
                        }

                    }
                }));
    }

    /**
     * Called from the heart button with the entity's getBc() value as tradeType and its instrument
     * id as code.
     */
    public interface OptionalListener {
        void addOptional(String tradeType, String code);

        void removeOptional(String tradeType, String code);
    }

    /**
     * entries must be non-null because size() is read. With exactly one result, that result is
     * expanded at once: it shows at row 0 with its expanded row at 1, for 2 items. Any other count
     * starts collapsed.
     */
    public void setData(List<SearchModel.SearchEntity> entries) {
        this.entries = entries;
        if (entries.size() == 1) {
            expandedPosition = 1;
        } else {
            expandedPosition = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows only when the keyword actually changes. TextUtils.equals treats two nulls
     * as equal.
     */
    public void setKeyWord(String keyword) {
        if (!TextUtils.equals(this.keyword, keyword)) {
            this.keyword = keyword;
            notifyDataSetChanged();
        }
    }

    public List<SearchModel.SearchEntity> getEntries() {
        return entries;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder2) holder, position);
    }


    /**
     * View type 0 is the expanded row and 1 is a normal result. Any other type returns null.
     */
    public BaseViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder2 viewHolder = null;
        switch (viewType) {
            case 0:
                View expandView = LayoutInflater.from(context).inflate(R.layout.item_fragment_price_product, parent, false);
                viewHolder = new ExpandViewHolder(expandView);
                break;
            case 1:
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_recycler, parent, false);
                viewHolder = new ViewHolder(itemView);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * Turns an adapter position into an entry index, depending on the row type and where the
     * expanded row sits.
     */
    public void bindViewHolder(final BaseViewHolder2 baseViewHolder, final int position) {
        switch (getItemViewType(position)) {
            case 0:
                ExpandViewHolder expandViewHolder = (ExpandViewHolder) baseViewHolder;
                // The expanded row belongs to the entity just above it, so row p shows entries[p -
                // 1].
                SearchModel.SearchEntity currentModel = entries.get(position - 1);
                ForeignViewPagerAdapter fadapter = new ForeignViewPagerAdapter(fragmentManager, context,
                        currentModel.getInstrumentId(), currentModel.getCn());

                expandViewHolder.viewPager.setAdapter(fadapter);
                // Gives each pager an id derived from its row; row 4, for example, gets 200004.
                // This keeps pagers in different rows from sharing one view id.
                expandViewHolder.viewPager.setId(position + 200000);
                // Both the circle indicator and the tab layout follow the same pager, and they are
                // attached only after its adapter is set.
                expandViewHolder.titles.setViewPager(expandViewHolder.viewPager);
                expandViewHolder.tabLayout.setupWithViewPager(expandViewHolder.viewPager);
                expandViewHolder.bindEntity(currentModel);

                break;
            case 1:
                ViewHolder viewHolder = (ViewHolder) baseViewHolder;
                SearchModel.SearchEntity model;
                // Before the expanded row, positions match entry indexes; from the expanded row
                // on, they are one ahead. For example, with expandedPosition 2, row 3 shows
                // entries[2].
                if (expandedPosition == -1) {
                    model = entries.get(position);
                } else if (position < expandedPosition) {
                    model = entries.get(position);
                } else {
                    model = entries.get(position - 1);
                }
                // A null span means no keyword, or no match in this text, so the plain string is
                // shown.
                SpannableString ss = highlightKeyword(model.getCn());
                if (ss == null) {
                    viewHolder.nameText.setText(model.getCn());
                } else {
                    viewHolder.nameText.setText(ss);
                }
                ss = highlightKeyword(model.getInstrumentId());
                if (ss == null) {
                    viewHolder.codeText.setText(model.getInstrumentId());
                } else {
                    viewHolder.codeText.setText(ss);
                }
                viewHolder.heartButton.setSelected(model.isSelect());

                // Hides this row's divider when the expanded row comes directly after it.
                viewHolder.updateLine(position);

                // Two codes draw a double flag and one code draws a single flag. Any other length
                // leaves the flag view as the recycled holder last showed it.
                String[] codeTwo = Comm.getFlagCodeDouble(model.getInstrumentId());

                if (codeTwo.length == 2) {
                    viewHolder.flagView.showDoubleFlag(codeTwo[0], codeTwo[1], picasso);
                } else if (codeTwo.length == 1) {
                    viewHolder.flagView.showFlag(codeTwo[0], picasso);
                }
                viewHolder.maskTag.setVisibility(View.INVISIBLE);

                break;
        }

    }

    @Override
    public int getItemCount() {
        // Adds one row for the expanded panel; for example, 5 entries with one expanded give 6
        // items.
        return entries == null ? 0 : expandedPosition != -1 ? entries.size() + 1 : entries.size();
    }

    /**
     * Colours only the first occurrence, because indexOf is case-sensitive and runs once. For
     * example, "EURUSD" with keyword "USD" gives start 3 and end 6, and the exclusive span covers
     * indexes 3 to 5. It returns null both when the keyword is empty and when it does not occur.
     */
    private SpannableString highlightKeyword(String source) {
        SpannableString ss = null;
        if (!android.text.TextUtils.isEmpty(keyword)) {
            ss = new SpannableString(source);
            int start = source.indexOf(keyword);
            int end = start + keyword.length();
            if (start != -1) {
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.search_key)),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss = null;
            }
        }
        return ss;
    }

    //展开item
    class ExpandViewHolder extends BaseViewHolder2 {
        @Bind(R.id.viewpager)
        ViewPager viewPager;
        @Bind(R.id.tab_layout)
        TabLayout tabLayout;
        @Bind(R.id.titles)
        CirclePageIndicator titles;

        /**
         * optionalLayout, closeLayout and stopLayout are hidden on every bind by bindEntity.
         */
        @Bind(R.id.buy_layout)
        RelativeLayout buyLayout;
        @Bind(R.id.quick_layout)
        RelativeLayout quickLayout;
        @Bind(R.id.optional_layout)
        RelativeLayout optionalLayout;
        @Bind(R.id.close_layout)
        RelativeLayout closeLayout;
        @Bind(R.id.sell_layout)
        RelativeLayout sellLayout;
        @Bind(R.id.stop_profit_layout)
        RelativeLayout stopLayout;

        @Bind(R.id.quick_text)
        TextView quickText;
        @Bind(R.id.buy_text)
        TextView buyText;
        @Bind(R.id.sell_text)
        TextView sellText;

        /**
         * Views must be bound before the click streams subscribe to them. Each stream passes the
         * first click and drops any further clicks within the next second.
         */
        public ExpandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            com.jakewharton.rxbinding.view.RxView.clicks(buyLayout)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new LoadDataSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            handleClick(aVoid);
                        }

                        public void handleClick(Void aVoid) {
                            // The entity is the row above this one, hence minus one. Both a
                            // detached holder (position -1) and position 0 give a negative index
                            // and are ignored.
                            int entityPosition = ExpandViewHolder.super.getAdapterPosition() - 1;
                            if (entityPosition < 0) {
                                return;
                            }
                            SearchModel.SearchEntity entity = entries.get(entityPosition);
                            submitOrder(entity, true);
                        }
                    });
            com.jakewharton.rxbinding.view.RxView.clicks(sellLayout)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new LoadDataSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            handleClick(aVoid);
                        }

                        public void handleClick(Void aVoid) {
                            int entityPosition = ExpandViewHolder.super.getAdapterPosition() - 1;
                            if (entityPosition < 0) {
                                return;
                            }
                            SearchModel.SearchEntity entity = entries.get(entityPosition);
                            submitOrder(entity, false);
                        }
                    });
            com.jakewharton.rxbinding.view.RxView.clicks(quickLayout)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new LoadDataSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            handleClick(aVoid);
                        }

                        public void handleClick(Void aVoid) {
                            int entityPosition = ExpandViewHolder.super.getAdapterPosition() - 1;
                            if (entityPosition < 0) {
                                return;
                            }
                            SearchModel.SearchEntity entity = entries.get(entityPosition);
                            // Not logged in opens login, and logged in without an account list
                            // opens account opening. Otherwise LightOrderActivity starts with 5
                            // when isFeOpen is true and 6 otherwise.
                            if (isLoggedIn()) {
                                if (AuthManager.hasAidList()) {
                                    boolean isOpen = TradeCaches.FeLightCache.isFeOpen();
                                    context.startActivity(LightOrderActivity.createIntent(context,
                                            entity.getBc(), isOpen ? 5 : 6, entity.getInstrumentId()));
                                } else {
                                    context.startActivity(new Intent(context, OpenAccountActivity.class));
                                }
                            } else {
                                context.startActivity(new Intent(context, LoginActivity.class));
                            }
                        }
                    });
        }

        /**
         * Labels follow the cached isFeOpen flag at bind time, so they change only when the row is
         * bound again.
         */
        void bindEntity(SearchModel.SearchEntity model) {
            optionalLayout.setVisibility(View.GONE);
            closeLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.GONE);

            if (TradeCaches.FeLightCache.isFeOpen()) {
                quickText.setText(context.getString(R.string.quick_order_open));
                buyText.setText(context.getString(R.string.quick_order_buy));
                sellText.setText(context.getString(R.string.quick_order_sell));
            } else {
                quickText.setText(context.getString(R.string.quick_order_close));
                buyText.setText(context.getString(R.string.buy_in));
                sellText.setText(context.getString(R.string.sell_out));
            }
        }

        /**
         * Runs the same login and account checks as the quick button. An instrument not enabled
         * for trading instead posts a failure MessageEvent with the is_trade text.
         */
        private void submitOrder(SearchModel.SearchEntity entity, boolean buy) {
            if (isLoggedIn()) {
                if (AuthManager.hasAidList()) {
                    if (TradeCaches.isVarietyEnabled(entity.getInstrumentId())) {
                        submitDirectOrder(entity, buy);
                    } else {
                        messageListener.post(new MessageEvent(false, context.getString(R.string.is_trade)));
                    }
                } else {
                    context.startActivity(new Intent(context, OpenAccountActivity.class));
                }
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        }

        /**
         * When isFeOpen is true, this prices an order and sends it straight to orderListener;
         * otherwise it opens FeOrderActivity with the direction.
         */
        private void submitDirectOrder(SearchModel.SearchEntity entity, boolean buy) {
            String direction = buy ? "B" : "S";

            if (TradeCaches.FeLightCache.isFeOpen()) {
                int pointsDigit = ForeignPointUtils.getFeDigits(entity.getInstrumentId());
                FeFTResult ftResult = TradeCaches.FeLightCache.getFtResult();

                // buyPrice is derived from both quotes and rounded to the instrument's digits. A
                // buy is entrusted at buyPrice, and a sell at the entity's sell price.
                double buyPrice = NumberFormatUtils.roundDouble(ForeignPointUtils.getBuyPrice(
                        entity.getInstrumentId(), entity.getSellPrice(), entity.getBuyPrice()), pointsDigit);
                double entrustPrice = NumberFormatUtils.roundDouble(buy ? buyPrice : entity.getSellPrice(), pointsDigit);

                // These stay 0 unless the cached settings set has_win or has_lose to 1.
                double targetProfitPrice = 0d;
                double stopLossPrice = 0d;

                // Both targets are computed from both quotes, the cached stop value, the digits
                // and the direction, then rounded again to pointsDigit.
                if (ftResult.getHas_win() == 1) {
                    targetProfitPrice = NumberFormatUtils.roundDouble(ForeignPointUtils.getStopWinPrice(
                            entity.getSellPrice(), buyPrice, ftResult.getStop_win(), pointsDigit, buy),
                            pointsDigit);
                }
                if (ftResult.getHas_lose() == 1) {
                    stopLossPrice = NumberFormatUtils.roundDouble(ForeignPointUtils.getStopLossPrice(
                            entity.getSellPrice(), buyPrice, ftResult.getStop_lose(), pointsDigit, buy),
                            pointsDigit);
                }

                orderListener.placeOrder(entity.getInstrumentId(), direction, ftResult.getHand(), entrustPrice,
                        targetProfitPrice, stopLossPrice, pointsDigit);
            } else {
                context.startActivity(FeOrderActivity.buildBuyIntent(context, entity.getInstrumentId(), buy));
            }
        }
    }

    /**
     * A normal result row, whose entity index depends on where the expanded row sits.
     */
    class ViewHolder extends BaseViewHolder2 {
        @Bind(R.id.flag_view)
        FlagView flagView;
        @Bind(R.id.name_text)
        TextView nameText;
        @Bind(R.id.code_text)
        TextView codeText;
        @Bind(R.id.heart_button)
        ImageButton heartButton;
        @Bind(R.id.parent_layout)
        RelativeLayout parentLayout;
        @Bind(R.id.line_view)
        View lineView;
        @Bind(R.id.mask_tag)
        View maskTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.heart_button, R.id.parent_layout})
        void ClickView(View view) {
            switch (view.getId()) {
                case R.id.heart_button:
                    int entityPosition = getAdapterPosition();

                    if (entityPosition < 0) {
                        return;
                    }
                    // Set on every heart press that has a valid position, whether adding or
                    // removing.
                    AppConfig.optionalsChanged = true;
                    SearchModel.SearchEntity entity;
                    if (expandedPosition == -1) {
                        entity = entries.get(entityPosition);
                    } else if (entityPosition < expandedPosition) {
                        entity = entries.get(entityPosition);
                    } else {
                        entity = entries.get(entityPosition - 1);
                    }

                    // Adding selects the heart and animates it at once. Removing leaves the heart
                    // selected here until the row is rebound with the entity's select flag.
                    if (heartButton.isSelected()) {
                        optionalListener.removeOptional(entity.getBc(), entity.getInstrumentId());
                    } else {
                        heartButton.setSelected(true);
                        createExpandAnimator(heartButton);
                        optionalListener.addOptional(entity.getBc(), entity.getInstrumentId());
                    }
                    break;
                case R.id.parent_layout:
                    int position = getAdapterPosition();
                    toggleItem(position);
                    break;
            }
        }

        /**
         * For example, with expandedPosition 3, only row 2 hides its line, because the expanded
         * panel follows it directly.
         */
        void updateLine(int position) {
            if (expandedPosition == position + 1) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * A common holder type that lets createItemViewHolder and bindViewHolder handle both row kinds
     * through one signature.
     */
    class BaseViewHolder2 extends RecyclerView.ViewHolder {

        BaseViewHolder2(View itemView) {
            super(itemView);
        }
    }

}
