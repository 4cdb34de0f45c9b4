/*
 * Hosts the real-name ID card layout and hands out an AuthViewInjector built by
 * DaggerAuthComponent from the app and activity components. As a PresenterProvider, the activity
 * returns that component from getPresenterObject. When the component does not exist yet, that
 * method builds it on the spot through initViews. getComponent returns the same field without
 * building, so it can return null before either method runs.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.di.PresenterProvider;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;

public class RealIdCardActivity extends BaseActivity implements PresenterProvider {

    /**
     * Despite its name, this field holds the Dagger component, not a presenter; it stays null
     * until initViews runs.
     */
    AuthViewInjector presenter;

    @Override
    public Object getPresenterObject() {
        // The layout's fragment asks for the component while setContentView inflates it, before
        // initViews has run, so it is built here then.
        if (presenter == null) {
            initViews();
        }
        // Returns the freshly or previously built component as a plain Object for the asking
        // fragment to cast.
        return getComponent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_id_card;
    }

    @Override public void initListeners() {

    }

    @Override public void setupView() {

    }

    /**
     * Each call builds a new component and replaces the field, so a later call discards one built
     * earlier by getPresenterObject.
     */
    @Override
    public void initViews() {
        presenter = DaggerAuthComponent.builder()
            .appComponent(getAppComponent())
            .activityComponent(getActivityComponent())
            .build();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, RealIdCardActivity.class);
        return intent;
    }

    /**
     * Can return null before initViews or getPresenterObject has run.
     */
    public AuthViewInjector getComponent() {
        return presenter;
    }
}
