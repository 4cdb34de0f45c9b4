/*
 * Checks that an exception thrown on a plain thread passes through the app's uncaught-exception
 * handler before it reaches the default handler installed here. The app's handler is expected to
 * post a CrashEvent, stop PhoneStateService and close the main screen. The default handler records
 * the throwable and throws an Error, which ends the thread.
 */
package com.zlw.superbroker.fe.livenews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zlw.superbroker.fe.base.event.CrashEvent;
import com.zlw.superbroker.fe.service.PhoneStateService;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.BackendStandIn;

/** An uncaught exception goes through the app's crash handler to its event, then to the platform's handler. */
@RunWith(RobolectricTestRunner.class)
public class CrashTest {
    private static final List<Throwable> PLATFORM = new ArrayList<>();
    private static BackendStandIn server;

    /** The platform's handler, which the app's handler passes the crash on to: it ends the process (here the thread). */
    @BeforeClass
    public static void start() {
        server = StandIn.start();
        // Installed in @BeforeClass, before the test opens any app screen.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            PLATFORM.add(e);
            throw new Error("process ends");
        });
    }

    @AfterClass
    public static void stop() {
        // Reset to null so that later test classes in the same JVM do not have their thread
        // crashes recorded and turned into an Error.
        Thread.setDefaultUncaughtExceptionHandler(null);
        StandIn.stop();
    }

    @Test
    public void anUncaughtExceptionGoesThroughTheCrashHandlerToItsEvent() throws InterruptedException {
        Host host = new Host();
        MainActivity main = LnSteps.login(host, StandIn.userWithAccount(server, "13900000701"));
        List<Object> events = LnSteps.events();
        RuntimeException crash = new IllegalStateException("crash");
        // A separate thread is used because the uncaught-exception handler runs only when a thread
        // dies of an exception. join waits for the whole handler chain to finish before the
        // assertions run.
        Thread thread = new Thread(() -> {
            throw crash;
        });
        thread.start();
        thread.join();
        assertTrue(events.stream().anyMatch(e -> e instanceof CrashEvent));
        // The list must hold the same throwable exactly once, so it was passed on unchanged and
        // the default handler ran only once.
        assertEquals(List.of(crash), PLATFORM);
        assertEquals(PhoneStateService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        Ui.waitFor("main screen closes", main::isFinishing);
    }
}
