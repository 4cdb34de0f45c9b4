/*
 * Static builders that create dialog fragments: each passes display text and flags to the
 * fragment's newInstance, then attaches click listeners through setters before returning the
 * fragment. None of them shows the dialog, so the caller must do that. Listeners are kept as
 * instance fields rather than in the arguments bundle, so they must be set on the returned object
 * before its dialog is built.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.view.View;

import com.zlw.superbroker.fe.view.auth.openaccount.view.fragment.IdCardQuestionFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputTradePwdDialogFragment;

public class DialogFactory {

    /**
     * Title, message, button texts, showCheck and cancelable are forwarded unchanged to
     * ChoiceDialogFragment.newInstance. Both listeners are attached afterwards.
     */
    public static ChoiceDialogFragment newChoiceDialog(String title, String msg, String confirm, String cancel,
                                                       View.OnClickListener positiveListener,
                                                       View.OnClickListener negativeListener,
                                                       boolean showCheck,
                                                       boolean cancelable) {
        ChoiceDialogFragment fragment = ChoiceDialogFragment.newInstance(title, msg, confirm, cancel, showCheck, cancelable);
        fragment.setNegativeListener(negativeListener);
        fragment.setPositiveListener(positiveListener);
        return fragment;
    }

    /**
     * The parameter order differs from newChoiceDialog: here the listener comes before the confirm
     * text. SingleDialogFragment reads its positive listener only in onCreateDialog, so the
     * listener set here is the one the confirm button gets.
     */
    public static SingleDialogFragment newSingleDialog(String title, String msg,
                                                       View.OnClickListener positiveListener,
                                                       String confirm,
                                                       boolean showCheck,
                                                       boolean cancelable) {
        SingleDialogFragment fragment = SingleDialogFragment.newInstance(title, msg, confirm, showCheck, cancelable);
        fragment.setPositiveListener(positiveListener);
        return fragment;
    }

    /**
     * @param bizCode          Business type
     * @param title            Title
     * @param name             Instrument name
     * @param direction        Side
     * @param price            Price
     * @param vol              Volume
     * @param positiveListener Listener
     * @param negativeListener Listener
     */
    public static ConfirmOrderDialogFragment newConfirmOrderDialog(String bizCode, String title, String name,
                                                                   String direction, String price,
                                                                   String vol,
                                                                   View.OnClickListener positiveListener,
                                                                   View.OnClickListener negativeListener) {
        // Every order field arrives as a string, so the caller must format price and volume before
        // calling.
        ConfirmOrderDialogFragment fragment = ConfirmOrderDialogFragment.newInstance(bizCode, title, name,
                direction, price, vol);
        fragment.setPositiveListener(positiveListener);
        fragment.setNegativeListener(negativeListener);
        return fragment;
    }

    /**
     * stopPrice is stored as the stop-profit text and loseLoss as the stop-loss text. businessType
     * becomes the "bc" argument that StopProfitDialog switches on when its check row is tapped. No
     * negative listener is set, so the cancel button's wrapper receives null.
     */
    public static StopProfitDialog newStopProfitDialog(String title, String name, String stopPrice, String loseLoss,
                                                       String vol, String businessType,
                                                       View.OnClickListener positiveListener) {
        StopProfitDialog fragment = StopProfitDialog.newInstance(title, name, stopPrice, loseLoss, vol, businessType);
        fragment.setPositiveListener(positiveListener);
        return  fragment;
    }

    public static IdCardQuestionFragment newIdCardQuestionFragment() {
        // The fragment is built with its no-argument constructor and receives no arguments bundle.
        IdCardQuestionFragment fragment = new IdCardQuestionFragment();
        return fragment;
    }

    public static InputTradePwdDialogFragment newTradePwdDialogWithListener(InputTradePwdDialogFragment.DialogDismissListener listener) {
        // The only difference between the two trade-password builders is the dismiss listener,
        // which may be null when passed in.
        InputTradePwdDialogFragment fragment = InputTradePwdDialogFragment.newInstance();
        fragment.setDialogDismissListener(listener);
        return fragment;
    }

    public static InputTradePwdDialogFragment newTradePwdDialog() {
        InputTradePwdDialogFragment fragment = InputTradePwdDialogFragment.newInstance();
        return fragment;
    }
}
