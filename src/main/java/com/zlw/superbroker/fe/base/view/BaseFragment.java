/*
 * Gives every fragment the same view lifecycle: onAttach takes the event bus, onCreateView
 * inflates and binds the layout then calls initViews and attachPresenter, and onActivityCreated
 * calls initData and setupView once the host activity exists. Subscriptions are grouped in a
 * composite that is dropped in onDestroyView and rebuilt on the next addSubscription, so a
 * fragment whose view is recreated can subscribe again. Helpers for toasts, a loading dialog,
 * dialogs and the host's component mirror those of BaseActivity.
 */
package com.zlw.superbroker.fe.base.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.LoadingDialog;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.di.PresenterProvider;
import com.zlw.superbroker.fe.di.activity.ActivityComponent;
import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every fragment. onCreateView: layout, ButterKnife, initViews (inject); onActivityCreated:
 * initData, setupView.
 */
public abstract class BaseFragment extends Fragment {

    protected String className = getClass().getSimpleName();

    /**
     * The app-wide event bus.
     */
    protected RxBus rxBus;

    /**
     * The empty or no-network view a fragment currently shows in place of its content.
     */
    protected View placeholderView;

    /**
     * Null until the first addSubscription, and null again after onDestroyView.
     */
    private CompositeSubscription subscriptions;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Taken from the application context, so the bus is ready before onCreateView.
        rxBus = ((SuperBrokerApplication) context.getApplicationContext()).getEventBus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews();
        // Runs after initViews, where a subclass injects its presenter.
        attachPresenter();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        setupView();
    }

    @Override
    public void onDestroyView() {
        // Streams stop before super.onDestroyView and before the views are unbound.
        clearSubscriptions();
        hideLoadingIndicator();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public abstract int getLayoutId();

    public void initViews() {
    }

    /**
     * Runs right after initViews; BaseMvpFragment hands the view to its presenter here.
     */
    void attachPresenter() {
    }

    protected void initData() {
    }

    public void setupView() {
    }

    public String getPageName() {
        return className;
    }

    public void addSubscription(Subscription s) {
        // A fresh composite replaces a missing or unsubscribed one, since an unsubscribed
        // composite would cancel anything added to it.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(s);
    }

    public void clearSubscriptions() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    /**
     * The Dagger component of the host activity (a PresenterProvider), cast to the given type.
     */
    public <C> C getComponent(Class<C> type) {
        // Throws ClassCastException if the host activity is not a PresenterProvider or its object
        // is not of the given type.
        return type.cast(((PresenterProvider) getActivity()).getPresenterObject());
    }

    public AppComponent getAppComponent() {
        return ((SuperBrokerApplication) getActivity().getApplication()).getAppComponent();
    }

    public ActivityComponent getActivityComponent() {
        return new ActivityComponent(getActivity());
    }

    public void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public void showFailText(String text) {
        showToast(text);
    }

    public void showFailMessage(int resId) {
        showFailText(getString(resId));
    }

    public void showSuccessMessage(int resId) {
        // Goes straight to showToast, so an override of showFailText does not affect it.
        showToast(getString(resId));
    }

    public void showLoadingIndicator() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
            // Added to the child fragment manager, so the dialog belongs to this fragment;
            // commitAllowingStateLoss tolerates a saved state.
            getChildFragmentManager().beginTransaction().add(loadingDialog, "loading").commitAllowingStateLoss();
        }
    }

    public void hideLoadingIndicator() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    public void setTextData(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void showDialogFragment(DialogFragment fragment) {
        // Uses the manager that holds this fragment, not the child one.
        fragment.show(getFragmentManager(), fragment.getClass().getSimpleName());
    }

    /**
     * Builds the views a list shows when it has no rows or no network.
     */
    public static class EmptyViewHelper {
        public static View createEmptyView(Context context, ViewGroup parent) {
            // Inflated with the parent for its layout params but not attached; the caller adds it.
            return LayoutInflater.from(context).inflate(R.layout.empty_view, parent, false);
        }

        public static View createNoNetworkView(Context context, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.view_no_network, parent, false);
        }
    }
}
