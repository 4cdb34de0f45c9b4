/*
 * Supplies a landscape pager with one K-line chart fragment per page, all built from the same
 * type, pid and code and differing only by page position. The page count and tab titles both come
 * from the array given to setTitles, so it must be set before the pager first queries the adapter.
 */
package com.zlw.superbroker.fe.view.comm.activity.horizontal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.superbroker.fe.view.comm.kline.horizontal.HorizontalKLineFragment;

/**
 * 横屏报价图，每页一张K线图
 */
public class LandscapeMarketPagerAdapter extends FragmentStatePagerAdapter {
    private String type;
    private String pid;
    private String code;

    private String[] titles;

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public LandscapeMarketPagerAdapter(FragmentManager fm, String type, String pid, String code) {
        super(fm);
        this.type = type;
        this.pid = pid;
        this.code = code;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built for each page the pager asks for, using the page position as its
        // index.
        return HorizontalKLineFragment.newInstance(type, pid, code, position);
    }

    @Override
    public int getCount() {
        // Count follows the titles array, so titles must already be non-null here.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
