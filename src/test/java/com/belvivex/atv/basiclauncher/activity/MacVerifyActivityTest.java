/*
 * Covers the licence screen end to end. Each run builds MacVerifyActivity and, where the network
 * path matters, sends a connectivity broadcast and drains the main looper. The tests cover a
 * refusal from the local licence server and the settings, network and retry buttons, with the
 * retry border following focus. They also cover a server error body echoed as a toast and the
 * dialog shown when there is no active network.
 */
package com.belvivex.atv.basiclauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belvivex.atv.basiclauncher.MainLooper;
import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.stubs.LicenceServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MacVerifyActivityTest {

    private MacVerifyActivity startWithConnectivityBroadcast() {
        MacVerifyActivity activity = Robolectric.buildActivity(MacVerifyActivity.class).setup().get();
        // Sent to the application after setup, so any receiver registered during setup receives
        // it. Idling then delivers it on the main thread.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void licenceServerRefusalShowsTheMacAndNotLicensed() throws Exception {
        // Stopped in finally so that a failed assertion still shuts the server down before the
        // next test.
        HttpServer server = LicenceServer.start();
        try {
            MacVerifyActivity activity = startWithConnectivityBroadcast();
            TextView validation = activity.findViewById(R.id.txt_validation);
            // The licence answer arrives on a background thread, so the looper is polled until the
            // result text becomes visible.
            MainLooper.idleUntil(() -> validation.getVisibility() == View.VISIBLE);

            // The shown MAC must equal what the static helper returns, and the barcode image must
            // have been set.
            assertEquals(MacVerifyActivity.getEthernetMacAddress(),
                    ((TextView) activity.findViewById(R.id.txt_mac_address)).getText().toString());
            assertNotNull(((ImageView) activity.findViewById(R.id.img_barcode)).getDrawable());
            assertEquals("Device not licensed", validation.getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_invalid_info).getVisibility());
            assertEquals("Device not registered", ShadowToast.getTextOfLatestToast());
            // A refusal leaves isVerified false and starts no activity, so the user stays on this
            // screen.
            assertEquals(false, activity.getSharedPreferences("Introduction", Context.MODE_PRIVATE)
                    .getBoolean("isVerified", false));
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void buttonsOpenTheTvSettingsAndRetryHidesItself() {
        MacVerifyActivity activity = Robolectric.buildActivity(MacVerifyActivity.class).setup().get();
        activity.findViewById(R.id.setting_open).performClick();
        assertEquals("com.android.tv.settings.MainSettings",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.wifi_status).performClick();
        assertEquals("com.android.tv.settings.connectivity.NetworkActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        View retry = activity.findViewById(R.id.retry);
        retry.requestFocus();
        // The retry background follows focus: border_wi_bg while retry is focused, bg_border once
        // focus moves to another view.
        assertEquals(R.drawable.border_wi_bg, shadowOf(retry.getBackground()).getCreatedFromResId());
        activity.findViewById(R.id.setting_open).requestFocus();
        assertEquals(R.drawable.bg_border, shadowOf(retry.getBackground()).getCreatedFromResId());
        retry.performClick();
        // Clicking retry hides the button itself.
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void serverErrorBodyIsToasted() throws Exception {
        // This local server answers every path with status 500 and a JSON error body, and the test
        // expects that body, unchanged, as the toast text.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        failing.createContext("/", exchange -> {
            byte[] body = "{\"error\":\"unavailable\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        try {
            startWithConnectivityBroadcast();
            // Waits for any toast at all, since the error arrives asynchronously.
            MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("{\"error\":\"unavailable\"}", ShadowToast.getTextOfLatestToast());
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void noNetworkShowsTheNetworkSettingDialog() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the broadcast leads to the Network Setting dialog instead of a
        // licence request.
        shadowOf(manager).setActiveNetworkInfo(null);
        MacVerifyActivity activity = startWithConnectivityBroadcast();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Network Setting",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button must open the system Wi-Fi settings and leave the dialog dismissed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(false, dialog.isShowing());
    }
}
