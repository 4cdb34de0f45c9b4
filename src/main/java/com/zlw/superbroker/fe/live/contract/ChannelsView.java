/*
 * View contract the channel screen implements: a presenter hands it the mapped channel list and,
 * separately, the raw disclaimer result.
 */
package com.zlw.superbroker.fe.live.contract;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.live.model.DisclaimerResult;
import com.zlw.superbroker.fe.live.view.LiveEntry;

import java.util.List;

public interface ChannelsView extends BaseView {

  void setChannels(List<LiveEntry> liveEntries);

  void setDisclaimer(DisclaimerResult res);
}
