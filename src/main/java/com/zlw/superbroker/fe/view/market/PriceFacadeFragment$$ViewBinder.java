/*
 * Binds the market facade fragment's views through ButterKnife's finder. It looks up the two tab
 * buttons, the title row and the content frame by resource id and stores them on the target.
 * Clicks on both tab buttons and on the search icon all go to the target's single onClick. Every
 * lookup is required, so a layout missing any of these ids fails inside bind. unbind clears only
 * the four stored fields and leaves the click listeners attached to the views.
 */
package com.zlw.superbroker.fe.view.market;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class PriceFacadeFragment$$ViewBinder<T extends PriceFacadeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.optional_layout, "field 'optionalLayout' and method 'onClick'");
    target.optionalLayout = finder.castView(view, R.id.optional_layout, "field 'optionalLayout'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.complex_layout, "field 'complexLayout' and method 'onClick'");
    target.complexLayout = finder.castView(view, R.id.complex_layout, "field 'complexLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'"), R.id.title_layout, "field 'titleLayout'");
    target.containerLayout = finder.castView(finder.findRequiredView(source, R.id.container_layout, "field 'containerLayout'"), R.id.container_layout, "field 'containerLayout'");
    // The search icon is wired only for clicks; no field keeps it.
    view = finder.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.optionalLayout = null;
    target.complexLayout = null;
    target.titleLayout = null;
    target.containerLayout = null;
  }
}
