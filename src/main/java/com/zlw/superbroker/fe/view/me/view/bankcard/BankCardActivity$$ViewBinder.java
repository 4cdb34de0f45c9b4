/*
 * Binds the bank card screen's views into the activity. bind runs the parent binder first, then
 * finds each required view by its resource id and casts it into the matching field on the target;
 * the quoted field name is used in the error if the view is missing. unbind clears those same four
 * fields after the parent's unbind.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class BankCardActivity$$ViewBinder<T extends BankCardActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolBarBack'");
    target.toolBarBack = finder.castView(view, R.id.toolbar_back, "field 'toolBarBack'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_bank_card_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_bank_card_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.rv_bank_card, "field 'rvBankCard'");
    target.rvBankCard = finder.castView(view, R.id.rv_bank_card, "field 'rvBankCard'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields lets the activity drop its references to the views once unbinding is
    // done.
    target.toolBarBack = null;
    target.toolbarTitle = null;
    target.titleTextView = null;
    target.rvBankCard = null;
  }
}
