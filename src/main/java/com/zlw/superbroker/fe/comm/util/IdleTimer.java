/*
 * Keeps the two latest timestamps from onTimestamp and raises a shared refresh flag when their gap
 * exceeds AppConfig.pollIntervalSec in whole minutes; the flag starts true and stays set until
 * cleared.
 */
package com.zlw.superbroker.fe.comm.util;

public class IdleTimer {

    private static long previousTick = 0;

    private static long currentTick = 0;

    private static boolean needsRefresh = true;

    public static void onTimestamp(long now) {
        previousTick = currentTick;
        currentTick = now;

        checkInterval();
    }

    public static boolean isRefreshDue() {
        // With -1 the flag is dropped on read, so no refresh is ever reported.
        if (AppConfig.pollIntervalSec == -1 && needsRefresh) {
            needsRefresh = false;
        }

        return needsRefresh;
    }

    public static void markRefreshDue() {
        needsRefresh = true;
    }

    public static void clearRefreshDue() {
        needsRefresh = false;
    }

    /**
     * at least 2 timestamps have been recorded, then
     * check if expired
     */
    private static void checkInterval() {
        if (currentTick != 0 && previousTick != 0 && AppConfig.pollIntervalSec != -1) {
            long diffInterval = currentTick - previousTick;

            long seconds = diffInterval / 1000;

            int minutes = (int) (seconds / 60);

            // Strict comparison: with 60, a 3,660,000 ms gap (61 minutes) sets the flag, exactly
            // 3,600,000 ms does not; a zero tick counts as unrecorded.
            if (minutes > AppConfig.pollIntervalSec) {
                needsRefresh = true;
            }
        }
    }
}
