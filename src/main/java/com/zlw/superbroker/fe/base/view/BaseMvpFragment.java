/*
 * Hands this fragment to its presenter as the view once the layout is built.
 */
package com.zlw.superbroker.fe.base.view;

/**
 * A fragment with a presenter (injected in initViews); the presenter is destroyed when the
 * fragment is destroyed.
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment {

    public T presenter;

    @Override
    void attachPresenter() {
        if (presenter != null) {
            presenter.setView((ViewMarker) this);
        }
    }

    @Override
    public void onDestroy() {
        // Destroyed in onDestroy, not onDestroyView, so the presenter outlives a recreated view.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
}
