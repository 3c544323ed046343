/*
 * A LinearLayout that grows and lifts itself while focused and shows its app_title text, then
 * shrinks back and hides the text when focus leaves. The title view and the scale factor are read
 * in onAttachedToWindow, so focus handling relies on the view having been attached first.
 */
package com.belvivex.atv.basiclauncher.utility;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvivex.atv.basiclauncher.R;

public class AppsLayout extends LinearLayout {

    public TextView textView;
    /**
     * Scale factor from home_app_banner_focused_scale; with base and pbase both 1, a value of 110%
     * reads as 1.1.
     */
    public float zoom;

    // constructor
    public AppsLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // find text_view
        textView = findViewById(R.id.app_title);
        // set zoom value
        zoom = getResources().getFraction(R.fraction.home_app_banner_focused_scale, 1, 1);
    }

    @Override
    public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        // Both branches animate toward fixed targets over 150 ms, so a quick refocus starts from
        // the current scale and does not compound; z 2 raises the focused item above z 0.
        if (!hasFocus) {
            // unfocused
            this.animate().z(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(150);
            textView.setVisibility(View.GONE);
        } else {
            // focused
            this.animate().z(2.0f).scaleX(zoom).scaleY(zoom).setDuration(150);
            textView.setVisibility(View.VISIBLE);
        }
    }

}
