/*
 * Supplies the two pages of a position's detail pager: page 0 wraps the held position in a detail
 * fragment, and page 1 opens a K-line card for the same instrument id. The page count and the tab
 * titles both come from one string array resource, so the switch in getItem needs a case for every
 * index that array holds. The product cache supplies the instrument's display name, and the
 * position cache decides the holding flag passed to the K-line card.
 */
package com.zlw.superbroker.fe.view.trade.view.position.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.view.comm.kline.card.KLineCardFragment;
import com.zlw.superbroker.fe.view.trade.view.position.PositionForeignDetailFragment;

/**
 * 持仓外汇Adapter
 */
class PositionForeignPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Loaded once in the constructor; its length is the page count, and each entry is the tab
     * title at the same index.
     */
    private String[] pageTitles;

    /**
     * 持仓模型
     */
    private ForeignPositionModel positionModel;

    PositionForeignPagerAdapter(FragmentManager fm, Context context, ForeignPositionModel positionModel) {
        super(fm);

        this.positionModel = positionModel;
        this.pageTitles = context.getResources().getStringArray(R.array.position_foreign_array);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = PositionForeignDetailFragment.newInstance(positionModel);
                break;
            case 1:
                // "--" stays as the name when the product cache has no entry for this instrument
                // id.
                String name = "--";
                FEProductModel feProductModel = CommCache.ProductCache.getProduct(positionModel.getIid());

                if (feProductModel != null) {
                    name = feProductModel.getCn();
                }

                // The last argument below becomes 1 while the position cache still holds this
                // instrument id, and 0 otherwise.
                boolean hasPosition = TradeCaches.PositionCache.containsPositionIid(positionModel.getIid());

                fragment = KLineCardFragment.newInstance(
                        "fe", positionModel.getIid(),
                        "", name, 0,
                        hasPosition ? 1 : 0);
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return this.pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.pageTitles[position];
    }
}
