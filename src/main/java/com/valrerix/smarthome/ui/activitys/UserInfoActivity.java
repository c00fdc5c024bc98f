/*
 * Lets the signed-in user view and edit their profile (nickname, gender, email, birthday and
 * avatar) and submit the changes through UserInfoPresenter. onCreate injects the API and DAO,
 * wires every input, and then asks the presenter to load the user; showUserInfo and loadUserIcon
 * fill the form. The avatar flow runs across several activity results: the camera or gallery
 * returns an image, it is sent to the system crop action, and the cropped file is handed to
 * presenter.uploadAvatar. cameraImagePath, cropImagePath and galleryUri carry state between those
 * steps, and the first two survive recreation through saved instance state.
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
import com.valrerix.smarthome.ui.presenter.UserInfoPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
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

public class UserInfoActivity extends AuthBaseActivity {

    HyActivityBasicInfoInputBinding binding;
    UserInfoPresenter presenter;
    TimePickerView birthdayPicker;
    @Inject
    ValreRixHttpsApi httpsApi;
    @Inject
    UserEntityDao userEntityDao;
    Dialog avatarDialog;

    Dialog sexDialog;
    /**
     * Birthday in milliseconds, set either from the server value (seconds times 1000) or from the
     * picker; null or 0 means no birthday and nothing is sent for it.
     */
    private Long birthTimestamp;
    /**
     * Request codes route results in onActivityResult. albumFileRequest is used from API 24 up and
     * albumRequest below it.
     */
    private final int cameraRequest = 1;
    private final int cropRequest = 2;
    public final int albumRequest = 3;
    public final int albumFileRequest = 4;
    /**
     * Absolute path of the file the camera writes into; openGallery also sets it on API 24+,
     * though that result is read from the returned intent instead.
     */
    String cameraImagePath = null;
    /**
     * Absolute path of the file the crop activity writes; this file is uploaded when the crop
     * result arrives.
     */
    String cropImagePath = null;
    /**
     * Gallery pick held between the albumFileRequest result and the toPhotoZoom permission
     * callback.
     */
    Uri galleryUri = null;
    /**
     * Formats the birthday for display, such as 1990-05-17, in the device's time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity may be destroyed while the camera or crop activity runs. Without this
        // restore the paths would be null when the result arrives, and new File(null) would throw.
        if (savedInstanceState != null) {
            cameraImagePath = savedInstanceState.getString("cameraImagePath");
            cropImagePath = savedInstanceState.getString("cropImagePath");
        }
        presenter = new UserInfoPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_basic_info_input);
        StatusBarUtil.setStatusBarColor(this, 0);
        // Fills httpsApi and userEntityDao, which getHttpsApi and getUserEntityDao return. This
        // must happen before updateUserEntity at the end of onCreate.
        AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent())
                .setActivityHostModule(new ActivityModule(this))
                .build().injectUserInfoActivity(this);

        binding.titleBar.nameTv.setText(R.string.hy_personal_information);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Checks run in this order: network, nickname, gender, email format. The first failure
        // shows a toast and nothing is sent. Email is optional, so an empty one passes.
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = UserPrefs.getInstance().getAccessToken();
                String nickname = binding.nicknameEt.getText().toString().trim();
                String gender = binding.sexTv.getText().toString().trim();
                // Only the exact text 男 becomes M. Any other non-empty text is sent as F, and an
                // empty field stays empty.
                if (gender.equals("男")) {
                    gender = "M";
                } else if (gender.length() > 0) {
                    gender = "F";
                }
                String email = binding.emailEt.getText().toString().trim();
                if (!AppUtils.isNetworkConnected(UserInfoActivity.this)) {
                    showToast("网络开小差了，请稍后重试");
                } else if (TextUtils.isEmpty(nickname)) {
                    showToast("请输入昵称");
                } else if (TextUtils.isEmpty(gender)) {
                    showToast("请选择性别");
                } else if (email.length() > 0 && !AppUtils.isValidEmail(email)) {
                    showToast("邮箱格式输入错误");
                } else {
                    ModifyUserInfo info = new ModifyUserInfo();
                    info.setAccess_token(token);
                    info.setGender(gender);
                    info.setNick(nickname);
                    info.setEmail(email);
                    // Birthday is optional. A date that is not in the past is rejected before any
                    // request is made.
                    if (birthTimestamp != null && birthTimestamp != 0) {
                        if (System.currentTimeMillis() - birthTimestamp > 0) {
                            // Moves the chosen day to 00:01:00.001 local time and writes it back
                            // into birthTimestamp. For example, 2000-01-01 00:00 local becomes
                            // 2000-01-01 00:01:00.001 local.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(birthTimestamp);
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 1);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 1);
                            birthTimestamp = calendar.getTimeInMillis();
                            // Integer division to seconds drops the millisecond, so a value ending
                            // in 60001 ms becomes one ending in 60 s.
                            long d = birthTimestamp / 1000;
                            info.setBirth((long) d);
                        } else {
                            showToast("请选择有效的出生日期");
                            return;
                        }
                    }
                    presenter.requestModifyInfo(UserInfoActivity.this, info);
                }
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
                binding.nicknameEt.setText("");
            }
        });

        // The nickname passes through SpecialCharInputFilter with two emoji filters chained into
        // it. Each blocked input shows the same toast.
        binding.nicknameEt.setFilters(new InputFilter[]{new SpecialCharInputFilter()
                .addFilter(new Emoji2InputFilter() {
                    @Override
                    public void onBlocked() {
                        UserInfoActivity.this.showToast(R.string.hy_no_support_emoji_char);
                    }
                })
                .addFilter(new Emoji1InputFilter() {
                    @Override
                    public void onBlocked() {
                        UserInfoActivity.this.showToast(R.string.hy_no_support_emoji_char);
                    }
                })});

        // The clear button shows only while the field is focused and not empty. This listener
        // handles focus changes, and the watcher below handles typing.
        binding.nicknameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean showDeleteBtn = hasFocus && binding.nicknameEt.getText().length() > 0;
                binding.inputDeleteBtn.setVisibility(showDeleteBtn ? View.VISIBLE : View.GONE);
            }
        });
        binding.nicknameEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The check is skipped when unfocused, so programmatic setText from showUserInfo
                // does not reveal the button.
                if (binding.nicknameEt.isFocused()) {
                    boolean showDeleteBtn = s.length() > 0;
                    binding.inputDeleteBtn.setVisibility(showDeleteBtn ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Caps the nickname at 24. When the watcher trims, the trimmed text replaces the field and
        // the cursor moves to the end.
        binding.nicknameEt.addTextChangedListener(new LengthLimitWatcher(24, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String origin, String trimmed) {
                binding.nicknameEt.setText(trimmed);
                binding.nicknameEt.setSelection(binding.nicknameEt.getText().length());
            }
        }));

        // Same clear-button rule as the nickname, applied to the email field.
        binding.emailEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean showDeleteBtn = hasFocus && binding.emailEt.getText().length() > 0;
                binding.emailDeleteBtn.setVisibility(showDeleteBtn ? View.VISIBLE : View.GONE);
            }
        });

        binding.emailEt.setFilters(new InputFilter[]{new SpecialCharInputFilter()
                .addFilter(new Emoji2InputFilter() {
                    @Override
                    public void onBlocked() {
                        UserInfoActivity.this.showToast(R.string.hy_no_support_emoji_char);
                    }
                })
                .addFilter(new Emoji1InputFilter() {
                    @Override
                    public void onBlocked() {
                        UserInfoActivity.this.showToast(R.string.hy_no_support_emoji_char);
                    }
                })});
        binding.emailEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (binding.emailEt.isFocused()) {
                    boolean showDeleteBtn = s.length() > 0;
                    binding.emailDeleteBtn.setVisibility(showDeleteBtn ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Caps the email at 30, using the same replace-and-move-cursor handling as the nickname.
        binding.emailEt.addTextChangedListener(new LengthLimitWatcher(30, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String origin, String trimmed) {
                binding.emailEt.setText(trimmed);
                binding.emailEt.setSelection(binding.emailEt.getText().length());
            }
        }));
        binding.emailDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.emailEt.setText("");
            }
        });
        binding.sexLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexDialog();
            }
        });

        binding.sexLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexDialog();
            }
        });
        // The layout's button is relabelled to submit; its click handler is the submit logic
        // above.
        binding.loginBtn.setText(R.string.hy_submit);
        // Runs last, so the binding, listeners and injected fields all exist before the presenter
        // starts loading user data.
        presenter.updateUserEntity();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending image paths for the restore in onCreate.
        outState.putString("cameraImagePath", cameraImagePath);
        outState.putString("cropImagePath", cropImagePath);
    }

    @Override
    public void beforeShowDialog(int i) {
        super.beforeShowDialog(i);
        if (birthdayPicker != null) {
            birthdayPicker.dismiss();
        }
        if (avatarDialog != null) {
            avatarDialog.dismiss();
        }
        if (sexDialog != null) {
            sexDialog.dismiss();
        }
    }


    /**
     * Gender M shows male, any other non-null value shows female, and null clears the field. A
     * null or 0 birth leaves birthTv and birthTimestamp as they were.
     */
    public void showUserInfo(UserEntity userEntity) {

        if (userEntity.getGender() != null) {
            binding.sexTv.setText("M".equals(userEntity.getGender()) ? R.string.hy_male : R.string.hy_female);
        } else {
            binding.sexTv.setText(null);
        }
        binding.nicknameEt.setText(userEntity.getNick());
        binding.emailEt.setText(userEntity.getEmail());

        Long birth = userEntity.getBirth();
        if (birth != null && birth != 0) {
            // The server value is in seconds. For example, 86400 becomes 86400000 ms, which
            // formats as 1970-01-02 in a UTC time zone.
            Date date = new Date(birth * 1000);
            birthTimestamp = date.getTime();
            String dateStr = dateFormat.format(date);
            binding.birthTv.setText(dateStr);
        }
    }


    /**
     * Turns the icon value into a URL with Tools.getImageUrl and loads it into the avatar view,
     * passing hy_user_icon as the default drawable.
     */
    public void loadUserIcon(String icon) {
        String imgPath = Tools.getImageUrl(icon);
        Tools.loadImage(this, binding.userIconIv, imgPath, R.drawable.hy_user_icon);
    }

    /**
     * PermissionGen calls this once request 101 (camera plus external storage, asked for by the
     * avatar dialog) is granted. If no app handles image capture, nothing happens.
     */
    @PermissionSuccess(requestCode = 101)
    public void openCamera() {

        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File f = new File(Environment
                    .getExternalStorageDirectory(), "/temp/pic.jpg");
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            // Deleting the fixed temp file first means any file present later was written by this
            // capture.
            f.delete();
            cameraImagePath = f.getAbsolutePath();
            // From API 24 a file URI cannot be shared with another app, so a FileProvider content
            // URI is passed with read and write grants.
            if (Build.VERSION.SDK_INT >= 24) {
                Uri imageUri = FileProvider.getUriForFile(this, "com.valrerix.smarthome.wudi_hyaar_fileprovider", f);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(f));

            }
            startActivityForResult(intent, cameraRequest);
        }
    }

    /**
     * Opens a picker for any openable image. On API 24+ it also prepares a temp file and output
     * URI and uses albumFileRequest; below that it uses albumRequest.
     */
    public void openGallery() {

        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= 24) {
            File f = new File(Environment.getExternalStorageDirectory(), "/temp/gallery.jpg");
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            f.delete();
            cameraImagePath = f.getAbsolutePath();
            Uri imageUri = FileProvider.getUriForFile(this, "com.valrerix.smarthome.wudi_hyaar_fileprovider", f);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, albumFileRequest);
        } else {
            startActivityForResult(intent, albumRequest);
        }
    }


    /**
     * Sends the image to the system crop action for a square 200x200 JPEG written to crop_img.jpg.
     * return-data is false, so the result comes back as that file rather than as bitmap data in
     * the intent.
     */
    public void cropImage(Uri mImageCaptureUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        File f = new File(Environment.getExternalStorageDirectory(), "/temp/crop_img.jpg");
        if (!f.getParentFile().exists()) {
            f.getParentFile().mkdirs();
        }
        f.delete();
        cropImagePath = f.getAbsolutePath();
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = Uri.fromFile(f);
            intent.setDataAndType(mImageCaptureUri, "image/*");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.putExtra("noFaceDetection", false);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(f);
            // From KitKat up to API 23, the picked URI is resolved to a real file path with
            // GetImagePath and passed as a file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String realPath = GetImagePath.getPath(UserInfoActivity.this, mImageCaptureUri);
                intent.setDataAndType(Uri.fromFile(new File(realPath)), "image/*");
            } else {
                intent.setDataAndType(mImageCaptureUri, "image/*");
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }


        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, cropRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; cancelled captures, picks and crops are ignored.
        if (resultCode == Activity.RESULT_OK) {
            File f = null;
            switch (requestCode) {
                // Camera result: the captured file is wrapped in a URI suited to the API level and
                // sent to crop.
                case cameraRequest:
                    f = new File(cameraImagePath);
                    Uri imageFile = null;
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageFile = FileProvider.getUriForFile(UserInfoActivity.this, "com.valrerix.smarthome.wudi_hyaar_fileprovider", f);
                    } else {
                        imageFile = Uri.fromFile(f);
                    }
                    cropImage(imageFile);
                    break;
                // Crop result: the cropped file is handed to the presenter for upload.
                case cropRequest:
                    presenter.uploadAvatar(cropImagePath);
                    break;
                // API 24+ gallery result: the URI is stored and read permission (request 100) is
                // asked for. The flow continues in toPhotoZoom or toPhotoZoomFailure.
                case albumFileRequest:
                    galleryUri = data.getData();
                    PermissionGen.needPermission(this, 100, Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                // Pre-24 gallery result: the returned URI goes straight to crop.
                case albumRequest:
                    cropImage(data.getData());
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resolves galleryUri to a file path, wraps it in a FileProvider URI and sends it to crop.
     */
    @PermissionSuccess(requestCode = 100)
    public void toPhotoZoom() {
        Uri uri = FileProvider.getUriForFile(this,
                "com.valrerix.smarthome.wudi_hyaar_fileprovider",
                new File(GetImagePath.getPath(this, galleryUri)));
        cropImage(uri);
    }

    @PermissionFail(requestCode = 100)
    public void toPhotoZoomFailure() {
        showToast("无法访问内存卡，不能存储裁剪后的图片");
    }

    @PermissionFail(requestCode = 101)
    public void toOpenCameraFailure() {
        showToast("没有使用相机的权限或访问内存卡权限，无法拍照");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen dispatches by request code to the annotated methods: 101 to openCamera or
        // toOpenCameraFailure, and 100 to toPhotoZoom or toPhotoZoomFailure.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * The dialog is built once and reused. Each option writes the male or female string into
     * sexTv, which submit later maps back to M or F.
     */
    public void showSexDialog() {
        if (sexDialog == null) {
            // This local binding hides the field, so the handlers below reach the activity's views
            // through UserInfoActivity.this.binding.
            HyDialogCommonSelectLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_select_layout, null, false);
            binding.oneItem.setText(R.string.hy_male);
            binding.twoItem.setText(R.string.hy_female);
            binding.cancelTv.setText((R.string.hy_cancel));
            binding.oneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoActivity.this.binding.sexTv.setText(R.string.hy_male);
                    UserInfoActivity.this.sexDialog.dismiss();
                }
            });
            binding.twoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoActivity.this.binding.sexTv.setText(R.string.hy_female);
                    UserInfoActivity.this.sexDialog.dismiss();
                }
            });
            binding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoActivity.this.sexDialog.dismiss();
                }
            });
            // The window is set up as a full-width sheet anchored to the bottom, with wrapped
            // height and no padding.
            sexDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);

            Window window = sexDialog.getWindow();
            window.setWindowAnimations(R.style.hy_dialog_anim_style);
            // 设置对话框布局位置
            window.setGravity(Gravity.BOTTOM);
            // 设置间距为0
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置属性
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 将属性设置给窗口
            window.setAttributes(params);
            sexDialog.setContentView(binding.getRoot());
            sexDialog.setCancelable(true);
            sexDialog.setCanceledOnTouchOutside(true);
        }
        sexDialog.show();
    }

    /**
     * Built once and reused like the sex dialog. Taking a picture goes through permission request
     * 101 before openCamera, while the album opens the gallery directly.
     */
    public void showAvatarDialog() {
        if (avatarDialog == null) {
            HyDialogCommonSelectLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_select_layout, null, false);

            binding.oneItem.setText(R.string.hy_take_pictures);
            binding.twoItem.setText(R.string.hy_choose_album);
            binding.cancelTv.setText((R.string.hy_cancel));
            binding.oneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    avatarDialog.dismiss();
                    PermissionGen.needPermission(UserInfoActivity.this, 101, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            });
            binding.twoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    avatarDialog.dismiss();
                    openGallery();
                }
            });
            binding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    avatarDialog.dismiss();
                }
            });
            avatarDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = avatarDialog.getWindow();
            window.setWindowAnimations(R.style.hy_dialog_anim_style);
            // 设置对话框布局位置
            window.setGravity(Gravity.BOTTOM);
            // 设置间距为0
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置属性
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 将属性设置给窗口
            window.setAttributes(params);
            avatarDialog.setContentView(binding.getRoot());
            avatarDialog.setCancelable(true);
            avatarDialog.setCanceledOnTouchOutside(true);
        }
        avatarDialog.show();
    }


    /**
     * Builds a new picker on every call and keeps it in birthdayPicker so that back and
     * beforeShowDialog can close it. The keyboard is hidden first so it does not cover the wheels.
     */
    public void showBirthdayPicker() {
        AppUtils.hideKeyboard(this);
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        birthdayPicker = pvTime;
        Calendar calendar = Calendar.getInstance();
        // Years range from 100 years before the current year up to the current year, and the
        // wheels wrap around.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR));
        pvTime.setTitle(R.string.hy_please_select_birthday);
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // Stores local midnight of the chosen day with the milliseconds left as they were;
                // submit normalizes the time again anyway.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                String dateStr = dateFormat.format(date);
                binding.birthTv.setText(dateStr);
                birthTimestamp = calendar.getTimeInMillis();
            }
        });
        pvTime.toggle();
    }


    public ValreRixHttpsApi getHttpsApi() {
        return httpsApi;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open birthday picker instead of leaving the screen.
        if (birthdayPicker != null && birthdayPicker.isShowing()) {
            birthdayPicker.dismiss();
        } else {
            super.onBackPressed();
        }

    }
}
