/*
 * Binds the K-line settings activity's toolbar views. The back button and the right-hand title
 * text are bound to fields and forward clicks to the activity's onClick; the centre title is bound
 * to a field only.
 */
package com.zlw.superbroker.fe.view.me.view.setting;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

/**
 * This binder implements ViewBinder directly, so unlike a subclass binder it has no super.bind or
 * super.unbind to call.
 */
public class KLineSettingActivity$$ViewBinder<T extends KLineSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_title_right, "field 'toolbarTitleRight' and method 'onClick'");
    target.toolbarTitleRight = finder.castView(view, R.id.toolbar_title_right, "field 'toolbarTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the three fields; the click listeners remain on the views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarTitleRight = null;
  }
}
