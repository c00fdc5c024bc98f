package com.valrerix.smarthome.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;

import com.valrerix.smarthome.model.dto.ShortcutDataDto;

/**
 * Desktop shortcut for a device, scene, appliance or camera: it opens the app's launcher screen
 * with the target's ids as extras (shortcut intents take only plain values).
 */
public class ShortcutUtils {
    public static void installShortcut(Activity activity, int iconRes, ShortcutDataDto data) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(activity.getPackageName());
        }
        intent.setAction(Intent.ACTION_MAIN)
                .putExtra("shortcut_type", data.type)
                .putExtra("shortcut_family_id", data.familyId)
                .putExtra("shortcut_device_type", data.deviceType)
                .putExtra("shortcut_device_id", data.deviceId)
                .putExtra("shortcut_sub_id", data.subId)
                .putExtra("shortcut_appliance_id", data.applianceId)
                .putExtra("shortcut_ez_device_id", data.ezDeviceId)
                .putExtra("shortcut_action", data.action);
        String id = "shortcut_" + data.type + "_" + data.familyId + "_" + data.deviceId + "_" + data.subId
                + "_" + data.applianceId + "_" + data.ezDeviceId;
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(activity, id)
                .setShortLabel(data.name == null ? "" : data.name)
                .setIcon(IconCompat.createWithResource(activity, iconRes))
                .setIntent(intent)
                .build();
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            ShortcutManagerCompat.requestPinShortcut(activity, info, null);
        }
    }
}
