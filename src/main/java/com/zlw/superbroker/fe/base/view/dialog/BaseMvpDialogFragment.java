/*
 * Base for dialog fragments that draw their own layout: subclasses give the layout id and may
 * override initView and initData, and they get a child loading dialog, short toasts and the
 * injection components. The view is built and bound each time it is created, while the data step
 * runs once per fragment instance; onDestroyView closes any loading dialog before the bindings are
 * released.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.di.activity.ActivityComponent;
import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

/**
 * A dialog with its own layout: onCreateView inflates getLayoutRes, binds it and runs initView
 * (inject); initData runs on the first onStart, once the presenter has its view.
 */
public abstract class BaseMvpDialogFragment extends BaseDialogFragment {

    /**
     * Kept on the instance rather than the view, so a view rebuilt after onDestroyView does not
     * run initData again, although onStart runs on every return to the foreground.
     */
    private boolean dataInitialized;
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!dataInitialized) {
            dataInitialized = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        // Closed here so a loading dialog opened by this fragment never outlives its view.
        hideLoading();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    protected abstract int getLayoutRes();

    protected void initView() {
    }

    protected void initData() {
    }

    public void showLoading() {
        // At most one loading dialog at a time: repeat calls while one is showing do nothing, and
        // commitAllowingStateLoss lets it be added even after the state has been saved.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
            getChildFragmentManager().beginTransaction().add(loadingDialog, "loading").commitAllowingStateLoss();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    public void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public AppComponent getAppComponent() {
        return ((SuperBrokerApplication) getActivity().getApplication()).getAppComponent();
    }

    public ActivityComponent getActivityComponent() {
        return new ActivityComponent(getActivity());
    }
}
