// Stand-in for AndroidPicker's WheelView, written for this project: a scrolling column of items that
// snaps to one item, selected by scrolling or tapping, and reports the selection.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ScrollView {
    private final LinearLayout container;
    private final Paint paint = new Paint();
    private List<String> items = new ArrayList<>();
    private int textSize = 16;
    private int textColorNormal = 0xFF999999;
    private int textColorFocus = 0xFF0288CE;
    private boolean lineVisible = true;
    private int offset = 1;
    private OnWheelViewListener listener;
    private boolean dragged;
    private int lastScrollY;

    private final Runnable scrollEnd = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() != lastScrollY) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
            } else {
                select(Math.round((float) getScrollY() / itemHeight()), true);
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
        paint.setColor(0xFF0288CE);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColorNormal, int textColorFocus) {
        this.textColorNormal = textColorNormal;
        this.textColorFocus = textColorFocus;
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setLineColor(int lineColor) {
        paint.setColor(lineColor);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    /** Shows the items and selects the one at index once laid out (reported as not scrolled by the user). */
    public void setItems(List<String> list, final int index) {
        items = list;
        container.removeAllViews();
        for (int i = -offset; i < items.size() + offset; i++) {
            final int position = i;
            TextView view = new TextView(getContext());
            view.setText(i >= 0 && i < items.size() ? items.get(i) : "");
            view.setTextSize(textSize);
            view.setGravity(Gravity.CENTER);
            if (i >= 0 && i < items.size()) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(position, true);
                    }
                });
            }
            container.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight()));
        }
        post(new Runnable() {
            @Override
            public void run() {
                select(index, false);
            }
        });
    }

    private int itemHeight() {
        return (int) (textSize * getResources().getDisplayMetrics().scaledDensity * 2.5f);
    }

    private void select(int index, boolean isUserScroll) {
        if (items.isEmpty()) {
            return;
        }
        int selected = Math.max(0, Math.min(index, items.size() - 1));
        smoothScrollTo(0, selected * itemHeight());
        for (int i = 0; i < items.size(); i++) {
            ((TextView) container.getChildAt(i + offset)).setTextColor(i == selected ? textColorFocus : textColorNormal);
        }
        if (listener != null) {
            listener.onSelected(isUserScroll, selected, items.get(selected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            dragged = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            dragged = true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP && dragged) {
            lastScrollY = getScrollY();
            postDelayed(scrollEnd, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight() * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (lineVisible) {
            float top = getScrollY() + offset * itemHeight();
            canvas.drawLine(0, top, getWidth(), top, paint);
            canvas.drawLine(0, top + itemHeight(), getWidth(), top + itemHeight(), paint);
        }
    }

    public interface OnWheelViewListener {
        void onSelected(boolean isUserScroll, int selectedIndex, String item);
    }
}
