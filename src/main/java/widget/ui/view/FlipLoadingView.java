/*
 * Shows a looping page-flip loader built from three ImageViews. imagePre covers the left half,
 * imageNext the right half, and imageFlip sits on top of the right half and turns over. Bitmaps
 * come in pairs, one pair per page. Each page turn chains two 200 ms ObjectAnimators whose end
 * listeners start each other. initBitmapResource must run before startFlipping, which
 * setVisibility(VISIBLE) also calls, because both read bitmapArray.
 */
package widget.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.lanvalix.image.loader.ImageViewHelper;

public class FlipLoadingView extends ViewGroup {
    private ImageView imagePre;
    private ImageView imageNext;
    private ImageView imageFlip;

    private Bitmap[] bitmapArray;
    /**
     * Holds the latest half-turn. Removing its listeners breaks the chain, because no other end
     * listener is left to start the next half.
     */
    private ObjectAnimator curAnimator;
    /**
     * The delayed start of the flip chain, removed again when the view stops before it runs.
     */
    private Runnable flipStarter;

    private int[] drawableId = new int[8];

    private int mSize;
    private boolean isLayout = false;
    private boolean isStart = false;
    private int currentIndex = 0;
    private int groupCount;

    public FlipLoadingView(Context context) {
        super(context);
        initView(context);
    }

    public FlipLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FlipLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void initView(Context context) {
        imagePre = new ImageView(context);
        imageFlip = new ImageView(context);
        imageNext = new ImageView(context);
        this.addView(imageNext);
        this.addView(imagePre);
        this.addView(imageFlip);
    }

    public void initBitmapResource() {
        int len = drawableId.length;
        // With 8 entries this gives 4 pages: index 2k holds the left half of page k and 2k+1 its
        // right half.
        groupCount = len / 2;
        bitmapArray = new Bitmap[len];
        for (int i = 0; i < len; i++) {
            bitmapArray[i] = ImageViewHelper.decodeBitmap(drawableId[i]);
        }

        ImageViewHelper.setBitmap(imagePre, bitmapArray[0]);
        // The right half of page 1 sits under page 0's right half and is revealed as that half
        // turns away.
        ImageViewHelper.setBitmap(imageNext, bitmapArray[3]);
        ImageViewHelper.setBitmap(imageFlip, bitmapArray[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout runs once. The first width becomes mSize and also serves as the height, and later
        // size changes do not move the children.
        if (!isLayout) {
            mSize = getWidth();
            isLayout = true;
            imageNext.layout(mSize / 2, 0, mSize, mSize);
            imagePre.layout(0, 0, mSize / 2, mSize);
            imageFlip.layout(mSize / 2, 0, mSize, mSize);
        }
    }

    public void startFlipping() {
        // The isStart check under the lock means repeated starts, such as several
        // setVisibility(VISIBLE) calls, schedule only one chain.
        synchronized (this) {
            if (!isStart) {
                isStart = true;
                ImageViewHelper.setBitmap(imagePre, bitmapArray[0]);
                ImageViewHelper.setBitmap(imageNext, bitmapArray[3]);
                imageFlip.setRotationY(0);
                imageFlip.setTranslationX(0);
                ImageViewHelper.setBitmap(imageFlip, bitmapArray[1]);

                flipStarter = new Runnable() {

                    @Override
                    public void run() {
                        currentIndex = 0;
                        getAnimator0To90().start();
                    }
                };
                postDelayed(flipStarter, 300);
            }
        }
    }

    public void stopFlipping() {
        removeCallbacks(flipStarter);
        if (curAnimator != null) {
            curAnimator.removeAllListeners();
        }
        imageFlip.setImageDrawable(null);
        imageFlip.setRotationY(0);
        imageFlip.setTranslationX(0);
        imagePre.setImageDrawable(null);
        imageNext.setImageDrawable(null);
        isStart = false;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            stopFlipping();
        } else {
            startFlipping();
        }
    }

    private Animator getAnimator0To90() {
        // In the first half, the right-half page rotates about its left edge, at the spine, from 0
        // to 90 degrees until it is edge-on.
        imageFlip.setPivotY(mSize / 2);
        imageFlip.setPivotX(0);
        ObjectAnimator otherAnimator = ObjectAnimator.ofFloat(imageFlip,
                "rotationY", 0, 90);
        otherAnimator.setDuration(200);
        otherAnimator.setStartDelay(-10);
        otherAnimator.setInterpolator(new LinearInterpolator());
        otherAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator arg0) {

            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                imageFlip.setImageDrawable(null);
                imageFlip.setRotationY(0);
                // Once edge-on, the flip view is moved over the left half and set to -90 degrees,
                // showing the left half of the next page.
                imageFlip.setTranslationX(-mSize / 2);
                imageFlip.setRotationY(-90);
                ImageViewHelper.setBitmap(imageFlip,
                        bitmapArray[(currentIndex + 1) * 2]);
                getAnimator90To180().start();

            }

            @Override
            public void onAnimationRepeat(Animator arg0) {

            }

            @Override
            public void onAnimationStart(Animator arg0) {

            }
        });
        curAnimator = otherAnimator;
        return otherAnimator;
    }

    private Animator getAnimator90To180() {
        imageFlip.setPivotY(mSize / 2);
        // The pivot at mSize / 2 is the flip view's right edge, which after the shift lies on the
        // spine, so the page opens from -90 to 0 over the left half.
        imageFlip.setPivotX(mSize / 2);
        ObjectAnimator otherAnimator = ObjectAnimator.ofFloat(imageFlip,
                "rotationY", -90, 0);
        otherAnimator.setDuration(200);
        otherAnimator.setStartDelay(-10);
        otherAnimator.setInterpolator(new LinearInterpolator());
        otherAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator arg0) {

            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                // The new page becomes the resting state: its left half goes under imagePre, its
                // right half goes on the unshifted flip view, and the following page's right half
                // goes under imageNext.
                currentIndex++;
                ImageViewHelper.setBitmap(imagePre,
                        bitmapArray[currentIndex * 2]);

                imageFlip.setImageDrawable(null);
                imageFlip.setRotationY(0);
                imageFlip.setTranslationX(0);
                ImageViewHelper.setBitmap(imageFlip,
                        bitmapArray[currentIndex * 2 + 1]);

                // After the last page, page 0 comes next. imageNext gets index 1, and currentIndex
                // -1 makes the next first half read index (-1 + 1) * 2 = 0 and the next increment
                // return to 0.
                if (currentIndex == groupCount - 1) {

                    ImageViewHelper.setBitmap(imageNext, bitmapArray[1]);
                    currentIndex = -1;
                } else {
                    ImageViewHelper.setBitmap(imageNext,
                            bitmapArray[(currentIndex + 1) * 2 + 1]);
                }
                getAnimator0To90().start();
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {

            }

            @Override
            public void onAnimationStart(Animator arg0) {

            }
        });
        curAnimator = otherAnimator;
        return otherAnimator;

    }

    public void onDestroy() {
        try {
            // Any Throwable ends this method quietly, and the steps after it do not run. For
            // example, if curAnimator was never set, the images are not cleared and no bitmaps are
            // recycled.
            isStart = false;
            removeCallbacks(flipStarter);
            // 清除资源
            curAnimator.removeAllListeners();
            imagePre.setImageDrawable(null);
            imageNext.setImageDrawable(null);
            imageFlip.setImageDrawable(null);
            for (Bitmap bit : bitmapArray) {
                ImageViewHelper.recycleBitmap(bit);
            }
        } catch (Throwable e) {
        }
    }
}
