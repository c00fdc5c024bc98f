/*
 * Decodes camera preview frames on this handler's Looper thread, looking for a QR code inside the
 * activity's crop rectangle. handleMessage sends each frame to decode. decode first takes any
 * result a background task delivered earlier, then runs zxing synchronously, then may start up to
 * three background decoders: a bitmap decoder, ZBar, and a remote parse limited to one launch per
 * 2000 ms. Each background task reports back only by posting messages to this handler, which keeps
 * its Disposable in mDisposable under key 1 (remote), 2 (bitmap) or 3 (ZBar) and blocks a new task
 * of the same kind while one is live. Every frame ends with a success or failure message to the
 * activity's handler.
 */
package com.google.zxing.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dtr.zbar.build.ZBarDecoder;
import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.utils.QrCodeParseUtils2;
import com.google.zxing_custom.BinaryBitmap;
import com.google.zxing_custom.DecodeHintType;
import com.google.zxing_custom.MultiFormatReader;
import com.google.zxing_custom.PlanarYUVLuminanceSource;
import com.google.zxing_custom.ReaderException;
import com.google.zxing_custom.Result;
import com.google.zxing_custom.common.HybridBinarizer;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.utils.MineTypeUtils;
import com.valrerix.smarthome.utils.Tools;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 */
public class DecodeHandler extends Handler {
    /**
     * Shared across frames; zxingDecode resets it after each attempt so state from one frame does
     * not carry into the next.
     */
    private final MultiFormatReader multiFormatReader;
    /**
     * Time in milliseconds of the last remote parse launch; the starting value of 0 lets the first
     * eligible frame launch at once.
     */
    private long mLastHttpEncodeTime = 0;
    /**
     * Cleared by hy_quit; once false, handleMessage drops every later message, including frames
     * still queued.
     */
    private boolean running = true;
    /**
     * Held weakly so this handler does not keep the activity alive; each use calls get() and stops
     * on null.
     */
    private final WeakReference<CaptureActivity> activityWrf;
    /**
     * Latest text from any background decoder, not only the remote one; decode consumes and clears
     * it on the next frame.
     */
    private String mHttpDecodeResult = null;//http解码二维码结果
    //当最后一次http识别完成或者开始http识别时，这个disposable会被设置，后续请求必须在前一个请求完成之后
    HashMap<Integer, Disposable> mDisposable = new HashMap<>();
    /**
     * Raised for each hy_decode_http_error_count message and reset to 0 when a background result
     * arrives.
     */
    private int mHttpDecodeErrorCount = 0;

    /**
     * The reader is built from the activity at construction time and given the hints once, then
     * reused for every frame.
     */
    public DecodeHandler(WeakReference<CaptureActivity> activityWrf,
                  Map<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader(activityWrf.get());
        multiFormatReader.setHints(hints);
        this.activityWrf = activityWrf;
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }

        // Frames arrive with the NV21 bytes in obj and the preview width and height in arg1 and
        // arg2.
        if (message.what == R.id.hy_decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);

        } else if (message.what == R.id.hy_decode_http_succeeded) {
            // A background decoder succeeded, so every tracked task is cancelled before the text
            // is stored for the next decode call to pick up.
            disposableAll();
            if (message.obj instanceof String) {
                mHttpDecodeResult = (String) message.obj;
                mHttpDecodeErrorCount = 0;
                Log.e("qrcode", "mHttpDecodeResult=" + mHttpDecodeResult);
            }
        } else if (message.what == R.id.hy_decode_http_add_disposable) { //添加网络识别二维码任务
            // arg1 is the slot key; put replaces any entry already held under that key.
            if (message.obj instanceof Disposable) {
                mDisposable.put(message.arg1, (Disposable) message.obj);
            }
        } else if (message.what == R.id.hy_decode_http_remove_disposable) {//删除网络识别二维码任务
            // Sent from onComplete and onError, this frees the slot so decode may start another
            // task of that kind.
            disposable(message.arg1);
        } else if (message.what == R.id.hy_decode_http_error_count) {

            // Reached when a background task fails with an IOException; besides counting, it posts
            // a toast event through EventBus.
            mHttpDecodeErrorCount++;
            EventBus.getDefault().post(new ToastMessageEvent("网络请求失败，请检查网络连接是否有效"));

        } else if (message.what == R.id.hy_quit) {
            // Order matters: running goes false first so nothing else is processed, the tasks are
            // cancelled, and then this thread's Looper stops, so later queued messages never run.
            running = false;
            disposableAll();
            Looper.myLooper().quit();
        }
    }

    /**
     * Cancels every background task; it runs on a background success, on a reported success and on
     * quit.
     */
    public void disposableAll() {
        // Disposes each live task, then empties the map in one step after the loop instead of
        // removing entries while iterating.
        Iterator<HashMap.Entry<Integer, Disposable>> iterator = mDisposable.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Disposable> entry = iterator.next();
            if (!entry.getValue().isDisposed()) {
                entry.getValue().dispose();
            }
        }
        mDisposable.clear();
    }

    /**
     * Cancels and forgets the task held in one slot.
     */
    public void disposable(int key) {
        // Removing first frees the slot even if the task has already finished; an absent key does
        // nothing.
        Disposable disposable = mDisposable.remove(key);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Decode the data within the viewfinder rectangle. For efficiency,
     * reuse the same reader objects from one decode to the next.
     *
     * @param data   The YUV preview frame.
     * @param width  The width of the preview frame.
     * @param height The height of the preview frame.
     */
    private void decode(byte[] data, int width, int height) {
        // If the activity, its preview size or its crop rectangle is missing, the frame is dropped
        // without any message back to the activity.
        CaptureActivity captureActivity = activityWrf.get();
        if (captureActivity == null) return;
        Camera.Size size = captureActivity.getCameraManager().getPreviewSize();
        if (size == null) return;
        Rect cropRect = captureActivity.getCropRect();
        if (cropRect == null) return;
        int left = cropRect.left;
        int top = cropRect.top;
        int cropWidth = cropRect.width();
        int cropHeight = cropRect.height();
        Rect cropData = new Rect();
        // Maps the screen crop into frame coordinates by swapping axes: screen top becomes frame
        // left, and frame top is counted back from the frame height. Example: a 1920x1080 preview
        // and a 500x500 crop at left 100, top 400 give frame left 400, top 1080-500-100=480, right
        // 900, bottom 980.
        cropData.left = top;
        cropData.top = size.height - cropHeight - left;
        cropData.right = cropData.left + cropWidth;
        cropData.bottom = cropData.top + cropHeight;
        String detectQrCode = null;
        byte[] cropDataByte = null;//由cropData这块矩形转换的字节
        //zbar或者zxing任意一种解码成功，就不进行http识别了

        if (mHttpDecodeResult != null) {//http识别成功
            // A result posted by a background task during an earlier frame takes priority;
            // clearing it means it is reported only once.
            detectQrCode = mHttpDecodeResult;
            mHttpDecodeResult = null;
        }
        if (detectQrCode == null) {//zxing识别
            Result result = zxingDecode(data, size.width, size.height, cropData);
            if (result != null && result.getText() != null) {
                // Whitespace-only text counts as no result, so the later decoders still run.
                detectQrCode = "".equals(result.getText().trim()) ? null : result.getText();
            }
        }
        // Bitmap decoding starts only when slot 2 is empty or its task is disposed. The slot is
        // filled by a message, so this check only sees tasks from earlier frames.
        if (detectQrCode == null &&
                (mDisposable.get(2) == null || mDisposable.get(2).isDisposed())) {//bitmap解码
            // The background tasks get a copy of the frame instead of the array from the message,
            // and every task started for this frame shares that one copy.
            cropDataByte = new byte[data.length];
            System.arraycopy(data, 0, cropDataByte, 0, cropDataByte.length);
            decodeBarCode(cropDataByte, size.width, size.height, cropData);
        }
        if (detectQrCode == null && (mDisposable.get(3) == null || mDisposable.get(3).isDisposed())) {//zbar识别
            if (cropDataByte == null) {
                cropDataByte = new byte[data.length];
                System.arraycopy(data, 0, cropDataByte, 0, cropDataByte.length);
            }
            zbarDecode(cropDataByte, size.width, size.height, cropData);
        }
        // A remote parse needs the activity's isFindQrCode flag, more than 2000 ms since the last
        // launch and a free slot 1. Example: a launch at 10000 ms blocks every frame until after
        // 12000 ms.
        if (detectQrCode == null//http识别
                && captureActivity.isFindQrCode()
                //每间隔一段时间发送一次请求
                && System.currentTimeMillis() - mLastHttpEncodeTime > 2000
                //上次网络请求已经完成了，再执行网络识别
                && (mDisposable.get(1) == null || mDisposable.get(1).isDisposed())) {
            // Stamped before the launch, so the 2000 ms gap is measured from launch time, not from
            // completion.
            mLastHttpEncodeTime = System.currentTimeMillis();
            if (cropDataByte == null) {
                cropDataByte = new byte[data.length];
                System.arraycopy(data, 0, cropDataByte, 0, cropDataByte.length);
            }
            httpDecode(cropDataByte, size.width, size.height, cropData);

        }
        // Failure is reported even while background tasks are still running; any result they
        // produce is picked up at the top of a later call.
        if (detectQrCode == null) {
            sendQrCodeFailedMessage(captureActivity);
        } else {
            sendQrCodeSucMessage(captureActivity, detectQrCode);
        }

    }

    /**
     * 发送失败message
     */
    public void sendQrCodeFailedMessage(CaptureActivity captureActivity) {
        // Does nothing when the activity has no handler.
        Handler handler = captureActivity.getHandler();
        if (handler != null) {
            Message.obtain(handler, R.id.hy_decode_failed).sendToTarget();
        }
    }

    /**
     * 发送成功message
     */
    public void sendQrCodeSucMessage(CaptureActivity captureActivity, String qrCode) {
        Handler handler = captureActivity.getHandler();
        // Clears the stored result and cancels all background tasks so nothing from this scan is
        // delivered again. Queued success messages on the activity's handler are removed so only
        // this one is pending.
        mHttpDecodeResult = null;
        disposableAll();
        if (handler != null) {
            handler.removeMessages(R.id.hy_decode_http_succeeded);
            handler.removeMessages(R.id.hy_decode_succeeded);
            Message message = new Message();
            message.what = R.id.hy_decode_succeeded;
            message.obj = qrCode;
            handler.sendMessage(message);
        }

    }


    /**
     * zxing本地识别
     */
    private Result zxingDecode(byte[] data, int width, int height, Rect cropData) {
        // Returns null when the activity is gone; otherwise the full frame is wrapped but only the
        // cropData region is read.
        PlanarYUVLuminanceSource source = buildLuminanceSource(data, width, height, cropData);
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            Result rawResult = null;
            try {

                rawResult = multiFormatReader.decodeWithState(bitmap);

            } catch (ReaderException re) {
                // A ReaderException means nothing was found; the reader is told so, and null is
                // returned.
                multiFormatReader.noFindQrCode();
            } finally {
                // Runs on both paths so the shared reader starts clean for the next frame.
                multiFormatReader.reset();
            }
            return rawResult;
        }
        return null;
    }

    /**
     * Starts an asynchronous ZBar decode of the crop region; the outcome arrives later as
     * messages, never as a return value.
     */
    private void zbarDecode(final byte[] data, final int width, final int height, final Rect rect) {
        // generate calls the consumer on a new thread, and each path ends the stream on the first
        // call, by throwing or by terminating the emitter. The observer runs on the main thread
        // and only posts messages, so slot 3 and the stored result change on this handler's
        // thread.
        Observable
                .generate(new Consumer<Emitter<String>>() {
                    @Override
                    public void accept(Emitter<String> testEmitter) throws Exception {

                        CaptureActivity captureActivity = activityWrf.get();
                        if (captureActivity == null) {
                            throw new NullPointerException();
                        }
                        // A new decoder is created for each frame and reads only the rect region
                        // of the full frame.
                        ZBarDecoder zBarDecoder = new ZBarDecoder();
                        String qrCode = zBarDecoder.decodeCrop(data, width, height,

                                rect.left, rect.top, rect.width(), rect.height());
                        // A missing text is turned into an error so the observer frees slot 3
                        // without posting a result.
                        if (qrCode == null) {
                            testEmitter.onError(new NullPointerException());
                            testEmitter.onComplete();
                        } else {
                            testEmitter.onNext(qrCode);
                            testEmitter.onComplete();
                        }
                    }
                })

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs synchronously inside subscribe, and the Disposable is
                        // posted to this handler, so it lands in slot 3 only after the current
                        // decode call returns.
                        Message message = Message.obtain(DecodeHandler.this, R.id.hy_decode_http_add_disposable);
                        message.obj = d;
                        message.arg1 = 3;
                        message.sendToTarget();
                    }

                    @Override
                    public void onNext(String value) {
                        // Empty strings are not posted as results.
                        if (!TextUtils.isEmpty(value)) {
                            Message message = Message.obtain(DecodeHandler.this, R.id.hy_decode_http_succeeded);
                            message.obj = value;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both onError and onComplete free slot 3; an IOException is also counted
                        // as a network failure.
                        Message message = Message.obtain(DecodeHandler.this, R.id.hy_decode_http_remove_disposable);
                        message.arg1 = 3;
                        message.sendToTarget();
                        if (e instanceof IOException) {//网络不可用?
                            Message.obtain(DecodeHandler.this, R.id.hy_decode_http_error_count).sendToTarget();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Message message = Message.obtain(DecodeHandler.this, R.id.hy_decode_http_remove_disposable);
                        message.arg1 = 3;
                        message.sendToTarget();
                    }
                });
    }

    /**
     * Starts an asynchronous decode of the crop as a rotated Bitmap, reporting through slot 2 with
     * the same message protocol as zbarDecode.
     */
    public void decodeBarCode(final byte[] data, final int width, final int height, final Rect rect) {

        Observable
                .generate(new Consumer<Emitter<String>>() {
                    @Override
                    public void accept(Emitter<String> testEmitter) throws Exception {

                        try {


                            CaptureActivity captureActivity = activityWrf.get();
                            if (captureActivity == null) {
                                throw new RuntimeException("captureActivity is empty");
                            }
                            if (captureActivity.getCropRect() == null) {
                                throw new RuntimeException("cropRect is empty");
                            }

                            // Camera rotation in degrees from the camera manager, applied to the
                            // cropped image before decoding.
                            int angle = captureActivity.getCameraManager().getRotate();
                            ByteArrayOutputStream baos = null;

                            try {
                                baos = new ByteArrayOutputStream();
                                YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
                                // Only the rect region of the NV21 frame is encoded, at quality
                                // 100; the JPEG is then decoded back into a Bitmap.
                                yuvImage.compressToJpeg(rect, 100, baos);
                                byte[] rawImage = baos.toByteArray();
                                //将rawImage转换成bitmap
                                Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, baos.size());
                                baos.reset();
                                Matrix matrix = new Matrix();
                                matrix.setRotate(angle);
                                // The source region is bitmap.getHeight() wide and
                                // bitmap.getWidth() tall, so for a square crop such as 500x500 the
                                // whole image is rotated.
                                Bitmap bitmapRotate = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getHeight(), bitmap.getWidth(), matrix, false);
                                BitmapDecoder bitmapDecoder = new BitmapDecoder(null);
                                Result rawResult = null;
                                rawResult = bitmapDecoder.getRawResult(bitmapRotate);
                                String qrCode = null;
                                if (rawResult != null) {
                                    qrCode = rawResult.getText();
                                }
                                baos.reset();
                                // Both bitmaps are recycled before emitting, whether or not text
                                // was found.
                                bitmapRotate.recycle();
                                bitmap.recycle();
                                // A null text becomes an error so slot 2 is freed without posting.
                                if (qrCode == null) {
                                    testEmitter.onError(new NullPointerException());
                                    testEmitter.onComplete();
                                } else {
                                    testEmitter.onNext(qrCode);
                                    testEmitter.onComplete();
                                }

                                return;


                            } catch (Exception e) {
                                // Image errors end the stream as an error, and the finally block
                                // still closes the stream.
                                testEmitter.onError(e);
                                testEmitter.onComplete();

                                return;
                            } finally {
                                if (baos != null) {
                                    try {
                                        baos.close();
                                    } catch (IOException e) {
                                        // closing failure is ignored
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Catches failures of the activity and crop checks made before the
                            // image work.
                            testEmitter.onError(e);
                            testEmitter.onComplete();
                        }


                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Message message = Message.obtain(DecodeHandler.this, R.id.hy_decode_http_add_disposable);
                        message.obj = d;
                        message.arg1 = 2;
                        message.sendToTarget();
                    }

                    @Override
                    public void onNext(String value) {
                        if (!TextUtils.isEmpty(value)) {
                            Message message = Message.obtain(DecodeHandler.this, R.id.hy_decode_http_succeeded);
                            message.obj = value;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Message message = Message.obtain(DecodeHandler.this, R.id.hy_decode_http_remove_disposable);
                        message.arg1 = 2;
                        message.sendToTarget();
                        if (e instanceof IOException) {//网络不可用?
                            Message.obtain(DecodeHandler.this, R.id.hy_decode_http_error_count).sendToTarget();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Message message = Message.obtain(DecodeHandler.this, R.id.hy_decode_http_remove_disposable);
                        message.arg1 = 2;
                        message.sendToTarget();
                    }
                });
    }

    /**
     * 将byte流解码，转成图片上传服务器，返回处理二维码的结果
     * 这里需要在子线程中请求网络
     */
    public void httpDecode(final byte[] data, final int width, final int height, final Rect rect) {

        // Slot 1 follows the same message protocol as the other decoders; the consumer does its
        // blocking work on a new thread.
        Observable
                .generate(new Consumer<Emitter<String>>() {
                    @Override
                    public void accept(Emitter<String> testEmitter) throws Exception {


                        try {


                            CaptureActivity captureActivity = activityWrf.get();
                            if (captureActivity == null) {
                                throw new RuntimeException("captureActivity is empty");
                            }
                            if (captureActivity.getCropRect() == null) {
                                throw new RuntimeException("cropRect is empty");
                            }

                            //因为屏幕和相机旋转角度有一定关系
                            int angle = captureActivity.getCameraManager().getRotate();

                            // Produces the rotated crop as a JPEG without saving a copy to
                            // storage.
                            byte[] byteArray = decodeToByte(data, width, height, rect, angle, false);
                            // The image type is read from the bytes and mapped to a MIME type; a
                            // type with no mapping aborts before the parse call.
                            String minetype = Tools.detectImageType(byteArray);
                            String mimeType = MineTypeUtils.getMimeType(minetype);
                            if (mimeType == null) {
                                throw new RuntimeException("不支持的文件类型 mineType=" + minetype);
                            }
                            //发起网络请求，同步阻塞，这里在子线程执行
                            String result = QrCodeParseUtils2.parseQrCode(byteArray, mimeType);
                            // Null or empty results become errors, so only real text reaches
                            // onNext.
                            if (!TextUtils.isEmpty(result)) {
                                testEmitter.onNext(result);
                                testEmitter.onComplete();
                            } else {
                                throw new RuntimeException("result is empty,result=" + result);
                            }
                        } catch (Exception e) {
                            // Every failure ends the stream through onError, which frees slot 1
                            // and counts IOExceptions.
                            testEmitter.onError(e);
                            testEmitter.onComplete();
                        }
                    }
                })

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Like the other decoders, the Disposable reaches slot 1 by message, after
                        // the decode call that launched it has returned.
                        Message message = Message.obtain(DecodeHandler.this, R.id.hy_decode_http_add_disposable);
                        message.obj = d;
                        message.arg1 = 1;
                        message.sendToTarget();
                    }

                    @Override
                    public void onNext(String value) {
                        if (!TextUtils.isEmpty(value)) {
                            Message message = Message.obtain(DecodeHandler.this, R.id.hy_decode_http_succeeded);
                            message.obj = value;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Message message = Message.obtain(DecodeHandler.this, R.id.hy_decode_http_remove_disposable);
                        message.arg1 = 1;
                        message.sendToTarget();
                        if (e instanceof IOException) {//网络不可用?
                            Message.obtain(DecodeHandler.this, R.id.hy_decode_http_error_count).sendToTarget();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Message message = Message.obtain(DecodeHandler.this, R.id.hy_decode_http_remove_disposable);
                        message.arg1 = 1;
                        message.sendToTarget();
                    }
                });

    }

    /**
     * 将二进制的byte流转换成压缩图byte流
     * 该方法调用需注意线程
     *
     * @param rect         二维码矩形位置
     */
    public byte[] decodeToByte(byte[] data, int width, int height, Rect rect, int angle, boolean openSave) {
        //screen和相机的角度有关系，需要根据旋转角度选择宽高
        ByteArrayOutputStream baos = null;
        byte[] rawImage = null;
        FileOutputStream fos = null;
        try {
            // Crops to JPEG, decodes to a Bitmap, rotates it, then re-encodes it. Resetting baos
            // between stages lets one stream hold each stage's output.
            baos = new ByteArrayOutputStream();
            YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
            yuvImage.compressToJpeg(rect, 100, baos);
            rawImage = baos.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, baos.size());
            //将bitmap按angle旋转

            baos.reset();
            Matrix matrix = new Matrix();
            matrix.setRotate(angle);
            // The width argument is the original height; the original bitmap is recycled as soon
            // as the rotated copy exists.
            Bitmap bitmapRotate = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getHeight(), bitmap.getWidth(), matrix, false);
            bitmap.recycle();
            bitmapRotate.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            bitmapRotate.recycle();
            // rawImage now holds the rotated JPEG in place of the first crop.
            rawImage = baos.toByteArray();

            baos.reset();


            // When openSave is true, the bytes are also written to external storage in a file
            // named by the current time in milliseconds.
            if (openSave) {
                //将byte流写入文件
                fos = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg"));
                fos.write(rawImage);
            }

        } catch (FileNotFoundException e) {
            // A file that cannot be created is only logged; the rotated JPEG is still returned.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            // Any other failure returns null, so callers must handle a null array.
            return null;
        } finally {
            // Both streams are closed whatever happened; errors on close are only logged.
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return rawImage;

    }


    /**
     * thumbnail是一副小图片
     *
     * @param source
     */
    private static byte[] bundleThumbnailArray(PlanarYUVLuminanceSource source) {
        // Renders the source's thumbnail pixels into an RGB_565 bitmap and returns it as a
        // quality-100 JPEG.
        int[] pixels = source.renderThumbnail();
        int width = source.getThumbnailWidth();
        Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, source.getThumbnailHeight(), Bitmap.Config.RGB_565);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 保存缩略图文件到本地
     *
     * @param source
     */
    private static void saveThumbnailToFile(PlanarYUVLuminanceSource source) {
        // Writes the thumbnail as a quality-100 JPEG to external storage, in a file named by the
        // current time in milliseconds.
        int[] pixels = source.renderThumbnail();
        int width = source.getThumbnailWidth();
        Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, source.getThumbnailHeight(), Bitmap.Config.RGB_565);


        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Log.e("qrcode", "file=" + Environment.getExternalStorageDirectory().getAbsolutePath());
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
    }

    /**
     * 将二维码bitmap图存到Bundle这是bitmap的缓存byte流
     *
     * @param source
     * @param bundle
     */
    private static void bundleThumbnail(PlanarYUVLuminanceSource source, Bundle bundle) {

        // Uses ARGB_8888 and quality 50 here, and stores the bytes under the key "barcode_bitmap".
        int[] pixels = source.renderThumbnail();
        int width = source.getThumbnailWidth();
        Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        bundle.putByteArray("barcode_bitmap", out.toByteArray());
    }

    /**
     * Builds a YUV luminance source for the activity's crop rectangle.
     *
     * @param data   A preview frame.
     * @param width  The width of the image.
     * @param height The height of the image.
     * @return A PlanarYUVLuminanceSource instance.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource1(byte[] data, int width, int height) {
        // Uses the screen crop rectangle as it is, without the axis swap that decode applies, and
        // passes rect.height() before rect.width().
        CaptureActivity activity = activityWrf.get();
        if (activity != null) {
            Rect rect = activity.getCropRect();
            if (rect == null) {
                return null;
            }
            // Go ahead and assume it's YUV rather than die.
            return new PlanarYUVLuminanceSource(data, width, height,
                    rect.left, rect.top, rect.height(), rect.width(), false);
        }
        return null;
    }

    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height, Rect cropData) {
        // Returns null once the activity is gone; no crop lookup is needed because cropData is
        // already in frame coordinates.
        CaptureActivity activity = activityWrf.get();
        if (activity == null) {
            return null;
        }

        // Go ahead and assume it's YUV rather than die.
        return new PlanarYUVLuminanceSource(data, width, height,
                cropData.left, cropData.top, cropData.width(), cropData.height(), false);
    }

}
