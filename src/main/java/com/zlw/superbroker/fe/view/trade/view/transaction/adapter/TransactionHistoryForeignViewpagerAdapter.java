/*
 * Supplies the pages of one transaction record's expansion panel. Page 0 is a detail fragment for
 * the record. Page 1 is a K-line card fragment for the record's instrument, built with the cached
 * product name and a flag for whether the position cache holds that instrument. The page count and
 * the titles both come from one string array, read once when the adapter is built. The pager asks
 * for fragments only as it needs each page.
 */
package com.zlw.superbroker.fe.view.trade.view.transaction.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;
import com.zlw.superbroker.fe.view.comm.kline.card.KLineCardFragment;
import com.zlw.superbroker.fe.view.trade.view.transaction.TransactionForeignDetailFragment;

public class TransactionHistoryForeignViewpagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Its length sets the page count, while getItem builds pages only for indexes 0 and 1, so the
     * array's entries must match those pages.
     */
    private String[] titles;

    private ForeignTransitionModel transitionModel;

    public TransactionHistoryForeignViewpagerAdapter(FragmentManager fm, Context context, ForeignTransitionModel transitionModel) {
        super(fm);
        this.transitionModel = transitionModel;
        titles = context.getResources().getStringArray(R.array.trade_history_foreign_array);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = TransactionForeignDetailFragment.newInstance(transitionModel);
                break;
            case 1:
                // 查询产品缓存
                FEProductModel produceModel = CommCache.ProductCache
                        .getProduct(transitionModel.getInstrumentId());
                String productCName;
                // An uncached product shows "--" as its name on the chart card.
                if (produceModel == null) {
                    productCName = "--";
                } else {
                    productCName = produceModel.getCn();
                }

                // 查询持仓缓存
                boolean exist = TradeCaches.PositionCache.containsPositionIid(
                        transitionModel.getInstrumentId());

                // The last argument is 1 when the position cache holds the instrument and 0
                // otherwise.
                fragment = KLineCardFragment.newInstance("fe",
                        transitionModel.getInstrumentId(), "", productCName, 0, exist ? 1: 0);
                break;
            default:
                break;
        }
        return fragment;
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
