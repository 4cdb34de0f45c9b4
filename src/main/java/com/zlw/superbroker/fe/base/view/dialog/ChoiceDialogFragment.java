/*
 * Confirmation dialog fragment built from arguments: newInstance stores the title, message, button
 * texts and two flags in a Bundle, and onCreateDialog inflates the layout, binds it, fills in the
 * texts and wraps it in an AlertDialog. The listeners given to setPositiveListener and
 * setNegativeListener are read when the dialog is created, so they must be set before it is shown.
 * The check row flips the checkbox's selected state on each tap.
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

/**
 * Dialog with a confirm and a cancel button (each also dismisses) and an optional check row.
 */
public class ChoiceDialogFragment extends BaseDialogFragment {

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
    @Bind(R.id.cancel_button)
    Button cancelButton;

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    /**
     * Arguments survive the fragment being recreated, unlike the listeners, which are plain fields
     * and are null on a recreated instance.
     */
    public static ChoiceDialogFragment newInstance(String title, String msg, String confirm, String cancel,
                                                   boolean showCheck, boolean cancelable) {
        ChoiceDialogFragment fragment = new ChoiceDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", msg);
        args.putString("confirm", confirm);
        args.putString("cancel", cancel);
        args.putBoolean("check", showCheck);
        args.putBoolean("is_cancel", cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPositiveListener(View.OnClickListener l) {
        positiveListener = l;
    }

    public void setNegativeListener(View.OnClickListener l) {
        negativeListener = l;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the window's title area; requestWindowFeature only works before the window's
        // content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // is_cancel decides whether back presses and outside taps close the dialog; a missing key
        // reads as false.
        setCancelable(bundle.getBoolean("is_cancel"));

        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choice, null);
        ButterKnife.bind(this, layout);
        titleText.setText(bundle.getString("title"));
        messageText.setText(bundle.getString("message"));
        confirmButton.setText(bundle.getString("confirm"));
        // The listeners are captured here, so a listener set after this point is never used.
        confirmButton.setOnClickListener(new DismissClickListener(positiveListener));
        cancelButton.setText(bundle.getString("cancel"));
        cancelButton.setOnClickListener(new DismissClickListener(negativeListener));
        // The check row shows only when check was true; a missing key hides it.
        if (!bundle.getBoolean("check")) {
            checkLayout.setVisibility(View.GONE);
        }

        return new AlertDialog.Builder(getActivity()).setView(layout).create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.check_layout})
    public void onClick(View view) {
        // The Button's selected state serves as the check mark and is flipped on each tap.
        checkbox.setSelected(!checkbox.isSelected());
    }
}
