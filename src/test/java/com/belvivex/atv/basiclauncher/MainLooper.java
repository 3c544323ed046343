/*
 * Polls a condition while draining the main looper. Each round runs the queued main-thread tasks
 * and then checks the condition. The test fails after ten seconds; otherwise the loop sleeps 20 ms
 * so background threads can post their results.
 */
package com.belvivex.atv.basiclauncher;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until answers from the app's background threads (Volley, Retrofit, Glide) arrive. */
public final class MainLooper {

    private MainLooper() {
    }

    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt restores the thread's flag and returns without the condition having
                // been met.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
