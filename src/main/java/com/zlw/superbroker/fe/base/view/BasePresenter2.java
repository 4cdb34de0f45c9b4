/*
 * Extends BasePresenter with loading and error handling for a BaseView. The loading methods
 * forward to showLoading2 and hideLoading2, and the two subscriber bases route request errors
 * through showErrorNotice.
 */
package com.zlw.superbroker.fe.base.view;

import android.widget.Toast;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.comm.Comm;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * Presenter of a view that shows loading and errors; reload() is what the retry button runs.
 */
public class BasePresenter2<V extends BaseView> extends BasePresenter<V> {

    /**
     * Empty by default; subclasses put the request to repeat here.
     */
    public void reload() {
    }

    public void showLoading3() {
        view.showLoading2();
    }

    public void hideLoadingIndicator() {
        view.hideLoading2();
    }

    /**
     * Shows the server's error text for an HTTP error, else the connection error text.
     */
    public void showErrorNotice(Throwable e) {
        if (e instanceof HttpException) {
            // The text comes from the error model that Comm.getErrorModel builds from the HTTP
            // error.
            view.showMessage(Comm.getErrorModel(view.getContext(), (HttpException) e).getError());
        } else {
            view.showMessage(view.getContext().getString(R.string.connected_error));
        }
    }

    public void showToast(String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the loading state and shows the error; leaves the loading state on completion.
     */
    public abstract class DefaultSubscriber<T> extends Subscriber<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Loading is hidden before the message shows; onNext stays abstract for subclasses.
            hideLoadingIndicator();
            showErrorNotice(e);
        }
    }

    /**
     * Also hides the loading state when the request completes.
     */
    public abstract class LoadDataSubscriber2<T> extends DefaultSubscriber<T> {
        @Override
        public void onCompleted() {
            // With this, a request ends with loading hidden whether it completes or fails.
            hideLoadingIndicator();
        }
    }
}
