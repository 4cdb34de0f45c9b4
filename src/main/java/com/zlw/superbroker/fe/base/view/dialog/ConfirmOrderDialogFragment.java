/*
 * Shows a non-cancelable dialog that sums up an order (name, side, price and volume) for the user
 * to confirm. newInstance packs these values and a business code into the argument bundle, and
 * onCreateDialog reads them back, binds the layout and wraps the caller's positive and negative
 * listeners around the two buttons. Tapping the check row toggles the checkbox and records the new
 * state in confirmChecked; for business codes ff and fe it also saves the inverse as the tip flag.
 * On each dismissal, the last stored settings request, if there is one, is sent with
 * placeCancelConfirm set from confirmChecked.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.setting.FESettingRemote;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;
import com.zlw.superbroker.fe.data.setting.model.FEKlineSettingModel;
import com.zlw.superbroker.fe.data.setting.request.UpdateFESettingRequest;

public class ConfirmOrderDialogFragment extends BaseDialogFragment {

  @Bind(R.id.title_text) TextView titleText;
  @Bind(R.id.name_text) TextView nameText;
  @Bind(R.id.direction_text) TextView directionText;
  @Bind(R.id.price_text) TextView priceText;
  @Bind(R.id.vol_text) TextView volText;
  @Bind(R.id.checkbox) Button checkbox;
  @Bind(R.id.confirm_button) TextView confirmButton;
  @Bind(R.id.cancel_button) Button cancelButton;

  private View.OnClickListener negativeListener;
  private View.OnClickListener positiveListener;
  private String bizCode;
  /**
   * Starts false, so dismissing without touching the check row sends 0.
   */
  private boolean confirmChecked;
  private String className3 = getClass().getName();

  /**
   * The keys stored here must match those read in onCreateDialog; the direction goes under "side"
   * and the business code under "bc".
   */
  public static ConfirmOrderDialogFragment newInstance(String bizCode, String title, String name, String direction,
                                                       String price, String vol) {
    ConfirmOrderDialogFragment fragment = new ConfirmOrderDialogFragment();
    Bundle args = new Bundle();
    args.putString("bc", bizCode);
    args.putString("title", title);
    args.putString("name", name);
    args.putString("side", direction);
    args.putString("price", price);
    args.putString("vol", vol);
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Both setters must be called before onCreateDialog, which wraps whichever listeners are present
   * at that time.
   */
  public void setPositiveListener(View.OnClickListener listener) {
    this.positiveListener = listener;
  }

  public void setNegativeListener(View.OnClickListener listener) {
    this.negativeListener = listener;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = super.onCreateView(inflater, container, savedInstanceState);
    return view;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    String title = bundle.getString("title");
    String name = bundle.getString("name");
    String direction = bundle.getString("side");
    String price = bundle.getString("price");
    String vol = bundle.getString("vol");
    // Kept in a field because onClick switches on it later.
    bizCode = bundle.getString("bc");

    View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_confirm_order, null);
    ButterKnife.bind(this, view);

    titleText.setText(title);
    nameText.setText(name);
    directionText.setText(direction);
    priceText.setText(price);
    volText.setText(vol);
    confirmButton.setText(getString(R.string.confirm));
    positiveListener = new DismissClickListener(positiveListener);
    confirmButton.setOnClickListener(positiveListener);
    cancelButton.setText(getString(R.string.cancel));
    negativeListener = new DismissClickListener(negativeListener);
    cancelButton.setOnClickListener(negativeListener);
    // Not cancelable, so the back key does not close the dialog.
    return new AlertDialog.Builder(getActivity()).setView(view).setCancelable(false).create();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);

  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Runs on each dismissal; when no earlier request is stored, nothing is sent.
    UpdateFESettingRequest request = KlineSettingManager.getLastRequest();
    // A checked box maps to 1 and an unchecked box to 0.
    int value = confirmChecked ? 1 : 0;

    if (request != null) {
      request.setPlaceCancelConfirm(value);

      // The updated model that comes back is only written to the log.
      FESettingRemote.updateFESetting(request).subscribe(new LoadDataSubscriber<FEKlineSettingModel>() {
        @Override
        public void onNext(FEKlineSettingModel feKlineSettingModel) {
          onSettingUpdated(feKlineSettingModel);
        }

        public void onSettingUpdated(FEKlineSettingModel feKlineSettingModel) {
          Log.i("updateFESetting", feKlineSettingModel + "");
        }
      });
    }
  }

  @OnClick(R.id.check_layout) public void onClick(View v) {
    switch (v.getId()) {
      case R.id.check_layout:
        checkbox.setSelected(!checkbox.isSelected());
        confirmChecked = checkbox.isSelected();
        // Both cases store the inverse of the selection, so a checked box disables the tip flag;
        // any other code changes only confirmChecked.
        switch (bizCode) {
          case "ff":
            PhoneSettingManager.TipFlagSetting.setEnabled(checkbox.isSelected() ? false : true);
            break;
          case "fe":
            PhoneSettingManager.TipFlagSetting.setEnabled(checkbox.isSelected() ? false : true);
            break;
        }
        break;
      default:
        break;
    }
  }
}
