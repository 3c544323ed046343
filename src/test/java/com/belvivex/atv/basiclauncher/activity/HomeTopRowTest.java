/*
 * Drives four buttons of home's top row with a D-pad select. For each it checks that the title is
 * shown with the expected text and that the expected screen starts. It then repeats the cast and
 * source buttons with activity checking on to see their not-found toasts. Before that, the clock
 * must have text once the main looper has idled.
 */
package com.belvivex.atv.basiclauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belvivex.atv.basiclauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTopRowTest {

    private static View button(MainActivity activity, int iconId) {
        // Each button is reached from its icon by going up two parents, so the icon must stay
        // nested exactly two levels inside its button.
        return (View) activity.findViewById(iconId).getParent().getParent();
    }

    // Keys go to the focused view.
    private static void select(View button) {
        button.requestFocus();
        button.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
    }

    @Test
    public void buttonsShowTheirTitleOnFocusAndOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((TextView) activity.findViewById(R.id.clock)).getText().toString().isEmpty());

        // Each row holds the icon id, the title id, the expected title and the class name of the
        // activity that select should start.
        Object[][] buttons = {
                {R.id.ivSettingsIcon, R.id.settings_title, "Settings", "com.android.tv.settings.MainSettings"},
                {R.id.ivWifiIcon, R.id.wifi_panel_button_text, "Network", "com.android.tv.settings.connectivity.NetworkActivity"},
                {R.id.ivNotificationIcon, R.id.notification_panel_button_text, "Screen Cast", "com.mediatek.androidbox.BoxActivity"},
                {R.id.vendorIcon, R.id.vendorName, "Tv Source", "com.cultraview.setting.SourceActivity"},
        };
        for (Object[] row : buttons) {
            View button = button(activity, (int) row[0]);
            select(button);
            TextView title = activity.findViewById((int) row[1]);
            assertEquals(View.VISIBLE, title.getVisibility());
            assertEquals(row[2], title.getText().toString());
            // Without activity checking, Robolectric records the start even though no such
            // activity is installed, so the class name can be compared.
            assertEquals(row[3], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // Cast and source toast when their vendor's screen is not installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities makes a start that nothing resolves throw instead of being recorded. The
        // expected toast texts must match exactly, trailing space included.
        select(button(activity, R.id.ivNotificationIcon));
        assertEquals("Mcast not found ", ShadowToast.getTextOfLatestToast());
        select(button(activity, R.id.vendorIcon));
        assertEquals("Source not found ", ShadowToast.getTextOfLatestToast());
    }
}
