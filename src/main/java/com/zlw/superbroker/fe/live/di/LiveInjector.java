/*
 * Interface through which the live screens receive their dependencies. Each method takes one
 * screen type, and LiveComponent implements each by passing the target to that screen's members
 * injector.
 */
package com.zlw.superbroker.fe.live.di;

import com.zlw.superbroker.fe.live.view.LiveDetailActivity;
import com.zlw.superbroker.fe.live.view.LiveFacadeFragment;
import com.zlw.superbroker.fe.live.view.LiveListActivity;
import com.zlw.superbroker.fe.live.view.LiveReliefDialogFragment;

public interface LiveInjector {
      void injectLiveListActivity(LiveListActivity target);
      void injectLiveDetailActivity(LiveDetailActivity target);
      void injectLiveFacadeFragment(LiveFacadeFragment target);
      void injectLiveReliefDialogFragment(LiveReliefDialogFragment target);
}
