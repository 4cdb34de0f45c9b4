/*
 * Wires the bank card screen's views into a BankCardInfoActivity. bind looks up each view by id,
 * casts it into the matching field on the target, and attaches click listeners or text watchers
 * that call the target's onViewClicked and its three text-changed handlers. unbind clears the same
 * fields after the parent binder has cleared its own. In both methods the parent binder runs
 * first, so base-class fields are handled before the bank card ones.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import android.support.percent.PercentRelativeLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

/**
 * Extends the base activity binder, so shared fields come from super and this class adds only the
 * bank card views.
 */
public class BankCardInfoActivity$$ViewBinder<T extends BankCardInfoActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // view is reused for each lookup that also needs a listener, because the listener goes on the
    // raw View after the cast into the field.
    View view;
    // The required lookup throws when the id is missing from the layout, so a renamed or removed
    // id fails at bind time instead of leaving a null field; the quoted text only names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    // Each click handler here is a DebouncingOnClickListener that hands the clicked view to the
    // one onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields use the nested lookup-and-cast form with no listener.
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.tvCardHolder = finder.castView(finder.findRequiredView(source, R.id.tv_card_holder_content, "field 'tvCardHolder'"), R.id.tv_card_holder_content, "field 'tvCardHolder'");
    target.tvIdCard = finder.castView(finder.findRequiredView(source, R.id.tv_id_card_content, "field 'tvIdCard'"), R.id.tv_id_card_content, "field 'tvIdCard'");
    view = finder.findRequiredView(source, R.id.rl_id_card, "field 'rlIdCard' and method 'onViewClicked'");
    target.rlIdCard = finder.castView(view, R.id.rl_id_card, "field 'rlIdCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open_bank_coutent, "field 'tvOpenBank' and method 'onOpenBankTextChanged'");
    target.tvOpenBank = finder.castView(view, R.id.tv_open_bank_coutent, "field 'tvOpenBank'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onOpenBankTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // Edit fields get no watcher; the activity reads their text only when validateInput runs.
    target.etBankCardNum = finder.castView(finder.findRequiredView(source, R.id.et_bank_card_num, "field 'etBankCardNum'"), R.id.et_bank_card_num, "field 'etBankCardNum'");
    target.etPhoneNum = finder.castView(finder.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum'"), R.id.et_phone_num, "field 'etPhoneNum'");
    view = finder.findRequiredView(source, R.id.rl_open_bank, "field 'rlOpenBank' and method 'onViewClicked'");
    target.rlOpenBank = finder.castView(view, R.id.rl_open_bank, "field 'rlOpenBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone_num, "field 'rlPhoneNum' and method 'onViewClicked'");
    target.rlPhoneNum = finder.castView(view, R.id.rl_phone_num, "field 'rlPhoneNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The province watcher only updates the activity's cached province; no branch query starts
    // from a province change alone.
    view = finder.findRequiredView(source, R.id.tv_open_acc_province_content, "field 'tvOpenAccProvince' and method 'onOpenProvinceTextChanged'");
    target.tvOpenAccProvince = finder.castView(view, R.id.tv_open_acc_province_content, "field 'tvOpenAccProvince'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onOpenProvinceTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.rl_open_acc_province, "field 'rlOpenAccProvince' and method 'onViewClicked'");
    target.rlOpenAccProvince = finder.castView(view, R.id.rl_open_acc_province, "field 'rlOpenAccProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // City changes reach onOpenCityTextChanged, which queries branches once bank, province and
    // city are all non-empty.
    view = finder.findRequiredView(source, R.id.tv_open_acc_city_content, "field 'tvOpenAccCity' and method 'onOpenCityTextChanged'");
    target.tvOpenAccCity = finder.castView(view, R.id.tv_open_acc_city_content, "field 'tvOpenAccCity'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onOpenCityTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    target.etSubbranchBankName = finder.castView(finder.findRequiredView(source, R.id.et_subbranch_bank_name, "field 'etSubbranchBankName'"), R.id.et_subbranch_bank_name, "field 'etSubbranchBankName'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_bank, "field 'tvAddBank' and method 'onViewClicked'");
    target.tvAddBank = finder.castView(view, R.id.tv_add_bank, "field 'tvAddBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete_bank, "field 'tvDeleteBank' and method 'onViewClicked'");
    target.tvDeleteBank = finder.castView(view, R.id.tv_delete_bank, "field 'tvDeleteBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_open_acc_city and v_branch_sign get a click listener but no field, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.rl_open_acc_city, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_branch_sign, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the target's references are dropped; the listeners attached in bind stay on the views.
    super.unbind(target);

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvCardHolder = null;
    target.tvIdCard = null;
    target.rlIdCard = null;
    target.tvOpenBank = null;
    target.etBankCardNum = null;
    target.etPhoneNum = null;
    target.rlOpenBank = null;
    target.rlPhoneNum = null;
    target.tvOpenAccProvince = null;
    target.rlOpenAccProvince = null;
    target.tvOpenAccCity = null;
    target.etSubbranchBankName = null;
    target.tvConfirm = null;
    target.tvAddBank = null;
    target.tvDeleteBank = null;
  }
}
