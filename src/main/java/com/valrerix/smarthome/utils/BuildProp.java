/*
 * Loads the system partition's build.prop into a Properties snapshot when an instance is created,
 * and answers key lookups from that snapshot with a default supplied by the caller.
 */
package com.valrerix.smarthome.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildProp {

    private final Properties properties;

    private BuildProp() throws IOException {
        properties = new Properties();
        FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        try {
            properties.load(in);
        } finally {
            in.close();
        }
    }

    public String getProperty(String key, String defValue) {
        return properties.getProperty(key, defValue);
    }

    /**
     * Throws IOException when the file cannot be opened or read; the stream is closed in either
     * case.
     */
    public static BuildProp create() throws IOException {
        return new BuildProp();
    }
}
