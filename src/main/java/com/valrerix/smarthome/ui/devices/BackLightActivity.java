/*
 * Lets the user edit one device's backlight colour. It loads the device's stored record and splits
 * its 64-bit RGBW value into an open word and a close word. Each word is edited through a hue seek
 * bar, which sets its red, green and blue bytes, and a circular control, which sets its white
 * byte. The two words live in the openRgbw and closeRgbw fields, shared by every listener, getter
 * and setter: refreshColors fills them and the widgets from the entity, and getRgbw joins them
 * again when the finish button sends a SetDeviceRGBWRequest. onResumeUpdate consumes queued
 * command events and may reload the entity or close the screen.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityBackLightBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.DeviceRGBWChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.SetDeviceRGBWRequest;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.devices.presenter.BackLightPresenter;
import com.valrerix.smarthome.ui.widget.BackLightColorImageView;
import com.valrerix.smarthome.ui.widget.ColorSeekBar2;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 设备-幻彩背光
 */
public class BackLightActivity extends AuthBaseActivity {
    /**
     * Stays null when onCreate finishes early, because setContentView is reached only after both
     * entity checks pass.
     */
    HyActivityBackLightBinding binding;

    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;

    @Inject
    DeviceEntityDao deviceEntityDao;
    BackLightPresenter presenter;

    private DeviceInfoEntity deviceInfoEntity;

    private DeviceEntity deviceEntity;

    /**
     * One matrix shared by every tintView call; each call overwrites all 20 of its values, so no
     * earlier tint leaks into the next.
     */
    ColorMatrix colorMatrix = new ColorMatrix();
    Bitmap colorIcon = null;
    boolean firstRun = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is written by start(); the saved bundle, filled under the same key in
        // onSaveInstanceState, is the fallback when the intent lacks it.
        Intent intent = getIntent();
        if (intent != null) {
            deviceInfoEntity = intent.getParcelableExtra("DeviceInfoEntity");
        }
        if (deviceInfoEntity == null && savedInstanceState != null)
            deviceInfoEntity = savedInstanceState.getParcelable("DeviceInfoEntity");
        if (deviceInfoEntity == null) {
            this.finish();
            return;
        }
        colorIcon = BitmapFactory.decodeResource(getResources(), R.drawable.hy_seek_bar_color_icon);
        // Fills the @Inject DAO fields of this activity from the application component.
        AppComponentImpl.builder().
                setDependencies(ValreRixAppManager.getAppComponent()).
                setActivityHostModule(new ActivityModule(this)).build().
                injectBackLightActivity(this);
        presenter = new BackLightPresenter(this);
        // 从本地数据库获取
        deviceEntity = presenter.getLocalDeviceEntity(deviceInfoEntity);
        // Without a local device record there is nothing to show or edit, so the screen closes
        // before any view is bound.
        if (deviceEntity == null) {
            this.finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_back_light);
        StatusBarUtil.a(this, 0);
        binding.titleBar.nameTv.setText(R.string.hy_colorful_backlight);
        binding.titleBar.moreBtn.setText(R.string.hy_finish);

        binding.titleBar.backBtn.setOnClickListener(v -> BackLightActivity.this.finish());
        binding.titleBar.moreBtn.setOnClickListener(v -> {
            // 3: 全部区域, 2: 当前区域, 1: 仅此设备
            int flag = 1;
            // The click listeners below keep the two area boxes mutually exclusive. If neither is
            // checked, the flag stays 1.
            if (binding.allAreaCb.isChecked())
                flag = 3;
            else if (binding.curAreaCb.isChecked())
                flag = 2;
            int roomId = deviceInfoEntity.getRoomId();
            // A device tied to a scene is sent with the scene's room rather than its own. The row
            // is matched on user id, family id and scene id, and if no row matches, unique() gives
            // null and the device's own roomId is kept.
            if (deviceInfoEntity.getSceneId() != 0) {
                SceneInfoEntity tempSceneEntity = ValreRixAppManager.getAppComponent()
                        .getSceneInfoEntityDao().queryBuilder()
                        .where(SceneInfoEntityDao.Properties.Uid.eq(deviceInfoEntity.getSUid()),
                                SceneInfoEntityDao.Properties.FamilyId.eq(deviceInfoEntity.getFamily_id()),
                                SceneInfoEntityDao.Properties.SceneId.eq(deviceInfoEntity.getSceneId())).unique();
                if (tempSceneEntity != null)
                    roomId = tempSceneEntity.getRoomId();
            }
            SetDeviceRGBWRequest request = new SetDeviceRGBWRequest();
            request.setDeviceId(deviceInfoEntity.device_id);
            request.setFlag(flag);
            // Open word goes in the upper 32 bits and close word in the lower 32, as built by
            // getRgbw.
            request.setRGBW(getRgbw());
            request.setRoomId(roomId);
            presenter.setDeviceColor(request);
        });


        // The circle's progress is the white byte: it retints the circle and the open icon with
        // the colour already stored and rewrites only the low byte of openRgbw.
        binding.openCircleIv.setOnProgressChangeListener(new BackLightColorImageView.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(BackLightColorImageView v, int progress) {
                int red, green, blue;
                red = getOpenRed();
                green = getOpenGreen();
                blue = getOpenBlue();
                tintView(binding.openCircleIv, red, green, blue, progress);
                tintView(binding.openIv, red, green, blue, progress);
                setOpenWhite(progress);
            }
        });
        // Mirror of the open-circle listener, acting on closeRgbw and the close views.
        binding.closeCircleIv.setOnProgressChangeListener(new BackLightColorImageView.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(BackLightColorImageView v, int progress) {
                int red, green, blue;
                red = getCloseRed();
                green = getCloseGreen();
                blue = getCloseBlue();
                tintView(binding.closeCircleIv, red, green, blue, progress);
                tintView(binding.closeIv, red, green, blue, progress);
                setCloseWhite(progress);
            }
        });
        binding.curAreaCb.setOnClickListener(v -> {
            if (binding.curAreaCb.isChecked())
                binding.allAreaCb.setChecked(false);
        });
        binding.allAreaCb.setOnClickListener(v -> {
            if (binding.allAreaCb.isChecked())
                binding.curAreaCb.setChecked(false);
        });
        // Switches the editor to the open word: only its seek bar and circle are visible, and the
        // open icon is marked selected.
        binding.openLl.setOnClickListener(v -> {
            binding.openColorSeekBar.setVisibility(View.VISIBLE);
            binding.openCircleIv.setVisibility(View.VISIBLE);
            binding.closeColorSeekBar.setVisibility(View.GONE);
            binding.closeCircleIv.setVisibility(View.GONE);
            binding.openIv.setSelected(true);
            binding.closeIv.setSelected(false);
        });
        binding.closeLl.setOnClickListener(v -> {
            binding.closeColorSeekBar.setVisibility(View.VISIBLE);
            binding.closeCircleIv.setVisibility(View.VISIBLE);
            binding.openColorSeekBar.setVisibility(View.GONE);
            binding.openCircleIv.setVisibility(View.GONE);
            binding.openIv.setSelected(false);
            binding.closeIv.setSelected(true);
        });
        // The seek bar supplies red, green and blue; white is read back from the stored word so
        // the tint opacity set by the circle is kept.
        binding.openColorSeekBar.setOnSeekBarChangeListener(new ColorSeekBar2.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(ColorSeekBar2 seekBar, int progress) {
                int color = seekBar.getColor();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int seekValue = getOpenWhite();
                tintView(binding.openCircleIv, red, green, blue, seekValue);
                tintView(binding.openIv, red, green, blue, seekValue);
                setOpenRed(red);
                setOpenGreen(green);
                setOpenBlue(blue);
            }
        });
        // Mirror of the open seek bar listener for closeRgbw.
        binding.closeColorSeekBar.setOnSeekBarChangeListener(new ColorSeekBar2.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(ColorSeekBar2 seekBar, int progress) {
                int color = seekBar.getColor();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int seekValue = getCloseWhite();
                tintView(binding.closeCircleIv, red, green, blue, seekValue);
                tintView(binding.closeIv, red, green, blue, seekValue);
                setCloseRed(red);
                setCloseGreen(green);
                setCloseBlue(blue);
            }
        });
        // The return value is not checked here, unlike in onResumeUpdate where a null result
        // closes the screen.
        presenter.getDeviceEntity(deviceEntity);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (deviceInfoEntity != null)
            outState.putParcelable("DeviceInfoEntity", deviceInfoEntity);

        super.onSaveInstanceState(outState);
    }


    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        // Each pending event is removed before it is handled, so it is processed once even if a
        // later step finishes the activity.
        PendingResult result = getEvent(CommandCodes.CODE_43);
        if (result != null) {
            removeEvent(CommandCodes.CODE_43);
            for (Object obj : result.items) {
                if (obj instanceof DeviceRGBWChangedNotification)
                    handleRgbwChanged((DeviceRGBWChangedNotification) obj);
            }
        }
        result = getEvent(CommandCodes.CODE_32);
        if (result != null) {
            removeEvent(CommandCodes.CODE_32);
            if (deviceEntity == null) {
                finish();
                return;
            }
            // A null result from the presenter for this entity closes the screen.
            if (presenter.getDeviceEntity(deviceEntity) == null) {
                finish();
            }
        }
        result = getEvent(CommandCodes.CODE_36);
        if (result != null) {
            removeEvent(CommandCodes.CODE_36);
            if (deviceEntity == null) {
                finish();
                return;
            }
            // An IndexedValueEvent whose index equals this device's id closes the screen; other
            // indexes are ignored.
            for (Object obj : result.items) {
                if (obj instanceof IndexedValueEvent)
                    if ((((IndexedValueEvent) obj).index.intValue())
                            == deviceEntity.deviceId) {
                        finish();
                        return;
                    }
            }
        }
        // Runs only if events are still queued after the three codes above have been removed.
        if (!isEmptyEvent())
            presenter.updateDeviceEntity(deviceEntity);
    }

    private void handleRgbwChanged(DeviceRGBWChangedNotification notification) {
        int deviceId = notification.getDeviceId();
        int familyId = notification.getFamilyId();
        int flag = notification.getFlag();
        long rgbw = notification.getRGBW();
        int roomId = notification.getRoomId();
    }

    /**
     * Each word packs four bytes: red in bits 24–31, green 16–23, blue 8–15, white 0–7. Every
     * setter and setRgbw write only these 32 bits, so the values stay non-negative.
     */
    long openRgbw = 0;
    long closeRgbw = 0;

    /**
     * Shift then mask one byte; for openRgbw 0x11223344 this gives red 0x11, green 0x22, blue
     * 0x33, white 0x44.
     */
    private int getOpenRed() {
        return (int) (openRgbw >> 24 & 0x00_00_00_FF);
    }

    private int getOpenGreen() {
        return (int) (openRgbw >> 16 & 0x00_00_00_FF);
    }

    private int getOpenBlue() {
        return (int) (openRgbw >> 8 & 0x00_00_00_FF);
    }

    private int getOpenWhite() {
        return (int) (openRgbw & 0x00_00_00_FF);
    }

    private int getCloseRed() {
        return (int) (closeRgbw >> 24 & 0x00_00_00_FF);
    }

    private int getCloseGreen() {
        return (int) (closeRgbw >> 16 & 0x00_00_00_FF);
    }

    private int getCloseBlue() {
        return (int) (closeRgbw >> 8 & 0x00_00_00_FF);
    }

    private int getCloseWhite() {
        return (int) (closeRgbw & 0x00_00_00_FF);
    }

    /**
     * Clears the red byte, then ORs in the new value masked to 8 bits; for openRgbw 0x11223344 and
     * red 0xAB the result is 0xAB223344. Values above 255 keep only their low byte.
     */
    private void setOpenRed(long red) {
        openRgbw = (openRgbw & clearByteMask(24)) | ((0xFFL & red) << 24);

    }

    private void setOpenGreen(long green) {
        openRgbw = (openRgbw & clearByteMask(16)) | ((0xFFL & green) << 16);
    }


    private void setOpenBlue(long blue) {
        openRgbw = (openRgbw & clearByteMask(8)) | ((0xFFL & blue) << 8);
    }


    private void setOpenWhite(long white) {
        openRgbw = (openRgbw & clearByteMask(0)) | (0xFFL & white);
    }


    private void setCloseRed(long red) {
        closeRgbw = (closeRgbw & clearByteMask(24)) | ((0xFFL & red) << 24);
    }

    private void setCloseGreen(long green) {
        closeRgbw = (closeRgbw & clearByteMask(16)) | ((0xFFL & green) << 16);
    }


    private void setCloseBlue(long blue) {
        closeRgbw = (closeRgbw & clearByteMask(8)) | ((0xFFL & blue) << 8);
    }


    private void setCloseWhite(long white) {
        closeRgbw = (closeRgbw & clearByteMask(0)) | (0xFFL & white);
    }

    /**
     * Gives a mask with zeros only in the byte starting at bit nums; for nums 16 it is
     * 0xFFFFFFFFFF00FFFF, which clears green when ANDed with a word.
     */
    public long clearByteMask(long nums) {
        long temp = 0;
        temp = 0xFFL << (int) nums;
        temp = ~temp;
        return temp;
    }

    /**
     * Replaces the entity that refreshColors and onResumeUpdate read.
     */
    public void setDeviceEntity(DeviceEntity deviceEntity) {
        this.deviceEntity = deviceEntity;
    }

    /**
     * Stores the entity under the key that onCreate reads.
     */
    public static void start(Activity context, DeviceInfoEntity deviceInfoEntity) {
        Intent starter = new Intent(context, BackLightActivity.class);
        starter.putExtra("DeviceInfoEntity", deviceInfoEntity);
        context.startActivity(starter);
    }

    /**
     * Loads the entity's 64-bit value into both words, then moves each seek bar to the hue of its
     * RGB bytes, sets each circle to its white byte, and tints both pairs of views. It ends with
     * the open word selected.
     */
    public void refreshColors() {
        setRgbw(deviceEntity.getRGBW());
        int red = 0, green = 0, blue = 0, seekValue = 0;
        red = getOpenRed();
        green = getOpenGreen();
        blue = getOpenBlue();
        seekValue = getOpenWhite();

        int process = binding.openColorSeekBar.colorToProgress(Color.rgb(red, green, blue));
        binding.openColorSeekBar.setProcess(process);
        binding.openCircleIv.setProgress(seekValue);

        tintView(binding.openCircleIv, red, green, blue, seekValue);
        tintView(binding.openIv, red, green, blue, seekValue);

        red = getCloseRed();
        green = getCloseGreen();
        blue = getCloseBlue();
        seekValue = getCloseWhite();
        process = binding.openColorSeekBar.colorToProgress(Color.rgb(red, green, blue));
        binding.closeColorSeekBar.setProcess(process);
        binding.closeCircleIv.setProgress(seekValue);
        tintView(binding.closeCircleIv, red, green, blue, seekValue);
        tintView(binding.closeIv, red, green, blue, seekValue);

        binding.openIv.setSelected(true);
        binding.closeIv.setSelected(false);
    }

    /**
     * The matrix ignores the source colour and outputs the constant r, g, b as offsets, so the
     * drawable's shape keeps only its alpha, scaled by toAlpha(sekValue)/100. With sekValue 50 the
     * alpha multiplier is 0.6. A new filter is built each call from the matrix's current values.
     */
    public void tintView(ImageView img, int r, int g, int b, float sekValue) {
        float aplha = toAlpha(sekValue);

        colorMatrix.set(new float[]{
                0, 0, 0, 0, r,
                0, 0, 0, 0, g,
                0, 0, 0, 0, b,
                0, 0, 0, aplha / 100, 0
        });

        img.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    /**
     * Maps 0..100 linearly onto 20..100, so even zero white keeps 20% opacity; for example, 50
     * gives 50/100*80+20 = 60.
     */
    public float toAlpha(float sekValue) {
        return sekValue / 100 * (100 - 20) + 20;
    }

    /**
     * Joins the two 32-bit words as (open << 32) | close via binary strings; each string is
     * zero-padded to exactly 32 digits.
     */
    public long getRgbw() {
        String openStr = Long.toBinaryString(openRgbw);
        String closeStr = Long.toBinaryString(closeRgbw);
        StringBuilder sb1 = new StringBuilder();
        for (int i = 0; i < 32 - openStr.length(); i++) {
            sb1.append("0");
        }
        sb1.append(openStr);
        StringBuilder sb2 = new StringBuilder();
        for (int i = 0; i < 32 - closeStr.length(); i++) {
            sb2.append("0");
        }
        sb2.append(closeStr);
        // A 64-digit string starting with 1 overflows Long.parseLong, so the leading 1 is dropped,
        // the remaining 63 digits are parsed, and the sign bit is ORed back. For open 0xFF000000
        // and close 0 the result is 0xFF00000000000000.
        if (sb1.toString().startsWith("1")) {
            return Long.parseLong(sb1.substring(1) + sb2.toString(), 2) | 0x80_00_00_00_00_00_00_00L;
        } else {
            return Long.parseLong(sb1.toString() + sb2.toString(), 2);
        }
    }

    /**
     * Long.toBinaryString gives up to 64 digits (exactly 64 for negative values); padding to 64
     * makes the first 32 digits the open word and the last 32 the close word. Each half parses as
     * a non-negative value below 2^32.
     */
    public void setRgbw(long rgbw) {
        String str = Long.toBinaryString(rgbw);
        StringBuilder sb1 = new StringBuilder();
        for (int i = 0; i < 64 - str.length(); i++) {
            sb1.append("0");
        }
        sb1.append(str);
        openRgbw = Long.parseLong(sb1.substring(0, 32), 2);
        closeRgbw = Long.parseLong(sb1.substring(32, 64), 2);
    }
}
