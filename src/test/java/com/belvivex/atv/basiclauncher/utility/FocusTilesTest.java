/*
 * Checks that each tile layout zooms and shows its title when focused, then returns to scale 1
 * with the title GONE when focus moves away. Each layout is inflated into a plain container beside
 * a Button that takes focus away, hosted in CustomActivity. It is removed again before the next
 * row of the table is tried.
 */
package com.belvivex.atv.basiclauncher.utility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.activity.CustomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FocusTilesTest {

    private static void focus(View view) {
        view.requestFocus();
        // Advancing the paused main looper by 300 ms lets focus-change work posted or delayed
        // within that window run before the scale is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void tilesScaleAndShowTheirTitleOnFocus() {
        Activity activity = Robolectric.buildActivity(CustomActivity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        // A second focusable view is needed so that focusing it takes focus off the tile.
        Button elsewhere = new Button(activity);
        container.addView(elsewhere);
        activity.setContentView(container);
        // layout, the view that scales (0: the tile itself), the title it shows on focus (0: none)
        int[][] tiles = {
                {R.layout.layout_draapps, 0, R.id.app_title},
                {R.layout.layout_apps, 0, R.id.app_title},
                {R.layout.layout_content, 0, R.id.content_title},
                {R.layout.layout_verticle, 0, R.id.vertical_title},
                {R.layout.layout_side_item, 0, R.id.textViewBottomFavorite},
                {R.layout.layout_custom, R.id.custom_icon, 0},
        };
        for (int[] tile : tiles) {
            View root = activity.getLayoutInflater().inflate(tile[0], container, false);
            container.addView(root);
            // The custom tile scales its icon child rather than its root, and it has no title, so
            // its title checks are skipped.
            View scaled = tile[1] == 0 ? root : root.findViewById(tile[1]);
            // With base and pbase both 1, getFraction returns the raw fraction, so 110% would give
            // 1.1. The two app-launcher tiles use the home scale; the rest use the general one.
            float zoom = activity.getResources().getFraction(tile[0] == R.layout.layout_draapps || tile[0] == R.layout.layout_apps
                    ? R.fraction.home_app_banner_focused_scale : R.fraction.app_banner_focused_scale, 1, 1);

            focus(root);
            assertEquals(zoom, scaled.getScaleX(), 0.001f);
            if (tile[2] != 0) {
                assertEquals(View.VISIBLE, root.findViewById(tile[2]).getVisibility());
            }
            focus(elsewhere);
            assertEquals(1f, scaled.getScaleX(), 0.001f);
            if (tile[2] != 0) {
                assertEquals(View.GONE, root.findViewById(tile[2]).getVisibility());
            }
            // Removing the tile keeps a single tile in the container at a time.
            container.removeView(root);
        }
    }
}
