// Stand-in for the outside view library (com.youyi.yyviewsdklibrary): called members only.
package com.youyi.yyviewsdklibrary.Dialog.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Context sContext;

    /** The application's context, given once at start. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void err(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void success(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
