/*
 * Shows five on/off switches and stores each one's state as a boolean in the private "CustomData"
 * preferences file, under the keys mx, hot, net, amazon and prime. onCreate binds the switches and
 * makes this activity the change listener for all five. onStart loads the saved states each time
 * the screen becomes visible, with mx on and the rest off by default. onCheckedChanged saves
 * whichever switch changed.
 */
package com.belvivex.atv.basiclauncher.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;

import com.belvivex.atv.basiclauncher.R;

public class CustomActivity extends FragmentActivity implements CompoundButton.OnCheckedChangeListener {

    private Switch mxSwitch,hotSwitch,netSwitch,amazonSwitch,primeSwitch;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);

        mxSwitch = findViewById(R.id.mx_check);
        hotSwitch = findViewById(R.id.hot_check);
        netSwitch = findViewById(R.id.net_check);
        amazonSwitch = findViewById(R.id.amazon_check);
        primeSwitch = findViewById(R.id.prime_check);

        // The editor is created once and reused for every toggle while the activity lives.
        preferences = getSharedPreferences("CustomData",MODE_PRIVATE);
        editor = preferences.edit();

        mxSwitch.setOnCheckedChangeListener(this);
        hotSwitch.setOnCheckedChangeListener(this);
        netSwitch.setOnCheckedChangeListener(this);
        amazonSwitch.setOnCheckedChangeListener(this);
        primeSwitch.setOnCheckedChangeListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // setChecked fires onCheckedChanged for any switch whose state actually changes, which
        // writes the loaded value back unchanged.
        if (preferences != null) {

            mxSwitch.setChecked(preferences.getBoolean("mx",true));
            hotSwitch.setChecked(preferences.getBoolean("hot",false));
            netSwitch.setChecked(preferences.getBoolean("net",false));
            amazonSwitch.setChecked(preferences.getBoolean("amazon",false));
            primeSwitch.setChecked(preferences.getBoolean("prime",false));


        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch is matched by view id; an id outside the five adds nothing to the editor.
        switch (buttonView.getId()) {
            case R.id.hot_check:
                editor.putBoolean("hot",isChecked);
                break;
            case R.id.prime_check:
                editor.putBoolean("prime",isChecked);
                break;
            case R.id.amazon_check:
                editor.putBoolean("amazon",isChecked);
                break;
            case R.id.net_check:
                editor.putBoolean("net",isChecked);
                break;
            case R.id.mx_check:
                editor.putBoolean("mx",isChecked);
                break;
        }
         // Each toggle is saved at once, so nothing depends on leaving the screen normally.
         editor.apply();
        editor.commit();
    }
}
