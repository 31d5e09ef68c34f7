/*
 * Drives the scan loop between two threads. On the main thread it asks CameraManager for one
 * preview frame, which is delivered to decodeHandler on a worker thread. There ZXing decodes the
 * frame, and a success or failure message is posted back to this handler. On failure the loop
 * requests another frame. On success it stops and calls handleDecode. The running flag, read on
 * both threads, ends the loop, and quit tears down the preview, the pending messages and the
 * thread.
 */
package widget.qrcode.code.code;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

import widget.qrcode.camera.CameraManager;

/**
 * Runs the scan: asks the camera for a preview frame, decodes it with ZXing on a worker thread,
 * and either hands the result to the screen (on the main thread) or asks for the next frame.
 */
public final class MDCaptureActivityHandler extends Handler {

    /**
     * MSG_DECODE goes to the worker handler; the other two come back to this main-thread handler.
     */
    private static final int MSG_DECODE = 1;
    private static final int MSG_DECODE_SUCCEEDED = 2;
    private static final int MSG_DECODE_FAILED = 3;

    private final CaptureCallback callback;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private boolean running = true;

    /**
     * @param decodeFormats formats to look for; null or empty for QR codes
     * @param characterSet  the codes' character set, may be null
     */
    public MDCaptureActivityHandler(Activity activity, CaptureCallback callback, Vector<BarcodeFormat> decodeFormats,
                                    String characterSet) {
        // Bound to the main looper, so results and callback calls always run on the UI thread,
        // whatever thread builds this handler.
        super(Looper.getMainLooper());
        this.callback = callback;

        // Used only on the decode thread; reset after each frame.
        final MultiFormatReader reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            Vector<BarcodeFormat> formats = new Vector<>();
            formats.add(BarcodeFormat.QR_CODE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        } else {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);

        // Frames are decoded here so that ZXing does not block the UI thread.
        decodeThread = new HandlerThread("qrcode-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Frames that arrive after quit or after a successful scan are dropped without
                // decoding.
                if (msg.what != MSG_DECODE || !running) {
                    return;
                }
                Result result = null;
                try {
                    CameraManager cameraManager = CameraManager.get();
                    if (cameraManager != null) {
                        // arg1 and arg2 carry the preview width and height that CameraManager put
                        // in the frame message.
                        LuminanceSource source = cameraManager.buildLuminanceSource((byte[]) msg.obj, msg.arg1, msg.arg2);
                        result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                    }
                } catch (Exception e) {
                    // no code in this frame
                } finally {
                    reader.reset();
                }
                if (result != null) {
                    MDCaptureActivityHandler.this.obtainMessage(MSG_DECODE_SUCCEEDED, result).sendToTarget();
                } else {
                    MDCaptureActivityHandler.this.sendEmptyMessage(MSG_DECODE_FAILED);
                }
            }
        };

        // Starts the loop as soon as the handler exists.
        requestNextFrame();
    }

    private void requestNextFrame() {
        CameraManager cameraManager = CameraManager.get();
        if (running && cameraManager != null) {
            // The preview is restarted if it had stopped, because CameraManager only takes a frame
            // request while previewing.
            cameraManager.startPreview();
            cameraManager.requestPreviewFrame(decodeHandler, MSG_DECODE);
            callback.drawViewfinder();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (!running) {
            return;
        }
        switch (msg.what) {
            case MSG_DECODE_SUCCEEDED:
                // Cleared before the callback, so any later decode messages are ignored and
                // scanning stops after one result.
                running = false;
                callback.handleDecode((Result) msg.obj, null, 1f);
                break;
            case MSG_DECODE_FAILED:
                requestNextFrame();
                break;
            default:
                break;
        }
    }

    /**
     * Stops scanning and the decode thread.
     */
    public void quit() {
        // Stopping the preview also clears the pending one-shot frame callback. Queued decode work
        // is then dropped before the thread's looper quits.
        running = false;
        CameraManager cameraManager = CameraManager.get();
        if (cameraManager != null) {
            cameraManager.stopPreview();
        }
        decodeHandler.removeCallbacksAndMessages(null);
        decodeThread.quit();
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
    }
}
