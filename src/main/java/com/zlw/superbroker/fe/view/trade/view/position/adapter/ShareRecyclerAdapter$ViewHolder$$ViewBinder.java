/*
 * Connects a share-list row holder to its layout. bind stores mainLayout, imageView and textView,
 * and unbind clears them. Only mainLayout gets a debounced click listener, which calls the
 * holder's ClickView. Each lookup is required and throws when its id is missing.
 */
package com.zlw.superbroker.fe.view.trade.view.position.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ShareRecyclerAdapter$ViewHolder$$ViewBinder<T extends ShareRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout' and method 'ClickView'");
    target.mainLayout = (LinearLayout) finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    // imageView and textView are only stored here, and bindHolder fills them for each item.
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view, R.id.imageview, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.text, "field 'textView'");
    target.textView = (TextView) finder.castView(view, R.id.text, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.mainLayout = null;
    target.imageView = null;
    target.textView = null;
  }
}
