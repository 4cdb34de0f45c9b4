/*
 * Gives every screen a fixed startup sequence and shared helpers. onCreate fetches the event bus
 * from the application, sets the layout, binds views, then calls the hooks initViews,
 * attachPresenter, initListeners and setupView in that order. Rx subscriptions added during the
 * screen's life are collected and unsubscribed in onDestroy, which also closes the loading dialog
 * and unbinds views. It also offers toasts, a single loading dialog, dialogs built by
 * DialogFactory, and a runtime permission request that reports back through PermissionCallback.
 */
package com.zlw.superbroker.fe.base.view;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.base.view.dialog.LoadingDialog;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.di.activity.ActivityComponent;
import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every screen. onCreate: layout, ButterKnife, initViews (build the component and inject),
 * initListeners, setupView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    protected String className = getClass().getSimpleName();

    /**
     * The app-wide event bus.
     */
    protected RxBus rxBus;

    /**
     * Once onDestroy has unsubscribed it, any subscription added later is unsubscribed at once, as
     * CompositeSubscription does.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Non-null exactly while a loading dialog added here is shown, which keeps repeated calls from
     * stacking dialogs.
     */
    private LoadingDialog loadingDialog;
    /**
     * The one pending permission callback; a second request before the result replaces the first,
     * which is then never called.
     */
    private PermissionCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so every hook below can use the bus.
        rxBus = ((SuperBrokerApplication) getApplication()).getEventBus();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // initViews must come before attachPresenter because the presenter is injected there;
        // otherwise it is still null and no view is attached.
        initViews();
        attachPresenter();
        initListeners();
        setupView();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribed before the views are unbound, so no stream delivers into an unbound view.
        subscriptions.unsubscribe();
        hideLoadingIndicator();
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public void initViews() {
    }

    /**
     * Runs between initViews and initListeners; BaseMvpActivity hands the view to its presenter here.
     */
    void attachPresenter() {
    }

    public void initListeners() {
    }

    public void setupView() {
    }

    public void addSubscription(Subscription s) {
        subscriptions.add(s);
    }

    public AppComponent getAppComponent() {
        return ((SuperBrokerApplication) getApplication()).getAppComponent();
    }

    public ActivityComponent getActivityComponent() {
        // A new component on each call; nothing is cached.
        return new ActivityComponent(this);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fail and success texts are both plain toasts here; subclasses override these two to tell
     * them apart.
     */
    public void showFailText(String text) {
        showToast(text);
    }

    public void showSuccessText(String text) {
        showToast(text);
    }

    public void showFailMessage(int resId) {
        showFailText(getString(resId));
    }

    public void showSuccessMessage(int resId) {
        showSuccessText(getString(resId));
    }

    public void showLoadingIndicator() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
            // commitAllowingStateLoss lets this run after the state is saved, at the cost that the
            // dialog may not return after a restore.
            getSupportFragmentManager().beginTransaction().add(loadingDialog, "loading").commitAllowingStateLoss();
        }
    }

    public void hideLoadingIndicator() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    public void setTextData(TextView textView, String text) {
        // Tolerates a view that is absent from the layout or already unbound.
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void showDialogFragment(DialogFragment fragment) {
        // Tagged with the dialog's class name; DialogFragment.show commits normally, so it throws
        // if called after the state is saved.
        fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    public void showChoiceDialog(String title, String msg, String confirm, String cancel,
                                 View.OnClickListener positiveListener, View.OnClickListener negativeListener,
                                 boolean showCheck, boolean cancelable) {
        showDialogFragment(DialogFactory.newChoiceDialog(title, msg, confirm, cancel, positiveListener,
                negativeListener, showCheck, cancelable));
    }

    /**
     * Like showChoiceDialog, but also safe after the state is saved (e.g. from a permission result).
     */
    public void showChoiceDialogDirect(String title, String msg, String confirm, String cancel,
                                       View.OnClickListener positiveListener, View.OnClickListener negativeListener,
                                       boolean showCheck, boolean cancelable) {
        DialogFragment fragment = DialogFactory.newChoiceDialog(title, msg, confirm, cancel, positiveListener,
                negativeListener, showCheck, cancelable);
        getSupportFragmentManager().beginTransaction().add(fragment, "choice").commitAllowingStateLoss();
    }

    public void showPromptDialog(String msg, View.OnClickListener listener) {
        // The title is R.string.prompt.
        showConfirmDialog(getString(R.string.prompt), msg, listener);
    }

    /**
     * A prompt that only its button closes.
     */
    public void showCustomPromptDialog(String msg, View.OnClickListener listener) {
        DialogFragment fragment = DialogFactory.newSingleDialog(getString(R.string.prompt), msg, listener,
                getString(R.string.confirm), false, false);
        // setCancelable(false) blocks dismissal by the back button and by touches outside the
        // dialog.
        fragment.setCancelable(false);
        showDialogFragment(fragment);
    }

    public void showConfirmDialog(String title, String msg, View.OnClickListener listener) {
        showDialogFragment(DialogFactory.newSingleDialog(title, msg, listener, getString(R.string.confirm),
                false, true));
    }

    /**
     * Calls back at once if the permission is held, else asks for it and calls back with the answer.
     */
    public void requestPermission(String permission, PermissionCallback callback, int requestCode) {
        // A permission already held calls back synchronously, and no callback is stored.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
        } else {
            permissionCallback = callback;
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The field is cleared before the callback runs, so the callback may start another
        // request. The requestCode is not compared, so any result goes to the stored callback.
        PermissionCallback callback = permissionCallback;
        if (callback != null) {
            permissionCallback = null;
            // Only the first result counts; an empty array, which Android delivers when the
            // request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onPermissionGranted();
            } else {
                callback.onPermissionDenied();
            }
        }
    }

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
