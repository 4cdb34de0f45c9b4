/*
 * Binds the three toolbar views of a WarningActivity to its fields and releases them again. bind
 * looks each id up in the source with findRequiredView, which throws if the view is absent, and
 * then casts it to the field's type. unbind nulls the same three fields so the target no longer
 * refers to the views.
 */
package com.zlw.superbroker.fe.view.market.warning;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class WarningActivity$$ViewBinder<T extends WarningActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_title_right, "field 'toolbarTitleRight'");
    target.toolbarTitleRight = finder.castView(view, R.id.toolbar_title_right, "field 'toolbarTitleRight'");
  }

  /**
   * Must clear the same fields that bind sets. A field added to bind but left out here would keep
   * its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarTitleRight = null;
  }
}
