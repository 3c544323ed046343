/*
 * A LinearLayout card that, while focused, gives its content_icon a 3-pixel stroke, scales up and
 * lifts to z 2, and shows its content_title text; losing focus reverses all three. The child views
 * and scale are read in onAttachedToWindow, so focus changes are expected only after the view is
 * attached.
 */
package com.belvivex.atv.basiclauncher.utility;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.belvivex.atv.basiclauncher.R;

public class ContentLayout extends LinearLayout {

    // private var
    private TextView textView;
    private ShapeableImageView imageView;
    /**
     * Read from app_banner_focused_scale on attach; with base 1, a value of 110% gives 1.1.
     */
    private float zoom;

    // constructor
    public ContentLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // find text_view
        textView = findViewById(R.id.content_title);
        imageView = findViewById(R.id.content_icon);
        // set zoom value
        zoom = getResources().getFraction(R.fraction.app_banner_focused_scale, 1, 1);
    }

    @Override
    public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        // Stroke width, scale and title visibility change together, so a card shows its outline
        // and label only while it is the focused one.
        if (!hasFocus) {
            // unfocused
            imageView.setStrokeWidth(0.0f);
            this.animate().z(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(150);
            textView.setVisibility(View.GONE);
        } else {
            // focused
            imageView.setStrokeWidth(3.0f);
            // The whole card scales, so the stroked icon and the title grow with it over the same
            // 150 ms.
            this.animate().z(2.0f).scaleX(zoom).scaleY(zoom).setDuration(150);
            textView.setVisibility(View.VISIBLE);
        }
    }

}
