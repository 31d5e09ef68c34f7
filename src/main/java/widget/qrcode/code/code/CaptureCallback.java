package widget.qrcode.code.code;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;

import widget.qrcode.utils.utils.MDViewfinderView;

/**
 * The scanner screen, as the decode handler sees it.
 */
public interface CaptureCallback {

    /**
     * A code was read.
     *
     * @param barcode     the frame it was read from, may be null
     * @param scaleFactor scale of barcode against the preview
     */
    void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor);

    MDViewfinderView getViewfinderView();

    Handler getHandler();

    void drawViewfinder();
}
