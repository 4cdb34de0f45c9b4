/*
 * Dialog that shows the number from the service_tel string and offers cancel or call. Call builds
 * a "tel:" URI and starts ACTION_DIAL, which opens the dialer with the number filled in but places
 * no call, so no call permission is needed; the dialog then dismisses.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;

/**
 * Shows the customer-service number; "call" opens the dialer with it.
 */
public class ServiceTelDialogFragment extends DialogFragment {

    public static ServiceTelDialogFragment newInstance() {
        return new ServiceTelDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_service_tel, container, false);
        // Final so the call listener dials exactly the text that is shown.
        final String tel = getString(R.string.service_tel);
        ((TextView) view.findViewById(R.id.tv_service_tel)).setText(tel);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btn_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                dismiss();
            }
        });
        return view;
    }
}
