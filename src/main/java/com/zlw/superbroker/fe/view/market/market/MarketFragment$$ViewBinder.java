/*
 * Extends the load-data base binder for the market fragment. bind first runs the parent binding,
 * then finds seven required views by id and casts each into a fragment field. unbind clears the
 * parent's fields first and then nulls these seven. A missing id, or a view whose type does not
 * match its field, fails during bind with the quoted field name in the message.
 */
package com.zlw.superbroker.fe.view.market.market;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment$$ViewBinder;

public class MarketFragment$$ViewBinder<T extends MarketFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent binding runs first, so fields declared by the base fragment are set before these.
    super.bind(finder, target, source);
    target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'");
    target.tabContainerLayout = finder.castView(finder.findRequiredView(source, R.id.tab_container_layout, "field 'tabContainerLayout'"), R.id.tab_container_layout, "field 'tabContainerLayout'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
    target.typeTitleImage = finder.castView(finder.findRequiredView(source, R.id.type_title, "field 'typeTitleImage'"), R.id.type_title, "field 'typeTitleImage'");
    target.typeText = finder.castView(finder.findRequiredView(source, R.id.type_text, "field 'typeText'"), R.id.type_text, "field 'typeText'");
    // The all_layout id fills the field named allContentRelative; the id and field names differ.
    target.allContentRelative = finder.castView(finder.findRequiredView(source, R.id.all_layout, "field 'allContentRelative'"), R.id.all_layout, "field 'allContentRelative'");
  }

  @Override
  public void unbind(T target) {
    // The parent's unbind runs before this class's own fields are cleared.
    super.unbind(target);
    target.mainLayout = null;
    target.tabContainerLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.typeTitleImage = null;
    target.typeText = null;
    target.allContentRelative = null;
  }
}
