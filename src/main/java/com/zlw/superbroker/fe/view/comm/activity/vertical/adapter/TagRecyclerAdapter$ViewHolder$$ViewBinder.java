/*
 * ButterKnife binder for TagRecyclerAdapter.ViewHolder. bind looks up the row's item layout and
 * tag text, stores them on the holder, and routes taps on the layout to ClickView. unbind clears
 * both fields.
 */
package com.zlw.superbroker.fe.view.comm.activity.vertical.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class TagRecyclerAdapter$ViewHolder$$ViewBinder<T extends TagRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the row. The description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout' and method 'ClickView'");
    target.itemLayout = finder.castView(view, R.id.item_layout, "field 'itemLayout'");
    // DebouncingOnClickListener ignores a second click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tag_text, "field 'tagText'");
    target.tagText = finder.castView(view, R.id.tag_text, "field 'tagText'");
  }

  @Override
  public void unbind(T target) {
    target.itemLayout = null;
    target.tagText = null;
  }
}
