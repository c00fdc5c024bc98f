/*
 * Works out which kind of ROM the device runs, once, and keeps the answer in a static field.
 * getRomType chooses a detector by SDK level. At 25 or below it reads build.prop from the system
 * root directory through BuildPropReader. Above 25 it queries android.os.SystemProperties by
 * reflection, and that path is also the retry when the build.prop path throws. Each detector runs
 * its checks in a fixed order and every match overwrites the cached value, so later checks win: a
 * device matching both the EMUI and the Flyme keys ends as FLYME.
 */
package com.valrerix.smarthome.utils;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class OSUtils {

    public enum RomType {
        MIUI, FLYME, EMUI, OTHER
    }
    
    /**
     * Null means detection has not run yet; only getRomType and the two detectors write it.
     */
    static RomType cachedRomType = null;

    /**
     * 识别ROM类型
     */
    public static RomType getRomType() {

        if(cachedRomType != null) {
            return cachedRomType;
        }

        // Set to OTHER before probing, so a device that matches nothing, or where both detectors
        // throw, still gets OTHER, and later calls return it without probing again.
        cachedRomType = RomType.OTHER;

        try {
            // At SDK 25 or below the file build.prop is parsed; above 25 the system property store
            // is queried instead.
            if (Build.VERSION.SDK_INT<=25) {
                detectRomFromBuildProp();
            } else {
                detectRomFromSystemProperties();
            }
        }  catch (Exception e) {
            e.printStackTrace();
            // Any exception from the first attempt, such as an IOException when build.prop is
            // missing or unreadable, falls back to the reflection lookup; that lookup swallows its
            // own failures, so this inner catch rarely fires.
            try {
                detectRomFromSystemProperties();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return cachedRomType;

    }

    /**
     * Loads build.prop once and tests only whether each key exists, whatever its value, except for
     * the display id, whose text is inspected.
     */
    private static void detectRomFromBuildProp() throws IOException {
        BuildPropReader reader = BuildPropReader.load();

        // A matching manufacturer alone gives MIUI, even without any MIUI key.
        if(isXiaomiDevice()) {
            cachedRomType  = RomType.MIUI;
        }

        if (reader.hasProperty("ro.miui.ui.version.code")
                || reader.hasProperty("ro.miui.ui.version.name")
                || reader.hasProperty("ro.miui.internal.storage")) {
            cachedRomType  = RomType.MIUI;
        }
        if (reader.hasProperty("ro.build.version.emui")
                || reader.hasProperty("ro.build.hw_emui_api_level")
                || reader.hasProperty("ro.confg.hw_systemversion")) {
            cachedRomType  = RomType.EMUI;
        }
        if (reader.hasProperty("persist.sys.use.flyme.icon")
                || reader.hasProperty("ro.meizu.setupwizard.flyme")
                || reader.hasProperty("ro.flyme.published")) {
            cachedRomType  = RomType.FLYME;
        }
        if (reader.hasProperty("ro.build.display.id")) {
            String displayId = reader.getProperty("ro.build.display.id");
            // The match is case-sensitive, so a display id containing "flyme" in lower case does
            // not count.
            if (!TextUtils.isEmpty(displayId) && displayId.contains("Flyme")) {
                cachedRomType  = RomType.FLYME;
            }
        }
    }

    /**
     * Runs the same sequence of checks through getSystemProperty with an empty default. Here a key
     * counts only when its value is non-empty, whereas the build.prop path also counts keys whose
     * value is empty.
     */
    private static void detectRomFromSystemProperties() throws IOException {

        if(isXiaomiDevice()) {
            cachedRomType  = RomType.MIUI;
        }

        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.code", ""))
                || !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name", ""))
                || !TextUtils.isEmpty(getSystemProperty("ro.miui.internal.storage", ""))) {
            cachedRomType  = RomType.MIUI;
        }
        if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui", ""))
                || !TextUtils.isEmpty(getSystemProperty("ro.build.hw_emui_api_level", ""))
                || !TextUtils.isEmpty(getSystemProperty("ro.confg.hw_systemversion", ""))) {
            cachedRomType  = RomType.EMUI;
        }
        if (!TextUtils.isEmpty(getSystemProperty("persist.sys.use.flyme.icon", ""))
                || !TextUtils.isEmpty(getSystemProperty("ro.meizu.setupwizard.flyme", ""))
                || !TextUtils.isEmpty(getSystemProperty("ro.flyme.published", ""))) {
            cachedRomType  = RomType.FLYME;
        }

        // The display id is read twice with a null default; TextUtils.isEmpty treats null as
        // empty, so a missing key skips the check.
        if (!TextUtils.isEmpty(getSystemProperty("ro.build.display.id", null))) {
            String displayId = getSystemProperty("ro.build.display.id", null);
            if (!TextUtils.isEmpty(displayId) && displayId.contains("Flyme")) {
                cachedRomType  = RomType.FLYME;
            }
        }
    }

    /**
     * 判断是否是小米设备
     * @return true 是，false 否
     */
    public static boolean isXiaomiDevice() {
        // A null or empty manufacturer returns false. Both sides are lower-cased, so the substring
        // test ignores case: "XIAOMI" and "xiaomi" both match.
        if(Build.MANUFACTURER != null && Build.MANUFACTURER.length() != 0) {
            return Build.MANUFACTURER.toLowerCase().contains("Xiaomi".toLowerCase());
        }
        return false;
    }

    /**
     * Reads a value by reflection. Any failure (class not found, method missing, invocation error)
     * is swallowed and defaultValue is returned. get is static, so the first argument to invoke is
     * ignored.
     */
    private static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            value = (String) get.invoke(clz, key, defaultValue);
        } catch (Exception ignored) {
        }
        return value;
    }

    private static final class BuildPropReader {

        private final Properties properties;

        private BuildPropReader() throws IOException {
            properties = new Properties();
            // The constructor throws IOException when the file cannot be opened, and load passes
            // it to the caller. The finally block closes the stream even when parsing fails.
            FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            try {
                properties.load(in);
            } finally {
                in.close();
            }
        }

        /**
         * True for any key present in the file, including keys with an empty value.
         */
        public boolean hasProperty(Object key) {
            return properties.containsKey(key);
        }

        public String getProperty(String key) {
            return properties.getProperty(key);
        }

        public static BuildPropReader load() throws IOException {
            return new BuildPropReader();
        }

    }

}
