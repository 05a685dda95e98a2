/*
 * Runs CallActivity under Robolectric with CALL_PHONE either granted or denied. With the
 * permission granted, each of three buttons must start an ACTION_DIAL intent carrying its own tel:
 * number. With it denied, a click must lead only to the permission request. In that case the title
 * bar's first child must finish the activity.
 */
package com.syvolin.xycarlifepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import com.syvolin.xycarlifepro.Activity.CallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/** Each button dials its number once the phone permission is granted. */
@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {

    /**
     * Prepares the package manager and the permission state before setup(), then returns a fully
     * started activity; each test calls it once.
     */
    private CallActivity start(boolean granted) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName dialer = new ComponentName("test.dialer", "test.dialer.Dial");
        pm.addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        pm.addIntentFilterForActivity(dialer, filter);
        // The granted flag decides which branch a later button click takes.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        }
        return Robolectric.buildActivity(CallActivity.class).setup().get();
    }

    @Test
    public void buttonsDialTheirNumbersWhenGranted() {
        CallActivity activity = start(true);
        ShadowActivity shadow = shadowOf(activity);
        int[] buttons = {R.id.bt_call01, R.id.bt_call02, R.id.bt_call03};
        // Each expected data string lines up by index with its button.
        String[] numbers = {"tel:122", "tel:12122", "tel:12328"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the oldest unread intent, so each pass checks the
            // intent its own click started.
            Intent dial = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(numbers[i], dial.getDataString());
        }
    }

    @Test
    public void refusedPermissionDialsNothingAndBackFinishes() {
        CallActivity activity = start(false);
        activity.findViewById(R.id.bt_call01).performClick();
        // Android is asked for the permission, and no dialer starts.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission prompt as a started activity with this action.
        // Reading it removes it, so the null that follows shows no dial intent was started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((ViewGroup) activity.findViewById(R.id.id_title_bar)).getChildAt(0).performClick();
        // The title bar's first child acts as back: clicking it must leave the activity finishing.
        assertTrue(activity.isFinishing());
    }
}
