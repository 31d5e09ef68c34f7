/*
 * Shows a game user-info dialog when a chat avatar is clicked, reading the uid and source tags
 * that ViewTagUtils.bindProfileClick or bindProfileClickLite put on the view. Clicks from any
 * other source do nothing, as do uids with no stored UserInfo; no network request is made here.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.game.model.GameUserInfo;
import com.game.ui.dialog.GameUserInfoDialog;
import com.lanvalix.R;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.bigdata.ProfileSourceType;

public class GameProfileClickListener extends BaseClickListener {

    public GameProfileClickListener(BaseActivity context) {
        super(context);
    }

    @Override
    protected void handleViewClick(final View v, final BaseActivity context) {
        final Long uid = (Long) v.getTag(R.id.id_tag_uid);
        final String source = (String) v.getTag(R.id.tag_source);
        // equalsIgnoreCase is called on the constant, so a missing source tag simply fails the
        // match.
        if (ProfileSourceType.CHAT_AVATAR.value().equalsIgnoreCase(source)) {
            UserInfo user = UserInfoStore.getUserInfoFromStore(uid);
            if (CheckUtils.isNotNull(user)) {
                GameUserInfoDialog.createDialog(new GameUserInfo(user), false, true, context.getSupportFragmentManager());
            }
        }
    }
}
