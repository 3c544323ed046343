/*
 * Checks the device's licence on a server, using the MAC address of the eth0 interface as the key.
 * onCreate binds the views and registers a NetworkStateReceiver for connectivity broadcasts, with
 * this activity as its listener; onDestroy unregisters it. When the network comes up,
 * networkAvailable shows the MAC as text and as a QR code and posts it through JsonObjectRequest.
 * If the reply's msg is "Matched" or "Already verified!", the activity stores isVerified in the
 * "Introduction" preferences and opens MainActivity. Any other reply shows the not-licensed
 * notice.
 */
package com.belvivex.atv.basiclauncher.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.databinding.ActivityMacVerifyBinding;
import com.belvivex.atv.basiclauncher.utility.NetworkStateReceiver;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MacVerifyActivity extends AppCompatActivity implements NetworkStateReceiver.NetworkStateReceiverListener {
    private static final String TAG = "TAG";
    /**
     * Compared in onRequestPermissionsResult to pick out this activity's own permission reply.
     */
    private static final int PERMISSION_REQUEST_CODE = 100 ;
    /**
     * The last MAC string read in networkAvailable, which is shown, encoded and sent.
     */
    private String address;
    private static String VERIFY_URL = "http://verify.example/api/updates/checkupdates";
    /**
     * One builder is shared by every network-unavailable dialog.
     */
    private AlertDialog.Builder builder;
    private NetworkStateReceiver networkStateReceiver;
    private ActivityMacVerifyBinding binding;
    /**
     * The same preferences file IntroActivity reads at startup to skip this screen.
     */
    SharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMacVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        builder = new AlertDialog.Builder(this);
        preferences = getSharedPreferences("Introduction",MODE_PRIVATE);

        // Passing this activity works because it implements the listener interface that
        // startNetworkBroadcastReceiver casts to.
        startNetworkBroadcastReceiver(MacVerifyActivity.this);

        // Opens the TV settings app's main screen by explicit component; startActivity throws
        // ActivityNotFoundException where that component is absent.
        binding.settingOpen.setOnClickListener(view -> {
            Intent intentSetting = new Intent();
            ComponentName setting = new ComponentName("com.android.tv.settings",
                    "com.android.tv.settings.MainSettings");
            intentSetting.setComponent(setting);
            startActivity(intentSetting);
        });

        binding.wifiStatus.setOnClickListener(view -> {
            Intent mIntent = new Intent();

            mIntent.setClassName("com.android.tv.settings",
                    "com.android.tv.settings.connectivity.NetworkActivity");

            startActivity(mIntent);
        });

        // Retry reads the MAC again rather than reusing address, then hides the button.
        binding.retry.setOnClickListener(view -> {
            JsonObjectRequest(getEthernetMacAddress());
            binding.retry.setVisibility(View.GONE);
        });
        // Focus handlers give D-pad users a visible border on the focused control; only the
        // background changes, since both branches set the same icon.
        binding.wifiStatus.setOnFocusChangeListener((view,focus) ->{
            if (focus) {
                binding.wifiStatus.setBackground(getResources().getDrawable(R.drawable.border_wi_bg,getTheme()));
                binding.wifiStatus.setImageDrawable(getResources().getDrawable(R.drawable.wifi_off_white,getTheme()));
            } else {
                binding.wifiStatus.setBackground(null);
                binding.wifiStatus.setImageDrawable(getResources().getDrawable(R.drawable.wifi_off_white,getTheme()));

            }
        });
        binding.settingOpen.setOnFocusChangeListener((view,focus) -> {
            if (focus) {
                binding.settingOpen.setBackground(getResources().getDrawable(R.drawable.border_wi_bg,getTheme()));
                binding.settingOpen.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_settings_white,getTheme()));
            }
            else {
                binding.settingOpen.setBackground(null);
                binding.settingOpen.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_settings_white,getTheme()));
            }
        });

        binding.retry.setOnFocusChangeListener((view,focus) -> {
            if (focus) {
                binding.retry.setBackground(getResources().getDrawable(R.drawable.border_wi_bg,getTheme()));
                binding.retry.setTextColor(Color.WHITE);
            } else {
                binding.retry.setBackground(getResources().getDrawable(R.drawable.bg_border,getTheme()));
                binding.retry.setTextColor(Color.WHITE);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards the unregister call.
        if (networkStateReceiver != null)  {
            unregisterNetworkBroadcastReceiver(MacVerifyActivity.this);
        }

    }

    /**
     * currentContext must implement NetworkStateReceiverListener, or the cast throws
     * ClassCastException.
     */
    public void startNetworkBroadcastReceiver(Context currentContext) {
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener((NetworkStateReceiver.NetworkStateReceiverListener)
                currentContext);
        registerNetworkBroadcastReceiver(currentContext);
    }

    public void registerNetworkBroadcastReceiver(Context currentContext)
    {
        currentContext.registerReceiver(networkStateReceiver,new
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterNetworkBroadcastReceiver(Context currentContext) {

        currentContext.unregisterReceiver(networkStateReceiver);
    }


    /**
     * Listener callback for a reported connection; it can run more than once, and each run sends a
     * new verification request.
     */
    @Override
    public void networkAvailable() {
        binding.wifiStatus.setImageDrawable(getResources().getDrawable(R.drawable.wifi_on_white,getTheme()));
        if ((address = getEthernetMacAddress()).isEmpty()) {
            address = getEthernetMacAddress();
            binding.txtMacAddress.setText(address);
            binding.txtMacAddress.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ethernet_tethering, 0, 0, 0);
        }

        binding.txtMacAddress.setText(address);
        JsonObjectRequest(address);
        try {

            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            // Encodes the MAC string as a 170 by 170 pixel QR code so it can be scanned from the
            // screen.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(address, BarcodeFormat.QR_CODE, 170, 170);
            binding.imgBarcode.setImageBitmap(bitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void networkUnavailable() {
        binding.wifiStatus.setImageDrawable(getResources().getDrawable(R.drawable.wifi_off_white,getTheme()));
        // The dialog setters are called again on the shared builder each time, and create() makes
        // a new dialog on every call.
        builder.setPositiveButton("Connect", (dialogInterface, i) -> {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
            dialogInterface.dismiss();
        }).setTitle("Network Setting")
                .setMessage("Wifi not connected Please Connected to internet")
                .setNegativeButton("Later" , (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .create().show();
    }

    /**
     * Sends the body {"MacId": add} as a POST. The response handlers update the UI and, on
     * success, leave this screen.
     */
    private void JsonObjectRequest(String add) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("MacId", add);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, VERIFY_URL, jsonBody, response -> {
            // optString returns "" when msg is absent, so a reply without msg falls to the
            // not-licensed branch.
            if (response.optString("msg").equalsIgnoreCase("Matched")) {
                binding.txtValidation.setText("Device license pass");
                binding.txtValidation.setBackgroundColor(Color.GREEN);
                binding.txtValidation.setTextColor(Color.WHITE);
                binding.txtInvalidInfo.setVisibility(View.GONE);
                binding.txtValidation.setVisibility(View.VISIBLE);
                Intent intent = new Intent(MacVerifyActivity.this,MainActivity.class);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isVerified",true);
                editor.apply();
                startActivity(intent);
                // finishAffinity closes the activities in this task, so pressing back from
                // MainActivity cannot return to verification.
                finishAffinity();
            } else if (response.optString("msg").equalsIgnoreCase("Already verified!")) {
                binding.txtValidation.setText("Already license pass");
                binding.txtValidation.setBackgroundColor(Color.GREEN);
                binding.txtValidation.setTextColor(Color.WHITE);
                binding.txtInvalidInfo.setVisibility(View.GONE);
                binding.txtValidation.setVisibility(View.VISIBLE);
                Intent intent = new Intent(MacVerifyActivity.this,MainActivity.class);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isVerified",true);
                editor.apply();
                startActivity(intent);
                finishAffinity();
            } else {
                binding.txtValidation.setText("Device not licensed");
                binding.txtValidation.setBackgroundColor(Color.RED);
                binding.txtValidation.setTextColor(Color.WHITE);
                binding.txtInvalidInfo.setVisibility(View.VISIBLE);
                binding.txtValidation.setVisibility(View.VISIBLE);
            }

            // Every successful response is logged and shown as a toast, including the not-licensed
            // ones.
            Log.e(TAG, response.optString("msg"));

            Toast.makeText(MacVerifyActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
        }, error -> {

            // Only a ServerError that carries a response body is reported. Other failures, such as
            // timeouts or having no connection, reach this handler and produce no message.
            NetworkResponse response = error.networkResponse;
            if(error instanceof ServerError && response != null){
                try {
                    String res = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    JSONObject obj = new JSONObject(res);
                    Toast.makeText(MacVerifyActivity.this,obj.toString(),Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onErrorResponse: "+obj );
                } catch (UnsupportedEncodingException e1) {
                    Log.e(TAG, "onErrorResponse: "+e1 );
                    e1.printStackTrace();
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    Log.e(TAG, "onErrorResponse: "+e2 );
                }
            }

        });

        // A new Volley request queue is built for each call instead of being shared.
        Volley.newRequestQueue(MacVerifyActivity.this).add(jsonObjectRequest);


    }

    //This method will be called when user answers for given permissions
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // grantResults is empty when the request was cancelled, so the length check comes
            // before indexing.
            if ( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("value", "Permission Granted, Now you can use local drive .");
            } else {
                Log.e("value", "Permission Denied, You cannot use local drive .");
            }
        }
    }

    /**
     * Returns the eth0 hardware address as lowercase hex with no separators. For example, the
     * bytes 0x0a and (byte)0xff give "0aff", because %02x on a Byte formats negative values as
     * their unsigned value. It returns twelve zeros when no interface named eth0 (in any case) is
     * found, when that interface has no hardware address, or when enumerating the interfaces
     * throws.
     */
    public static String getEthernetMacAddress() {

        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the first interface named eth0 is used; wlan and other interfaces are
                // skipped.
                if (!nif.getName().equalsIgnoreCase("eth0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "000000000000";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02x", b));
                }

                return res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "000000000000";
    }


}
