/*
 * Contract that BasePresenter2 drives: it toggles loading, shows messages and uses the Context for
 * strings and toasts.
 */
package com.zlw.superbroker.fe.base.view;

import android.content.Context;

/**
 * The view side of a loading presenter: loading state, content, messages and a context.
 */
public interface BaseView extends ViewMarker {
    void showLoading2();

    void hideLoading2();

    void showContent();

    void showMessage(String message);

    Context getContext();
}
