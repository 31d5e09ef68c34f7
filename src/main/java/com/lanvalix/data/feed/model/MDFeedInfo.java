/*
 * Client-side model of one feed post that turns raw server fields into display state. Callers fill
 * the raw fields (type, text, fids, extend JSON, language, counts, creation time). Then
 * parseFeedViewType picks a layout and decodes type-specific extras from extend, and
 * parseFeedTranslateText sets the translation state. setLocationVO derives the distance and
 * relative time shown, and the distance and time getters redo that work whenever the inherited
 * isUdateContentTime check asks for it. The like and comment helpers adjust the counts locally.
 */
package com.lanvalix.data.feed.model;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.GeoUtils;

import com.lanvalix.data.model.MDBaseUser;
import com.lanvalix.data.model.MDFeedViewType;
import com.lanvalix.data.model.MDLoadingState;
import com.lanvalix.data.model.MDTranslateState;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.TranslateService;
import com.lanvalix.model.vo.feed.FeedCard;
import com.lanvalix.model.vo.feed.FeedExtendUtils;
import com.lanvalix.model.vo.feed.FeedLocInfo;
import com.lanvalix.model.vo.feed.FeedPayInfo;
import com.lanvalix.model.vo.feed.FeedShare;
import com.lanvalix.model.vo.feed.FeedType;
import com.lanvalix.model.vo.feed.FeedVideoInfo;
import com.lanvalix.model.vo.info.OptInfo;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.translate.TranslateType;
import com.lanvalix.model.vo.user.AudioIntroInfo;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.tools.LocationHelper;
import com.lanvalix.tools.ReadableTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MDFeedInfo extends MDBaseUser {
    private String feedId;
    private String feedText;                    // 纯文本类型

    private List<String> fids;                  // 图片fids
    private String audioFid;                    // 音频id
    private int audioTime;                      // 音频秒数

    private FeedVideoInfo feedVideoInfo;

    private long createTime;

    private long likeCount;
    private long commentCount;
    private int feedPrivacyType;
    private boolean isLiked;
    private boolean isSpannableString;
    private String language;

    private long[] social;
    /**
     * Starts as "{}" rather than null; the audio branch of parseFeedViewType and the hashtag
     * parser both treat "{}" as no data.
     */
    private String extend = "{}";
    private String timeLine;
    private String distance;
    private List<UserLabel> userLabels;
    private FeedCard feedCard;
    private FeedType feedType;               //Feed类型
    private LocationVO locationVO;
    private OptInfo optInfo;
    private List<UserInfo> likeUsers = new ArrayList<>();
    private FeedShare feedShare;
    private List<UserInfo> featureUsers = new ArrayList<>();
    /**
     * Stays FEED_UNKNOWN until parseFeedViewType runs, and is reset to it at the start of each
     * run.
     */
    private MDFeedViewType feedViewType = MDFeedViewType.FEED_UNKNOWN;
    /**
     * May be set to null through the setter; getMdTranslateState maps null back to HIDE.
     */
    private MDTranslateState mdTranslateState = MDTranslateState.HIDE;
    private MDLoadingState loadingState = MDLoadingState.HIDE;
    private String updateText;

    public String getFeedTranslateText() {
        return feedTranslateText;
    }

    /**
     * Filled by parseFeedTranslateText from TranslateService; blank means no stored translation
     * was found.
     */
    private String feedTranslateText;

    private HashTagInfo hashTagInfo;
    private FeedLocInfo feedLocInfo;
    public long videoViewCount;
    private FeedPayInfo feedPayInfo;
    private boolean isPay;

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setFeedText(String feedText) {
        this.feedText = feedText;
    }

    public List<String> getFids() {
        return fids;
    }

    public void setFids(List<String> fids) {
        this.fids = fids;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public int getFeedPrivacyType() {
        return feedPrivacyType;
    }

    public void setFeedPrivacyType(int feedPrivacyType) {
        this.feedPrivacyType = feedPrivacyType;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public FeedType getFeedType() {
        return feedType;
    }

    public void setFeedType(FeedType feedType) {
        this.feedType = feedType;
    }

    /**
     * Set this before setLocationVO, which formats timeLine from createTime.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public LocationVO getLocationVO() {
        return locationVO;
    }

    /**
     * Distance is recomputed only when both this location and the current user's location are
     * non-null; otherwise it keeps its previous value. timeLine is refreshed even when null is
     * passed. setUpdateContentTime is then called, which feeds the refresh check used by
     * getDistance and getTimeLine.
     */
    public void setLocationVO(LocationVO locationVO) {
        this.locationVO = locationVO;

        LocationVO myLocationVO = MeService.getMyLocation("feed");
        if (!CheckUtils.isNull(locationVO) && !CheckUtils.isNull(myLocationVO)) {
            this.distance = LocationHelper.formatDistance(GeoUtils.distance(locationVO.getLatitude(), locationVO.getLongitude(), myLocationVO.getLatitude(), myLocationVO.getLongitude()));
        }

        this.timeLine = ReadableTimeUtils.getRelativeTime(createTime);
        setUpdateContentTime();
    }

    public long[] getSocial() {
        return social;
    }

    public void setSocial(long[] social) {
        this.social = social;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public OptInfo getOptInfo() {
        return optInfo;
    }

    public void setOptInfo(OptInfo optInfo) {
        this.optInfo = optInfo;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<UserInfo> getLikeUsers() {
        return likeUsers;
    }

    public void setLikeUsers(List<UserInfo> likeUsers) {
        this.likeUsers = likeUsers;
    }

    public MDFeedViewType getFeedViewType() {
        return feedViewType;
    }

    public String getDistance() {
        // Re-runs setLocationVO with the stored location, so distance and timeLine are refreshed
        // lazily whenever they are read.
        if (isUdateContentTime()) {
            setLocationVO(locationVO); //update feed time
        }
        return distance;
    }

    public String getTimeLine() {
        // Same lazy refresh as getDistance. timeLine stays null if setLocationVO has never run and
        // the check does not fire.
        if (isUdateContentTime()) {
            setLocationVO(locationVO); //update feed time
        }
        return this.timeLine;
    }

    public FeedCard getFeedCard() {
        return feedCard;
    }

    public List<UserLabel> getUserLabels() {
        return userLabels;
    }

    public FeedShare getFeedShare() {
        return feedShare;
    }

    public String getAudioFid() {
        return audioFid;
    }

    public int getAudioTime() {
        return audioTime;
    }

    public String getFeedText() {
        return feedText;
    }

    public void setFeedTranslateText(String text) {
        this.feedTranslateText = text;
    }

    public MDTranslateState getMdTranslateState() {
        return  CheckUtils.isNull(mdTranslateState) ? MDTranslateState.HIDE : mdTranslateState;
    }

    public void setMdTranslateState(MDTranslateState mdTranslateState) {
        this.mdTranslateState = mdTranslateState;
    }

    public boolean isSpannableString() {
        return isSpannableString;
    }

    public List<UserInfo> getFeatureUsers() {
        return featureUsers;
    }

    public void setFeatureUsers(List<UserInfo> featureUsers) {
        this.featureUsers = featureUsers;
    }

    public void setFeedViewType(MDFeedViewType feedType) {
        this.feedViewType = feedType;
    }

    public MDLoadingState getLoadingState() {
        return loadingState;
    }

    public void setLoadingState(MDLoadingState loadingState) {
        this.loadingState = loadingState;
    }

    public HashTagInfo getHashTagInfo() {
        return hashTagInfo;
    }

    public FeedVideoInfo getFeedVideoInfo() {
        return feedVideoInfo;
    }

    public FeedLocInfo getFeedLocInfo() {
        return feedLocInfo;
    }

    public void setVideoViewCount(long videoViewCount) {
        this.videoViewCount = videoViewCount;
    }

    public long getVideoViewCount() {
        return videoViewCount;
    }

    public FeedPayInfo getFeedPayInfo() {
        return feedPayInfo;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    /**
     * Each early return leaves mdTranslateState unchanged. Translation is offered only for another
     * user's post whose text is non-blank after SmilyService.getNoExpressionString, and whose
     * language LangPref reports as needing translation.
     */
    public void parseFeedTranslateText() {
        if(!FeedType.isTransText(feedType)){
            return ;
        }

        if(CheckUtils.isBlank(feedText)){
            return ;
        }
        // Set as soon as the type allows translation and the text is non-blank, even when a later
        // check stops the translation.
        this.isSpannableString = true;

        UserInfo userInfo = getUserInfo();
        if(CheckUtils.isNull(userInfo)){
            return ;
        }
        if(MeService.isMe(userInfo.getUid())){
            return ;
        }
        if(CheckUtils.isBlank(SmilyService.getNoExpressionString(feedText))){
            return ;
        }
        if(!LangPref.isNeedTranslate(this.language)){
            return ;
        }

        this.mdTranslateState = MDTranslateState.TRANSLATE_SHOW_ORIGIN;
        // Looked up by feed id with TT_FEED; a blank result keeps TRANSLATE_SHOW_ORIGIN.
        this.feedTranslateText = TranslateService.getTranslateText(this.feedId, TranslateType.TT_FEED);
        if(!CheckUtils.isBlank(feedTranslateText)){
            this.mdTranslateState = MDTranslateState.TRANSLATE_SHOW_TRANSLATE;
        }
    }

    /**
     * Needs feedType, fids and extend set first. Only the matching branch writes its extras, so a
     * card, hashtag, pay info or location info decoded by an earlier call is not cleared when the
     * type changes.
     */
    public void parseFeedViewType() {
        this.feedViewType = MDFeedViewType.FEED_UNKNOWN;

        if (CheckUtils.isNull(feedType)) {
            // do nothing
        } else if (FeedType.AUDIO == feedType) {
            this.feedViewType = MDFeedViewType.FEED_AUDIO;
            try {
                TagLogger.logDebug("parseFeedViewType:" + extend);
                // A blank or "{}" extend leaves audioFid and audioTime unchanged; JSON errors are
                // logged and swallowed, and the view type stays FEED_AUDIO.
                if (!CheckUtils.isBlank(extend) && !extend.equals("{}")) {
                    JsonWrapper json = new JsonWrapper(extend);
                    if (!json.isNull()) {
                        audioFid = json.getString("audio");
                        audioTime = AudioIntroInfo.audioIntroTime(audioFid);
                    }
                }
            } catch (Exception e) {
                TagLogger.logThrowable(e);
            }
        } else if (FeedType.isImage(feedType)) {
            if (CheckUtils.isEmpty(fids)) {
                this.feedViewType = MDFeedViewType.FEED_IMAGE_NO;
            } else {
                // For example, 3 fids gives FEED_IMAGE_3 and 7 fids gives FEED_IMAGE_MORE.
                int size = fids.size();
                switch (size) {
                    case 1:
                        this.feedViewType = MDFeedViewType.FEED_IMAGE_1;
                        break;
                    case 2:
                        this.feedViewType = MDFeedViewType.FEED_IMAGE_2;
                        break;
                    case 3:
                        this.feedViewType = MDFeedViewType.FEED_IMAGE_3;
                        break;
                    case 4:
                        this.feedViewType = MDFeedViewType.FEED_IMAGE_4;
                        break;
                    default:
                        this.feedViewType = MDFeedViewType.FEED_IMAGE_MORE;
                }
            }

            // A CARD feed whose parsed card fails FeedCard.isValidFeedCard is downgraded to
            // FEED_UNKNOWN, overriding the image-count choice.
            if (FeedType.CARD == feedType) {
                this.feedCard = FeedCard.parseFeedCard(extend);
                if (!FeedCard.isValidFeedCard(feedCard)) {
                    this.feedViewType = MDFeedViewType.FEED_UNKNOWN;
                }
            }

            // HASHTAG and SECRET_IMAGE feeds keep their image-count view type with no validity
            // check; hashTagInfo is null when the parser finds no usable hashtag.
            if(FeedType.HASHTAG == feedType) {
                this.feedCard = FeedCard.parseFeedCard(extend);
                this.hashTagInfo = HashTagInfo.parseFeedHashTagInfo(extend);
            }

            if(FeedType.SECRET_IMAGE == feedType) {
                this.feedCard = FeedCard.parseFeedCard(extend);
                this.hashTagInfo = HashTagInfo.parseFeedHashTagInfo(extend);
                this.feedPayInfo = FeedPayInfo.parseFeedPayInfo(extend);
            }

            // Runs for every image-family type, after the type-specific extras.
            this.feedLocInfo = FeedLocInfo.parse(extend);

        } else if (FeedType.UPDATE_LABEL == feedType) {
            this.feedViewType = MDFeedViewType.FEED_UPDATE_LABEL;
            this.userLabels = FeedExtendUtils.jsonToUserLabels(extend);
        } else if (FeedType.SHARE == feedType){
            this.feedShare = FeedShare.praseFeedShareCard(extend);
            if (!CheckUtils.isNull(feedShare)) {
                this.feedViewType = MDFeedViewType.FEED_SHARE_WEB;
            }
        } else if (FeedType.isVideo(feedType)) {
            // Video feeds get FEED_VIDEO whatever the extras decode to; pay info is parsed only
            // for SECRET_VIDEO.
            this.feedViewType = MDFeedViewType.FEED_VIDEO;
            TagLogger.logDebug("parseMIXVIDEO extend:" + extend);
            this.feedVideoInfo = FeedVideoInfo.parseVideoInfo(extend);
            this.feedCard = FeedCard.parseFeedCard(extend);
            this.hashTagInfo = HashTagInfo.parseFeedHashTagInfo(extend);
            this.feedLocInfo = FeedLocInfo.parse(extend);

            if(FeedType.SECRET_VIDEO == feedType){
                this.feedPayInfo = FeedPayInfo.parseFeedPayInfo(extend);
            }
        }
    }

    /**
     * Acts only when not already liked, so repeated calls add at most one like. The current user
     * is put at index 0 of likeUsers.
     */
    public void setLikeCountAdd() {
        if (!isLiked()) {
            this.setLiked(true);
            likeCount ++;
            likeUsers.add(0, MeService.getThisUser());
        }
    }

    /**
     * Acts only when liked, and the count never drops below zero. Removal from likeUsers goes
     * through List.remove(Object), so it depends on how UserInfo defines equals for the object
     * MeService.getThisUser() returns.
     */
    public void deleteLikeCount() {
        if (isLiked()) {
            this.setLiked(false);
            if (likeCount > 0) {
                likeCount --;
            }
            likeUsers.remove(MeService.getThisUser());
        }
    }

    /**
     * Adds or removes one comment and clamps at zero. For example, with commentCount at 0, a
     * removal goes to -1 and is then reset to 0.
     */
    public void setCommentCount(boolean isAdd) {
        if (isAdd) {
            commentCount += 1;
        } else {
            commentCount -= 1;
            if (commentCount < 0) {
                commentCount = 0;
            }
        }
    }
}
