/*
 * Adds resume and pause to BaseMvpFragment's presenter handling.
 */
package com.zlw.superbroker.fe.base.view;

/**
 * A presenter fragment outside a pager: the presenter follows its resume and pause.
 */
public abstract class DefaultMvpFragment<T extends BasePresenter> extends BaseMvpFragment<T> {

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    public void onPause() {
        if (presenter != null) {
            // Paused before super.onPause, mirroring resume, which runs after super.onResume.
            presenter.pause();
        }
        super.onPause();
    }
}
