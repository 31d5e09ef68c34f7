/*
 * Chat-screen helpers, all static, built on ConvTypeUtils. They send text and sticker messages
 * through the ChatMessageSender singleton, load a per-user chat background into the window, and
 * build titles, distance labels and link text from the message service, the user cache and
 * location data. They also wipe all stored chat data and check text against a keyword list kept in
 * preferences. The helpers share no state of their own: each one reads the services it needs at
 * call time, and most fall back to a default value when input is missing or a step throws.
 */
package com.lanvalix.md.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.view.Window;
import android.widget.TextView;

import base.common.json.JsonWrapper;
import base.common.time.TimeFormat;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.GeoUtils;
import base.common.util.ResourceUtils;

import com.game.pref.GameAssistPref;
import com.game.net.GameUserApi;
import com.game.ui.chat.room.GameChatBaseAdapter;
import com.game.ui.dialog.GameAlertDialog;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.pannel.AppPanelItem;
import com.lanvalix.md.user.cache.UserInfoCacheDefault;
import com.lanvalix.micosocket.ChatMessageSender;
import com.lanvalix.micosocket.SysMessageSender;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.file.ResourceStore;
import com.lanvalix.model.file.VideoStore;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.ImageBgStoreService;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.feed.FeedType;
import com.lanvalix.model.vo.location.ChatLocationPrivacyType;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.message.ShareFeedType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.MsgShareFeedEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.ReportPushApi;
import com.lanvalix.sys.cache.TextLinkHelper;
import com.lanvalix.sys.utils.TextLimitUtils;
import com.lanvalix.tools.LocationHelper;
import com.lanvalix.tools.UMengEvents;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatUtils extends ConvTypeUtils {

    /**
     * Month and day are formatted from the current time and from the birthday, then compared as
     * strings, so the year plays no part. A null user gives false.
     */
    public static boolean isBirthday(UserInfo userInfo) {
        // 今天的月日与生日的月日是否相同
        return !CheckUtils.isNull(userInfo) &&
                CheckUtils.isEqual(TimeFormat.formatMonthDay(System.currentTimeMillis()), TimeFormat.formatMonthDay(userInfo.getBirthday()));
    }

    public static void setChatBackground(Activity activity, long uid) {
        // The window is fetched first so the catch block below can still reset it to white when
        // any later step throws.
        Window mWindow = activity.getWindow();
        if (CheckUtils.isNull(mWindow)) {
            return;
        }

        try {
            String bgKey = ImageBgStoreService.getChatBg(uid);
            // A blank key and the literal marker key both mean no custom image was chosen for this
            // user, so the plain white colour resource is used.
            if (CheckUtils.isBlank(bgKey) || "DEFAULT_BG_CHAT".equals(bgKey)) {
                mWindow.setBackgroundDrawableResource(R.color.white);
                return;
            }

            String path = ImageStore.getChatBgImageFullPath(bgKey);
            File mFile = new File(path);

            Drawable drawable;
            // A key that no longer has a file on disk, such as after clearAllChatData deleted the
            // images, falls back to white instead of failing.
            if (mFile.exists()) {
                drawable = Drawable.createFromPath(path);
                mWindow.setBackgroundDrawable(drawable);
            } else {
                mWindow.setBackgroundDrawableResource(R.color.white);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            mWindow.setBackgroundDrawableResource(R.color.white);
        }
    }

    /**
     * 截掉末尾残缺的表情后发送文本消息，文本为空或 adapter 为空时不发送.
     */
    public static void sendTextMessage(GameChatBaseAdapter tableItemsAdapter, long uid,
                                       TalkType talkType, String text, String token,
                                       List<PbMessage.AtUserInfo> atUserInfoList, boolean justAt) {
        // Blank text is dropped before trimming. A null adapter is only checked after trimming,
        // and it also stops the send.
        if (CheckUtils.isBlank(text)) {
            return;
        }
        // 过滤显示不出来的表情
        text = trimIncompleteEmoji(text, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));
        if (CheckUtils.isNull(tableItemsAdapter)) {
            return;
        }
        ChatMessageSender.getInstance().sendTextWithAt(talkType, uid, text, token, atUserInfoList, justAt);
    }

    /**
     * 当按一定规律截取后能够形成:
     * xxxxxxxxxxxxxxx[
     * xxxxxxxxxxxxxxx[]
     * xxxxxxxxxxxxxxx[xxx]
     * xxxxxxxxxxxxxxx[xxxxxxxxxx]
     * 四种情况之一的，直接过滤掉 [] 及后面的字符
     *
     * @param str             需要处理的字符串
     * @param TEXT_MAX_LENGTH 最大长度，字符串长度等于该值时才处理
     */

    public static String trimIncompleteEmoji(String str, int TEXT_MAX_LENGTH) {
        // Shorter text returns unchanged. For example, with a limit of 20 and a 20-character
        // string whose last '[' is at index 12, 20 - 12 = 8 is at most 15, so the first 12
        // characters are kept. A '[' at index 3 gives 17, and the string is left as it is.
        if (str.length() == TEXT_MAX_LENGTH) {
            int left = str.lastIndexOf("[");
            if ((str.length() - left) <= 15) {
                str = str.substring(0, left);
            }
        }
        return str;
    }


    public static void sendPasterMessage(Activity activity, GameChatBaseAdapter tableItemsAdapter, long uid,
                                         ConvType convType, TalkType talkType, PasterItem pasterItem) {
        // 最后一条收到的消息是推送的分享帖子卡片时，发送关联贴纸
        boolean isAct = false;
        // Only the newest id in the adapter is inspected, and it is looked up by conversation type
        // to get the stored entity.
        List entityList = tableItemsAdapter.getMsgIds();
        if (!CheckUtils.isZero(entityList.size())) {
            String lastId = (String) entityList.get(entityList.size() - 1);
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(lastId, convType);
            // 读取最新的1条消息
            if (!CheckUtils.isNull(msgEntity) && ChatDirection.RECV == msgEntity.direction) { //对方 RECV
                ChatType chatType = msgEntity.msgType;

                // 统计埋点
                UMengEvents.trackEvent("REPLAY_PUSH_SAYHI");

                if (ChatType.SHARE_FEED_CARD == chatType) {
                    // The cast relies on SHARE_FEED_CARD messages carrying a MsgShareFeedEntity as
                    // their extension data.
                    MsgShareFeedEntity msgShareFeedEntity = (MsgShareFeedEntity) msgEntity.extensionData;
                    if (ShareFeedType.PUSH_SHARE_FEED == msgShareFeedEntity.shareFeedType) {
                        isAct = true;
                        ChatMessageSender.getInstance().sendSharedFeedSticker(uid, msgShareFeedEntity, pasterItem.pasterPackId,
                                pasterItem.pasterId, pasterItem.pasterFid,
                                pasterItem.pasterType, pasterItem.pasterCoverFid);
                    }
                }
            }
        }

        // An empty list, an outgoing last message, or any other card type ends up here and sends a
        // plain sticker with the same paster fields.
        if (!isAct) {
            ChatMessageSender.getInstance().sendSticker(talkType, uid, pasterItem.pasterType, pasterItem.pasterPackId,
                    pasterItem.pasterId, pasterItem.pasterFid, pasterItem.pasterCoverFid);
        }
    }


    public static void clearAllChatData(Context context) {
        // Stored messages are cleared before the audio, image, video and received-emoji files. The
        // RECEIVE event is sent last, so listeners reload only after everything is gone.
        NewMessageService.getInstance().clearAllChatMessage();
        AudioStore.deleteAllChatAudio();
        ImageStore.deleteAllChatImage();
        VideoStore.deleteAllChatVideo();
        ResourceStore.deleteRecvEmoji();
        ChattingEventBroadcaster.sendEvent(ChattingEventType.RECEIVE);
    }

    public static void setLinkText(Activity activity, TextView target, String text,
                                   final String url, final String regex) {
        try {
            // The helper turns the url into a clickable span inside the text. A null result leaves
            // the TextView untouched.
            SpannableString linkText = TextLinkHelper.buildTextLinks(activity, url, text, R.color.chatting_card_t4_url);
            if (CheckUtils.isNull(linkText)) {
                return;
            }
            // Only the first match of the regex gets the background highlight, and later matches
            // stay plain. An invalid pattern throws, which is caught below, and then the text is
            // never set.
            if (CheckUtils.isNotBlank(regex)) {
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(linkText);
                if (matcher.find()) {
                    linkText.setSpan(new BackgroundColorSpan(ResourceUtils.getColor(R.color.colorFEC541_16)),
                            matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // LinkMovementMethod is what lets the clickable spans react to taps. The transparent
            // highlight stops the pressed link from showing a coloured block.
            target.setHighlightColor(Color.TRANSPARENT);
            target.setMovementMethod(LinkMovementMethod.getInstance());
            target.setText(linkText);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static String getLocationDistance(MsgEntity msgEntity, LocationVO myLocation) {
        // Null is returned when the message, its sender info or our own location is missing. It is
        // also returned when either sender coordinate is zero, or when the sender's privacy type
        // is not PUBLIC.
        if (CheckUtils.isNotNull(msgEntity) && CheckUtils.isNotNull(msgEntity.senderInfo) && CheckUtils.isNotNull(myLocation)) {
            MsgSenderInfo msgSenderInfo = msgEntity.senderInfo;
            final double targetLatitude = msgSenderInfo.latitude;
            final double targetLongitude = msgSenderInfo.longitude;
            if (!CheckUtils.isZero(targetLatitude) && !CheckUtils.isZero(targetLongitude)) {
                ChatLocationPrivacyType privacyType = ChatLocationPrivacyType.valueOf(msgSenderInfo.privacy);
                if (privacyType == ChatLocationPrivacyType.PUBLIC) {
                    // The raw distance between the sender's coordinates and ours goes to
                    // LocationHelper, which turns it into display text.
                    final double v = GeoUtils.distance(targetLatitude, targetLongitude, myLocation.getLatitude(), myLocation.getLongitude());
                    return LocationHelper.formatDistance(v);
                }
            }
        }
        return null;
    }


    public static String getChatTitle(long fromChatId, ConvType convType) {
        ConvVO convVO = NewMessageService.getInstance().getConversation(fromChatId);
        // The generic chat title is the starting value. It is replaced only by the system-account
        // title or by a cached display name.
        String titleStr = ResourceUtils.getStringSafe(R.string.string_chat);
        if (AppSettings.isSystemAccount(fromChatId)) { // 系统账号
            titleStr = ResourceUtils.getStringSafe(R.string.title_new_user_recommend);
        } else {
            if (!CheckUtils.isNull(convVO)) {
                // When a conversation exists, only single and stranger-single types look up a user
                // name. Other conversation types keep the generic title.
                if (ConvType.SINGLE == convVO.getConvType() || ConvType.STRANGER_SINGLE == convVO.getConvType()) {
                    UserInfo userInfo = UserInfoCacheDefault.getUserInfoFromStore(fromChatId);
                    if (!CheckUtils.isNull(userInfo)) {
                        titleStr = userInfo.getDisplayName();
                    }
                }
            } else {
                // With no stored conversation, the id is still tried as a user id in the cache.
                UserInfo userInfo = UserInfoCacheDefault.getUserInfoFromStore(fromChatId);
                if (!CheckUtils.isNull(userInfo)) {
                    titleStr = userInfo.getDisplayName();
                }
            }

            // A cached user with a blank display name falls back to the generic title. The
            // system-account branch skips this check.
            if (CheckUtils.isBlank(titleStr)) {
                titleStr = ResourceUtils.getStringSafe(R.string.string_chat);
            }
        }
        return titleStr;
    }


    /**
     * Each panel item type sends one message built from fixed literal content to the current chat.
     * Types with no branch, and MICO_GROUP_MSG, do nothing.
     */
    public static void testCardForChat(AppPanelItem.AppPanelItemType type, long fromId, TalkType talkType, ConvType convType) {

        if (AppPanelItem.AppPanelItemType.CARD_T1 == type) {
            ChatMessageSender.getInstance().sendCardT1(talkType, fromId, convType,
                    ChatType.CARD_T1,
                    "女儿教母亲玩微信 母亲学会后竟出轨",
                    "weibo-test-chat-card.jpg",
                    "<p>欢迎加入Mico VIP,享受VIP专属特权!</p>商品详情: <font color=\"#FF0000\">一个月VIP</font><p>VIP到期时间: <font color=\"#333ddd\">2015-07-31</font></p>去VIP中心查看更多消息吧!",
                    "www.baidu.com",
                    "testCard1",
                    ResourceUtils.getStringSafe(R.string.vip_give_detail));
        } else if (AppPanelItem.AppPanelItemType.CARD_T2 == type) {
            ChatMessageSender.getInstance().sendCardT2(talkType, fromId, convType,
                    ChatType.CARD_T2,
                    "Ti5淘汰赛分组出炉 首轮六场中外对抗",
                    "MICO_CARD_TEST1.jpg",
                    "http://dota2.uuu9.com/201507/496437.shtml",
                    "testCard2",
                    "TI5国际邀请赛选手介绍：老队长ROTK",
                    "MICO_CARD_TEST2.jpg",
                    "http://dota2.uuu9.com/201507/496435.shtml",
                    "testCard2",
                    "MVP.H.Heen：从打不过东南亚到TI正赛",
                    "MICO_CARD_TEST3.jpg",
                    "http://dota2.uuu9.com/201507/496381.shtml",
                    "testCard2",
                    "Newbee众人秀背影 ChuaN与Dendi互卖萌",
                    "MICO_CARD_TEST4.jpg",
                    "http://dota2.uuu9.com/201507/496369.shtml",
                    "testCard2");
        } else if (AppPanelItem.AppPanelItemType.CARD_T3 == type) {
            ChatMessageSender.getInstance().sendCardT3(talkType, fromId, convType,
                    "MICO_CARD_TEST4.jpg",
                    "TI5国际邀请赛选手介绍：老队长ROTK",
                    "http://dota2.uuu9.com/201507/496435.shtml",
                    "testCard3",
                    ResourceUtils.getStringSafe(R.string.vip_give_detail),
                    "",
                    ""
            );
        } else if (AppPanelItem.AppPanelItemType.CARD_T4 == type) {
            // This branch and FAKE_TAG_RECO_USER always send as C2CTalk, ignoring the talkType
            // argument.
            ChatMessageSender.getInstance().sendCardT4(TalkType.C2CTalk, fromId, convType,
                    ChatType.CARD_T4,
                    "NB\u7684\u6c89\u6ca6\u59cb\u4e8e\u534a\u5e74\u524d\u7684DAC\uff0cRPG\u5929\u56e2\u7684\u9668\u843d\uff0c\u5f53\u65f6\u4f20\u4e3a\u7b11\u8c08\uff0c\u4e8b\u5b9e\u4e0a\u9664\u4e86\u8fc7\u5206\u4f9d\u8d56\u51a0\u519b\u5149\u73af\u5916\uff0c\u4eba\u5458\u8001\u5316\uff0c\u7248\u672c\u53d8\u8fc1\uff0c\u72b6\u6001\u8d77\u4f0f\uff0c\u90fd\u6709\u4e00\u5b9a\u7684\u56e0\u7d20\uff0c\u8fd9\u754cTI\uff0cNB\u867d\u7136\u56e0\u4e3a\u662f\u4e0a\u5c4a\u51a0\u519b\u8eab\u4efd\u76f4\u63a5\u53d7\u9080\uff0c\u4f46\u7c89\u4e1d\u4eec\u4e5f\u53ea\u5e0c\u671b\u4ed6\u4eec\u6253\u51fa\u6700\u540e\u7684\u98ce\u91c7\uff0c\u4e8b\u5b9e\u4e0a\uff0c\u8fd9\u6837\u7684NB\uff0c\u8fd9\u6837\u7684\u9635\u5bb9\uff0c\u5df2\u7ecf\u5728\u5c0f\u7ec4\u8d5b\u91cc\u5c3d\u4e86\u5168\u529b\uff0c\u6ca1\u6709\u961f\u80fd\u8f7b\u53d6\u4ed6\u4eec\uff0c\u5e73EG\u5c31\u662f\u6700\u597d\u7684\u8bc1\u660e\uff0c\u4f46\u662f\u73b0\u5728\u7684NB\u7edd\u975e\u4e00\u5e74\u524d\u7684\u68a6\u4e4b\u4e8c\u961f\uff0c\u800c\u662f\u5404\u65b9\u9762\u90fd\u6709\u77ed\u677f\u7684\u961f\u4f0d\uff0c\u51fa\u5f81\u524d\uff0c\u4ed6\u4eec\u5c31\u5f88\u6e05\u695a\u81ea\u5df1\u5e76\u4e0d\u53d7\u5230\u7c89\u4e1d\u770b\u597d\uff0c\u53ea\u662f\u8e0f\u8e0f\u5b9e\u5b9e\u505a\u597d\u81ea\u5df1\uff0c\u6240\u4ee5\u867d\u7136\u5e76\u6ca1\u6709\u53d6\u5f97\u826f\u597d\u7684\u6210\u7ee9\uff0c\u53ef\u662f\u5927\u5bb6\u5374\u90fd\u8d5e\u626c\u4ed6\u4eec\u6253\u7684\u4e0d\u9519\u3002",
                    "http://fight.pcgames.com.cn/539/5391840.html",
                    "testCard3",
                    "更多精彩环节，请猛击>>");
        } else if (AppPanelItem.AppPanelItemType.CARD_TEST_VIP == type) {
            ChatMessageSender.getInstance().sendVip(talkType, fromId, "one month");
        } else if (AppPanelItem.AppPanelItemType.SHARE_FEED_CARD == type) {

            // Fixed ids and alias make up a user-shared feed card with an empty caption and an
            // unknown feed type.
            long userId = 368656847591587841L;
            String userAlias = "TestUser";

            String shareFeedId = "368656849028438910";
            String feedImageUrl = "432966173041991683";
            String feedVideoUrl = "408272390665420808";
            String caption = "";

            ChatMessageSender.getInstance().sendShareFeed(talkType, fromId, convType,
                    userId, userAlias, shareFeedId, feedImageUrl, feedVideoUrl, caption,
                    ShareFeedType.USER_SHARE_FEED.value(), FeedType.UNKNOWN, 0L);

        } else if (AppPanelItem.AppPanelItemType.SHARE_USER_CARD == type) {
            // 获取地址
            LocationVO myLocation = MeService.getMyLocation("testCardForChat SHARE_USER_CARD");
            // The user card is only sent when a location is known. Otherwise this branch sends
            // nothing.
            if (!CheckUtils.isNull(myLocation)) {
                double latitude = myLocation.getLatitude();
                double longitude = myLocation.getLongitude();

                UserInfo userInfo = MeService.getThisUser();

                ChatMessageSender.getInstance().sendShareUser(talkType, fromId, convType, userInfo,
                        latitude, longitude, false);
            }

        } else if (AppPanelItem.AppPanelItemType.GIFT_FAKE == type) {
            ChatMessageSender.getInstance().sendGift(talkType, fromId, convType, "live_8", "G-Dragon", "409562460394987528", 1234L);

        } else if (AppPanelItem.AppPanelItemType.GET_PUSH == type) {
            // This branch sends no chat message. It asks the push API to fetch a notice.
            ReportPushApi.fetchPushNotice(true);
        } else if (AppPanelItem.AppPanelItemType.WELCOME_MICO == type) {
            SysMessageSender.sendWelcomeMessage(fromId);
        } else if (AppPanelItem.AppPanelItemType.FAKE_TAG_RECO_USER == type) {
            ChatMessageSender.getInstance().sendNothing(TalkType.C2CTalk, fromId,
                    "你也喜欢足球么，交个朋友吧",
                    "因为相同的爱好所以推荐你们做朋友");
        } else if (AppPanelItem.AppPanelItemType.MICO_GROUP_MSG == type) {
        }


    }

    public static boolean containsKeyword(String str, long uid) {
        boolean contains = false;
        // The forbidden-word list is read from preferences as a JSON array of strings.
        String jsonStrKeywords = GameAssistPref.getConfigForbid();
        if (CheckUtils.isNotBlank(jsonStrKeywords)) {
            try {
                // Both the input and each keyword are lower-cased, so matching ignores case. For
                // example, the keyword "Spam" matches "buy SPAM now" as a substring.
                str = str.toLowerCase();
                JsonWrapper jsonKeywords = new JsonWrapper(jsonStrKeywords);
                if (jsonKeywords.isArray() && !jsonKeywords.isEmpty()) {
                    int size = jsonKeywords.length();
                    String tmpKeyword;
                    for (int i = 0; i < size; i++) {
                        tmpKeyword = jsonKeywords.getStringAt(i);
                        if (CheckUtils.isNotBlank(tmpKeyword)) {
                            tmpKeyword = tmpKeyword.toLowerCase();
                            if (str.contains(tmpKeyword)) {
                                contains = true;
                                break;
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                GameLogger.error(e);
            }
        } else {
            // With no stored list, a refresh of the forbid config is requested and this call
            // returns false.
            GameUserApi.refreshForbidConfig(true);
        }

        if (contains) {
            return true;
        }

        return false;
    }

    public static boolean isDialogShowing(GameAlertDialog dialog) {
        // A null dialog counts as not showing.
        return CheckUtils.isNotNull(dialog) && dialog.isDialogShowing();
    }
}
