/*
 * A LinearLayout that scales and lowers only its custom_icon child when focused and restores it
 * when focus leaves, while the layout itself keeps its size. The scale comes from
 * app_banner_focused_scale in the constructor, and the children are found in onFinishInflate
 * before any focus change can arrive.
 */
package com.belvivex.atv.basiclauncher.utility;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvivex.atv.basiclauncher.R;

public class CustomLayout extends LinearLayout {

    /**
     * Set once in the constructor, with base and pbase 1, so 110% becomes 1.1.
     */
    public final float zoom;

    public ImageView imageView;
    public TextView textView;

    // constructor
    public CustomLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        zoom = getResources().getFraction(R.fraction.app_banner_focused_scale, 1, 1);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        imageView = findViewById(R.id.custom_icon);
        textView = findViewById(R.id.custom_title);
    }

    @Override
    public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        // Only the icon is animated; z goes to -2 while the icon is enlarged and back to 0 at
        // scale 1 over 150 ms.
        if (!hasFocus) {
            // unfocused
            imageView.animate().z(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(150);
        } else {
            // focused
            imageView.animate().z(-2.0f).scaleX(zoom).scaleY(zoom).setDuration(150);
        }
    }

}
