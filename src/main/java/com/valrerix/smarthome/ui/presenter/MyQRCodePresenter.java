/*
 * Drives the personal QR code screen. It builds a short JSON text from the stored uid and family
 * id, encodes that text into a bitmap, and loads the current user's record for display. Both jobs
 * run with RxJava on a new thread and deliver their results on the Android main thread, and each
 * checks getActivity() for null before touching views. The constructor hands itself to the
 * activity and registers with EventBus. detachedFromActivity unregisters first and then lets the
 * base presenter detach.
 */
package com.valrerix.smarthome.ui.presenter;

import android.graphics.Bitmap;
import android.view.View;

import com.google.zxing.utils.MyQRCodeEncoder;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.model.entity.UserEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.MyQRCodeActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class MyQRCodePresenter extends AuthActivityPresenter<MyQRCodeActivity> {

    public MyQRCodePresenter(MyQRCodeActivity mActivity) {
        super(mActivity);
        // The activity gets its presenter reference here, so the link exists as soon as the
        // presenter is constructed.
        mActivity.setPresenter(this);
        EventBus.getDefault().register(this);
    }


    public void generateQRcode() {

        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Bitmap> e) throws Exception {
                // Null preferences are written as 0 so the JSON stays well formed. For uid 1001
                // and family id 7, the text is {"hwellyi":1001,"family_id":7}.
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();

                Bitmap qrcode;

                try {

                    StringBuilder stringBuilder = new StringBuilder();

                    stringBuilder.append("{");
                    stringBuilder.append("\"").append("hwellyi").append("\"").append(":").append(uid == null ? 0 : String.valueOf(uid)).append(",");
                    stringBuilder.append("\"").append("family_id").append("\"").append(":").append(familyId == null ? 0 : String.valueOf(familyId));
                    stringBuilder.append("}");

                    MyQRCodeEncoder encoder = new MyQRCodeEncoder(stringBuilder.toString(), 430);

                    qrcode = encoder.encodeAsBitmap();

                } catch (Exception ex) {
                    ex.printStackTrace();

                    // An encoder exception becomes onError. The onComplete that follows is
                    // ignored, because an RxJava emitter accepts no signal after a terminal one.
                    e.onError(ex);
                    e.onComplete();
                    return;

                }
                // A null bitmap with no exception is also reported as an error, so onNext only
                // ever receives a real bitmap.
                if (qrcode == null) {
                    e.onError(new RuntimeException("二维码生成出错"));

                } else {
                    e.onNext(qrcode);

                }
                e.onComplete();
            }

        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is stored with the presenter under this observer's hash
                        // code, so the base presenter can dispose it. The loading dialog opens
                        // before any result arrives.
                        addDisposable(hashCode(), d);
                        MyQRCodeActivity activity = getActivity();
                        if (activity != null) {
                            activity.showLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(@NonNull Bitmap qrcode) {
                        MyQRCodeActivity activity = getActivity();
                        if (activity != null) {
                            activity.showQrCode(qrcode);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MyQRCodeActivity activity = getActivity();
                        if (activity != null) {
                            activity.showQrCodeError();
                            // The dialog is closed here as well, because onComplete is never
                            // delivered after onError.
                            activity.cancelLoadingDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        MyQRCodeActivity activity = getActivity();
                        if (activity != null) {
                            activity.cancelLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Loads the logged-in user by uid from the local UserEntityDao on a background thread and
     * shows the result on the main thread.
     */
    public void updateUser() {

        Observable.create(new ObservableOnSubscribe<UserEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UserEntity> e) throws Exception {
                // load returns null when no row has this uid, and that case is sent to the error
                // consumer.
                UserEntity userEntity = ValreRixAppManager.getAppComponent().getUserEntityDao().load(UserPrefs.getInstance().getUid());
                if (userEntity == null) {
                    e.onError(new RuntimeException("查询不到该用户"));

                } else {
                    e.onNext(userEntity);
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserEntity>() {
                               @Override
                               public void accept(@NonNull UserEntity userEntity) throws Exception {
                                   MyQRCodeActivity activity = getActivity();
                                   if (activity != null) {
                                       activity.showUserInfo(userEntity);
                                   }
                               }
                           },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {

                                // On any error the screen still receives a user: a fresh entity
                                // carrying only the current uid and a fixed default nickname.
                                Long uid = UserPrefs.getInstance().getUid();
                                UserEntity userEntity = new UserEntity();
                                userEntity.setUid(uid);
                                userEntity.setNick("昵称");
                                MyQRCodeActivity activity = getActivity();
                                if (activity != null) {
                                    activity.showUserInfo(userEntity);
                                }
                            }
                        });
    }


    /**
     * The View parameter fits a click-handler signature and is not used. The method only closes
     * the screen.
     */
    public void clickBack(View view) {
        MyQRCodeActivity activity = getActivity();
        if (null != activity) {
            activity.finish();
        }
    }


    @Override
    public void detachedFromActivity() {
        // Here the bus is unregistered before the base presenter detaches, which is the reverse of
        // the order in MyFamilyPresenter.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
