package com.valrerix.smarthome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrerix.smarthome.service.MinaService;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.standin.CloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the stand-in cloud runs once per JVM, and the singletons that the Application's
 * start sets up are cleared after each test, so the next test starts the app as a fresh process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static CloudServer cloud;
    /** The socket service of the test's "process", when a test bound one (Session.bindMinaService). */
    static ServiceController<MinaService> mina;

    @BeforeClass
    public static void startCloud() throws Exception {
        if (cloud == null) {
            cloud = TestCloud.start();
        }
        // Another sandbox's test class (or HostAppExample) may have pointed the setting at its own cloud.
        System.setProperty(AppConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:" + cloud.httpPort());
    }

    @After
    public void clearProcessState() throws Exception {
        if (mina != null) {
            mina.destroy();
            mina = null;
            // The socket closes on MINA's threads, whose handler reaches SocketManager.getInstance(): let it finish
            // with this test's instance, not the next test's.
            long end = System.currentTimeMillis() + 5_000;
            while (SocketManager.getInstance().isConnected() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            Thread.sleep(200);
        }
        clearStatic("com.valrerix.smarthome.socket.service.SocketManager", "instance");
        clearStatic("org.greenrobot.eventbus.EventBus", "defaultInstance");
        clearStatic("com.valrerix.smarthome.presenter.StateCache", "instance");
        clearStatic("com.valrerix.smarthome.presenter.NetWorkManager", "instance");
        Field lastTap = Class.forName("com.valrerix.smarthome.utils.RepeatClickUtils").getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        clearStatic("com.squareup.picasso.Picasso", "singleton");
        clearStatic("com.valrerix.smarthome.ValreRixAppManager", "valreRixAppManager");
    }

    /** Runs the main looper until the condition holds (work on background threads posts back to it). */
    public static void waitFor(String what, BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Short: Android's main looper runs on its own, and replies the app posts to it must not lag behind the
            // notifications its socket thread handles at once.
            Thread.sleep(1);
        }
    }

    /** The next screen the app started; Robolectric lists permission requests there too (no component), which are skipped. */
    public static Intent nextStarted(Activity a) {
        Intent next;
        do {
            next = Shadows.shadowOf(a).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** The next activity `from` started of class cls, skipping others and permission requests (no component), or null. */
    public static Intent started(Activity from, Class<?> cls) {
        for (Intent i; (i = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** Text of the toast BaseActivity.showToast put into the activity's window (not an android.widget.Toast), or null. */
    public static String toast(Activity a) {
        TextView t = a.findViewById(R.id.msg_tv);
        return t == null ? null : t.getText().toString();
    }

    /** The shown dialog holding a text view that reads text (a notice or question the app put up), or null. */
    public static Dialog dialogShowing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && holds(d.getWindow().getDecorView(), text)) {
                return d;
            }
        }
        return null;
    }

    private static boolean holds(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (holds(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void clearStatic(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
