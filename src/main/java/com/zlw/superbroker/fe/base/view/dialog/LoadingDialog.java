/*
 * A full-screen, non-cancelable dialog fragment that shows the loading layout inside an
 * AlertDialog styled with MyDialog.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zlw.superbroker.fe.R;

public class LoadingDialog extends BaseDialogFragment {

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Applies the full-screen theme with no title bar; setStyle has to run here, before the dialog
    // is created.
    setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading, null);

    // setCancelable(false) keeps the back key from closing the dialog, so it stays up until
    // dismiss is called.
    return new AlertDialog.Builder(getActivity(), R.style.MyDialog).setView(view).setCancelable(false).create();
  }

  @Override public void dismiss() {
    super.dismiss();
  }
}
