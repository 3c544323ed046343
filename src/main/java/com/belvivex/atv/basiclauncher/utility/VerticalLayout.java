/*
 * A tile layout that highlights itself on focus: the whole layout is raised and scaled up, its
 * image gains a stroke outline and its title appears, and all of this is reversed when focus
 * leaves.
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

public class VerticalLayout extends LinearLayout {

    private TextView textView;
    private ShapeableImageView imageView;
    private float zoom;

    public VerticalLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.textView = findViewById(R.id.vertical_title);
        this.imageView = findViewById(R.id.vertical_icon);
        // The children and the scale are resolved on attach, so the layout must be attached before
        // it can handle a focus change.
        this.zoom = getResources().getFraction(R.fraction.app_banner_focused_scale, 1, 1);
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (!gainFocus) {
            this.imageView.setStrokeWidth(0.0f);
            animate().z(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(150);
            this.textView.setVisibility(View.GONE);
        } else {
            this.imageView.setStrokeWidth(3.0f);
            // This scales the entire layout, not just the image, to the resource fraction over 150
            // ms, and a z of 2 lifts it above unfocused neighbours.
            animate().z(2.0f).scaleX(this.zoom).scaleY(this.zoom).setDuration(150);
            this.textView.setVisibility(View.VISIBLE);
        }
    }
}
