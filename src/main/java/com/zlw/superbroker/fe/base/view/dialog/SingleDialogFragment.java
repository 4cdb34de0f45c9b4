/*
 * Single-button alert dialog whose title, message, confirm text and two flags come from the
 * arguments bundle filled by newInstance. onCreateDialog reads those arguments, inflates
 * dialog_sigle, binds the views and hands the confirm button a wrapped form of the caller's
 * listener. An optional check row flips its checkbox and writes the inverse of the selection
 * through PhoneSettingManager.OrderTipSetting.setShowOrderTip2. onDestroyView releases the bound
 * views.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;

public class SingleDialogFragment extends BaseDialogFragment {
    private String title;
    private String message;
    private String confirmText;
    private String cancelText;

    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.message_text)
    TextView messageText;
    @Bind(R.id.checkbox)
    Button checkbox;
    @Bind(R.id.check_layout)
    LinearLayout checkLayout;
    @Bind(R.id.confirm_button)
    Button confirmButton;

    boolean cancelable;
    private boolean showCheck;

    /**
     * Set by the caller before the dialog is created; onCreateDialog then replaces it with a
     * DismissClickListener wrapping the original.
     */
    private View.OnClickListener positiveListener;

    /**
     * The keys "title", "check", "message", "confirm" and "is_cancel" must match the ones read
     * back in onCreateDialog.
     */
    public static SingleDialogFragment newInstance(String title, String msg,
                                                   String confirm,
                                                   boolean showCheck,
                                                   boolean cancelable) {
        SingleDialogFragment fragment = new SingleDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putBoolean("check", showCheck);
        args.putString("message", msg);
        args.putString("confirm", confirm);
        args.putBoolean("is_cancel", cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPositiveListener(View.OnClickListener l) {
        positiveListener = l;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is non-null here because a DialogFragment builds its dialog before
        // onCreateView. The no-title feature has to be requested before the dialog's content is
        // shown.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        title = bundle.getString("title");
        message = bundle.getString("message");
        confirmText = bundle.getString("confirm");
        cancelText = bundle.getString("cancel");
        // The value stored under "is_cancel" is applied to the fragment and the dialog below.
        cancelable = bundle.getBoolean("is_cancel");
        setCancelable(cancelable);
        showCheck = bundle.getBoolean("check");

        // The layout is inflated with no parent because AlertDialog.Builder.setView supplies the
        // container.
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sigle, null);
        ButterKnife.bind(this, layout);
        titleText.setText(title);
        messageText.setText(message);
        confirmButton.setText(confirmText);
        // The wrapper, not the caller's listener, is what the confirm button receives. A null
        // listener is wrapped as well.
        positiveListener = new BaseDialogFragment.DismissClickListener(positiveListener);
        confirmButton.setOnClickListener(positiveListener);

        // The check row is visible per the layout by default and is hidden only when showCheck is
        // false.
        if (!showCheck) {
            checkLayout.setVisibility(View.GONE);
        }

        Dialog dialog;
        dialog = new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setCancelable(cancelable)
                .create();

        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound view fields once the view hierarchy is torn down.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.check_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_layout:
                // The selection flips first and the setting is written from the new state.
                // Selecting the box calls setShowOrderTip2(false), and clearing it calls
                // setShowOrderTip2(true).
                checkbox.setSelected(!checkbox.isSelected());
                PhoneSettingManager.OrderTipSetting.setShowOrderTip2(!checkbox.isSelected());
                break;
        }
    }
}
