/*
 * Runs the instrument search screen: typed text is debounced and sent to SearchPresenter, whose
 * results come back through the SearchView callbacks to fill a RecyclerView. An empty query
 * instead shows the help panel, with recent history from SearchHistoryCache and hot keywords
 * loaded once at start. The list adapter forwards optional add/remove actions and order requests
 * to the presenter; their results update single rows and post OptionalEvent on rxBus. initViews
 * must inject the presenter before initListeners uses it, and setupRecentTags must create
 * recentAdapter before any text event reaches performSearch.
 */
package com.zlw.superbroker.fe.view.market.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.cache.SearchHistoryCache;
import com.zlw.superbroker.fe.base.comm.Comm;
import com.zlw.superbroker.fe.base.event.OptionalEvent;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.IdleTimer;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.price.cache.QuoteCache;
import com.zlw.superbroker.fe.data.price.model.OptionalReturnModel;
import com.zlw.superbroker.fe.data.price.model.SearchModel;
import com.zlw.superbroker.fe.data.trade.model.message.CommMessageModel;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.comm.adapter.BaseExpandRecyclerAdapter;
import com.zlw.superbroker.fe.view.market.component.MarketComponent;
import com.zlw.superbroker.fe.view.market.component.MarketComponentImpl;
import com.zlw.superbroker.fe.view.market.search.adapter.SearchRecyclerAdapter;
import com.zlw.superbroker.fe.view.market.search.adapter.SearchTagAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchActivity extends LoadDataMvpActivity<SearchPresenter, MarketComponent> implements SearchView {

    /**
     * Fields assigned by SearchActivity$$ViewBinder; they are null before bind and after unbind.
     */
    @Bind(R.id.recyclerview) RecyclerView recyclerview;
    @Bind(R.id.back_button) ImageButton backButton;
    @Bind(R.id.search_edit) EditText searchEdit;
    @Bind(R.id.clear_button) ImageButton clearButton;
    @Bind(R.id.help_search_layout) LinearLayout helpSearchLayout;
    @Bind(R.id.recent_container) TagFlowLayout recentContainer;
    @Bind(R.id.hot_container) TagFlowLayout hotContainer;
    @Bind(R.id.clear_tag_button) Button clearTagButton;
    @Bind(R.id.no_recent_search_text) TextView noRecentSearchText;

    /**
     * Created in initListeners; setAddOptional, setDeleteOptional and showLoading check it for
     * null before use.
     */
    private SearchRecyclerAdapter searchAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * recentAdapter is created once in setupRecentTags and reused, while hotAdapter is replaced
     * each time showHotKeywords runs.
     */
    private SearchTagAdapter recentAdapter;
    private SearchTagAdapter hotAdapter;
    /**
     * Last non-empty query passed to performSearch. setSearchView reads it for highlighting and
     * history, so a response arriving after a newer query is labelled with the newer keyword.
     */
    private String keyword;

    @Override public int getLayoutId() {
        return R.layout.activity_price_search;
    }

    /**
     * Builds the market component and injects this activity, which sets presenter; every later
     * call on presenter depends on this having run.
     */
    @Override public void initViews() {
        component = MarketComponentImpl.builder()
            .appComponent(getAppComponent())
            .activityComponent(getActivityComponent())
            .build();
        component.injectSearchActivity(this);
    }

    @Override public void initListeners() {
        // Subscribing here lets position events on the bus refresh the list through showLoading.
        presenter.subscribeEvents(rxBus);
        searchAdapter = new SearchRecyclerAdapter(this, getSupportFragmentManager(),
            ((SuperBrokerApplication) getApplication()).getPicasso(), rxBus,
            new BaseExpandRecyclerAdapter.OnExpandListener() {

                 @Override
                 public void onExpandStateChanged(boolean shouldExpand, int position) {

                 }

                 @Override public void onItemExpanded(int position) {
                     // Scrolls so a freshly expanded row is brought into view.
                     Comm.smoothMoveToPosition(recyclerview, position);
                 }
             }, new SearchRecyclerAdapter.OptionalListener() {
                 @Override
                 public void addOptional(String instrumentCode, String instrumentId) {
                     // The indicator is hidden again in setAddOptional or setDeleteOptional when
                     // the presenter reports the result.
                     showLoadingIndicator();
                     presenter.addOptional(instrumentId);
                 }

                 @Override
                 public void removeOptional(String instrumentCode, String instrumentId) {
                     showLoadingIndicator();
                     presenter.deleteOptional(instrumentId);
                 }
             }, new SearchRecyclerAdapter.OrderListener() {
                 @Override
                 public void placeOrder(String instrumentName, String instrumentId, double lot,
                     double orderPrice, double upperLimitPrice, double lowerLimitPrice,
                     int decimal) {
                     // Checked in order: if IdleTimer reports a refresh is due, a trade-password
                     // dialog is shown and nothing is sent. Otherwise, if AppConfig.showLiveEntry
                     // is false, a no_connect message is posted on rxBus. Only when both checks
                     // pass does the presenter send the order.
                     if (IdleTimer.isRefreshDue()) {
                         showDialogFragment(DialogFactory.newTradePwdDialog());
                     } else if (!AppConfig.showLiveEntry) {
                         rxBus.post(new CommMessageModel(getString(R.string.no_connect),
                             getString(R.string.no_connect)));
                     } else {
                         presenter.placeOrder(instrumentName, instrumentId, lot, orderPrice,
                             upperLimitPrice, lowerLimitPrice, decimal);
                     }
                 }
             });
        layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(searchAdapter);

        // Requested once per screen; the reply arrives in showHotKeywords.
        presenter.loadHotKeywords();
    }

    @Override public void setupView() {
        // Must run before the text listeners below, because performSearch calls recentAdapter on
        // empty text.
        setupRecentTags();

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter searches at once with trimmed text, bypassing the 500 ms debounce;
                // returning false leaves the key to the EditText's normal handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String content = searchEdit.getText().toString().trim();
                    performSearch(content);
                }
                return false;
            }
        });

        //设置有延迟的自动搜索
        com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(searchEdit)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new LoadDataSubscriber() {
                // Runs on the main thread because of observeOn, so views can be touched. Only the
                // last text before a 500 ms pause gets here: typing a, ab and abc quickly yields
                // one search for abc.
                @Override public void onNext(Object value) {
                    handleTextChange((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) value);
                }

                public void handleTextChange(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
                    // Text is not trimmed on this path, so a field holding only spaces counts as
                    // non-empty and is searched, while pressing Enter on the same text shows the
                    // help panel.
                    String content = event.text().toString();
                    performSearch(content);
                }
            });
    }

    /**
     * Non-empty content starts a search and is recorded as keyword. Empty content shows the help
     * panel and re-reads history to choose between recentContainer and noRecentSearchText,
     * treating a null history like an empty one.
     */
    private void performSearch(String content) {
        if (!TextUtils.isEmpty(content)) {
            presenter.searchInstruments(content);
            keyword = content;
        } else {
            helpSearchLayout.setVisibility(View.VISIBLE);
            recentAdapter.notifyDataChanged();
            List<String> recentTags = SearchHistoryCache.getSearchHistory();
            if (recentTags == null || recentTags.size() == 0) {
                recentContainer.setVisibility(View.GONE);
                noRecentSearchText.setVisibility(View.VISIBLE);
            } else {
                recentContainer.setVisibility(View.VISIBLE);
                noRecentSearchText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates recentAdapter over the stored history; tapping a tag puts its text in the search
     * field, which then reaches performSearch through the debounced listener.
     */
    private void setupRecentTags() {
        List<String> recentTags = SearchHistoryCache.getSearchHistory();
        recentAdapter = new SearchTagAdapter(this, recentTags);
        recentContainer.setAdapter(recentAdapter);
        recentContainer.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override public boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                // Returning true marks the tap as handled.
                searchEdit.setText((CharSequence) recentAdapter.getItem(position));
                return true;
            }
        });
        // Same rule as performSearch: null or empty history hides the tag container and shows the
        // no-recent text.
        if (recentTags != null && recentTags.size() != 0) {
            recentContainer.setVisibility(View.VISIBLE);
            noRecentSearchText.setVisibility(View.GONE);
        } else {
            recentContainer.setVisibility(View.GONE);
            noRecentSearchText.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({ R.id.clear_button, R.id.clear_tag_button, R.id.back_button }) public void onClick(
        View view) {
        switch (view.getId()) {
            case R.id.clear_button:
                // Clearing does not search directly; the debounced listener then sees empty text,
                // and performSearch shows the help panel.
                searchEdit.setText("");
                break;
            case R.id.clear_tag_button:
                // Wipes the stored history, then switches visibility to the empty-history text
                // without re-reading the cache.
                SearchHistoryCache.clearSearchHistory();
                recentContainer.setVisibility(View.GONE);
                recentAdapter.notifyDataChanged();
                noRecentSearchText.setVisibility(View.VISIBLE);
                showToast(getString(R.string.clear_search_history));
                break;
            case R.id.back_button:
                finish();
                break;
        }
    }

    /**
     * Hides the help panel, then flags each result whose instrument id is already in
     * QuoteCache.OptionalCache as selected. The flags are set before setData so the adapter sees
     * them when it binds rows.
     */
    @Override public void setSearchView(SearchModel searchModel) {
        helpSearchLayout.setVisibility(View.GONE);

        for (SearchModel.SearchEntity entity : searchModel.getData()) {
            if (QuoteCache.OptionalCache.containsCode(entity.getInstrumentId())) {
                entity.setSelect(true);
            }
        }

        searchAdapter.setData(searchModel.getData());
        searchAdapter.setKeyWord(keyword);
        // Uses the search field's window token, which is available even when no view has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(),
            InputMethodManager.HIDE_NOT_ALWAYS);
        // History is recorded only here, after results arrive, using the current keyword.
        SearchHistoryCache.addSearchHistory(keyword);
    }

    /**
     * Posts OptionalEvent with true so other subscribers learn of the addition, then flips the
     * first row with a matching id and redraws only that row. The loop stops at the first match,
     * so later rows with the same id stay unchanged.
     */
    @Override public void setAddOptional(OptionalReturnModel entity) {
        if (searchAdapter != null) {
            rxBus.post(new OptionalEvent(entity.getInstrumentId(), true));
            hideLoadingIndicator();
            List<SearchModel.SearchEntity> datas = searchAdapter.getEntries();
            for (int i = 0; i < datas.size(); i++) {
                SearchModel.SearchEntity data = datas.get(i);
                if (TextUtils.equals(data.getInstrumentId(), entity.getInstrumentId())) {
                    data.setSelect(true);
                    searchAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Same steps as setAddOptional with false; the presenter has already removed the id from
     * QuoteCache.OptionalCache before this runs.
     */
    @Override public void setDeleteOptional(OptionalReturnModel entity) {
        if (searchAdapter != null) {
            rxBus.post(new OptionalEvent(entity.getInstrumentId(), false));
            hideLoadingIndicator();
            List<SearchModel.SearchEntity> datas = searchAdapter.getEntries();
            for (int i = 0; i < datas.size(); i++) {
                SearchModel.SearchEntity data = datas.get(i);
                if (TextUtils.equals(data.getInstrumentId(), entity.getInstrumentId())) {
                    data.setSelect(false);
                    searchAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Called by the presenter on position events; rebinds every row of the current list.
     */
    @Override public void showLoading() {
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the hot adapter and its tap handler on each call; tapping a tag fills the search
     * field, which triggers a debounced search.
     */
    @Override public void showHotKeywords(List<String> hotTags) {
        hotAdapter = new SearchTagAdapter(this, hotTags);
        hotContainer.setAdapter(hotAdapter);
        hotContainer.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override public boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                searchEdit.setText((CharSequence) hotAdapter.getItem(position));
                return true;
            }
        });
    }
}
