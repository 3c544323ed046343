/*
 * Boots the app the way the launcher would and prints what ends up on screen. start() runs the
 * local licence server and launches the package's launch activity. It then advances the main
 * looper two seconds, starts whatever activity the splash opened, and fires a connectivity
 * broadcast. After waiting for the licence result text, it dumps the visible texts. The server is
 * stopped in finally, even when a step throws.
 */
package com.belvivex.atv.basiclauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvivex.atv.basiclauncher.stubs.LicenceServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command (README), not a test: starts the app from its launcher intent as the host
 * would, with the licence stand-in running, and prints the screen that shows and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer licence = LicenceServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = start(launch);
            // Advances the virtual clock two seconds so that the splash's delayed start has been
            // issued before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Activity screen = start(shadowOf(splash).getNextStartedActivity());
            // Sent after the screen is set up, so any receiver it registered during setup receives
            // it.
            context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            TextView validation = screen.findViewById(R.id.txt_validation);
            // A null lookup means the screen has no licence-result view, so there is nothing to
            // wait for. Otherwise the looper is drained until that text is shown.
            MainLooper.idleUntil(() -> validation == null || validation.getVisibility() == View.VISIBLE);
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            licence.stop(0);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must carry an explicit component. Its class name is loaded and checked to be
        // an Activity before Robolectric builds and sets it up.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Starting " + intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children, so only texts a
        // user could see are printed. Empty TextViews are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
