/*
 * Author row that inflates its avatar and name children once, through ensureContent, and binds a
 * PasterAuthorItem to them. Only a non-null item changes the row; a null one leaves its contents
 * and visibility as they were.
 */
package com.lanvalix.md.sticker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.emoji.PasterAuthorItem;
import com.lanvalix.model.image.ImageSourceType;

import widget.ui.view.utils.TextViewUtils;

/**
 * The author row of a sticker pack: avatar and name (md_layout_sticker_author).
 */
public class StickerAuthorLayout extends FrameLayout {

    private MicoImageView avatarIv;
    private TextView nameTv;

    public StickerAuthorLayout(Context context) {
        super(context);
    }

    public StickerAuthorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerAuthorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureContent();
    }

    /**
     * nameTv doubles as the already-inflated flag; calling inflate again would add a second copy
     * of the children.
     */
    private void ensureContent() {
        if (CheckUtils.isNotNull(nameTv)) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.md_layout_sticker_author, this, true);
        avatarIv = (MicoImageView) findViewById(R.id.id_sticker_author_avatar_iv);
        nameTv = (TextView) findViewById(R.id.id_sticker_author_name_tv);
    }

    /**
     * Returning before any change means a null item keeps the previous author's name and avatar on
     * screen.
     */
    public void setAuthor(PasterAuthorItem authorItem) {
        if (CheckUtils.isNull(authorItem)) {
            return;
        }
        ensureContent();
        // The row is made visible on every non-null bind, so a row that was hidden before is shown
        // once an author is given.
        setVisibility(VISIBLE);
        TextViewUtils.setText(nameTv, authorItem.authorName);
        UserAvatarLoader.loadAvatar(authorItem.authorAvatar, ImageSourceType.AVATAR_MID, avatarIv);
    }
}
