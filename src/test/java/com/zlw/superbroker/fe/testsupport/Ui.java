/*
 * Polls a condition by advancing the main looper 20 ms and then sleeping 20 ms of wall time, so
 * callbacks posted from other threads get delivered and delayed tasks come due. It fails with the
 * given label once the deadline passes.
 */
package com.zlw.superbroker.fe.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper while the app's background calls (stand-in HTTP, MQTT) come back; the
 * looper's clock moves with the wall clock, so the app's timers fire as they would.
 */
public final class Ui {

    private Ui() {
    }

    /** Idles the main looper until the condition holds; fails after the timeout. */
    public static void waitFor(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // The check runs right after idling, so a condition that already holds returns after
            // one 20 ms step with no sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after a failed check, so one last check always runs
            // after the time is up.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Sets the interrupt flag again before failing, so callers can still see the
                // interrupt.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        // Default timeout of 30000 ms.
        waitFor(what, 30000, condition);
    }
}
