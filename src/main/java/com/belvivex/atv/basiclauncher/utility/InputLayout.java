/*
 * A focusable LinearLayout that acts as a TV source button, with the same focus visuals as the
 * cast button but with its own icons and a "Tv Source" label. Gaining focus shows a circular
 * background scaled up at z -2 behind the focused icon, and losing focus hides it and the label
 * and resets the scale. Select, D-pad center or Enter, or any touch event, starts an external
 * source activity by package and class name, with a toast if that throws. onFinishInflate must
 * have found the vendor views before focus events arrive.
 */
package com.belvivex.atv.basiclauncher.utility;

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
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.belvivex.atv.basiclauncher.R;

public class InputLayout extends LinearLayout {

    /**
     * Taken from app_banner_focused_scale in the constructor, so it is ready before any child is
     * found.
     */
    public final float zoom;
    /**
     * The constructor's context, used to start the external activity.
     */
    public Context context;


    public ImageView imageViewBack;
    public ImageView imageViewFront;
    public TextView textView;

    // constructor
    public InputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        zoom = context.getResources().getFraction(R.fraction.app_banner_focused_scale, 1, 1);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The focus code uses all three views without null checks, so the layout must supply
        // vendorBackground, vendorIcon and vendorName.
        imageViewBack = findViewById(R.id.vendorBackground);
        imageViewFront = findViewById(R.id.vendorIcon);
        textView = findViewById(R.id.vendorName);
        // make background clip inside the circle
        imageViewBack.setClipToOutline(true);
    }

    @Override
    public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        // The two icon variants and the circle are loaded on every focus change, even though each
        // branch uses only some of them.
        Drawable unfocusedIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_action_inputs_vd_theme_24dpw);
        Drawable focusedIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_action_inputs_vd_theme_24dp);
        Drawable circleBackground = ContextCompat.getDrawable(getContext(), R.drawable.full_circle_background);

        if (!hasFocus) {
            // unfocused
            imageViewBack.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            imageViewFront.setImageDrawable(unfocusedIcon);
            imageViewBack.animate().z(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(150);
        } else {
            // focused
            imageViewBack.setVisibility(View.VISIBLE);
            // The label text is set on every focus gain rather than once, so any text set
            // elsewhere is replaced here.
            textView.setText("Tv Source");
            textView.setVisibility(View.VISIBLE);
            imageViewFront.setImageDrawable(focusedIcon);
            imageViewBack.setImageDrawable(circleBackground);
            imageViewBack.animate().z(-2.0f).scaleX(zoom).scaleY(zoom).setDuration(150);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the three confirm keys trigger the launch; other keys go straight to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BUTTON_SELECT || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            // Create an Intent
            Intent mIntent = new Intent();
            // NEW_TASK is needed because the start goes through the stored context, which need not
            // be an Activity.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setClassName("com.cultraview.setting", "com.cultraview.setting.SourceActivity");
            // A missing target package raises ActivityNotFoundException, which is caught here
            // along with any other exception and shown as a short toast.
            try {
                // Start the activity
                context.startActivity(mIntent);
            } catch (Exception e) {
                // Handle activity not found exception
                Toast.makeText(getContext(), "Source not found ", Toast.LENGTH_SHORT).show();
            }
        }
        // Pass the event to the superclass
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each touch event delivered here starts the activity, and LinearLayout's handling of the
     * event decides the return value.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Create an Intent
        Intent mIntent = new Intent();
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setClassName("com.cultraview.setting", "com.cultraview.setting.SourceActivity");
        try {
            // Start the activity
            context.startActivity(mIntent);
        } catch (Exception e) {
            // Handle activity not found exception
            Toast.makeText(getContext(), "Source not found ", Toast.LENGTH_SHORT).show();
        }
        return super.onTouchEvent(motionEvent);
    }

}
