/*
 * Runs a TV home screen that builds rows of content from bundled JSON files, plus a row of
 * installed leanback apps, and sends clicks to external apps, store pages, settings screens or
 * CustomActivity. onCreate wires every clickable view to the single onClick switch, fills the rows
 * through setDataRecycle, and registers a connectivity receiver that swaps the network icon. Each
 * time the screen starts or resumes, the "CustomData" preferences decide which of five rows are
 * visible. Back presses are consumed, so this screen cannot be left with the back key.
 */
package com.belvivex.atv.basiclauncher.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.adapter.DataRecycleAdapter;
import com.belvivex.atv.basiclauncher.adapter.InstalledAppsAdapter;
import com.belvivex.atv.basiclauncher.adapter.VerticalVideoAdapter;
import com.belvivex.atv.basiclauncher.databinding.ActivityMainBinding;
import com.belvivex.atv.basiclauncher.model.DataModel;
import com.belvivex.atv.basiclauncher.utility.LocalJsonResolutionUtil;
import com.belvivex.atv.basiclauncher.utility.NetworkStateReceiver;
import com.sk.appupdate.SkAppUpdater;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
    private ActivityMainBinding binding;
    private SharedPreferences preferences;
    Button button;
    private ImageView mIvNetwork;
    /**
     * Kept as a field so onDestroy unregisters the same instance that initBroadCast registered.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    private NetworkStateReceiver networkStateReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The updater library is given the application object and its update URL before any view
        // is inflated.
        SkAppUpdater.init(getApplication())
                .setUpdateUrl("https://files.example/updateApp/json_test.txt");
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The receiver is registered before mIvNetwork is looked up below. It is registered
        // without a handler, so it runs on the main thread and cannot run until onCreate has
        // returned and the field is set.
        initBroadCast();
        // The same private preference file is read again in onStart to decide row visibility.
        preferences = this.getSharedPreferences(
                "CustomData", Context.MODE_PRIVATE);
        binding.drawerLayout.setOnClickListener(this);
        binding.primeLayout.setOnClickListener(this);
        binding.mxLayout.setOnClickListener(this);
        binding.vootLayout.setOnClickListener(this);
        binding.utubeLayout.setOnClickListener(this);
        binding.hotLayout.setOnClickListener(this);
        binding.netflixLayout.setOnClickListener(this);
        binding.customize.setOnClickListener(this);
        setDataRecycle();
        // The background swaps between the focused and unfocused drawables, while the text colour
        // is reset to white in both states.
        binding.customize.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                binding.customize.setBackgroundResource(R.drawable.bg_bordernew);
            } else {
                binding.customize.setBackgroundResource(R.drawable.channel_button_bg);
            }
            binding.customize.setTextColor(Color.WHITE);
        });
        Button open = this.findViewById(R.id.open);
        open.setOnClickListener(this);
        Button more = this.findViewById(R.id.more);
        more.setOnClickListener(this);

        mIvNetwork = findViewById(R.id.ivWifiIcon);
    }

    private void initBroadCast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    /**
     * Each row gets its own parsed list and the layout view of its tile. The mapping of JSON file
     * to row is fixed here: for example, "Aprime.json" feeds amazonRecycle together with
     * vootLayout.
     */
    private void setDataRecycle() {
        InstalledAppsAdapter appsAdapter = new InstalledAppsAdapter(MainActivity.this, getInstalledApps(MainActivity.this), binding.drawerLayout);
        binding.appsRecycle.setAdapter(appsAdapter);
        VerticalVideoAdapter mxAdapter = new VerticalVideoAdapter(MainActivity.this, getRecommended("Mxplay.json"), binding.mxLayout);
        binding.mxRecycle.setAdapter(mxAdapter);
        DataRecycleAdapter hotAdapter = new DataRecycleAdapter(MainActivity.this, getRecommended("Hots.json"), binding.hotLayout);
        binding.hotStarRecycle.setAdapter(hotAdapter);
        DataRecycleAdapter netAdapter = new DataRecycleAdapter(MainActivity.this, getRecommended("Netf.json"), binding.netflixLayout);
        binding.netflixRecycle.setAdapter(netAdapter);
        DataRecycleAdapter amazonAdapter = new DataRecycleAdapter(MainActivity.this, getRecommended("Aprime.json"), binding.vootLayout);
        binding.amazonRecycle.setAdapter(amazonAdapter);
        DataRecycleAdapter youAdapter = new DataRecycleAdapter(MainActivity.this, getRecommended("Ytub.json"), binding.utubeLayout);
        binding.youtubeRecycle.setAdapter(youAdapter);
        DataRecycleAdapter primeAdapter = new DataRecycleAdapter(MainActivity.this, getRecommended("Children.json"), binding.primeLayout);
        binding.primeRecycle.setAdapter(primeAdapter);
    }

    /**
     * Asks the package manager for every ACTION_MAIN activity in the leanback launcher category
     * and records one package name per matching activity, so a package with two such activities
     * appears twice. The order is whatever the query returns.
     */
    static ArrayList<String> getInstalledApps(Context context) {
        ArrayList<String> apps = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        List<ResolveInfo> launchables = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
        for (ResolveInfo app : launchables) {
            apps.add(app.activityInfo.applicationInfo.packageName);
        }
        return apps;
    }

    /**
     * Reads an asset-style JSON text through LocalJsonResolutionUtil and flattens the "widgets"
     * arrays of every entry in the top-level "data" array into one list, in order. For example,
     * two data entries with three widgets each give six DataModel objects.
     */
    private ArrayList<DataModel> getRecommended(String file) {
        String json = LocalJsonResolutionUtil.getJson(MainActivity.this, file);
        ArrayList<DataModel> arrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray widgets = jsonArray.getJSONObject(i).getJSONArray("widgets");
                for (int j = 0; j < widgets.length(); j++) {
                    JSONObject widget = widgets.getJSONObject(j);
                    // Each widget must have "name", "desc", "url" and "video". A missing key
                    // throws JSONException, and the whole call then returns null rather than the
                    // items already collected.
                    arrayList.add(new DataModel(widget.get("name").toString(), widget.get("desc").toString(), widget.get("url").toString(), widget.get("video").toString()));
                }
            }
            return arrayList;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        // Each case matches one view id registered in onCreate. Ids with no case are ignored.
        switch (view.getId()) {
            case R.id.drawer_layout:
                // Starts the generic all-apps action rather than a specific component.
                startActivity(new Intent("android.intent.action.ALL_APPS"));
                break;
            case R.id.netflix_layout:
                try {
                    Intent intent = new Intent();
                    // The target is an explicit component. If it is not installed, startActivity
                    // throws, and the catch shows a toast instead.
                    ComponentName componentName = new ComponentName("de.eye_interactive.atvl.netflixuhd", "de.eye_interactive.atvl.netflixuhd.MainActivity");
                    intent.setComponent(componentName);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Please install netflix aosp", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mx_layout:
                String mxPlayer = "com.mxtech.videoplayer.television";
                // A null launch intent means the package is not installed, and the store page for
                // it is opened instead, or its web page when no store app can open it.
                Intent mxIntent = getPackageManager().getLaunchIntentForPackage(mxPlayer);
                if (mxIntent == null) {
                    try {
                        mxIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mxPlayer));
                        startActivity(mxIntent);
                        // When the store intent starts, this break leaves the whole switch. If it
                        // throws, control falls through to start the web-page intent built in the
                        // catch.
                        break;
                    } catch (Exception anfe) {
                        mxIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mxPlayer));
                    }
                }
                startActivity(mxIntent);
                break;

            case R.id.hot_layout:
                String hotStar = "in.startv.hotstar";
                // Same pattern as the case above: launch the installed app, otherwise open the
                // store page, otherwise open the web page.
                Intent hotstarIntent = getPackageManager().getLaunchIntentForPackage(hotStar);
                if (hotstarIntent == null) {
                    try {
                        hotstarIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + hotStar));
                        startActivity(hotstarIntent);
                        break;
                    } catch (Exception anfe) {
                        hotstarIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + hotStar));
                    }
                }
                startActivity(hotstarIntent);
                break;

            case R.id.voot_layout:
                // Only when this package has a leanback launch intent does the code try to open
                // the store details page for this launcher's own package, and then start that
                // intent. Without one, it only shows a toast.
                Intent intent = getPackageManager().getLeanbackLaunchIntentForPackage("com.google.android.youtube.tv");
                if (intent != null) {
                    Intent intentDeep = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                    try {
                        startActivity(intentDeep);
                    } catch (Exception e) {
                        // Without a store app only the leanback app opens.
                    }
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Please install youtube ", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.utube_layout:
                String youtube = "com.google.android.youtube.tv";
                // Uses the same launch, store and web fallback as the earlier cases. A null launch
                // intent means the package cannot be launched.
                Intent youtubeIntent = getPackageManager().getLaunchIntentForPackage(youtube);
                if (youtubeIntent == null) {
                    try {
                        youtubeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + youtube));
                        startActivity(youtubeIntent);
                        break;
                    } catch (Exception anfe) {
                        youtubeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + youtube));
                    }
                }
                startActivity(youtubeIntent);
                break;

            case R.id.prime_layout:
                String kids = "com.google.android.youtube.tvkids";
                // Uses the same fallback chain, for a different package.
                Intent kidsIntent = getPackageManager().getLaunchIntentForPackage(kids);
                if (kidsIntent == null) {
                    try {
                        kidsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + kids));
                        startActivity(kidsIntent);
                        break;
                    } catch (Exception anfe) {
                        kidsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + kids));
                    }
                }
                startActivity(kidsIntent);
                break;

            case R.id.open:
                startActivity(new Intent("android.settings.ADD_ACCOUNT_SETTINGS"));
                break;
            case R.id.customize:
                startActivity(new Intent(MainActivity.this, CustomActivity.class));
                break;
            case R.id.more:
                try {
                    // Any exception while building or starting the store app intent is caught and
                    // reported with a toast.
                    Intent store = new Intent(getPackageManager().getLaunchIntentForPackage("com.android.vending"));
                    startActivity(store);
                } catch (Exception e) {
                    Toast.makeText(this, "Google Play not opening", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only the "mx" row defaults to visible. The "hot", "net", "amazon" and "prime" rows stay
        // hidden until their key is stored as true.
        if (preferences != null) {
            if (preferences.getBoolean("hot", false)) {
                binding.hotTopLayout.setVisibility(View.VISIBLE);
            } else {
                binding.hotTopLayout.setVisibility(View.GONE);
            }
            if (preferences.getBoolean("mx", true)) {
                binding.mxTopLayout.setVisibility(View.VISIBLE);
            } else {
                binding.mxTopLayout.setVisibility(View.GONE);
            }
        if (preferences.getBoolean("net", false)) {
            binding.netTopLayout.setVisibility(View.VISIBLE);
            } else {
                binding.netTopLayout.setVisibility(View.GONE);
            }
            if (preferences.getBoolean("amazon", false)) {
            binding.amazonTopLayout.setVisibility(View.VISIBLE);
            } else {
                binding.amazonTopLayout.setVisibility(View.GONE);
            }
            if (preferences.getBoolean("prime", false)) {
            binding.primeTopLayout.setVisibility(View.VISIBLE);
        } else {
                binding.primeTopLayout.setVisibility(View.GONE);
        }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs the same preference check again on every resume, so toggles saved in another screen
        // take effect on return.
        onStart();
    }

    // The receiver is registered once in onCreate, so it is released only when the activity is destroyed
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An inner class, so it reaches the activity's getSystemService and mIvNetwork directly. It
     * only touches the icon and keeps no state of its own.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable()) {
                // Only Wi-Fi and Ethernet change the icon. An available network of any other type
                // leaves the previous icon in place.
                switch (netInfo.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        mIvNetwork.setImageResource(R.drawable.wifi_on_white);
                        break;
                    case ConnectivityManager.TYPE_ETHERNET:
                        mIvNetwork.setImageResource(R.drawable.ethernet);
                        break;
                }
            } else {
                mIvNetwork.setImageResource(R.drawable.wifi_off_white);
            }
        }

    }
}
