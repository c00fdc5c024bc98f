package com.valrerix.smarthome;

import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Jobs J01–J07, J98–J103: account, session and settings, through the app's own screens against the stand-in cloud. */
public class AccountJobsTest extends AppTest {

    @Test
    public void j01LogInOpensMainWithSessionSaved() throws Exception {
        Session s = Session.signIn(this);
        assertEquals(MainActivity.class.getName(), s.next.getComponent().getClassName());
        assertEquals(s.account, UserPrefs.getInstance().getPhoneNum());
    }
}
