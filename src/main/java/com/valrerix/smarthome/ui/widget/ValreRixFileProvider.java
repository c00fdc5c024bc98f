/*
 * Subclasses the support-library FileProvider without adding or overriding anything.
 */
package com.valrerix.smarthome.ui.widget;

import android.support.v4.content.FileProvider;

public class ValreRixFileProvider extends FileProvider {
}
