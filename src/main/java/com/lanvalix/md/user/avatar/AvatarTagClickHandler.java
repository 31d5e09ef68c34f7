/*
 * Handles taps on avatar upload prompts: each tap opens the current user's avatar editor, then the
 * string stored under R.id.tag_type decides which analytics event, if any, is recorded.
 */
package com.lanvalix.md.user.avatar;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.analytics.ProfileTracker;

import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.UserEditNavigator;
import com.lanvalix.md.base.listener.BaseClickListener;

public class AvatarTagClickHandler extends BaseClickListener{

    /**
     * Profile owner reported with the avatar-limit event.
     */
    private long userId;

    public AvatarTagClickHandler(BaseActivity activity,long userId) {
        super(activity);
        this.userId = userId;
    }

    @Override
    protected void handleViewClick(View v, BaseActivity activity) {

        // Runs before the tag check, so the editor opens even when the view has no type tag or the
        // type is me_avatar_no.
        UserEditNavigator.openUserAvatar(activity);
        Object type = v.getTag(R.id.tag_type);
        if(CheckUtils.isNotNull(type) && type instanceof String){
            if("me_avatar_no".equals(type)){
                return;
            }else if("me_avatar_no_nine".equals(type)){
                Object infoObject = v.getTag(R.id.info_tag);
                if(CheckUtils.isNotNull(infoObject) && infoObject instanceof Integer){
                    // The Integer here is the tipIndex that ProfileInfoHelper.buildAvatarViews
                    // stores under R.id.info_tag on the add-more prompt.
                    int num = (int)infoObject;
                    ProfileTracker.trackAvatarMaxUpload(num);
                }
            }else if("me_avatar_no_scan_other_limit".equals(type)){
                //查看其他人不是默认头像并且的达到上限时候点击更新
                if(!CheckUtils.isZero(userId)){
                    ProfileTracker.trackAvatarLimit(userId);
                }
            }else if("chat_avatar_tip".equals(type)){
                ProfileTracker.trackEventWithGenderAndCountry("BREAKICE_TIP_AVATAR");
            }
        }

    }
}
