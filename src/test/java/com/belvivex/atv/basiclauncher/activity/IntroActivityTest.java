/*
 * Checks how the splash routes. It plays the intro video from raw resources and, after two seconds
 * of main-looper time, opens the licence check. When the Introduction preferences hold isVerified
 * true, it opens home instead.
 */
package com.belvivex.atv.basiclauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.belvivex.atv.basiclauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private Intent splashResult() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        VideoView videoView = activity.findViewById(R.id.videoView);
        assertEquals("android.resource://" + activity.getPackageName() + "/" + R.raw.intro,
                shadowOf(videoView).getVideoPath());
        // idleFor advances the virtual clock, so tasks posted with delays of up to two seconds run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashOpensTheLicenceCheckUntilVerifiedThenHome() {
        assertEquals(0x7f110000, R.raw.intro);
        assertEquals(MacVerifyActivity.class.getName(), splashResult().getComponent().getClassName());

        // commit writes synchronously, so the fresh splash built next already sees the flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("Introduction", Context.MODE_PRIVATE)
                .edit().putBoolean("isVerified", true).commit();
        assertEquals(MainActivity.class.getName(), splashResult().getComponent().getClassName());
    }
}
