/*
 * A pair of buttons for choosing whether a stop is entered as points or as a price, labelled as
 * stop-loss or take-profit according to mode. Both buttons start disabled and unselected.
 * selectPointMode enables them, selects the point button and notifies the listener, while
 * disableButtons disables them again. Clicks keep one button selected and call the listener only
 * when the selection changes.
 */
package com.zlw.superbroker.fe.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zlw.superbroker.fe.R;

public class StpPointAndPriceView extends LinearLayout implements View.OnClickListener {
    /**
     * typeProfit and typePrice are both 1, so mode 1 gets the take-profit labels through the
     * typePrice check.
     */
    private final int typeProfit = 1;
    private final int typePrice = 1;
    private final int typeLoss = 2;
    private Button pointButton;
    private Button priceButton;
    /**
     * Stays 0 in the one- and three-argument constructors, so neither label branch runs and the
     * layout's own texts stay.
     */
    private int mode;
    private OnPointAndPriceClickListener listener;

    public StpPointAndPriceView(Context context) {
        super(context);
        initView();
    }

    public StpPointAndPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.StpPointAndPrice);
        // Read before initView because initView chooses the labels from mode.
        mode = tArray.getInteger(R.styleable.StpPointAndPrice_mode, typeProfit);
        initView();
    }

    public StpPointAndPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setPointAndPriceOnClickListenter(OnPointAndPriceClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        inflate(getContext(), R.layout.view_stp_point_price, this);
        pointButton = (Button) findViewById(R.id.bt_point);
        priceButton = (Button) findViewById(R.id.bt_price);
        pointButton.setOnClickListener(this);
        priceButton.setOnClickListener(this);
        // The buttons stay disabled until selectPointMode is called.
        pointButton.setEnabled(false);
        priceButton.setEnabled(false);
        pointButton.setSelected(false);
        priceButton.setSelected(false);
        if (mode == typeLoss) {
            pointButton.setText("止损点数");
            priceButton.setText("止损价格");
        }
        if (mode == typePrice) {
            pointButton.setText("止盈点数");
            priceButton.setText("止盈价格");
        }
    }

    public void selectPointMode() {
        pointButton.setEnabled(true);
        priceButton.setEnabled(true);
        pointButton.setSelected(true);
        priceButton.setSelected(false);
        pointButton.setBackgroundResource(R.drawable.bg_left_trade_title);
        priceButton.setBackgroundResource(R.drawable.bg_right_trade_title);
        // Calls onPointClick even when the point button was already selected, so a listener must
        // be set first.
        listener.onPointClick();
    }

    public void disableButtons(){
        pointButton.setEnabled(false);
        priceButton.setEnabled(false);
        // Only enabled state and backgrounds change; the selected state stays.
        pointButton.setBackgroundResource(R.drawable.bg_left_title_no);
        priceButton.setBackgroundResource(R.drawable.bg_right_title_no);
    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_point: {
                // Tapping the already-selected button does not call the listener again.
                if (!pointButton.isSelected()) {
                    pointButton.setSelected(true);
                    listener.onPointClick();
                }
                if (priceButton.isSelected()) {
                    priceButton.setSelected(false);
                }
                break;
            }
            case R.id.bt_price: {
                if (pointButton.isSelected()) {
                    pointButton.setSelected(false);
                }
                if (!priceButton.isSelected()) {
                    priceButton.setSelected(true);
                    listener.onPriceClick();
                }
                break;
            }
        }
    }

    public interface OnPointAndPriceClickListener {
        void onPointClick();

        void onPriceClick();
    }
}
