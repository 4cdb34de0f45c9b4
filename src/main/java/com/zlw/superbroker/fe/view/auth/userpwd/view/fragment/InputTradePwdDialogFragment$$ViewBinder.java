/*
 * Binds InputTradePwdDialogFragment's views after the parent binder runs. Three fields are looked
 * up: the content layout, the password grid and the declaration text. Three required views get
 * click handlers, the cancel button, the confirm button and the forget-trade-password text, and
 * each forwards to target.onClick, where the fragment switches on the view id. unbind nulls all
 * three fields after the parent unbind.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.jungly.gridpasswordview.GridPasswordView;
import com.zlw.superbroker.fe.base.view.dialog.LoadDataMvpDialogFragment$$ViewBinder;

public class InputTradePwdDialogFragment$$ViewBinder <T extends InputTradePwdDialogFragment> extends LoadDataMvpDialogFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding happens first, so fields declared higher in the hierarchy are set before
    // these.
    super.bind(finder, target, source);

    // castView converts the found View to the field's declared type, LinearLayout here, and
    // findRequiredView fails with the quoted member name if the id is missing from the layout.
    target.contentView = finder.castView((View) finder.findRequiredView(source, R.id.ll_input_trade_pwd_content, "field 'contentView'"), R.id.ll_input_trade_pwd_content, "field 'contentView'");
    target.gpvPassword = finder.castView((View) finder.findRequiredView(source, R.id.gpv_password, "field 'gpvPassword'"), R.id.gpv_password, "field 'gpvPassword'");
    target.declareTextView = finder.castView((View) finder.findRequiredView(source, R.id.tv_trade_pwd_declare, "field 'declareTextView'"), R.id.tv_trade_pwd_declare, "field 'declareTextView'");

    View cancelButton;
    cancelButton = (View) finder.findRequiredView(source, R.id.cancel_button, "method 'onClick'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap on cancel cannot run the handler twice.
    cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view
      ) {
      target.onClick(view);
      }
    });

    View confirmButton;
    confirmButton = (View) finder.findRequiredView(source, R.id.confirm_button, "method 'onClick'");
    confirmButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view
      ) {
      target.onClick(view);
      }
    });

    View forgetPwdView;
    // This id differs from the pay-password dialog's forget link, and the fragment's switch must
    // check the same id for the click to do anything.
    forgetPwdView = (View) finder.findRequiredView(source, R.id.tv_forget_trade_pwd, "method 'onClick'");
    forgetPwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view
      ) {
      target.onClick(view);
      }
    });

  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // All three bound fields are cleared, but the listeners set in bind are not detached.
    target.contentView = null;
    target.gpvPassword = null;
    target.declareTextView = null;

  }
}
