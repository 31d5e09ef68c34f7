/*
 * Shows a received chat item as a dialog, choosing between a VIP-card look and a gift look by the
 * boolean "gift" extra. The VIP branch uses a bundled card image and yellow text, and hides the
 * description when the "name" extra is blank. The gift branch loads a thumbnail from the "url"
 * extra, uses white text and sets a gift icon. Both branches put the "title" extra into giftFrom.
 * Tapping close or the icon background finishes the screen, and onDestroy clears giftIv.
 */
package com.lanvalix.md.dialog.extend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.loader.ThumbnailImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseActivity;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;

public class MDAlertDialogChatVipGiftActivity extends MDBaseActivity {

    @BindView(R.id.id_dialog_background)
    LinearLayout dialogBackground;

    @BindView(R.id.id_icon_background)
    ImageView iconGround;

    @BindView(R.id.chat_dialog_gift_iv)
    MicoImageView giftIv;

    @BindView(R.id.chat_dialog_desc_tv)
    MicoTextView descTv;

    @BindView(R.id.id_gift_from)
    MicoTextView giftFrom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_chat_vip);

        Intent intent = getIntent();
        // With no intent the screen finishes at once and the views keep their layout defaults
        // until it closes.
        if (CheckUtils.isNull(intent)) {
            finish();
        } else {

            // Defaults to false, so a missing extra takes the thumbnail branch.
            boolean isVipDevice = intent.getBooleanExtra("gift", false);
            if (isVipDevice) {

                ImageViewHelper.loadBitmapInto(giftIv, R.drawable.ic_chats_vipcard_90dp);
                dialogBackground.setBackgroundResource(R.drawable.bg_chatting_vip_detail);

                String giftName = intent.getStringExtra("name");

                // A blank name hides descTv completely instead of leaving an empty line.
                if (!CheckUtils.isBlank(giftName)){
                    descTv.setVisibility(View.VISIBLE);
                    TextViewUtils.setText(descTv, giftName);
                    descTv.setTextColor(ResourceUtils.getColor(R.color.colorF9DE1B));
                }else {
                    descTv.setVisibility(View.GONE);
                }

            } else {

                // Unlike the VIP branch, this branch sets the name with no blank check, and the
                // description keeps its layout visibility.
                ThumbnailImageLoader.loadInto(intent.getStringExtra("url"), giftIv);
                String name = intent.getStringExtra("name");
                TextViewUtils.setText(descTv, name);
                descTv.setTextColor(ResourceUtils.getColor(R.color.white));
                dialogBackground.setBackgroundResource(R.drawable.bg_chatting_gift_detail);
                ImageViewHelper.setImageRes(iconGround, R.drawable.ic_gift_detail);

            }

            String title = intent.getStringExtra("title");
            TextViewUtils.setText(giftFrom, title);
        }
    }

    /**
     * The icon background doubles as a close target alongside the close text.
     */
    @OnClick({R.id.id_close_tv, R.id.id_icon_background})
    public void closeDialog() {
        finish();
    }

    @Override
    protected void onDestroy() {
        ImageViewHelper.clearImage(giftIv);
        super.onDestroy();
    }
}
