/*
 * Feeds a ViewPager whose titles and page count come from the foreign_array string resource;
 * position 0 is filled with a KLineCardFragment for the product and market codes given to the
 * constructor.
 */
package com.zlw.superbroker.fe.view.market.market.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.view.comm.kline.card.KLineCardFragment;

/**
 * 外汇的Fragment容器
 */
public class ForeignViewPagerAdapter extends FragmentStatePagerAdapter {

    private String[] pageTitles;
    private String productCode;
    private String marketCode;

    public ForeignViewPagerAdapter(FragmentManager fm, Context context, String productCode, String marketCode) {
        super(fm);
        pageTitles = context.getResources().getStringArray(R.array.foreign_array);
        this.productCode = productCode;
        this.marketCode = marketCode;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // Checked each time the page is built, so the flag follows the position cache at
                // that moment; a cached entry for productCode passes 1 as the last argument, none
                // passes 0.
                boolean hasPosition = TradeCaches.PositionCache.containsPositionIid(productCode);
                fragment = KLineCardFragment.newInstance("fe", productCode, "", marketCode, 0, hasPosition ? 1 : 0);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

}
