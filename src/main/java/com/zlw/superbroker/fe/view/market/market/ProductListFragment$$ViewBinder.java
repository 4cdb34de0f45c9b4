/*
 * Fills the product list fragment's layout, list and spread-text fields from the inflated view,
 * after the base binder has filled its own. unbind clears the same fields.
 */
package com.zlw.superbroker.fe.view.market.market;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment$$ViewBinder;

public class ProductListFragment$$ViewBinder<T extends ProductListFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent and names the field in its message, so a layout
    // missing any of these ids breaks binding.
    view = finder.findRequiredView(source, R.id.foreign_layout, "field 'foreignLayout'");
    target.foreignLayout = finder.<RelativeLayout>castView(view, R.id.foreign_layout, "field 'foreignLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'pointTextView'");
    target.pointTextView = finder.<TextView>castView(view, R.id.tv_point, "field 'pointTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops references to the destroyed view hierarchy.
    target.foreignLayout = null;
    target.recyclerView = null;
    target.pointTextView = null;
  }
}
