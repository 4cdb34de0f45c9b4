/*
 * Shows the user's watchlist of quotes in a RecyclerView and lets the user reorder, swipe away,
 * bulk-delete and trade entries, passing each change or order to the presenter. Normal mode uses
 * an OptionalRecyclerAdapter with a swipe helper. Edit mode, entered and left through
 * toggleEditMode, swaps in an OptionalEditRecyclerAdapter with a drag helper and shows the edit
 * layout for select-all and delete. A subscription on the shared rxBus reacts to load-status,
 * login, watchlist and account events. A placeholder in mainLayout replaces the list when it is
 * empty or when there is no network.
 */
package com.zlw.superbroker.fe.view.market.optional;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.amin.MyRecyclerItemAnimator;
import com.zlw.superbroker.fe.base.comm.Comm;
import com.zlw.superbroker.fe.base.event.OptionalEvent;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.IdleTimer;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.cache.StatusPair;
import com.zlw.superbroker.fe.data.price.cache.QuoteCache;
import com.zlw.superbroker.fe.data.price.model.OptionalBusinessModel;
import com.zlw.superbroker.fe.data.price.model.OptionalModel;
import com.zlw.superbroker.fe.data.price.model.OptionalReturnModel;
import com.zlw.superbroker.fe.data.price.model.view.MarketBannerModel;
import com.zlw.superbroker.fe.data.trade.model.message.CommMessageModel;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.auth.event.LoginEvent;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountSuccessEvent;
import com.zlw.superbroker.fe.view.comm.adapter.BaseExpandRecyclerAdapter;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.market.component.MarketComponent;
import com.zlw.superbroker.fe.view.market.component.MarketComponentImpl;
import com.zlw.superbroker.fe.view.market.optional.adapter.OptionalDragHelper;
import com.zlw.superbroker.fe.view.market.optional.adapter.OptionalEditRecyclerAdapter;
import com.zlw.superbroker.fe.view.market.optional.adapter.OptionalRecyclerAdapter;
import com.zlw.superbroker.fe.view.market.optional.adapter.OptionalSwipeHelper;
import com.zlw.superbroker.fe.view.me.event.ExitEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class OptionalFragment extends LoadDataMvpFragment<OptionalPresenter>
        implements OptionalSwipeHelper.OnSwipeListener, OptionalView {
    private Picasso imageLoader;
    private OptionalRecyclerAdapter adapter;
    private OptionalEditRecyclerAdapter editAdapter;
    private OptionalSwipeHelper scrollHelper;

    /**
     * These fields are filled by the ViewBinder's bind and set back to null by its unbind.
     */
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.edit_img)
    ImageButton editButton;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;
    @Bind(R.id.data_layout)
    LinearLayout dataLayout;
    @Bind(R.id.edit_layout)
    RelativeLayout editLayout;
    @Bind(R.id.checkbox)
    Button checkBox;
    @Bind(R.id.delete_text)
    TextView deleteText;
    @Bind(R.id.type_text)
    TextView typeText;
    @Bind(R.id.type_title)
    ImageView typeIconImageView;
    @Bind(R.id.all_layout)
    RelativeLayout allContentRelative;

    /**
     * Injected by OptionalFragmentMembersInjector and used to subscribe to quote topics for the
     * codes the presenter delivers.
     */
    AccountManager dataManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created together with editAdapter on the first entry into edit mode and reused after that;
     * null until then.
     */
    private OptionalDragHelper editDecorator;
    private MarketComponent marketComponent;

    @Override
    public void onResume() {
        super.onResume();
        // If the fragment resumes while the edit adapter is still installed, passing true runs the
        // leave-edit branch of toggleEditMode. That branch caches the edited order, sends it to
        // the presenter and brings back the normal list.
        if (recyclerview.getAdapter() instanceof OptionalEditRecyclerAdapter) {
            toggleEditMode(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_price_optional;
    }

    @Override
    public void initViews() {
        marketComponent = MarketComponentImpl.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build();
        // This call sets presenter and dataManager, so it must happen before either is used.
        marketComponent.injectOptionalFragment(this);
    }

    @Override
    public void initData() {
        presenter.setRequestManager(rxBus);
        presenter.loadIfNeeded();
        imageLoader = ((SuperBrokerApplication) getActivity().getApplication()).getPicasso();
        // imageLoader is assigned first because createAdapter passes it to the adapter's
        // constructor; with the two lines swapped, the first adapter would get null.
        adapter = createAdapter();
        // Events are observed on the main thread because the handler changes views.
        // addSubscription registers the subscription, so onDestroyView's clearSubscriptions ends
        // it.
        addSubscription(rxBus.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // 判断是否应展示Loading界面
                        if (o instanceof StatusPair) {
                            // Both branches act only while the adapter shows nothing. A true
                            // status then triggers a load, and a false one shows the no-network
                            // placeholder; a filled list is left as it is.
                            if (((StatusPair) o).getFlag()) {
                                if (adapter.getBannerModels() == null
                                        || adapter.getBannerModels().size() == 0) {
                                    presenter.loadIfNeeded();
                                }
                            } else {
                                if (adapter.getBannerModels() == null
                                        || adapter.getBannerModels().size() == 0) {
                                    showLoadingView();
                                }
                            }
                        }
                        // 触发登陆事件
                        if (o instanceof LoginEvent) {
                            presenter.loadIfNeeded();
                        }
                        // 新增自选Event
                        if (o instanceof OptionalEvent) {
                            presenter.reload();
                        }
                        // 退出登录Event
                        if (o instanceof ExitEvent) {
                            // Logout and account opening both rerun the header logic, which falls
                            // back to the empty placeholder once no account id list remains.
                            hideRetryView();
                        }
                        if (o instanceof OpenAccountSuccessEvent) {
                            hideRetryView();
                        }
                    }
                }));
    }

    @Override
    public void setupView() {
        // The header logic runs first, so a user without an account id list sees the empty
        // placeholder from the start.
        hideRetryView();
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        recyclerview.setItemAnimator(new MyRecyclerItemAnimator());
        scrollHelper = new OptionalSwipeHelper();
        scrollHelper.attach(recyclerview,
                adapter,
                0,
                4,
                this);
        // With showLiveEntry false, the no-network placeholder is shown instead of the list;
        // otherwise the list and edit button are made visible.
        if (AppConfig.showLiveEntry) {
            hideEmptyView();
        } else {
            showLoadingView();
        }
    }

    /**
     * Refreshes the account header. Without an account id list, the header is hidden and the empty
     * placeholder is shown. Otherwise the header shows the selected account's type name and an
     * icon chosen by its pid.
     */
    private void hideRetryView() {
        if (!AuthManager.hasAidList()) {
            allContentRelative.setVisibility(View.GONE);
            showEmptyView();
        } else {
            allContentRelative.setVisibility(View.VISIBLE);
            setTextData(typeText, AuthManager.getAccountTypeName());
            // A pid other than the three listed leaves whatever icon was set before.
            switch (AuthManager.getSelectedAidResult().getPid()) {
                case 1000:
                    typeIconImageView.setImageDrawable(
                            ResourcesCompat.getDrawable(getResources(),
                                    R.drawable.senior_icon, null));
                    break;
                case 1001:
                    typeIconImageView.setImageDrawable(
                            ResourcesCompat.getDrawable(getResources(),
                                    R.drawable.mini_icon, null));
                    break;
                case 1002:
                    typeIconImageView.setImageDrawable(
                            ResourcesCompat.getDrawable(getResources(),
                                    R.drawable.standard_icon, null));
                    break;
            }
        }
    }

    @Override
    public String getPageName() {
        return "自选";
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before the superclass unbinds the views, so that no bus event
        // reaches a view that has been nulled. The adapter's subscriptions go with it, since the
        // next view gets a new adapter.
        clearSubscriptions();
        if (adapter != null) {
            adapter.unsubscribeAll();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.edit_img,
            R.id.check_all_text,
            R.id.checkbox,
            R.id.delete_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_img:
                // The button's current selected state is passed on, so an unselected button enters
                // edit mode and a selected one leaves it.
                boolean isSelected = editButton.isSelected();
                toggleEditMode(isSelected);
                break;
            case R.id.check_all_text:
            case R.id.checkbox:
                // The adapter is updated from the old state before the button is flipped. One tap
                // therefore selects all when the button was unselected and clears all otherwise,
                // whether it comes from check_all_text or checkbox.
                if (!checkBox.isSelected()) {
                    editAdapter.selectAll();
                } else {
                    editAdapter.deselectAll();
                }
                checkBox.setSelected(checkBox.isSelected() ? false : true);
                break;
            case R.id.delete_text:
                String tipText = buildDeleteTipText();
                // The tip text reflects the selection at the moment of the tap, and deleteSelected
                // runs only from the listener passed here; the other listener slot is null.
                showDialogFragment(DialogFactory.newChoiceDialog(
                        getString(R.string.prompt),
                        tipText,
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteSelected();
                            }
                        }, null, false, false));
                break;
        }
    }

    /**
     * Picks the prompt by selection size: none asks the user to select, one names that item, and
     * two or more name only the first two. For example, selecting A, B and C gives a message
     * naming A and B.
     */
    private String buildDeleteTipText() {
        String tipText;
        List<OptionalModel> list = editAdapter.getSelectedItems();
        if (list.size() == 0) {
            tipText = getString(R.string.please_selected_delete_optional);
        } else if (list.size() == 1) {
            tipText = String.format(getString(R.string.confirm_delete_this_optional),
                    list.get(0).getCn());
        } else {
            tipText = String.format(getString(R.string.confirm_delete_this_optionals),
                    list.get(0).getCn(), list.get(1).getCn());
        }
        return tipText;
    }

    /**
     * Groups the selected codes by their bc value for the presenter. For example, (bc 1, code X),
     * (bc 1, code Y) and (bc 2, code Z) give {1: [X, Y], 2: [Z]}. Codes keep the selection order
     * within each group, and an empty selection sends an empty map.
     */
    private void deleteSelected() {
        List<OptionalModel> list = editAdapter.getSelectedItems();
        HashMap<String, List<String>> map = new HashMap<>();
        for (OptionalModel optionalModel : list) {
            if (!map.containsKey(optionalModel.getBc())) {
                List<String> codeList = new ArrayList<>();
                codeList.add(optionalModel.getCode());
                map.put(optionalModel.getBc(), codeList);
            } else {
                List<String> codeList = map.get(optionalModel.getBc());
                codeList.add(optionalModel.getCode());
                map.put(optionalModel.getBc(), codeList);
            }
        }
        presenter.deleteAllOptionals(map);
    }

    private OptionalRecyclerAdapter createAdapter() {
        // The new adapter is stored in the field before returning, so callers that assign the
        // result hold the same object.
        adapter = new OptionalRecyclerAdapter(
                getActivity(),
                this.getChildFragmentManager(),
                imageLoader,
                rxBus,
                new BaseExpandRecyclerAdapter.OnExpandListener() {
                    @Override
                    public void onExpandStateChanged(boolean isExpanded, int position) {
                        // Swiping is detached while a row is expanded and reattached, with the
                        // same arguments as in setupView, once the row collapses.
                        if (isExpanded) {
                            scrollHelper.detach();
                        } else {
                            scrollHelper.attach(recyclerview,
                                    adapter,
                                    0,
                                    4,
                                    OptionalFragment.this);
                        }
                    }

                    @Override
                    public void onItemExpanded(int position) {
                        Comm.smoothMoveToPosition(recyclerview, position);
                    }
                },
                new OptionalRecyclerAdapter.OrderPlacer() {
                    @Override
                    public void placeOrder(String code, String bc, double position, double originPrice, double profit, double stop, int type) {
                        // When IdleTimer reports a refresh is due, the trade password dialog is
                        // shown and no order is placed. If showLiveEntry is false, a no-connection
                        // message is posted to the bus instead. Only when both checks pass does
                        // the presenter place the order.
                        if (IdleTimer.isRefreshDue()) {
                            showDialogFragment(DialogFactory.newTradePwdDialog());
                        } else {
                            if (!AppConfig.showLiveEntry) {
                                rxBus.post(new CommMessageModel(
                                        getString(R.string.no_connect),
                                        getString(R.string.no_connect)));
                            } else {
                                presenter.placeOrder(code, bc, position, originPrice, profit, stop, type);
                            }
                        }
                    }
                });
        return adapter;
    }

    /**
     * The null checks let these helpers run safely when the bound views are null, as they are
     * after unbind.
     */
    private void showEmptyView() {
        if (editButton != null) {
            editButton.setVisibility(View.GONE);
        }
        if (dataLayout != null) {
            dataLayout.setVisibility(View.GONE);
        }
        if (mainLayout != null) {
            // Every call replaces any earlier placeholderView with a new one, which hideEmptyView
            // removes.
            mainLayout.removeView(placeholderView);
            placeholderView = EmptyViewHelper.createEmptyView(getContext(), mainLayout);
            mainLayout.addView(placeholderView);
        }
    }

    /**
     * Removes the current placeholder but keeps the placeholderView reference, so a later show
     * call removes it again harmlessly before adding a new one.
     */
    private void hideEmptyView() {
        if (editButton != null) {
            editButton.setVisibility(View.VISIBLE);
        }
        if (dataLayout != null) {
            dataLayout.setVisibility(View.VISIBLE);
        }
        if (mainLayout != null) {
            mainLayout.removeView(placeholderView);
        }
    }

    /**
     * The placeholder added here is the no-network view, and it replaces any earlier placeholder
     * the same way showEmptyView does.
     */
    private void showLoadingView() {
        if (editButton != null) {
            editButton.setVisibility(View.GONE);
        }
        if (dataLayout != null) {
            dataLayout.setVisibility(View.GONE);
        }
        if (mainLayout != null) {
            mainLayout.removeView(placeholderView);
            placeholderView = EmptyViewHelper.createNoNetworkView(getContext(), mainLayout);
            mainLayout.addView(placeholderView);
        }
    }

    @Override
    public void onOptionalChanged(OptionalReturnModel model, boolean isDelete) {
        // A true flag shows the success message. If no rows remain, the empty placeholder returns
        // and the main tabs are shown. The adapter's selection is then cleared.
        if (isDelete) {
            showSuccessMessage(R.string.delete_optional_success);
            if (adapter.getBannerModels().size() == 0) {
                showEmptyView();
                ((MainActivity) getActivity()).showTabs();
            }
            adapter.clearSelection();
        } else {
            showFailText(getString(R.string.delete_optional_failure));
        }
    }

    public void setPopupRecycler(OptionalBusinessModel model) {

    }

    /**
     * Called by the swipe helper when a row is swiped away; only the row's code is passed on to
     * the presenter.
     */
    @Override
    public void onRemove(MarketBannerModel removedOptional) {
        presenter.removeOptional(removedOptional.getCode());
    }

    /**
     * isSelected is the edit button's state before this call, and the button is flipped first, so
     * each call switches to the other mode. Entering edit mode (false) hides the tabs, swaps swipe
     * for drag, loads the cached watchlist into the edit adapter and shows the edit layout.
     */
    private void toggleEditMode(boolean isSelected) {
        editButton.setSelected(!editButton.isSelected());
        if (!isSelected) {
            ((MainActivity) getActivity()).hideTabs();
            if (editAdapter == null) {
                // These callbacks keep the select-all button in step and put the count on the
                // delete text; for example, three selected items give the delete label followed by
                // (3).
                editAdapter = new OptionalEditRecyclerAdapter(getContext(), new OptionalEditRecyclerAdapter.OnSelectionListener() {
                    @Override
                    public void onAllSelected() {
                        checkBox.setSelected(true);
                    }

                    @Override
                    public void onNotAllSelected() {
                        checkBox.setSelected(false);
                    }

                    @Override
                    public void onSelectionChanged(int count) {
                        String strDelete = getString(R.string.delete);
                        deleteText.setText(strDelete + "(" + count + ")");
                    }
                });
                editDecorator = new OptionalDragHelper();
            }
            // The swipe helper comes off before the drag helper goes on, so in edit mode only the
            // drag helper is attached to the list.
            scrollHelper.detach();
            editDecorator.attach(recyclerview, editAdapter,
                    3,
                    0,
                    this);
            editAdapter.setList(QuoteCache.OptionalCache.getOptionals());
            recyclerview.setAdapter(editAdapter);
            editLayout.setVisibility(View.VISIBLE);
        } else {
            // 回到正常模式
            ((MainActivity) getActivity()).showTabs();
            // Each exit from edit mode builds a fresh normal adapter. Its rows come from
            // Comm.filterList(), not directly from editAdapter.
            adapter = createAdapter();
            recyclerview.setAdapter(adapter);
            editLayout.setVisibility(View.GONE);
            // 将修改过（拖动自选产品位置）的数据放入缓存
            List<OptionalModel> models = editAdapter.getAllItems();
            QuoteCache.OptionalCache.replaceOptionals(models);
            // 将数据放入Adapter
            adapter.setList(Comm.filterList());

            // The drag helper is removed before the swipe helper is reattached, the reverse of the
            // order used on entry.
            if (editDecorator != null) {
                editDecorator.detach();
            }
            scrollHelper.attach(recyclerview,
                    adapter,
                    0,
                    4,
                    this);
            // 提交调整过位置的自选数据
            presenter.updateOrder(adapter.getBannerModels());
        }
    }

    @Override
    public void setRecyclerView(List<OptionalModel> list) {
        if (editLayout != null || editButton != null) {
            // Resetting the edit button means the next tap on it enters edit mode.
            editButton.setSelected(false);
            if (list.isEmpty()) {
                showEmptyView();
                editLayout.setVisibility(View.GONE);
            } else {
                hideEmptyView();
                // The normal adapter is filled from Comm.filterList(), while the edit adapter, if
                // already created, gets the list passed in.
                adapter.setList(Comm.filterList());
                recyclerview.setAdapter(adapter);
                if (editAdapter != null) {
                    editAdapter.setList(list);
                }
                scrollHelper.attach(recyclerview,
                        adapter,
                        0,
                        4,
                        this);
                // Every code in the list goes to subscribeTopics; for example, codes X and Y give
                // [X, Y]. An empty list skips this step.
                List<String> optionalList = new ArrayList<>();
                for (OptionalModel optionalModel : list) {
                    optionalList.add(optionalModel.getCode());
                }
                dataManager.subscribeTopics(optionalList);
            }
        }
    }
}
