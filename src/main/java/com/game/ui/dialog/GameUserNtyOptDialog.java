/*
 * Shows a top-of-screen notice for a GameNotify, with the current dialog held in a static field.
 * showNotifyDialog dismisses any shown instance, creates a new one, sets its notify, shows it
 * through showDialog and makes it non-cancelable. Both show overloads here do nothing, and
 * showDialog calls the parent's show directly. Once views exist, refreshViews fills the avatar,
 * title, content and action text, and schedules an automatic dismiss after ten seconds. The action
 * opens notify.link, and dismiss clears the static instance.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.sys.link.LinkOpener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.image.GameImageSource;
import com.game.image.GameImageUrls;
import com.game.image.display.GameImageDisplay;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BottomDialog;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.sys.outpage.AppLinkLogger;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 游戏通知操作界面
 */
public class GameUserNtyOptDialog extends BottomDialog {

    /**
     * The dialog currently in use, or null after dismiss or replacement.
     */
    private static GameUserNtyOptDialog instance;

    public static GameUserNtyOptDialog showNotifyDialog(GameNotify notify, FragmentManager fm) {
        if (CheckUtils.isNotNull(instance)) {
            // Errors while dismissing the old dialog are only logged; finally clears the reference
            // either way, so a new dialog always replaces it.
            try {
                if (instance.isDialogShowing()) {
                    instance.dismiss();
                }
            }
            catch (Throwable e) {
                GameLogger.error(e);
            }
            finally {
                instance = null;
            }
        }

        instance = new GameUserNtyOptDialog();
        // The notify is set before showing, so onCreate finds it. refreshViews is not called yet
        // because the views are not bound.
        instance.setNotify(notify);
        instance.showDialog(fm);
        // With cancel turned off, back presses and outside touches do not close it; only the two
        // buttons or the timer do.
        instance.setCancelable(false);
        return instance;
    }

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_tip_content_tv)
    TextView tipContentTv;
    @BindView(R.id.id_tip_opt_tv)
    TextView tipOptTv;
    private GameNotify notify;

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
    }

    public void showDialog(FragmentManager fm) {
        if (CheckUtils.isNull(fm)) {
            return;
        }
        // A null manager is ignored. Every show uses the same fixed tag.
        super.show(fm, "GameUserNtyOptDialog");
    }

    @Override
    protected void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Full width and content height at the top of the screen, with no dim behind it and its
        // own window animation.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.dimAmount = 0.0f;
        layoutParams.windowAnimations = R.style.MDTopNtyDialogStyle_AnimationStyle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a notify there is nothing to show, so the event is logged and the dialog
        // dismissed.
        if (CheckUtils.isNull(notify)) {
            GameLogger.logMessage("GameUserNtyOptDialog gameNotify is null");
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_user_invited_nty_dialog, container, false);
        ButterKnife.bind(this, view);
        refreshViews();
        return view;
    }

    public void refreshViews() {
        // fid holds the avatar. A blank value hides the avatar view entirely. A value containing
        // the CDN image base is shown with displayDefault; any other value goes through
        // displayImage at MID size.
        String avatar = notify.fid;
        if (CheckUtils.isNotBlank(avatar)) {
            ViewVisibleUtils.setVisibleGone(userAvatarIv, true);
            if (avatar.contains(GameImageUrls.getCdnImageBase())) {
                GameImageDisplay.displayDefault(notify.fid, userAvatarIv);
            }
            else {
                GameImageDisplay.displayImage(notify.fid, GameImageSource.MID, userAvatarIv);
            }
        }
        else {
            ViewVisibleUtils.setVisibleGone(userAvatarIv, false);
        }
        TextViewUtils.setText(userNameTv, notify.title);
        TextViewUtils.setText(tipContentTv, notify.content);
        TextViewUtils.setText(tipOptTv, notify.tip);

        // The timer is 1000 * 10L = 10,000 ms. It dismisses only if the dialog is still added and
        // not hidden, and any error is logged instead of thrown.
        if (CheckUtils.isNotNull(tipOptTv)) {
            // 自动消失
            tipOptTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!isHidden() && isAdded()) {
                            dismiss();
                        }
                    }
                    catch (Throwable e) {
                        GameLogger.error(e);
                    }
                }
            }, 1000 * 10L);
        }
    }

    public void setNotify(GameNotify notify) {
        // A notify equal to the current one by isSameNotify is ignored, with no log and no
        // refresh.
        if (CheckUtils.isNotNull(this.notify) && this.notify.isSameNotify(notify)) {
            return;
        }

        String info = String.format("onNewGameNotify:%s", notify);
        AppLinkLogger.logAppLink(info);
        this.notify = notify;
        // userAvatarIv is non-null only while views are bound, so refreshViews runs from here only
        // after onCreateView.
        if (CheckUtils.isNotNull(userAvatarIv)) {
            refreshViews();
        }
    }

    @OnClick({R.id.id_tip_opt_view, R.id.id_dialog_close_view})
    public void onAddViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_tip_opt_view:
                // A blank link skips the open; the dialog closes in both cases.
                if (CheckUtils.isNotBlank(notify.link)) {
                    LinkOpener.openLink(getActivity(), notify.link);
                }
                dismiss();
                break;
            case R.id.id_dialog_close_view:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the static field stops the next showNotifyDialog from trying to dismiss this
        // dialog again.
        instance = null;
    }
}
