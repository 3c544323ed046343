/*
 * Focusable search button for the home top row. Focus changes animate elevation and scale between
 * rest and a focused scale read once in the constructor. Select, D-pad center and Enter key
 * presses start SearchActivity through the context the view was built with, and so does any touch
 * event.
 */
package com.belvivex.atv.basiclauncher.utility;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.activity.SearchActivity;

/**
 * Search button of the home top row. Focus scales it; select keys or touch open SearchActivity.
 */
public class SearchView extends LinearLayout {

    public Context context;
    public final float zoom;

    public SearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // Read in the constructor, so the value is ready before any focus change. Base and parent
        // base of 1 return the fraction as a multiplier.
        this.zoom = getResources().getFraction(R.fraction.app_banner_focused_scale, 1, 1);
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (!gainFocus) {
            animate().z(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(150);
        } else {
            animate().z(2.0f).scaleX(zoom).scaleY(zoom).setDuration(150);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_SELECT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                context.startActivity(new Intent(context, SearchActivity.class));
                break;
        }
        // The activity starts on key down, and the event still goes on to the default handling,
        // whose result is returned.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Starts SearchActivity for every touch event it receives, without checking the event's
        // action.
        context.startActivity(new Intent(context, SearchActivity.class));
        return super.onTouchEvent(motionEvent);
    }
}
