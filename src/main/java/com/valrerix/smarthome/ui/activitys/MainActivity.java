/*
 * Runs the app's home screen: three fragments declared in the layout are switched by a bottom bar,
 * a left sliding menu shows user info and room, device and scene counts, and a one-page pager
 * shows outdoor weather. onCreate injects dependencies, builds the menu and listeners, then asks
 * MainPresenter for every refresh; the presenter answers through the public setters and show
 * methods here. On each resume onResumeUpdate takes pending events stored under CommandCodes,
 * removes each one and reruns the matching refresh. Permission requests go through PermissionGen,
 * which calls the annotated success or fail method for the same request code.
 */
package com.valrerix.smarthome.ui.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.google.zxing.activity.CaptureActivity;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.baidulocation.LocationService;
import com.valrerix.smarthome.databinding.HyActivityMainBinding;
import com.valrerix.smarthome.databinding.HyDialogAppUpdateLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemMainAlarmPopupwindowBinding;
import com.valrerix.smarthome.databinding.HyItemMainMorePopupwindowBinding;
import com.valrerix.smarthome.databinding.HyPartialLeftNavBinding;
import com.valrerix.smarthome.databinding.HyPartialMainWeatherBinding;
import com.valrerix.smarthome.di.MainActivityComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyApplyInviteMsgEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.MsgTotalEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.message.event.ListenerNoticeEvent;
import com.valrerix.smarthome.message.event.LocationUpdatedEvent;
import com.valrerix.smarthome.message.event.OutRoomWeatherUpdateErrorEvent;
import com.valrerix.smarthome.message.event.OutRoomWeatherUpdatedEvent;
import com.valrerix.smarthome.message.event.SettingRedPointUpdateEvent;
import com.valrerix.smarthome.message.event.SubmitBaseInfoSuccessEvent;
import com.valrerix.smarthome.message.event.VersionCheckEvent;
import com.valrerix.smarthome.model.dto.FamilyInfoDto;
import com.valrerix.smarthome.model.dto.JiDongWeatherDto;
import com.valrerix.smarthome.model.dto.msg.SYSMsgUnreadCntDto;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.model.entity.UserEntity;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.model.http.JiDongCloudWeatherApi;
import com.valrerix.smarthome.model.response.AppCheckVersionResult;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.module.MainModule;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.AppVersionRedPointPref;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.IconCache;
import com.valrerix.smarthome.presenter.NetWorkManager;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.presenter.WeatherCache;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.LeftMenuAdapter;
import com.valrerix.smarthome.ui.contract.MainContract;
import com.valrerix.smarthome.ui.devices.MonitorCameraActivity;
import com.valrerix.smarthome.ui.fragment.FamilyChangeListFragment;
import com.valrerix.smarthome.ui.fragment.MainDeviceFragment;
import com.valrerix.smarthome.ui.fragment.MainIndexFragment;
import com.valrerix.smarthome.ui.fragment.MainRoomFragment;
import com.valrerix.smarthome.ui.monitor.EZDeviceInfoDto;
import com.valrerix.smarthome.ui.presenter.MainPresenter;
import com.valrerix.smarthome.ui.widget.DialogHelper;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.divider.HighlightDividerDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.DisplayUtil;
import com.valrerix.smarthome.utils.PermissionUtils;
import com.valrerix.smarthome.utils.Tools;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.readystatesoftware.viewbadger.BadgeView;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * Also listens for family picks from FamilyChangeListFragment, which arrive in onFamilySelected
 * and go to the presenter.
 */
public class MainActivity extends AuthBaseActivity implements MainContract.MainContractCallback, FamilyChangeListFragment.FamilySelectListener {
    /**
     * Created on the first updateAlarmBadge call and reused, so later calls only change its text
     * or visibility.
     */
    BadgeView alarmBadge;
    /**
     * Set by setUnreadMsg and passed to MsgCenterActivity when the message button is tapped; it
     * may still be null if no count has arrived yet.
     */
    public SYSMsgUnreadCntDto unreadMsgDto;
    FragmentManager fragmentManager;
    MainIndexFragment indexFragment;
    MainRoomFragment roomFragment;
    MainDeviceFragment deviceFragment;
    /**
     * Kept in a field so the dialog's own buttons can dismiss it after it is shown.
     */
    private FullscreenDialog appUpdateDialog;
    /**
     * Holds the device chosen in openCameraWithPermission while the phone-state permission is
     * asked for; openCameraActivity reads it once the grant comes back.
     */
    private EzDeviceInfoEntity pendingDeviceInfo;
    /**
     * QR text handed in by startWithQrCode or restored from saved state; onResumeUpdate processes
     * it once, when a CODE_231 event is pending, and then clears it.
     */
    private String qrCodeText;
    @Inject
    public JiDongCloudWeatherApi weatherApi;
    /**
     * Inflated once and reused as the pager's only page; showWeather, showWeatherError and
     * showLocation all write into this same binding.
     */
    HyPartialMainWeatherBinding weatherBinding;
    /**
     * Holds the latest version-check event whose code was 0 and whose result was not null.
     */
    VersionCheckEvent appVersionEvent;
    DialogHelper dialogHelper;
    @Inject
    LeftMenuAdapter leftMenuAdapter;
    @Inject
    DisplayMetrics displayMetrics;
    @Inject
    UserEntityDao userEntityDao;
    @Inject
    FamilyApplyInviteMsgEntityDao familyApplyInviteMsgDao;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    DeviceEntityDao deviceDao;
    @Inject
    FamilyInfoEntityDao familyInfoDao;
    @Inject
    MsgTotalEntityDao msgTotalDao;
    @Inject
    LocationService locationService;
    @Inject
    DisplayMetrics screenMetrics;
    @Inject
    ValreRixHttpsApi httpsApi;
    /**
     * Fetched in onCreate; onDestroy uses it to unregister networkCallback.
     */
    ConnectivityManager connectivityManager;
    ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Both popups are built on first use and kept, so their listeners are set only once.
     */
    PopupWindow moreMenuPopup;
    PopupWindow alarmMenuPopup;
    /**
     * Created in onCreate but registered with the location service only after the location
     * permission is granted.
     */
    CityLocationListener locationListener;
    private final int layoutMode = SlidingMenu.RIGHT;
    HyActivityMainBinding mainBinding;
    HyPartialLeftNavBinding leftNavBinding;
    SlidingMenu slidingMenu;
    MainPresenter presenter;
    /**
     * Unregistered in onDestroy only when not null.
     */
    BroadcastReceiver networkReceiver;

    private int selectedMenuIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch intent is read first, so a QR text found in savedInstanceState below replaces
        // it when the activity is recreated.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("qr_code_text")) {
            qrCodeText = intent.getStringExtra("qr_code_text");
        }

        // Restores the selected tab and any unprocessed QR text after the activity was destroyed
        // and recreated.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("tab_current_index")) {
                currentTabIndex = savedInstanceState.getInt("tab_current_index", 0);
            }

            if(savedInstanceState.containsKey("qr_code_text")){
                qrCodeText = savedInstanceState.getString("qr_code_text");
            }
        }
        // The presenter is built first, but its update calls come at the end of onCreate, after
        // the bindings and injection they write into are ready.
        presenter = new MainPresenter(this);
        // The three tab fragments are declared in this layout, so they are looked up by id here
        // rather than added by a transaction.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.hy_activity_main);
        // Inflated without a parent; the pager adapter below adds its root to the container as the
        // single page.
        weatherBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.hy_partial_main_weather, null, false);
        fragmentManager = getSupportFragmentManager();
        indexFragment = (MainIndexFragment) fragmentManager.findFragmentById(R.id.index_frg);
        roomFragment = (MainRoomFragment) fragmentManager.findFragmentById(R.id.room_frg);
        deviceFragment = (MainDeviceFragment) fragmentManager.findFragmentById(R.id.device_frg);

        // Fills every @Inject field; this must come before initLeftNav, which reads displayMetrics
        // and leftMenuAdapter, and before any weather or location use.
        MainActivityComponentImpl.builder().setActivityModule(new ActivityModule(this)).setAppComponent(ValreRixAppManager.getAppComponent()).setAppToolsModule(new AppToolsModule())
                .setMainModule(new MainModule()).build().inject(this);
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        locationListener = new CityLocationListener();
        initLeftNav();

        // Pads the title bar by the status bar height so its content starts below the status bar;
        // a 72px status bar gives a 72px top padding.
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        mainBinding.titleBar.titleBarPaddingLl.setPadding(0, statusBarHeight, 0, 0);

        if (savedInstanceState != null) {

            currentTabIndex = savedInstanceState.getInt("tab_current_index", 0);
        }

        // Bottom tabs map to fixed indexes: home is 0, room (category button) is 1 and device
        // (dynamic button) is 2.
        mainBinding.homeRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectHomeTab();
            }
        });
        mainBinding.homeRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectHomeTab();
            }
        });
        mainBinding.categoryRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRoomTab();
            }
        });

        mainBinding.dynamicRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDeviceTab();
            }
        });

        mainBinding.titleBar.mainMenuIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingMenu.toggle();
            }
        });
        // Shows the family list as a dialog fragment; the family picked there comes back through
        // onFamilySelected.
        mainBinding.titleBar.familyNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragmentDialog(FamilyChangeListFragment.newInstance("", ""), "family_change_list_fragment");
            }
        });
        mainBinding.weatherVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A fixed one-page adapter. instantiateItem returns the binding rather than the view, so
        // isViewFromObject compares the binding's root with the page view.
        mainBinding.weatherVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return ((HyPartialMainWeatherBinding) object).getRoot() == view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each time the page is created it is reset to the success state, with the light
                // and bad-gas rows hidden, before being added to the container.
                Typeface typeface = AppPreferences.getInstance().getTypeface();
                weatherBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                weatherBinding.weatherErrorLl.getRoot().setVisibility(View.INVISIBLE);
                weatherBinding.weatherSuccessLl.setVisibility(View.VISIBLE);
                weatherBinding.tempTv.setTypeface(typeface);
                weatherBinding.lightLab.setVisibility(View.GONE);
                weatherBinding.lightTv.setVisibility(View.GONE);
                weatherBinding.badGasLl.setVisibility(View.GONE);
                container.addView(weatherBinding.getRoot());
                return weatherBinding;
            }
        });
        mainBinding.titleBar.alarmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showAlarmPopup();
            }
        });
        mainBinding.titleBar.msgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgCenterActivity.launch(MainActivity.this, unreadMsgDto);
            }
        });
        mainBinding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePopup();
            }
        });
        // The floating button expands or collapses its menu; its exit button closes this activity
        // and its search button opens device search.
        mainBinding.rightBottomMenuBtn.setMenuBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainBinding.rightBottomMenuBtn.toggleMenu();
            }
        });
        mainBinding.rightBottomMenuBtn.setExitBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mainBinding.rightBottomMenuBtn.setSearchBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceSearchActivity.start(MainActivity.this);
            }
        });
        // First fill of counts, names, user info and weather; the presenter pushes results back
        // through setRoomNum, setDeviceNum, showFamilyName, showWeather and similar methods.
        presenter.updateAlarmMsgNum();
        presenter.updateMsgCenterNum();
        presenter.updateUserView();
        presenter.updateDeviceNumView();
        presenter.updateRoomNumView();
        presenter.updateFamilyName();
        presenter.updateSceneNum();
        presenter.updateOutRoomWeather();
        // The settings red point update is posted to run later instead of running inline.
        post(new Runnable() {
            @Override
            public void run() {
                updateSettingRedPoint();
            }
        });
        presenter.updateMsgCenterNum();
        IconCache.getInstance().syncIcons();
        // Weather is fetched again only when the cached copy has expired.
        if (WeatherCache.getInstance().isExpired()) {
            WeatherCache.getInstance().fetchWeather();
        }

        // A location grant calls requestLocationSuccess, which starts the location client; the
        // network request runs only when NetWorkManager reports missing permissions.
        requestLocationPermission();
        requestNetworkPermission();
        // Clicking the restored tab's button runs the same listener as a user tap, which both
        // marks the tab and shows its fragment; with no saved state this is the home tab at index
        // 0.
        mainBinding.bottomBarRg.getChildAt(currentTabIndex).performClick();
    }

    /**
     * Dismisses the helper dialog, when one is set, so it does not stay open under the dialog
     * about to be shown.
     */
    @Override
    public void beforeShowDialog(int dialogKey) {
        super.beforeShowDialog(dialogKey);
        if (dialogHelper != null) {
            dialogHelper.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posts this event on every start, including each return from another activity.
        EventBus.getDefault().post(new SubmitBaseInfoSuccessEvent());
    }

    /**
     * Selected bottom tab: 0 home, 1 room, 2 device. It is saved in onSaveInstanceState and used
     * as the child index of the bottom bar.
     */
    int currentTabIndex = 0;

    public void selectHomeTab() {
        currentTabIndex = 0;
        updateTabSelection(currentTabIndex);
        showTabFragment(currentTabIndex);
    }

    public void selectDeviceTab() {
        currentTabIndex = 2;
        updateTabSelection(currentTabIndex);
        showTabFragment(currentTabIndex);
    }

    public void selectRoomTab() {
        currentTabIndex = 1;
        updateTabSelection(currentTabIndex);
        showTabFragment(currentTabIndex);
    }

    /**
     * Marks only the child at position as selected; this relies on the bottom bar's children being
     * ordered home, room, device.
     */
    public void updateTabSelection(int position) {
        for (int x = 0; x < mainBinding.bottomBarRg.getChildCount(); x++) {
            mainBinding.bottomBarRg.getChildAt(x).setSelected(x == position);
        }
    }

    /**
     * Hides two fragments and shows the third in one transaction; any index other than 1 or 2
     * shows the home fragment.
     */
    private void showTabFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (index == 1) {
            transaction.hide(deviceFragment);
            transaction.hide(indexFragment);
            transaction.show(roomFragment);
        } else if (index == 2) {
            transaction.hide(indexFragment);
            transaction.hide(roomFragment);
            transaction.show(deviceFragment);
        } else {
            transaction.hide(roomFragment);
            transaction.hide(deviceFragment);
            transaction.show(indexFragment);
        }
        // Allowing state loss keeps a tab tap made after the state was saved from throwing; such a
        // change may not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Caps the family name view at the title width left over by the button group, the menu button
     * and one hy_x1 margin. Example: a 1080px screen, a 300px button group, a 120px menu button
     * and a 20px margin leave 640px for the name.
     */
    public void adjustFamilyNameWidth() {
        // Measuring with 0, an unspecified spec, gives the child views measured widths even before
        // the first layout pass.
        mainBinding.titleBar.titleBarPaddingLl.measure(0, 0);
        int left = mainBinding.titleBar.btnLl.getMeasuredWidth();
        int mainMenuButtonWidth = mainBinding.titleBar.mainMenuIb.getMeasuredWidth();

        int noAvaileableWidth = left + mainMenuButtonWidth;
        int sumWidth = displayMetrics.widthPixels;
        int availableWidthForFamilyName = sumWidth - noAvaileableWidth;
        availableWidthForFamilyName = availableWidthForFamilyName - getResources().getDimensionPixelOffset(R.dimen.hy_x1);
        // The minimum width is set to fit the two-character default word; adding 0.5 before the
        // cast rounds, so 55.6px becomes 56.
        float nameWidth = mainBinding.titleBar.familyNameTv.getPaint().measureText("家庭");
        int textWidth = (int) (nameWidth + 0.5f);
        mainBinding.titleBar.familyNameTv.setMinWidth(textWidth);
        // The maximum is set only when the default word fits in the space left; if it does not,
        // the previous maximum is kept.
        if (textWidth < availableWidthForFamilyName) {
            mainBinding.titleBar.familyNameTv.setMaxWidth(availableWidthForFamilyName);
        }
    }

    /**
     * Handles events saved under command codes while the screen was not in front. Each block
     * removes its code after checking it, so the same event does not run its refresh again on the
     * next resume.
     */
    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        if (getEvent(CommandCodes.CODE_231) != null) {//扫描二维码信息
            removeEvent(CommandCodes.CODE_231);
            // Blank or whitespace text is skipped, and the field is cleared in both cases, so the
            // QR text is processed once and not written to the saved state again.
            if (null != qrCodeText && qrCodeText.trim().length() != 0) {
                presenter.processQrCodeInfo(qrCodeText);
            }
            qrCodeText = null;
        }

        if (getEvent(CommandCodes.CODE_13) != null) {
            //查询用户信息成功
            removeEvent(CommandCodes.CODE_13);
            presenter.updateUserView();
        }
        if (getEvent(CommandCodes.CODE_205) != null) {//版本校验信息发生变化，比如说是否设置里面的版本号已查看了
            removeEvent(CommandCodes.CODE_205);
            updateSettingRedPoint();
        }
        if (getEvent(CommandCodes.CODE_32) != null) {
            removeEvent(CommandCodes.CODE_32);
            presenter.updateDeviceNumView();
        }
        if (getEvent(CommandCodes.CODE_41) != null) {
            removeEvent(CommandCodes.CODE_41);
            presenter.updateDeviceNumView();
        }
        // Any one of these five codes leads to a single device count refresh instead of one per
        // code.
        if ((getEvent(CommandCodes.CODE_36) != null || getEvent(CommandCodes.CODE_130) != null || getEvent(CommandCodes.CODE_42) != null || getEvent(CommandCodes.CODE_214) != null || getEvent(CommandCodes.CODE_215) != null)) {
            removeEvent(CommandCodes.CODE_214);
            removeEvent(CommandCodes.CODE_36);
            removeEvent(CommandCodes.CODE_130);
            removeEvent(CommandCodes.CODE_42);
            presenter.updateDeviceNumView();
        }
        // A family change updates the name and then measures the width again, because a new name
        // needs a new cap.
        if ((getEvent(CommandCodes.CODE_51) != null || getEvent(CommandCodes.CODE_50) != null)) {
            removeEvent(CommandCodes.CODE_51);
            removeEvent(CommandCodes.CODE_50);
            presenter.updateFamilyName();
            adjustFamilyNameWidth();
        }
        // Global events are kept in a separate store from getEvent's; this one is removed when it
        // is found.
        PendingResult event225 = getGlobalEvent(CommandCodes.CODE_225);
        if (event225 != null) {
            removeGlobalEvent(CommandCodes.CODE_225);
            for (Object item : event225.items) {
                if (item instanceof Boolean) {
                }
            }
        }
        PendingResult versionEvent = getGlobalEvent(CommandCodes.CODE_226);//接口请求检测新版本的信息
        if (versionEvent != null) {
            removeGlobalEvent(CommandCodes.CODE_226);
            for (Object item : versionEvent.items) {
                if (item instanceof VersionCheckEvent) {
                    VersionCheckEvent evt = (VersionCheckEvent) item;
                    if (evt.code == 0 && evt.result != null) {
                        appVersionEvent = evt;
                        int latestVersion = evt.result.getVersion_code();//服务器获取的最新版本
                        boolean wifiConnected = AppUtils.isWifiConnected(this);
                        // The prompt appears only when the server version code is above the
                        // installed one and Wi-Fi is up. On mobile data the event is still
                        // consumed, so it does not come back on the next resume.
                        if (latestVersion > AppUtils.getAppVersionCode(this) && wifiConnected) {//存在新版本
                            // -1 means the user never picked later for any version; otherwise the
                            // dialog is shown only for a version newer than the one picked.
                            // Example: latest 8 with stored 7 shows it, while stored 8 hides it
                            // until version 9 appears.
                            int code = AppVersionRedPointPref.getInstance().getNextTimeViewCode();//取到上一次查看的版本
                            if (code == -1 || code < latestVersion) {
                                // Clears any other dialog before the update dialog is shown.
                                beforeShowDialog(0);
                                showUpdateDialog(evt.result);
                            }
                        }
                    }
                }
            }
        }
        if (getEvent(CommandCodes.CODE_70) != null) {
            removeEvent(CommandCodes.CODE_70);
            presenter.updateMsgCenterNum();
        }

        // Room add, change or delete events (any of these three codes) refresh the room count
        // once.
        if (getEvent(CommandCodes.CODE_53) != null || getEvent(CommandCodes.CODE_54) != null || getEvent(CommandCodes.CODE_52) != null) {
            presenter.updateRoomNumView();
            removeEvent(CommandCodes.CODE_53);
            removeEvent(CommandCodes.CODE_54);
            removeEvent(CommandCodes.CODE_52);
        }
        if (getEvent(CommandCodes.CODE_100) != null) {
            presenter.updateSceneNum();
            removeEvent(CommandCodes.CODE_100);
        }
        if (getEvent(CommandCodes.CODE_105) != null) {
            presenter.updateSceneNum();
            removeEvent(CommandCodes.CODE_105);
        }
        // This event carries scene change notifications in its items; each one goes through
        // onSceneInfoChanged, and items of other types are skipped.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_101);
        if (pendingResult != null) {
            //修改场景通知
            removeEvent(CommandCodes.CODE_101);
            for (Object item : pendingResult.items) {
                if (item instanceof SceneInfoChangedNotification) {
                    onSceneInfoChanged((SceneInfoChangedNotification) item);
                }
            }
        }

        // After the weather updates, the family name width is measured again because the title
        // row's contents can change.
        if (getEvent(CommandCodes.CODE_16) != null) {
            removeEvent(CommandCodes.CODE_16);
            presenter.updateOutRoomWeather();
            adjustFamilyNameWidth();
        }
        if (getEvent(CommandCodes.CODE_17) != null) {
            removeEvent(CommandCodes.CODE_17);
            showWeatherError();
        }
        // Fetches the weather again if the cache has expired, then redraws from what is cached.
        if (getEvent(CommandCodes.CODE_10) != null) {
            removeEvent(CommandCodes.CODE_10);
            if (WeatherCache.getInstance().isExpired()) {
                WeatherCache.getInstance().fetchWeather();
            }
            presenter.updateOutRoomWeather();
        }
        if (getEvent(CommandCodes.CODE_71) != null) {
            removeEvent(CommandCodes.CODE_71);
            presenter.updateMsgCenterNum();
        }
        if (getEvent(CommandCodes.CODE_36) != null) {
            removeEvent(CommandCodes.CODE_36);
            presenter.updateDeviceNumView();
        }

        // Retries work saved for this class while offline: loadUserAvatar saves CODE_13 when the
        // avatar fails to load, and reloading the user view here fetches it again once the network
        // is back.
        if (isNetworkConnected()) {
            SparseArray<PendingResult> pendingResultSparseArray = getNetWorkTaskEvent(getClass());
            if (pendingResultSparseArray != null) {
                if (pendingResultSparseArray.size() > 0) {
                    PendingResult userTask = pendingResultSparseArray.get(CommandCodes.CODE_13.shortValue());
                    if (userTask != null) {
                        pendingResultSparseArray.remove(CommandCodes.CODE_13.shortValue());
                        presenter.updateUserView();
                    }
                }
            }
        }
    }

    /**
     * 场景信息变化时刷新场景数量
     */
    private void onSceneInfoChanged(SceneInfoChangedNotification notification) {
        // The scene count is refreshed only when bit 0x200 of the mask is set; notifications
        // without that bit change nothing here.
        int mask = notification.getMask();
        SceneInfo scene = notification.scene;
        if ((mask & 0x200) != 0) {
            presenter.updateSceneNum();
        }
    }

    /**
     * On API 23 and up only permissions not yet granted are passed; below that both are passed.
     * Either path uses request code 100, which PermissionGen routes to requestLocationSuccess or
     * requestLocationFail.
     */
    public void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            PermissionGen.needPermission(this, 100, permissions.toArray(new String[permissions.size()]));
        } else {
            PermissionGen.needPermission(this, 100, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            });
        }
    }

    /**
     * NetWorkManager is started by both the success and the fail handler, so it starts whatever
     * the user answers; when the permissions are already held no request is made and neither
     * handler runs.
     */
    public void requestNetworkPermission() {
        if (!NetWorkManager.getInstance().hasNetworkPermissions()) {
            PermissionGen.needPermission(this, 102, new String[]{
                    Manifest.permission.CHANGE_NETWORK_STATE,
                    Manifest.permission.WRITE_SETTINGS,
            });
        }
    }

    @Override
    public void requestWriteStrongPermission() {
        // Uses request code 103, the same code the update dialog's update button uses.
        PermissionGen.needPermission(this, 103, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every runtime permission result, including the phone-state request made with
        // ActivityCompat, goes through PermissionGen, which calls the annotated method that
        // matches the code and outcome.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @PermissionSuccess(requestCode = 102)
    public void requestNetWorkSuccess() {
        NetWorkManager.getInstance().start();
    }

    @PermissionFail(requestCode = 102)
    public void requestNetWorkFail() {
        NetWorkManager.getInstance().start();
    }

    @PermissionSuccess(requestCode = 100)
    public void requestLocationSuccess() {
        // Low-power mode, the bd09ll coordinate type, a 5000 ms scan interval and address lookup
        // are set, so a city name can be read. CityLocationListener stops the service after the
        // first fix that has a city.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        option.setScanSpan(5000);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效

        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要

        option.setOpenGps(true);
        //可选，设定是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true

        locationService.setLocationOption(option);
        locationService.registerListener(locationListener);
        locationService.start();
    }

    @PermissionFail(requestCode = 100)
    public void requestLocationFail() {
        // Without location the city cannot be found, so the weather area may stay in its error or
        // cached state.
        showToast("没有定位权限，无法正确显示位置与天气");
    }

    /**
     * A null nickname falls back to the default family string. The phone number goes through
     * substringAfterDash and then maskMiddle before it is shown.
     */
    public void showUserInfo(UserEntity userInfo) {
        String nickStr = userInfo.getNick();
        nickStr = nickStr == null ? getString(R.string.hy_my_family) : nickStr;
        leftNavBinding.leftNavNickTv.setText(nickStr);
        String phoneNumber = Tools.maskMiddle(Tools.substringAfterDash(userInfo.getMobile()));
        leftNavBinding.leftNavPhoneTv.setText(phoneNumber);
    }

    public void updateSettingRedPoint() {
        int lastVersionCode = AppVersionRedPointPref.getInstance().getLastVersionCode();
        int viewVersionCode = AppVersionRedPointPref.getInstance().getViewVersionCode();
        // Hidden first, so the dot also disappears when the condition below no longer holds.
        leftNavBinding.settingRedPoint.setVisibility(View.INVISIBLE);
        // Example: with 6 installed, latest 7 and viewed 6 shows the dot, and viewed 7 hides it. A
        // latest code not above the installed one never shows it.
        if (AppUtils.getAppVersionCode(this) < lastVersionCode && viewVersionCode < lastVersionCode) {
            leftNavBinding.settingRedPoint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the left sliding menu around the activity content and wires its entries. It needs
     * displayMetrics and leftMenuAdapter to be injected first.
     */
    private void initLeftNav() {
        slidingMenu = new SlidingMenu(this);
        leftNavBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_partial_left_nav, null, false);
        slidingMenu.setBackgroundResource(android.R.color.black);
        //滑窗的位置
        int offset = (int) (displayMetrics.widthPixels - displayMetrics.widthPixels * 0.8333333333333334f);
        slidingMenu.setBehindOffset(offset);
        slidingMenu.setMode(SlidingMenu.LEFT);//菜单从左边滑出
        slidingMenu.setFadeDegree(0.35f);//滑动的动画效果
        slidingMenu.setShadowWidthRes(R.dimen.hy_shadow_width);//阴影宽度的圆形菜单与内容的
        slidingMenu.setShadowDrawable(R.drawable.hy_sliding_menu_shadow);
        View itemView = leftNavBinding.getRoot();
        // The menu root gets the full screen height so the nav layout fills the menu.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, displayMetrics.heightPixels));
        slidingMenu.setMenu(itemView);//设置左边滑窗menu
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);//只在屏幕边缘滑动时打开菜单
        slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT, false);

        leftNavBinding.settingRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });
        leftNavBinding.leftNavUserIconLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, UserInfoActivity.class));
            }
        });

        leftNavBinding.deviceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedMenuIndex = 0;
                DeviceManagerActivity.start(MainActivity.this);
            }
        });
        leftNavBinding.deviceLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                return false;
            }
        });

        leftNavBinding.sceneLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SceneListActivity.class);
                startActivity(intent);
            }
        });

        leftNavBinding.roomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, RoomManagerActivity.class);
                startActivity(intent);
            }
        });
        leftNavBinding.leftQrCodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MyQRCodeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        // Menu rows by position: 0 family management, 1 family members, 2 family records, 3
        // security settings, 4 exit.
        leftMenuAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {

                if (position == 0) {//家庭管理
                    startActivity(new Intent(MainActivity.this, FamilyManagerActivity.class));
                } else if (position == 1) {//家庭成员
                    Integer familyId = UserPrefs.getInstance().getFamilyId();
                    Long uid = UserPrefs.getInstance().getUid();
                    // Looks up the current family with the uid and family id saved in user
                    // preferences; unique() gives null when no row matches.
                    FamilyInfoEntity family = ValreRixAppManager.getAppComponent().familyInfoEntityDao().queryBuilder().where(FamilyInfoEntityDao.Properties.Uid.eq(uid), FamilyInfoEntityDao.Properties.FamilyId.eq(familyId)).build().unique();
                    // With no family row stored, a notice event is posted and the members screen
                    // is not opened.
                    if (family == null) {
                        EventBus.getDefault().post(new ListenerNoticeEvent(new OnResponseListener() {
                            @Override
                            public boolean isNotify() {
                                return true;
                            }
                        }));
                        return;
                    }
                    FamilyInfoDto familyInfoDto = new FamilyInfoDto(family);
                    FamilyMemberActivity.start(MainActivity.this, familyInfoDto);

                } else if (position == 2) {//家庭记录
                    startActivity(new Intent(MainActivity.this, FamilyAccessRecordActivity.class));
                } else if (position == 3) {//安防设置
                    startActivity(new Intent(MainActivity.this, SecurityAlarmActivity.class));

                } else if (position == 4) {//退出
                    finish();
                }

            }
        });
        leftNavBinding.leftMenuListview.setLayoutManager(new LinearLayoutManager(this));
        leftNavBinding.leftMenuListview.setAdapter(leftMenuAdapter);
        leftNavBinding.leftMenuListview.setHasFixedSize(true);
        leftNavBinding.leftMenuListview.setItemAnimator(new DefaultItemAnimator());
        HighlightDividerDecoration decoration = new HighlightDividerDecoration(this);
        leftNavBinding.leftMenuListview.addItemDecoration(decoration);
    }

    /**
     * Code 101 is the camera request made by the more popup's scan entry; on refusal the dialog
     * offers to open the app's permission settings.
     */
    @PermissionFail(requestCode = 101)
    public void openScanQrCodeActivityFailure() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.setCancelable(false).setMessage(getString(R.string.hy_no_camera_permission_desc)).setNegativeButton(R.string.hy_refuse, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton(R.string.hy_agree, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                AppUtils.openPermissionSettings(MainActivity.this);
            }
        }).show();
    }

    @PermissionSuccess(requestCode = 101)
    public void openScanQrCodeActivity() {

        startActivity(new Intent(this, CaptureActivity.class));
    }

    /**
     * Runs after a phone-state grant under code 80 and uses the device saved in pendingDeviceInfo.
     * The disposable is registered under this observer's hash code and removed on error or
     * completion; the loading dialog is cancelled on every outcome.
     */
    @PermissionSuccess(requestCode = 80)
    public void openCameraActivity() {
        presenter.asyncInitEZSDK(new Observer<Boolean>() {//异步初始化EZSDK
            @Override
            public void onSubscribe(Disposable d) {
                mPresenter.addDisposable(this.hashCode(), d);
                showLoadingDialog();
            }

            @Override
            public void onNext(Boolean aBoolean) {
                cancelLoadingDialog();
                // A true result means the SDK is ready and the camera screen opens; false shows a
                // retry toast.
                if (aBoolean) {
                    if (!"phone".equals(getString(R.string.hy_screen_type))) {
                    }
                    MonitorCameraActivity.start(MainActivity.this, new EZDeviceInfoDto(pendingDeviceInfo));
                } else {
                    showToast("无法加载摄像头资源，請重試");
                }
            }

            @Override
            public void onError(Throwable e) {
                mPresenter.removeDispose(this.hashCode());
                cancelLoadingDialog();
            }

            @Override
            public void onComplete() {
                mPresenter.removeDispose(this.hashCode());
                cancelLoadingDialog();
            }
        });
    }

    @PermissionFail(requestCode = 80)
    public void openCameraActivityFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.setCancelable(false).setMessage("无法获取手机信息，请到应用权限管理里允许 “获取手机信息” 权限").setNegativeButton(R.string.hy_refuse, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton(R.string.hy_agree, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                AppUtils.openPermissionSettings(MainActivity.this);
            }
        }).show();
    }

    /**
     * Without the phone-state permission the request is made under code 80, the device is saved
     * and the method returns; the grant resumes in openCameraActivity. With the permission held,
     * the SDK is started and the given device is opened right away.
     */
    public void openCameraWithPermission(EzDeviceInfoEntity deviceInfo) {
        if (!PermissionUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 80);
            pendingDeviceInfo = deviceInfo;
            return;
        }
        presenter.asyncInitEZSDK(new Observer<Boolean>() {//异步初始化EZSDK
            @Override
            public void onSubscribe(Disposable d) {
                mPresenter.addDisposable(this.hashCode(), d);
                showLoadingDialog();
            }

            @Override
            public void onNext(Boolean aBoolean) {
                cancelLoadingDialog();
                if (aBoolean) {
                    if (!"phone".equals(getString(R.string.hy_screen_type))) {
                    }
                    MonitorCameraActivity.start(MainActivity.this, new EZDeviceInfoDto(deviceInfo));
                } else {
                    showToast("加载摄像头资源失败,请重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                mPresenter.removeDispose(this.hashCode());
                cancelLoadingDialog();
            }

            @Override
            public void onComplete() {
                mPresenter.removeDispose(this.hashCode());
                cancelLoadingDialog();
            }
        });
    }

    /**
     * Shows the alarm menu under the alarm button and dims the window to 0.8 alpha; dismissing it
     * restores 1.0. The popup is built and measured once, so its measured width is known before
     * the first show.
     */
    public void showAlarmPopup() {
        if (alarmMenuPopup == null) {
            HyItemMainAlarmPopupwindowBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_item_main_alarm_popupwindow, null, false);
            alarmMenuPopup = new PopupWindow(dataBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            alarmMenuPopup.setAnimationStyle(R.style.hy_menu_bottom_bar);
            alarmMenuPopup.setBackgroundDrawable(new BitmapDrawable());

            alarmMenuPopup.setOutsideTouchable(true);
            alarmMenuPopup.setTouchable(true);
            // Measuring up front gives the content view a width used for the x offset below, even
            // though it has not been laid out yet.
            alarmMenuPopup.getContentView().measure(0, 0);
            alarmMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                }
            });

            dataBinding.rqcodeScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alarmMenuPopup.dismiss();
                    Intent intent = new Intent(MainActivity.this,DeviceGuardStatusActivity.class);
                    startActivity(intent);
                }
            });
            dataBinding.addRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alarmMenuPopup.dismiss();
                    startActivity(new Intent(MainActivity.this, SecurityAlarmActivity.class));
                }
            });
        }

        View contentView = alarmMenuPopup.getContentView().findViewById(R.id.content_view);
        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        int moreBtnWidth = mainBinding.titleBar.moreBtn.getWidth();
        int[] locations = new int[2];
        mainBinding.titleBar.alarmBtn.getLocationInWindow(locations);
        int paddingNoSafe = DisplayUtil.dip2px(this, 13);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);
        // x puts the popup's right edge near the button: button x minus popup width plus half the
        // more button width plus 19dp. Example: x 900, width 400, button 96 and 19dp as 57px give
        // 605. y is the button's top plus the more button's width.
        alarmMenuPopup.showAtLocation(mainBinding.titleBar.alarmBtn, Gravity.START | Gravity.TOP, (int) (locations[0] - measuredWidth + 1f * moreBtnWidth / 2 + DisplayUtil.dip2px(this, 19)), moreBtnWidth + locations[1]);
    }

    /**
     * Built and placed the same way as the alarm popup, anchored to the more button. Its scan
     * entry asks for the camera under code 101, which opens the scanner when granted.
     */
    public void showMorePopup() {
        if (moreMenuPopup == null) {
            HyItemMainMorePopupwindowBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_item_main_more_popupwindow, null, false);
            moreMenuPopup = new PopupWindow(dataBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            moreMenuPopup.setAnimationStyle(R.style.hy_menu_bottom_bar);
            moreMenuPopup.setBackgroundDrawable(new BitmapDrawable());

            moreMenuPopup.setOutsideTouchable(true);
            moreMenuPopup.setTouchable(true);
            moreMenuPopup.getContentView().measure(0, 0);
            moreMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                }
            });

            dataBinding.rqcodeScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreMenuPopup.dismiss();
                    PermissionGen.needPermission(MainActivity.this, 101, Manifest.permission.CAMERA);

                }
            });
            dataBinding.addRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, RoomManagerActivity.class);
                    startActivity(intent);
                    moreMenuPopup.dismiss();
                }
            });
            dataBinding.addScene.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreMenuPopup.dismiss();
                    Intent intent = new Intent(MainActivity.this, SceneListActivity.class);
                    startActivity(intent);
                }
            });

            dataBinding.addAppliance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreMenuPopup.dismiss();
                    CtrlPanelSelectActivity.start(MainActivity.this);
                }
            });
        }

        View contentView = moreMenuPopup.getContentView().findViewById(R.id.content_view);
        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        int moreBtnWidth = mainBinding.titleBar.moreBtn.getWidth();
        int[] locations = new int[2];
        mainBinding.titleBar.moreBtn.getLocationInWindow(locations);
        int paddingNoSafe = DisplayUtil.dip2px(this, 13);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);
        moreMenuPopup.showAtLocation(mainBinding.titleBar.moreBtn, Gravity.START | Gravity.TOP, (int) (locations[0] - measuredWidth + 1f * moreBtnWidth / 2 + DisplayUtil.dip2px(this, 19)), moreBtnWidth + locations[1]);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the tab index and any unprocessed QR text; onCreate reads both back when the
        // activity is recreated.
        outState.putInt("tab_current_index", currentTabIndex);
        if (qrCodeText != null) {
            outState.putString("qr_code_text", qrCodeText);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The callback is unregistered only on APIs above N and only when one was set; the
        // receiver is handled the same way by its null check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        // Removes the listener and stops location updates so the service does not call back into a
        // destroyed activity.
        if (null != locationService) {
            locationService.unregisterListener(locationListener);//注销掉监听
            locationService.stop();//停止定位服务
        }
        super.onDestroy();
    }

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, MainActivity.class);
        activity.startActivity(starter);
    }

    /**
     * The extra is added only for non-empty text; onResumeUpdate later processes it when a
     * CODE_231 event is pending.
     */
    public static void startWithQrCode(Activity activity, String qrCodeText) {
        Intent starter = new Intent(activity, MainActivity.class);
        if (!TextUtils.isEmpty(qrCodeText)) {
            starter.putExtra("qr_code_text", qrCodeText);
        }
        activity.startActivity(starter);
    }

    public void setRoomNum(long num) {
        leftNavBinding.roomNumTv.setText(String.valueOf(num));
    }

    public void setDeviceNum(long num) {
        leftNavBinding.deviceNumTv.setText(String.valueOf(num));
    }

    public void showFamilyName(FamilyInfoEntity familyInfo) {
        // A null family, a null name or an empty name shows the default family string.
        if (familyInfo == null || familyInfo.name == null || familyInfo.name.length() <= 0) {
            mainBinding.titleBar.familyNameTv.setText(R.string.hy_my_family);
        } else {
            mainBinding.titleBar.familyNameTv.setText(familyInfo.name);
        }
    }

    public void setSceneNum(Long num) {
        leftNavBinding.sceneNumTv.setText(String.valueOf(num));
    }

    /**
     * The first call creates the badge on the alarm button with red text on white and shows it.
     * After that a count of 0 hides the badge and any other count shows it again with the new
     * number.
     */
    public void updateAlarmBadge(final int i) {
        if (alarmBadge == null) {
            Typeface typeface = AppPreferences.getInstance().getTypeface();
            alarmBadge = new BadgeView(this, mainBinding.titleBar.alarmBtn);//创建一个BadgeView对象，view为你需要显示提醒的控件
            alarmBadge.setText(String.valueOf(i));//需要显示的提醒类容
            alarmBadge.setTypeface(typeface);
            alarmBadge.setBadgeBackgroundColor(0xFFFFFFFF);
            alarmBadge.setTextColor(0xFFFF0000);
            alarmBadge.show();
        }
        if (i == 0) {
            alarmBadge.hide();
        } else {
            alarmBadge.setText(String.valueOf(i));//需要显示的提醒类容
            alarmBadge.show();
        }

    }


    public void showLocation(String location) {
        weatherBinding.locationTv.setText(location);
    }

    /**
     * Switches the pager page to its error view. Tapping it fetches the weather when a network is
     * up and shows a no-network tip otherwise; each call replaces the previous click listener.
     */
    public void showWeatherError() {
        weatherBinding.weatherErrorLl.getRoot().setVisibility(View.VISIBLE);
        weatherBinding.weatherSuccessLl.setVisibility(View.INVISIBLE);
        weatherBinding.weatherErrorLl.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetworkConnected(MainActivity.this)) {
                    WeatherCache.getInstance().fetchWeather();
                } else {
                    showNoNetworkTip();
                }
            }
        });
    }


    /**
     * Switches the page to its success view and fills temperature, condition and PM2.5 from the
     * weather data.
     */
    public void showWeather(JiDongWeatherDto weather) {
        weatherBinding.weatherErrorLl.getRoot().setVisibility(View.INVISIBLE);
        weatherBinding.weatherSuccessLl.setVisibility(View.VISIBLE);
        weatherBinding.tempTv.setText(weather.getTmp());
        try {
            String hum = weather.getHum();
            if (hum != null) {
                // The parse only checks that humidity is numeric: "65" goes into the percent
                // string as is, while "abc" throws, and the catch below fills the string with
                // empty text.
                int humidity = Integer.parseInt(hum);
            } else {
                hum = "";
            }
            weatherBinding.humidityTv.setText(getString(R.string.hy_percent_placeholder_1, hum));
        } catch (Exception e) {
            weatherBinding.humidityTv.setText(getString(R.string.hy_percent_placeholder_1, ""));
        }
        weatherBinding.weatherTv.setText(weather.getCond());
        weatherBinding.pm25Tv.setText(weather.getPm25());
    }


    /**
     * A blank avatar shows the default icon. Otherwise the result is tracked: success clears the
     * CODE_13 retry task and failure records it, so onResumeUpdate reloads the user view once the
     * network is back.
     */
    public void loadUserAvatar(UserEntity userEntity) {
        if (userEntity.getAvatar() != null && userEntity.getAvatar().trim().length() != 0) {
            Picasso.with(this).load(Tools.getImageUrl(userEntity.getAvatar())).placeholder(R.drawable.hy_user_icon).error(R.drawable.hy_user_icon).into(leftNavBinding.leftNavUserIcon, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    removeNetWorkTaskEvent(MainActivity.class, CommandCodes.CODE_13.shortValue());
                }

                @Override
                public void onError() {
                    addNewWorkTaskEvent(MainActivity.class, CommandCodes.CODE_13.shortValue());
                }
            });
        } else {
            leftNavBinding.leftNavUserIcon.setBackgroundResource(R.drawable.hy_user_icon);
        }
    }


    public void setUnreadMsg(SYSMsgUnreadCntDto dto) {
        unreadMsgDto = dto;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open sliding menu; only when the menu is closed does it leave the
        // activity.
        if (slidingMenu != null && slidingMenu.isMenuShowing()) {
            slidingMenu.toggle();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fills and shows the update dialog. Choosing later stores this version code, which makes
     * onResumeUpdate skip the dialog until a newer version appears, and posts an event to refresh
     * the settings red point. Choosing update asks for storage access under code 103.
     */
    public void showUpdateDialog(final AppCheckVersionResult item) {
        HyDialogAppUpdateLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_app_update_layout, null, false);
        binding.appNameTv.setText(getText(R.string.hy_app_name));
        binding.versionTv.setText(item.getVersion());
        binding.apkSizeTv.setText(Tools.formatFileSize((long) item.getSize()));
        // The update time is multiplied by 1000 before formatting, which treats the value as
        // seconds and turns it into milliseconds.
        binding.updateTimeTv.setText(Tools.formatDateTime(item.getUpdate_time() * 1000L));
        binding.changLogTv.setText(item.getChanges());
        binding.nextTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appUpdateDialog != null) {
                    appUpdateDialog.dismiss();
                }
                AppVersionRedPointPref.getInstance().setNextTimeViewCode(item.getVersion_code());
                EventBus.getDefault().post(new SettingRedPointUpdateEvent());
            }
        });
        binding.newUpdateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appUpdateDialog != null) {
                    appUpdateDialog.dismiss();
                }
                PermissionGen.needPermission(MainActivity.this, 103, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                });
            }
        });
        appUpdateDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window dialogWindow = appUpdateDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        //加载对话框布局
        appUpdateDialog.setContentView(binding.getRoot());
        // Back closes the dialog, but a touch outside it does not.
        appUpdateDialog.setCancelable(true);
        appUpdateDialog.setCanceledOnTouchOutside(false);
        appUpdateDialog.show();
    }

    @Override
    public void onFamilySelected(int familyId) {
        presenter.changeFamily(familyId);
    }

    /**
     * Handles location fixes. A fix without a city keeps the service running and posts an error
     * event only when no weather is cached, or an updated event so the cached weather is shown.
     * The first fix with a city stops the service and resets the weather cache's expiry.
     */
    public class CityLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Address address = location.getAddress();
            if (address == null || address.city == null || address.city.trim().length() <= 0) {
                //定位失败
                Log.e("baidu", "定位失败");
                if (WeatherCache.getInstance().getWeather() == null) {
                    EventBus.getDefault().post(new OutRoomWeatherUpdateErrorEvent());
                } else {
                    EventBus.getDefault().post(new OutRoomWeatherUpdatedEvent());
                }
            } else {
                locationService.unregisterListener(this);
                locationService.stop();
                // A new city is stored before LocationUpdatedEvent is posted; the same city only
                // resets the expiry, and the event is posted in both cases.
                if (!address.city.equals(WeatherCache.getInstance().getCity2())) {
                    WeatherCache.getInstance().resetExpireTime();
                    WeatherCache.getInstance().setCity(address.city);
                    EventBus.getDefault().post(new LocationUpdatedEvent());
                } else {
                    WeatherCache.getInstance().resetExpireTime();
                    EventBus.getDefault().post(new LocationUpdatedEvent());
                }
                Log.e("baidu", "city=" + address.city);
            }
        }
    }
}
