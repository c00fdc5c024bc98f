/*
 * Holds a Handler tied to the Looper of whichever thread runs the constructor.
 */
package com.valrerix.smarthome.ui;

import android.os.Handler;

class Demo {
    Handler handler = null;

    public Demo() {
        handler = new Handler();
    }
}
