/*
 * Shows a horizontal row of market tiles, each with a name, a last price, a change and a percent
 * change, and keeps them current from live quotes. The constructor subscribes to an RxBus on the
 * main thread. Quote events find the tile with the same code, change that list entry in place and
 * redraw only that row. Account events redraw every row. Binding picks colours, arrows and widths
 * from the stored values, and tapping a tile opens a one-minute chart for its code. The owning
 * screen must call unsubscribe when it is finished with the adapter.
 */
package com.zlw.superbroker.fe.view.market.market.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.indicator.IndicatorDefaults;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.math.DoubleOps;
import com.zlw.superbroker.fe.comm.app.display.ScreenUtil;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.MqPriceModel;
import com.zlw.superbroker.fe.data.price.model.view.MarketBannerModel;
import com.zlw.superbroker.fe.view.me.event.AccountChangedEvent;
import com.zlw.superbroker.fe.view.me.event.AccountUpdateEvent;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {

    /**
     * The list stays null until setList is called. Entries are changed in place by the bus handler
     * and then read back in onBindViewHolder, so both rely on the same objects.
     */
    private List<MarketBannerModel> banners;

    private RxBus dataSource;
    private Context context;
    /**
     * Set once in the constructor and released only by unsubscribe().
     */
    private Subscription subscription;

    /**
     * Keeps the caller's list reference, so later quote updates write into the caller's model
     * objects, then redraws all rows.
     */
    public void setList(List<MarketBannerModel> list) {
        this.banners = list;
        notifyDataSetChanged();
    }

    public BannerAdapter(Context context, RxBus dataSource) {
        this.context = context;
        this.dataSource = dataSource;
        // Bus events are delivered on the main thread, so the model changes and the notify calls
        // run on the UI thread that RecyclerView binds on.
        subscription = dataSource.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadDataSubscriber<Object>() {

            @Override
            public void onNext(Object t) {
                // Events that arrive before setList has supplied a list are dropped.
                if (banners != null) {
                    if (t instanceof MqPriceModel) {
                        MqPriceModel mqPriceModel = (MqPriceModel) t;
                        for (int i = 0; i < banners.size(); i++) {
                            MarketBannerModel mbp = banners.get(i);
                            if (TextUtils.equals(mqPriceModel.getCode(), mbp.getCode())) {
                                // Exact double comparison: a tick with the same price does
                                // nothing. A different but non-positive price changes no data, yet
                                // still triggers a rebind below.
                                if (mbp.getNewPrice() != mqPriceModel.getNew()) {
                                    if (mqPriceModel.getNew() > 0) {
                                        mbp.setNewPrice(mqPriceModel.getNew());
                                        if (mbp.getySettle() > 0) {
                                            double markup = DoubleOps.diffDivide(mqPriceModel.getNew(), mbp.getySettle());
                                            mbp.setNetChg(DoubleOps.subtract(mqPriceModel.getNew(), mbp.getySettle()));
                                            mbp.setMarkup(markup);
                                        } else if (mqPriceModel.getYSettle() > 0) {
                                            mbp.setySettle(mqPriceModel.getYSettle());
                                        } else {
                                            // Settle and markup are zeroed, but the net change is
                                            // left as it was.
                                            mbp.setySettle(0.0);
                                            mbp.setMarkup(0.0);
                                        }
                                    }
                                    notifyItemChanged(i);
                                }
                                // Returns after the first tile that matches, so only one tile per
                                // code is updated, and the foreign and account checks below are
                                // skipped for this event.
                                return;
                            }
                        }
                    }
                    // Foreign quotes use the sell price as the new price. This loop does not
                    // return, so every tile with that code is updated.
                    if (t instanceof MqForeignPriceModel) {
                        MqForeignPriceModel mqForeignPriceModel = (MqForeignPriceModel) t;
                        for (int i = 0; i < banners.size(); i++) {
                            MarketBannerModel mbp = banners.get(i);
                            if (TextUtils.equals(mqForeignPriceModel.getCode(), mbp.getCode())) {
                                if (mbp.getNewPrice() != mqForeignPriceModel.getSellPrice()) {
                                    if (mqForeignPriceModel.getSellPrice()>0) {
                                        mbp.setNewPrice(mqForeignPriceModel.getSellPrice());
                                        // Unlike the path above, a tile with no settle here never
                                        // takes one from the tick, so its change values stay as
                                        // they were.
                                        if (mbp.getySettle() > 0) {
                                            double markup = DoubleOps.diffDivide(mqForeignPriceModel.getSellPrice(), mbp.getySettle());
                                            mbp.setNetChg(DoubleOps.subtract(mqForeignPriceModel.getSellPrice(), mbp.getySettle()));
                                            mbp.setMarkup(markup);
                                        }
                                    }
                                    notifyItemChanged(i);
                                }
                            }
                        }
                    }
                    // Account change or update events do not touch the data. They only rebind
                    // every row.
                    if (t instanceof AccountChangedEvent || t instanceof AccountUpdateEvent) {
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Stops the live updates; the screen calls it when its view goes.
     */
    public void unsubscribe() {
        subscription.unsubscribe();
    }

    /**
     * The UpDownColor setting swaps which drawable means a rise. getFallBackgroundRes returns the
     * opposite choice, so the two always differ.
     */
    private int getRiseBackgroundRes() {
        return IndicatorDefaults.UpDownColor.isEnabled() ? R.drawable.bg_price_complex_rise_normal : R.drawable.bg_price_complex_fall_normal;
    }

    private int getFallBackgroundRes() {
        return IndicatorDefaults.UpDownColor.isEnabled() ? R.drawable.bg_price_complex_fall_normal : R.drawable.bg_price_complex_rise_normal;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_market_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MarketBannerModel leadPrice = banners.get(position);
        holder.nameText.setText(leadPrice.getCn());
        // Two decimals applies to any bc other than "ff" or "fe". Both of those take their digit
        // count from the product cache for their code.
        int digits = 2;
        switch (leadPrice.getBc()) {
            case "ff":
                digits = CommCache.ProductCache.getDigits(leadPrice.getBc(), leadPrice.getCode());
                break;
            case "fe":
                digits = CommCache.ProductCache.getDigits(leadPrice.getBc(), leadPrice.getCode());
                break;

        }
        // Only a strictly positive change gets a leading "+". A zero change is printed without a
        // sign.
        if (leadPrice.getNetChg() > 0) {
            holder.floatPriceText.setText("+" + NumberFormatUtils.formatDouble(leadPrice.getNetChg(), digits));
        } else {
            holder.floatPriceText.setText(NumberFormatUtils.formatDouble(leadPrice.getNetChg(), digits));
        }
        if (leadPrice.getMarkup() > 0) {
            // The stored markup is a fraction shown as a percent with two decimals. For example, a
            // markup of 0.0125 is shown as "+1.25%".
            holder.floatRateText.setText("+" + NumberFormatUtils.formatDouble(leadPrice.getMarkup() * 100, 2) + "%");
        } else {
            holder.floatRateText.setText(NumberFormatUtils.formatDouble(leadPrice.getMarkup() * 100, 2) + "%");
        }
        // For a bc other than "ff" or "fe", priceText is not set in this method.
        switch (leadPrice.getBc()) {
            case "ff":
                if (leadPrice.getNewPrice() > 0) {
                    holder.priceText.setText(NumberFormatUtils.formatDouble(leadPrice.getNewPrice(), digits));
                } else {
                    // A non-positive price also replaces the change text that was set above with
                    // the default placeholder. The percent text is left as it is.
                    holder.priceText.setText(context.getString(R.string.default_price));
                    holder.floatPriceText.setText(context.getString(R.string.default_price));
                }
                break;
            case "fe":
                if (leadPrice.getNewPrice() > 0) {
                    String price = NumberFormatUtils.formatDouble(leadPrice.getNewPrice(), digits);
                    // The "fe" price is passed through CommonUtils.buildSpan rather than set as
                    // plain text.
                    holder.priceText.setText(CommonUtils.buildSpan(price, 22));
                } else {
                    holder.priceText.setText(context.getString(R.string.default_price));
                    holder.floatPriceText.setText(context.getString(R.string.default_price));
                }
                break;
        }
        if (leadPrice.getNetChg() > 0) {
            holder.itemLayout.setBackground(ContextCompat.getDrawable(context, getRiseBackgroundRes()));
            holder.arrowImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_up_white));
        } else if (leadPrice.getNetChg() < 0) {
            holder.itemLayout.setBackground(ContextCompat.getDrawable(context, getFallBackgroundRes()));
            holder.arrowImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_down_white));
        } else {
            // An unchanged tile gets the neutral look.
            switch (leadPrice.getBc()) {
                case "ff":
                default:
                    holder.itemLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_price_complex_same));
                    holder.arrowImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_same_white));
                    break;
            }
        }
        /**
         * banner 布局设置
         * 若分割线上下边margin一样，计算结果为：
         * (totalWidth-32-2*8)/3
         */
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams((ScreenUtil.getScreenWidth() - DeviceInfo.dpToPx(context, 48)) / 3, DeviceInfo.dpToPx(context, 86));
        layoutParams.setMargins(0, DeviceInfo.dpToPx(context, 16), 0, 0);
        holder.itemLayout.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams endParams;
        // The last tile gets a 16 dp trailing divider and the others get 8 dp. Together with the
        // start divider below, this gives 16 | tile | 8 | tile | 8 | tile | 16 across the row.
        if (position == banners.size() - 1) {
            endParams = new LinearLayout.LayoutParams(DeviceInfo.dpToPx(context, 16), ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            endParams = new LinearLayout.LayoutParams(DeviceInfo.dpToPx(context, 8), ViewGroup.LayoutParams.MATCH_PARENT);
        }
        holder.endDivider.setLayoutParams(endParams);
        LinearLayout.LayoutParams startParams;
        // Only the first tile has a 16 dp leading divider. The others use zero width, because the
        // 8 dp gap comes from the previous tile's end divider.
        if (position == 0) {
            startParams = new LinearLayout.LayoutParams(DeviceInfo.dpToPx(context, 16), ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            startParams = new LinearLayout.LayoutParams(DeviceInfo.dpToPx(context, 0), ViewGroup.LayoutParams.MATCH_PARENT);
        }
        holder.startDivider.setLayoutParams(startParams);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is not called before setList.
        return banners != null ? banners.size() : 0;
    }

    /**
     * This is a non-static inner class so that onClick can read the adapter's banners and context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.name_text)
        TextView nameText;
        @Bind(R.id.price_text)
        TextView priceText;
        @Bind(R.id.float_rate_text)
        TextView floatRateText;
        @Bind(R.id.float_price_text)
        TextView floatPriceText;
        @Bind(R.id.item_layout)
        RelativeLayout itemLayout;
        @Bind(R.id.arrow_img)
        ImageView arrowImg;
        @Bind(R.id.end_divider)
        View endDivider;
        @Bind(R.id.start_divider)
        View startDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_layout)
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.item_layout:
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has
                    // no current position, for example while a data change is pending. Such taps
                    // are ignored.
                    if (getAdapterPosition() >= 0) {
                        String mName = banners.get(getAdapterPosition()).getCn();
                        String mQuoteCode = banners.get(getAdapterPosition()).getCode();
                        String mBc = banners.get(getAdapterPosition()).getBc();
                        // Opens the chart screen with the tile's bc, name and code, the result of
                        // CommonUtils.stripLastFour on the code, and the one-minute period
                        // converted to seconds, followed by the fixed arguments 0 and false.
                        context.startActivity(IntentFactory.createVerticalLineIntent(context, mBc, mName, mQuoteCode, CommonUtils.stripLastFour(mQuoteCode), KlinePeriod.toSeconds(KlinePeriod.One_Min), 0, false));
                    }
                    break;
            }
        }

    }
}
