/*
 * Connects a RegisterProFileFragment to its layout for the ButterKnife library. bind looks up
 * eighteen views by id in source, casts each one to the type of the matching fragment field and
 * stores it there. unbind later sets those same fields back to null. Four views (the sex text, the
 * sex row, the location row and the finish button) also get a click listener that forwards to the
 * fragment's single onClick, which tells them apart by view id.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class RegisterProFileFragment$$ViewBinder<T extends com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterProFileFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname'");
    target.etNickname = finder.castView(view, R.id.et_nickname, "field 'etNickname'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap opens one picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    // castView casts to the declared field type, so a layout element of a different type fails
    // here instead of later in the fragment.
    view = finder.findRequiredView(source, R.id.iv_must_username, "field 'ivMustUsername'");
    target.ivMustUsername = finder.castView(view, R.id.iv_must_username, "field 'ivMustUsername'");
    view = finder.findRequiredView(source, R.id.ll_nickname, "field 'llNickname'");
    target.llNickname = finder.castView(view, R.id.ll_nickname, "field 'llNickname'");
    view = finder.findRequiredView(source, R.id.rl_nickname_input, "field 'rlNicknameInput'");
    target.rlNicknameInput = finder.castView(view, R.id.rl_nickname_input, "field 'rlNicknameInput'");
    view = finder.findRequiredView(source, R.id.iv_must_sex, "field 'ivMustSex'");
    target.ivMustSex = finder.castView(view, R.id.iv_must_sex, "field 'ivMustSex'");
    view = finder.findRequiredView(source, R.id.tv_sex_title, "field 'tvSexTitle'");
    target.tvSexTitle = finder.castView(view, R.id.tv_sex_title, "field 'tvSexTitle'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
    view = finder.findRequiredView(source, R.id.rl_sex_input, "field 'rlSexInput' and method 'onClick'");
    target.rlSexInput = finder.castView(view, R.id.rl_sex_input, "field 'rlSexInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_must_location, "field 'ivMustLocation'");
    target.ivMustLocation = finder.castView(view, R.id.iv_must_location, "field 'ivMustLocation'");
    view = finder.findRequiredView(source, R.id.tv_location_title, "field 'tvLocationTitle'");
    target.tvLocationTitle = finder.castView(view, R.id.tv_location_title, "field 'tvLocationTitle'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'");
    // Taps on the location row reach onClick, which opens the province and city picker.
    view = finder.findRequiredView(source, R.id.rl_location_input, "field 'rlLocationInput' and method 'onClick'");
    target.rlLocationInput = finder.castView(view, R.id.rl_location_input, "field 'rlLocationInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_email, "field 'llEmail'");
    target.llEmail = finder.castView(view, R.id.ll_email, "field 'llEmail'");
    view = finder.findRequiredView(source, R.id.rl_email_input, "field 'rlEmailInput'");
    target.rlEmailInput = finder.castView(view, R.id.rl_email_input, "field 'rlEmailInput'");
    // Clicks on the finish button go to the same onClick, which validates the fields and submits
    // the profile.
    view = finder.findRequiredView(source, R.id.tv_register_finish, "field 'tvRegisterFinish' and method 'onClick'");
    target.tvRegisterFinish = finder.castView(view, R.id.tv_register_finish, "field 'tvRegisterFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etNickname = null;
    target.tvSex = null;
    target.etEmail = null;
    target.ivMustUsername = null;
    target.llNickname = null;
    target.rlNicknameInput = null;
    target.ivMustSex = null;
    target.tvSexTitle = null;
    target.ivSex = null;
    target.rlSexInput = null;
    target.ivMustLocation = null;
    target.tvLocationTitle = null;
    target.tvLocation = null;
    target.ivLocation = null;
    target.rlLocationInput = null;
    target.llEmail = null;
    target.rlEmailInput = null;
    target.tvRegisterFinish = null;
  }
}
