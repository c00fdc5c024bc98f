package com.valrerix.smarthome;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.service.MinaService;
import com.valrerix.smarthome.ui.activitys.LoginActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * A user of the stand-in cloud: registered over the cloud's HTTP API (SMS code, register, nickname), then signed
 * in through the app's own login screen (LoginActivity → LoginPresenter → UserPrefs.saveSession).
 */
public final class Session {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    /** Number as typed on the login screen, and the account the cloud knows ("+86-" + mobile). */
    public final String mobile;
    public final String account;
    public String password = "secret12";
    /** Name of the family the cloud makes on registering. */
    public static final String HOME = "Shenzhen";
    /** The intent LoginActivity started (MainActivity): open it with Robolectric.buildActivity to get the socket. */
    public Intent next;

    private Session(String mobile) {
        this.mobile = mobile;
        this.account = "+86-" + mobile;
    }

    /** Registers a new user with the given nickname ("" leaves the basic-info step pending). */
    public static Session register(String nick) throws Exception {
        Session s = new Session(String.format("139%08d", SEQ.incrementAndGet() % 100_000_000));
        post("POST", "/v1/verify/smscode", "{\"mobile\":\"" + s.account + "\"}");
        String reply = post("POST", "/v1/user/register", "{\"mobile\":\"" + s.account + "\",\"password\":\"" + s.password
                + "\",\"location\":\"" + HOME + "\",\"verify_code\":\"" + AppTest.cloud.verifyCode(s.account) + "\"}");
        Matcher token = Pattern.compile("\"access_token\":\"([^\"]+)\"").matcher(reply);
        if (!token.find()) {
            throw new AssertionError("register failed: " + reply);
        }
        if (!nick.isEmpty()) {
            post("PUT", "/v1/user/info", "{\"access_token\":\"" + token.group(1) + "\",\"nick\":\"" + nick + "\"}");
        }
        return s;
    }

    /** Registers a user and logs in by typing into LoginActivity; returns once the login screen opened the next one. */
    public static Session signIn(AppTest test) throws Exception {
        Session s = register("Tester");
        s.logIn();
        return s;
    }

    /** Types mobile and password into a fresh LoginActivity and presses its login button. */
    public LoginActivity logIn() throws Exception {
        bindMinaService();
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = c.get();
        login.<android.widget.EditText>findViewById(R.id.phone_num_et).setText(mobile);
        login.<android.widget.EditText>findViewById(R.id.pwd_et).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        AppTest.waitFor("login", () -> (next = AppTest.nextStarted(login)) != null, 10_000);
        return login;
    }

    /** Opens MainActivity as the login screen started it and waits until the socket sync stored the family. */
    public ActivityController<MainActivity> openMain() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        FamilyInfoEntityDao families = ValreRixAppManager.getAppComponent().getFamilyInfoEntityDao();
        AppTest.waitFor("family sync", () -> families.queryBuilder()
                .where(FamilyInfoEntityDao.Properties.Name.eq(HOME),
                        FamilyInfoEntityDao.Properties.Uid.eq(UserPrefs.getInstance().getUid())).count() > 0, 15_000);
        return main;
    }

    /** Robolectric binds no service by itself: the host's part, creating MinaService and handing out its binder. */
    public static void bindMinaService() {
        if (AppTest.mina != null) {
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        AppTest.mina = Robolectric.buildService(MinaService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MinaService.class), AppTest.mina.get().onBind(null));
    }

    static String post(String method, String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppConstant.getServerUrl() + path).openConnection();
        http.setRequestMethod(method);
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
