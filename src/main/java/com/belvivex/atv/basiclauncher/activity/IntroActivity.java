/*
 * Splash screen that plays the bundled intro video, then after 2000 ms opens the next screen. It
 * reads the "isVerified" flag from the "Introduction" preferences, which MacVerifyActivity sets
 * after a successful check. If the flag is true it opens MainActivity; otherwise it opens
 * MacVerifyActivity.
 */
package com.belvivex.atv.basiclauncher.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.databinding.ActivityIntroBinding;

public class IntroActivity extends FragmentActivity {
    ActivityIntroBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SharedPreferences preferences = getSharedPreferences("Introduction",MODE_PRIVATE);
        // The no-argument Handler posts to the looper of the current thread, here the main thread,
        // so the lambda may start activities.
        new Handler().postDelayed(() -> {
            // Runs once the splash timer is over
            if (preferences.getBoolean("isVerified",false)) {
                Intent intent = new Intent(IntroActivity.this, MainActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(IntroActivity.this,MacVerifyActivity.class);
                startActivity(intent);
            }
            // Finishing removes the splash, so pressing back from the next screen does not return
            // here.
            finish();
        }, 2000);

        setContentView(R.layout.activity_intro);
        VideoView videoView = findViewById(R.id.videoView);
        // An android.resource URI built from the package name and the raw resource id points the
        // VideoView at the intro clip.
        videoView.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.intro);
        videoView.start();
    }

}
