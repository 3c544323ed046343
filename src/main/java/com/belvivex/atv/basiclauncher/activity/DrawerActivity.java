package com.belvivex.atv.basiclauncher.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belvivex.atv.basiclauncher.adapter.InstallAdapter;
import com.belvivex.atv.basiclauncher.databinding.ActivityDrawerBinding;

/**
 * The app drawer that home's ALL_APPS intent opens: every installed leanback app in a grid.
 */
public class DrawerActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDrawerBinding binding = ActivityDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appRecycle.setAdapter(new InstallAdapter(this, MainActivity.getInstalledApps(this), binding.card1, binding.card2));
    }
}
