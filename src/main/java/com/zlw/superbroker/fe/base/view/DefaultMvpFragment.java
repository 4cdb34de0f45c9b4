package com.zlw.superbroker.fe.base.view;

/**
 * A presenter fragment outside a pager: the presenter follows its resume (getLayoutId) and pause
 * (initViews).
 */
public abstract class DefaultMvpFragment<T extends BasePresenter> extends BaseMvpFragment<T> {

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.getLayoutId();
        }
    }

    @Override
    public void onPause() {
        if (presenter != null) {
            presenter.initViews();
        }
        super.onPause();
    }
}
