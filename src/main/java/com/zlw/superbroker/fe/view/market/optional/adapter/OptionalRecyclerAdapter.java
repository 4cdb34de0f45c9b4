/*
 * Drives a RecyclerView of watched varieties: a header row at position 0, one quote row per model,
 * and at most one detail row below a tapped quote row, holding a pager and buy, sell and
 * quick-order buttons. setList converts incoming OptionalModel lists into banner models, and
 * bindHolder maps each adapter position back to a model index using the base class's
 * expandedPosition. A bus subscription started in the constructor patches prices in place and
 * refreshes only the affected row, and it rebinds or collapses the list on account, position,
 * order and symbol-change events. Trading clicks check login, account and variety state before
 * opening order screens or handing a quick order to OrderPlacer.
 */
package com.zlw.superbroker.fe.view.market.optional.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.jakewharton.rxbinding.view.RxView;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.CirclePageIndicator;
import com.zlw.superbroker.fe.base.comm.Comm;
import com.zlw.superbroker.fe.base.comm.ForeignPointUtils;
import com.zlw.superbroker.fe.base.event.ChangeIntervalEvent;
import com.zlw.superbroker.fe.base.event.ForeignPositionUpdateEvent;
import com.zlw.superbroker.fe.base.event.MessageEvent;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.FeFTResult;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.price.format.ModelExchange;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.OptionalModel;
import com.zlw.superbroker.fe.data.price.model.view.MarketBannerModel;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignChangeSymModel;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.comm.adapter.BaseExpandRecyclerAdapter;
import com.zlw.superbroker.fe.view.market.market.adapter.ForeignViewPagerAdapter;
import com.zlw.superbroker.fe.view.me.event.AccountChangedEvent;
import com.zlw.superbroker.fe.view.me.event.AccountUpdateEvent;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.model.OrderNote;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.LightOrderActivity;
import com.zlw.superbroker.fe.view.widget.FlagView;
import com.zlw.superbroker.fe.view.widget.QuoteView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class OptionalRecyclerAdapter extends BaseExpandRecyclerAdapter {

    /**
     * Null until setList runs, and while null the list shows only the header. Model i sits at
     * position i + 1, or at i + 2 once it lies after the open detail row.
     */
    private List<MarketBannerModel> bannerModels;
    private FragmentManager fragmentManager;
    private Picasso imageLoader;
    /**
     * Receives the quick orders that placeQuickOrder builds when the light-order mode in
     * TradeCaches is open.
     */
    private OrderPlacer orderPlacer;

    /**
     * placeQuickOrder calls this with direction "B" or "S", prices already passed through
     * roundDouble with digits, and 0 for any stop price whose flag is off.
     */
    public interface OrderPlacer {
        void placeOrder(String varietyCode, String direction, double hand, double price,
                        double profitPrice, double lossPrice, int digits);
    }

    public OptionalRecyclerAdapter(Context mContext, FragmentManager fragmentManager,
                                   Picasso imageLoader, RxBus messageListener,
                                   OnExpandListener expandListener, OrderPlacer orderPlacer) {
        super(mContext, messageListener, expandListener);
        this.context = mContext;
        this.fragmentManager = fragmentManager;
        this.imageLoader = imageLoader;
        this.orderPlacer = orderPlacer;

        // Events are observed on the main thread because the notify calls below must run there;
        // the subscription is registered through addSubscription.
        addSubscription(messageListener.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber<Object>() {
                    @Override
                    public void onNext(Object object) {
                        // Price ticks are ignored until setList has supplied models. Only the
                        // first model with a matching code is examined, and the loop stops there
                        // whether or not its prices changed.
                        if (object instanceof MqForeignPriceModel && bannerModels != null) {
                            MqForeignPriceModel mqForeignPriceModel = (MqForeignPriceModel) object;
                            for (int i = 0; i < bannerModels.size(); i++) {
                                MarketBannerModel model = bannerModels.get(i);
                                if (TextUtils.equals(mqForeignPriceModel.getCode(), model.getCode())) {
                                    // Prices are updated only when buy or sell actually moved and
                                    // both new prices are positive, so a zero or negative tick
                                    // never overwrites a valid quote. The previous prices become
                                    // the old values that bindHolder compares against to pick
                                    // quote colours.
                                    if ((model.getBuyPrice() != mqForeignPriceModel.getBuyPrice() || model.getSellPrice() != mqForeignPriceModel.getSellPrice())
                                            && mqForeignPriceModel.getBuyPrice() > 0 && mqForeignPriceModel.getSellPrice() > 0) {
                                        model.setOldBuyPrice(model.getBuyPrice());
                                        model.setOldSellPrice(model.getSellPrice());

                                        model.setBuyPrice(mqForeignPriceModel.getBuyPrice());
                                        model.setSellPrice(mqForeignPriceModel.getSellPrice());
                                        // rows after the expanded row are shifted down by one
                                        if (expandedPosition == -1) {
                                            notifyItemChanged(i + 1);
                                        } else {
                                            // With expandedPosition 4, model 2 sits at position 3
                                            // with its detail row at 4, so i = 2 < 3 refreshes
                                            // position 3, while model 3 refreshes i + 2 = 5. The
                                            // detail row itself is not refreshed by ticks.
                                            if (i < expandedPosition - 1) {
                                                notifyItemChanged(i + 1);
                                            } else {
                                                notifyItemChanged(i + 2);
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        // These events can change what the rows and the detail buttons show, so
                        // everything is rebound; rebinding the detail row rereads the open state
                        // for its button labels.
                        if (object instanceof AccountChangedEvent || object instanceof AccountUpdateEvent
                                || object instanceof ForeignPositionUpdateEvent || object instanceof OrderNote) {
                            notifyDataSetChanged();
                        }
                        // A symbol-change message closes the open detail row through the base
                        // collapseItem.
                        if (object instanceof ForeignChangeSymModel) {
                            collapseItem();
                        }
                    }
                }));
    }

    /**
     * Replacing the list resets expansion to -1, since an old expanded index would now point at an
     * unrelated model; the whole list is then rebound.
     */
    public void setList(List<OptionalModel> list) {
        bannerModels = ModelExchange.changeOptionalModelsTMarketBanners(list);
        expandedPosition = -1;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        expandedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so price updates made by the bus subscription show
     * through; null before setList.
     */
    public List<MarketBannerModel> getBannerModels() {
        return bannerModels;
    }

    /**
     * Type 2 is the header, type 0 the detail row at expandedPosition, and type 1 every quote row;
     * createHolder and bindHolder switch on these same numbers.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 2;
        } else if (position == expandedPosition) {
            return 0;
        }
        return 1;
    }

    /**
     * Counts the header plus one row per model, plus one more while a detail row is open: five
     * models give 6, or 7 when expanded. A null list gives just the header.
     */
    @Override
    public int getItemCount() {
        if (bannerModels == null) {
            return 1;
        }
        return expandedPosition == -1 ? bannerModels.size() + 1 : bannerModels.size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder2) holder, position);
    }

    /**
     * Returns null for any type other than 0, 1 or 2, none of which getItemViewType produces.
     */
    public BaseViewHolder2 createHolder(ViewGroup parent, int viewType) {
        BaseViewHolder2 holder = null;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_price_product, parent, false);
                holder = new ExpandViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_price_optional_recycler, parent, false);
                holder = new ViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_foreign_product_title, parent, false);
                holder = new HeaderViewHolder(view);
                break;
        }
        return holder;
    }

    public void bindHolder(BaseViewHolder2 holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                ExpandViewHolder viewHolder = (ExpandViewHolder) holder;
                // The detail row at position p shows the model of the quote row directly above it,
                // index p - 2: expanded at 4, it shows model 2, which position 3 displays. A new
                // pager adapter for that model's code and name is built on every bind.
                MarketBannerModel bannerModel = bannerModels.get(position - 2);
                ForeignViewPagerAdapter adapter =
                        new ForeignViewPagerAdapter(fragmentManager, context, bannerModel.getCode(), bannerModel.getCn());
                viewHolder.viewPager.setAdapter(adapter);
                // Ties the pager id to the position, e.g. 100004 at position 4, so pagers bound at
                // different positions never share an id.
                viewHolder.viewPager.setId(100000 + position);
                viewHolder.titles.setViewPager(viewHolder.viewPager);
                // TabLayout takes its tabs from the adapter set above, so setupWithViewPager has
                // to follow setAdapter.
                viewHolder.tabLayout.setupWithViewPager(viewHolder.viewPager);
                viewHolder.updateButtonLabels();
                break;
            case 1:
                MarketBannerModel model;
                // This is the same index mapping as the price update: rows before the detail row
                // use position - 1 and rows after it position - 2. With expandedPosition 4,
                // position 5 shows model 3.
                if (expandedPosition == -1) {
                    model = bannerModels.get(position - 1);
                } else if (position < expandedPosition) {
                    model = bannerModels.get(position - 1);
                } else {
                    model = bannerModels.get(position - 2);
                }
                ViewHolder viewHolder1 = (ViewHolder) holder;
                viewHolder1.nameText.setText(model.getCn());
                viewHolder1.codeText.setText(model.getCode());
                String[] codes = Comm.getFlagCodeDouble(model.getCode());
                // Two codes draw a pair of flags and one code a single flag; any other length
                // leaves flagView as it was.
                if (codes.length == 2) {
                    viewHolder1.flagView.showDoubleFlag(codes[0], codes[1], imageLoader);
                } else if (codes.length == 1) {
                    viewHolder1.flagView.showFlag(codes[0], imageLoader);
                }
                // A quote is drawn only when both prices are positive; otherwise the placeholder
                // price text takes its place.
                if (model.getSellPrice() > 0 && model.getBuyPrice() > 0) {
                    viewHolder1.errorTextLayout.setVisibility(View.GONE);
                    viewHolder1.quoteView.setVisibility(View.VISIBLE);
                    // Colours come from comparing each price with the previous value saved when
                    // the tick arrived; result[0] and result[1] are passed on as the sell and buy
                    // strings.
                    int bColor = CommonUtils.compareValues(model.getOldBuyPrice(), model.getBuyPrice());
                    int aColor = CommonUtils.compareValues(model.getOldSellPrice(), model.getSellPrice());
                    String[] result = ForeignPointUtils.getPriceString(model.getCode(), model.getSellPrice(), model.getBuyPrice());
                    int point = ForeignPointUtils.getPoint(model.getCode(), model.getSellPrice(), model.getBuyPrice());
                    viewHolder1.bindQuote(model.getCode(), aColor, bColor, result[0], result[1], point);
                } else {
                    viewHolder1.quoteView.setVisibility(View.GONE);
                    viewHolder1.errorTextLayout.setVisibility(View.VISIBLE);
                    viewHolder1.buyPriceText.setText(context.getString(R.string.default_price));
                    viewHolder1.sellPriceText.setText(context.getString(R.string.default_price));
                }
                viewHolder1.updateLineVisibility(position);
                break;
            case 2:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // INVISIBLE rather than GONE keeps the header's space when spread display is off.
                headerViewHolder.pointTextView.setVisibility(PhoneSettingManager.VoiceShakeSettings.isShowSpread() ? View.VISIBLE : View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * A common base lets onBindViewHolder cast every holder this adapter creates to one type.
     */
    abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {
        BaseViewHolder2(View itemView) {
            super(itemView);
        }
    }

    /**
     * Detail-row holder. Its constructor listens for interval changes and sets up throttled buy,
     * sell and quick-order clicks, each resolving its model from the holder's current adapter
     * position.
     */
    class ExpandViewHolder extends BaseViewHolder2 {
        @Bind(R.id.viewpager)
        ViewPager viewPager;
        @Bind(R.id.tab_layout)
        TabLayout tabLayout;
        @Bind(R.id.titles)
        CirclePageIndicator titles;
        @Bind(R.id.buy_layout)
        RelativeLayout buyLayout;
        @Bind(R.id.sell_layout)
        RelativeLayout sellLayout;
        @Bind(R.id.quick_layout)
        RelativeLayout quickLayout;
        @Bind(R.id.quick_text)
        TextView quickText;
        @Bind(R.id.buy_text)
        TextView buyText;
        @Bind(R.id.sell_text)
        TextView sellText;

        public ExpandViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            addSubscription(messageListener.toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoadDataSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            if (o instanceof ChangeIntervalEvent) {
                                // An interval whose KlinePeriod index is 9 shows pager page 1;
                                // every other interval returns to page 0.
                                if (KlinePeriod.toIndex("fe", ((ChangeIntervalEvent) o).getInterval()) == 9) {
                                    viewPager.setCurrentItem(1);
                                } else {
                                    viewPager.setCurrentItem(0);
                                }
                            }
                        }
                    }));
            // throttleFirst passes the first click and drops the rest within each one-second
            // window, so a double tap cannot send two orders.
            RxView.clicks(buyLayout).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new LoadDataSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            int position = ExpandViewHolder.this.getAdapterPosition();
                            // Subtracting 2 gives the same model index bindHolder used. A holder
                            // without a position reports NO_POSITION (-1), which becomes -3 and is
                            // skipped by the check.
                            position -= 2;
                            if (position >= 0) {
                                MarketBannerModel model = bannerModels.get(position);
                                handleBuySellClick(model, true);
                            }
                        }
                    });
            RxView.clicks(sellLayout).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new LoadDataSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            int position = ExpandViewHolder.this.getAdapterPosition();
                            position -= 2;
                            if (position >= 0) {
                                MarketBannerModel model = bannerModels.get(position);
                                handleBuySellClick(model, false);
                            }
                        }
                    });

            RxView.clicks(quickLayout).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new LoadDataSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            int position = ExpandViewHolder.this.getAdapterPosition();
                            position -= 2;
                            if (position >= 0) {
                                MarketBannerModel model = bannerModels.get(position);
                                // The quick button goes to login when logged out, and to account
                                // opening when AuthManager has no account list. Otherwise it opens
                                // LightOrderActivity with 5 or 6, depending on the open state.
                                if (isLoggedIn()) {
                                    if (AuthManager.hasAidList()) {
                                        boolean isFeOpen = TradeCaches.FeLightCache.isFeOpen();
                                        context.startActivity(LightOrderActivity.createIntent(context,
                                                model.getBc(), isFeOpen ? 5 : 6, model.getCode()));
                                    } else {
                                        context.startActivity(new Intent(context, OpenAccountActivity.class));
                                    }
                                } else {
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                }
                            }
                        }
                    });
        }

        /**
         * Button labels follow the open state in TradeCaches: open shows the quick-order texts,
         * closed the plain buy-in and sell-out texts. They are recomputed on every bind, so the
         * rebinds triggered by account and order events keep them current.
         */
        private void updateButtonLabels() {
            boolean isFeOpen = TradeCaches.FeLightCache.isFeOpen();
            if (isFeOpen) {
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
         * In open mode the order is built here and handed to OrderPlacer; otherwise the full order
         * screen opens, preset for buy or sell.
         */
        private void placeQuickOrder(MarketBannerModel model, boolean isBuy) {
            String varietyCode = model.getCode();
            String direction = isBuy ? "B" : "S";
            boolean isFeOpen = TradeCaches.FeLightCache.isFeOpen();
            if (isFeOpen) {
                int digit = ForeignPointUtils.getFeDigits(model.getCode());
                FeFTResult ftResult = TradeCaches.FeLightCache.getFtResult();
                // The buy price is derived from both quoted prices through ForeignPointUtils. It
                // serves as the buy order price and as the base for stop prices, while a sell
                // order uses the quoted sell price.
                double buyPrice = ForeignPointUtils.getBuyPrice(model.getCode(), model.getSellPrice(), model.getBuyPrice());
                buyPrice = NumberFormatUtils.roundDouble(buyPrice, digit);
                double price = NumberFormatUtils.roundDouble(isBuy ? buyPrice : model.getSellPrice(), digit);
                double stopWin = 0;
                // Stop-win and stop-loss prices are computed only when their flags in the cached
                // result equal 1; otherwise they stay 0.
                if (ftResult.getHas_win() == 1) {
                    stopWin = ForeignPointUtils.getStopWinPrice(model.getSellPrice(), buyPrice, ftResult.getStop_win(), digit, isBuy);
                }
                stopWin = NumberFormatUtils.roundDouble(stopWin, digit);
                double stopLoss = 0;
                if (ftResult.getHas_lose() == 1) {
                    stopLoss = ForeignPointUtils.getStopLossPrice(model.getSellPrice(), buyPrice, ftResult.getStop_lose(), digit, isBuy);
                }
                stopLoss = NumberFormatUtils.roundDouble(stopLoss, digit);
                // The order size is the hand count from the cached result.
                orderPlacer.placeOrder(varietyCode, direction, ftResult.getHand(), price, stopWin, stopLoss, digit);
            } else {
                context.startActivity(FeOrderActivity.buildBuyIntent(context, model.getCode(), isBuy));
            }
        }

        /**
         * Checks run in order: no login opens login, no account list opens account opening, and a
         * disabled variety posts an error message on the bus. Only when all three pass is the
         * quick order placed.
         */
        private void handleBuySellClick(MarketBannerModel model, boolean isBuy) {
            if (isLoggedIn()) {
                if (AuthManager.hasAidList()) {
                    if (TradeCaches.isVarietyEnabled(model.getCode())) {
                        placeQuickOrder(model, isBuy);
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
    }

    /**
     * Quote-row holder: tapping the row toggles the detail row, and its price buttons open the
     * order screen.
     */
    class ViewHolder extends BaseViewHolder2 {
        @Bind(R.id.flag_view)
        FlagView flagView;
        @Bind(R.id.name_text)
        TextView nameText;
        @Bind(R.id.code_text)
        TextView codeText;
        @Bind(R.id.parent_layout)
        RelativeLayout parentLayout;
        @Bind(R.id.quote_view)
        QuoteView quoteView;
        @Bind(R.id.line_view)
        View lineView;
        @Bind(R.id.error_text_layout)
        RelativeLayout errorTextLayout;
        @Bind(R.id.buy_price_text)
        TextView buyPriceText;
        @Bind(R.id.sell_price_text)
        TextView sellPriceText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hides the divider on the row directly above the detail row, that is when
         * expandedPosition is position + 1; expanded at 4, the line at 3 is hidden.
         */
        void updateLineVisibility(int position) {
            if (expandedPosition == position + 1) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
        }

        @OnClick({R.id.parent_layout})
        void ClickView(View v) {
            switch (v.getId()) {
                case R.id.parent_layout:
                    // expandedPosition is read after toggleItem, so the listener gets the new
                    // state: -1 reports collapsed and any other value expanded, together with the
                    // tapped row's position.
                    toggleItem(getAdapterPosition());
                    if (expandedPosition == -1) {
                        expandListener.onExpandStateChanged(false, getAdapterPosition());
                    } else {
                        expandListener.onExpandStateChanged(true, getAdapterPosition());
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * B clicks open a buy order and A clicks a sell order for the captured code; the spread
         * flag is read from settings on each bind.
         */
        void bindQuote(final String code, int aColor, int bColor, String orginSellPrice, String originBuyPrice,
                       int point) {
            quoteView.setQuoteData(aColor, bColor, orginSellPrice, originBuyPrice, point,
                    PhoneSettingManager.VoiceShakeSettings.isShowSpread());
            quoteView.setClickListeners(
                    new QuoteView.OnQuoteBClickListener() {
                        @Override
                        public void onClickB() {
                            openOrder(code, true);
                        }
                    },
                    new QuoteView.OnQuoteAClickListener() {
                        @Override
                        public void onClickA() {
                            openOrder(code, false);
                        }
                    });
        }

        /**
         * Unlike handleBuySellClick, this path skips the account-list check and always opens the
         * full order screen once the user is logged in and the variety is enabled.
         */
        private void openOrder(String code, boolean isBuy) {
            if (OptionalRecyclerAdapter.this.isLoggedIn()) {
                if (TradeCaches.isVarietyEnabled(code)) {
                    context.startActivity(FeOrderActivity.buildBuyIntent(context, code, isBuy));
                } else {
                    messageListener.post(new MessageEvent(false, context.getString(R.string.is_trade)));
                }
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        }
    }

    /**
     * Header holder whose only view is the spread-point label that bindHolder shows or hides.
     */
    class HeaderViewHolder extends BaseViewHolder2 {
        @Bind(R.id.tv_point)
        TextView pointTextView;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
