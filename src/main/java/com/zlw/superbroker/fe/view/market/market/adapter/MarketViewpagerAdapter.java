/*
 * Backs a ViewPager with one ProductListFragment per PlatesModel, titled by that plate's name, and
 * hands every page the same ExpandListener along with its index.
 */
package com.zlw.superbroker.fe.view.market.market.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.superbroker.fe.data.price.model.PlatesModel;
import com.zlw.superbroker.fe.view.market.market.ProductListFragment;

import java.util.List;

public class MarketViewpagerAdapter extends FragmentStatePagerAdapter{

    private List<PlatesModel> plates;
    private ProductListFragment.ExpandListener callback;

    /**
     * Keeps the list by reference and notifies the pager so it re-reads getCount and rebuilds its
     * pages; until this is first called the adapter reports zero pages.
     */
    public void setData(List<PlatesModel> plates){
        this.plates = plates;
        notifyDataSetChanged();
    }

    public MarketViewpagerAdapter(FragmentManager fm, ProductListFragment.ExpandListener callback) {
        super(fm);
        this.callback = callback;
    }

    @Override
    public Fragment getItem(int position) {
        return ProductListFragment.newInstance(plates.get(position), position, callback);
    }

    @Override
    public int getCount() {
        return plates == null ? 0 : plates.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return plates.get(position).getName();
    }
}
