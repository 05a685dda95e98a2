// Stand-in for the outside permission library (com.youyi.yypermissionlibrary): called members only.
package com.youyi.yypermissionlibrary.SDK;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public class YYPerUtils {

    /**
     * Reports true when CALL_PHONE is granted; otherwise asks Android for it and reports false
     * with the reason.
     */
    public static void callThree(Activity activity, String reason, OnPerListener listener) {
        String permission = Manifest.permission.CALL_PHONE;
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            listener.result(true, "");
        } else {
            activity.requestPermissions(new String[]{permission}, 3);
            listener.result(false, reason);
        }
    }
}
