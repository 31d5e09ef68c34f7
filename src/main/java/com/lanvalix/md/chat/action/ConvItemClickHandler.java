/*
 * Routes a tap on a conversation list row to the screen for that row's kind. The row's MDConvInfo
 * is read from the view tag R.id.id_tag_convinfo, and its view type picks one of five
 * destinations: a chat, the greeting box, a stranger chat, the special-conversation helper or a
 * profile. For stranger rows built with sendGreeting set, a GREETING_ENTER event is logged before
 * navigating.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.lanvalix.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.md.base.imageedit.ChatNavigator;
import com.lanvalix.md.base.imageedit.ProfileNavigator;
import com.lanvalix.md.base.listener.BaseClickListener;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.log.event.PanelClickEvents;
import com.lanvalix.ixdevik.SpecialConvHelper;

import base.common.util.CheckUtils;

public class ConvItemClickHandler extends BaseClickListener {

    /**
     * Set once in the constructor; it gates only the GREETING_ENTER logging on stranger rows,
     * never the navigation.
     */
    private final boolean sendGreeting;

    public ConvItemClickHandler(BaseActivity activity, boolean sendGreeting) {
        super(activity);
        this.sendGreeting = sendGreeting;
    }

    @Override
    protected void handleViewClick(View v, BaseActivity activity) {
        // A row without this tag is ignored, and a view type matching none of the branches below
        // also does nothing.
        MDConvInfo mdConvInfo = (MDConvInfo) v.getTag(R.id.id_tag_convinfo);
        if (CheckUtils.isNull(mdConvInfo)) {
            return;
        }

        MDConvViewType viewType = mdConvInfo.getConvViewType();
        long convId = mdConvInfo.getConvId();

        //进入聊天室
        if (MDConvViewType.CONV_VIEW_TYPE_CONV == viewType) {
            ChatNavigator.openChat(activity, convId);
        }
        // 打开询问箱
        else if (MDConvViewType.CONV_VIEW_TYPE_STRANGER_COLLECTION == viewType) {
            // Opens the greeting box with 0L instead of the row's convId.
            ChatNavigator.openSayHello(activity, 0L);
        }
        // 打开陌聊页面
        else if (MDConvViewType.CONV_VIEW_TYPE_STRANGER == viewType) {
            if (sendGreeting) {
                // The peer is passed as from and the current user as to, so the label reads
                // user_2_peer: a male user tapping a female stranger logs "male_2_female".
                logGreetingEnter(mdConvInfo.getUserInfo(), MeService.getThisUser());
            }
            ChatNavigator.openStrangerChat(activity, convId);
        }
        // 链接会话窗口
        else if (MDConvViewType.CONV_VIEW_TYPE_LINK == viewType) {
            SpecialConvHelper.handleClick(convId, mdConvInfo, activity);
        } else if (MDConvViewType.CONV_VIEW_TYPE_SEND_SAY_HELLO == viewType) {
            ProfileNavigator.openProfile(activity, convId);
        }
    }

    private static void logGreetingEnter(UserInfo from, UserInfo to) {
        // Nothing is logged when either user is missing.
        if (CheckUtils.allNotNull(from, to)) {
            PanelClickEvents.trackEventWithResult("GREETING_ENTER", genderToString(to.getGendar()) + "_2_" + genderToString(from.getGendar()));
        }
    }

    private static String genderToString(Gendar gendar) {
        // Null, and any gender other than Male or Female, maps to "unknown".
        String value = "unknown";
        if (CheckUtils.isNotNull(gendar)) {
            switch (gendar) {
                case Male:
                    value = "male";
                    break;
                case Female:
                    value = "female";
                    break;
            }
        }
        return value;
    }
}
