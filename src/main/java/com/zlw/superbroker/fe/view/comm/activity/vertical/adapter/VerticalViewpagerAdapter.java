/*
 * Pager adapter that gives each page a VerticalKLineFragment built from the same code, period and
 * adjustType plus the page index. setTitles supplies both the page titles and the page count.
 */
package com.zlw.superbroker.fe.view.comm.activity.vertical.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.superbroker.fe.view.comm.kline.vertical.VerticalKLineFragment;

public class VerticalViewpagerAdapter extends FragmentStatePagerAdapter {

  private String code;

  private String[] titles;

  private String period;

  private String adjustType;


  /**
   * Has to be called before the pager asks for a count, because getCount and getPageTitle read
   * this array.
   */
  public void setTitles(String[] titles) {
    this.titles = titles;
  }


  public VerticalViewpagerAdapter(FragmentManager fm, String code, String period, String adjustType) {
    super(fm);
    this.code = code;
    this.period = period;
    this.adjustType = adjustType;
  }

  @Override
  public Fragment getItem(int position) {
    // Only the position differs between pages; FragmentStatePagerAdapter calls this when it needs
    // a fragment for that position.
    return VerticalKLineFragment.newInstance(code, period, adjustType, position);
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
