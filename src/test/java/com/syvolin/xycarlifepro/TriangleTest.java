/*
 * Checks the triangle view on SearchCarNumActivity by drawing it into a bitmap and reading one
 * pixel after each simulated second of main-looper time. Native graphics mode makes the drawn
 * pixels real. After the back tap and destroy, the test checks that nothing is left scheduled on
 * the looper.
 */
package com.syvolin.xycarlifepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.syvolin.xycarlifepro.Activity.SearchCarNumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The warning triangle cycles red, yellow, green once a second until the screen ends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TriangleTest {

    /**
     * Measures the view at exactly 120 by 100, lays it out, draws it into an ARGB_8888 bitmap and
     * returns the pixel at (60, 60).
     */
    private static int centre(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 120, 100);
        Bitmap bitmap = Bitmap.createBitmap(120, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(60, 60);
    }

    @Test
    public void fillCyclesEverySecondUntilDestroyed() {
        ActivityController<SearchCarNumActivity> controller = Robolectric.buildActivity(SearchCarNumActivity.class).setup();
        View triangle = controller.get().findViewById(R.id.triangleView);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Four entries, so the cycle wraps: red, yellow and green for seconds one to three, then
        // red again at second four.
        int[] expected = {Color.RED, Color.YELLOW, Color.GREEN, Color.RED};
        for (int colour : expected) {
            looper.idleFor(Duration.ofSeconds(1));
            assertEquals(colour, centre(triangle));
        }

        controller.get().findViewById(R.id.id_back).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // Idling two more seconds runs anything still posted; a next task time of zero then means
        // the colour timer was not rescheduled after destroy.
        looper.idleFor(Duration.ofSeconds(2));
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    }
}
