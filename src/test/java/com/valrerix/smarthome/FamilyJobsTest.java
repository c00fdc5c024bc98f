package com.valrerix.smarthome;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.utils.MyQRCodeEncoder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplyJoinFamilyRequest;
import com.valrerix.smarthome.socket.entity.nano.AuthTokenRequest;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsg;
import com.valrerix.smarthome.socket.entity.nano.InviteJoinFamilyRequest;
import com.valrerix.smarthome.socket.entity.nano.ListFamilyActionMsgRequest;
import com.valrerix.smarthome.socket.entity.nano.ListFamilyActionMsgResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifyFamilyInfoRequest;
import com.valrerix.smarthome.socket.entity.nano.ProcInviteJoinFamilyRequest;
import com.valrerix.smarthome.ui.activitys.FamilyAccessRecordActivity;
import com.valrerix.smarthome.ui.activitys.FamilyCreateActivity;
import com.valrerix.smarthome.ui.activitys.FamilyInfoActivity;
import com.valrerix.smarthome.ui.activitys.FamilyInfoEditorActivity;
import com.valrerix.smarthome.ui.activitys.FamilyManagerActivity;
import com.valrerix.smarthome.ui.activitys.FamilyMemberActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.MemberDetailActivity;
import com.valrerix.smarthome.ui.activitys.MyQRCodeActivity;
import com.valrerix.smarthome.ui.activitys.PermissionTransferActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Families and members: from the main screen's left menu and title against the stand-in cloud. Legacy
 * graphics: the scanner's album path decodes the photo with BitmapFactory.decodeFile, which those shadows read with
 * real pixels.
 */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FamilyJobsTest extends AppTest {
    MainActivity main;

    static <T extends Activity> T open(Activity from, Class<T> cls) {
        return ApplianceJobsTest.open(from, cls).get();
    }

    /** Row pos of a RecyclerView, laid out as on a phone screen. */
    static View row(Activity a, int listId, int pos) {
        RecyclerView rows = a.findViewById(listId);
        layout(rows);
        return rows.getChildAt(pos);
    }

    static void layout(View rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
    }

    /** Waits until one of the screens shows the toast (a toast posted as an event shows on whichever screen resumes first). */
    static void toastShown(String msg, Activity... screens) throws InterruptedException {
        waitFor("toast " + msg, () -> later() && Arrays.stream(screens).anyMatch(a -> msg.equals(toast(a))), 10_000);
    }

    /** Lets the main looper's clock run on a little, so updates the screens post with a delay (BaseActivity, BaseFragment) run. */
    static boolean later() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return true;
    }

    static int count(Activity a, int listId) {
        RecyclerView rows = a.findViewById(listId);
        return rows.getAdapter() == null ? -1 : rows.getAdapter().getItemCount();
    }

    static String text(View v, int id) {
        return v.<TextView>findViewById(id).getText().toString();
    }

    static FamilyInfoEntity stored(String name) {
        return ValreRixAppManager.getAppComponent().getFamilyInfoEntityDao().queryBuilder()
                .where(FamilyInfoEntityDao.Properties.Name.eq(name),
                        FamilyInfoEntityDao.Properties.Uid.eq(UserPrefs.getInstance().getUid())).unique();
    }

    /** Signs a new user in and opens the main screen as the login screen started it. */
    static MainActivity signInMain(AppTest test) throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Session.signIn(test).openMain().get();
        waitFor("socket auth (family owner)", () -> UserPrefs.getInstance().isSupported(), 15_000);
        return main;
    }

    /** Left menu ▸ item pos. */
    <T extends Activity> ActivityController<T> menu(int pos, Class<T> cls) {
        row(main, R.id.left_menu_listview, pos).performClick();
        return ApplianceJobsTest.open(main, cls);
    }

    /** Family management ▸ add ▸ create family ▸ name and address ▸ finish. */
    private ActivityController<FamilyManagerActivity> createFamily(String name) throws Exception {
        main = signInMain(this);
        ActivityController<FamilyManagerActivity> c = menu(0, FamilyManagerActivity.class);
        FamilyManagerActivity manager = c.get();
        waitFor("own family listed", () -> count(manager, R.id.listView) == 1, 10_000);
        manager.findViewById(R.id.create_family_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.two_item).performClick();
        FamilyCreateActivity create = open(manager, FamilyCreateActivity.class);
        create.findViewById(R.id.finish_btn).performClick();
        assertEquals("请输入家庭名称", toast(create));
        create.<EditText>findViewById(R.id.familyName).setText(name);
        create.<EditText>findViewById(R.id.familyLocation).setText("Harbour Road 1");
        create.findViewById(R.id.finish_btn).performClick();
        waitFor("family created", () -> stored(name) != null && create.isFinishing(), 10_000);
        assertEquals("创建家庭成功", toast(create));
        c.pause().resume();
        waitFor("two families listed", () -> count(manager, R.id.listView) == 2, 10_000);
        return c;
    }

    @Test
    public void createFamily() throws Exception {
        createFamily("Cottage");
    }

    /** Family management lists my family; tapping it opens its details. */
    @Test
    public void listAndOpenFamily() throws Exception {
        main = signInMain(this);
        FamilyManagerActivity manager = menu(0, FamilyManagerActivity.class).get();
        waitFor("own family listed", () -> count(manager, R.id.listView) == 1, 10_000);
        assertEquals(Session.HOME, text(row(manager, R.id.listView, 0), R.id.name_tv));
        row(manager, R.id.listView, 0).performClick();
        FamilyInfoActivity info = open(manager, FamilyInfoActivity.class);
        assertEquals(Session.HOME, text(info.getWindow().getDecorView(), R.id.name_tv));
    }

    /** A row's select button ▸ OK makes that family the current one. */
    @Test
    public void switchFamily() throws Exception {
        select(createFamily("Flat").get(), "Flat");
    }

    /** Family management ▸ the named family's select button ▸ OK. */
    private static void select(FamilyManagerActivity manager, String name) throws InterruptedException {
        int family = stored(name).familyId;
        family(manager, name).findViewById(R.id.selectRb).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("family switched", () -> UserPrefs.getInstance().getFamilyId() == family, 10_000);
    }

    /** Bob accepted my invitation to the family I made and selected; its details ▸ more ▸ 'authority transfer' lists
     *  both of us; a wrong password is refused with the cloud's error, the right one makes Bob the owner, whose number
     *  the details then show. */
    @Test
    public void transferOwnership() throws Exception {
        FamilyManagerActivity manager = createFamily("Cottage").get();
        try (Peer bob = new Peer()) {
            select(manager, "Cottage");
            invite(bob);
            bob.call(293, new ProcInviteJoinFamilyRequest().setMsgId(bob.received()[0].getMsgId()).setStatus(3));
            FamilyInfoActivity info = more(manager, "Cottage");
            ShadowDialog.getLatestDialog().findViewById(R.id.two_item).performClick();
            PermissionTransferActivity transfer = open(info, PermissionTransferActivity.class);
            waitFor("both listed", () -> count(transfer, R.id.listView) == 2, 10_000);
            row(transfer, R.id.listView, "Bob".equals(text(row(transfer, R.id.listView, 0), R.id.name_tv)) ? 0 : 1).performClick();
            confirm(transfer, "wrong1");
            waitFor("refused", () -> "密码错误".equals(toast(transfer)), 10_000);
            assertFalse(transfer.isFinishing());
            confirm(transfer, "secret12");
            waitFor("transferred", transfer::isFinishing, 10_000);
            String number = bob.mobile.substring(0, 3) + "****" + bob.mobile.substring(7);
            waitFor("new owner shown", () -> later() && number.equals(text(info.getWindow().getDecorView(), R.id.mobile_tv)), 10_000);
        }
    }

    /** Family management's row of the named family. */
    private static View family(FamilyManagerActivity manager, String name) {
        RecyclerView rows = manager.findViewById(R.id.listView);
        return rows.getChildAt(RoomJobsTest.rowOf(rows, R.id.name_tv, name));
    }

    /** Family management ▸ the named family ▸ its details' 'more' button, which shows. */
    private static FamilyInfoActivity more(FamilyManagerActivity manager, String name) {
        family(manager, name).performClick();
        FamilyInfoActivity info = open(manager, FamilyInfoActivity.class);
        assertEquals(View.VISIBLE, info.findViewById(R.id.more_btn).getVisibility());
        info.findViewById(R.id.more_btn).performClick();
        return info;
    }

    /** Details ▸ more ▸ delete refuses the current family; another of mine is deleted (▸ OK), and one Bob invited me
     *  to is left (▸ exit ▸ OK): each time the details close and family management lists one family fewer. */
    @Test
    public void deleteOrLeaveFamily() throws Exception {
        FamilyManagerActivity manager = createFamily("Cottage").get();
        select(manager, "Cottage");
        FamilyInfoActivity info = more(manager, "Cottage");
        ShadowDialog.getLatestDialog().findViewById(R.id.one_item).performClick();
        assertEquals("确定删除当前家庭吗？", toast(info));
        select(manager, Session.HOME);
        FamilyInfoActivity cottage = more(manager, "Cottage");
        ShadowDialog.getLatestDialog().findViewById(R.id.one_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("Cottage deleted", () -> cottage.isFinishing() && later() && count(manager, R.id.listView) == 1, 10_000);
        try (Peer bob = new Peer()) {
            joinVilla(bob);
            FamilyManagerActivity families = menu(0, FamilyManagerActivity.class).get();
            waitFor("Villa listed", () -> count(families, R.id.listView) == 2, 10_000);
            FamilyInfoActivity villa = more(families, "Villa");
            ShadowDialog.getLatestDialog().findViewById(R.id.exit_tv).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
            waitFor("Villa left", () -> villa.isFinishing() && later() && count(families, R.id.listView) == 1, 10_000);
            assertEquals(Session.HOME, text(row(families, R.id.listView, 0), R.id.name_tv));
        }
    }

    /** Title ▸ family name ▸ pick another family: it becomes the current one and the title shows it. */
    @Test
    public void switchFamilyFromTitle() throws Exception {
        createFamily("Chalet");
        switchFromTitle("Chalet");
    }

    /** Title ▸ family name ▸ the other of two families, named name. */
    private void switchFromTitle(String name) throws Exception {
        waitFor(name + " stored", () -> stored(name) != null, 10_000);
        int id = stored(name).familyId;
        main.findViewById(R.id.family_name_tv).performClick();
        waitFor("family picker", () -> main.getSupportFragmentManager().findFragmentByTag("family_change_list_fragment") != null, 10_000);
        DialogFragment picker =
                (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("family_change_list_fragment");
        RecyclerView rows = picker.getDialog().findViewById(R.id.list_view);
        waitFor("both families offered", () -> rows.getAdapter().getItemCount() == 2, 10_000);
        layout(rows);
        rows.getChildAt(name.equals(text(rows.getChildAt(0), R.id.name_tv)) ? 0 : 1).performClick();
        waitFor("family switched", () -> later() && UserPrefs.getInstance().getFamilyId() == id
                && name.equals(text(main.getWindow().getDecorView(), R.id.family_name_tv)), 10_000);
    }

    /** Family details ▸ name row ▸ editor: an empty name is refused, a new one is saved and shown. */
    @Test
    public void renameFamily() throws Exception {
        main = signInMain(this);
        FamilyManagerActivity manager = menu(0, FamilyManagerActivity.class).get();
        waitFor("own family listed", () -> count(manager, R.id.listView) == 1, 10_000);
        row(manager, R.id.listView, 0).performClick();
        ActivityController<FamilyInfoActivity> info = ApplianceJobsTest.open(manager, FamilyInfoActivity.class);
        info.get().findViewById(R.id.name_ll).performClick();
        FamilyInfoEditorActivity editor = open(info.get(), FamilyInfoEditorActivity.class);
        editor.<EditText>findViewById(R.id.name_et).setText(" ");
        editor.findViewById(R.id.more_btn).performClick();
        assertEquals("请输入家庭名称", toast(editor));
        editor.<EditText>findViewById(R.id.name_et).setText("Stable");
        editor.<EditText>findViewById(R.id.address_et).setText("Field 2");
        editor.findViewById(R.id.more_btn).performClick();
        waitFor("renamed", () -> stored("Stable") != null && editor.isFinishing(), 10_000);
        info.pause().resume();
        waitFor("new name shown", () -> "Stable".equals(text(info.get().getWindow().getDecorView(), R.id.name_tv)), 10_000);
    }

    /** LM ▸ QR icon shows my QR code with my nickname. */
    @Test
    public void myQrCode() throws Exception {
        main = signInMain(this);
        main.findViewById(R.id.left_qr_code_iv).performClick();
        MyQRCodeActivity qr = open(main, MyQRCodeActivity.class);
        ImageView code = qr.findViewById(R.id.qrcode_iv);
        waitFor("QR code drawn", () -> code.getDrawable() != null, 10_000);
        waitFor("nick shown", () -> "Tester".equals(text(qr.getWindow().getDecorView(), R.id.user_name_tv)), 10_000);
    }

    /** Family management ▸ add ▸ apply to join ▸ scan the other user's code: the application reaches its owner. */
    @Test
    public void applyToJoinFamily() throws Exception {
        main = signInMain(this);
        try (Peer bob = new Peer()) {
            FamilyManagerActivity manager = menu(0, FamilyManagerActivity.class).get();
            manager.findViewById(R.id.create_family_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.one_item).performClick();
            CaptureActivity capture = open(manager, CaptureActivity.class);
            scanPicture(capture, bob.qrCode());
            waitFor("application sent", capture::isFinishing, 10_000);
            toastShown("申请成功，请等待管理员同意加入", capture, manager, main);
            FamilyActionMsg[] got = bob.received();
            assertEquals(1, got.length);
            assertEquals(UserPrefs.getInstance().getUid().longValue(), got[0].getFromId());
            assertEquals(bob.familyId, got[0].getFamilyId());
        }
    }

    /** Another user applies to join my family: the main screen asks, naming them by phone number; LM 'family records'
     *  lists the application. */
    @Test
    public void familyRecords() throws Exception {
        main = signInMain(this);
        try (Peer bob = new Peer()) {
            bob.call(281, new ApplyJoinFamilyRequest().setFamilyId(UserPrefs.getInstance().getFamilyId()));
            waitFor("application asked", () -> later()
                    && dialogShowing("手机号为\"" + bob.mobile + "\"用户申请加入您的家庭(" + Session.HOME + ")") != null, 10_000);
            FamilyAccessRecordActivity records = menu(2, FamilyAccessRecordActivity.class).get();
            ListView list = records.<PullToRefreshListView>findViewById(R.id.listView).getRefreshableView();
            waitFor("application listed", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 10_000);
            assertEquals("Bob", text(list.getAdapter().getView(0, null, list), R.id.user_name_tv));
        }
    }

    /** As a plain member: another user's invitation names them by phone number; agreed, and that family selected,
     *  adding a room there is refused as an operation for family accounts only. */
    @Test
    public void memberMayNotAddRooms() throws Exception {
        main = signInMain(this);
        try (Peer bob = new Peer()) {
            joinVilla(bob);
            switchFromTitle("Villa");
            assertEquals("非家庭账号不能操作", toast(RoomJobsTest.saveRoom(main, "Den")));
        }
    }

    /** Bob names his family Villa and invites me; the main screen asks, naming him by phone number; I agree. */
    private void joinVilla(Peer bob) throws Exception {
        bob.call(265, new ModifyFamilyInfoRequest().setFamilyId(bob.familyId).setName("Villa"));
        bob.call(289, new InviteJoinFamilyRequest().setFamilyId(bob.familyId).setUserId(UserPrefs.getInstance().getUid()));
        Dialog[] invite = new Dialog[1];
        waitFor("invitation asked", () -> later()
                && (invite[0] = dialogShowing("手机号为\"" + bob.mobile + "\"用户邀请您加入家庭(Villa)")) != null, 10_000);
        ((AlertDialog) invite[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toastShown("您已加入用户手机号为\"" + bob.mobile + "\"的家庭（Villa）", main);
    }

    /** LM 'family members' lists me; a row opens the member's details. */
    @Test
    public void viewMembers() throws Exception {
        main = signInMain(this);
        FamilyMemberActivity members = menu(1, FamilyMemberActivity.class).get();
        waitFor("members listed", () -> count(members, R.id.listView) == 1, 10_000);
        assertEquals("Tester", text(row(members, R.id.listView, 0), R.id.name_tv));
        row(members, R.id.listView, 0).performClick();
        MemberDetailActivity detail = open(members, MemberDetailActivity.class);
        assertEquals("Tester", text((View) detail.findViewById(R.id.user_icon_iv).getParent(), R.id.name_tv));
    }

    /** LM 'family members' ▸ add ▸ invite ▸ scan the other user's code. */
    private void invite(Peer bob) throws Exception {
        FamilyMemberActivity members = menu(1, FamilyMemberActivity.class).get();
        members.findViewById(R.id.add_member_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_tv).performClick();
        CaptureActivity capture = open(members, CaptureActivity.class);
        scanPicture(capture, bob.qrCode());
        waitFor("invitation sent", capture::isFinishing, 10_000);
        toastShown("邀请成功，请等待同意加入", capture, members, main);
    }

    @Test
    public void inviteMember() throws Exception {
        main = signInMain(this);
        try (Peer bob = new Peer()) {
            invite(bob);
            FamilyActionMsg[] got = bob.received();
            assertEquals(1, got.length);
            assertEquals(UserPrefs.getInstance().getFamilyId().intValue(), got[0].getFamilyId());
        }
    }

    /** The invited user accepted; member details ▸ delete ▸ OK removes them and closes. */
    @Test
    public void removeMember() throws Exception {
        main = signInMain(this);
        try (Peer bob = new Peer()) {
            invite(bob);
            bob.call(293, new ProcInviteJoinFamilyRequest().setMsgId(bob.received()[0].getMsgId()).setStatus(3));
            FamilyMemberActivity members = menu(1, FamilyMemberActivity.class).get();
            waitFor("two members", () -> count(members, R.id.listView) == 2, 10_000);
            int bobRow = "Bob".equals(text(row(members, R.id.listView, 0), R.id.name_tv)) ? 0 : 1;
            row(members, R.id.listView, bobRow).performClick();
            MemberDetailActivity detail = open(members, MemberDetailActivity.class);
            detail.findViewById(R.id.delete_member_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
            waitFor("member removed", detail::isFinishing, 10_000);
            FamilyMemberActivity again = menu(1, FamilyMemberActivity.class).get();
            waitFor("one member left", () -> count(again, R.id.listView) == 1, 10_000);
        }
    }

    /** The transfer screen's OK ▸ the password dialog: types the password and confirms. */
    private static void confirm(PermissionTransferActivity transfer, String password) {
        transfer.findViewById(R.id.more_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.<ViewGroup>findViewById(R.id.custom).getChildAt(0)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The scanner's album button: picks a photo of a QR code (there is no camera under Robolectric). */
    static void scanPicture(CaptureActivity capture, Uri photo) {
        capture.findViewById(R.id.picture_btn).performClick();
        Intent pick = shadowOf(capture).getNextStartedActivityForResult().intent;
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** The other user, on another phone: registered and logged in over the cloud's HTTP API, with its own socket. */
    static final class Peer implements AutoCloseable {
        final long uid;
        final int familyId;
        /** The number this user's account carries, as a phone shows it. */
        final String mobile;
        private final Socket socket;
        private final DataOutputStream out;
        private final DataInputStream in;
        private int seq;

        Peer() throws Exception {
            this(Session.register("Bob"));
        }

        /** The given user signing in on another phone. */
        Peer(Session s) throws Exception {
            mobile = s.mobile;
            String reply = Session.post("POST", "/v1/user/token", "{\"account\":\"" + s.account + "\",\"password\":\"" + s.password + "\"}");
            uid = Long.parseLong(field(reply, "\"uid\":(\\d+)"));
            familyId = Integer.parseInt(field(reply, "\"family_id\":(\\d+)"));
            socket = new Socket("127.0.0.1", cloud.tcpPort());
            out = new DataOutputStream(socket.getOutputStream());
            in = new DataInputStream(socket.getInputStream());
            call(1, new AuthTokenRequest().setUid(uid).setAccessToken(field(reply, "\"access_token\":\"([^\"]+)\"")));
        }

        /** Sends a request (ApiCmd id) and returns its reply's body; pushes in between are skipped. */
        byte[] call(int cmd, MessageNano body) throws Exception {
            byte[] b = MessageNano.toByteArray(body);
            int mine = ++seq;
            out.writeInt(12 + b.length);
            out.writeShort(10);
            out.writeShort(1);
            out.writeInt(cmd);
            out.writeInt(mine);
            out.write(b);
            out.flush();
            while (true) {
                byte[] frame = new byte[in.readInt()];
                in.readFully(frame);
                ByteBuffer f = ByteBuffer.wrap(frame);
                short header = f.getShort();
                f.getShort();
                f.getInt();
                if (f.getInt() == mine) {
                    return Arrays.copyOfRange(frame, 2 + header, frame.length);
                }
            }
        }

        /** Family messages sent to this user (applications to its family, invitations to it). */
        FamilyActionMsg[] received() throws Exception {
            return MessageNano.mergeFrom(new ListFamilyActionMsgResponse(), call(323, new ListFamilyActionMsgRequest())).recvMsgs;
        }

        /** A photo of this user's QR code as MyQRCodeActivity shows it. */
        Uri qrCode() throws Exception {
            Bitmap code = new MyQRCodeEncoder("{\"hwellyi\":" + uid + ",\"family_id\":" + familyId + "}", 430).encodeAsBitmap();
            File photo = File.createTempFile("qrcode", ".png");
            try (FileOutputStream o = new FileOutputStream(photo)) {
                code.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            return Uri.fromFile(photo);
        }

        @Override
        public void close() throws Exception {
            socket.close();
        }

        private static String field(String json, String regex) {
            Matcher m = Pattern.compile(regex).matcher(json);
            assertTrue(json, m.find());
            return m.group(1);
        }
    }
}
