package com.belvivex.atv.basiclauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvivex.atv.basiclauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mxRowShowsTheItemsOfMxplayJson() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView row = activity.findViewById(R.id.mx_recycle);
        assertEquals(3, row.getAdapter().getItemCount());
        TextView firstTitle = row.getChildAt(0).findViewById(R.id.vertical_title);
        assertEquals("Ocean Diaries", firstTitle.getText().toString());
    }
}
