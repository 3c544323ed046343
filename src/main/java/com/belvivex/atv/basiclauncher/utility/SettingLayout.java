/*
 * A focusable settings tile that swaps its icon, title and circular backdrop as focus moves, and
 * opens the system TV settings screen when selected. The children are looked up once after
 * inflation. After that, onFocusChanged switches them between a collapsed look (light icon only)
 * and an expanded one (dark icon over a scaled circle, with a title). The select, centre and enter
 * keys and touch events all start the same explicit intent for the settings app's main activity.
 */
package com.belvivex.atv.basiclauncher.utility;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvivex.atv.basiclauncher.R;

public class SettingLayout extends LinearLayout {

    public Context context;
    public ImageView imageViewBack, imageViewFront;
    public TextView textView;
    /**
     * Scale given to the backdrop circle while focused. getFraction with a base and parent base of
     * 1 returns the fraction itself, so a resource written as 110% gives 1.1.
     */
    public final float zoom;

    public SettingLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.zoom = getResources().getFraction(R.fraction.app_banner_focused_scale, 1, 1);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.imageViewFront = findViewById(R.id.ivSettingsIcon);
        this.imageViewBack = findViewById(R.id.ivSettingsBackground);
        this.textView = findViewById(R.id.settings_title);
        // Starts in the unfocused look that onFocusChanged sets on focus loss. The three child ids
        // must exist in the inflated layout, because the focus handler uses these fields without
        // null checks.
        this.imageViewFront.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_action_settings_vd_theme_24dpwh ));
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        Drawable drawableBlack = ContextCompat.getDrawable(getContext(), R.drawable.ic_action_settings_vd_theme_24dp );
        Drawable drawableWhite = ContextCompat.getDrawable(getContext(), R.drawable.ic_action_settings_vd_theme_24dpwh );
        Drawable drawableBackground = ContextCompat.getDrawable(getContext(), R.drawable.full_circle_background);
        if (!gainFocus) {
            this.imageViewFront.setImageDrawable(drawableWhite);
            this.textView.setVisibility(View.GONE);
            this.imageViewBack.setVisibility(View.GONE);
            // The backdrop is hidden at once, while the animator still returns it to scale 1 and z
            // 0, so the next focus gain starts from a neutral state.
            this.imageViewBack.animate().z(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(150);
        } else {
            this.imageViewBack.setVisibility(View.VISIBLE);
            this.textView.setText("Settings");
            this.textView.setVisibility(View.VISIBLE);
            this.imageViewFront.setImageDrawable(drawableBlack);
            this.imageViewBack.setImageDrawable(drawableBackground);
            // animate() returns the view's single animator, so scaleX here and scaleY plus the 150
            // ms duration on the next line run as one batch. A z of -2 lowers the circle's
            // elevation beneath the icon.
            this.imageViewBack.animate().z(-2.0f).scaleX(this.zoom);
            this.imageViewBack.animate().scaleY(this.zoom).setDuration(150);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Open the system settings on a select/confirm key
        switch(keyCode) {
            case KeyEvent.KEYCODE_BUTTON_SELECT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER: {
                Intent intentSetting = new Intent();
                ComponentName componentName = new ComponentName(
                        "com.android.tv.settings",
                        "com.android.tv.settings.MainSettings");
                intentSetting.setComponent(componentName);
                context.startActivity(intentSetting);
                break;
            }
        }

        // The key still goes to the default handler after a launch, so the return value comes from
        // LinearLayout's own handling, not from whether settings was opened.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intent intentSetting = new Intent();
        ComponentName componentName = new ComponentName(
                "com.android.tv.settings",
                "com.android.tv.settings.MainSettings");
        intentSetting.setComponent(componentName);
        context.startActivity(intentSetting);
        return super.onTouchEvent(motionEvent);
    }
}
