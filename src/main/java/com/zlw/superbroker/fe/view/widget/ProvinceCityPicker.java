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
 * Two-wheel picker for provinces and cities; a holds the province names and b the city name list
 * for each province at the same index.
 */
public class ProvinceCityPicker extends cn.a.a.a.a_2 {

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
            a.add(province.getName());

            List<City> cities = province.getCity();
            ArrayList<String> cityList = new ArrayList<>();

            for (City city : cities) {
                cityList.add(city.getName());
            }

            b.add(cityList);
        }
    }

    @Override public void a(String province, String city, String county) {
        super.a(province, city, county);
    }

    public void setResetSelection(boolean resetSelection) {
        this.resetSelection = resetSelection;
    }

    public void setOnSelectedListener(ProvinceCityPicker.OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override @NonNull protected View a() {
        if (resetSelection) {
            hideFirstWheel = false;
        }
        // An empty province list is rejected only here, when the view is built, not in the
        // constructor.
        if (a.size() == 0) {
            throw new IllegalArgumentException("please initial data at first, can't be empty");
        }
        LinearLayout layout = new LinearLayout(r);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        final cn.a.a.d.a_2 provinceWheel = new cn.a.a.d.a_2(r);
        // Each wheel takes one third of s, leaving a third of the row empty when two wheels are
        // shown.
        int width = s / 3;
        provinceWheel.setLayoutParams(new LinearLayout.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        provinceWheel.setTextSize(l);
        provinceWheel.a(m, n);
        provinceWheel.setLineVisible(p);
        provinceWheel.setLineColor(o);
        provinceWheel.setOffset(q);
        layout.addView(provinceWheel);

        if (hideFirstWheel) {
            provinceWheel.setVisibility(View.GONE);
        }

        final cn.a.a.d.a_2 cityWheel = new cn.a.a.d.a_2(r);
        cityWheel.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        cityWheel.setTextSize(l);
        cityWheel.a(m, n);
        cityWheel.setLineVisible(p);
        cityWheel.setLineColor(o);
        cityWheel.setOffset(q);
        layout.addView(cityWheel);

        // 地址数据处理
        provinceWheel.a(a, h);
        provinceWheel.setOnWheelViewListener(new cn.a.a.d.a_2.a_3() {

            // A province change resets j and reloads the cities; a user scroll selects the first
            // city, while a programmatic change keeps index i.
            @Override public void a(boolean isUserScroll, int selectedIndex, String item) {
                e = item;
                h = selectedIndex;
                j = 0;
                // When i falls outside the new city list, later lookups in b() can throw an
                // IndexOutOfBoundsException.
                cityWheel.a(b.get(h), isUserScroll ? 0 : i);
            }
        });

        cityWheel.a(b.get(h), i);
        cityWheel.setOnWheelViewListener(new cn.a.a.d.a_2.a_3() {

            @Override public void a(boolean isUserScroll, int selectedIndex, String item) {
                f = item;
                i = selectedIndex;
            }
        });

        return layout;
    }

    /**
     * Reports names e and f together with ids looked up by h and i, so those indexes must still
     * match the provinces list passed to the constructor.
     */
    @Override public void b() {
        if (listener != null) {
            listener.onSelected(e, f, provinces.get(h).getId(),
                    provinces.get(h).getCity().get(i).getId());
        }
    }

    public interface OnSelectedListener {
        void onSelected(String province, String city, int provinceId, int cityId);
    }
}
