/*
 * Binds the trade-history fragment's four views on top of whatever the parent pager binder binds,
 * and clears them again on unbind. Each method calls its super version first, so the parent's
 * fields are handled in the same pass as these four.
 */
package com.zlw.superbroker.fe.view.trade.view.transaction;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataPagerFragment$$ViewBinder;

public class TransactionHistoryForeignFragment$$ViewBinder<T extends TransactionHistoryForeignFragment> extends LoadDataPagerFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required, so a layout without one of these ids fails here with the quoted
    // field name.
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.swipeRefreshLayout = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.mainLayout = null;
  }
}
