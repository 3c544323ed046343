/*
 * Robolectric tests of the launcher's home screen. Each test starts MainActivity through
 * startHome, acts on its views, and then reads back what the activity did from Robolectric's
 * shadows: the queue of started intents, the latest toast, and the resource a drawable was created
 * from. Several tests switch on checkActivities partway through. Intents started before that call
 * are recorded whether or not anything could handle them. Intents started after it fail unless the
 * test has registered a matching activity.
 */
package com.belvivex.atv.basiclauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvivex.atv.basiclauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity startHome() {
        // setup() drives the activity through create, start, postCreate, resume and visible. The
        // idle afterwards runs anything posted to the main thread during startup, so it has
        // finished before a test reads the views.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String firstTitle(RecyclerView row, int titleId) {
        // Reads the title of the row's first laid-out child. The title id depends on the card
        // layout: vertical_title for the mx poster row and content_title for the wide YouTube row,
        // as the two calls below use.
        return ((TextView) row.getChildAt(0).findViewById(titleId)).getText().toString();
    }

    @Test
    public void rowsShowTheItemsOfTheAssetCatalogs() {
        MainActivity activity = startHome();
        int[] rows = {R.id.mx_recycle, R.id.hotStar_recycle, R.id.netflix_recycle, R.id.amazon_recycle,
                R.id.youtube_recycle, R.id.prime_recycle};
        for (int row : rows) {
            // Each of the six rows is expected to hold exactly three items.
            assertEquals(3, ((RecyclerView) activity.findViewById(row)).getAdapter().getItemCount());
        }
        assertEquals("Ocean Diaries", firstTitle(activity.findViewById(R.id.mx_recycle), R.id.vertical_title));
        assertEquals("Cooking at Home", firstTitle(activity.findViewById(R.id.youtube_recycle), R.id.content_title));
        // The catalog images cannot load here, so the cards keep Glide's placeholders.
        ImageView poster = activity.findViewById(R.id.mx_recycle).findViewById(R.id.vertical_icon);
        assertEquals(R.drawable.movbg, shadowOf(poster.getDrawable()).getCreatedFromResId());
        ImageView wide = activity.findViewById(R.id.youtube_recycle).findViewById(R.id.content_icon);
        assertEquals(R.drawable.movbgwide, shadowOf(wide.getDrawable()).getCreatedFromResId());
        // With nothing saved, only the mx row of the optional ones shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mx_top_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.hot_top_layout).getVisibility());
    }

    @Test
    public void cardClickOpensItsVideoOrTheStore() {
        MainActivity activity = startHome();
        RecyclerView row = activity.findViewById(R.id.youtube_recycle);
        // Activity checks are still off here, so the card's intent is recorded as started, and its
        // data is the item's video URL.
        row.getChildAt(0).performClick();
        assertEquals("https://video.example/ytub/cooking-at-home",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // From here, startActivity fails for any intent that no registered activity resolves. Only
        // the Play Store TV activity is added, so the same click's video intent can no longer
        // start, and the test expects the store to open with a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName(
                "com.android.vending", "com.google.android.finsky.tvmainactivity.TvMainActivity"));
        row.getChildAt(0).performClick();
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        assertEquals("Please install app first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesStartTheirIntentsOrToast() {
        MainActivity activity = startHome();
        // getNextStartedActivity pops one recorded intent per call, so each click is paired with
        // the read right after it.
        activity.findViewById(R.id.drawer_layout).performClick();
        assertEquals(Intent.ACTION_ALL_APPS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.mx_layout).performClick();
        assertEquals("market://details?id=com.mxtech.videoplayer.television",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.open).performClick();
        assertEquals("android.settings.ADD_ACCOUNT_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.customize).performClick();
        assertEquals(CustomActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // These two clicks are expected to toast even while activity checks are still off.
        activity.findViewById(R.id.voot_layout).performClick();
        assertEquals("Please install youtube ", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.more).performClick();
        assertEquals("Google Play not opening", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.netflix_layout).performClick();
        assertEquals("Please install netflix aosp", ShadowToast.getTextOfLatestToast());
        // Because the queue is popped, null here also requires that the voot, more and netflix
        // clicks queued no intent at all.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Back on the home screen is expected to be consumed, so onKeyDown returns true.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void rowTilesWithoutAStoreAppOpenTheWebStoreOrTheLeanbackApp() {
        MainActivity activity = startHome();
        // With checks on and no Play Store app registered, each tile's store link can resolve only
        // to the web page. The browser below is registered with a VIEW/DEFAULT filter for https so
        // that this intent has a handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PackageManager packageManager = activity.getPackageManager();
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.BrowserActivity");
        shadowOf(packageManager).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(packageManager).addIntentFilterForActivity(browser, web);
        Object[][] rows = {
                {R.id.mx_layout, "com.mxtech.videoplayer.television"},
                {R.id.hot_layout, "in.startv.hotstar"},
                {R.id.utube_layout, "com.google.android.youtube.tv"},
                {R.id.prime_layout, "com.google.android.youtube.tvkids"},
        };
        for (Object[] row : rows) {
            activity.findViewById((int) row[0]).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=" + row[1],
                    shadowOf(activity).getNextStartedActivity().getDataString());
        }

        // Once the YouTube TV package has a leanback launcher activity, the voot tile is expected
        // to start that component rather than a store page.
        ComponentName youtube = new ComponentName("com.google.android.youtube.tv", "com.google.android.youtube.tv.TvActivity");
        shadowOf(packageManager).addActivityIfNotPresent(youtube);
        IntentFilter leanback = new IntentFilter(Intent.ACTION_MAIN);
        leanback.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        shadowOf(packageManager).addIntentFilterForActivity(youtube, leanback);
        activity.findViewById(R.id.voot_layout).performClick();
        assertEquals(youtube, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void networkIconFollowsConnectivityBroadcasts() {
        MainActivity activity = startHome();
        ImageView icon = activity.findViewById(R.id.ivWifiIcon);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        int[][] cases = {
                {ConnectivityManager.TYPE_ETHERNET, R.drawable.ethernet},
                {ConnectivityManager.TYPE_WIFI, R.drawable.wifi_on_white},
                {-1, R.drawable.wifi_off_white},
        };
        for (int[] networkAndIcon : cases) {
            // A negative type in the table stands for no active network, so null is set as the
            // active network info instead of a connected one.
            shadowOf(manager).setActiveNetworkInfo(networkAndIcon[0] < 0 ? null : ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, networkAndIcon[0], 0, true, NetworkInfo.State.CONNECTED));
            // The icon is checked only after the CONNECTIVITY_ACTION broadcast has been delivered
            // by idling the main looper.
            activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(networkAndIcon[1], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
