package com.zlw.superbroker.fe.view.widget;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zlw.superbroker.fe.comm.area.City;
import com.zlw.superbroker.fe.comm.area.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-wheel picker for provinces and cities; firstList holds the province names and secondList
 * the city name list for each province at the same index.
 */
public class ProvinceCityPicker extends cn.qqtheme.framework.picker.LinkagePicker {

    private boolean hideFirstWheel = false;
    private boolean resetSelection = false;
    private ProvinceCityPicker.OnSelectedListener listener;
    List<Province> provinces;

    public ProvinceCityPicker(Activity context, List<Province> list) {
        super(context);
        provinces = list;
        // Any province whose getCity() is null makes this loop throw; an empty city list gives an
        // empty wheel.
        for (Province province : list) {
            firstList.add(province.getName());

            List<City> cities = province.getCity();
            ArrayList<String> cityList = new ArrayList<>();

            for (City city : cities) {
                cityList.add(city.getName());
            }

            secondList.add(cityList);
        }
    }

    @Override public void setSelectedItem(String province, String city, String county) {
        super.setSelectedItem(province, city, county);
    }

    public void setResetSelection(boolean resetSelection) {
        this.resetSelection = resetSelection;
    }

    public void setOnSelectedListener(ProvinceCityPicker.OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override @NonNull protected View makeCenterView() {
        if (resetSelection) {
            hideFirstWheel = false;
        }
        // An empty province list is rejected only here, when the view is built, not in the
        // constructor.
        if (firstList.size() == 0) {
            throw new IllegalArgumentException("please initial data at first, can't be empty");
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        final cn.qqtheme.framework.widget.WheelView provinceWheel = new cn.qqtheme.framework.widget.WheelView(activity);
        // Each wheel takes one third of screenWidthPixels, leaving a third of the row empty when two
        // wheels are shown.
        int width = screenWidthPixels / 3;
        provinceWheel.setLayoutParams(new LinearLayout.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        provinceWheel.setTextSize(textSize);
        provinceWheel.setTextColor(textColorNormal, textColorFocus);
        provinceWheel.setLineVisible(lineVisible);
        provinceWheel.setLineColor(lineColor);
        provinceWheel.setOffset(offset);
        layout.addView(provinceWheel);

        if (hideFirstWheel) {
            provinceWheel.setVisibility(View.GONE);
        }

        final cn.qqtheme.framework.widget.WheelView cityWheel = new cn.qqtheme.framework.widget.WheelView(activity);
        cityWheel.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        cityWheel.setTextSize(textSize);
        cityWheel.setTextColor(textColorNormal, textColorFocus);
        cityWheel.setLineVisible(lineVisible);
        cityWheel.setLineColor(lineColor);
        cityWheel.setOffset(offset);
        layout.addView(cityWheel);

        // 地址数据处理
        provinceWheel.setItems(firstList, selectedFirstIndex);
        provinceWheel.setOnWheelViewListener(new cn.qqtheme.framework.widget.WheelView.OnWheelViewListener() {

            // A province change resets selectedThirdIndex and reloads the cities; a user scroll selects
            // the first city, while a programmatic change keeps selectedSecondIndex.
            @Override public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                selectedFirstText = item;
                selectedFirstIndex = selectedIndex;
                selectedThirdIndex = 0;
                // When selectedSecondIndex falls outside the new city list, later lookups in onSubmit()
                // can throw an IndexOutOfBoundsException.
                cityWheel.setItems(secondList.get(selectedFirstIndex), isUserScroll ? 0 : selectedSecondIndex);
            }
        });

        cityWheel.setItems(secondList.get(selectedFirstIndex), selectedSecondIndex);
        cityWheel.setOnWheelViewListener(new cn.qqtheme.framework.widget.WheelView.OnWheelViewListener() {

            @Override public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                selectedSecondText = item;
                selectedSecondIndex = selectedIndex;
            }
        });

        return layout;
    }

    /**
     * Reports the selected names together with ids looked up by the selected indexes, so those must still
     * match the provinces list passed to the constructor.
     */
    @Override public void onSubmit() {
        if (listener != null) {
            listener.onSelected(selectedFirstText, selectedSecondText, provinces.get(selectedFirstIndex).getId(),
                    provinces.get(selectedFirstIndex).getCity().get(selectedSecondIndex).getId());
        }
    }

    public interface OnSelectedListener {
        void onSelected(String province, String city, int provinceId, int cityId);
    }
}
