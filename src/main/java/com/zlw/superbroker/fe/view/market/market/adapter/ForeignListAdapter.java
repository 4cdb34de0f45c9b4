/*
 * Shows a list of symbol quotes in which one row at a time can open a detail row directly beneath
 * it. The detail row holds a pager and buy, sell and quick-order buttons. The constructor
 * subscribes to the shared event bus: price messages update the matching model and redraw its row,
 * account, position and order events redraw every row, and symbol-list changes collapse the open
 * row. expandedPosition, inherited from the base adapter, is the adapter position of the detail
 * row. Every quote row at or past it maps to models.get(position - 1), and the detail row shows
 * the model just above it.
 */
package com.zlw.superbroker.fe.view.market.market.adapter;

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
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.view.MarketBannerModel;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignChangeSymModel;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.comm.adapter.BaseExpandRecyclerAdapter;
import com.zlw.superbroker.fe.view.me.event.AccountUpdateEvent;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.model.OrderNote;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.LightOrderActivity;
import com.zlw.superbroker.fe.view.widget.FlagView;
import com.zlw.superbroker.fe.view.widget.QuoteView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class ForeignListAdapter extends BaseExpandRecyclerAdapter {

    /**
     * Backing list in data order. While a row is expanded the adapter has one extra position, so
     * list indices and adapter positions differ past the detail row. The list is null until
     * setList; until then the item count is zero and bus events are skipped.
     */
    private List<MarketBannerModel> models;
    private FragmentManager fragmentManager;

    /**
     * Image loader handed to FlagView when drawing the country flags of each quote row.
     */
    private Picasso flagSource;

    /**
     * Taken from the constructor's hozIndex and used only in the thousands place of each detail
     * pager's view id.
     */
    private int adapterId;

    /**
     * Told after every toggle or symbol-list change whether a row is now expanded, along with a
     * position.
     */
    private BaseExpandRecyclerAdapter.OnExpandListener listener;

    /**
     * Receives fully priced orders from the detail row's buy and sell buttons when light trading
     * is open.
     */
    private OrderCallback orderCallback;


    /**
     * Common supertype of both holder kinds, so onBindViewHolder can pass any holder to bindHolder
     * with a single cast.
     */
    class BaseViewHolder2 extends RecyclerView.ViewHolder {

        BaseViewHolder2(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder, and both kinds it builds
        // extend BaseViewHolder2.
        bindHolder((BaseViewHolder2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * expandedPosition is reset before the redraw. Otherwise the old index would place a detail
     * row at a stale spot in the new list and shift every model mapping after it.
     */
    public void setList(List<MarketBannerModel> models) {
        this.models = models;
        expandedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Stores its collaborators and subscribes to the bus at once, so events can arrive before
     * setList. Until then models is null and each event returns early.
     */
    public ForeignListAdapter(Context context, int hozIndex, FragmentManager fragmentManager,
                              Picasso source, RxBus messageEventRxBus,
                              BaseExpandRecyclerAdapter.OnExpandListener onExpandListener, OrderCallback callback) {
        super(context, messageEventRxBus, onExpandListener);
        this.context = context;
        this.adapterId = hozIndex;
        this.fragmentManager = fragmentManager;
        this.listener = onExpandListener;
        this.messageListener = messageEventRxBus;
        flagSource = source;
        orderCallback = callback;
        // The subscription is observed on the main thread, so the notify calls below run on the UI
        // thread as RecyclerView requires.
        messageEventRxBus
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber<Object>() {
                    @Override
                    public void onNext(Object event) {
                        if (models == null) {
                            return;
                        }
                        if (event instanceof MqForeignPriceModel) {
                            MqForeignPriceModel mqForeignPriceModel
                                    = (MqForeignPriceModel) event;
                            // The loop scans the whole list, so every model whose code matches is
                            // updated, not just the first.
                            for (int j = 0; j < models.size(); j++) {
                                MarketBannerModel productModel = models.get(j);
                                if (TextUtils.equals(mqForeignPriceModel.getCode(), productModel.getCode())) {
                                    // Prices are compared with exact double equality. An identical
                                    // pair is skipped so the stored old prices are not overwritten
                                    // with the same values, which would flatten the old-versus-new
                                    // comparison that bindHolder draws.
                                    if (mqForeignPriceModel.getBuyPrice() == productModel.getBuyPrice() &&
                                            mqForeignPriceModel.getSellPrice() == productModel.getSellPrice()) {
                                        // 卖价的价格和买价的价格都没有变化，什么也不做
                                    } else {
                                        // A message with a zero or negative price on either side
                                        // is ignored entirely, and the row keeps its last positive
                                        // quote.
                                        if (mqForeignPriceModel.getBuyPrice() > 0 && mqForeignPriceModel.getSellPrice() > 0) {
                                            productModel.setOldBuyPrice(productModel.getBuyPrice());
                                            productModel.setOldSellPrice(productModel.getSellPrice());
                                            productModel.setBuyPrice(mqForeignPriceModel.getBuyPrice());
                                            productModel.setSellPrice(mqForeignPriceModel.getSellPrice());
                                            // Maps model index j to its adapter position. With
                                            // expandedPosition 3, models 0 to 2 sit at positions 0
                                            // to 2, the detail row is at 3 and model 3 is at 4, so
                                            // any j of 3 or more is redrawn at j + 1.
                                            if (expandedPosition == -1) {
                                                notifyItemChanged(j);
                                            } else if (j < expandedPosition) {
                                                notifyItemChanged(j);
                                            } else {
                                                notifyItemChanged(j + 1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // These events change data outside the price fields, so every row is
                        // rebound.
                        if (event instanceof AccountUpdateEvent || event instanceof ForeignPositionUpdateEvent) {
                            notifyDataSetChanged();
                        }
                        if (event instanceof OrderNote) {
                            notifyDataSetChanged();
                        }

                        if (event instanceof ForeignChangeSymModel) {
                            // reset the expanded item when the symbol list changes
                            collapseItem();
                            // Reports the state left after collapseItem, passing the current
                            // expandedPosition in either branch.
                            if (expandedPosition == -1) {
                                listener.onExpandStateChanged(false, expandedPosition);
                            } else {
                                listener.onExpandStateChanged(true, expandedPosition);
                            }
                        }
                    }
                });
    }

    /**
     * View type 0 inflates the detail layout and type 1 the quote row. Any other type returns
     * null.
     */
    public BaseViewHolder2 createHolder(ViewGroup parent, int viewType) {
        BaseViewHolder2 holder = null;
        switch (viewType) {
            case 0:
                View expandView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_fragment_price_product, parent, false);
                holder = new ExpandViewHolder(expandView);
                break;
            case 1:
                View all = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_foreign_list, parent, false);
                holder = new ViewHolder(all);
                break;
        }
        return holder;
    }

    /**
     * The view type comes from the base class. Both branches turn the adapter position into a
     * model index by way of expandedPosition.
     */
    public void bindHolder(final BaseViewHolder2 holder, int position) {

        switch (getItemViewType(position)) {
            case 0: {
                // The detail row belongs to the quote row just above it, hence position - 1. A
                // detail row at position 4 shows models.get(3).
                ExpandViewHolder expandViewHolder = (ExpandViewHolder) holder;
                /**
                 * 数组下表的获取是传入position-1
                 */
                MarketBannerModel marketBannerModel = models.get(position - 1);
                // A new pager adapter is built on every bind, keyed by the model's code and name,
                // so a recycled detail holder shows the pages of the symbol it now belongs to.
                ForeignViewPagerAdapter adapter1 =
                        new ForeignViewPagerAdapter(fragmentManager, context,
                                marketBannerModel.getCode(), marketBannerModel.getCn());
                // Builds the pager id from the adapter and the position. For example, adapterId 2
                // and position 5 give 800000 + 2000 + 5 = 802005. Ids stay distinct across
                // adapters and positions while position is below 1000.
                expandViewHolder.viewPager.setId(80 * 10000 + adapterId * 1000 + position);
                expandViewHolder.viewPager.setAdapter(adapter1);
                // The circle indicator and the tab layout both follow the same pager, so a swipe
                // moves both.
                expandViewHolder.titles.setViewPager(expandViewHolder.viewPager);
                expandViewHolder.tabLayout.setupWithViewPager(expandViewHolder.viewPager);
                expandViewHolder.updateButtonTexts(marketBannerModel);
                break;
            }
            case 1: {
                ViewHolder viewHolder = (ViewHolder) holder;
                MarketBannerModel foreignSymbolModel;
                // Rows before the detail row map directly to their model, and rows after it sit
                // one past their model. With expandedPosition 2, position 4 shows models.get(3).
                if (expandedPosition == -1) {
                    foreignSymbolModel = models.get(position);
                } else {
                    if (position < expandedPosition) {
                        foreignSymbolModel = models.get(position);
                    } else {
                        /**
                         * 需要设置的data的位置是相对应的
                         */
                        foreignSymbolModel = models.get(position - 1);
                    }
                }

                // set flag
                String[] country = Comm.getFlagCodeDouble(foreignSymbolModel.getCode());
                // Two codes draw a pair of flags and one code draws a single flag. Any other
                // length leaves flagView as it was.
                if (country.length == 2) {
                    viewHolder.flagView.showDoubleFlag(
                            country[0], country[1], flagSource);
                } else if (country.length == 1) {
                    viewHolder.flagView.showFlag(
                            country[0], flagSource);
                }

                // set name
                viewHolder.nameText.setText(
                        foreignSymbolModel.getCn());
                viewHolder.codeText.setText(
                        foreignSymbolModel.getCode());

                // A quote is drawn only when both sides are positive. Otherwise the quote view is
                // hidden and both price texts show the default placeholder string.
                if (foreignSymbolModel.getSellPrice() > 0 &&
                        foreignSymbolModel.getBuyPrice() > 0) {
                    viewHolder.errorTextLayout.setVisibility(View.GONE);
                    viewHolder.quoteView.setVisibility(View.VISIBLE);
                    // Each side's previous price is compared with its current one. The previous
                    // values are set only by the bus handler when a valid new pair arrives.
                    int bResult = CommonUtils.compareValues(
                            foreignSymbolModel.getOldBuyPrice(),
                            foreignSymbolModel.getBuyPrice());
                    int sResult = CommonUtils.compareValues(
                            foreignSymbolModel.getOldSellPrice(),
                            foreignSymbolModel.getSellPrice());
                    double sellPrice = foreignSymbolModel.getSellPrice();
                    double buyPrice = foreignSymbolModel.getBuyPrice();
                    // The sell and buy prices are formatted into the two strings shown, passed on
                    // in that order as s and b. point is passed as the decimal count.
                    String[] lms = ForeignPointUtils
                            .getPriceString(foreignSymbolModel.getCode(), sellPrice, buyPrice);
                    int point = ForeignPointUtils
                            .getPoint(foreignSymbolModel.getCode(),
                                    foreignSymbolModel.getSellPrice(),
                                    foreignSymbolModel.getBuyPrice());
                    viewHolder.showQuote(foreignSymbolModel.getCode(), sResult, bResult, lms[0], lms[1], point);
                } else {
                    viewHolder.quoteView.setVisibility(View.GONE);
                    viewHolder.errorTextLayout.setVisibility(View.VISIBLE);
                    viewHolder.buyPriceText.setText(context.getString(R.string.default_price));
                    viewHolder.sellPriceText.setText(context.getString(R.string.default_price));
                }
                // Hides the divider on the row that owns the open detail row.
                viewHolder.updateLine(position);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, five models give five positions while collapsed and six while a detail row
        // is open.
        return models == null ? 0 :
                expandedPosition != -1 ? models.size() + 1 : models.size();
    }

    /**
     * Collapsed quote row. ButterKnife fills its fields from the item layout in the constructor.
     */
    class ViewHolder extends BaseViewHolder2 {
        @Bind(R.id.name_text)
        TextView nameText;
        @Bind(R.id.code_text)
        TextView codeText;
        @Bind(R.id.parent_layout)
        RelativeLayout parentLayout;
        @Bind(R.id.flag_view)
        FlagView flagView;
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * With the detail row at position 4, only the row at 3 loses its line; every other row
         * shows it.
         */
        void updateLine(int position) {
            if (expandedPosition == position + 1) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Listeners are replaced on each bind, so a recycled row opens orders for the code it now
         * shows. Side B opens a long order and side A a short one. The spread flag is read from
         * phone settings at bind time.
         */
        void showQuote(final String code, int bColor, int sColor, String s, String b, int notationalDecimal) {
            quoteView.setQuoteData(bColor, sColor, s, b, notationalDecimal,
                    PhoneSettingManager.VoiceShakeSettings.isShowSpread());
            quoteView.setClickListeners(new QuoteView.OnQuoteBClickListener() {
                @Override
                public void onClickB() {
                    openOrder(code, true);
                }
            }, new QuoteView.OnQuoteAClickListener() {
                @Override
                public void onClickA() {
                    openOrder(code, false);
                }
            });
        }

        /**
         * Logged-out users are sent to login. Logged-in users get the full order screen for an
         * enabled symbol, and an is_trade message posted on the bus otherwise.
         */
        private void openOrder(String code, boolean isLong) {
            if (isLoggedIn()) {
                if (TradeCaches.isVarietyEnabled(code)) {
                    context.startActivity(
                            FeOrderActivity.buildBuyIntent(context, code, isLong)
                    );
                } else {
                    messageListener.post(new MessageEvent(
                            false, context.getString(R.string.is_trade))
                    );
                }
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        }

        @OnClick(R.id.parent_layout)
        void ClickView(View click) {
            switch (click.getId()) {
                case R.id.parent_layout: {

                    toggleItem(getAdapterPosition());
                    if (expandedPosition == -1) {
                        listener.onExpandStateChanged(false, getAdapterPosition());
                    } else {
                        listener.onExpandStateChanged(true, getAdapterPosition());
                    }
                }
            }
        }
    }

    /**
     * Detail row. Its buttons act on the model at its adapter position minus one, which is the
     * quote row directly above it.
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

            // Added through addSubscription so the base adapter keeps hold of it. An interval
            // change whose index is 9 selects pager page 1, and any other index selects page 0.
            addSubscription(messageListener
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoadDataSubscriber<Object>() {
                        @Override
                        public void onNext(Object event) {
                            if (event instanceof ChangeIntervalEvent) {
                                int period = KlinePeriod.toIndex("fe", ((ChangeIntervalEvent) event).getInterval());
                                if (period == 9) {
                                    viewPager.setCurrentItem(1);
                                } else {
                                    viewPager.setCurrentItem(0);
                                }
                            }
                        }
                    }));

            // throttleFirst passes the first tap and drops taps for the following second, so quick
            // repeats cannot send duplicate orders. When the holder is detached,
            // getAdapterPosition returns NO_POSITION (-1); after the decrement that value fails
            // the check below.
            RxView.clicks(sellLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new
                                                                                           LoadDataSubscriber<Void>() {
                                                                                               @Override
                                                                                               public void onNext(Void aVoid) {
                                                                                                   int position = getAdapterPosition();
                                                                                                   // For example, a detail row at position 4 reads
                                                                                                   // models.get(3).
                                                                                                   position--;
                                                                                                   if (position >= 0) {
                                                                                                       MarketBannerModel selectedModel = models.get(position);
                                                                                                       placeOrder(selectedModel, false);
                                                                                                   }
                                                                                               }
                                                                                           });

            // Same guard and model lookup as the sell button, with isBuy set to true.
            RxView.clicks(buyLayout).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new LoadDataSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            int position = getAdapterPosition();
                            position--;
                            if (position >= 0) {
                                MarketBannerModel selectedModel = models.get(position);
                                placeOrder(selectedModel, true);
                            }
                        }
                    });

            // After the login and account-list checks, opens the light order screen with the
            // model's bc, the code, and mode 5 when light trading is open or 6 otherwise.
            RxView.clicks(quickLayout).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new LoadDataSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            int position = getAdapterPosition();
                            position--;
                            if (position >= 0) {
                                MarketBannerModel selectedModel = models.get(position);
                                if (isLoggedIn()) {
                                    if (AuthManager.hasAidList()) {
                                        context.startActivity(
                                                LightOrderActivity.createIntent(
                                                        context, selectedModel.getBc(),
                                                        TradeCaches.FeLightCache.isFeOpen() ? 5 : 6,
                                                        selectedModel.getCode()));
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
         * Labels follow the light-trading switch at bind time: the quick-order open, buy and sell
         * strings when it is open, and the close, buy-in and sell-out strings otherwise.
         */
        private void updateButtonTexts(MarketBannerModel item) {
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
         * isBuy == true代表买               isBuy == false代表卖
         *
         * @param selectedModel
         * @param isBuy
         */
        private void placeOrder(MarketBannerModel selectedModel, boolean isBuy) {
            // Checks run in order: login, then the account list, then whether the symbol is
            // enabled. The first check that fails opens login, opens account opening, or posts the
            // is_trade message, respectively.
            if (isLoggedIn()) {
                if (AuthManager.hasAidList()) {
                    if (TradeCaches.isVarietyEnabled(selectedModel.getCode())) {
                        if (TradeCaches.FeLightCache.isFeOpen()) {
                            // Light mode prices the order here and sends it straight to
                            // orderCallback. The order takes its hand size from the cached
                            // FeFTResult and its type as "B" or "S".
                            int digits = ForeignPointUtils.getFeDigits(selectedModel.getCode());
                            String type = isBuy ? "B" : "S";
                            FeFTResult feFTResult = TradeCaches.FeLightCache.getFtResult();

                            // basePrice is ForeignPointUtils.getBuyPrice for the pair, rounded to
                            // the symbol's digits. A buy order uses basePrice and a sell order
                            // uses the sell price, each rounded again to the same digits.
                            double basePrice = NumberFormatUtils
                                    .roundDouble(ForeignPointUtils.getBuyPrice(
                                            selectedModel.getCode(),
                                            selectedModel.getSellPrice(),
                                            selectedModel.getBuyPrice()), digits);
                            // Stop-win and stop-loss prices are computed only when has_win or
                            // has_lose equals 1. Otherwise 0 is sent for that price.
                            orderCallback.submitOrder(
                                    selectedModel.getCode(),
                                    type,
                                    feFTResult.getHand(),
                                    NumberFormatUtils
                                            .roundDouble(isBuy ? basePrice :
                                                    selectedModel.getSellPrice(), digits),
                                    NumberFormatUtils
                                            .roundDouble(feFTResult.getHas_win() == 1
                                                    ? ForeignPointUtils.getStopWinPrice(
                                                    selectedModel.getSellPrice(),
                                                    basePrice,
                                                    feFTResult.getStop_win(),
                                                    digits,
                                                    isBuy) : 0, digits),
                                    NumberFormatUtils
                                            .roundDouble(feFTResult.getHas_lose() == 1
                                                    ? ForeignPointUtils.getStopLossPrice(
                                                    selectedModel.getSellPrice(),
                                                    basePrice,
                                                    feFTResult.getStop_lose(),
                                                    digits,
                                                    isBuy) : 0, digits),
                                    digits);
                        } else {
                            // With light trading closed, the full order screen opens with the side
                            // preselected from isBuy.
                            context.startActivity(
                                    FeOrderActivity.buildBuyIntent(context, selectedModel.getCode(), isBuy)
                            );
                        }
                    } else {
                        messageListener.post(new MessageEvent(
                                false, context.getString(R.string.is_trade))
                        );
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
     * 下单的时候需要如果是轻量级的界面需要判断点击下单下哪种订单？
     */
    public interface OrderCallback {
        /**
         * Every price arrives already rounded to digits. winPrice and losePrice are 0 when the
         * cached settings turn them off.
         */
        void submitOrder(String code, String type, double hand, double basePrice, double winPrice,
                         double losePrice, int digits);
    }
}
