/*
 * Lets the user edit their nickname, sex, email and birthday, and change their avatar. On submit
 * it validates the form and passes a ModifyUserInfo request to BasicInfoInputPresenter. The avatar
 * goes from a bottom dialog to the camera (after permission request 101) or the gallery, then
 * through onActivityResult to cropPhoto, and the crop result goes to presenter.uploadAvatar.
 * cameraImagePath, cropImagePath and galleryUri carry state between these external activities. The
 * two paths are saved in onSaveInstanceState and restored in onCreate, so a recreated activity can
 * still handle the result. httpsApi and userEntityDao are injected in onCreate and exposed through
 * public getters.
 */
package com.valrerix.smarthome.ui.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityBasicInfoInputBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonSelectLayoutBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.model.entity.UserEntity;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.model.request.ModifyUserInfo;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.presenter.BasicInfoInputPresenter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.GetImagePath;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.Tools;
import com.dalvetix.pickerview.view.TimePickerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Form screen whose public methods showUserInfo, loadUserIcon and the getters are meant for
 * callers outside the activity.
 */
public class BasicInfoInputActivity extends BaseActivity {

    HyActivityBasicInfoInputBinding binding;
    BasicInfoInputPresenter presenter;
    Dialog avatarDialog;
    Dialog sexDialog;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; permission requests
     * use the separate codes 100 and 101.
     */
    private final int requestCodeCamera = 1;
    private final int requestCodeCrop = 2;
    /**
     * Gallery request code used below API 24; its result is cropped directly.
     */
    public final int requestCodeGallery = 3;
    /**
     * Gallery request code used on API 24 and above; its result first asks for storage read
     * permission and continues in toPhotoZoom.
     */
    public final int requestCodeGalleryKitKat = 4;

    /**
     * Absolute path of the temp image the camera writes to; openCamera and openGallery both set
     * it, and the camera branch of onActivityResult reads it back.
     */
    String cameraImagePath = null;

    /**
     * Path of the cropped output, set by cropPhoto before the crop activity starts and uploaded
     * when the crop result arrives.
     */
    String cropImagePath = null;

    /**
     * Gallery pick held between onActivityResult and the permission callback toPhotoZoom; unlike
     * the two paths, it is not saved in the instance state.
     */
    Uri galleryUri = null;

    /**
     * Last picker created by showBirthdayPicker, kept so onBackPressed can close it.
     */
    TimePickerView birthPicker;

    /**
     * Shared display format for birthdays, used both when loading the profile and when a date is
     * picked.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Birthday in local epoch milliseconds; null or 0 means no birthday, and the submit handler
     * then leaves the birth field unset.
     */
    private Long birthMillis;

    /**
     * Filled by the component injection in onCreate; null before that call.
     */
    @Inject
    ValreRixHttpsApi httpsApi;
    @Inject
    UserEntityDao userEntityDao;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The paths are restored before any result is delivered, so a camera or crop result that
        // arrives after recreation still finds its file.
        if (savedInstanceState != null) {
            cameraImagePath = savedInstanceState.getString("cameraImagePath");
            cropImagePath = savedInstanceState.getString("cropImagePath");
        }

        presenter = new BasicInfoInputPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_basic_info_input);
        StatusBarUtil.setStatusBarColor(this, 0);

        // Builds an activity-level component from the application component plus an ActivityModule
        // for this activity, and injects httpsApi and userEntityDao.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectBasicInfoInputActivity(this);

        binding.titleBar.nameTv.setText(R.string.hy_personal_information);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checks run in this order: network, nickname, gender, email, birthday. The first failure
        // shows a toast and returns before any request is built.
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String accessToken = UserPrefs.getInstance().getAccessToken();
                String nickname = binding.nicknameEt.getText().toString().trim();
                String sex = binding.sexTv.getText().toString().trim();
                // The sex label's text is compared with a fixed string; a match yields "M", and
                // any other text, including an empty label, yields "F".
                String gender = sex.equals("男") ? "M" : "F";
                String email = binding.emailEt.getText().toString().trim();

                if (!AppUtils.isNetworkConnected(BasicInfoInputActivity.this)) {
                    showToast("网络开小差了，请稍后重试");
                    return;
                }

                if (TextUtils.isEmpty(nickname)) {
                    showToast("请输入昵称");
                    return;
                }

                if (TextUtils.isEmpty(gender)) {
                    showToast("请选择性别");
                    return;
                }

                // An empty email passes and is sent as an empty string; only non-empty input is
                // format-checked.
                if (email.length() > 0 && !AppUtils.isValidEmail(email)) {
                    showToast("邮箱格式输入错误");
                    return;
                }

                ModifyUserInfo modifyUserInfo = new ModifyUserInfo();
                modifyUserInfo.setAccess_token(accessToken);
                modifyUserInfo.setGender(gender);
                modifyUserInfo.setNick(nickname);
                modifyUserInfo.setEmail(email);
                // Normalizes the birthday to 00:00:00.001 local time on the chosen day. In UTC,
                // 138600000 (day 1 at 14:30) becomes 86400001, and the integer division sends
                // 86400 seconds.
                if (birthMillis != null && birthMillis != 0) {
                    // A birthday equal to or later than the current time is rejected here; the
                    // picker allows any day of the current year.
                    if (System.currentTimeMillis() - birthMillis > 0) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(birthMillis);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 1);
                        // Writes the normalized value back, so a repeated tap produces the same
                        // seconds value.
                        birthMillis = calendar.getTimeInMillis();
                        modifyUserInfo.setBirth(birthMillis / 1000);
                    } else {
                        showToast("请选择有效的出生日期");
                        return;
                    }
                }
                // Only reached when every check passed.
                presenter.submitUserInfo(BasicInfoInputActivity.this, modifyUserInfo);
            }
        });

        binding.userIconIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showAvatarDialog();
            }
        });

        binding.birthdayLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthdayPicker();
            }
        });

        binding.inputDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the text watcher, which hides this button while the
                // field is focused.
                binding.nicknameEt.setText("");

            }
        });

        // setFilters replaces any filters set in the layout. Both emoji filters are chained onto
        // SpecialCharInputFilter with addFilter, and each shows the same toast when it blocks
        // input.
        binding.nicknameEt.setFilters(new InputFilter[]{
                new SpecialCharInputFilter()
                        .addFilter(new Emoji2InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        }).addFilter(new Emoji1InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                })
        });

        // The clear button shows only while the field has focus and is non-empty; this listener
        // covers focus changes and the watcher below covers typing.
        binding.nicknameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean h = hasFocus ? binding.nicknameEt.getText().length() > 0 : false;
                binding.inputDeleteBtn.setVisibility(h ? View.VISIBLE : View.GONE);

            }
        });
        binding.nicknameEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The focus check keeps text set from code, such as in showUserInfo, from showing
                // the button on an unfocused field.
                if (binding.nicknameEt.isFocused()) {
                    boolean h = s.length() > 0;
                    binding.inputDeleteBtn.setVisibility(h ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Limit of 24 passed to LengthLimitWatcher. On a trim, the field is replaced with the
        // shortened text and the cursor is moved to the end, because setText would otherwise leave
        // it at the start.
        binding.nicknameEt.addTextChangedListener(new LengthLimitWatcher(24, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String before, String after) {
                binding.nicknameEt.setText(after);
                binding.nicknameEt.setSelection(binding.nicknameEt.getText().length());
            }
        }));

        // Same focus rule as the nickname field, applied to the email clear button.
        binding.emailEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean h = hasFocus ? binding.emailEt.getText().length() > 0 : false;
                binding.emailDeleteBtn.setVisibility(h ? View.VISIBLE : View.GONE);
            }
        });

        // Same filter chain as the nickname field, so the email field blocks emoji with the same
        // toast.
        binding.emailEt.setFilters(new InputFilter[]{
                new SpecialCharInputFilter()
                        .addFilter(new Emoji2InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        }).addFilter(new Emoji1InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                })
        });

        binding.emailEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (binding.emailEt.isFocused()) {
                    boolean h = s.length() > 0;
                    binding.emailDeleteBtn.setVisibility(h ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Email uses a limit of 30, with the same replace-and-move-cursor handling as the
        // nickname.
        binding.emailEt.addTextChangedListener(new LengthLimitWatcher(30, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String before, String after) {
                binding.emailEt.setText(after);
                binding.emailEt.setSelection(binding.emailEt.getText().length());
            }
        }));
        binding.emailDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.emailEt.setText("");
            }
        });

        // The chosen sex is written into sexTv, which the submit handler reads.
        binding.sexLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexDialog();
            }
        });

    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Keeps the camera and crop paths in case the system destroys the activity while an external
     * app is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraImagePath", cameraImagePath);
        outState.putString("cropImagePath", cropImagePath);
    }

    /**
     * Fills the form from a stored user. Any gender other than "M", including null, shows the
     * female label, and a null nick becomes empty text. Birth is in seconds and is multiplied by
     * 1000, so 86400 becomes 86400000 ms. A null or zero birth leaves birthTv and birthMillis as
     * they were.
     */
    public void showUserInfo(UserEntity entity) {
        binding.sexTv.setText("M".equals(entity.getGender()) ? R.string.hy_male : R.string.hy_female);
        binding.nicknameEt.setText(entity.getNick() != null ? entity.getNick() : "");
        binding.emailEt.setText(entity.getEmail());
        Long birth = entity.getBirth();
        if (birth != null && birth != 0) {
            Date date = new Date(birth * 1000L);//毫秒
            birthMillis = date.getTime();
            String birthStr = dateFormat.format(date);
            binding.birthTv.setText(birthStr);
        }
    }

    /**
     * Converts the stored path with Tools.getImageUrl before loading, and passes hy_user_icon as
     * the default image.
     */
    public void loadUserIcon(String path) {
        path = Tools.getImageUrl(path);
        Tools.loadImage(this, binding.userIconIv, path, R.drawable.hy_user_icon);
    }

    /**
     * Called by PermissionGen when request 101 (camera and external storage write) is granted. If
     * no app can handle the capture intent, nothing happens.
     */
    @PermissionSuccess(requestCode = 101)
    public void openCamera() {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intentCamera.resolveActivity(getPackageManager()) != null) {
            // Fixed temp path under external storage; any previous file there is deleted before
            // the camera writes to it.
            final File tempFile = new File(Environment.getExternalStorageDirectory(), "/temp/pic.jpg");
            if (!tempFile.getParentFile().exists()) {
                tempFile.getParentFile().mkdirs();
            }
            tempFile.delete();
            cameraImagePath = tempFile.getAbsolutePath();

            if (Build.VERSION.SDK_INT >= 24) {
                //通过FileProvider创建一个Content类型的Uri
                Uri photoUri = FileProvider.getUriForFile(this,
                        "com.valrerix.smarthome.wudi_hyaar_fileprovider",
                        tempFile);
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // 授予目录临时共享权限
                intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                // 将拍得的照片保存到SD卡的temp文件夹下并命名为pic.jpg
                Uri cameraUri = Uri.fromFile(tempFile);
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            }

            startActivityForResult(intentCamera, requestCodeCamera);
        }
    }

    /**
     * Opens the system picker for any image type. On API 24+ the result uses code 4 and goes
     * through a storage permission request before cropping; below that, code 3 crops at once.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= 24) {
            // Also points cameraImagePath at a gallery temp file; the gallery branches of
            // onActivityResult read the returned Uri instead.
            final File tempFile = new File(Environment.getExternalStorageDirectory(), "/temp/gallery.jpg");
            if (!tempFile.getParentFile().exists()) {
                tempFile.getParentFile().mkdirs();
            }
            tempFile.delete();
            cameraImagePath = tempFile.getAbsolutePath();
            //通过FileProvider创建一个Content类型的Uri
            Uri photoUri = FileProvider.getUriForFile(this,
                    "com.valrerix.smarthome.wudi_hyaar_fileprovider",
                    tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // 授予目录临时共享权限
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, requestCodeGalleryKitKat);
        } else {
            startActivityForResult(intent, requestCodeGallery);
        }
    }

    /**
     * @param data 裁剪图片
     */
    public void cropPhoto(Uri data) {
        // Crops to crop_img.jpg and records the path in cropImagePath before starting, so the crop
        // result (code 2) knows which file to upload.
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        final File tempFile = new File(Environment.getExternalStorageDirectory(), "/temp/crop_img.jpg");
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }
        tempFile.delete();
        cropImagePath = tempFile.getAbsolutePath();
        // On API 24+ the input Uri is used as given (a content Uri from FileProvider), with read
        // and write grants; the output is still a file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = Uri.fromFile(tempFile);
            cropIntent.setDataAndType(data, "image/*");
            //设置输出路径
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            cropIntent.putExtra("noFaceDetection", false);
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri uri = Uri.fromFile(tempFile);
            // Below API 24 on KitKat and later, the picked Uri is turned into a file path with
            // GetImagePath and passed as a file Uri; older versions pass it unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String path = GetImagePath.getPath(this, data);
                cropIntent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
            } else {
                cropIntent.setDataAndType(data, "image/*");
            }
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }

        // Requests a square 1:1 crop scaled to 200x200 JPEG. With return-data false, the image
        // comes back through the output file instead of the result intent.
        cropIntent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        cropIntent.putExtra("outputX", 200);
        cropIntent.putExtra("outputY", 200);
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(cropIntent, requestCodeCrop);
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled camera, gallery or crop leaves all state
     * unchanged. super is called for every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodeCamera) {
                //裁剪照片
                File tempFile = new File(cameraImagePath);
                if (Build.VERSION.SDK_INT >= 24) {
                    //通过FileProvider创建一个Content类型的Uri
                    Uri photoUri = FileProvider.getUriForFile(this,
                            "com.valrerix.smarthome.wudi_hyaar_fileprovider",
                            tempFile);
                    // On API 24+ the captured file is wrapped in a content Uri, because cropPhoto
                    // hands the input Uri unchanged to the crop activity there.
                    cropPhoto(photoUri);
                } else {
                    cropPhoto(Uri.fromFile(tempFile));
                }
            } else if (requestCode == requestCodeCrop) {
                presenter.uploadAvatar(cropImagePath);
            } else if (requestCodeGalleryKitKat == requestCode) {
                // The Uri is stored first because cropping continues only in toPhotoZoom, after
                // PermissionGen reports request 100 granted.
                galleryUri = data.getData();
                PermissionGen.needPermission(this, 100, Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (requestCodeGallery == requestCode) {
                cropPhoto(data.getData());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resolves the stored gallery Uri to a file path with GetImagePath and wraps that file in a
     * FileProvider content Uri before cropping.
     */
    @PermissionSuccess(requestCode = 100)
    public void toPhotoZoom() {
        File newFile = new File(GetImagePath.getPath(this, galleryUri));
        cropPhoto(FileProvider.getUriForFile(this,
                "com.valrerix.smarthome.wudi_hyaar_fileprovider",
                newFile));
    }

    /**
     * Shown when storage read permission for the gallery crop is refused.
     */
    @PermissionFail(requestCode = 100)
    public void toPhotoZoomFailure() {
        showToast("无法访问内存卡，不能存储裁剪后的图片");
    }

    /**
     * Shown when camera or storage write permission for taking a photo is refused.
     */
    @PermissionFail(requestCode = 101)
    public void toOpenCameraFailure() {
        showToast("没有使用相机的权限或访问内存卡权限，无法拍照");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands results to PermissionGen, which calls the @PermissionSuccess or @PermissionFail
        // method whose requestCode matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * The dialog is built once and reused, so its listeners are set up only on the first call.
     */
    public void showSexDialog() {
        if (sexDialog == null) {
            // This local binding hides the activity's field, so the handlers reach the form
            // through BasicInfoInputActivity.this.binding.
            HyDialogCommonSelectLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_select_layout, null, false);
            binding.oneItem.setText(R.string.hy_male);
            binding.twoItem.setText(R.string.hy_female);
            binding.cancelTv.setText(R.string.hy_cancel);

            binding.oneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BasicInfoInputActivity.this.binding.sexTv.setText(R.string.hy_male);
                    sexDialog.dismiss();
                }
            });

            binding.twoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BasicInfoInputActivity.this.binding.sexTv.setText(R.string.hy_female);
                    sexDialog.dismiss();
                }
            });

            binding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sexDialog.dismiss();
                }
            });
            // Styled as a bottom sheet: full width, content height, bottom gravity, no decor
            // padding; a tap outside or back closes it.
            sexDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = sexDialog.getWindow();
            window.setWindowAnimations(R.style.hy_dialog_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            sexDialog.setContentView(binding.getRoot());
            sexDialog.setCancelable(true);
            sexDialog.setCanceledOnTouchOutside(true);
        }
        sexDialog.show();
    }

    /**
     * Same lazily built bottom dialog as the sex picker; the first item asks for permission 101,
     * which leads to openCamera, and the second opens the gallery directly.
     */
    public void showAvatarDialog() {
        if (avatarDialog == null) {
            HyDialogCommonSelectLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_select_layout, null, false);
            binding.oneItem.setText(R.string.hy_take_pictures);
            binding.twoItem.setText(R.string.hy_choose_album);
            binding.cancelTv.setText(R.string.hy_cancel);

            binding.oneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each item dismisses the dialog before starting its flow.
                    BasicInfoInputActivity.this.avatarDialog.dismiss();
                    PermissionGen.needPermission(BasicInfoInputActivity.this, 101, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            });

            binding.twoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BasicInfoInputActivity.this.avatarDialog.dismiss();
                    openGallery();
                }
            });

            binding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BasicInfoInputActivity.this.avatarDialog.dismiss();
                }
            });

            avatarDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = avatarDialog.getWindow();
            window.setWindowAnimations(R.style.hy_dialog_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            avatarDialog.setContentView(binding.getRoot());
            avatarDialog.setCancelable(true);
            avatarDialog.setCanceledOnTouchOutside(true);
        }
        avatarDialog.show();
    }

    /**
     * Creates a new picker on each call and replaces birthPicker, hiding the keyboard first so it
     * does not cover the picker.
     */
    public void showBirthdayPicker() {
        AppUtils.hideKeyboard(this);
        TimePickerView pvCustomTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        birthPicker = pvCustomTime;

        Calendar calendar = Calendar.getInstance();
        int endTime = calendar.get(Calendar.YEAR);
        // If the current year is Y, years Y-100 through Y can be picked, and year scrolling wraps
        // because the picker is set cyclic.
        pvCustomTime.setRange(endTime - 100, endTime);
        pvCustomTime.setTitle(R.string.hy_please_select_birthday);
        pvCustomTime.setCyclic(true);
        pvCustomTime.setCancelable(true);
        pvCustomTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {//选中事件回调
                // Hour, minute and second are zeroed, but milliseconds are kept from the picked
                // date; the submit handler later sets them to 1.
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                String selectDate = dateFormat.format(date);
                BasicInfoInputActivity.this.binding.birthTv.setText(selectDate);
                birthMillis = c.getTimeInMillis();
            }
        });
        // toggle is used here to show the newly created picker.
        pvCustomTime.toggle();
    }

    /**
     * Gives outside callers the API client injected in onCreate; null before injection.
     */
    public ValreRixHttpsApi getHttpsApi() {
        return httpsApi;
    }

    /**
     * Gives outside callers the user DAO injected in onCreate.
     */
    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open birthday picker first; only a second press leaves the screen.
        if (birthPicker != null && birthPicker.isShowing()) {
            birthPicker.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, BasicInfoInputActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the stack instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
