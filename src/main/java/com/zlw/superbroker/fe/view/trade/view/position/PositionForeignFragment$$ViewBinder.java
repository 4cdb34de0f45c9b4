/*
 * Binds the position list fragment's views. Both bind and unbind first delegate to the base pager
 * fragment's binder and then handle this class's four fields.
 */
package com.zlw.superbroker.fe.view.trade.view.position;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataPagerFragment$$ViewBinder;

public class PositionForeignFragment$$ViewBinder<T extends PositionForeignFragment>
    extends LoadDataPagerFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder fills the inherited fields first, and the four fields below are added on
    // top.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
  }

  @Override
  public void unbind(T target) {
    // Unbinding mirrors bind: the base fields are cleared first, then this class's four fields are
    // set to null.
    super.unbind(target);

    target.swipeRefreshLayout = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.mainLayout = null;
  }
}
