/*
 * Builds a dialog that asks the user to confirm a conditional order. onCreateDialog reads the
 * order fields from the argument bundle, inflates the choice layout and binds its views. It then
 * fills the message with a formatted sentence in which the condition, the price with side, and the
 * volume are drawn in the rise colour. Both buttons get their listeners wrapped in
 * DismissClickListener, and the caller supplies the confirm action through setPositiveListener
 * before the dialog is created. Tapping the check row toggles the checkbox and stores the inverse
 * of its state as the order-tip setting.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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

public class ConfirmConditionDialogFragment extends BaseDialogFragment {

  @Bind(R.id.title_text) TextView titleText;
  @Bind(R.id.message_text) TextView messageText;
  @Bind(R.id.checkbox) Button checkbox;
  @Bind(R.id.check_layout) LinearLayout checkLayout;
  @Bind(R.id.cancel_button) Button cancelButton;
  @Bind(R.id.confirm_button) Button confirmButton;

  private View.OnClickListener negativeListener;
  private View.OnClickListener positiveListener;
  private String message;
  private String className2 = getClass().getName();

  /**
   * Must be called before onCreateDialog, which wraps the listener and puts it on the button; a
   * later call replaces the field but leaves the button's listener unchanged.
   */
  public void setPositiveListener(View.OnClickListener listener) {
    this.positiveListener = listener;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Runs after onCreateDialog, so getDialog() here returns the AlertDialog built there.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = super.onCreateView(inflater, container, savedInstanceState);
    return view;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The keys read below are message, title, con, conPrice, price, side, name, vol and validity;
    // the bundle must have been set through setArguments.
    Bundle bundle = getArguments();

    message = bundle.getString("message");
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choice, null);

    // Binding has to come before any view field is used below, since it fills titleText,
    // messageText and the button fields from the inflated layout.
    ButterKnife.bind(this, view);

    String title = bundle.getString("title");
    titleText.setText(title);

    String con = bundle.getString("con");
    String conPrice = bundle.getString("conPrice");
    String price = bundle.getString("price");
    String side = bundle.getString("side");
    String name = bundle.getString("name");
    String vol = bundle.getString("vol");
    String validity = bundle.getString("validity");

    // When formatConditionText cannot find one of its parts it returns null, and setText(null)
    // leaves the message empty.
    messageText.setText(formatConditionText(con, conPrice, price, side, name, vol, validity));
    confirmButton.setText(getString(R.string.confirm));
    // The field is overwritten with the wrapper, which receives the caller's listener, or null if
    // none was set, as its delegate.
    positiveListener = new DismissClickListener(positiveListener);
    confirmButton.setOnClickListener(positiveListener);
    cancelButton.setText(getString(R.string.cancel));
    negativeListener = new DismissClickListener(negativeListener);
    cancelButton.setOnClickListener(negativeListener);

    // Cancelable, so the back key can close the dialog without either button being pressed.
    return new AlertDialog.Builder(getActivity()).setView(view).setCancelable(true).create();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields once the view is gone.
    ButterKnife.unbind(this);
  }

  /**
   * The setting is stored as the negation of the checkbox state, so a selected box means the tip
   * is not shown.
   */
  @OnClick(R.id.check_layout) public void onClick(View v) {
    switch (v.getId()) {
      case R.id.check_layout:
        checkbox.setSelected(!checkbox.isSelected());
        PhoneSettingManager.OrderTipSetting.setShowOrderTip2(checkbox.isSelected() ? false : true);
        break;
      default:
        break;
    }
  }

  /**
   * Formats the order text and colours three of its parts; returns null when a part is not found.
   */
  private SpannableString formatConditionText(String con, String conPrice, String price, String side, String name,
                                              String vol, String validity) {
    SpannableString spannableString = null;
    int firstStart, firstEnd, secondStart, secondEnd, thirdStart, thirdEnd;
    String text = String.format(getString(R.string.confirm_condition_order), con, conPrice, price,
                                                       side, name, vol, validity);

    spannableString = new SpannableString(text);

    // The condition and its price must appear back to back in the formatted text; for example, con
    // ">=" and conPrice "10.5" are searched for as ">=10.5".
    String firstPart = con + conPrice;

    firstStart = text.indexOf(firstPart);

    // This is computed before the -1 check; when firstStart is -1 the value goes unused because
    // the method returns null.
    firstEnd = firstStart + firstPart.length();

    if (firstStart != -1) {
      spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.rise)), firstStart,
                              firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      return null;
    }

    String secondPart = price + side;

    // The search starts at firstEnd, so the second part is only matched after the first.
    secondStart = text.indexOf(secondPart, firstEnd);

    secondEnd = secondStart + secondPart.length();

    if (secondStart != -1) {
      spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.rise)), secondStart,
                              secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      return null;
    }

    // The search for vol starts name.length() characters past the second part, so a match must
    // begin at least that far on; with secondEnd 20 and a name of length 4, the search starts at
    // index 24.
    thirdStart = text.indexOf(vol, secondEnd + name.length());
    thirdEnd = thirdStart + vol.length();

    if (thirdStart != -1) {
      spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.rise)), thirdStart,
                              thirdEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      return null;
    }

    return spannableString;
  }

}
