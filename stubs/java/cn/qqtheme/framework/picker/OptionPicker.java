// Stand-in for AndroidPicker's OptionPicker, written for this project: one wheel of options; submit
// reports the picked option.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import cn.qqtheme.framework.widget.WheelView;

import java.util.Arrays;

public class OptionPicker extends WheelPicker {
    private final String[] options;
    private int selectedIndex;
    private String selectedOption;
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] options) {
        super(activity);
        this.options = options;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        WheelView wheel = new WheelView(activity);
        wheel.setTextSize(textSize);
        wheel.setTextColor(textColorNormal, textColorFocus);
        wheel.setLineVisible(lineVisible);
        wheel.setLineColor(lineColor);
        wheel.setOffset(offset);
        selectedOption = options[selectedIndex];
        wheel.setItems(Arrays.asList(options), selectedIndex);
        wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                selectedIndex = index;
                selectedOption = item;
            }
        });
        return wheel;
    }

    @Override
    protected void onSubmit() {
        if (onOptionPickListener != null) {
            onOptionPickListener.onOptionPicked(selectedOption);
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }
}
