/*
 * Checks that the customize screen's switches decide which home rows show. It opens CustomActivity
 * with the intent that home's customize button fired, turns the mx switch off and the hot switch
 * on. It then brings home back through restart and resume and checks the three rows.
 */
package com.belvivex.atv.basiclauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.belvivex.atv.basiclauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {

    @Test
    public void switchesChangeTheHomeRowsOnReturn() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(R.id.customize).performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        // Home is paused and stopped as it would be behind the customize screen, so the later
        // restart and resume replay a real return.
        home.pause().stop();

        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class, intent).setup().get();
        Switch mx = custom.findViewById(R.id.mx_check);
        // The mx switch starts checked, so one click turns it off.
        assertTrue(mx.isChecked());
        mx.performClick();
        ((Switch) custom.findViewById(R.id.hot_check)).performClick();

        // The row changes are checked only after this return, when home is showing again.
        home.restart().resume();
        assertEquals(View.GONE, home.get().findViewById(R.id.mx_top_layout).getVisibility());
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.hot_top_layout).getVisibility());
        // The net row stays hidden even though its switch was never touched.
        assertEquals(View.GONE, home.get().findViewById(R.id.net_top_layout).getVisibility());
    }
}
