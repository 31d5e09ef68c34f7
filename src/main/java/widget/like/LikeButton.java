package widget.like;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A like button: shows the "enabled" icon until liked, then the "liked" icon. A tap on an
 * enabled, not yet liked button asks the listener (onLikeBeforeCheck); if it agrees, the button
 * turns liked with a short pop and the listener hears onLikeSuccess. A tap on a liked button is
 * reported as onUnlikeClick.
 */
public class LikeButton extends AppCompatImageView implements View.OnClickListener {

    public interface OnLikeListener {
        /**
         * @return true to let the like go ahead
         */
        boolean onLikeBeforeCheck(LikeButton likeButton);

        void onLikeSuccess(LikeButton likeButton);

        /**
         * The button was tapped while liked.
         */
        void onUnlikeClick(LikeButton likeButton);
    }

    private OnLikeListener onLikeListener;
    private boolean liked;
    private boolean likedEnabled = true;
    private int likedDrawable;
    private int enabledDrawable;

    public LikeButton(Context context) {
        super(context);
        init();
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER_INSIDE);
        setOnClickListener(this);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    /**
     * @param likedDrawable   icon once liked
     * @param enabledDrawable icon before the like
     * @param animate         true to pop the icon when it changes now
     */
    public void setDrawables(int likedDrawable, int enabledDrawable, boolean animate) {
        this.likedDrawable = likedDrawable;
        this.enabledDrawable = enabledDrawable;
        updateIcon(animate);
    }

    public void setLikedEnabled(boolean likedEnabled) {
        this.likedEnabled = likedEnabled;
        setEnabled(likedEnabled);
    }

    public void setLikedStatus(boolean liked) {
        this.liked = liked;
        updateIcon(false);
    }

    public boolean isLiked() {
        return liked;
    }

    private void updateIcon(boolean animate) {
        int resId = liked ? likedDrawable : enabledDrawable;
        if (resId != 0) {
            setImageResource(resId);
        }
        if (animate) {
            setScaleX(0.6f);
            setScaleY(0.6f);
            animate().scaleX(1f).scaleY(1f).setDuration(250).start();
        }
    }

    @Override
    public void onClick(View v) {
        if (!likedEnabled) {
            return;
        }
        if (liked) {
            if (onLikeListener != null) {
                onLikeListener.onUnlikeClick(this);
            }
            return;
        }
        if (onLikeListener != null && !onLikeListener.onLikeBeforeCheck(this)) {
            return;
        }
        liked = true;
        updateIcon(true);
        if (onLikeListener != null) {
            onLikeListener.onLikeSuccess(this);
        }
    }
}
