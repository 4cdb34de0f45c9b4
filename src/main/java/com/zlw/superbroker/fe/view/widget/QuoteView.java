/*
 * Shows two quote prices and a point label, draws part of each price in a smaller size, and sets a
 * rise or fall background on each price from a status code. Taps on the two prices go to two
 * separate listeners. It also listens on the application's event bus for ToggleEvent to show or
 * hide the point label. The subscription is made in initViews, released on detach and made again
 * on the next attach, and setQuoteData can change the label's visibility between events.
 */
package com.zlw.superbroker.fe.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.me.event.ToggleEvent;

import rx.Subscription;

public class QuoteView extends RelativeLayout implements View.OnClickListener {
    private final String tag = "ForeignMarketView";
    private TextView quoteA;
    private TextView quoteB;
    private TextView atText;

    /**
     * The application-wide RxBus; the subscription made on it is the only link between this view
     * and ToggleEvent senders.
     */
    private RxBus repository;
    private Subscription subscription;
    private OnQuoteAClickListener listenerA;
    private OnQuoteBClickListener listenerB;


    public QuoteView(Context context) {
        super(context);
        initViews();
    }

    public QuoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public QuoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The application context must be a SuperBrokerApplication, or this cast throws
        // ClassCastException.
        repository = ((SuperBrokerApplication) getContext().getApplicationContext()).getEventBus();
        // Must run before the findViewById calls, because the three ids belong to the inflated
        // layout and the lookups would return null without it.
        inflate(getContext(), R.layout.view_foreign_market, this);
        quoteA = (TextView) findViewById(R.id.tv_quote_a);
        quoteB = (TextView) findViewById(R.id.tv_quote_b);
        atText = (TextView) findViewById(R.id.tv_at);
        quoteA.setOnClickListener(this);
        quoteB.setOnClickListener(this);
        atText.setOnClickListener(this);
        // Both prices start with the rise background and keep it until setQuoteData sends status
        // 2.
        quoteA.setBackgroundResource(R.drawable.bg_quote_rise_selector);
        quoteB.setBackgroundResource(R.drawable.bg_quote_rise_selector);
        // Subscribes here; the subscription is released when the view is detached from its window
        // and made again when it is attached.
        subscribeData();
    }

    private void subscribeData() {
        // onNext ignores every object on the bus except a ToggleEvent.
        subscription = repository.toObservable().subscribe(new LoadDataSubscriber<Object>() {
            @Override public void onNext(Object obj) {
                if (obj instanceof ToggleEvent) {
                    ToggleEvent toggleEvent = (ToggleEvent) obj;
                    if (atText == null) {
                        return;
                    }
                    // An enabled event shows the label and a disabled one hides it; the visibility
                    // is set only when it differs from the current one.
                    if (toggleEvent.getEnabled()) {
                        if (atText.getVisibility() == View.GONE) {
                            atText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (atText.getVisibility() == View.VISIBLE) {
                            atText.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view subscribes in initViews and unsubscribes on detach, so this check subscribes
        // again only when the view is attached after a detach.
        if (subscription == null || subscription.isUnsubscribed()) {
            subscribeData();
        }
    }

    @Override protected void onDetachedFromWindow() {
        // Releasing the subscription here stops bus events from reaching a view that is no longer
        // in a window.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDetachedFromWindow();
    }

    /**
     * showtxt sets the point label's visibility directly, overriding the last ToggleEvent until
     * the next event arrives.
     */
    public void setQuoteData(int statusA, int statusB, String askPrice, String bidPrice, int
            atPoint,
            boolean showtxt) {
        Log.d("QuoteViewLog", "setParameter:quoteA: " + askPrice + " statusA ： " + statusA +
                " statusB ：" + statusB);
        quoteA.setText(formatQuote(askPrice));
        quoteB.setText(formatQuote(bidPrice));
        if (showtxt) {
            atText.setVisibility(View.VISIBLE);
            atText.setText(String.valueOf(atPoint));
        } else {
            atText.setVisibility(View.GONE);
        }
        // Status 1 sets the rise background and 2 the fall one; 0 or any other value leaves the
        // current background.
        switch (statusA) {
            case 0: {
                break;
            }
            case 1: {
                quoteA.setBackgroundResource(R.drawable.bg_quote_rise_selector);
                break;
            }
            case 2: {
                quoteA.setBackgroundResource(R.drawable.bg_quote_fall_selector);
                break;
            }
        }
        switch (statusB) {
            case 0: {
                break;
            }
            case 1: {
                quoteB.setBackgroundResource(R.drawable.bg_quote_rise_selector);
                break;
            }
            case 2: {
                quoteB.setBackgroundResource(R.drawable.bg_quote_fall_selector);
                break;
            }
        }
    }

    /**
     * Sizes the second- and third-to-last characters at 19 dip and leaves the last one unchanged;
     * for "1.23456" (length 7), start is 4 and end 6, so "45" is resized. The price needs at least
     * three characters so that start is not negative.
     */
    @NonNull private SpannableString formatQuote(String currentPrice) {
        int start = currentPrice.length() - 3;
        int end = currentPrice.length() - 1;
        SpannableString spannableString = new SpannableString(currentPrice);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(19, true);
        spannableString.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Takes the B listener before the A listener.
     */
    public void setClickListeners(OnQuoteBClickListener listenerB, OnQuoteAClickListener
            listenerA) {
        this.listenerB = listenerB;
        this.listenerA = listenerA;
    }

    @Override public void onClick(View v) {
        // atText also sends its clicks here, but its id matches neither case, so tapping it does
        // nothing. Each price listener must be set before that price is tapped.
        switch (v.getId()) {
            case R.id.tv_quote_a: {
                listenerA.onClickA();
                break;
            }
            case R.id.tv_quote_b: {
                listenerB.onClickB();
                break;
            }
        }
    }

    public interface OnQuoteAClickListener {
        void onClickA();
    }

    public interface OnQuoteBClickListener {
        void onClickB();
    }


}
