/*
 * Dialog fragment that inflates the ID card help layout and closes when its button is tapped.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.BaseDialogFragment;

/**
 * Help on the three ID card photos, opened by the "?" of the ID card screen; the button closes it.
 */
public class IdCardQuestionFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_id_card_question, container, false);
        view.findViewById(R.id.btn_close).setOnClickListener(new DismissClickListener(null));
        return view;
    }
}
