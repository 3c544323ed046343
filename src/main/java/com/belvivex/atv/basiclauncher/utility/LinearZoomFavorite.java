/*
 * Favorite-row tile that animates with focus. On attach it finds its bottom title and reads the
 * focused scale. Each focus change then animates elevation and scale toward the focused or resting
 * values while showing or hiding the title. onFocusChanged relies on onAttachedToWindow having
 * filled both fields first.
 */
package com.belvivex.atv.basiclauncher.utility;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvivex.atv.basiclauncher.R;

/**
 * Row tile that raises and scales itself and shows its title while focused, then returns to scale
 * 1 and hides the title when focus leaves.
 */
public class LinearZoomFavorite extends LinearLayout {

    public TextView textView;
    public float zoom;

    public LinearZoomFavorite(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        textView = findViewById(R.id.textViewBottomFavorite);
        // With base and parent base both 1, getFraction returns the fraction as a plain
        // multiplier, so 110% gives 1.1.
        zoom = getResources().getFraction(R.fraction.app_banner_focused_scale, 1, 1);
    }

    @Override
    public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        if (!hasFocus) {
            this.animate().z(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(150);
            textView.setVisibility(View.GONE);
        } else {
            // Raising z to 2 draws the enlarged tile above its neighbours. Both animations last
            // 150 ms, and a new one on the same properties takes over from the one in progress.
            this.animate().z(2.0f).scaleX(zoom).scaleY(zoom).setDuration(150);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
