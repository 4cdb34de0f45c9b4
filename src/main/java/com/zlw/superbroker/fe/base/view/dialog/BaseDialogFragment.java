/*
 * Holds a click wrapper for dialog buttons that closes the dialog after running the caller's
 * handler.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * Base of the app's dialogs.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Runs the given listener (if any), then dismisses the dialog.
     */
    public class DismissClickListener implements View.OnClickListener {
        private final View.OnClickListener delegate;

        public DismissClickListener(View.OnClickListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View v) {
            if (delegate != null) {
                delegate.onClick(v);
            }
            // Being an inner class, it dismisses the enclosing dialog; the delegate runs first,
            // while the dialog is still showing.
            dismiss();
        }
    }
}
