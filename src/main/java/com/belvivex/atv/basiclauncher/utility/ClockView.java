package com.belvivex.atv.basiclauncher.utility;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Date;

/**
 * The home screen's clock: shows the current time in the device's format while it is attached,
 * updated every second.
 */
public class ClockView extends TextView {

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            setText(DateFormat.getTimeFormat(getContext()).format(new Date()));
            postDelayed(this, 1000);
        }
    };

    public ClockView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ticker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
