/*
 * Adds a presenter and a component object to BaseActivity. attachPresenter passes this screen to
 * the presenter as its view. The presenter is resumed after onResume, paused before onPause, and
 * destroyed before the base onDestroy cleanup.
 */
package com.zlw.superbroker.fe.base.view;

import com.zlw.superbroker.fe.di.PresenterProvider;

/**
 * A screen with a presenter (injected in initViews) and its Dagger component, which it also hands
 * to its fragments. The presenter follows its resume, pause and destroy.
 */
public abstract class BaseMvpActivity<T extends BasePresenter, C> extends BaseActivity implements PresenterProvider {

    public T presenter;

    protected C component;

    @Override
    void attachPresenter() {
        if (presenter != null) {
            // The subclass must implement ViewMarker, or this cast throws.
            presenter.setView((ViewMarker) this);
        }
    }

    @Override
    public Object getPresenterObject() {
        // Null until the subclass sets component.
        return component;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    protected void onPause() {
        if (presenter != null) {
            presenter.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
}
