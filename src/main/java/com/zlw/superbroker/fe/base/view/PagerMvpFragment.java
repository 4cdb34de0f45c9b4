/*
 * Holds back a ViewPager page's first load until the page is shown to the user and its view
 * exists, and passes resume and pause to the presenter only while it is the current page.
 * setUserVisibleHint stores the hint in visibleToUser and, once the view is up, loads, resumes or
 * pauses. A hint that arrives before the view is left for onActivityCreated to act on. dataLoaded
 * stops setUserVisibleHint from loading a second time.
 */
package com.zlw.superbroker.fe.base.view;

import android.os.Bundle;
import android.util.Log;

/**
 * 适用于ViewPager中的Fragment，在用户可见时才加载数据。
 */
public abstract class PagerMvpFragment<T extends BasePresenter> extends BaseMvpFragment<T> {

    /**
     * Set to true just before loadData runs; once it is true, a later visible hint only resumes
     * the presenter.
     */
    protected volatile boolean dataLoaded = false;

    /**
     * Last hint passed to setUserVisibleHint, kept so that lifecycle callbacks running later know
     * whether this is the current page.
     */
    private volatile boolean visibleToUser = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(className, "onActivityCreated, isVisible: " + isVisible()
            + " / getUserVisibleHint: " + getUserVisibleHint());

        super.onActivityCreated(savedInstanceState);

        Log.d(className, "onActivityCreated:  local isVisibleToUser : " + visibleToUser);
        // Handles a true hint that came while isVisible() was still false, such as the pager's
        // first page, which is marked visible before its view exists.
        if (visibleToUser) {
            dataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onResume() {
        Log.d(className, "onResume, isVisible: " + isVisible()
            + " / getUserVisibleHint: " + getUserVisibleHint());

        super.onResume();

        Log.d(className, "onResume:  local isVisibleToUser : " + visibleToUser);
        // Offscreen pages kept alive by the pager reach onResume too, but only the current page
        // resumes its presenter.
        if (visibleToUser) {
            presenter.resume();
        }
    }

    @Override
    public void onPause() {
        Log.d(className, "onPause, isVisible: " + isVisible()
            + " / getUserVisibleHint: " + getUserVisibleHint());
        Log.d(className, "onPause:  local isVisibleToUser : " + visibleToUser);

        // The presenter is paused before super.onPause, mirroring onResume, where it resumes after
        // super.
        if (visibleToUser) {
            presenter.pause();
        }
        super.onPause();
    }

    /**
     * 可见状态变化时，首次可见则加载数据，并通知Presenter。
     *
     * @param isVisibleToUser 是否用户可见的。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Read before super.setUserVisibleHint so the log shows the old hint. isVisible() stays
        // false until the view is attached, so early hints only update visibleToUser.
        boolean isVisible = isVisible();
        boolean prevUserVisibleHint = getUserVisibleHint();
        Log.d(className, "setUserVisibleHint, isVisible: " + isVisible
            + " /prevUserVisibleHint: " + prevUserVisibleHint
            + " / isVisibleToUser: " + isVisibleToUser);

        super.setUserVisibleHint(isVisibleToUser);
        Log.d(className, "setUserVisibleHint:  local isVisibleToUser : " + isVisibleToUser);

        // Example: swiping to page B gives hint true with the view up and nothing loaded, so it
        // loads and resumes. Swiping away gives false, so it pauses. Swiping back gives true with
        // dataLoaded already true, so it only resumes. A repeated identical hint does nothing.
        boolean visibleChanged = this.visibleToUser != isVisibleToUser;
        if (visibleChanged) {
            this.visibleToUser = isVisibleToUser;

            if (isVisible) {
                if (isVisibleToUser) {
                    if (! dataLoaded) {
                        dataLoaded = true;
                        loadData();
                    }
                    presenter.resume();
                } else {
                    presenter.pause();
                }
            }
        }
    }

    /**
     * 首次对用户可见时加载数据。
     */
    protected abstract void loadData();

}
