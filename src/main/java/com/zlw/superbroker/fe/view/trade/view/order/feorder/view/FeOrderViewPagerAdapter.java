/*
 * Supplies the two order pages to the pager: position 0 creates a new market-order fragment and
 * position 1 a new pending-order fragment.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class FeOrderViewPagerAdapter extends FragmentStatePagerAdapter {

    public FeOrderViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = FeMarketPriceFragment.newInstance();
                break;
            case 1:
                fragment = FePendOrderFragment.newInstance();
                break;
            // Any other position returns null; getCount of 2 keeps the pager from asking for one.
            default:

                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
