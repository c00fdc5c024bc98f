// Stands in for the app's cloud: the in-memory state and the socket commands (ids from ApiCmd).
package com.valrerix.standin;

import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the cloud in memory: accounts, tokens and families, plus the rooms, gateways, devices,
 * appliances, scenes, alarms and cameras, each tied to a family by its FamilyId. Host-side calls
 * and device reports change it under the object's lock. handle ignores command 5 and answers every
 * other command with reply id cmd + 1 (297 gets 304, 1261 gets 1263). It demands a signed-in
 * session except for commands 1 and 3. It runs answer inside reported, which queues pushes to
 * family members and sends them after the lock is released. A Fail drops those pushes and replies
 * with its error code.
 */
final class Cloud {
    static final int ERR_PARAM = 10001, ERR_AUTH = 10004, ERR_NOT_FOUND = 10005, ERR_DENIED = 10006;
    static final int ERR_REGISTERED = 10018, ERR_VERIFY_CODE = 10017, ERR_PASSWORD = 10019, ERR_NOT_REGISTERED = 10021;
    static final int ERR_GATEWAY_TAKEN = 20011, ERR_DEVICE_TAKEN = 20012, ERR_DEVICE_ADDED = 20013, ERR_KEY_NOT_LEARNED = 20403;
    private static final int MEMBER_OWNER = 1, MEMBER_SLAVE = 2;
    private static final int MSG_EXIT = 7, MSG_APPLY = 8, MSG_INVITE = 9;
    private static final int MSG_APPLYING = 1, MSG_INVITING = 2, MSG_ACCEPTED = 3;
    /** Sub-device info class by sub type (Constant.SubDeviceType). */
    private static final String[] SUB_CLASSES = {null, "DeviceLightInfo", "DeviceScenePanelInfo", "DeviceDimmerInfo",
            "DeviceCurtainInfo", "DeviceSwitchInfo", "DeviceGasInfo", "DeviceIRRemoteInfo", "DevicePIRInfo", "DeviceSmokeInfo",
            "DeviceFloodInfo", "DeviceDoorWindowInfo", "DeviceEnvDetectorInfo", "DeviceWaterLeakageDetectorInfo",
            "DeviceGasArmInfo", null, "DeviceClothesHangerInfo", "DeviceRS485TransferInfo", "DeviceSOSInfo"};

    static final class User {
        long uid;
        String mobile, password, nick = "", avatar = "", gender = "", birth = "0", email = "";
        int familyId, quiet, smsEnabled;
        /** The family made with the account: its own family, which the app keeps (isDefault). */
        int home;
    }

    static final class Fail extends RuntimeException {
        final int code;
        final MessageNano body;

        Fail(int code) {
            this(code, null);
        }

        Fail(int code, MessageNano body) {
            super("error " + code);
            this.code = code;
            this.body = body;
        }
    }

    final Set<Session> sessions = ConcurrentHashMap.newKeySet();
    final String accessAddr;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, Integer> paired = new LinkedHashMap<>();
    /** Serials/IEEEs of paired panels whose gateway reported a screen (DeviceAttrs.screen). */
    private final Set<String> screens = new java.util.HashSet<>();
    private final Map<Integer, FamilyInfo> families = new LinkedHashMap<>();
    private final Map<Integer, Map<Long, FamilyMemberInfo>> members = new LinkedHashMap<>();
    private final Map<Long, FamilyActionMsg> msgs = new LinkedHashMap<>();
    private final Map<Integer, RoomInfo> rooms = new LinkedHashMap<>();
    private final Map<Long, GatewayInfo> gateways = new LinkedHashMap<>();
    private final Map<Integer, DeviceInfo> devices = new LinkedHashMap<>();
    private final Map<String, MessageNano> subs = new LinkedHashMap<>();
    private final Map<Integer, ApplianceInfo> appliances = new LinkedHashMap<>();
    private final Map<Integer, ApplianceCmdInfo> applianceCmds = new LinkedHashMap<>();
    /** Appliance passwords (AC plugs) by appliance id; an appliance without one takes any old password. */
    private final Map<Integer, String> appliancePasswords = new LinkedHashMap<>();
    /** Voice robots (name, serial, appliance_type) each user (uid) linked to this account in the robot maker's app. */
    private final Map<Long, List<Map<String, Object>>> robots = new LinkedHashMap<>();
    /** Model and firmware each gateway (by id) reported of itself on coming online. */
    private final Map<Long, String[]> gatewayReports = new LinkedHashMap<>();
    /** Gateway firmware on the download server: latest version and lowest version still accepted. */
    private String[] gatewayRelease;
    /** The weather provider's latest observation of each city: condition, temperature, humidity, PM2.5. */
    private final Map<String, String[]> weather = new LinkedHashMap<>();
    /** The IR-code library an AC plug can be set to: each brand's models. */
    private final Map<String, List<String>> irLibrary = new LinkedHashMap<>();
    /** The icon catalogue by icon id (IconsResult.IconsBean: id, type, name, uri, p0-p2), and its pictures by the path
     *  under the image host they are served at ("icons/{type}/{file}"). */
    private final Map<Integer, Map<String, Object>> icons = new LinkedHashMap<>();
    private final Map<String, byte[]> iconPictures = new LinkedHashMap<>();
    private final Map<Long, SceneInfo> scenes = new LinkedHashMap<>();
    private final Map<Long, SceneActionInfo> actions = new LinkedHashMap<>();
    private final Map<Long, SceneCondInfo> conds = new LinkedHashMap<>();
    private final Map<Long, DeviceAlarmInfo> alarms = new LinkedHashMap<>();
    private final Map<Integer, GasArmBinding> gasArmBindings = new LinkedHashMap<>();
    /** Water-leak nodes by leak id, as their valves' gateways reported them; bound ones carry the valve. */
    private final Map<Integer, WaterLeakagePointInfo> leakPoints = new LinkedHashMap<>();
    /** EZVIZ cameras by serial, each in one family; the EZ access token handed to each user (uid). */
    private final Map<String, EzDeviceInfo> cameras = new LinkedHashMap<>();
    private final Map<Long, String> ezTokens = new LinkedHashMap<>();
    /** EZ OpenAPI settings of each camera (serial): alarm sound mode (0 short, 1 long, 2 silent), defence (0 off),
     *  indicator light and lens cover (scene switch), each 1 on; picture mirrored (bit 1 upside down, bit 2 left-right);
     *  storage card (0 normal, 2 unformatted, as a new camera's card, 3 formatting). */
    private final Map<String, int[]> ezSettings = new LinkedHashMap<>();
    /** Cameras registered with the EZ platform (they joined their Wi-Fi through the SDK's startConfigWifi): online. */
    private final Set<String> ezOnline = new java.util.HashSet<>();
    /** Recordings each camera (serial) reported on its storage card, {start, stop} (ms); when a running format ends (ms). */
    private final Map<String, List<long[]>> ezRecords = new LinkedHashMap<>();
    private final Map<String, Long> ezFormatting = new LinkedHashMap<>();
    /** EZ OpenAPI codes: the camera is offline; the platform does not know the camera on a network yet (not added, offline). */
    static final int EZ_OFFLINE = 20007, EZ_NOT_ONLINE = 120023;
    private static final long EZ_FORMAT_MS = 2000;
    /** The one camera firmware release this cloud offers, the build a newly added camera runs, and how long an upgrade takes. */
    static final String EZ_FIRMWARE_LATEST = "V5.3.0 build 200610", EZ_FIRMWARE_FIRST = "V5.2.7 build 191120";
    private static final long EZ_UPGRADE_MS = 3000;
    /** Firmware of each camera (serial): {current version, time its running upgrade ends (ms, 0 none)}. */
    private final Map<String, Object[]> ezFirmware = new LinkedHashMap<>();
    /** What gateways reported of devices (by "device/sub") before any family added them. */
    private final Map<String, List<DeviceValue>> unbound = new LinkedHashMap<>();
    /** Smart-switch power use per "device/sub" and date (yyyymmdd). */
    private final Map<String, Map<Integer, Integer>> power = new LinkedHashMap<>();
    private final List<Runnable> pushes = new ArrayList<>();
    private int lastId = 1000;
    private int pushSeq = 1_000_000_000;
    private byte[] body;

    Cloud(String accessAddr) {
        this.accessAddr = accessAddr;
    }

    private int id() {
        return ++lastId;
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    // ---- HTTP side: users and tokens ----

    synchronized String sendCode(String mobile) {
        String code = String.format("%06d", (int) (Math.random() * 1_000_000));
        codes.put(mobile, code);
        System.out.println("stand-in cloud: SMS code for " + mobile + " is " + code);
        return code;
    }

    synchronized String verifyCode(String mobile) {
        return codes.get(mobile);
    }

    synchronized void checkCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) {
            throw new Fail(ERR_VERIFY_CODE);
        }
    }

    synchronized void pairDevice(String serialOrIeee, int deviceType) {
        paired.put(serialOrIeee, deviceType);
    }

    /** What a robot maker's cloud reports when the user (uid) links a robot to this account. */
    synchronized void linkRobot(long uid, String name, String serial, int applianceType) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("name", name);
        r.put("serial", serial);
        r.put("appliance_type", applianceType);
        robots.computeIfAbsent(uid, k -> new ArrayList<>()).add(r);
    }

    synchronized List<Map<String, Object>> robots(User u) {
        return new ArrayList<>(robots.getOrDefault(u.uid, List.of()));
    }

    /** What a gateway reports of itself on coming online: its model and firmware version. */
    synchronized void gatewayReport(long gatewayId, String model, String swVersion) {
        gatewayReports.put(gatewayId, new String[]{model, swVersion});
    }

    /** What a gateway's link tells the cloud when it goes off or on line: its status, stored and pushed to its family (784). */
    void gatewayStatus(long gatewayId, boolean online) {
        reported(() -> {
            GatewayInfo g = found(gateways.get(gatewayId)).setStatus(online ? 1 : 0).setUpdated(now());
            push(g.getFamilyId(), 784, new GatewayStatusChangedNotification().setFamilyId(g.getFamilyId()).setGatewayId(gatewayId)
                    .setStatusType(1).setValue(g.getStatus()));
        });
    }

    /** New gateway firmware put on the download server (winoble.txt). */
    synchronized void releaseGatewayFirmware(String version, String checkVersion) {
        gatewayRelease = new String[]{version, checkVersion};
    }

    /** The download server's winoble.txt: empty until a firmware is released. */
    synchronized Map<String, Object> gatewayRelease() {
        Map<String, Object> m = new LinkedHashMap<>();
        if (gatewayRelease != null) {
            m.put("H202UKSH00_ver", gatewayRelease[0]);
            m.put("H202UKSH00_checkver", gatewayRelease[1]);
        }
        return m;
    }

    /** What the weather provider observed in a city: its condition text, temperature (°C), humidity (%) and PM2.5. */
    synchronized void weather(String city, String cond, String tmp, String hum, String pm25) {
        weather.put(city, new String[]{cond, tmp, hum, pm25});
    }

    /** The provider's latest observation of a city (condition, temperature, humidity, PM2.5), or null for a city it has none of. */
    synchronized String[] weather(String city) {
        return city == null ? null : weather.get(city);
    }

    /** The IR-code library gains a brand's AC models. */
    synchronized void irLibrary(String brand, String... models) {
        irLibrary.computeIfAbsent(brand, b -> new ArrayList<>()).addAll(List.of(models));
    }

    /** The library's brands in the order added, each as {brand, models} (GetModelsResult.BrandBean). */
    synchronized List<Map<String, Object>> irBrands() {
        List<Map<String, Object>> l = new ArrayList<>();
        irLibrary.forEach((brand, models) -> l.add(Map.of("brand", brand, "models", new ArrayList<>(models))));
        return l;
    }

    /** The catalogue gains an icon of a type (rooms, scenes, or a device kind: lights, curtains...): its name and up to
     *  three pictures (p0 off, p1 on); the first picture is also its uri. */
    synchronized void icon(int id, String type, String name, byte[]... pictures) {
        Map<String, Object> icon = new LinkedHashMap<>(Map.of("id", id, "type", type, "name", name, "desc", name));
        for (int p = 0; p < pictures.length && p < 3; p++) {
            icon.put("p" + p, id + "_" + p + ".png");
            iconPictures.put("icons/" + type + "/" + icon.get("p" + p), pictures[p]);
        }
        icon.put("uri", "icons/" + type + "/" + icon.get("p0"));
        icons.put(id, icon);
    }

    /** The catalogue's icons of a type ("": all of them), in the order added. */
    synchronized List<Map<String, Object>> icons(String type) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> i : icons.values()) {
            if (type.isEmpty() || type.equals(i.get("type"))) {
                l.add(i);
            }
        }
        return l;
    }

    /** A catalogue picture by its path under the image host, or null. */
    synchronized byte[] iconPicture(String path) {
        return iconPictures.get(path);
    }

    /** A panel the gateway paired and reported to have a screen (Constant: SCREEN = 1). */
    synchronized void pairScreenPanel(String serialOrIeee, int deviceType) {
        pairDevice(serialOrIeee, deviceType);
        screens.add(serialOrIeee);
    }

    /** What a gateway reports when a sensor of a paired device trips: the alarm is stored and pushed to its family. */
    void alarm(int deviceId, int subId, int alarmType) {
        reported(() -> {
            MessageNano sub = found(sub(deviceId, subId));
            raise(found(devices.get(deviceId)), new DeviceAlarmInfo().setDeviceId(deviceId).setSubId(subId)
                    .setSubType(Nano.num(sub, "SubType")).setAlarmType(alarmType));
        });
    }

    /** What a valve's gateway reports when it meets a water-leak node: the node is known, bound to no valve yet. */
    synchronized void leakNode(int leakId, String serial) {
        leakPoints.putIfAbsent(leakId, new WaterLeakagePointInfo().setLeakId(leakId).setSerial(serial).setName(""));
    }

    /** What a gateway reports of a smart switch's power use on a day (yyyymmdd): stored and pushed to its family. */
    void power(int deviceId, int subId, int date, int watts) {
        reported(() -> {
            reportPower(found(devices.get(deviceId)), new UpdateSmartSwitchPowerConsumptionRequest().setDeviceId(deviceId)
                    .setSubId(subId).setDate(date).setPower(watts));
        });
    }

    /** What a gateway reports after a device's firmware changed: its software version, stored and pushed to its family. */
    void firmware(int deviceId, String swVersion) {
        reported(() -> {
            DeviceInfo d = found(devices.get(deviceId)).setSwVersion(swVersion).setUpdated(now());
            push(d.getFamilyId(), 1037, new DeviceInfoChangedNotification().setDeviceId(deviceId).setAttrMask(0x40).setSwVersion(swVersion));
        });
    }

    /** What a gateway reports of a sensor's state: (flag, value) pairs of DeviceValue, stored and pushed to its family; of a
     *  device it paired that no family has added yet, kept for its info once one adds it. */
    void report(int deviceId, int subId, int... flagValues) {
        reported(() -> {
            DeviceValue[] values = new DeviceValue[flagValues.length / 2];
            for (int i = 0; i < values.length; i++) {
                values[i] = new DeviceValue().setFlag(flagValues[2 * i]).setValue(flagValues[2 * i + 1]);
            }
            if (devices.containsKey(deviceId)) {
                value(devices.get(deviceId), subId, Nano.num(found(sub(deviceId, subId)), "SubType"), values);
            } else {
                unbound.computeIfAbsent(deviceId + "/" + subId, k -> new ArrayList<>()).addAll(List.of(values));
            }
        });
    }

    /** What an IR device reports when, learning a key, it caught the code of the remote pointed at it: the key it was
     *  learning (status 1) is learned (status 2) with that code, and its appliance's family is told. */
    void irLearned(int deviceId, int irCode) {
        reported(() -> {
            ApplianceCmdInfo c = null;
            for (ApplianceCmdInfo o : applianceCmds.values()) {
                ApplianceInfo a = appliances.get(o.getApplianceId());
                if (o.getStatus() == 1 && a != null && a.getDeviceId() == deviceId) {
                    c = o;
                }
            }
            found(c).setIrCode(irCode).setStatus(2);
            push(appliances.get(c.getApplianceId()).getFamilyId(), 1093, Nano.copy(c, new ApplianceCmdStatusChangedNotification()));
        });
    }

    /** Applies a report or a request under the cloud's lock, then sends the pushes it made. */
    private void reported(Runnable report) {
        List<Runnable> after;
        synchronized (this) {
            report.run();
            after = new ArrayList<>(pushes);
            pushes.clear();
        }
        for (Runnable r : after) {
            r.run();
        }
    }

    /** What a gateway reports when a device the app added by its code has joined it: the cloud announces the device to
     *  its family (after the add's reply, which the app answers by fetching the device and opening its form). */
    void joined(String serialOrIeee) {
        reported(() -> {
            DeviceInfo d = null;
            for (DeviceInfo o : devices.values()) {
                if (serialOrIeee.equals(o.getSerial()) || serialOrIeee.equals(String.valueOf(o.getIEEE()))) {
                    d = o;
                }
            }
            push(found(d).getFamilyId(), 1042, new DeviceAddedNotification().setDeviceId(d.getDeviceId()).setIeee(d.getIEEE())
                    .setFamilyId(d.getFamilyId()).setGatewayId(d.getGatewayId()));
        });
    }

    private void reportPower(DeviceInfo d, UpdateSmartSwitchPowerConsumptionRequest r) {
        found(sub(d.getDeviceId(), r.getSubId()));
        power.computeIfAbsent(d.getDeviceId() + "/" + r.getSubId(), k -> new java.util.TreeMap<>()).put(r.getDate(), r.getPower());
        push(d.getFamilyId(), 1264, Nano.copy(r, new SmartSwitchPowerConsumptionUpdatedNotification()).setFamilyId(d.getFamilyId()));
    }

    private void raise(DeviceInfo d, DeviceAlarmInfo a) {
        a.setAlarmId(id()).setFamilyId(d.getFamilyId()).setGatewayId(d.getGatewayId()).setAlarmTime(now());
        alarms.put(a.getAlarmId(), a);
        DeviceAlarmedNotification n = new DeviceAlarmedNotification();
        n.deviceAlarm = a;
        push(d.getFamilyId(), 1251, n);
    }

    synchronized User register(String mobile, String password, String code, String language, String location, String timeZone) {
        if (users.containsKey(mobile)) {
            throw new Fail(ERR_REGISTERED);
        }
        checkCode(mobile, code);
        codes.remove(mobile);
        User u = newUser(mobile, password);
        u.familyId = u.home = newFamily(u, location, location, timeZone, language).getFamilyId();
        return u;
    }

    private User newUser(String mobile, String password) {
        User u = new User();
        u.uid = id();
        u.mobile = mobile;
        u.password = password;
        users.put(mobile, u);
        return u;
    }

    synchronized User login(String account, String password) {
        User u = users.get(account);
        if (u == null) {
            throw new Fail(ERR_NOT_REGISTERED);
        }
        if (!u.password.equals(password)) {
            throw new Fail(ERR_PASSWORD);
        }
        return u;
    }

    /** Login handed over by the host app: its token names the account, made on first use. */
    synchronized User hostLogin(String dptoken) {
        if (dptoken == null || dptoken.isEmpty()) {
            throw new Fail(ERR_AUTH);
        }
        User u = users.get(dptoken);
        if (u == null) {
            u = newUser(dptoken, UUID.randomUUID().toString());
            u.familyId = u.home = newFamily(u, "", "", "", "").getFamilyId();
        }
        return u;
    }

    synchronized String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    synchronized User byToken(String token) {
        User u = token == null ? null : tokens.get(token);
        if (u == null) {
            throw new Fail(ERR_AUTH);
        }
        return u;
    }

    /** Carries a changed nick or avatar into the member lists and families of u. */
    synchronized void renamed(User u) {
        for (Map<Long, FamilyMemberInfo> m : members.values()) {
            if (m.containsKey(u.uid)) {
                m.get(u.uid).setUserName(u.nick).setUserAvatar(u.avatar).setUserGender(u.gender);
            }
        }
        for (FamilyInfo f : families.values()) {
            if (f.getUserId() == u.uid) {
                f.setUserName(u.nick);
            }
        }
    }

    synchronized void resetPassword(String mobile, String password, String code) {
        User u = users.get(mobile);
        if (u == null) {
            throw new Fail(ERR_NOT_REGISTERED);
        }
        checkCode(mobile, code);
        codes.remove(mobile);
        u.password = password;
    }

    // ---- socket side ----

    void handle(Session s, int cmd, int seqNo, byte[] data) {
        if (cmd == 5) {
            return;
        }
        int res = cmd == 297 ? 304 : cmd == 1261 ? 1263 : cmd + 1;
        reported(() -> {
            body = data;
            try {
                if (cmd != 1 && cmd != 3 && s.user == null) {
                    throw new Fail(ERR_AUTH);
                }
                MessageNano reply = answer(s, cmd);
                s.send(res, seqNo, reply == null ? new byte[0] : MessageNano.toByteArray(reply));
            } catch (Fail f) {
                pushes.clear();
                s.send(res, seqNo, f.body == null ? error(f.code) : MessageNano.toByteArray(Nano.set(f.body, "ErrorCode", f.code)));
            } catch (Exception e) {
                e.printStackTrace();
                pushes.clear();
                s.send(res, seqNo, error(ERR_PARAM));
            }
        });
    }

    private static byte[] error(int code) {
        byte[] b = new byte[6];
        int n = 0;
        b[n++] = 0x08;
        while ((code & ~0x7f) != 0) {
            b[n++] = (byte) ((code & 0x7f) | 0x80);
            code >>>= 7;
        }
        b[n++] = (byte) code;
        return Arrays.copyOf(b, n);
    }

    private <T extends MessageNano> T in(Class<T> type) throws java.io.IOException {
        return Nano.parse(type, body);
    }

    private void push(int familyId, int cmd, MessageNano n) {
        Map<Long, FamilyMemberInfo> m = members.get(familyId);
        Set<Long> uids = m == null ? Set.of() : new java.util.HashSet<>(m.keySet());
        pushTo(uids, cmd, n);
    }

    private void pushTo(Collection<Long> uids, int cmd, MessageNano n) {
        final int seq = ++pushSeq;
        final byte[] b = MessageNano.toByteArray(n);
        pushes.add(() -> {
            for (Session s : sessions) {
                if (s.user != null && uids.contains(s.user.uid)) {
                    s.send(cmd, seq, b);
                }
            }
        });
    }

    private static <T> T found(T x) {
        if (x == null) {
            throw new Fail(ERR_NOT_FOUND);
        }
        return x;
    }

    /** The family asked for (0: the selected one), checked to hold u. */
    private int family(User u, int familyId) {
        int fid = familyId != 0 ? familyId : u.familyId;
        found(families.get(fid));
        if (!members.get(fid).containsKey(u.uid)) {
            throw new Fail(ERR_DENIED);
        }
        return fid;
    }

    private void owner(User u, int familyId) {
        if (members.get(family(u, familyId)).get(u.uid).getType() != MEMBER_OWNER) {
            throw new Fail(ERR_DENIED);
        }
    }

    /** A camera's settings {alarmSoundMode, defence, light, lens cover, mirrored, card} for the EZ OpenAPI: any EZ token
     *  this cloud handed out (one EZ account); a format that has run its time leaves the card normal. */
    synchronized int[] ezSettings(String ezToken, String serial) {
        if (!ezTokens.containsValue(ezToken)) {
            throw new Fail(ERR_AUTH);
        }
        int[] set = ezSettings.computeIfAbsent(found(cameras.get(serial)).getSerial(), k -> new int[] {0, 0, 1, 0, 0, 2});
        Long formatted = ezFormatting.get(serial);
        if (formatted != null && System.currentTimeMillis() >= formatted) {
            ezFormatting.remove(serial);
            set[5] = 0;
        }
        return set;
    }

    /** Whether the camera has registered with the EZ platform (it is on its Wi-Fi). */
    synchronized boolean ezOnline(String serial) {
        return ezOnline.contains(serial);
    }

    /** The settings of a camera that is to act itself (defence, mirror, storage, PTZ, recordings): 20007 while offline. */
    synchronized int[] ezCamera(String ezToken, String serial) {
        int[] set = ezSettings(ezToken, serial);
        if (!ezOnline.contains(serial)) {
            throw new Fail(EZ_OFFLINE);
        }
        return set;
    }

    /** A camera that joined its Wi-Fi registers with the EZ platform: from then on it is online. */
    synchronized void ezRegister(String serial) {
        if (serial == null || serial.isEmpty()) {
            throw new Fail(ERR_PARAM);
        }
        ezOnline.add(serial);
    }

    /** What a camera wrote to its storage card: a recording from start to stop (ms). */
    synchronized void ezRecord(String serial, long start, long stop) {
        ezRecords.computeIfAbsent(serial, k -> new ArrayList<>()).add(new long[] {start, stop});
    }

    /** The camera's recordings that overlap [from, to] (ms), oldest first. */
    synchronized List<long[]> ezRecords(String ezToken, String serial, long from, long to) {
        ezCamera(ezToken, serial);
        List<long[]> l = new ArrayList<>();
        for (long[] r : ezRecords.getOrDefault(serial, new ArrayList<>())) {
            if (r[1] > from && r[0] < to) {
                l.add(r);
            }
        }
        l.sort((a, b) -> Long.compare(a[0], b[0]));
        return l;
    }

    /** Formats a camera's card: formatting for a while, then normal; its recordings are gone. */
    synchronized void ezFormat(String ezToken, String serial) {
        int[] set = ezCamera(ezToken, serial);
        set[5] = 3;
        ezFormatting.put(serial, System.currentTimeMillis() + EZ_FORMAT_MS);
        ezRecords.remove(serial);
    }

    /** A camera's firmware {current version, upgrading}; an upgrade that has run its time leaves it at the latest version. */
    synchronized Object[] ezFirmware(String ezToken, String serial) {
        ezSettings(ezToken, serial);
        Object[] f = ezFirmware.computeIfAbsent(serial, k -> new Object[] {EZ_FIRMWARE_FIRST, 0L});
        if ((Long) f[1] != 0 && System.currentTimeMillis() >= (Long) f[1]) {
            f[0] = EZ_FIRMWARE_LATEST;
            f[1] = 0L;
        }
        return new Object[] {f[0], (Long) f[1] != 0};
    }

    /** Starts a camera's upgrade to the latest version: 60014 while one runs, 60013 when already the latest. */
    synchronized void ezUpgrade(String ezToken, String serial) {
        Object[] f = ezFirmware(ezToken, serial);
        if ((Boolean) f[1]) {
            throw new Fail(60014);
        }
        if (EZ_FIRMWARE_LATEST.equals(f[0])) {
            throw new Fail(60013);
        }
        ezFirmware.get(serial)[1] = System.currentTimeMillis() + EZ_UPGRADE_MS;
    }

    /** The EZ account's RAM sub-accounts: the cloud's own EZ account has none. */
    synchronized List<Object> ezSubAccounts(String ezToken) {
        if (!ezTokens.containsValue(ezToken)) {
            throw new Fail(ERR_AUTH);
        }
        return new ArrayList<>();
    }

    /** An item that carries a familyId the user belongs to. */
    private <T> T mine(User u, T item) {
        family(u, Nano.num(found(item), "FamilyId"));
        return item;
    }

    private static <T> List<T> of(Collection<T> items, int familyId) {
        List<T> l = new ArrayList<>();
        for (T t : items) {
            if (Nano.num(t, "FamilyId") == familyId) {
                l.add(t);
            }
        }
        return l;
    }

    private FamilyInfo newFamily(User u, String name, String location, String timeZone, String language) {
        FamilyInfo f = new FamilyInfo().setFamilyId(id()).setName(name == null ? "" : name).setLocation(location == null ? "" : location)
                .setTimeZone(timeZone == null ? "" : timeZone).setLanguage(language == null ? "" : language).setCreated(now());
        families.put(f.getFamilyId(), f);
        members.put(f.getFamilyId(), new LinkedHashMap<>());
        addMember(f, u, MEMBER_OWNER);
        return f;
    }

    private void addMember(FamilyInfo f, User u, int type) {
        members.get(f.getFamilyId()).put(u.uid, new FamilyMemberInfo().setFamilyId(f.getFamilyId()).setUserId(u.uid).setType(type)
                .setStatus(1).setUserName(u.nick).setUserMobile(u.mobile).setUserAvatar(u.avatar).setUserGender(u.gender).setCreated(now()));
        if (type == MEMBER_OWNER) {
            f.setUserId(u.uid).setUserName(u.nick).setUserMobile(u.mobile);
        }
    }

    /** The family as user u sees it: type is u's member type, isDefault marks u's own family (made with the account). */
    private FamilyInfo view(User u, int familyId) {
        FamilyInfo f = Nano.copy(families.get(familyId), new FamilyInfo());
        FamilyMemberInfo m = members.get(familyId).get(u.uid);
        return f.setType(m == null ? 0 : m.getType()).setIsDefault(u.home == familyId);
    }

    private int memberType(User u) {
        Map<Long, FamilyMemberInfo> m = members.get(u.familyId);
        return m != null && m.containsKey(u.uid) && m.get(u.uid).getType() == MEMBER_OWNER ? 1 : 0;
    }

    private void leave(FamilyInfo f, long uid) {
        members.get(f.getFamilyId()).remove(uid);
        for (User o : users.values()) {
            if (o.uid == uid && o.familyId == f.getFamilyId()) {
                o.familyId = 0;
                for (Map.Entry<Integer, Map<Long, FamilyMemberInfo>> e : members.entrySet()) {
                    if (e.getValue().containsKey(uid)) {
                        o.familyId = e.getKey();
                        break;
                    }
                }
            }
        }
        pushTo(List.of(uid), 329, new FamilyMemberDeletedNotification().setFamilyId(f.getFamilyId()).setFamilyName(f.getName())
                .setUserId(uid).setDefaultFamilyId(userOf(uid).familyId));
    }

    private User userOf(long uid) {
        for (User o : users.values()) {
            if (o.uid == uid) {
                return o;
            }
        }
        throw new Fail(ERR_NOT_FOUND);
    }

    private FamilyActionMsg message(int type, int status, FamilyInfo f, User from, User to) {
        FamilyActionMsg m = new FamilyActionMsg().setMsgId(id()).setMsgType(type).setStatus(status).setFamilyId(f.getFamilyId())
                .setFamilyName(f.getName()).setFromId(from.uid).setFromName(from.nick).setFromMobile(from.mobile)
                .setFromAvatar(from.avatar).setToId(to.uid).setToName(to.nick).setToMobile(to.mobile).setToAvatar(to.avatar)
                .setCreated(now()).setUpdated(now());
        msgs.put(m.getMsgId(), m);
        pushTo(List.of(to.uid), 320, notice(m));
        return m;
    }

    /** Answers a processed apply/invite: its receiver must be u, and it must be of the kind answered; accepting adds the
     *  joining user. */
    private FamilyActionMsg process(User u, long msgId, int status, boolean invite) {
        FamilyActionMsg m = found(msgs.get(msgId));
        if (m.getToId() != u.uid) {
            throw new Fail(ERR_DENIED);
        }
        if (m.getMsgType() != (invite ? MSG_INVITE : MSG_APPLY)) {
            throw new Fail(ERR_PARAM);
        }
        m.setStatus(status).setUpdated(now());
        FamilyInfo f = found(families.get(m.getFamilyId()));
        if (status == MSG_ACCEPTED) {
            addMember(f, userOf(invite ? m.getToId() : m.getFromId()), MEMBER_SLAVE);
        }
        pushTo(List.of(m.getFromId()), 320, notice(m));
        return m;
    }

    /** A family message as pushed: the notification names sender and receiver by account (the app shows it as a phone number). */
    private static FamilyActionMsgNotification notice(FamilyActionMsg m) {
        return Nano.copy(m, new FamilyActionMsgNotification()).setFromName(m.getFromMobile()).setToName(m.getToMobile());
    }

    private MessageNano sub(int deviceId, int subId) {
        return subs.get(deviceId + "/" + subId);
    }

    private List<MessageNano> subsOf(int deviceId) {
        List<MessageNano> l = new ArrayList<>();
        for (MessageNano n : subs.values()) {
            if (Nano.num(n, "DeviceId") == deviceId) {
                l.add(n);
            }
        }
        return l;
    }

    private int deviceType(long ieee, String serial) {
        Integer t = serial != null && paired.containsKey(serial) ? paired.get(serial) : paired.get(String.valueOf(ieee));
        return t != null ? t : 0x0101;
    }

    private DeviceInfo addDevice(User u, AddDeviceRequest r) {
        int fid = family(u, 0);
        DeviceInfo d = null;
        for (DeviceInfo o : devices.values()) {
            if ((r.getDeviceId() != 0 && o.getDeviceId() == r.getDeviceId()) || (r.getIeee() != 0 && o.getIEEE() == r.getIeee())
                    || (!r.getSerial().isEmpty() && r.getSerial().equals(o.getSerial()))) {
                d = o;
            }
        }
        if (d != null) {
            FamilyInfo f = families.get(d.getFamilyId());
            throw new Fail(d.getFamilyId() == fid ? ERR_DEVICE_ADDED : ERR_DEVICE_TAKEN, new AddDeviceResponse().setDeviceId(d.getDeviceId())
                    .setFamilyId(d.getFamilyId()).setFamilyName(f.getName()).setUserName(f.getUserName()));
        }
        int type = deviceType(r.getIeee(), r.getSerial());
        int subType = type >> 8;
        int count = subType == 1 || subType == 3 || subType == 4 ? type & 0xff : 1;
        long gatewayId = of(gateways.values(), fid).isEmpty() ? 0 : of(gateways.values(), fid).get(0).getGatewayId();
        d = new DeviceInfo().setDeviceId(r.getDeviceId() != 0 ? r.getDeviceId() : id()).setIEEE(r.getIeee()).setSerial(r.getSerial())
                .setFamilyId(fid).setGatewayId(gatewayId).setDeviceType(type).setSubDeviceCount(count).setStatus(1).setCreated(now());
        d.attrs = new DeviceAttrs();
        if (screens.contains(r.getSerial()) || screens.contains(String.valueOf(r.getIeee()))) {
            d.attrs.setScreen(1);
        }
        devices.put(d.getDeviceId(), d);
        for (int i = 1; i <= count && subType < SUB_CLASSES.length && SUB_CLASSES[subType] != null; i++) {
            MessageNano n = Nano.make(SUB_CLASSES[subType]);
            for (Object[] kv : new Object[][]{{"DeviceId", d.getDeviceId()}, {"SubId", i}, {"SubType", subType}, {"FamilyId", fid},
                    {"GatewayId", gatewayId}, {"Status", 1}, {"Created", now()}}) {
                Nano.set(n, (String) kv[0], kv[1]);
            }
            subs.put(d.getDeviceId() + "/" + i, n);
            List<DeviceValue> early = unbound.remove(d.getDeviceId() + "/" + i);
            store(n, subType, early == null ? List.of() : early);
        }
        // announced to the family (1042) once its gateway reports it joined (joined), not with this reply
        return d;
    }

    /**
     * An AC value after a panel key: bit 0 power (keys 0 off, 1 on), bits 1-2 swing (11/12 set up-down/left-right, 13/14
     * clear them), bits 3-6 fan level (keys 7-10), bits 7-11 mode (keys 2-6 = mode + 1), bits 12-16 heat and 17-21 cool
     * temperature (1040 and 784 plus the pager page, temperature = page + 16).
     */
    private static int airCondValue(int v, int key) {
        if (key <= 1) {
            return v & ~1 | key;
        } else if (key <= 6) {
            return v & ~(31 << 7) | (key - 1) << 7;
        } else if (key <= 10) {
            return v & ~(15 << 3) | (key - 7) << 3;
        } else if (key <= 14) {
            int bit = key % 2 == 1 ? 2 : 4;
            return key <= 12 ? v | bit : v & ~bit;
        } else if (key >= 1040 && key < 1056) {
            return v & ~(31 << 12) | (key - 1040 + 16) << 12;
        } else if (key >= 784 && key < 800) {
            return v & ~(31 << 17) | (key - 784 + 16) << 17;
        }
        return v;
    }

    /** Stores a device/sub-device value as the app reads it (MainIndexFragment.updateDeviceValues) and pushes it. */
    private void value(DeviceInfo d, int subId, int subType, DeviceValue... values) {
        store(sub(d.getDeviceId(), subId), subType, List.of(values));
        DeviceValueChangedNotification note = new DeviceValueChangedNotification().setDeviceId(d.getDeviceId()).setSubId(subId).setSubType(subType);
        note.values = values;
        push(d.getFamilyId(), 1046, note);
    }

    /** Keeps values in a sub-device's info (none when n is null), in the fields the app reads (flag 4: battery level). */
    private void store(MessageNano n, int subType, List<DeviceValue> values) {
        for (DeviceValue v : values) {
            if (n != null) {
                String field = v.getFlag() == 1 && subType == 13 ? "ValveStatus" : v.getFlag() == 2 && subType == 13 ? "Threshold"
                        : v.getFlag() == 1 && subType == 16 ? "Light" : v.getFlag() == 22 ? "Anion" : v.getFlag() == 23 ? "Disinfection"
                        : v.getFlag() == 4 ? "BatteryLevel" : v.getFlag() == 3 ? "Power" : v.getFlag() == 11 ? "Temp" : v.getFlag() == 12 ? "Humidity"
                        : v.getFlag() == 13 ? "Illum" : v.getFlag() == 14 ? "Pm25" : v.getFlag() == 15 ? "Quality" : "Value";
                Nano.set(n, field, v.getValue());
                Nano.set(n, "Updated", now());
                roomEnv(n, subType, v);
            }
        }
    }

    /**
     * What a sub-device does with a control code (CtrlDeviceRequest.status), as the value it then reports: a valve's
     * (threshold << 8) | 0xFF sets its leak threshold; a clothes hanger's 2/3 switch its light on/off, 4/5 disinfection,
     * 6/7 anion, and 8, 9, 10 move it up, stop it, move it down (flag 21: 1 up, 0 stopped, 2 down); any other code is
     * the sub-device's new on/off value.
     */
    private static DeviceValue ctrlValue(int subType, int code) {
        DeviceValue v = new DeviceValue().setFlag(1).setValue(code);
        if (subType == 13 && (code & 0xFF) == 0xFF) {
            v.setFlag(2).setValue(code >> 8);
        } else if (subType == 16 && code >= 2 && code <= 7) {
            v.setFlag(code <= 3 ? 1 : code <= 5 ? 23 : 22).setValue(code % 2 == 0 ? 1 : 0);
        } else if (subType == 16 && code >= 8 && code <= 10) {
            v.setFlag(21).setValue(code == 8 ? 1 : code == 10 ? 2 : 0);
        }
        return v;
    }

    /** An env monitor's temperature (flag 11), illuminance (13) or humidity (12) is its room's: kept with the room and pushed
     *  (531, mask 1, 2 or 3, the one value it changes). */
    private void roomEnv(MessageNano sub, int subType, DeviceValue v) {
        int mask = v.getFlag() == 11 ? 1 : v.getFlag() == 13 ? 2 : v.getFlag() == 12 ? 3 : 0;
        RoomInfo room = rooms.get(Nano.num(sub, "RoomId"));
        if (subType != 12 || mask == 0 || room == null) {
            return;
        }
        Nano.set(room, mask == 1 ? "Temp" : mask == 2 ? "Illum" : "Humidity", v.getValue());
        push(room.getFamilyId(), 531, new RoomEnvChangedNotification().setFamilyId(room.getFamilyId()).setRoomId(room.getRoomId())
                .setEnvMask(mask).setTemp(room.getTemp()).setIllum(room.getIllum()).setHumidity(room.getHumidity()));
    }

    private MessageNano answer(Session s, int cmd) throws Exception {
        User u = s.user;
        switch (cmd) {
            case 1: {
                AuthTokenRequest r = in(AuthTokenRequest.class);
                User t = tokens.get(r.getAccessToken());
                if (t == null || t.uid != r.getUid()) {
                    throw new Fail(ERR_AUTH);
                }
                // The account's older sessions are signed out: told so (8) and no longer act for it.
                for (Session o : sessions) {
                    if (o != s && o.user != null && o.user.uid == t.uid) {
                        o.user = null;
                        byte[] kick = MessageNano.toByteArray(Nano.copy(r, new KickUserNotification()).setUserId(t.uid));
                        int seq = ++pushSeq;
                        pushes.add(() -> o.send(8, seq, kick));
                    }
                }
                s.user = t;
                FamilyInfo f = families.get(t.familyId);
                return new AuthTokenResponse().setIdleTime(30).setFamilyId(t.familyId).setFamilyName(f == null ? "" : f.getName())
                        .setFamilyMemberType(memberType(t));
            }
            case 3:
                return new Pong().setTimestamp(now());
            case 11: {
                PushSettingRequest r = in(PushSettingRequest.class);
                u.quiet = r.getQuiet();
                u.smsEnabled = r.getSmsEnabled();
                return null;
            }
            case 13:
                return new GetPushSettingResponse().setQuiet(u.quiet).setSmsEnabled(u.smsEnabled);
            case 225: {
                Map<Integer, FamilyActionMsgTypeUnreadInfo> byType = new LinkedHashMap<>();
                int total = 0;
                for (FamilyActionMsg m : msgs.values()) {
                    if (m.getToId() == u.uid && (m.getStatus() == MSG_APPLYING || m.getStatus() == MSG_INVITING)) {
                        FamilyActionMsgTypeUnreadInfo i = byType.computeIfAbsent(m.getMsgType(), k -> new FamilyActionMsgTypeUnreadInfo().setMsgType(k));
                        i.setUnreadCnt(i.getUnreadCnt() + 1);
                        i.latestMsg = m;
                        total++;
                    }
                }
                FamilyActionMsgUnreadInfo info = new FamilyActionMsgUnreadInfo().setTotalCnt(total);
                info.unreadInfos = byType.values().toArray(new FamilyActionMsgTypeUnreadInfo[0]);
                SYSMsgUnreadCntResponse r = new SYSMsgUnreadCntResponse().setUnreadType(in(SYSMsgUnreadCntRequest.class).getUnreadType());
                r.familyActionMsgUnreadInfo = info;
                return r;
            }
            // family
            case 257: {
                AddFamilyRequest r = in(AddFamilyRequest.class);
                return new AddFamilyResponse().setFamilyId(newFamily(u, r.getName(), r.getLocation(), r.getTimeZone(), r.getLanguage()).getFamilyId());
            }
            case 259: {
                List<FamilyInfo> l = new ArrayList<>();
                for (Integer fid : members.keySet()) {
                    if (members.get(fid).containsKey(u.uid)) {
                        l.add(view(u, fid));
                    }
                }
                return Nano.fillAll(new GetFamiliesResponse(), l);
            }
            case 261:
                return Nano.fillAll(new GetFamilyMembersResponse(), members.get(family(u, in(GetFamilyMembersRequest.class).getFamilyId())).values());
            case 263:
                return Nano.fillAll(new GetFamilyInfoResponse(), List.of(view(u, family(u, in(GetFamilyInfoRequest.class).getFamilyId()))));
            case 265: {
                ModifyFamilyInfoRequest r = in(ModifyFamilyInfoRequest.class);
                owner(u, r.getFamilyId());
                Nano.copy(r, families.get(family(u, r.getFamilyId()))).setUpdated(now());
                return null;
            }
            case 267: {
                u.familyId = family(u, in(SelectFamilyRequest.class).getFamilyId());
                return Nano.fillAll(new SelectFamilyResponse(), List.of(view(u, u.familyId)));
            }
            case 277: {
                int fid = family(u, in(DeleteFamilyRequest.class).getFamilyId());
                owner(u, fid);
                FamilyInfo f = families.get(fid);
                for (Long uid : new ArrayList<>(members.get(fid).keySet())) {
                    leave(f, uid);
                }
                families.remove(fid);
                members.remove(fid);
                for (Map<?, ?> m : List.of(rooms, gateways, devices, subs, appliances, scenes, actions, conds, alarms)) {
                    m.values().removeIf(x -> Nano.num(x, "FamilyId") == fid);
                }
                return new DeleteFamilyResponse().setFamilyId(fid);
            }
            case 281: {
                FamilyInfo f = found(families.get(in(ApplyJoinFamilyRequest.class).getFamilyId()));
                FamilyActionMsg m = message(MSG_APPLY, MSG_APPLYING, f, u, userOf(f.getUserId()));
                ApplyJoinFamilyResponse r = new ApplyJoinFamilyResponse().setMsgId(m.getMsgId());
                r.family = Nano.copy(f, new FamilyInfo());
                return r;
            }
            case 285: {
                ProcApplyJoinFamilyRequest r = in(ProcApplyJoinFamilyRequest.class);
                return new ProcApplyJoinFamilyResponse().setMsgId(process(u, r.getMsgId(), r.getStatus(), false).getMsgId());
            }
            case 289: {
                InviteJoinFamilyRequest r = in(InviteJoinFamilyRequest.class);
                FamilyInfo f = families.get(family(u, r.getFamilyId()));
                User to = null;
                for (User o : users.values()) {
                    if (o.uid == r.getUserId() || (!r.getUserMobile().isEmpty() && (o.mobile.equals(r.getUserMobile()) || o.mobile.endsWith("-" + r.getUserMobile())))) {
                        to = o;
                    }
                }
                if (to == null) {
                    throw new Fail(ERR_NOT_REGISTERED);
                }
                return new InviteJoinFamilyResponse().setMsgId(message(MSG_INVITE, MSG_INVITING, f, u, to).getMsgId());
            }
            case 293: {
                ProcInviteJoinFamilyRequest r = in(ProcInviteJoinFamilyRequest.class);
                return new ProcInviteJoinFamilyResponse().setMsgId(process(u, r.getMsgId(), r.getStatus(), true).getMsgId());
            }
            case 297: {
                int fid = family(u, in(ExitFamilyRequest.class).getFamilyId());
                FamilyInfo f = families.get(fid);
                if (f.getUserId() == u.uid) {
                    throw new Fail(ERR_DENIED);
                }
                leave(f, u.uid);
                FamilyActionMsg m = message(MSG_EXIT, MSG_ACCEPTED, f, u, userOf(f.getUserId()));
                return new ExitFamilyResponse().setMsgId(m.getMsgId());
            }
            case 305: {
                ChangeFamilyOwnerRequest r = in(ChangeFamilyOwnerRequest.class);
                owner(u, r.getFamilyId());
                if (!u.password.equals(r.getPassword())) {
                    throw new Fail(ERR_PASSWORD);
                }
                int fid = family(u, r.getFamilyId());
                FamilyMemberInfo next = null;
                for (FamilyMemberInfo m : members.get(fid).values()) {
                    if (m.getUserId() == r.getUserId() || (!r.getUserMobile().isEmpty() && m.getUserMobile().endsWith(r.getUserMobile()))) {
                        next = m;
                    }
                }
                found(next);
                members.get(fid).get(u.uid).setType(MEMBER_SLAVE);
                next.setType(MEMBER_OWNER);
                families.get(fid).setUserId(next.getUserId()).setUserName(next.getUserName()).setUserMobile(next.getUserMobile());
                return null;
            }
            case 321:
            case 323: {
                long[] ids = cmd == 321 ? in(GetFamilyActionMsgRequest.class).msgIds : null;
                // the join lists ask for one kind (actionType 8 applications, 9 invitations); any other actionType lists all
                int kind = cmd == 323 ? in(ListFamilyActionMsgRequest.class).getActionType() : 0;
                List<FamilyActionMsg> sent = new ArrayList<>(), got = new ArrayList<>();
                for (FamilyActionMsg m : msgs.values()) {
                    if ((ids == null || Arrays.stream(ids).anyMatch(i -> i == m.getMsgId()))
                            && (kind != MSG_APPLY && kind != MSG_INVITE || m.getMsgType() == kind)) {
                        (m.getFromId() == u.uid ? sent : m.getToId() == u.uid ? got : new ArrayList<FamilyActionMsg>()).add(m);
                    }
                }
                MessageNano r = cmd == 321 ? new GetFamilyActionMsgResponse() : new ListFamilyActionMsgResponse().setFamilyId(u.familyId);
                Nano.set(r, "ErrorCode", 0);
                r.getClass().getField("sendMsgs").set(r, sent.toArray(new FamilyActionMsg[0]));
                r.getClass().getField("recvMsgs").set(r, got.toArray(new FamilyActionMsg[0]));
                return r;
            }
            case 325: {
                long id = in(DeleteFamilyActionMsgRequest.class).getMsgId();
                found(msgs.remove(id));
                return new DeleteFamilyActionMsgResponse().setMsgId(id);
            }
            case 327: {
                DeleteFamilyMemberRequest r = in(DeleteFamilyMemberRequest.class);
                owner(u, r.getFamilyId());
                int fid = family(u, r.getFamilyId());
                found(members.get(fid).get(r.getUserId()));
                leave(families.get(fid), r.getUserId());
                return new DeleteFamilyMemberResponse().setFamilyId(fid).setUserId(r.getUserId());
            }
            // rooms
            case 513: {
                AddRoomRequest r = in(AddRoomRequest.class);
                RoomInfo room = Nano.copy(r, new RoomInfo()).setRoomId(id()).setFamilyId(family(u, r.getFamilyId())).setCreated(now());
                rooms.put(room.getRoomId(), room);
                push(room.getFamilyId(), 682, Nano.copy(room, new RoomAddedNotification()));
                return Nano.copy(room, new AddRoomResponse());
            }
            case 515:
                return Nano.fillAll(new GetRoomInfoResponse(), List.of(mine(u, rooms.get(in(GetRoomInfoRequest.class).getRoomId()))));
            case 517: {
                ModifyRoomRequest r = in(ModifyRoomRequest.class);
                RoomInfo room = Nano.copy(r, mine(u, rooms.get(r.getRoomId())));
                push(room.getFamilyId(), 683, Nano.copy(room, new RoomInfoChangedNotification()));
                return Nano.copy(room, new ModifyRoomResponse());
            }
            case 519: {
                RoomInfo room = mine(u, rooms.get(in(DeleteRoomRequest.class).getRoomId()));
                rooms.remove(room.getRoomId());
                push(room.getFamilyId(), 684, Nano.copy(room, new RoomDeletedNotification()));
                return null;
            }
            case 521:
                return Nano.fillAll(new GetRoomsResponse(), of(rooms.values(), family(u, in(GetRoomsRequest.class).getFamilyId())));
            // gateways
            case 769: {
                AddGatewayRequest r = in(AddGatewayRequest.class);
                int fid = family(u, r.getFamilyId());
                GatewayInfo g = null;
                for (GatewayInfo o : gateways.values()) {
                    if ((r.getGatewayId() != 0 && o.getGatewayId() == r.getGatewayId()) || (r.getIEEE() != 0 && o.getIEEE() == r.getIEEE())
                            || (!r.getSerial().isEmpty() && r.getSerial().equals(o.getSerial()))) {
                        g = o;
                    }
                }
                if (g != null && g.getFamilyId() != fid) {
                    FamilyInfo f = families.get(g.getFamilyId());
                    throw new Fail(ERR_GATEWAY_TAKEN, new AddGatewayResponse().setFamilyId(f.getFamilyId()).setFamilyName(f.getName()).setUserName(f.getUserName()));
                }
                if (g == null) {
                    g = Nano.copy(r, new GatewayInfo()).setFamilyId(fid).setStatus(1).setCreated(now());
                    if (g.getGatewayId() == 0) {
                        g.setGatewayId(id());
                    }
                    String[] report = gatewayReports.get(g.getGatewayId());
                    if (report != null) {
                        g.setModel(report[0]).setSwVersion(report[1]);
                    }
                    gateways.put(g.getGatewayId(), g);
                    push(fid, 779, Nano.copy(g, new GatewayAddNotification()));
                }
                FamilyInfo f = families.get(fid);
                return Nano.copy(g, new AddGatewayResponse()).setFamilyName(f.getName()).setUserName(f.getUserName());
            }
            case 771:
                return Nano.fillAll(new GetGatewaysResponse(), of(gateways.values(), family(u, 0)));
            case 773: {
                GetGatewayInfoRequest r = in(GetGatewayInfoRequest.class);
                GatewayInfo g = gateways.get(r.getGatewayId());
                for (GatewayInfo o : gateways.values()) {
                    if (g == null && r.getIeee() != 0 && o.getIEEE() == r.getIeee()) {
                        g = o;
                    }
                }
                mine(u, g);
                return Nano.fillAll(new GetGatewayInfoResponse().setFamilyId(g.getFamilyId()), List.of(g));
            }
            case 775: {
                ModifyGatewayInfoRequest r = in(ModifyGatewayInfoRequest.class);
                GatewayInfo g = Nano.copy(r, mine(u, gateways.get(r.getGatewayId()))).setUpdated(now());
                push(g.getFamilyId(), 783, Nano.copy(g, new GatewayInfoChangedNotification()));
                return null;
            }
            case 777: {
                GatewayInfo g = mine(u, gateways.get(in(DeleteGatewayRequest.class).getGatewayId()));
                gateways.remove(g.getGatewayId());
                push(g.getFamilyId(), 780, Nano.copy(g, new GatewayDeleteNotification()));
                return new DeleteGatewayResponse().setFamilyId(g.getFamilyId()).setGatewayId(g.getGatewayId());
            }
            // firmware: the gateway fetches the released version and reports each stage (2055) up to done
            case 2051: {
                OTAUpgradeRequest r = in(OTAUpgradeRequest.class);
                GatewayInfo g = mine(u, gateways.get(r.getTargetId()));
                if (gatewayRelease == null || !gatewayRelease[0].equals(r.getVersion())) {
                    throw new Fail(ERR_NOT_FOUND);
                }
                for (int stage = Constant.OTAUpgradeStage.OTA_UPGRADE_STAGE_START; stage <= Constant.OTAUpgradeStage.OTA_UPGRADE_STAGE_DONE; stage++) {
                    push(g.getFamilyId(), 2055, new OTAUpgradeProgressChangedNotification().setCategory(r.getCategory())
                            .setTargetId(g.getGatewayId()).setStage(stage).setPercent(stage == 0 ? 0 : 100));
                }
                g.setSwVersion("v" + r.getVersion()).setUpdated(now());
                return new OTAUpgradeResponse();
            }
            // devices
            case 1025: {
                DeviceInfo d = addDevice(u, in(AddDeviceRequest.class));
                FamilyInfo f = families.get(d.getFamilyId());
                return new AddDeviceResponse().setDeviceId(d.getDeviceId()).setIeee(d.getIEEE()).setDeviceType(d.getDeviceType())
                        .setFamilyId(f.getFamilyId()).setFamilyName(f.getName()).setUserName(f.getUserName());
            }
            case 1027: {
                int fid = family(u, 0);
                List<Object> all = new ArrayList<>();
                for (Map<?, ?> m : List.of(rooms, devices, subs, scenes, appliances)) {
                    all.addAll(of(m.values(), fid));
                }
                return Nano.fillAll(new GetDevicesResponse().setGetMask(in(GetDevicesRequest.class).getGetMask()), all);
            }
            case 1029: {
                GetDeviceInfoRequest r = in(GetDeviceInfoRequest.class);
                DeviceInfo d = mine(u, devices.get(r.getDeviceId()));
                List<Object> l = new ArrayList<>(List.of(d));
                if (sub(d.getDeviceId(), r.getSubId()) != null) {
                    l.add(sub(d.getDeviceId(), r.getSubId()));
                }
                return Nano.fillAll(Nano.copy(r, new GetDeviceInfoResponse()), l);
            }
            case 1031: {
                ModifyDeviceInfoRequest r = in(ModifyDeviceInfoRequest.class);
                DeviceInfo d = mine(u, devices.get(r.getDeviceId()));
                MessageNano target = r.getSubId() == 0 ? d : found(sub(d.getDeviceId(), r.getSubId()));
                Nano.set(Nano.copy(r, target), "Updated", now());
                // A PIR keeps its detection timeout as DectectionTimeout; the linked screen is the device's, whichever sub asks.
                if (r.hasDetectionTimeout()) {
                    Nano.set(target, "DectectionTimeout", r.getDetectionTimeout());
                }
                if (r.hasTargetScreen()) {
                    d.setTargetScreen(r.getTargetScreen());
                }
                push(d.getFamilyId(), 1037, Nano.copy(r, new DeviceInfoChangedNotification()));
                return null;
            }
            case 1033: {
                DeviceInfo d = mine(u, devices.get(in(DeleteDeviceRequest.class).getDeviceId()));
                devices.remove(d.getDeviceId());
                subs.values().removeIf(n -> Nano.num(n, "DeviceId") == d.getDeviceId());
                appliances.values().removeIf(a -> a.getDeviceId() == d.getDeviceId());
                for (WaterLeakagePointInfo p : leakPoints.values()) {
                    if (p.getDeviceId() == d.getDeviceId()) {
                        p.setDeviceId(0).setSubId(0);
                    }
                }
                push(d.getFamilyId(), 1043, new DeviceDeleteNotification().setDeviceId(d.getDeviceId()).setIeee(d.getIEEE()).setFamilyId(d.getFamilyId()));
                return new DeleteDeviceResponse().setDeviceId(d.getDeviceId());
            }
            case 1035: {
                CtrlDeviceRequest r = in(CtrlDeviceRequest.class);
                DeviceInfo d = mine(u, devices.get(r.getDeviceId()));
                found(sub(d.getDeviceId(), r.getSubId()));
                value(d, r.getSubId(), r.getSubType(), ctrlValue(r.getSubType(), r.getStatus()));
                return new CtrlDeviceResponse().setUserId(r.getUserId() != 0 ? r.getUserId() : u.uid);
            }
            case 1039: {
                UpdateDeviceStatusRequest r = in(UpdateDeviceStatusRequest.class);
                DeviceInfo d = mine(u, devices.get(r.getDeviceId())).setStatus(r.getStatus());
                for (MessageNano n : subsOf(d.getDeviceId())) {
                    Nano.set(n, "Status", r.getStatus());
                }
                push(d.getFamilyId(), 1038, Nano.copy(r, new DeviceStatusChangedNotification()));
                return null;
            }
            case 1044: {
                UpdateDeviceValueRequest r = in(UpdateDeviceValueRequest.class);
                value(mine(u, devices.get(r.getDeviceId())), r.getSubId(), r.getSubType(), r.values);
                return null;
            }
            case 1047: {
                DeviceInfo d = mine(u, devices.get(in(GetDeviceDetailRequest.class).getDeviceId()));
                List<Object> l = new ArrayList<>(subsOf(d.getDeviceId()));
                l.add(d);
                return Nano.fillAll(new GetDeviceDetailResponse(), l);
            }
            case 1049: {
                SetDeviceRGBWRequest r = in(SetDeviceRGBWRequest.class);
                DeviceInfo d = mine(u, devices.get(r.getDeviceId())).setRGBW(r.getRGBW());
                push(d.getFamilyId(), 1053, Nano.copy(r, new DeviceRGBWChangedNotification()).setFamilyId(d.getFamilyId()));
                return null;
            }
            // gas detector / shut-off arm bindings: opcmd 1 binds, 2 unbinds (by bind id or by the pair), 0 modifies
            case 1054: {
                ModifyGasArmBindingRequest r = in(ModifyGasArmBindingRequest.class);
                DeviceInfo gas = mine(u, devices.get(r.getGasId()));
                DeviceInfo arm = mine(u, devices.get(r.getArmId()));
                // the detector's and the arm's infos list their bindings by bind id, as the app's device syncs read them
                DeviceGasInfo gasInfo = (DeviceGasInfo) found(sub(gas.getDeviceId(), r.getGasSubId()));
                DeviceGasArmInfo armInfo = (DeviceGasArmInfo) found(sub(arm.getDeviceId(), r.getArmSubId()));
                gasInfo.bindedArms = gasInfo.bindedArms == null ? new LinkedHashMap<>() : gasInfo.bindedArms;
                armInfo.bindedGases = armInfo.bindedGases == null ? new LinkedHashMap<>() : armInfo.bindedGases;
                GasArmBinding b = gasArmBindings.get(r.getBindId());
                for (GasArmBinding o : gasArmBindings.values()) {
                    if (b == null && o.getGasId() == r.getGasId() && o.getGasSubId() == r.getGasSubId()
                            && o.getArmId() == r.getArmId() && o.getArmSubId() == r.getArmSubId()) {
                        b = o;
                    }
                }
                if (r.getOpcmd() == 1 && b == null) {
                    b = new GasArmBinding().setBindId(id()).setFamilyId(gas.getFamilyId());
                    gasArmBindings.put(b.getBindId(), b);
                } else if (r.getOpcmd() == 1 || (r.getOpcmd() != 2 && r.getOpcmd() != 0)) {
                    throw new Fail(r.getOpcmd() == 1 ? ERR_DEVICE_ADDED : ERR_PARAM);
                } else if (r.getOpcmd() == 2) {
                    gasArmBindings.remove(found(b).getBindId());
                }
                int bindId = found(b).getBindId();
                if (r.getOpcmd() != 2) {
                    Nano.copy(r, b).setBindId(bindId);
                    gasInfo.bindedArms.put(bindId, b);
                    armInfo.bindedGases.put(bindId, b);
                } else {
                    gasInfo.bindedArms.remove(bindId);
                    armInfo.bindedGases.remove(bindId);
                }
                push(gas.getFamilyId(), 1056, Nano.copy(b, new GasArmBindingChangedNotification()).setOpcmd(r.getOpcmd()));
                return new ModifyGasArmBindingResponse().setBindId(bindId).setOpcmd(r.getOpcmd());
            }
            // water-leak nodes: opcmd 1 binds a reported node to a valve, 0 renames it, 2 unbinds it
            case 1065: {
                ModifyWaterLeakagePointRequest r = in(ModifyWaterLeakagePointRequest.class);
                WaterLeakagePointInfo p = found(leakPoints.get(r.getLeakId()));
                if (r.getOpcmd() == 1) {
                    if (p.getDeviceId() != 0) {
                        throw new Fail(devices.containsKey(p.getDeviceId()) && devices.get(p.getDeviceId()).getFamilyId() == family(u, 0)
                                ? ERR_DEVICE_ADDED : ERR_DEVICE_TAKEN);
                    }
                    DeviceInfo valve = mine(u, devices.get(r.getDeviceId()));
                    found(sub(valve.getDeviceId(), r.getSubId()));
                    p.setDeviceId(r.getDeviceId()).setSubId(r.getSubId()).setName(r.getName());
                } else if (r.getOpcmd() == 0 || r.getOpcmd() == 2) {
                    mine(u, devices.get(p.getDeviceId()));
                } else {
                    throw new Fail(ERR_PARAM);
                }
                int fid = devices.get(p.getDeviceId()).getFamilyId();
                WaterLeakagePointChangedNotification n = new WaterLeakagePointChangedNotification().setLeakId(p.getLeakId())
                        .setSerial(p.getSerial()).setDeviceId(p.getDeviceId()).setSubId(p.getSubId()).setOpcmd(r.getOpcmd());
                if (r.getOpcmd() == 0) {
                    p.setName(r.getName());
                } else if (r.getOpcmd() == 2) {
                    p.setDeviceId(0).setSubId(0);
                }
                push(fid, 1067, n.setName(p.getName()));
                return Nano.copy(n, new ModifyWaterLeakagePointResponse());
            }
            // flag 0 looks a node up by leak id or serial (to add it), flag 2 lists the nodes bound in the family
            case 1068: {
                ListWaterLeakagePointRequest r = in(ListWaterLeakagePointRequest.class);
                int fid = family(u, 0);
                if (r.getFlag() != 0 && r.getFlag() != 2) {
                    throw new Fail(ERR_PARAM);
                }
                List<WaterLeakagePointInfo> l = new ArrayList<>();
                for (WaterLeakagePointInfo p : leakPoints.values()) {
                    DeviceInfo valve = devices.get(p.getDeviceId());
                    if (r.getFlag() == 0 ? (r.hasLeakId() && p.getLeakId() == r.getLeakId()) || (r.hasSerial() && p.getSerial().equals(r.getSerial()))
                            : valve != null && valve.getFamilyId() == fid) {
                        l.add(p);
                    }
                }
                ListWaterLeakagePointResponse res = Nano.copy(r, new ListWaterLeakagePointResponse());
                res.leakPoints = l.toArray(new WaterLeakagePointInfo[0]);
                return res;
            }
            // smart-switch power use: 1261 from the gateway; 1265 lists a month by day (type 3) or a year by month (type 2)
            case 1261: {
                UpdateSmartSwitchPowerConsumptionRequest r = in(UpdateSmartSwitchPowerConsumptionRequest.class);
                reportPower(mine(u, devices.get(r.getDeviceId())), r);
                return new UpdateSmartSwitchPowerConsumptionResponse();
            }
            case 1265: {
                ListSmartSwitchPowerConsumptionRequest r = in(ListSmartSwitchPowerConsumptionRequest.class);
                DeviceInfo d = mine(u, devices.get(r.getDeviceId()));
                if (r.getStatisticType() != 2 && r.getStatisticType() != 3) {
                    throw new Fail(ERR_PARAM);
                }
                Map<Integer, SmartSwitchPowerConsumption> l = new java.util.TreeMap<>();
                for (Map.Entry<Integer, Integer> e : power.getOrDefault(d.getDeviceId() + "/" + r.getSubId(), Map.of()).entrySet()) {
                    int y = e.getKey() / 10000, m = e.getKey() / 100 % 100, day = e.getKey() % 100;
                    if (y == r.getYear() && (r.getStatisticType() == 2 || m == r.getMonth())) {
                        int k = r.getStatisticType() == 2 ? m : day;
                        SmartSwitchPowerConsumption c = l.computeIfAbsent(k, x -> new SmartSwitchPowerConsumption().setYear(y).setMonth(m)
                                .setDay(r.getStatisticType() == 2 ? 0 : day));
                        c.setPower(c.getPower() + e.getValue());
                    }
                }
                return Nano.fillAll(Nano.copy(r, new ListSmartSwitchPowerConsumptionResponse()), l.values());
            }
            // alarms
            case 1249: {
                DeviceAlarmInfo a = found(in(DeviceAlarmRequest.class).deviceAlarm);
                raise(mine(u, devices.get(a.getDeviceId())), a);
                return null;
            }
            case 1253: {
                DeviceAlarmReleaseRequest r = in(DeviceAlarmReleaseRequest.class);
                DeviceInfo d = mine(u, devices.get(r.getDeviceId()));
                for (DeviceAlarmInfo a : alarms.values()) {
                    if (a.getDeviceId() == d.getDeviceId() && (r.getSubId() == 0 || a.getSubId() == r.getSubId())) {
                        a.setReleased(1);
                    }
                }
                push(d.getFamilyId(), 1255, Nano.copy(r, new DeviceAlarmReleasedNotification()).setFamilyId(d.getFamilyId()).setFromId(u.uid));
                return null;
            }
            case 1257: {
                ListDeviceAlarmsRequest r = in(ListDeviceAlarmsRequest.class);
                List<DeviceAlarmInfo> l = new ArrayList<>();
                List<DeviceAlarmInfo> all = of(alarms.values(), family(u, r.getFamilyId()));
                for (int i = all.size() - 1; i >= 0 && (r.getCount() <= 0 || l.size() < r.getCount()); i--) {
                    if (r.getOffset() <= 0 || all.get(i).getAlarmId() < r.getOffset()) {
                        l.add(all.get(i));
                    }
                }
                return Nano.fillAll(new ListDeviceAlarmsResponse(), l);
            }
            case 1259: {
                DeviceAlarmInfo a = mine(u, alarms.get(in(DeleteDeviceAlarmRequest.class).getAlarmId()));
                alarms.remove(a.getAlarmId());
                return new DeleteDeviceAlarmResponse().setAlarmId(a.getAlarmId());
            }
            // appliances
            case 1073: {
                AddApplianceRequest r = in(AddApplianceRequest.class);
                DeviceInfo d = devices.get(r.getDeviceId());
                int fid = d != null ? mine(u, d).getFamilyId() : family(u, 0);
                ApplianceInfo a = Nano.copy(r, new ApplianceInfo()).setId(id()).setFamilyId(fid).setCreated(now());
                a.extra = new ApplianceExtra();
                if (d != null) {
                    a.setGatewayId(d.getGatewayId());
                }
                appliances.put(a.getId(), a);
                push(fid, 1075, Nano.copy(a, new ApplianceAddedNotification()));
                FamilyInfo f = families.get(fid);
                return new AddApplianceResponse().setId(a.getId()).setFamilyId(fid).setFamilyName(f.getName()).setUserName(f.getUserName());
            }
            case 1076: {
                ApplianceInfo a = mine(u, appliances.get(in(DeleteApplianceRequest.class).getId()));
                appliances.remove(a.getId());
                applianceCmds.values().removeIf(c -> c.getApplianceId() == a.getId());
                push(a.getFamilyId(), 1078, new ApplianceDeletedNotification().setId(a.getId()));
                return null;
            }
            case 1079: {
                ListApplianceRequest r = in(ListApplianceRequest.class);
                List<ApplianceInfo> l = new ArrayList<>();
                for (ApplianceInfo a : of(appliances.values(), family(u, 0))) {
                    if (r.getDeviceId() == 0 || (a.getDeviceId() == r.getDeviceId() && (r.getSubId() == 0 || a.getSubId() == r.getSubId()))) {
                        l.add(a);
                    }
                }
                return Nano.fillAll(Nano.copy(r, new ListApplianceResponse()), l);
            }
            case 1081: {
                ModifyApplianceRequest r = in(ModifyApplianceRequest.class);
                if (r.getAttrMask() == Constant.ApplianceAttrMask.APPLIANCE_ATTR_MASK_PASSWORD) {
                    String old = appliancePasswords.get(mine(u, appliances.get(r.getId())).getId());
                    if (old != null && !old.equals(r.getOldPassword())) {
                        throw new Fail(ERR_PASSWORD);
                    }
                    appliancePasswords.put(r.getId(), r.getNewPassword());
                    return null;
                }
                ApplianceInfo a = Nano.copy(r, mine(u, appliances.get(r.getId()))).setUpdated(now());
                push(a.getFamilyId(), 1083, Nano.copy(r, new ApplianceInfoChangedNotification()));
                return null;
            }
            case 1084: {
                CtrlApplianceRequest r = in(CtrlApplianceRequest.class);
                ApplianceInfo a = mine(u, appliances.get(r.getApplianceId()));
                DeviceInfo ir = devices.get(a.getDeviceId());
                // An IR appliance's key is sent as the command learned for it (status 2 = learned).
                if (ir != null && ir.getDeviceType() >> 8 == 7 && applianceCmds.values().stream()
                        .noneMatch(c -> c.getApplianceId() == a.getId() && c.getKeyId() == r.getKeyId() && c.getStatus() == 2)) {
                    throw new Fail(ERR_KEY_NOT_LEARNED, Nano.copy(r, new CtrlApplianceResponse()));
                }
                // An AC (type 1, plug 18) keeps its state in its value, as the panels read it (AirCondInfoUtils); a door
                // lock (9) takes key 1 open / 0 closed, an RS485 curtain (32) the percentage it opens to, as its value.
                boolean keyIsValue = a.getType() == 9 || a.getType() == 32;
                if (a.getType() == 1 || a.getType() == 18 || keyIsValue) {
                    a.setValue(keyIsValue ? r.getKeyId() : airCondValue(a.getValue(), r.getKeyId())).setUpdated(now());
                    push(a.getFamilyId(), 1088, new ApplianceValueChangedNotification().setApplianceId(a.getId()).setValue(a.getValue()));
                }
                return Nano.copy(r, new CtrlApplianceResponse());
            }
            case 1086: {
                UpdateApplianceValueRequest r = in(UpdateApplianceValueRequest.class);
                ApplianceInfo a = mine(u, appliances.get(r.getApplianceId())).setValue(r.getValue());
                push(a.getFamilyId(), 1088, Nano.copy(r, new ApplianceValueChangedNotification()));
                return null;
            }
            case 1089:
            case 1091: {
                MessageNano r = cmd == 1089 ? in(LearnApplianceCmdRequest.class) : in(UpdateApplianceCmdStatusRequest.class);
                ApplianceInfo a = mine(u, appliances.get(Nano.num(r, "ApplianceId")));
                ApplianceCmdInfo c = null;
                for (ApplianceCmdInfo o : applianceCmds.values()) {
                    if (o.getApplianceId() == a.getId() && o.getKeyId() == Nano.num(r, "KeyId")) {
                        c = o;
                    }
                }
                if (c == null) {
                    c = new ApplianceCmdInfo().setId(id()).setStatus(1);
                    applianceCmds.put(c.getId(), c);
                }
                Nano.copy(r, c);
                if (cmd == 1089) {
                    c.setStatus(1); // the IR device waits for the remote (irLearned)
                }
                push(a.getFamilyId(), 1093, Nano.copy(c, new ApplianceCmdStatusChangedNotification()));
                return cmd == 1089 ? Nano.copy(r, new LearnApplianceCmdResponse()) : null;
            }
            case 1094: {
                ListApplianceCmdRequest r = in(ListApplianceCmdRequest.class);
                mine(u, appliances.get(r.getApplianceId()));
                List<ApplianceCmdInfo> l = new ArrayList<>();
                for (ApplianceCmdInfo c : applianceCmds.values()) {
                    if (c.getApplianceId() == r.getApplianceId()) {
                        l.add(c);
                    }
                }
                return Nano.fillAll(Nano.copy(r, new ListApplianceCmdResponse()), l);
            }
            case 1096: {
                DeleteApplianceCmdRequest r = in(DeleteApplianceCmdRequest.class);
                ApplianceInfo a = mine(u, appliances.get(r.getApplianceId()));
                ApplianceCmdInfo c = applianceCmds.get(r.getId());
                for (ApplianceCmdInfo o : applianceCmds.values()) {
                    if (c == null && o.getApplianceId() == a.getId() && o.getKeyId() == r.getKeyId()) {
                        c = o;
                    }
                }
                applianceCmds.remove(found(c).getId());
                push(a.getFamilyId(), 1098, Nano.copy(c, new ApplianceCmdDeletedNotification()));
                return null;
            }
            case 1110: {
                GetApplianceDetailRequest r = in(GetApplianceDetailRequest.class);
                return Nano.fillAll(new GetApplianceDetailResponse().setFlag(r.getFlag()), List.of(mine(u, appliances.get(r.getApplianceId()))));
            }
            // scenes
            case 1281: {
                SceneInfo sc = Nano.copy(found(in(AddSceneRequest.class).scene), new SceneInfo()).setSceneId(id()).setCreated(now());
                sc.setFamilyId(family(u, sc.getFamilyId()));
                scenes.put(sc.getSceneId(), sc);
                push(sc.getFamilyId(), 1504, Nano.copy(sc, new SceneAddedNotification()));
                return new AddSceneResponse().setSceneId(sc.getSceneId());
            }
            case 1283:
                return Nano.fillAll(new ListSceneResponse(), of(scenes.values(), family(u, in(ListSceneRequest.class).getFamilyId())));
            case 1285:
                return Nano.fillAll(new GetSceneResponse(), List.of(mine(u, scenes.get(in(GetSceneRequest.class).getSceneId()))));
            case 1287: {
                ModifySceneRequest r = in(ModifySceneRequest.class);
                SceneInfo sc = Nano.copy(found(r.scene), mine(u, scenes.get(r.scene.getSceneId()))).setUpdated(now());
                SceneInfoChangedNotification n = new SceneInfoChangedNotification().setMask(r.getMask());
                n.scene = sc;
                push(sc.getFamilyId(), 1505, n);
                return null;
            }
            case 1289: {
                SceneInfo sc = mine(u, scenes.get(in(DeleteSceneRequest.class).getSceneId()));
                scenes.remove(sc.getSceneId());
                actions.values().removeIf(a -> a.getSceneId() == sc.getSceneId());
                conds.values().removeIf(c -> c.getSceneId() == sc.getSceneId());
                push(sc.getFamilyId(), 1506, Nano.copy(sc, new SceneDeletedNotification()));
                return null;
            }
            case 1291: {
                SceneInfo sc = mine(u, scenes.get(in(GetSceneDetailRequest.class).getSceneId()));
                List<Object> l = new ArrayList<>(List.of(sc));
                l.addAll(ofScene(actions.values(), sc.getSceneId()));
                l.addAll(ofScene(conds.values(), sc.getSceneId()));
                return Nano.fillAll(new GetSceneDetailResponse(), l);
            }
            case 1297:
            case 1313: {
                boolean action = cmd == 1297;
                MessageNano item = found((MessageNano) (action ? in(AddSceneActionRequest.class).sceneAction : in(AddSceneCondRequest.class).sceneCond));
                SceneInfo sc = mine(u, scenes.get(Nano.lng(item, "SceneId")));
                long id = id();
                Nano.set(Nano.set(Nano.set(item, action ? "SceneActionId" : "SceneCondId", id), "FamilyId", sc.getFamilyId()), "Created", now());
                (action ? (Map<Long, Object>) (Map) actions : (Map<Long, Object>) (Map) conds).put(id, item);
                push(sc.getFamilyId(), action ? 1507 : 1510, Nano.copy(item, action ? new SceneActionAddedNotification() : new SceneCondAddedNotification()));
                return action ? new AddSceneActionResponse().setSceneActionId(id) : new AddSceneCondResponse().setSceneCondId(id);
            }
            case 1299: {
                ListSceneActionRequest r = in(ListSceneActionRequest.class);
                mine(u, scenes.get(r.getSceneId()));
                return Nano.fillAll(Nano.copy(r, new ListSceneActionResponse()), ofScene(actions.values(), r.getSceneId()));
            }
            case 1315: {
                ListSceneCondRequest r = in(ListSceneCondRequest.class);
                mine(u, scenes.get(r.getSceneId()));
                return Nano.fillAll(Nano.copy(r, new ListSceneCondResponse()), ofScene(conds.values(), r.getSceneId()));
            }
            case 1301:
                return Nano.fillAll(new GetSceneActionResponse(), List.of(mine(u, actions.get(in(GetSceneActionRequest.class).getSceneActionId()))));
            case 1317:
                return Nano.fillAll(new GetSceneCondResponse(), List.of(mine(u, conds.get(in(GetSceneCondRequest.class).getSceneCondId()))));
            case 1303: {
                ModifySceneActionRequest r = in(ModifySceneActionRequest.class);
                SceneActionInfo a = Nano.copy(found(r.sceneAction), mine(u, actions.get(r.sceneAction.getSceneActionId()))).setUpdated(now());
                SceneActionInfoChangedNotification n = new SceneActionInfoChangedNotification().setMask(r.getMask());
                n.sceneAction = a;
                push(a.getFamilyId(), 1508, n);
                return null;
            }
            case 1319: {
                ModifySceneCondRequest r = in(ModifySceneCondRequest.class);
                SceneCondInfo c = Nano.copy(found(r.sceneCond), mine(u, conds.get(r.sceneCond.getSceneCondId()))).setUpdated(now());
                SceneCondInfoChangedNotification n = new SceneCondInfoChangedNotification().setMask(r.getMask());
                n.sceneCond = c;
                push(c.getFamilyId(), 1511, n);
                return null;
            }
            case 1305: {
                SceneActionInfo a = mine(u, actions.get(in(DeleteSceneActionRequest.class).getSceneActionId()));
                actions.remove(a.getSceneActionId());
                push(a.getFamilyId(), 1509, Nano.copy(a, new SceneActionDeletedNotification()));
                return null;
            }
            case 1321: {
                SceneCondInfo c = mine(u, conds.get(in(DeleteSceneCondRequest.class).getSceneCondId()));
                conds.remove(c.getSceneCondId());
                push(c.getFamilyId(), 1512, Nano.copy(c, new SceneCondDeletedNotification()));
                return null;
            }
            // EZVIZ cameras (the stand-in keeps the family's cameras; the EZ account is this cloud's own)
            case 1537: {
                AddEzDeviceRequest r = in(AddEzDeviceRequest.class);
                int fid = family(u, r.getFamilyId());
                EzDeviceInfo c = cameras.get(r.getSerial());
                if (r.getSerial().isEmpty()) {
                    throw new Fail(ERR_PARAM);
                }
                if (c != null) {
                    FamilyInfo f = families.get(c.getFamilyId());
                    throw new Fail(ERR_DEVICE_TAKEN, new AddEzDeviceResponse().setFamilyId(f.getFamilyId()).setFamilyName(f.getName())
                            .setUserName(f.getUserName()).setSerial(c.getSerial()).setModel(c.getModel()));
                }
                if (!ezOnline.contains(r.getSerial())) {
                    throw new Fail(EZ_NOT_ONLINE);
                }
                c = new EzDeviceInfo().setId(id()).setSerial(r.getSerial()).setVcode(r.getVcode()).setModel(r.getModel())
                        .setName(r.getModel()).setFamilyId(fid).setRoomId(r.getRoomId()).setIconId(r.getIconId()).setCreated(now());
                cameras.put(c.getSerial(), c);
                push(fid, 1539, new EzDeviceAddedNotification().setSerial(c.getSerial()));
                FamilyInfo f = families.get(fid);
                return new AddEzDeviceResponse().setFamilyId(fid).setFamilyName(f.getName()).setUserName(f.getUserName())
                        .setSerial(c.getSerial()).setModel(c.getModel());
            }
            case 1540: {
                EzDeviceInfo c = mine(u, cameras.get(in(DeleteEzDeviceRequest.class).getSerial()));
                cameras.remove(c.getSerial());
                ezSettings.remove(c.getSerial());
                ezFirmware.remove(c.getSerial());
                ezFormatting.remove(c.getSerial());
                push(c.getFamilyId(), 1542, new EzDeviceDeletedNotification().setSerial(c.getSerial()));
                return new DeleteEzDeviceResponse().setSerial(c.getSerial());
            }
            case 1543: {
                GetEzDeviceResponse r = new GetEzDeviceResponse();
                r.device = mine(u, cameras.get(in(GetEzDeviceRequest.class).getSerial()));
                return r;
            }
            case 1545: {
                ListEzDevicesRequest r = in(ListEzDevicesRequest.class);
                List<EzDeviceInfo> l = of(cameras.values(), family(u, 0));
                int from = Math.min(r.getOffset(), l.size()), to = r.getSize() > 0 ? Math.min(from + r.getSize(), l.size()) : l.size();
                return Nano.fillAll(new ListEzDevicesResponse().setOffset(from).setSize(to - from).setTotal(l.size()), l.subList(from, to));
            }
            case 1547: {
                ModifyEzDeviceInfoRequest r = in(ModifyEzDeviceInfoRequest.class);
                EzDeviceInfo c = mine(u, cameras.get(r.getSerial()));
                if ((r.getMask() & 1) != 0) {
                    c.setName(r.getName());
                }
                if ((r.getMask() & 2) != 0) {
                    c.setRoomId(r.getRoomId());
                }
                if ((r.getMask() & 4) != 0) {
                    c.setIconId(r.getIconId());
                }
                c.setUpdated(now());
                push(c.getFamilyId(), 1549, new EzDeviceInfoChangedNotification().setSerial(c.getSerial()));
                return null;
            }
            case 1550: {
                String token = ezTokens.computeIfAbsent(u.uid, k -> "at." + UUID.randomUUID().toString().replace("-", ""));
                return new GetEzTokenResponse().setAppKey("standin-ez-app").setToken(token).setExpire(now() + 7 * 24 * 3600);
            }
            default:
                // logout, push token, EZ, OTA and the rest: accepted with errorCode 0 and empty lists
                return null;
        }
    }

    private static <T> List<T> ofScene(Collection<T> items, long sceneId) {
        List<T> l = new ArrayList<>();
        for (T t : items) {
            if (Nano.lng(t, "SceneId") == sceneId) {
                l.add(t);
            }
        }
        return l;
    }
}
