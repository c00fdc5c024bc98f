/*
 * Exercises the app's HTTP services end to end: each test takes a service from the app component,
 * makes one call and blocks on the first reply before checking its error_code and fields. The
 * account tests follow one path: newMobile makes a fresh number, and register asks for an SMS
 * code, reads that code from the cloud and posts the registration. Login, password reset and
 * avatar tests then reuse the mobile or the access token that the registration returns. The icon,
 * version and weather tests need no account. The static users counter is shared by every test in
 * the class.
 */
package com.valrerix.smarthome;

import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.model.request.MobileRegister;
import com.valrerix.smarthome.model.request.ResetPwd;
import com.valrerix.smarthome.model.request.UserAuth;
import com.valrerix.smarthome.model.request.VerCode;
import com.valrerix.smarthome.model.response.AppCheckVersionResult;
import com.valrerix.smarthome.model.response.GetUserInfoResult;
import com.valrerix.smarthome.model.response.IconListResult;
import com.valrerix.smarthome.model.response.IconsResult;
import com.valrerix.smarthome.model.response.ModifyAvatarResult;
import com.valrerix.smarthome.model.response.UserInfoResult;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Each HTTP call family through the Retrofit services of the app's AppComponent, against the stand-in cloud. */
public class HttpApiTest extends AppTest {
    /**
     * Raised once per newMobile call, so two numbers built in the same millisecond still differ.
     */
    private static int users;

    /**
     * Looks the service up on each call instead of keeping it in a field.
     */
    private ValreRixHttpsApi api() {
        return ValreRixAppManager.getAppComponent().getValreRixHttpsApi();
    }

    /** Sends the SMS code and registers as RegisterForgetPwdPresenter does; returns the reply. */
    private UserInfoResult register(String mobile, String password) {
        // The code request must succeed first, because cloud.verifyCode below reads the code
        // issued for this mobile.
        assertEquals(0, api().getPhoneVerCode(new VerCode(mobile, null)).blockingFirst().error_code);
        MobileRegister register = new MobileRegister();
        register.mobile = mobile;
        register.password = password;
        register.verify_code = cloud.verifyCode(mobile);
        // Seconds since the epoch, not milliseconds.
        register.timestamp = System.currentTimeMillis() / 1000;
        register.time_zone = "Asia/Shanghai";
        register.language = "zh";
        register.location = "home";
        return api().mobileRegister(register).blockingFirst();
    }

    private static String newMobile() {
        // Example: at a time of ...1234567800 ms with users raised to 3, the sum is
        // ...123456780003; mod 100000000 that is 80003, padded to "00080003", which gives
        // "86-13900080003".
        return "86-139" + String.format("%08d", (System.currentTimeMillis() * 100 + ++users) % 100000000);
    }

    @Test
    public void registerWithVerifyCode() {
        String mobile = newMobile();
        UserInfoResult r = register(mobile, "secret1");
        assertEquals(0, r.error_code);
        assertNotNull(r.access_token);
        assertNotNull(r.access_addr);
        assertEquals(mobile, r.user.getMobile());
        // Registering the same mobile a second time must be refused.
        assertNotEquals(0, register(mobile, "secret1").error_code);
    }

    @Test
    public void loginAndItsErrors() {
        String mobile = newMobile();
        long uid = register(mobile, "secret1").user.getUid();
        UserInfoResult ok = api().userAuth(new UserAuth(mobile, "secret1")).blockingFirst();
        assertEquals(0, ok.error_code);
        assertEquals(uid, ok.user.getUid());
        assertNotNull(ok.access_token);
        UserInfoResult wrong = api().userAuth(new UserAuth(mobile, "nope")).blockingFirst();
        assertNotEquals(0, wrong.error_code);
        assertNull(wrong.access_token);
        // An unregistered number must give exactly 10021, while the wrong password above is only
        // required to be non-zero.
        assertEquals(10021, api().userAuth(new UserAuth("86-13700000000", "x")).blockingFirst().error_code);
    }

    @Test
    public void resetPassword() {
        String mobile = newMobile();
        register(mobile, "secret1");
        // Asks for a new code after registering, so the verify code read below is the one issued
        // for this reset.
        api().getPhoneVerCode(new VerCode(mobile, null)).blockingFirst();
        ResetPwd pwd = new ResetPwd();
        pwd.setMobile(mobile);
        pwd.setPassword("secret2");
        pwd.setVerify_code(cloud.verifyCode(mobile));
        assertEquals(0, api().resetPwd(pwd).blockingFirst().error_code);
        assertEquals(0, api().userAuth(new UserAuth(mobile, "secret2")).blockingFirst().error_code);
    }

    @Test
    public void userInfoAndAvatar() {
        String mobile = newMobile();
        String token = register(mobile, "secret1").access_token;
        // Sent as multipart: the token as a plain form field and a four-byte file that opens with
        // the PNG signature.
        ModifyAvatarResult avatar = api().modifyAvatar(MultipartBody.Part.createFormData("access_token", token),
                MultipartBody.Part.createFormData("avatar", "a.png",
                        RequestBody.create(MediaType.parse("image/*"), new byte[]{(byte) 0x89, 'P', 'N', 'G'}))).blockingFirst();
        assertEquals(0, avatar.error_code);
        assertNotNull(avatar.avatar);
        GetUserInfoResult info = api().getUserInfo(token).blockingFirst();
        assertEquals(0, info.error_code);
        assertEquals(mobile, info.getUser().getMobile());
        // The avatar address returned by the upload must be the one the user info reports
        // afterwards.
        assertEquals(avatar.avatar, info.getUser().getAvatar());
    }

    @Test
    public void icons() {
        IconsResult all = api().getAllIconList().blockingFirst();
        assertEquals(0, all.error_code);
        assertNotNull(all.getPrefix());
        assertNotNull(all.getIcons());
        IconListResult rooms = api().getIconList("rooms", "zh-CN").blockingFirst();
        assertEquals(0, rooms.error_code);
        assertNotNull(rooms.getIcons());
    }

    @Test
    public void appVersion() {
        // The version check uses a separate update service from the component, not
        // ValreRixHttpsApi.
        AppCheckVersionResult version = ValreRixAppManager.getAppComponent().getAppUpdateApi().getLatest("release").blockingFirst();
        assertNotNull(version.getVersion());
    }

    @Test
    public void weather() {
        // Only checks that a reply code is present, whatever its value.
        assertNotNull(ValreRixAppManager.getAppComponent().getJiDongCloudWeatherApi()
                .getWeatherLive("YOUR_WEATHER_APP_KEY", "深圳").blockingFirst().code);
    }
}
