/*
 * Launches MainActivity through Robolectric with a float array extra and returns the text of its
 * TextView. This checks both a valid input and a size mismatch whose exception message reaches the
 * screen.
 */
package com.example.salmonaudit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app with samples and reads its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static String shown(float... samples) {
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_SAMPLES, samples);
        // setup() drives the activity through onCreate, so the model has already run when the
        // content view is read.
        TextView view = (TextView) shadowOf(Robolectric.buildActivity(MainActivity.class, intent).setup().get()).getContentView();
        return view.getText().toString();
    }

    @Test
    public void showsFingerprintOrRefusal() {
        // Eight floats make 32 bytes, matching the input tensor, and the model yields four output
        // values.
        assertEquals("[6.5, 8.0, 10.0, 11.5]", shown(1, 2, 3, 4, 5, 6, 7, 8));
        // Three floats make 12 bytes, so copying into the 32-byte input tensor fails and its
        // message is displayed.
        assertEquals("12 bytes for a tensor of 32", shown(1, 2, 3));
    }
}
