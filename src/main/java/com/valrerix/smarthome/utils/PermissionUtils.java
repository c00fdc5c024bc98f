/*
 * Reports whether the app holds a permission: below API level M it always returns true, because
 * runtime grants do not exist there; from M on it asks ActivityCompat.checkSelfPermission and
 * compares the answer with PERMISSION_GRANTED.
 */
package com.valrerix.smarthome.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class PermissionUtils {
    public static boolean hasPermission(Context context, String permission) {
        if (!isRuntimePermissionSupported()) {
            return true;
        }
        return isPermissionGranted(context, permission);
    }

    private static boolean isRuntimePermissionSupported() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    private static boolean isPermissionGranted(Context context, String permission) {
        return ActivityCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }
}
