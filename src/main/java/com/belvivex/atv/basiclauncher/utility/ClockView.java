package com.belvivex.atv.basiclauncher.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * The home screen's clock: shows the current time and keeps it up to date.
 */
public class ClockView extends TextClock {

    public ClockView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
