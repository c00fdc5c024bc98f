package com.dorrobex.moduleDemo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.valrerix.smarthome.TestCloud;
import com.valrerix.standin.CloudServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The APICloud host's part: its Application hands creation to ValreRixDelegate, then it starts the module's
 * LoginActivity for a result with the user's extras and reads the JSON in the "result" extra.
 * README: mvn test -Dtest=HostAppExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HostAppExample {
    static CloudServer cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = TestCloud.start();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Test
    public void hostLogsInThroughTheEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInfo info = new AppInfo();
        ValreRixDelegate delegate = new ValreRixDelegate();
        delegate.onApplicationCreate(app, info);

        Intent intent = new Intent(app, LoginActivity.class)
                .putExtra("token", "host-token-1")
                .putExtra("nick_name", "Host user")
                .putExtra("mobile", "13800000000")
                .putExtra("avatar", "");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        delegate.onActivityResume(activity, info);
        long deadline = System.currentTimeMillis() + 15000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        delegate.onActivityPause(activity, info);
        delegate.onActivityFinish(activity, info);

        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent result = shadow.getResultIntent();
        assertNotNull("LoginActivity set no result", result);
        System.out.println("== resultCode " + shadow.getResultCode() + ", result " + result.getStringExtra("result"));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }
}
