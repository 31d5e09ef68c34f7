/*
 * A square feed-thumbnail cell. In code, it builds a rounded MicoImageView that fills the cell,
 * with a centred video-play icon and a centred lock icon laid over it. Both icons stay hidden
 * until a caller shows them through the public fields. All three constructors route to initViews,
 * and onMeasure makes the height follow the width.
 */
package com.lanvalix.md.user.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.generic.RoundingParams;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.tools.LayoutDimens;

/**
 * <p> 个人主页动态Item</p>
 *
 */
public class ProfileFeedItemLayout extends FrameLayout {

	/**
	 * These fields stay null when the view is shown in edit mode, because initViews returns early
	 * there.
	 */
	public MicoImageView mediaImageView;
	public ImageView videoPlayIcon;
	public ImageView lockIcon;

	public ProfileFeedItemLayout(Context context) {
		super(context);
		initViews(context);
	}

	public ProfileFeedItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public ProfileFeedItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	private void initViews(Context context) {
		// In the layout editor's preview no children are created.
		if (isInEditMode()) {
			return;
		}
		mediaImageView = new MicoImageView(context);
		RoundingParams params = new RoundingParams();
		// Rounding is set on the image's drawee hierarchy, giving 8dp corners to whatever image is
		// loaded.
		params.setCornersRadius(LayoutDimens.dimen8dp);
		mediaImageView.getHierarchy().setRoundingParams(params);

		videoPlayIcon = new ImageView(context);
		videoPlayIcon.setImageResource(R.drawable.src_video_play_32);
		videoPlayIcon.setVisibility(GONE);

		lockIcon = new ImageView(context);
		lockIcon.setImageResource(R.drawable.ic_moment_lockpic_40dp);
		lockIcon.setVisibility(GONE); //默认不显示

		// With preventRequestLayout set to true, children are added without requesting a layout
		// pass during construction. Index -1 appends, so the draw order is image, then play icon,
		// then lock icon on top.
		addViewInLayout(mediaImageView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
		addViewInLayout(videoPlayIcon, -1, new LayoutParams(LayoutDimens.dimen32dp,
				LayoutDimens.dimen32dp, Gravity.CENTER), true);
		addViewInLayout(lockIcon, -1, new LayoutParams(LayoutDimens.dimen32dp, LayoutDimens.dimen32dp, Gravity.CENTER), true);
	}

	/**
	 * Passing the width spec for both dimensions measures an exact 120px-wide cell as 120x120,
	 * whatever height the parent offered.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// height follows width, keeping the item square
		//noinspection SuspiciousNameCombination
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}

}
