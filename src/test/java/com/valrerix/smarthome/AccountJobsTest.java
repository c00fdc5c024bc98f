package com.valrerix.smarthome;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.valrerix.areacode.CountryActivity;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.model.entity.UserEntity;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.ui.activitys.AccountSecurityActivity;
import com.valrerix.smarthome.ui.activitys.BasicInfoInputActivity;
import com.valrerix.smarthome.ui.activitys.ContactUsActivity;
import com.valrerix.smarthome.ui.activitys.GatewayListActivity;
import com.valrerix.smarthome.ui.activitys.LoginActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.RegisterForgetPwdActivity;
import com.valrerix.smarthome.ui.activitys.SettingActivity;
import com.valrerix.smarthome.ui.activitys.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGeocoder;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account, session and settings jobs, through the app's own screens against the stand-in cloud. */
public class AccountJobsTest extends AppTest {

    @Test
    public void logInOpensMainWithSessionSaved() throws Exception {
        Session s = Session.signIn(this);
        assertEquals(MainActivity.class.getName(), s.next.getComponent().getClassName());
        assertEquals(s.account, UserPrefs.getInstance().getPhoneNum());
    }

    @Test
    public void loginChecksFieldsAndServerAnswer() throws Exception {
        Session s = Session.register("Tester");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_num_et, s.mobile);
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入密码", toast(login));
        type(login, R.id.pwd_et, "wrong-pw");
        login.findViewById(R.id.login_btn).performClick();
        waitFor("error toast", () -> !"请输入密码".equals(toast(login)), 10_000);
        assertEquals(null, nextStarted(login));
        assertEquals(null, UserPrefs.getInstance().getAccessToken());
    }

    /** The delete button beside the phone number empties the field and keeps the app's other settings. */
    @Test
    public void clearingThePhoneNumberKeepsOtherSettings() throws Exception {
        AppPreferences.getInstance().setAddDeviceAsk(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View delete = login.findViewById(R.id.mobile_delete_btn);
        login.findViewById(R.id.phone_num_et).requestFocus();
        type(login, R.id.phone_num_et, "13712345678");
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertEquals("", text(login, R.id.phone_num_et));
        assertTrue(AppPreferences.getInstance().getAddDeviceAsk());
    }

    @Test
    public void pickedCountryPrefixIsSentOnLogin() throws Exception {
        Session s = Session.register("Tester");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.country_tv).performClick();
        Intent pick = nextStarted(login);
        CountryActivity country = Robolectric.buildActivity(CountryActivity.class, pick).setup().get();
        ListView list = country.findViewById(R.id.country_lv_list);
        list.getAdapter().getView(0, null, list).performClick();
        Intent result = shadowOf(country).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(country).getResultCode());
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(result.getStringExtra("countryName"), text(login, R.id.country_tv));
        type(login, R.id.phone_num_et, s.mobile);
        type(login, R.id.pwd_et, s.password);
        login.findViewById(R.id.login_btn).performClick();
        waitFor("not registered", () -> "您还没有注册，请先注册".equals(toast(login)), 10_000);
    }

    @Test
    public void registerWithSmsCodeThenBasicInfo() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_btn).performClick();
        RegisterForgetPwdActivity reg = Robolectric.buildActivity(RegisterForgetPwdActivity.class,
                nextStarted(login)).setup().get();
        String mobile = "13712345678";
        type(reg, R.id.phone_et, mobile);
        reg.findViewById(R.id.ver_code_btn).performClick();
        waitFor("sms code", () -> cloud.verifyCode("+86-" + mobile) != null, 10_000);
        type(reg, R.id.ver_code_et, cloud.verifyCode("+86-" + mobile));
        type(reg, R.id.new_pwd_et, "abc123");
        type(reg, R.id.confirm_pwd_et, "abc124");
        reg.findViewById(R.id.submit_btn).performClick();
        assertEquals("两次输入的密码不一致", toast(reg));
        type(reg, R.id.confirm_pwd_et, "abc123");
        reg.findViewById(R.id.submit_btn).performClick();
        Intent[] next = new Intent[1];
        waitFor("basic info", () -> (next[0] = nextStarted(reg)) != null, 10_000);
        assertEquals(BasicInfoInputActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("+86-" + mobile, UserPrefs.getInstance().getPhoneNum());
    }

    @Test
    public void resetPasswordThenLogInWithIt() throws Exception {
        Session s = Session.register("Tester");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forget_pwd_tv).performClick();
        RegisterForgetPwdActivity reset = Robolectric.buildActivity(RegisterForgetPwdActivity.class,
                nextStarted(login)).setup().get();
        type(reset, R.id.phone_et, s.mobile);
        reset.findViewById(R.id.ver_code_btn).performClick();
        waitFor("sms code", () -> cloud.verifyCode(s.account) != null, 10_000);
        // the new password ends in a space, which is part of it
        type(reset, R.id.new_pwd_et, "newpass1 ");
        type(reset, R.id.confirm_pwd_et, "newpass1 ");
        type(reset, R.id.ver_code_et, cloud.verifyCode(s.account));
        reset.findViewById(R.id.submit_btn).performClick();
        Intent[] next = new Intent[1];
        waitFor("back to login", () -> (next[0] = nextStarted(reset)) != null, 10_000);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        s.password = "newpass1 ";
        s.logIn();
        assertEquals(MainActivity.class.getName(), s.next.getComponent().getClassName());
    }

    @Test
    public void basicInfoAfterFirstLogin() throws Exception {
        Session s = Session.register("");
        s.logIn();
        assertEquals(BasicInfoInputActivity.class.getName(), s.next.getComponent().getClassName());
        BasicInfoInputActivity info = Robolectric.buildActivity(BasicInfoInputActivity.class, s.next).setup().get();
        info.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入昵称", toast(info));
        type(info, R.id.nickname_et, "Alice");
        type(info, R.id.email_et, "alice@");
        info.findViewById(R.id.login_btn).performClick();
        assertEquals("邮箱格式输入错误", toast(info));
        type(info, R.id.email_et, "alice@example.com");
        info.findViewById(R.id.login_btn).performClick();
        Intent[] next = new Intent[1];
        waitFor("main", () -> (next[0] = nextStarted(info)) != null, 10_000);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        s.logIn();
        assertEquals(MainActivity.class.getName(), s.next.getComponent().getClassName());
    }

    /** The main screen's live session: when the cloud drops it, the connecting notice shows until the app is back on;
     *  with the phone's network lost only the no-network tip shows, and it opens the Wi-Fi settings;
     *  when the account signs in on another phone, this session is signed out and does not come back. */
    @Test
    public void mainConnectsSocketAndSyncsFamily() throws Exception {
        Session s = Session.signIn(this);
        MainActivity main = s.openMain().get();
        waitFor("logged in on the socket", SocketManager.getInstance()::isLoggedIn, 10_000);
        FamilyInfoEntityDao families = ValreRixAppManager.getAppComponent().getFamilyInfoEntityDao();
        waitFor("family list synced", () -> s.account.equals(families.queryBuilder()
                .where(FamilyInfoEntityDao.Properties.Name.eq(Session.HOME)).unique().userMobile), 10_000);
        String connecting = "正在连接服务…";
        cloud.dropSockets();
        waitFor("connecting notice", () -> FamilyJobsTest.later() && dialogShowing(connecting) != null, 10_000);
        waitFor("back on", () -> FamilyJobsTest.later() && SocketManager.getInstance().isLoggedIn() && dialogShowing(connecting) == null, 20_000);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo up = cm.getActiveNetworkInfo();
        View tip = main.findViewById(R.id.net_work_layout);
        shadowOf(cm).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("no-network tip", () -> FamilyJobsTest.later() && tip.getVisibility() == View.VISIBLE
                && !SocketManager.getInstance().isConnected(), 10_000);
        Thread.sleep(500);
        FamilyJobsTest.later();
        assertNull(dialogShowing(connecting));
        tip.performClick();
        Intent wifi;
        while ((wifi = shadowOf(main).getNextStartedActivity()) != null && !Settings.ACTION_WIFI_SETTINGS.equals(wifi.getAction())) {
        }
        assertNotNull(wifi);
        shadowOf(cm).setActiveNetworkInfo(up);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("signed in again", () -> FamilyJobsTest.later() && SocketManager.getInstance().isLoggedIn()
                && tip.getVisibility() == View.GONE && dialogShowing(connecting) == null, 20_000);
        try (FamilyJobsTest.Peer elsewhere = new FamilyJobsTest.Peer(s)) {
            waitFor("signed out here", () -> !SocketManager.getInstance().isConnected() && UserPrefs.getInstance().getAccessToken() == null, 10_000);
            FamilyJobsTest.later();
            assertFalse(SocketManager.getInstance().isLoggedIn());
            assertNull(dialogShowing(connecting));
        }
    }

    /** My family's gateway going off line, then on again, shows each notice on the open screen. */
    @Test
    public void gatewayOfflineAndOnlineNotices() throws Exception {
        long id = 5_000_000L + System.nanoTime() % 1_000_000;
        ApplianceJobsTest app = new ApplianceJobsTest();
        GatewayListActivity list = app.addGateway(id);
        String gateway = "您家庭(" + Session.HOME + ")的智能主机(" + ApplianceJobsTest.gateway(id).getName() + ")";
        cloud.gatewayStatus(id, false);
        FamilyJobsTest.toastShown(gateway + "已离网,请检查智能主机连接", list, app.main);
        cloud.gatewayStatus(id, true);
        FamilyJobsTest.toastShown(gateway + "已上线", list, app.main);
    }

    @Test
    public void j100j101SettingsQuietSwitchAndPasswordChange() throws Exception {
        Session s = Session.signIn(this);
        MainActivity main = s.openMain().get();
        main.findViewById(R.id.setting_rl).performClick();
        Intent open = nextStarted(main);
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        CompoundButton quiet = setting.findViewById(R.id.notice_sw_btn);
        boolean was = quiet.isChecked();
        quiet.setChecked(!was);
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        CompoundButton quiet2 = again.findViewById(R.id.notice_sw_btn);
        waitFor("quiet setting read back", () -> quiet2.isChecked() != was, 10_000);

        again.findViewById(R.id.modify_pwd_ll).performClick();
        AccountSecurityActivity sec = Robolectric.buildActivity(AccountSecurityActivity.class,
                nextStarted(again)).setup().get();
        type(sec, R.id.old_pwd_et, "not-mine");
        type(sec, R.id.new_pwd_et, "changed9");
        type(sec, R.id.new_confirm_pwd_tv, "changed9");
        sec.findViewById(R.id.finish_btn).performClick();
        waitFor("old password refused", () -> "请输入正确的旧密码".equals(toast(sec)), 10_000);
        type(sec, R.id.old_pwd_et, s.password);
        sec.findViewById(R.id.finish_btn).performClick();
        waitFor("password changed", () -> "修改密码成功，请重新登录".equals(toast(sec)), 10_000);
        assertTrue(!SocketManager.getInstance().isLoggedIn());
        s.password = "changed9";
        s.logIn();
        assertEquals(MainActivity.class.getName(), s.next.getComponent().getClassName());
    }

    @Test
    public void editProfileFromTheMenuAvatar() throws Exception {
        Session s = Session.signIn(this);
        MainActivity main = s.openMain().get();
        main.findViewById(R.id.leftNavUserIconLl).performClick();
        Intent open = nextStarted(main);
        assertEquals(UserInfoActivity.class.getName(), open.getComponent().getClassName());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
        waitFor("profile shown", () -> "Tester".equals(text(info, R.id.nickname_et)), 10_000);
        type(info, R.id.nickname_et, "Renamed");
        type(info, R.id.email_et, "me@example.com");
        info.findViewById(R.id.login_btn).performClick();
        waitFor("saved and closed", info::isFinishing, 10_000);
        UserEntity me = ValreRixAppManager.getAppComponent().getUserEntityDao().load(UserPrefs.getInstance().getUid());
        assertEquals("Renamed", me.getNick());
        assertEquals("Renamed", ValreRixAppManager.getAppComponent().getValreRixHttpsApi()
                .getUserInfo(UserPrefs.getInstance().getAccessToken()).blockingFirst().getUser().getNick());
    }

    /** The located city has no report yet: the provider's error reply shows the error tile (nothing is cached);
     *  once the provider reports, a tap on the tile fetches and shows the city's weather. */
    @Test
    public void weatherOfTheLocatedCity() throws Exception {
        Session s = Session.signIn(this);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Address place = new Address(Locale.CHINA);
        place.setLocality("杭州市");
        ((ShadowGeocoder) Shadow.extract(locationGeocoder())).setFromLocation(List.of(place));
        View tile = s.openMain().get().findViewById(R.id.weather_vp);
        waitFor("weather error tile", () -> tile.findViewById(R.id.weather_error_ll) != null
                && tile.findViewById(R.id.weather_error_ll).getVisibility() == View.VISIBLE, 15_000);
        Thread.sleep(1000);
        waitFor("error tile kept", () -> tile.findViewById(R.id.weather_error_ll).getVisibility() == View.VISIBLE, 100);
        cloud.weather("杭州市", "多云", "23", "61", "35");
        tile.findViewById(R.id.weather_error_ll).performClick();
        waitFor("weather shown", () -> tile.findViewById(R.id.temp_tv) != null
                && "23".contentEquals(tile.<TextView>findViewById(R.id.temp_tv).getText()), 15_000);
        assertEquals("杭州市", tile.<TextView>findViewById(R.id.location_tv).getText().toString());
        assertEquals("多云", tile.<TextView>findViewById(R.id.weather_tv).getText().toString());
    }

    /** The contact screen, which nothing in the app starts, opened by an intent as Android may: its three sections
     *  show their texts, each first two characters (the indent) hidden. */
    @Test
    public void contactUs() throws Exception {
        Session.signIn(this);
        Activity contact = Robolectric.buildActivity(ContactUsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class)).setup().get();
        assertEquals("联系我们", FamilyJobsTest.text(contact.findViewById(R.id.title_bar), R.id.name_tv));
        String[] sections = {"　　使用中遇到问题，请先查看设备的说明书。", "　　设备的安装与维修，请联系为您安装的服务商。", "　　家庭与成员的问题，请联系家庭的创建者。"};
        int[] ids = {R.id.section_label1, R.id.section_label2, R.id.section_label3};
        for (int i = 0; i < 3; i++) {
            TextView label = contact.findViewById(ids[i]);
            assertEquals(sections[i], label.getText().toString());
            assertEquals(Color.TRANSPARENT, ((Spanned) label.getText()).getSpans(0, 2, ForegroundColorSpan.class)[0].getForegroundColor());
        }
    }

    /** The Geocoder of the app's one location client (the Baidu stand-in's), whose shadow answers the address. */
    private static Geocoder locationGeocoder() throws Exception {
        Object service = ValreRixAppManager.getAppComponent().getLocationService();
        Field client = service.getClass().getDeclaredField("client");
        client.setAccessible(true);
        Object locationClient = client.get(service);
        Field geocoder = locationClient.getClass().getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        return (Geocoder) geocoder.get(locationClient);
    }

    private static void type(Activity a, int id, String s) {
        a.<TextView>findViewById(id).setText(s);
    }

    private static String text(Activity a, int id) {
        return a.<TextView>findViewById(id).getText().toString();
    }
}
