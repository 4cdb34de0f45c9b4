/*
 * Runs as a test but asserts nothing; it only prints what is showing. If the logo screen never
 * moves on, it prints LogoActivity and its texts.
 */
package com.zlw.superbroker.fe;

import android.app.Activity;

import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.view.me.view.logo.LogoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command: starts the backend stand-in and the app's launcher activity under
 * Robolectric, then prints the screen that shows and its visible texts.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @Test
    public void start() throws Exception {
        Host host = new Host();
        host.launch(LogoActivity.class);
        Activity shown = host.follow();
        // Polls every 100 ms for at most 50 tries, about 5 seconds, until the shown activity is no
        // longer the logo screen.
        for (int i = 0; i < 50 && shown instanceof LogoActivity; i++) {
            Thread.sleep(100);
            shown = host.follow();
        }
        System.out.println("Screen: " + shown.getClass().getName());
        for (String text : Host.visibleTexts(shown)) {
            System.out.println("  " + text);
        }
    }
}
