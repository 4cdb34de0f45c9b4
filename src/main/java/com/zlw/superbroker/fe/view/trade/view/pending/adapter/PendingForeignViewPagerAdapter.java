/*
 * Supplies the pages of an expanded pending-order row for one order: page 0 is the order's detail
 * fragment and page 1 a K-line card for its instrument. Titles come from the pending_foreign_array
 * string resource, and the page count is that array's length.
 */
package com.zlw.superbroker.fe.view.trade.view.pending.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;
import com.zlw.superbroker.fe.view.comm.kline.card.KLineCardFragment;
import com.zlw.superbroker.fe.view.trade.view.pending.PendingForeignDetailFragment;

public class PendingForeignViewPagerAdapter extends FragmentStatePagerAdapter {

    private ForeignPendingModel pendingModel;
    /**
     * Read once in the constructor; getCount and getPageTitle both index it, so its length sets
     * the number of pages.
     */
    private String[] titles;

    public PendingForeignViewPagerAdapter(FragmentManager fm, Context context, ForeignPendingModel pendingModel) {
        super(fm);
        this.pendingModel = pendingModel;
        titles = context.getResources().getStringArray(R.array.pending_foreign_array);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment = null;
        switch (position) {
            case 0:
                baseFragment = PendingForeignDetailFragment.newInstance(pendingModel);
                break;
            case 1:
                // Falls back to "--" when the product cache has no entry for the instrument.
                String name = "--";
                FEProductModel product = CommCache.ProductCache.getProduct(pendingModel.getInstrumentId());
                if (product != null) {
                    name = product.getCn();
                }
                // Passes 1 when the position cache holds this instrument and 0 otherwise.
                int positionVisible = TradeCaches.PositionCache.containsPositionIid(pendingModel.getInstrumentId()) ? 1 : 0;
                baseFragment = KLineCardFragment.newInstance("fe",
                        pendingModel.getInstrumentId(), "", name, 0, positionVisible);
                break;
        }
        return baseFragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
