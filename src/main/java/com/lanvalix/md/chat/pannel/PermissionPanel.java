/*
 * A placeholder shown in place of the voice or photo panel while its permission is missing.
 * setPermissionType chooses the icon and explanation text and remembers the keyboard bar. Tapping
 * setup opens the permission dialog for that type, and on a grant the callback asks the bar to
 * show the real panel. The bar is held only weakly, both here and inside the callback.
 */
package com.lanvalix.md.chat.pannel;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionManifest;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;

import java.lang.ref.WeakReference;

import widget.ui.view.utils.TextViewUtils;

public class PermissionPanel extends FrameLayout {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.text)
    TextView  text;

    /**
     * Weak so that the panel and any pending permission callback do not keep the keyboard bar
     * alive.
     */
    private WeakReference<ChattingKeyBoardBar> keyBoardBarRef;
    private AppPanelItem.AppPanelItemType      type;

    public PermissionPanel(Context context) {
        super(context);
        initView(context);
    }

    public PermissionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_panel_permission, this);
        ButterKnife.bind(this);
    }

    /**
     * Must be called before setup can act: with no type set, the setup tap does nothing. Types
     * other than VOICE and PHOTOS are stored, but the displayed content is left as it was.
     */
    public void setPermissionType(AppPanelItem.AppPanelItemType type, ChattingKeyBoardBar keyBoardBar) {
        this.keyBoardBarRef = new WeakReference<ChattingKeyBoardBar>(keyBoardBar);
        this.type = type;
        if (AppPanelItem.AppPanelItemType.VOICE == type) {
            showContent(R.drawable.ic_gray_chats_voice_56px, PermissionManifest.getContent(PermissionManifest.VOICE_RECORD));
        } else if (AppPanelItem.AppPanelItemType.PHOTOS == type) {
            showContent(R.drawable.ic_gray_chats_photos_56px, PermissionManifest.getContent(PermissionManifest.PHOTO_SELECT));
        }
    }

    private void showContent(int imageResId, String text) {
        ImageViewHelper.setImageRes(this.icon, imageResId);
        TextViewUtils.setText(this.text, text);
    }

    @OnClick(R.id.setup)
    void setup() {
        if (CheckUtils.isNotNull(type)) {
            // The panel's context must be a BaseActivity; any other context makes this cast throw.
            BaseActivity activity = (BaseActivity) getContext();
            if (AppPanelItem.AppPanelItemType.VOICE == type) {
                PermissionHelper.showPermissionDialog(activity, PermissionSource.VOICE_RECORD_CHAT,
                    new ChatPermissionCallback(activity, keyBoardBarRef) {
                        @Override
                        public void onPermissionGranted(ChattingKeyBoardBar keyBoardBar) {
                            // After a grant, the same panel type is requested again so the real
                            // voice recorder replaces this placeholder.
                            keyBoardBar.showPanel(AppPanelItem.AppPanelItemType.VOICE);
                        }
                    });
            } else if (AppPanelItem.AppPanelItemType.PHOTOS == type) {
                PermissionHelper.showPermissionDialog(activity, PermissionSource.PHOTO_SELECT_CHAT,
                    new ChatPermissionCallback(activity, keyBoardBarRef) {
                        @Override
                        public void onPermissionGranted(ChattingKeyBoardBar keyBoardBar) {
                            keyBoardBar.showPanel(AppPanelItem.AppPanelItemType.PHOTOS);
                        }
                    });
            }
        }
    }

    /**
     * An inner class, so each instance also references its PermissionPanel.
     */
    abstract class ChatPermissionCallback extends ActivityPermissionCallback {

        private WeakReference<ChattingKeyBoardBar> boardRef;

        public ChatPermissionCallback(FragmentActivity activity, WeakReference<ChattingKeyBoardBar> keyBoardBarWeakReference) {
            super(activity);
            this.boardRef = keyBoardBarWeakReference;
        }

        @Override
        public void handleResult(Activity activity, boolean granted, boolean openSetting, PermissionSource permissionSource) {
            // If the keyboard bar was garbage-collected while the dialog was open, the result is
            // dropped.
            ChattingKeyBoardBar keyBoardBar = boardRef.get();
            if (CheckUtils.isNotNull(keyBoardBar)) {
                // A denial, or a request to open settings, leads to no action here.
                if (granted) {
                    onPermissionGranted(keyBoardBar);
                }
            }
        }

        public abstract void onPermissionGranted(ChattingKeyBoardBar keyBoardBar);
    }

}
