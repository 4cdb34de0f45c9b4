/*
 * Binds the pending-order list screen's refresh layout, title row, list and main container by
 * resource id, after the parent binder has bound the base fragment's fields. unbind mirrors this:
 * the parent clears its fields first, then this binder nulls the four fields it set.
 */
package com.zlw.superbroker.fe.view.trade.view.pending;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataPagerFragment$$ViewBinder;

/**
 * ================================================
 * Describe：自动生成代码
 * ================================================
 */
public class PendingForeignFragment$$ViewBinder<T extends PendingForeignFragment> extends LoadDataPagerFragment$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Base-class fields are bound first, so both sets are in place before the fragment uses any of
    // them.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    // castView checks the view against the field's type, so a layout with a different widget under
    // this id fails at bind time.
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = (LinearLayout) finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = (LinearLayout) finder.castView(view, R.id.main_layout, "field 'mainLayout'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the four views releases them once the fragment's view is destroyed.
    target.swipeRefreshLayout = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.mainLayout = null;
  }
}
