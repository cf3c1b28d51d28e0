package com.dorrevan.android.decathlon;

import android.os.Looper;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the main looper until what the app does on its Rx threads shows.
 */
public final class Await {

    private static final long TIMEOUT_MS = 20000;

    private Await() {
    }

    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Not within " + TIMEOUT_MS + " ms");
            }
            Thread.sleep(10);
        }
    }

    /** Until the tag has logged the message (or, with count, that many times). */
    public static void logged(final String tag, final String message, final int count) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return timesLogged(tag, message) >= count;
            }
        });
    }

    public static int timesLogged(String tag, String message) {
        int times = 0;
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(message)) {
                times++;
            }
        }
        return times;
    }
}
