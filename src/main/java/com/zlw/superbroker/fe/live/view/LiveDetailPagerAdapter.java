/*
 * Builds the detail screen's tab pages: one page per title, each a new LiveIntroduceFragment for
 * the same entry whatever the position.
 */
package com.zlw.superbroker.fe.live.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class LiveDetailPagerAdapter extends FragmentStatePagerAdapter {

    // tab titles
    private final String[] titles;
    private final LiveEntry liveEntry;

    public LiveDetailPagerAdapter(FragmentManager fm, String[] titles, LiveEntry liveEntry) {
        super(fm);
        this.titles = titles;
        this.liveEntry = liveEntry;
    }

    @Override
    public Fragment getItem(int position) {
        // The state adapter may call this again after dropping a page, so a fresh fragment each
        // time is needed.
        return LiveIntroduceFragment.newInstance(liveEntry);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

}
