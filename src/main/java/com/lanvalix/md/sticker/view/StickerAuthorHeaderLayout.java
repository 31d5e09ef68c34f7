/*
 * Header view that inflates its own children the first time they are needed, then fills the cover,
 * avatar, name and intro from plain strings. Both onFinishInflate and setPasterAuthorInfo go
 * through ensureContent, so the header works whether it comes from XML or is built in code and fed
 * data at once.
 */
package com.lanvalix.md.sticker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.image.ImageSourceType;

import widget.ui.view.utils.TextViewUtils;

/**
 * Header of a sticker author's page: cover, avatar, name and introduction
 * (md_layout_sticker_author_header).
 */
public class StickerAuthorHeaderLayout extends LinearLayout {

    private MicoImageView coverIv;
    private MicoImageView avatarIv;
    private TextView nameTv;
    private TextView introTv;

    public StickerAuthorHeaderLayout(Context context) {
        super(context);
    }

    public StickerAuthorHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureContent();
    }

    /**
     * nameTv marks that inflation already happened; without this check a second call would inflate
     * the layout again and append a duplicate set of children.
     */
    private void ensureContent() {
        if (CheckUtils.isNotNull(nameTv)) {
            return;
        }
        // The orientation is set before inflating so the attached children stack top to bottom.
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.md_layout_sticker_author_header, this, true);
        coverIv = (MicoImageView) findViewById(R.id.id_sticker_author_cover_iv);
        avatarIv = (MicoImageView) findViewById(R.id.id_sticker_author_avatar_iv);
        nameTv = (TextView) findViewById(R.id.id_sticker_author_name_tv);
        introTv = (TextView) findViewById(R.id.id_sticker_author_intro_tv);
    }

    /**
     * Safe to call before onFinishInflate, because ensureContent sets the four child fields first;
     * the avatar loads at the mid size.
     */
    public void setPasterAuthorInfo(String name, String avatar, String intro, String cover) {
        ensureContent();
        TextViewUtils.setText(nameTv, name);
        TextViewUtils.setText(introTv, intro);
        UserAvatarLoader.loadAvatar(avatar, ImageSourceType.AVATAR_MID, avatarIv);
        CoverImageLoader.loadCover(cover, coverIv);
    }
}
