/*
 * End-to-end check of the app drawer. It registers a fake leanback app with the shadow package
 * manager, then opens the drawer from home's drawer button and confirms that the intent resolves
 * to DrawerActivity. Clicking the tile titled Demo must launch that app. Pressing up on the first
 * tile must move focus to card1.
 */
package com.belvivex.atv.basiclauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvivex.atv.basiclauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawerActivityTest {

    @Test
    public void homeAllAppsOpensTheDrawerWhichLaunchesAnApp() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName demo = new ComponentName("com.example.demo", "com.example.demo.TvActivity");
        // The activity alone is not enough. The MAIN plus LEANBACK_LAUNCHER filter below marks it
        // as a leanback app, and nonLocalizedLabel gives it the title the loop searches for.
        shadowOf(packageManager).addActivityIfNotPresent(demo);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        shadowOf(packageManager).addIntentFilterForActivity(demo, filter);
        shadowOf(packageManager).getInternalMutablePackageInfo("com.example.demo").applicationInfo.nonLocalizedLabel = "Demo";
        Bitmap icon = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.BLUE);
        // A solid blue 32 by 32 bitmap gives the app a real icon to load.
        shadowOf(packageManager).setApplicationIcon("com.example.demo", new BitmapDrawable(null, icon));

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.drawer_layout).performClick();
        Intent allApps = shadowOf(home).getNextStartedActivity();
        // The intent is resolved through the package manager rather than compared by class, so the
        // check passes whether home names the drawer directly or by action.
        assertEquals(DrawerActivity.class.getName(), packageManager.resolveActivity(allApps, 0).activityInfo.name);

        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, allApps).setup().get();
        // Idling the main looper lets pending work run before the grid's children are searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = drawer.findViewById(R.id.app_recycle);
        View demoTile = null;
        // Only children that are laid out are searched. If no tile reads Demo, demoTile stays null
        // and the click throws.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.app_title);
            if (title.getText().toString().equals("Demo")) {
                demoTile = grid.getChildAt(i);
            }
        }
        demoTile.performClick();
        assertEquals(demo, shadowOf(drawer).getNextStartedActivity().getComponent());

        // card1 is one of the views DrawerActivity handed to InstallAdapter, and up from the first
        // tile must move focus to it.
        grid.getChildAt(0).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertTrue(drawer.findViewById(R.id.card1).isFocused());
    }
}
