/*
 * Shows a send-status indicator beside a chat message: a spinner while sending, an icon for failed
 * or draft messages, and nothing otherwise. The two update methods accept different status types
 * but follow the same visibility rules. They share one drawable cache keyed by the status's
 * numeric value. Both toggle the image and progress bar inflated once in the constructor, and hide
 * the whole view for null or unhandled states.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.data.model.MDConvMsgStateType;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvType;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p> 聊天消息的状态显示View</p>
 */
public class MsgStatusView extends FrameLayout {

	private ImageView statusImage;

	private ProgressBar loadingProgress;

    /**
     * Holds one drawable per key; the first resource stored under a key is returned for every
     * later call with that key, whatever resId is passed.
     */
    private SparseArray<Drawable> drawableCache = new SparseArray<Drawable>();

	public MsgStatusView(Context context) {
		super(context);
		init(context);
	}

	public MsgStatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MsgStatusView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflates into this view, so the layout's children become children of this frame and can
		// be found through it.
		View view = inflater.inflate(R.layout.game_msg_status_layout, this);

		statusImage = (ImageView) view.findViewById(R.id.id_msg_status_iv);
		loadingProgress = (ProgressBar) view.findViewById(R.id.id_msg_status_loading_pb);
		// Both indicators start hidden until a state is applied.
		ViewVisibleUtils.setVisibleGone(statusImage, false);
		ViewVisibleUtils.setVisibleGone(loadingProgress, false);
	}

    private Drawable loadDrawable(int key, int resId) {
        Drawable drawable = drawableCache.get(key);
        if (drawable == null) {
            drawable = ResourceUtils.getDrawable(resId);
            drawableCache.put(key, drawable);
        }

        return drawable;
    }

    public void updateState(MDConvMsgStateType state) {
        if (state == null) {
            setVisibility(View.GONE);
        } else {
            Drawable drawable = null;
            // Sending shows the spinner; drawable stays null, so the branch below hides the image.
            if (state == MDConvMsgStateType.SENDING) {
                setVisibility(View.VISIBLE);
                ViewVisibleUtils.setVisibleGone(loadingProgress, true);
            } else if (state == MDConvMsgStateType.SEND_FAIL) {
                drawable = loadDrawable(state.value(), R.drawable.ic_chats_fail_18dp);
            } else if (state == MDConvMsgStateType.DRAFT) {
                drawable = loadDrawable(state.value(), R.drawable.ic_edit_black_nor_14dp);
            } else {
                // Any other state hides the whole view; the spinner's own visibility is left
                // untouched.
                setVisibility(View.GONE);
            }

            // An icon state shows the image and hides the spinner, so a message moving from
            // sending to failed swaps one indicator for the other.
            if (CheckUtils.isNotNull(drawable)) {
                setVisibility(View.VISIBLE);
                statusImage.setImageDrawable(drawable);

                ViewVisibleUtils.setVisibleGone(statusImage, true);
                ViewVisibleUtils.setVisibleGone(loadingProgress, false);
            } else {
                ViewVisibleUtils.setVisibleGone(statusImage, false);
            }
        }
    }

	/**
	 * Same rules as updateState, applied to ChatStatus, with no draft icon.
	 */
	public void updateStatus(ChatStatus chatStatus, ConvType convType) {
		if (null == chatStatus) {
			setVisibility(View.GONE);
		} else {
            Drawable drawable = null;

			if (chatStatus == ChatStatus.SENDING) {
				setVisibility(View.VISIBLE);
				ViewVisibleUtils.setVisibleGone(loadingProgress, true);
			} else if (chatStatus == ChatStatus.SEND_FAIL) {
                drawable = loadDrawable(chatStatus.value(), R.drawable.ic_chats_fail_18dp);
			} else {
				// Any status other than sending or failed hides the view.
				setVisibility(View.GONE);
			}
            if (CheckUtils.isNotNull(drawable)) {
				setVisibility(View.VISIBLE);
				statusImage.setImageDrawable(drawable);
				ViewVisibleUtils.setVisibleGone(statusImage, true);
				ViewVisibleUtils.setVisibleGone(loadingProgress, false);
			} else {
				ViewVisibleUtils.setVisibleGone(statusImage, false);
			}
		}
	}
}
