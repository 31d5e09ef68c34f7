/*
 * Horizontal strip of three equally wide image slots built in code at construction.
 * setFeedImageView fills the first slots from a URL list, hides the rest, records the shown URLs
 * in picUrls and attaches a click binding to each shown slot.
 */
package com.lanvalix.md.main.nearby.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.ViewTagUtils;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.SquareImageView;

public class MDFeaturePicsLayout extends LinearLayout {

    /**
     * Fixed at three slots, so the strip never shows more than three images whatever the list
     * size.
     */
    private MicoImageView[] picViews = new MicoImageView[3];
    /**
     * Holds the URLs currently shown, in slot order, and is rebuilt on each non-empty
     * setFeedImageView call.
     */
    private List<String> picUrls = new ArrayList<>();

    public MDFeaturePicsLayout(Context context) {
        super(context);
        initViews(context);
    }

    public MDFeaturePicsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MDFeaturePicsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context){
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // A 3 dp gap, rounded to whole pixels.
        int margin = Math.round(ResourceUtils.dipToPx(3));

        for (int i = 0; i < picViews.length; i++) {
            SquareImageView picView = new SquareImageView(context);
            picView.setClickable(true);
            picView.setFocusable(false);

            // Width 0 with weight 1 makes the three slots share the row width equally.
            LinearLayout.LayoutParams pParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            // Only the middle slot gets side margins, so neighbouring slots are one margin apart
            // and there is no extra space at the strip's outer edges.
            if (i == 1){
                pParams.leftMargin = margin;
                pParams.rightMargin = margin;
            }

            picView.setImageResource(R.drawable.pic_photo_default);
            picView.setLayoutParams(pParams);
            picViews[i] = picView;
            addView(picView);
        }

    }

    public void setFeedImageView(List<String> imageUrls, UserInfo userInfo, final View.OnClickListener listener, String fromType) {
        // A list that CheckUtils.isEmpty rejects returns early, leaving the previous images,
        // visibility and picUrls untouched.
        if (CheckUtils.isEmpty(imageUrls)) {
            return;
        }

        picUrls.clear();
        int count = imageUrls.size();
        for (int i = 0; i < picViews.length; i++) {
            MicoImageView picView = picViews[i];

            // With two URLs, slots 0 and 1 show images and slot 2 becomes INVISIBLE, keeping its
            // space so the first two keep the same width. With five URLs only the first three are
            // used.
            if (i < count) {
                picView.setVisibility(VISIBLE);

                String imageUrl = imageUrls.get(i);
                picUrls.add(imageUrl);

                // userInfo must not be null, since its gender and status are read for every shown
                // slot.
                UserAvatarLoader.loadUserAvatar(imageUrl, userInfo.getGendar(), userInfo.getStatus(), ImageSourceType.AVATAR_MID, picView);
                // The whole list, not just the first three URLs, is passed along with this slot's
                // own URL.
                ViewTagUtils.bindFids(picView, imageUrls, imageUrl, listener, fromType);
            } else {
               picView.setVisibility(INVISIBLE);
            }
        }
    }

}
