/*
 * A focusable network tile that shows whether the device has a connected network and opens the TV
 * settings network screen when selected. The children are bound after inflation. On each focus
 * change, the connectivity check picks the on or off icon pair. The tile then either collapses to
 * the light icon or expands to the dark icon over a scaled circular backdrop with a title. The
 * select, centre and enter keys and touch events start the same explicit network activity.
 */
package com.belvivex.atv.basiclauncher.utility;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvivex.atv.basiclauncher.R;

public class WifiLayout extends LinearLayout {

    /**
     * These hold the icon pair chosen at the last focus change. They are reloaded each time, so
     * the shown icon only picks up connection changes when focus moves.
     */
    private Drawable black;
    private Drawable white;
    private Context context;
    private ImageView imageViewBack, imageViewFront;
    private TextView textView;
    private final float zoom;

    public WifiLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.zoom = context.getResources().getFraction(R.fraction.home_app_banner_focused_scale, 1, 1);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.imageViewBack =  findViewById(R.id.ivWifiBackground);
        this.imageViewFront =  findViewById(R.id.ivWifiIcon);
        this.textView =  findViewById(R.id.wifi_panel_button_text);
        // Clips the backdrop image to its outline, so drawn content stays inside the view's
        // outline shape.
        this.imageViewBack.setClipToOutline(true);
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        // Pick the icon set matching the current connection state
        if (!isNetworkAvailable(context)) {
            white = ContextCompat.getDrawable(getContext(), R.drawable.wifi_off_white);
            black = ContextCompat.getDrawable(getContext(), R.drawable.wifi_off_black);
        } else {
            white = ContextCompat.getDrawable(getContext(), R.drawable.wifi_on_white);
            black = ContextCompat.getDrawable(getContext(), R.drawable.wifi_on_black);
        }
        Drawable drawableBackground = ContextCompat.getDrawable(getContext(), R.drawable.full_circle_background);
        if (!gainFocus) {
            this.imageViewBack.setVisibility(View.GONE);
            this.textView.setVisibility(View.GONE);
            this.imageViewFront.setImageDrawable(white);
            // Visibility drops at once, while the animation resets scale and z so a later focus
            // gain starts from scale 1.
            this.imageViewBack.animate().z(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(150);
        } else {
            this.imageViewBack.setVisibility(View.VISIBLE);
            this.textView.setText("Network");
            this.textView.setVisibility(View.VISIBLE);
            this.imageViewFront.setImageDrawable(black);
            this.imageViewBack.setImageDrawable(drawableBackground);
            // Both animate() calls reach the view's single animator, so z, scaleX, scaleY and the
            // 150 ms duration run together. Only the backdrop grows; the icon keeps its size.
            this.imageViewBack.animate().z(-2.0f).scaleX(this.zoom);
            this.imageViewBack.animate().scaleY(this.zoom).setDuration(150);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Open the network settings on a select/confirm key
        switch(keyCode) {
            case KeyEvent.KEYCODE_BUTTON_SELECT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER: {
                Intent mIntent = new Intent();
                mIntent.setClassName("com.android.tv.settings", "com.android.tv.settings.connectivity.NetworkActivity");
                context.startActivity(mIntent);
                break;
            }
        }

        // The return value comes from LinearLayout's handling of the key, not from whether the
        // network screen was started.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intent mIntent = new Intent();
        mIntent.setClassName("com.android.tv.settings", "com.android.tv.settings.connectivity.NetworkActivity");
        context.startActivity(mIntent);
        return super.onTouchEvent(motionEvent);
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when there is an active network that reports itself connected. The active
        // network is queried twice: once for the null check and once for isConnected.
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
