/*
 * Runs a timed coin-rain effect. showGiftRain decodes one bitmap and starts a Handler message
 * chain that adds ImageViews; each coin falls from just above the layout to its bottom and removes
 * itself when its animation ends. The chain places coins at fixed fifths of the width first, then
 * at random positions, until stopRunnable fires after mDuration. startTime and restDuration let
 * onPause cancel the rain and onResume continue it for the time left.
 */
package widget.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.common.util.CheckUtils;

import com.lanvalix.image.loader.ImageViewHelper;

import java.util.Random;

public class CoinsLayout extends FrameLayout {

    private Random mRandom = new Random();
    private Bitmap mBitmap;
    private Context mContext;
    private Handler mHandler;
    /**
     * Coin edge lengths in dp. addCoin picks one at random and scales it by screen density, so 80
     * at density 3.0 gives a 240 px coin.
     */
    private int[] sizes = new int[]{90, 80, 50, 60};
    private int mWidth;
    private long mDuration = 3000;
    private float mDensity;

    private long restDuration; // 累计
    private long startTime; // 开始时间

    public CoinsLayout(Context context) {
        super(context);
        initContext(context);
    }

    public CoinsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public CoinsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    private void initContext(Context context) {
        mContext = context;
        initHandler();
    }

    private void initHandler() {
        if (mHandler == null) {
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Message 1 starts the chain. Values 1 to 4 put coins at 1/5 to 4/5 of the
                    // width: at 400 px wide, value 2 gives left 160. Value 5 and every later 6
                    // pick a random left and resend 6, so the chain runs until its messages are
                    // removed.
                    if (msg.what < 5) {
                        int left = getWidth() * msg.what / 5;
                        addCoin(left);
                        int count = msg.what + 1;
                        sendEmptyMessageDelayed(count, 200);
                    } else {
                        int left = mRandom.nextInt(getWidth());
                        addCoin(left);
                        sendEmptyMessageDelayed(6, 150);
                    }
                }
            };
        }
    }

    private int resourceId = -1;

    public void showGiftRain(int resourceId) {
        // A bitmap is decoded only when the resource changes or none is held. The old bitmap is
        // recycled only if no coin view is still showing it.
        if (this.resourceId != resourceId || mBitmap == null) {
            // 清除之前的资源
            if (getChildCount() == 0) {
                ImageViewHelper.recycleBitmap(mBitmap);
            }
            mBitmap = ImageViewHelper.decodeBitmap(resourceId);
        }

        this.resourceId = resourceId;
        this.startTime = System.currentTimeMillis();

        setVisibility(VISIBLE);
        initHandler();
        mHandler.sendEmptyMessageDelayed(1, 100);
        postDelayed(stopRunnable, mDuration);
    }

    private void addCoin(int randomLeft) {
        ImageView desView = new ImageView(mContext);

        ImageViewHelper.setBitmap(desView, mBitmap);

        // Moves from one own height above the top (RELATIVE_TO_SELF -1) to one parent height down
        // (RELATIVE_TO_PARENT 1), so the coin enters unseen and leaves past the bottom edge.
        final TranslateAnimation backAnim = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_PARENT, 1);
        backAnim.setDuration(1200);
        backAnim.setAnimationListener(new CoinDownListener(desView));

        initWidth();

        final int randomSize = mRandom.nextInt(4);
        int sizePx = (int) (sizes[randomSize] * mDensity);
        // Keeps the coin's right edge inside the layout: with mWidth 1080, size 240 and left 900,
        // left becomes 840.
        if (mWidth - randomLeft < sizePx) {
            randomLeft = mWidth - sizePx;
        }

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = randomLeft;
        params.width = sizePx;
        params.height = sizePx;
        addView(desView, params);
        desView.startAnimation(backAnim);
    }

    private void initWidth() {
        // Width and density are read once, on the first coin, and then cached.
        if (mWidth == 0) {
            mWidth = getWidth();
            mDensity = getResources().getDisplayMetrics().density;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void stop() {
        this.removeCallbacks(stopRunnable);
        // With startTime at 0, a later onPause sees an elapsed time far beyond mDuration and saves
        // no remainder.
        startTime = 0;
        restDuration = 0;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void onPause() {
        long current = System.currentTimeMillis();
        // Example: a pause 1000 ms after the start, with mDuration 3000, gives restDuration 2000.
        // stop zeroes restDuration, so the remainder is assigned after the call.
        long elapsed = current - startTime;
        if (elapsed < mDuration) {
            stop();
            restDuration = mDuration - elapsed;
        }
    }

    public void onResume() {
        if (restDuration > 0) {
            // Backdates startTime by the time already played (3000 - 2000 = 1000 ms in the
            // example), so a second pause computes the remainder correctly. Message 6 resumes
            // directly in random-position mode.
            startTime = System.currentTimeMillis() - (mDuration - restDuration);
            setVisibility(VISIBLE);
            initHandler();
            mHandler.sendEmptyMessage(6);
            postDelayed(stopRunnable, restDuration);
        }
    }

    private Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            stop();
            restDuration = 0;
        }
    };

    class CoinDownListener implements Animation.AnimationListener {

        private ImageView desView;

        public CoinDownListener(ImageView desView) {
            this.desView = desView;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (!CheckUtils.isNull(desView)) {
                ImageViewHelper.clearImage(desView);
                CoinsLayout.this.removeView(desView);
            }

            if (getChildCount() <= 0) {
                setVisibility(GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

    }

    public void forceStopped() {
        this.stop();
        int count = getChildCount();
        // Unlike stop, this also clears coins that are still falling instead of letting their
        // animations finish.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (!CheckUtils.isNull(child)) {
                child.clearAnimation();
            }
        }
        removeAllViews();
        setVisibility(GONE);
    }
}
