/*
 * Supplies the three trade pages to a fragment-state view pager: positions, pending orders and
 * transaction history, with titles from a string array resource. The page count comes from the
 * array length and not from the switch, so the array and the switch cases must stay in step.
 */
package com.zlw.superbroker.fe.view.trade.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataPagerFragment;
import com.zlw.superbroker.fe.view.trade.view.pending.PendingForeignFragment;
import com.zlw.superbroker.fe.view.trade.view.position.PositionForeignFragment;
import com.zlw.superbroker.fe.view.trade.view.transaction.TransactionHistoryForeignFragment;

public class TradeFacadeForeignViewPagerAdapter extends FragmentStatePagerAdapter {

  private String[] titles;

  public TradeFacadeForeignViewPagerAdapter(FragmentManager fm, Context context) {
    super(fm);
    titles = context.getResources().getStringArray(R.array.trade_foreign_array);
  }

  /**
   * A new fragment is created for each call. Positions other than 0, 1 and 2 leave fragment at
   * null and return it.
   */
  @Override public Fragment getItem(int position) {
    LoadDataPagerFragment fragment = null;
    switch (position) {
      case 0:
        fragment = PositionForeignFragment.newInstance();
        break;

      case 1:
        fragment = PendingForeignFragment.newInstance();
        break;

      case 2:
        fragment = TransactionHistoryForeignFragment.newInstance();
        break;
    }
    return fragment;
  }

  @Override public int getCount() {
    return titles.length;
  }

  /**
   * Indexes the array directly, so position must be below getCount().
   */
  @Override public CharSequence getPageTitle(int position) {
    return titles[position];
  }
}
