/*
 * Checks start-up under Robolectric. The Application must be App, its database file must exist and
 * the plate table must be empty. Then each home-screen button must start its own screen.
 */
package com.syvolin.xycarlifepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.syvolin.xycarlifepro.Activity.CallActivity;
import com.syvolin.xycarlifepro.Activity.KnowActivity;
import com.syvolin.xycarlifepro.Activity.MainActivity;
import com.syvolin.xycarlifepro.Activity.SearchCarNumActivity;
import com.syvolin.xycarlifepro.Bean.SQL.CarNumBeanSqlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its launcher activity and opens each screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensDatabaseAndEachScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // The file's presence shows App.onCreate ran before the test body.
        assertTrue(app.getDatabasePath("DNvoice_app-db").exists());
        assertTrue(CarNumBeanSqlUtil.getInstance().searchAll().isEmpty());

        // setup() drives create, start and resume, so the click listeners are attached before any
        // click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.bt_call, R.id.bt_know, R.id.bt_triangle};
        Class<?>[] screens = {CallActivity.class, KnowActivity.class, SearchCarNumActivity.class};
        // buttons and screens are parallel arrays: clicking buttons[i] must start screens[i].
        // getNextStartedActivity removes the intent it returns, so each pass sees only its own.
        for (int i = 0; i < buttons.length; i++) {
            // performClick returns true only when a click listener is attached.
            assertTrue(main.findViewById(buttons[i]).performClick());
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
