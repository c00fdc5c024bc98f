/*
 * Drives the scan screen's CaptureActivity. It turns camera-scanned text or picked image files
 * into code text, sorts that text by QR type, and sends the matching request over SocketManager:
 * add gateway, add device, water-leak lookup, family join or add camera. Parsing and image
 * decoding run in RxJava chains on a new thread and deliver on the Android main thread, while
 * socket work reports back through OnResponseListener callbacks. Every callback fetches the
 * activity again with getActivity() and skips its UI work when that is null. On success a callback
 * usually opens a follow-up screen and finishes the scanner; on failure it shows a dialog or toast
 * and often restarts the preview. The presenter stays registered with EventBus from construction
 * until detachedFromActivity, and keeps the last camera QR info in mEZQrCodeInfo so the add can be
 * sent again after a permission request.
 */
package com.google.zxing.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.decode.BitmapLuminanceSource;
import com.google.zxing.decode.DecodeFormatManager;
import com.google.zxing.utils.BitmapUtils;
import com.google.zxing.utils.NDeviceQrCodeUtils;
import com.google.zxing.utils.QrCodeParseUtils2;
import com.google.zxing.utils.QrCodeUtils;
import com.google.zxing_custom.BarcodeFormat;
import com.google.zxing_custom.BinaryBitmap;
import com.google.zxing_custom.DecodeHintType;
import com.google.zxing_custom.MultiFormatReader;
import com.google.zxing_custom.NotFoundException;
import com.google.zxing_custom.RGBLuminanceSource;
import com.google.zxing_custom.Result;
import com.google.zxing_custom.common.HybridBinarizer;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.exception.ApiException;
import com.valrerix.smarthome.exception.StatusCodeException;
import com.valrerix.smarthome.message.event.IdCountTaskEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.dto.DeviceQrCodeInfo;
import com.valrerix.smarthome.model.dto.EZQrCodeInfo;
import com.valrerix.smarthome.model.dto.FamilyQrCodeInfo;
import com.valrerix.smarthome.model.dto.QrCodeInfo;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.AddDeviceRequest;
import com.valrerix.smarthome.socket.entity.nano.AddDeviceResponse;
import com.valrerix.smarthome.socket.entity.nano.AddEzDeviceRequest;
import com.valrerix.smarthome.socket.entity.nano.AddEzDeviceResponse;
import com.valrerix.smarthome.socket.entity.nano.AddGatewayRequest;
import com.valrerix.smarthome.socket.entity.nano.AddGatewayResponse;
import com.valrerix.smarthome.socket.entity.nano.GetEzDeviceResponse;
import com.valrerix.smarthome.socket.entity.nano.ListWaterLeakagePointRequest;
import com.valrerix.smarthome.socket.entity.nano.ListWaterLeakagePointResponse;
import com.valrerix.smarthome.socket.entity.nano.WaterLeakagePointInfo;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.AddDeviceMessage;
import com.valrerix.smarthome.socket.message.request.AddEzDeviceMessage;
import com.valrerix.smarthome.socket.message.request.AddGatewayMessage;
import com.valrerix.smarthome.socket.message.request.ApplyJoinFamilyMessage;
import com.valrerix.smarthome.socket.message.request.GetEzDeviceMessage;
import com.valrerix.smarthome.socket.message.request.InviteJoinFamilyMessage;
import com.valrerix.smarthome.socket.message.request.ListWaterLeakagePointMessage;
import com.valrerix.smarthome.socket.message.read.AddDeviceResponseMessage;
import com.valrerix.smarthome.socket.message.read.AddEzDeviceReadMessage;
import com.valrerix.smarthome.socket.message.read.AddGatewayResponseMessage;
import com.valrerix.smarthome.socket.message.read.ApplyJoinFamilyResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetEzDeviceResponseMessage;
import com.valrerix.smarthome.socket.message.read.InviteJoinFamilyResponseMessage;
import com.valrerix.smarthome.socket.message.read.ListWaterLeakagePointReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.DeviceAddActivity;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivity;
import com.valrerix.smarthome.ui.activitys.GasAddGasArmDeviceActivity;
import com.valrerix.smarthome.ui.activitys.GasArmDeviceAddActivity;
import com.valrerix.smarthome.ui.activitys.GatewayListActivity;
import com.valrerix.smarthome.ui.activitys.HydrovalveAddActivity;
import com.valrerix.smarthome.ui.activitys.InvalidQrCodeContentActivity;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeAddActivity;
import com.valrerix.smarthome.ui.monitor.EZDeviceAddedActivity;
import com.valrerix.smarthome.ui.monitor.EZDeviceInitActivity;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;
import com.valrerix.smarthome.utils.MineTypeUtils;
import com.valrerix.smarthome.utils.Tools;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;

import org.greenrobot.eventbus.EventBus;

/**
 * 二维码扫描Presenter
 */

public class QrCodeScanPresenter extends AuthActivityPresenter<CaptureActivity> {

    /**
     * Registers this presenter with the default EventBus. detachedFromActivity is the matching
     * unregister, so each constructed presenter must be detached once to end its registration.
     */
    public QrCodeScanPresenter(CaptureActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * 异步解析二维码类型
     */
    public void processQrCodeInfo(final String qrContent) {
        // Because of subscribeOn below, the flatMap runs on a fresh thread, which keeps the
        // account check and QrCodeUtils.parseContent off the main thread. The Observer then runs
        // on the main thread. An ApiException thrown inside apply skips onNext and goes straight
        // to onError.
        Observable.just(qrContent).flatMap(new Function<String, ObservableSource<QrCodeInfo>>() {
            @Override
            public ObservableSource<QrCodeInfo> apply(@NonNull String qrContent) throws Exception {
                UserPrefs userPrefs = UserPrefs.getInstance();
                // Accounts for which UserPrefs.isSupported() is false are stopped before any
                // parsing. This error passes true as its last constructor argument, while the
                // unrecognised-code errors below pass false. onError chooses between a dialog and
                // a separate screen by the exception's recoverable flag.
                if (!userPrefs.isSupported()) {
                    throw new ApiException("不是家庭主账号，无法在当前家庭添加设备", qrContent, true);
                }
                // The parse result is wrapped in a one-item Observable, so onNext runs once and is
                // followed by onComplete unless onError is reached first.
                return Observable.just(QrCodeUtils.parseContent(qrContent));
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QrCodeInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // hashCode() here belongs to this anonymous Observer, not to the
                        // presenter. The same key is therefore used by this observer's onError and
                        // onComplete when they call removeDispose.
                        addDisposable(hashCode(), d);
                        // procStart is matched by procComplete in this observer's onError or
                        // onComplete.
                        procStart();
                    }

                    @Override
                    public void onNext(@NonNull QrCodeInfo qrCodeInfo) {
                        // The activity may already be gone when the result reaches the main
                        // thread. In that case the parsed code is dropped and no request is sent.
                        final CaptureActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // 如果是N一代支持电器
                        if (qrCodeInfo.qrType == 6) {
                            // Type 6 codes send the raw serial string from
                            // mNQrCodeInfo.qrCodeInfo. Gateways are checked first. After that,
                            // deviceType 14 or 3585 takes the gas-alarm path, 15 or 3841 takes the
                            // leak-node lookup, and every other type uses the generic addDevice.
                            if (NDeviceQrCodeUtils.isGateWay(qrCodeInfo.mNQrCodeInfo)) {
                                AddGatewayRequest request = new AddGatewayRequest();
                                request.setSerial(qrCodeInfo.mNQrCodeInfo.qrCodeInfo);
                                addGateway(request);
                            } else if (qrCodeInfo.mNQrCodeInfo.deviceType == 14 ||
                                    qrCodeInfo.mNQrCodeInfo.deviceType == 3585) {
                                AddDeviceRequest request = new AddDeviceRequest();
                                request.setSerial(qrCodeInfo.mNQrCodeInfo.qrCodeInfo);
                                addGasArmDevice(request);
                            } else if (qrCodeInfo.mNQrCodeInfo.deviceType == 15 ||
                                    qrCodeInfo.mNQrCodeInfo.deviceType == 3841) {
                                // The lookup carries flag 0 and the serial. getLeakNodeInfo then
                                // decides from the first returned point whether the node can still
                                // be added.
                                ListWaterLeakagePointRequest request = new ListWaterLeakagePointRequest();
                                request.setFlag(0);
                                request.setSerial(qrCodeInfo.mNQrCodeInfo.qrCodeInfo);
                                getLeakNodeInfo(request);
                            } else {
                                AddDeviceRequest request = new AddDeviceRequest();
                                request.setSerial(qrCodeInfo.mNQrCodeInfo.qrCodeInfo);
                                addDevice(request);
                            }
                        } else if (qrCodeInfo.qrType == 1) {
                            try {
                                // Type 1 codes carry a numeric SN that becomes the gateway IEEE,
                                // while familyId is set to 0 rather than read from UserPrefs. An
                                // SN of "12345" gives ieee 12345. A non-numeric SN throws
                                // NumberFormatException and is routed to onError as a
                                // non-recoverable ApiException.
                                long ieee = Long.parseLong(qrCodeInfo.wQrCodeInfo.SN);
                                AddGatewayRequest request = new AddGatewayRequest()
                                        .setFamilyId(0)
                                        .setGatewayId(qrCodeInfo.wQrCodeInfo.ID)
                                        .setIEEE(ieee);
                                addGateway(request);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Calling the observer's own onError directly reuses its cleanup
                                // and its non-recoverable route to InvalidQrCodeContentActivity.
                                onError(new ApiException("无法识别的条形码或二维码", qrContent, false));
                            }
                        } else if (qrCodeInfo.qrType == 2) {
                            // As in the default branch below, a non-numeric SN is converted into
                            // an ApiException here.
                            if (qrCodeInfo.wQrCodeInfo.TYPE.intValue() == 3585 || qrCodeInfo.wQrCodeInfo.TYPE.intValue() == 14) {
                                try {
                                    // For type 2 codes the numeric wQrCodeInfo.TYPE selects the
                                    // path. 3585 or 14 sends the device id plus the parsed IEEE to
                                    // addGasArmDevice, 3841 or 15 looks up a leak node, and the
                                    // rest go through addDevice.
                                    AddDeviceRequest addDeviceRequest = new AddDeviceRequest()
                                            .setDeviceId(qrCodeInfo.wQrCodeInfo.ID.intValue())
                                            .setIeee(Long.parseLong(qrCodeInfo.wQrCodeInfo.SN));
                                    addGasArmDevice(addDeviceRequest);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    onError(new ApiException("无法识别的条形码或二维码", qrContent, false));
                                }
                            } else if (qrCodeInfo.wQrCodeInfo.TYPE.intValue() == 3841 || qrCodeInfo.wQrCodeInfo.TYPE.intValue() == 15) {
                                // The leak point is looked up by its numeric ID with flag 0. No SN
                                // is parsed here, so this branch cannot fail with
                                // NumberFormatException.
                                ListWaterLeakagePointRequest request = new ListWaterLeakagePointRequest();
                                request.setFlag(0);
                                request.setLeakId(qrCodeInfo.wQrCodeInfo.ID.intValue());
                                getLeakNodeInfo(request);
                            } else {
                                try {
                                    long ieee = Long.parseLong(qrCodeInfo.wQrCodeInfo.SN);
                                    AddDeviceRequest request = new AddDeviceRequest()
                                            .setDeviceId(qrCodeInfo.wQrCodeInfo.ID.intValue())
                                            .setIeee(ieee);
                                    addDevice(request);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    onError(new ApiException("无法识别的条形码或二维码", qrContent, false));
                                }
                            }
                        } else if (qrCodeInfo.qrType == 3) {
                            if (activity.isApplyJoinType()) { // 申请加入
                                // In apply mode the QR code's family_id goes to sendApplyJoin. In
                                // the other mode, the code's winoble value is invited into the
                                // family the activity holds.
                                sendApplyJoin(qrCodeInfo.mFamilyQrCodeInfo);
                            } else {
                                // Invite mode needs activity.getFamilyInfo() to be non-null,
                                // because its family id is read directly to build the invite
                                // request.
                                FamilyInfoEntity familyInfoEntity = activity.getFamilyInfo();
                                sendInviteJoin(qrCodeInfo.mFamilyQrCodeInfo, familyInfoEntity.getFamilyId());
                            }
                        } else if (qrCodeInfo.qrType == 5) {
                            // Camera codes need the read-phone-state permission first.
                            // mEZQrCodeInfo is saved in both branches, so requestAgainAddEzDevice
                            // can send the add after the permission request that the other branch
                            // triggers.
                            if (activity.hasReadPhoneStatePermission()) {
                                // 有权限
                                mEZQrCodeInfo = qrCodeInfo.ezQrCodeInfo;
                                // asyncInitEZSDK emits whether camera resources loaded. Only true
                                // leads to addYSDevice. False shows a toast and restarts the
                                // preview, and an error only restarts the preview.
                                asyncInitEZSDK(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // This inner observer registers under its own hashCode,
                                        // separate from the outer observer's key. It opens a
                                        // dialog that onNext, onError and onComplete each cancel.
                                        addDisposable(hashCode(), d);
                                        showDialog();
                                    }

                                    @Override
                                    public void onNext(Boolean success) {
                                        cancelDialog();
                                        if (success) {
                                            // Reads the field rather than the local qrCodeInfo, so
                                            // it sends the info saved just above.
                                            addYSDevice(mEZQrCodeInfo);
                                        } else {
                                            showToast("无法加载摄像头资源，請重試");
                                            CaptureActivity captureActivity = getActivity();
                                            if (captureActivity != null) {
                                                captureActivity.restartPreviewAfterDelay();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        removeDispose(hashCode());
                                        cancelDialog();
                                        CaptureActivity captureActivity = getActivity();
                                        if (captureActivity != null) {
                                            captureActivity.restartPreviewAfterDelay();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        removeDispose(hashCode());
                                        cancelDialog();
                                    }
                                });
                            } else {
                                // 没有权限
                                mEZQrCodeInfo = qrCodeInfo.ezQrCodeInfo;
                                activity.requestReadPhoneStatePermission();
                            }
                        } else {
                            // Any qrType not handled above ends as a non-recoverable error, which
                            // opens InvalidQrCodeContentActivity.
                            onError(new ApiException("无法识别的条形码或二维码", qrContent, false));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Runs both for upstream failures and for the direct calls from onNext.
                        // The disposable and the progress state are cleared before the activity
                        // check, so they are cleared even when the activity is gone.
                        removeDispose(hashCode());
                        procComplete();
                        CaptureActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // A recoverable ApiException keeps the user on the scanner with a dialog
                        // showing its message. Other ApiExceptions open
                        // InvalidQrCodeContentActivity with errorCode. Any other Throwable gets
                        // the generic unrecognised-code dialog.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // 是否自动恢复扫码
                            if (apiException.recoverable) {
                                activity.showQrCodeDialog(apiException.getMessage());
                            } else {
                                InvalidQrCodeContentActivity.start(activity, apiException.errorCode);
                            }
                        } else {
                            activity.showQrCodeDialog("无法识别的条形码或二维码");
                        }
                    }

                    @Override
                    public void onComplete() {
                        removeDispose(hashCode());
                        procComplete();
                    }
                });
    }

    /**
     * 解析条形码或二维码时用到的提示
     */
    public EnumMap getHints() {
        // Builds a new map on every call with only POSSIBLE_FORMATS set: Aztec, PDF417, the
        // one-dimensional formats, QR Code and Data Matrix from DecodeFormatManager.
        // parsePicQrCode calls this once for each reader it creates.
        EnumMap<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        Collection<BarcodeFormat> decodeFormats = new ArrayList<BarcodeFormat>();
        decodeFormats.addAll(EnumSet.of(BarcodeFormat.AZTEC));
        decodeFormats.addAll(EnumSet.of(BarcodeFormat.PDF_417));
        decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
        decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
        decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        return hints;
    }

    /**
     * 解析二维码图片，可以多个
     */
    public void parsePicQrCode(final String[] paths) {
        // Maps the whole array to one decoded string on a new thread. Paths are tried in order and
        // null entries are skipped. For each path a grey-scale decode is tried first and a
        // raw-pixel decode second, and the loop stops at the first path that yields text.
        Observable.just(paths).map(new Function<String[], String>() {
            @Override
            public String apply(String[] paths) throws NotFoundException {
                String output = null;
                for (String path : paths) {
                    if (path != null) {
                        if (output == null) {
                            try {
                                // The image is loaded through BitmapUtils.getCompressedBitmap with
                                // 750 and 750. The grey-scale copy is fed through
                                // BitmapLuminanceSource and HybridBinarizer into a BinaryBitmap.
                                Bitmap bitmap = BitmapUtils.getCompressedBitmap(path, 750, 750);
                                // 转灰度图片
                                Bitmap newBitmap = BitmapUtils.toGrayScale(bitmap);
                                BitmapLuminanceSource bitmapLuminanceSource = new BitmapLuminanceSource(newBitmap);
                                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(bitmapLuminanceSource));
                                // The reader gets the hints from getHints before decodeWithState,
                                // which limits it to the listed formats. Any exception from
                                // loading or decoding is printed and leaves output null, so the
                                // second attempt runs for the same path.
                                MultiFormatReader multiFormatReader = new MultiFormatReader(null);
                                multiFormatReader.setHints(getHints());
                                Result rawResult = multiFormatReader.decodeWithState(binaryBitmap);
                                if (rawResult != null) {
                                    output = rawResult.getText();
                                } else {
                                    output = null;
                                }
                                if (output != null) {
                                    System.err.println("qrcode=2");
                                }
                                bitmap.recycle();
                                newBitmap.recycle();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The second attempt only runs when the first produced nothing. It reloads
                        // the file instead of reusing the bitmap recycled above.
                        if (output == null) {
                            try {
                                final Bitmap bitmap = BitmapUtils.getCompressedBitmap(path, 750, 750);
                                // Reads every pixel into an int array of width * height entries
                                // for RGBLuminanceSource. A 750 by 500 bitmap, for example, needs
                                // 375000 ints.
                                final int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                final RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
                                final BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
                                final MultiFormatReader reader = new MultiFormatReader(null);
                                reader.setHints(getHints());
                                final Result dim = reader.decodeWithState(bitmap1);
                                if (dim != null) {
                                    output = dim.getText();
                                } else {
                                    output = null;
                                }
                                bitmap.recycle();
                                if (output != null) {
                                    System.err.println("qrcode=9");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Once one path gives non-null text, later paths are not decoded.
                        if (output != null) {
                            break;
                        }
                    }
                }
                // An empty decoded string also counts as no result here. The fallback only ever
                // reads paths[0], so an empty array throws ArrayIndexOutOfBoundsException, which
                // onError turns into the generic dialog.
                if (TextUtils.isEmpty(output)) {
                    byte[] bytes = QrCodeParseUtils2.getFileByte(new File(paths[0]));
                    String mineType = null;
                    // Status codes carry the outcome to onError. Code 4 is used when the file
                    // bytes can't be read or the fallback returns nothing. Code 3 is used when the
                    // image type detected from the bytes has no mime type.
                    if (bytes == null) {
                        Log.e("qrcode", "不支持的文件类型 mineType=1+");
                        throw new StatusCodeException(4, "无法识别的条形码或二维码");
                    }
                    if ((mineType = MineTypeUtils.getMineType(Tools.detectImageType(bytes))) == null) {
                        Log.e("qrcode", "不支持的文件类型 mineType=2");
                        throw new StatusCodeException(3, "不支持的文件类型");
                    }
                    // parseQrCode gets the raw bytes and the mime type. An IOException becomes
                    // status 5 with the network-failure message. Any other exception is only
                    // printed and leaves output empty, which then gives status 4 below.
                    try {
                        output = QrCodeParseUtils2.parseQrCode(bytes, mineType);
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw new StatusCodeException(5, "网络请求失败，请检查网络连接是否有效");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(output)) {
                        throw new StatusCodeException(4, "无法识别的条形码或二维码");
                    }
                }
                return output;
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(hashCode(), d);
                        procStart();
                    }

                    @Override
                    public void onNext(@NonNull String qrCode) {
                        // The decoded text goes back to the activity through imageDecode; it is
                        // not classified in this method.
                        CaptureActivity activity = getActivity();
                        if (activity != null) {
                            activity.imageDecode(qrCode);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        removeDispose(hashCode());
                        procComplete();
                        CaptureActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // Statuses 3 and 4 show their own text in the scanner dialog. Status 5 is
                        // posted as a ToastMessageEvent and shows no dialog. Every other error,
                        // including ones that are not a StatusCodeException, shows the generic
                        // unrecognised-code dialog.
                        if (e instanceof StatusCodeException) {
                            StatusCodeException statusCodeException = (StatusCodeException) e;
                            if (statusCodeException.statusCode == 3) {
                                activity.showQrCodeDialog(statusCodeException.desc);
                                return;
                            } else if (statusCodeException.statusCode == 4) {
                                activity.showQrCodeDialog(statusCodeException.desc);
                                return;
                            } else if (statusCodeException.statusCode == 5) {
                                EventBus.getDefault().post(new ToastMessageEvent(statusCodeException.desc));
                                return;
                            }
                        }
                        activity.showQrCodeDialog("无法识别的条形码或二维码");
                    }

                    @Override
                    public void onComplete() {
                        removeDispose(hashCode());
                        procComplete();
                    }
                });
    }

    /**
     * 查询摄像头设备信息
     */
    public void probeDeviceInfo(final EZQrCodeInfo ezQrCodeInfo) {
        // Asks EZOpenSDK on a new thread to probe the camera serial, with null as the second
        // argument. When the device info is null, the result's BaseException is thrown, so onError
        // receives the SDK error code.
        Observable.just(ezQrCodeInfo.getSerialNum())
                .flatMap(new Function<String, ObservableSource<EZProbeDeviceInfo>>() {
                    @Override
                    public ObservableSource<EZProbeDeviceInfo> apply(String serialno) throws Exception {
                        EZProbeDeviceInfoResult ezProbeDeviceInfoResult = EZOpenSDK.getInstance().probeDeviceInfo(serialno, null);
                        EZProbeDeviceInfo ezProbeDeviceInfo = ezProbeDeviceInfoResult.getEZProbeDeviceInfo();
                        if (ezProbeDeviceInfo != null) {
                            return Observable.just(ezProbeDeviceInfo);
                        } else {
                            throw ezProbeDeviceInfoResult.getBaseException();
                        }
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EZProbeDeviceInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the other Rx chains in this class, this subscription is not
                        // stored with addDisposable, so only procStart and procComplete track it.
                        procStart();
                    }

                    @Override
                    public void onNext(EZProbeDeviceInfo ezProbeDeviceInfo) {
                        // A successful probe opens EZDeviceAddedActivity with the scanned QR info
                        // and closes the scanner. The probed info itself is only logged.
                        procComplete();
                        Log.e("mina_ez", ezProbeDeviceInfo.toString());
                        final CaptureActivity activity = getActivity();
                        if (activity != null) {
                            EZDeviceAddedActivity.start5(activity, ezQrCodeInfo);
                            activity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        procComplete();
                        CaptureActivity captureActivity = getActivity();
                        if (captureActivity != null) {
                            if (e instanceof BaseException) {
                                BaseException baseException = (BaseException) e;
                                int errorCode = baseException.getErrorCode();
                                // These four SDK codes open EZDeviceInitActivity with the QR info.
                                // addYSDevice opens the same screen for a similar set that has
                                // 120007 instead of 102000.
                                if (errorCode == 102003
                                        || errorCode == 120002
                                        || errorCode == 102000
                                        || errorCode == 120023) {
                                    EZDeviceInitActivity.start(captureActivity, ezQrCodeInfo);
                                    captureActivity.finish();
                                } else {
                                    // The cast runs before the code checks. Its result is used
                                    // only when no listed code matched, and then the SDK's own
                                    // description is shown in a dialog.
                                    ErrorInfo errorInfo = (ErrorInfo) baseException.getObject();
                                    if (120022 == errorCode) {
                                        captureActivity.showQrCodeDialog("已被其他用户添加");
                                    } else if (120029 == errorCode) {
                                        captureActivity.showQrCodeDialog("设备已经添加");
                                    } else if (120004 == errorCode) {
                                        captureActivity.showQrCodeDialog("验证硬件特征码失败");
                                    } else if (150000 == errorCode) {
                                        captureActivity.showQrCodeDialog("查询失败，服务器太忙了");
                                    } else if (120006 == errorCode) {
                                        captureActivity.showQrCodeDialog("查询失败，网络不给力");
                                    } else if (102030 == errorCode ||
                                            102020 == errorCode) {
                                        captureActivity.showQrCodeDialog("平台不支持型号添加");
                                    } else if (null != errorInfo && errorInfo instanceof ErrorInfo) {
                                        captureActivity.showQrCodeDialog(errorInfo.description);
                                    } else {
                                        // When neither a listed code nor an ErrorInfo applies, the
                                        // code is looked up as a string in EzErrorInfoUtils and
                                        // shown as a toast, and the preview restarts. The dialog
                                        // branches above do not restart the preview.
                                        String errorInfoStr = EzErrorInfoUtils.getErrorInfoByCode(String.valueOf(errorCode));
                                        if (errorInfoStr != null) {
                                            captureActivity.showToast(errorInfoStr);
                                        } else {
                                            captureActivity.showToast("查询摄像头信息失败，请重试");
                                        }
                                        captureActivity.restartPreviewAfterDelay();
                                    }
                                }
                            } else {
                                captureActivity.showToast("查询失败，请重试");
                                captureActivity.restartPreviewAfterDelay();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        procComplete();
                    }
                });
    }

    /**
     * Asks the server over the socket whether the camera serial is already registered. A
     * successful reply means it is, and the dialog says whether its family id matches the current
     * family in UserPrefs. Failure state 20009 continues to probeDeviceInfo. Any other state is
     * looked up in EzErrorInfoUtils, with a generic fallback.
     */
    public void getEZDeviceInfo(EZQrCodeInfo ezQrCodeInfo) {
        GetEzDeviceMessage getEzDeviceMessage = MessageFactory.buildGetEzDevice(ezQrCodeInfo.getSerialNum());
        SocketRequest request = new SocketRequest(getEzDeviceMessage);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener<GetEzDeviceResponseMessage>() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(GetEzDeviceResponseMessage result) {
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    GetEzDeviceResponse ezDeviceResponse = (GetEzDeviceResponse) result.getResponse();
                    if (ezDeviceResponse.device.getFamilyId() == UserPrefs.getInstance().getFamilyId()) {
                        activity.showQrCodeDialog("设备已在当前家庭中");
                    } else {
                        activity.showQrCodeDialog("设备已在其它家庭中");
                    }
                }
            }

            @Override
            public void onFailure(GetEzDeviceResponseMessage result) {
                if (result.getState() == 20009) {
                    // The probe runs its own procStart and procComplete cycle. It is the only path
                    // from this method to a camera screen.
                    probeDeviceInfo(ezQrCodeInfo);
                } else {
                    CaptureActivity activity = getActivity();
                    if (activity != null) {
                        String errorInfo = EzErrorInfoUtils.getErrorInfo(result.getState(), null);
                        if (errorInfo != null) {
                            activity.showQrCodeDialog(errorInfo);
                        } else {
                            activity.showQrCodeDialog("添加设备失败，请重试");
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Transport errors go to procError and the preview restarts so scanning can go on.
                procError(e);
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    activity.restartPreviewAfterDelay();
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * 申请加入家庭
     */
    public void sendApplyJoin(FamilyQrCodeInfo familyQrCodeInfo) {
        // The request is built only from the family_id carried in the family QR code.
        ApplyJoinFamilyMessage applyJoinFamilyMessage = MessageFactory.buildApplyJoinFamily(familyQrCodeInfo.family_id);
        SocketRequest socketRequest = new SocketRequest(applyJoinFamilyMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener<ApplyJoinFamilyResponseMessage>() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(ApplyJoinFamilyResponseMessage result) {
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    // The success toast is posted through EventBus rather than shown on the
                    // activity, because the activity is finished right after.
                    EventBus.getDefault().post(new ToastMessageEvent("申请成功，请等待管理员同意加入"));
                    activity.finish();
                }
            }

            @Override
            public void onFailure(ApplyJoinFamilyResponseMessage result) {
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    int errorCode = result.getState();
                    // Three states get fixed dialogs and return early. Other states are looked up
                    // through EzErrorInfoUtils, falling back to a generic apply-failed dialog.
                    // None of these failure branches restart the preview.
                    if (errorCode == 20007) {
                        activity.showQrCodeDialog("申请的家庭不存在");
                        return;
                    } else if (errorCode == 10018) {
                        activity.showQrCodeDialog("该家庭已存在");
                        return;
                    } else if (errorCode == 20051) {
                        activity.showQrCodeDialog("已申请过，等待管理员同意加入");
                        return;
                    }
                    String errorInfo = EzErrorInfoUtils.getErrorInfo(result.getState(), null);
                    if (errorInfo == null) {
                        activity.showQrCodeDialog("申请失败，请重试");
                    } else {
                        activity.showQrCodeDialog(errorInfo);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    activity.restartPreviewAfterDelay();
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * 邀请成员加入家庭
     */
    public void sendInviteJoin(FamilyQrCodeInfo familyQrCodeInfo, int familyId) {
        // The invite pairs the family id passed in by the caller with the winoble value from the
        // scanned code.
        InviteJoinFamilyMessage inviteJoinFamilyMessage = MessageFactory.buildInviteJoinFamily(familyId, familyQrCodeInfo.winoble);
        SocketRequest socketRequest = new SocketRequest(inviteJoinFamilyMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener<InviteJoinFamilyResponseMessage>() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(InviteJoinFamilyResponseMessage result) {
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    EventBus.getDefault().post(new ToastMessageEvent("邀请成功，请等待同意加入"));
                    activity.finish();
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    activity.restartPreviewAfterDelay();
                }
            }

            @Override
            public void onFailure(InviteJoinFamilyResponseMessage result) {
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    int errorCode = result.getState();
                    // Two states get fixed dialogs. Any other state goes to procFailure and the
                    // preview restarts; sendApplyJoin instead builds the text itself.
                    if (errorCode == 10018) {
                        activity.showQrCodeDialog("该成员已存在");
                        return;
                    } else if (errorCode == 20051) {
                        activity.showQrCodeDialog("已邀请过，等待对方同意加入");
                        return;
                    }
                    procFailure(result);
                    activity.restartPreviewAfterDelay();
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * 燃气报警器
     */
    public void addGasArmDevice(final AddDeviceRequest addDeviceRequest) {
        // Sends the same add-device message as addDevice; only the success and failure handling
        // differ.
        AddDeviceMessage addDeviceMessage = MessageFactory.buildAddDevice(addDeviceRequest);
        SocketRequest request = new SocketRequest(addDeviceMessage);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener<AddDeviceResponseMessage>() {
            @Override
            public void onStart() {
                procStart();
                Log.e("mina_log", "打开gas arm onStart");
            }

            @Override
            public void onSuccess(AddDeviceResponseMessage result) {
                Log.e("mina_log", "打开gas arm onSuccess");
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    AddDeviceResponse response = (AddDeviceResponse) result.getResponse();
                    // queryDeviceInfo is called for the new device id with a listener whose
                    // isNotify returns true. Nothing waits for it before the next screen opens.
                    ValreRixAppManager.instance().appPresenter().queryDeviceInfo(response.getDeviceId(), new OnResponseListener() {
                        @Override
                        public boolean isNotify() {
                            return true;
                        }
                    });
                    Log.e("mina_log", "打开gas arm activity");
                    // getDeviceInfo is non-null when the scanner was opened with a device
                    // attached. In that case GasAddGasArmDeviceActivity gets that device plus the
                    // new id; otherwise GasArmDeviceAddActivity opens with only the id.
                    DeviceInfoEntity deviceInfoEntity = activity.getDeviceInfo();
                    if (deviceInfoEntity != null) {
                        GasAddGasArmDeviceActivity.start(activity, deviceInfoEntity, response.getDeviceId());
                    } else {
                        GasArmDeviceAddActivity.start(activity, response.getDeviceId());
                    }
                    activity.finish();
                }
            }

            @Override
            public void onError(Exception e) {
                Log.e("mina_log", "打开gas arm onError");
                procError(e);
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    activity.restartPreviewAfterDelay();
                }
            }

            @Override
            public void onFailure(AddDeviceResponseMessage result) {
                Log.e("mina_log", "打开gas arm onFailure");
                AddDeviceResponse response = (AddDeviceResponse) result.getResponse();
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    // The failure code is read from the response body here, while the fallback
                    // lookup uses result.getState(). Codes 20012 and 20013 name the owner: family
                    // "A" and user "B" give "设备已经在A(B)家庭中".
                    int errorCode = response.getErrorCode();
                    if (errorCode == 20012
                            || errorCode == 20013) {
                        String familyName = response.getFamilyName();
                        activity.showQrCodeDialog("设备已经在" + familyName + "(" + response.getUserName() + ")家庭中");
                    } else {
                        // With no mapped text, a toast is shown and the preview restarts. With
                        // mapped text only a toast is shown, whereas addDevice shows that text in
                        // a dialog.
                        String errorInfo = EzErrorInfoUtils.getErrorInfo(result.getState(), null);
                        if (errorInfo == null) {
                            activity.showToast("添加失败，请重试");
                            activity.restartPreviewAfterDelay();
                        } else {
                            activity.showToast(errorInfo);
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                Log.e("mina_log", "打开gas arm onComplete");
                procComplete();
            }
        });
    }

    /**
     * @param addDeviceRequest 添加设备报文请求
     */
    public void addDevice(final AddDeviceRequest addDeviceRequest) {
        // Sends the add-device message built from the request, which carries a serial for type 6
        // codes or a device id and IEEE for type 2 codes.
        AddDeviceMessage addDeviceMessage = MessageFactory.buildAddDevice(addDeviceRequest);
        SocketRequest request = new SocketRequest(addDeviceMessage);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener<AddDeviceResponseMessage>() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(AddDeviceResponseMessage result) {
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    AddDeviceResponse response = (AddDeviceResponse) result.getResponse();
                    // As in addGasArmDevice, the device refresh is started and not waited for.
                    ValreRixAppManager.instance().appPresenter().queryDeviceInfo(response.getDeviceId(), new OnResponseListener() {
                        @Override
                        public boolean isNotify() {
                            return true;
                        }
                    });
                    // deviceType 3329 opens HydrovalveAddActivity. Types for which
                    // DeviceType.isMultipleDevice is true open DeviceAddActivity with the id. Any
                    // other type opens DeviceSingleSettingActivity with id and type. Each branch
                    // finishes the scanner.
                    int deviceId = response.getDeviceId();
                    int deviceType = response.getDeviceType();
                    if (deviceType == 3329) { // 阀门
                        HydrovalveAddActivity.start(activity, deviceId);
                        activity.finish();
                    } else if (DeviceType.isMultipleDevice(deviceType)) {
                        DeviceAddActivity.start(activity, response.getDeviceId());
                        activity.finish();
                    } else {
                        DeviceSingleSettingActivity.start(activity, deviceId, deviceType);
                        activity.finish();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    activity.restartPreviewAfterDelay();
                }
            }

            @Override
            public void onFailure(AddDeviceResponseMessage result) {
                AddDeviceResponse response = (AddDeviceResponse) result.getResponse();
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    int errorCode = response.getErrorCode();
                    if (errorCode == 20012
                            || errorCode == 20013) {
                        String familyName = response.getFamilyName();
                        // The format puts the user name first and the family name second: user "B"
                        // and family "A" give "设备已经在其他用户(B)的家庭(A)中".
                        activity.showQrCodeDialog(String.format("设备已经在其他用户(%s)的家庭(%s)中", response.getUserName(), familyName));
                    } else {
                        String errorInfo = EzErrorInfoUtils.getErrorInfo(result.getState(), null);
                        // With no mapped text, a toast is shown and the preview restarts; mapped
                        // text goes to a dialog and the preview stays as it is.
                        if (errorInfo == null) {
                            activity.showToast("添加设备失败，请重试");
                            activity.restartPreviewAfterDelay();
                        } else {
                            activity.showQrCodeDialog(errorInfo);
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * 添加智能主机
     */
    public void addGateway(AddGatewayRequest addGatewayRequest) {
        // Sends the add-gateway message. Type 1 codes fill in gateway id and IEEE, and type 6
        // codes fill in only the serial.
        AddGatewayMessage addGatewayMessage = MessageFactory.buildAddGateway(addGatewayRequest);
        SocketRequest request = new SocketRequest(addGatewayMessage);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener<AddGatewayResponseMessage>() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(AddGatewayResponseMessage result) {
                // The IdCountTaskEvent with the current uid and family id is posted before the
                // activity check, so it is sent even if the scanner has gone. GatewayListActivity
                // then replaces the scanner.
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                EventBus.getDefault().post(new IdCountTaskEvent(uid, familyId 
                        , new OnResponseListener() {
                            @Override
                            public boolean isNotify() {
                                return true;
                            }
                        }));
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    GatewayListActivity.start(activity);
                    activity.finish();
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    activity.restartPreviewAfterDelay();
                }
            }

            @Override
            public void onFailure(AddGatewayResponseMessage result) {
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    int errorCode = result.getState();
                    // Only state 20011 reads the response body, to name the family that already
                    // holds the gateway. Other failures use EzErrorInfoUtils. When no text is
                    // mapped, a toast is shown without restarting the preview.
                    if (errorCode == 20011) {
                        AddGatewayResponse addGatewayResponse = (AddGatewayResponse) result.getResponse();
                        activity.showQrCodeDialog("智能主机已在其他家庭(" + addGatewayResponse.getFamilyName() + ")");
                    } else {
                        String errorInfo = EzErrorInfoUtils.getErrorInfo(result.getState(), null);
                        if (errorInfo == null) {
                            activity.showToast("添加智能主机失败，请重试");
                        } else {
                            activity.showQrCodeDialog(errorInfo);
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * 获取漏水节点信息
     */
    public void getLeakNodeInfo(ListWaterLeakagePointRequest request) {
        ListWaterLeakagePointMessage listWaterLeakagePointMessage = MessageFactory.buildListWaterLeakagePoints(request);
        SocketRequest socketRequest = new SocketRequest(listWaterLeakagePointMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener<ListWaterLeakagePointReadMessage>() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(ListWaterLeakagePointReadMessage result) {
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    // An empty leakPoints array is shown as an invalid code. Otherwise only the
                    // first point is used, and any further points are ignored.
                    if (((ListWaterLeakagePointResponse) result.getResponse()).leakPoints.length == 0) {
                        activity.showQrCodeDialog("无效二维码");
                    } else {
                        WaterLeakagePointInfo nodeInfo = ((ListWaterLeakagePointResponse) result.getResponse()).leakPoints[0];
                        // A point with device id 0 and sub id 0 is treated as free to add. Any
                        // other pair leads to the dialog saying someone else already added it.
                        if (nodeInfo.getDeviceId() == 0 && nodeInfo.getSubId() == 0) {
                            DeviceInfoEntity deviceInfoEntity = activity.getDeviceInfo();
                            if (deviceInfoEntity != null) {
                                // Both branches build the same DeviceQrCodeInfo from the leak id
                                // and serial. They differ only in whether the device from
                                // activity.getDeviceInfo() is passed along.
                                DeviceQrCodeInfo deviceQrCodeInfo = new DeviceQrCodeInfo();
                                deviceQrCodeInfo.ID = (long) nodeInfo.getLeakId();
                                deviceQrCodeInfo.SN = nodeInfo.getSerial();
                                LeakWaterNodeAddActivity.startWithDeviceAndQrCode(getActivity(), deviceInfoEntity, deviceQrCodeInfo);
                            } else {
                                DeviceQrCodeInfo deviceQrCodeInfo = new DeviceQrCodeInfo();
                                deviceQrCodeInfo.ID = (long) nodeInfo.getLeakId();
                                deviceQrCodeInfo.SN = nodeInfo.getSerial();
                                LeakWaterNodeAddActivity.startWithQrCode(getActivity(), deviceQrCodeInfo);
                            }
                            activity.finish();
                        } else {
                            activity.showQrCodeDialog("设备已经被其他人添加");
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    activity.restartPreviewAfterDelay();
                }
            }

            @Override
            public void onFailure(ListWaterLeakagePointReadMessage result) {
                // procFailure runs first, and then this callback also shows its own toast or
                // dialog based on the state.
                procFailure(result);
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    String errorInfo = EzErrorInfoUtils.getErrorInfo(result.getState(), null);
                    if (errorInfo == null) {
                        activity.showToast("添加漏水节点失败，请重试");
                    } else {
                        activity.showQrCodeDialog(errorInfo);
                    }
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * 添加摄像头
     */
    public void addYSDevice(final EZQrCodeInfo ezQrCodeInfo) {
        // Builds the add-camera request from the current family id in UserPrefs, icon and room ids
        // of 0, and the serial, verification code and model from the QR info. The QR info must be
        // non-null, since its fields are read directly.
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        AddEzDeviceRequest request = new AddEzDeviceRequest();
        request.setFamilyId(familyId);
        request.setIconId(0);
        request.setRoomId(0);
        request.setSerial(ezQrCodeInfo.serialNum);
        request.setVcode(ezQrCodeInfo.veryCode);
        request.setModel(ezQrCodeInfo.model);
        AddEzDeviceMessage addEzDeviceMessage = MessageFactory.buildAddEzDevice(request);
        SocketRequest socketRequest = new SocketRequest(addEzDeviceMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener<AddEzDeviceReadMessage>() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(AddEzDeviceReadMessage result) {
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    // Success opens the same EZDeviceAddedActivity screen as a successful probe,
                    // then closes the scanner.
                    EZDeviceAddedActivity.start5(activity, ezQrCodeInfo);
                    activity.finish();
                }
            }

            @Override
            public void onFailure(AddEzDeviceReadMessage result) {
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    int errorCode = result.getState();
                    // State 20012 calls beforeShowDialog(0) before the dialog that names the
                    // family already holding the camera.
                    if (errorCode == 20012) {
                        activity.beforeShowDialog(0);
                        AddEzDeviceResponse addEzDeviceResponse = (AddEzDeviceResponse) result.getResponse();
                        activity.showQrCodeDialog("设备已在（" + addEzDeviceResponse.getFamilyName() + ")家庭中");
                    } else if (102003 == errorCode
                            || 120002 == errorCode
                            || 120023 == errorCode
                            || 120007 == errorCode
                    ) {
                        // 未添加
                        EZDeviceInitActivity.start(activity, ezQrCodeInfo);
                        activity.finish();
                    } else if (120021 == errorCode) {
                        // State 120021 opens EZDeviceAddedActivity but, unlike success, leaves the
                        // scanner open.
                        EZDeviceAddedActivity.start5(activity, ezQrCodeInfo);
                    } else if (120022 == errorCode) {
                        activity.showQrCodeDialog("已被其他用户添加");
                    } else if (120029 == errorCode) {
                        activity.showQrCodeDialog("设备已经添加");
                    } else if (120004 == errorCode) {
                        activity.showQrCodeDialog("验证硬件特征码失败");
                    } else if (150000 == errorCode) {
                        activity.showQrCodeDialog("查询失败，服务器太忙了");
                    } else if (120006 == errorCode) {
                        activity.showQrCodeDialog("查询失败，网络不给力");
                    } else if (102030 == errorCode ||
                            102020 == errorCode) {
                        activity.showQrCodeDialog("平台不支持型号添加");
                    } else {
                        // For unlisted states with no mapped text, the preview restarts and a
                        // toast shows the code-lookup text or a generic message with the code
                        // appended. An unmapped state 123, for example, gives "添加摄像头失败，请重试(123)".
                        // Mapped text is shown in a dialog, also followed by the code.
                        String errorInfo = EzErrorInfoUtils.getErrorInfo(result.getState(), null);
                        if (errorInfo == null) {
                            activity.restartPreviewAfterDelay();
                            String errorInfoStr = EzErrorInfoUtils.getErrorInfoByCode(String.valueOf(errorCode));
                            if (errorInfoStr != null) {
                                activity.showToast(errorInfoStr + "(" + errorCode + ")");
                            } else {
                                activity.showToast("添加摄像头失败，请重试(" + errorCode + ")");
                            }
                        } else {
                            activity.showQrCodeDialog(errorInfo + "(" + errorCode + ")");
                        }
                    }
                    // Logged for every failure while the activity exists, after whichever branch
                    // above ran.
                    Log.e("qr", "添加摄像头,errorCode=" + errorCode);
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                CaptureActivity activity = getActivity();
                if (activity != null) {
                    activity.restartPreviewAfterDelay();
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * Allocates a buffer of width * height * 3 / 2 bytes and fills the first width * height bytes
     * with one luma byte per pixel. A 4 by 2 bitmap gives 12 bytes, of which the first 8 are luma.
     */
    public byte[] rgb2YUV(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] pix = new int[width * height];
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);

        // 只写入Y分量，UV部分保持为0
        byte[] yuv = new byte[width * height * 3 / 2];
        int R, G, B, Y, U, V;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // Masking with 0xffffff drops alpha, and the shifts split the red, green and blue
                // bytes out of the packed pixel int.
                int color = pix[j * width + i] & 0xffffff;
                R = (color >> 16) & 0xff;
                G = (color >> 8) & 0xff;
                B = color & 0xff;

                // Integer luma with rounding: white gives (56100 + 128) >> 8 = 219, plus 16 = 235.
                // Black gives 16, and pure red gives (16830 + 128) >> 8 = 66, plus 16 = 82.
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                U = ((-38 * R - 74 * G + 112 * B + 128 >> 8) + 128);
                V = ((112 * R - 94 * G - 18 * B + 128 >> 8) + 128);

                if (Y < 16) {
                    Y = 16;
                } else if (Y > 255) {
                    Y = 255;
                }
                // Rows are laid out width bytes apart from offset 0, so pixel (i, j) lands at j *
                // width + i. The cast keeps the low 8 bits, so 235 is stored as byte -21 and reads
                // back as 235 when masked with 0xff.
                yuv[j * width + i] = (byte) Y;
            }
        }

        return yuv;
    }

    /**
     * Sends addYSDevice again with the info saved by the type 5 branch of processQrCodeInfo,
     * without the SDK initialisation step that branch runs. A type 5 scan must come first, since
     * addYSDevice reads the saved info's fields.
     */
    public void requestAgainAddEzDevice() {
        addYSDevice(mEZQrCodeInfo);
    }

    @Override
    public void detachedFromActivity() {
        // Unregisters from EventBus after the superclass detach, ending the registration made in
        // the constructor.
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Camera QR info from the latest type 5 scan. It is null until such a scan, and each later
     * type 5 scan overwrites it.
     */
    private EZQrCodeInfo mEZQrCodeInfo;
}
