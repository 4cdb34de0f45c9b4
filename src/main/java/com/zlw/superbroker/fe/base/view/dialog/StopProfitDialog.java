/*
 * Confirmation dialog that shows an instrument name, stop-profit, stop-loss and volume text from
 * its arguments, with confirm and cancel buttons that each run a wrapped caller listener. Tapping
 * the check row flips the checkbox, updates PhoneSettingManager.TipFlagSetting for the "ff" and
 * "fe" business codes, and records the choice in checkSelected. On any dismissal, that recorded
 * choice is written into the request from KlineSettingManager.getLastRequest and sent with
 * FESettingRemote.updateFESetting, and the returned model is logged.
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

public class StopProfitDialog extends BaseDialogFragment {

    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.name_text)
    TextView nameText;
    @Bind(R.id.stop_profit_text)
    TextView stopProfitText;
    @Bind(R.id.stop_loss_text)
    TextView stopLossText;
    @Bind(R.id.vol_text)
    TextView volText;
    @Bind(R.id.checkbox)
    Button checkbox;
    @Bind(R.id.confirm_button)
    TextView confirmButton;
    @Bind(R.id.cancel_button)
    Button cancelButton;

    /**
     * Both listeners are replaced by DismissClickListener wrappers in onCreateDialog, so the
     * caller must set them before the dialog is created.
     */
    private View.OnClickListener positiveListener, negativeListener;
    /**
     * Read from the "bc" argument and used by onClick's string switch. A null value there would
     * throw NullPointerException when the check row is tapped.
     */
    private String businessType;
    /**
     * Keeps the check state after the views are unbound. It starts false, so dismissing without
     * touching the row sends 0.
     */
    private boolean checkSelected;
    private String className4 = this.getClass().getName();

    /**
     * The argument keys written here must match those read in onCreateDialog; the business code
     * goes under "bc".
     */
    public static StopProfitDialog newInstance(String title, String name, String stopProfit, String stopLoss,
                                               String vol, String bc) {
        StopProfitDialog fragment = new StopProfitDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("name", name);
        args.putString("stop_profit", stopProfit);
        args.putString("stop_loss", stopLoss);
        args.putString("vol", vol);
        args.putString("bc", bc);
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
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        String title = bundle.getString("title");
        String name = bundle.getString("name");
        String stopProfit = bundle.getString("stop_profit");
        String stopLoss = bundle.getString("stop_loss");
        String vol = bundle.getString("vol");
        // Stored in a field rather than a local because onClick needs it after creation.
        businessType = bundle.getString("bc");

        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_stop_profit, null);
        ButterKnife.bind(this, layout);
        titleText.setText(title);
        nameText.setText(name);
        stopProfitText.setText(stopProfit);
        stopLossText.setText(stopLoss);
        volText.setText(vol);

        // The button labels come from string resources, not from the arguments.
        confirmButton.setText(getString(R.string.confirm));
        positiveListener = new BaseDialogFragment.DismissClickListener(positiveListener);
        confirmButton.setOnClickListener(positiveListener);

        cancelButton.setText(getString(R.string.cancel));
        // When the factory built this dialog, no negative listener was set, so the wrapper
        // receives null.
        negativeListener = new BaseDialogFragment.DismissClickListener(negativeListener);
        cancelButton.setOnClickListener(negativeListener);

        // The dialog is always cancelable. A back press or an outside tap also ends in onDismiss,
        // which sends the settings update.
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setCancelable(true)
                .create();


        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.check_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_layout:
                checkbox.setSelected(!checkbox.isSelected());
                // The value is copied after the flip, so one tap on an unselected box makes
                // checkSelected true.
                checkSelected = checkbox.isSelected();
                // "ff" and "fe" both enable the tip flag when the box is cleared and disable it
                // when selected. Any other code changes no setting.
                switch (businessType) {
                    case "ff":
                        PhoneSettingManager.TipFlagSetting.setEnabled(checkbox.isSelected() ? false : true);
                        break;
                    case "fe":
                        PhoneSettingManager.TipFlagSetting.setEnabled(checkbox.isSelected() ? false : true);
                        break;
                }

                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // When no previous request exists, getLastRequest returns null, and the dismissal sends
        // nothing.
        UpdateFESettingRequest request = KlineSettingManager.getLastRequest();
        // This reads the stored check state, so it does not need the view to still be bound.
        int isCheck = checkSelected ? 1 : 0;
        if (request != null) {
            // Example: the row was tapped once, so checkSelected is true and
            // setPlaceCancelConfirm(1) is set on the object from getLastRequest before it is sent.
            request.setPlaceCancelConfirm(isCheck);

            // Only onNext is overridden, and it casts each emitted item to FEKlineSettingModel.
            // Other callbacks keep LoadDataSubscriber's behaviour.
            FESettingRemote.updateFESetting(request).subscribe(new LoadDataSubscriber() {

                @Override
                public void onNext(Object o) {
                    logSettingUpdate((FEKlineSettingModel) o);
                }

                public void logSettingUpdate(FEKlineSettingModel model) {
                    // The string concatenation logs "null" when the model is null instead of
                    // throwing.
                    Log.i("updateFESetting", "" + model);
                }
            });

        }
    }
}
