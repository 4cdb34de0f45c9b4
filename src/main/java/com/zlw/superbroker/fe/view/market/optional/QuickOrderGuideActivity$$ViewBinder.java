/*
 * Binds the guide activity's single main_layout view into its field and sends debounced clicks on
 * it to onViewClicked; unbind clears the field again.
 */
package com.zlw.superbroker.fe.view.market.optional;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class QuickOrderGuideActivity$$ViewBinder<T extends QuickOrderGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout must contain main_layout, or findRequiredView throws with this description.
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout' and method 'onViewClicked'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mainLayout = null;
  }
}
