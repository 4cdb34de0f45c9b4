/*
 * Exposes the application graph. inject fills the application's fields, and rxBus and
 * accountManager hand the shared instances to the screen components.
 */
package com.zlw.superbroker.fe.di.app;

import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

/**
 * Application-wide component; the screen components read the bus and the account manager from it.
 */
public interface AppComponent {
    void inject(SuperBrokerApplication application);

    RxBus rxBus();

    AccountManager accountManager();
}
