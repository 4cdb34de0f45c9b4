package com.zlw.superbroker.fe;

import static org.junit.Assert.assertTrue;

import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.view.me.view.logo.LogoActivity;
import com.zlw.superbroker.fe.view.me.view.welcome.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from its launcher activity; on a first run it goes on to the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @Test
    public void launcherLeadsToWelcomeOnFirstRun() {
        Host host = new Host();
        host.launch(LogoActivity.class);
        assertTrue(host.waitFor(WelcomeActivity.class).getWindow().getDecorView().isShown());
    }
}
