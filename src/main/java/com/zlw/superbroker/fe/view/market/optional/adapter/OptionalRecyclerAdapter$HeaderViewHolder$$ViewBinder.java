/*
 * Binds the single spread-point text view of the list header holder from its layout on bind, and
 * sets it back to null on unbind.
 */
package com.zlw.superbroker.fe.view.market.optional.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class OptionalRecyclerAdapter$HeaderViewHolder$$ViewBinder<T extends OptionalRecyclerAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup throws, naming the field, if the layout has no such id.
    view = finder.findRequiredView(source, R.id.tv_point, "field 'pointTextView'");
    target.pointTextView = finder.castView(view, R.id.tv_point, "field 'pointTextView'");
  }

  @Override public void unbind(T target) {
    target.pointTextView = null;
  }
}
