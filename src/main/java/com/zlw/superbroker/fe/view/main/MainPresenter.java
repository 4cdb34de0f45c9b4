/*
 * Presenter for the main screen. It listens on a shared event bus, keeps the trade caches in step
 * with pushed trade events, and loads varieties, positions, history transitions and share words.
 * It also uploads the push registration ID. The constructor subscribes to the bus right away, and
 * onNext checks each event's type in a fixed order. Depending on the type, it updates the view,
 * edits TradeCaches or TradeCache, posts follow-up events, or starts reloads. The appInBackground
 * flag, written only by AppBackEvent, drops several screen-facing events while the app is in the
 * background, and returning to the foreground triggers refreshAccountData. Every request
 * Subscription is handed to addSubscription from BasePresenter2.
 */
package com.zlw.superbroker.fe.view.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.zlw.superbroker.fe.base.event.AppBackEvent;
import com.zlw.superbroker.fe.base.event.CrashEvent;
import com.zlw.superbroker.fe.base.event.FinishMainEvent;
import com.zlw.superbroker.fe.base.event.ForeignPositionUpdateEvent;
import com.zlw.superbroker.fe.base.event.MessageEvent;
import com.zlw.superbroker.fe.base.event.OptionalEvent;
import com.zlw.superbroker.fe.base.event.UpdateForeignPendingEvent;
import com.zlw.superbroker.fe.base.event.UpdatePageTitleEvent;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.TimeConverter;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.cache.StatusPair;
import com.zlw.superbroker.fe.data.cache.TradeCache;
import com.zlw.superbroker.fe.data.comm.CommDataService;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.comm.model.SetRelationModel;
import com.zlw.superbroker.fe.data.comm.model.ShareWordModel;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignVarieyBeanListModel;
import com.zlw.superbroker.fe.data.trade.model.message.CommMessageModel;
import com.zlw.superbroker.fe.data.trade.model.message.MessageModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddTradeModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignChangeSymModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignDelPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignDelPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignMsgModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPendingModel;
import com.zlw.superbroker.fe.view.auth.event.LoginOutEvent;
import com.zlw.superbroker.fe.view.auth.event.ReLoginEvent;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.convert.TradeModelConverter;
import com.zlw.superbroker.fe.view.me.event.PageEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Gets its view through BasePresenter2 and relies on the static AuthManager for the user id,
 * selected account and lc sent with every request.
 */
public class MainPresenter extends BasePresenter2<MainView> {
    private AccountManager dataRepository;
    /**
     * Starts false, so messages and trades are shown until the first AppBackEvent says the app
     * went to the background; only the bus handler reads or writes it.
     */
    boolean appInBackground = false;
    /**
     * Serves as the source of events and as the channel for follow-up events such as
     * ForeignPositionUpdateEvent, UpdatePageTitleEvent and UpdateForeignPendingEvent.
     */
    RxBus rxBus;

    public MainPresenter(AccountManager dataRepository, RxBus rxBus) {
        this.dataRepository = dataRepository;
        this.rxBus = rxBus;

        // Both fields are assigned before subscribing because the handlers post through rxBus.
        subscribeEvents(rxBus);
    }

    void subscribeEvents(RxBus bus) {
        // observeOn moves every handler onto the Android main thread, so view calls, cache edits
        // and appInBackground changes all happen on one thread, one event at a time.
        Subscription subscription = bus.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber2<Object>() {
                    @Override
                    public void onNext(Object object) {
                        if (object instanceof CrashEvent) {
                            view.finishActivity();
                            return;
                        }
                        // Only clears the login state; unlike CrashEvent and ReLoginEvent, it
                        // leaves the activity open.
                        if (object instanceof LoginOutEvent) {
                            Log.d("zyp", "Main LoginOut Event!");
                            view.clearLoginState();
                            return;
                        }
                        if (object instanceof ReLoginEvent) {
                            view.clearLoginState();
                            Intent intent = new Intent(view.getContext(), LoginActivity.class);
                            intent.putExtra("to_login", 2);
                            view.finishActivity();
                            return;
                        }
                        // In the foreground, a successful event becomes a toast and a failed one
                        // goes to view.showMessage. In the background, the event is dropped, not
                        // queued.
                        if (object instanceof MessageEvent) {
                            if (!appInBackground) {
                                MessageEvent event = (MessageEvent) object;
                                if (event.isSuccess()) {
                                    showToast(event.getMessage());
                                } else {
                                    view.showMessage(event.getMessage());
                                }
                            }
                            return;
                        }
                        // Not gated by appInBackground, so positions stay current in both caches
                        // even while the app is in the background.
                        if (object instanceof ForeignAddPositionModel) {
                            // paAddPosition
                            ForeignAddPositionModel event = (ForeignAddPositionModel) object;
                            view.showPositionAdded(event);

                            // The converted model goes into two stores: the list in
                            // TradeCaches.PositionCache and the per-symbol groups in TradeCache
                            // keyed by event.getSym().
                            ForeignPositionModel foreignPositionModel = TradeModelConverter.toForeignPositionModel(event);
                            TradeCaches.PositionCache.addPosition(foreignPositionModel);
                            TradeCache.addPosition(event.getSym(), foreignPositionModel);

                            TradeCaches.OrderRecordCache.createRecord("fe", (int) AuthManager.getUserId(), AuthManager.getSelectedAidId());
                            // The update events are posted only after both caches hold the new
                            // position, so listeners that read the caches on these events see it.
                            rxBus.post(new ForeignPositionUpdateEvent());

                            // update Foreign PositionCount TitleTab
                            rxBus.post(new UpdatePageTitleEvent("fe", "position"));

                            return;
                        }
                        // Removes the order only from TradeCaches.PositionCache by its ord; the
                        // per-symbol groups in TradeCache are left as they are until the next
                        // loadPositions.
                        if (object instanceof ForeignDelPositionModel) {
                            // paDelPosition
                            ForeignDelPositionModel event = (ForeignDelPositionModel) object;
                            TradeCaches.PositionCache.removePosition(event.getOrd());
                            rxBus.post(new ForeignPositionUpdateEvent());

                            // update Foreign PositionCount TitleTab
                            rxBus.post(new UpdatePageTitleEvent("fe", "position"));

                            return;
                        }
                        // Dropped in the background. The positions and transitions it would have
                        // changed are rebuilt by refreshAccountData when an AppBackEvent brings
                        // the app back.
                        if (object instanceof ForeignAddTradeModel) {
                            if (!appInBackground) {
                                ForeignAddTradeModel event = (ForeignAddTradeModel) object;
                                view.showTradeAdded(event);

                                // update Foreign TransitionListCache
                                ForeignTransitionModel foreignTransitionModel = TradeModelConverter.toForeignTransitionModel(event);
                                // Moves the filled order under its symbol: first out of the
                                // TradeCache position groups, then into the transition groups as a
                                // converted ForeignTransitionModel.
                                TradeCache.removePosition(event.getSym(), event.getOrd());
                                TradeCache.addTransition(event.getSym(), foreignTransitionModel);

                                TradeCaches.OrderRecordCache.createRecord("fe", (int) AuthManager.getUserId(), AuthManager.getSelectedAidId());
                            }
                            return;
                        }
                        if (object instanceof ForeignMsgModel) {
                            if (!appInBackground) {
                                ForeignMsgModel event = (ForeignMsgModel) object;
                                view.showForeignMsg(event);
                            }
                            return;
                        }
                        // A symbol change reloads varieties, positions and transitions as three
                        // independent requests, so their results may arrive in any order.
                        if (object instanceof ForeignChangeSymModel) {
                            loadVarieties();
                            loadPositions();
                            loadTransitions();
                            return;
                        }
                        // Applied whether or not the app is in the background, followed by
                        // UpdateForeignPendingEvent so pending-order screens redraw from the
                        // cache.
                        if (object instanceof ForeignUpdPendingModel) {
                            ForeignUpdPendingModel foreignUpdPendingModel = (ForeignUpdPendingModel) object;
                            // update Foreign PendingCache
                            TradeCaches.PendingOrderCache.updatePendingOrder(foreignUpdPendingModel);
                            rxBus.post(new UpdateForeignPendingEvent());
                            return;
                        }
                        // Unlike adds and updates, deletions are skipped entirely in the
                        // background, so neither the cache nor the view changes.
                        if (object instanceof ForeignDelPendingModel) {
                            if (appInBackground) {
                                return;
                            }
                            ForeignDelPendingModel foreignDelPendingModel = (ForeignDelPendingModel) object;
                            // update Foreign PendingCache
                            TradeCaches.PendingOrderCache.removePendingOrder(foreignDelPendingModel.getOrd());

                            // update Foreign Pending TitleTab
                            rxBus.post(new UpdatePageTitleEvent("fe", "pending"));

                            // The cache and title tab are updated before the view is told, so the
                            // view reads a cache that already lacks the order.
                            view.showPendingDeleted(foreignDelPendingModel);
                            rxBus.post(new UpdateForeignPendingEvent());
                        }
                        // The raw push model is converted to a pending model before it is cached,
                        // while the view receives the raw push model.
                        if (object instanceof ForeignAddPendingModel) {
                            ForeignAddPendingModel foreignAddPendingModel = (ForeignAddPendingModel) object;
                            // update Foreign PendingCache
                            TradeCaches.PendingOrderCache.addPendingOrder(TradeModelConverter.toForeignPendingModel(foreignAddPendingModel));

                            // update Foreign Pending TitleTab
                            rxBus.post(new UpdatePageTitleEvent("fe", "pending"));

                            view.showPendingAdded(foreignAddPendingModel);
                            rxBus.post(new UpdateForeignPendingEvent());
                        }
                        if (object instanceof PageEvent) {
                            PageEvent event = (PageEvent) object;
                            return;
                        }
                        if (object instanceof MessageModel) {
                            if (appInBackground) {
                                return;
                            }
                            MessageModel messageModel = (MessageModel) object;
                            view.showMessage(messageModel);
                            return;
                        }
                        if (object instanceof CommMessageModel) {
                            if (appInBackground) {
                                return;
                            }
                            CommMessageModel messageModel = (CommMessageModel) object;
                            view.showCommMessage(messageModel);
                            return;
                        }
                        // isBack true marks the app as in the background. false marks it as in the
                        // foreground and reloads positions and transitions to catch up on trade
                        // events dropped meanwhile.
                        if (object instanceof AppBackEvent) {
                            AppBackEvent event = (AppBackEvent) object;
                            appInBackground = event.isBack();

                            if (!appInBackground) {
                                refreshAccountData();
                            }
                            return;
                        }
                        if (object instanceof FinishMainEvent) {
                            view.finishActivity();
                            return;
                        }
                        // Casts the view to MainActivity, so this event expects the attached view
                        // to be that activity.
                        if (object instanceof OptionalEvent) {
                            OptionalEvent event = (OptionalEvent) object;
                            ((MainActivity) view).handleOptionalEvent(event);
                            return;
                        }
                        // Only a pair whose flag is true triggers a reload; false is ignored.
                        if (object instanceof StatusPair) {
                            StatusPair statusPair = (StatusPair) object;
                            if (statusPair.getFlag()) {
                                refreshAccountData();
                            }
                            return;
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Runs only when AuthManager reports an account list, because both requests need
     * AuthManager.getSelectedAidId(). Varieties are not reloaded here.
     */
    void refreshAccountData() {
        if (AuthManager.hasAidList()) {
            loadPositions();
            loadTransitions();
        }
    }

    /**
     * Results are passed to VarietyCache.addVarieties, so this adds to what the cache holds rather
     * than clearing it first.
     */
    final void loadVarieties() {
        Observable<ForeignVarieyBeanListModel> foreignVarieyBeanListModelObservable =
                TradeRequests.queryVarieties((int) AuthManager.getUserId(), AuthManager.getSelectedAidId(), AuthManager.getLc());
        Subscription subscription = foreignVarieyBeanListModelObservable.subscribe(new LoadDataSubscriber2<ForeignVarieyBeanListModel>() {
            @Override
            public void onNext(ForeignVarieyBeanListModel foreignVarieyBeanListModel) {
                saveVarieties(foreignVarieyBeanListModel);
            }

            public void saveVarieties(ForeignVarieyBeanListModel foreignListModel) {
                TradeCaches.VarietyCache.addVarieties(foreignListModel.getData());
            }
        });

        addSubscription(subscription);
    }

    /**
     * Rebuilds both position stores from the server list: the flat list in
     * TradeCaches.PositionCache and the per-instrument groups in TradeCache.positions. It then
     * posts ForeignPositionUpdateEvent and a position title update.
     */
    final void loadPositions() {

        Observable<ForeignPositionListModel> foreignPositionListModelObservable = TradeRequests.queryPositions((int) AuthManager.getUserId(), AuthManager.getSelectedAidId(), AuthManager.getLc());
        Subscription subscription = foreignPositionListModelObservable.subscribe(new LoadDataSubscriber2<ForeignPositionListModel>() {
            @Override
            public void onNext(ForeignPositionListModel foreignPositionListModel) {
                savePositions(foreignPositionListModel);
            }

            public void savePositions(ForeignPositionListModel foreignListModel) {

                // Receives the whole list model before the null check, so this cache is set even
                // when the response is null.
                TradeCaches.PositionCache.setPositionList(foreignListModel);

                 // Deposit times are converted to local time in place before grouping, so both
                 // caches share the converted values.
                 if (foreignListModel != null) {
                     List<ForeignPositionModel> models = foreignListModel.getData();
                     // TradeCache.positions is cleared first, so an empty list leaves no stale
                     // groups. A null data list throws at the size check.
                     TradeCache.positions.clear();
                     if (models.size() > 0) {
                    	 for (ForeignPositionModel model : models) {
                    		 //将获取到的时间字符串进行转换
                    	     model.setDeputeTime(TimeConverter.toLocalTime(model.getDeputeTime()));
						}
                    	 
                    	 // Collects each iid in list order, then keeps first occurrences. For
                    	 // example, iids A, B, A give newList [A, B], and the groups become A to
                    	 // [first, third] and B to [second], with order kept inside each group.
                    	 List<String> iids = new ArrayList<String>();
                         List<String> newList = new ArrayList<String>();
                         for (ForeignPositionModel model : models) {//遍历收集所有订单的iid，存放在iids中
                        	 String Key = model.getIid();
                        	 iids.add(Key);
                         }
                         if(iids.size() > 0){//将不重复的品种iid单独抽出
                        	 for (String Key : iids) {
	                        	  if (Collections.frequency(newList, Key) < 1)
	                              {
	                        		 newList.add(Key);
	                              }
							}
                         }
                        
                        //按iid分组，key为iid，value为该iid的所有订单信息
                        TradeCache.positions.clear();
                        for (String NewKey : newList) {
                        	List<ForeignPositionModel> AddList= new ArrayList<ForeignPositionModel>();
							 for (ForeignPositionModel model : models) {
								if (NewKey.equals(model.getIid())){
									AddList.add(model);
								}
							}
							TradeCache.positions.put(NewKey, AddList);
						} 
                     }
                }
               
                // Posted on every response, including a null one, so listeners redraw after each
                // load.
                rxBus.post(new ForeignPositionUpdateEvent());
                // update Foreign PositionCount TitleTab
                rxBus.post(new UpdatePageTitleEvent("fe", "position"));
            }
        });

        addSubscription(subscription);
    }

    /**
     * Same grouping as loadPositions, but keyed by instrument id into TradeCache.transitions. It
     * converts both the open and trade times, and it posts no update event afterwards.
     */
    final void loadTransitions() {
        Observable<ForeignTransitionListModel> foreignTransitionListModelObservable = TradeRequests.queryHistoryTransitions((int) AuthManager.getUserId(), AuthManager.getSelectedAidId(), AuthManager.getLc());
        Subscription subscription = foreignTransitionListModelObservable.subscribe(new LoadDataSubscriber2<ForeignTransitionListModel>() {
            @Override
            public void onNext(ForeignTransitionListModel foreignTransitionListModel) {
                saveTransitions(foreignTransitionListModel);
            }

            public void saveTransitions(ForeignTransitionListModel foreignListModel) {

                if (foreignListModel != null) {
                    List<ForeignTransitionModel> models = foreignListModel.getData();
                    // The cache is emptied before the size check, so an empty response leaves no
                    // groups at all.
                    TradeCache.transitions.clear();
                    if (models.size() > 0) {
                        for (ForeignTransitionModel model : models) {
                           //将获取到的时间字符串进行转换
                       	    model.setOpenTime(TimeConverter.toLocalTime(model.getOpenTime()));
                      	    model.setTradeTime(TimeConverter.toLocalTime(model.getTradeTime()));
                        }
                       	 
                  	  	// For example, instrument ids X, X, Y give newList [X, Y], so
                  	  	// TradeCache.transitions maps X to its two trades and Y to one.
                  	  	List<String> iids = new ArrayList<String>();
                        List<String> newList = new ArrayList<String>();
                        for (ForeignTransitionModel model : models) {//遍历收集所有成交的品种id，存放在iids中
                       	 String Key = model.getInstrumentId();
                       	 iids.add(Key);
                        }
                        if(iids.size() > 0){//将不重复的品种id单独抽出
                       	 for (String Key : iids) {
	                        	  if (Collections.frequency(newList, Key) < 1)
	                              {
	                        		 newList.add(Key);
	                              }
							}
                        }
                       
                       //按品种id分组，key为品种id，value为该品种的所有成交信息
	                   TradeCache.transitions.clear();
                       for (String NewKey : newList) {
                       	List<ForeignTransitionModel> AddList= new ArrayList<ForeignTransitionModel>();
							for (ForeignTransitionModel model : models) {
								if (NewKey.equals(model.getInstrumentId())){
									AddList.add(model);
								}
							}
							TradeCache.transitions.put(NewKey, AddList);
						}
                    }
                }
            }
        });

        addSubscription(subscription);
    }

    /**
     * Fetches the share text and stores it in CommCache.ShareWordCache for other screens to read.
     */
    void loadShareWords() {
        Observable<ShareWordModel> shareWordModelObservable = CommDataService.fetchShareWord();

        Subscription subscription = shareWordModelObservable.subscribe(new LoadDataSubscriber2<ShareWordModel>() {
            @Override
            public void onNext(ShareWordModel shareWordModel) {
                saveShareWords(shareWordModel);
            }

            public void saveShareWords(ShareWordModel shareWordModel) {
                CommCache.ShareWordCache.setShareWord(shareWordModel);
            }
        });

        addSubscription(subscription);
    }

    /**
     * Asks JPush for this device's registration ID and, if one exists, links it to the user id and
     * lc on the server.
     */
    void registerPush() {
        String regid = JPushInterface.getRegistrationID(view.getContext());

        // TextUtils.isEmpty is true for both null and "", so no upload happens until JPush has
        // issued an ID.
        if (!TextUtils.isEmpty(regid)) {
            Observable<SetRelationModel> setRelationModelObservable = CommDataService.uploadPushInfo((int) AuthManager.getUserId(), AuthManager.getLc(), regid);
            Subscription subscription = setRelationModelObservable.subscribe(new LoadDataSubscriber2<SetRelationModel>() {
                @Override
                public void onNext(SetRelationModel setRelationModel1) {
                    onRelationSet(setRelationModel1);
                }

                // A successful link is only logged; no state changes.
                public void onRelationSet(SetRelationModel setRelationModel) {
                    Log.d("MainPresenter", "注册极光成功");
                }
            });

            addSubscription(subscription);
        }
    }
}
