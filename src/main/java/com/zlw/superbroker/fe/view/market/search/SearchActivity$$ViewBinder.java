/*
 * Connects SearchActivity's layout to its fields: bind looks up nine views by resource id in the
 * given source, casts each to its field's type and assigns it to the target. It also wires the
 * back, clear and clear-tag buttons to the target's onClick. unbind sets the same nine fields back
 * to null. Both methods call the superclass first, so the base activity's fields are bound and
 * released along with these. bind must run before any code reads these fields, and after unbind
 * they are null again.
 */
package com.zlw.superbroker.fe.view.market.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class SearchActivity$$ViewBinder<T extends SearchActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base activity's views are in place before this class's fields; unbind
    // keeps the same order.
    super.bind(finder, target, source);

    // findRequiredView throws an exception naming the field when the layout has no view with this
    // id, so a missing id fails at bind time rather than leaving a null field.
    target.recyclerview = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    View view;
    // One lookup serves both the field and the click handler, and the description names both, so a
    // failure message points at each use.
    view = (View) finder.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.back_button, "field 'backButton'");
    // The debouncing listener drops a second click that arrives before the main thread has handled
    // the first, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchEdit = finder.castView((View) finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'"), R.id.search_edit, "field 'searchEdit'");
    view = (View) finder.findRequiredView(source, R.id.clear_button, "field 'clearButton' and method 'onClick'");
    target.clearButton = finder.castView(view, R.id.clear_button, "field 'clearButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.helpSearchLayout = finder.castView((View) finder.findRequiredView(source, R.id.help_search_layout, "field 'helpSearchLayout'"), R.id.help_search_layout, "field 'helpSearchLayout'");
    target.recentContainer = finder.castView((View) finder.findRequiredView(source, R.id.recent_container, "field 'recentContainer'"), R.id.recent_container, "field 'recentContainer'");
    target.hotContainer = finder.castView((View) finder.findRequiredView(source, R.id.hot_container, "field 'hotContainer'"), R.id.hot_container, "field 'hotContainer'");
    view = (View) finder.findRequiredView(source, R.id.clear_tag_button, "field 'clearTagButton' and method 'onClick'");
    target.clearTagButton = finder.castView(view, R.id.clear_tag_button, "field 'clearTagButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noRecentSearchText = finder.castView((View) finder.findRequiredView(source, R.id.no_recent_search_text, "field 'noRecentSearchText'"), R.id.no_recent_search_text, "field 'noRecentSearchText'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clearing every bound field lets the views be collected after the activity is gone, and any
    // later use fails as a null reference.
    target.recyclerview = null;
    target.backButton = null;
    target.searchEdit = null;
    target.clearButton = null;
    target.helpSearchLayout = null;
    target.recentContainer = null;
    target.hotContainer = null;
    target.clearTagButton = null;
    target.noRecentSearchText = null;
  }
}
