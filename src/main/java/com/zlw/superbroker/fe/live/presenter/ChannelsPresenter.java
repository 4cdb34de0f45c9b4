/*
 * Presenter for the channel list. loadChannels shows the loading state, fetches the channels,
 * converts them with the injected mapper and gives the list to the view. loadDisclaimer fetches
 * the disclaimer and passes it on unchanged. Each call registers its subscription through
 * addSubscription and starts a new request.
 */
package com.zlw.superbroker.fe.live.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.live.LiveApi;
import com.zlw.superbroker.fe.data.live.model.ChannelsResult;
import com.zlw.superbroker.fe.data.live.model.DisclaimerResult;
import com.zlw.superbroker.fe.live.contract.ChannelsView;
import com.zlw.superbroker.fe.live.mapper.ChannelsMapper;

public class ChannelsPresenter extends BasePresenter2<ChannelsView> {

    final ChannelsMapper mapper;

    public ChannelsPresenter(ChannelsMapper mapper) {
        this.mapper = mapper;
    }

    public void loadChannels() {
        showLoading3();
        addSubscription(LiveApi
                .getChannels2()
                .subscribe(new LoadDataSubscriber2<ChannelsResult>() {
                    @Override
                    public void onNext(ChannelsResult channelsResult) {
                        // The mapper runs inside onNext, and since it never returns null the view
                        // always gets a list, possibly empty.
                        view.setChannels(mapper.toLiveEntries(channelsResult));
                    }
                }));
    }

    /**
     * Unlike loadChannels, this does not call showLoading3 first.
     */
    public void loadDisclaimer() {
        addSubscription(LiveApi
                .getDisclaimer2()
                .subscribe(new LoadDataSubscriber2<DisclaimerResult>() {
                    @Override
                    public void onNext(DisclaimerResult disclaimerResult) {
                        view.setDisclaimer(disclaimerResult);
                    }
                }));
    }
}
