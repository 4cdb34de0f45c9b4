/*
 * Callbacks through which SearchPresenter delivers search results, hot keywords, optional add and
 * remove results, and refresh requests to the search screen.
 */
package com.zlw.superbroker.fe.view.market.search;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.price.model.OptionalReturnModel;
import com.zlw.superbroker.fe.data.price.model.SearchModel;

import java.util.List;

public interface SearchView extends BaseView {
  void setSearchView(SearchModel searchModel);

  void showLoading();

  void showHotKeywords(List<String> hotTags);

  void setAddOptional(OptionalReturnModel entity);

  void setDeleteOptional(OptionalReturnModel entity);
}
