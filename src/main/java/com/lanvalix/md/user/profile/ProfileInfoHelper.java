/*
 * Turns profile data into display values and builds the avatar pager pages. Small lookups map a
 * relationship status, feed type or spoken language codes to localized text, test a verification
 * list and check the profile source; buildAvatarViews edits the caller's avatar id list in place,
 * adding upload prompts or a fallback, then inflates one view per entry into avatarViews. The keys
 * it stores under R.id.tag_type are the ones AvatarTagClickHandler reacts to when that handler is
 * the upload listener.
 */
package com.lanvalix.md.user.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.image.loader.MultiImageLoader;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.utils.ImagePresets;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.ViewTagUtils;
import com.lanvalix.md.user.ui.MDProfileViewType;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.vo.feed.FeedType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserRelationShip;
import com.lanvalix.model.vo.user.VerifyAccountType;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.lanvalix.sys.chatgate.AvatarChecker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * <p>
 * profile data process
 */

public class ProfileInfoHelper {

    /**
     * Unset or unknown statuses give an empty string rather than null.
     */
    public static String relationshipText(UserRelationShip userRelationShip) {
        if (!CheckUtils.isNull(userRelationShip)) {
            if(UserRelationShip.SECRET == userRelationShip){
                return ResourceUtils.getStringSafe(R.string.profile_my_emotion_status_secrecy);
            }else if(UserRelationShip.SINGLE == userRelationShip){
                return ResourceUtils.getStringSafe(R.string.profile_my_emotion_status_single);
            }else if(UserRelationShip.IN_RELATIONSHIP == userRelationShip){
                return ResourceUtils.getStringSafe(R.string.profile_my_emotion_status_loving);
            }else if(UserRelationShip.MARRIED == userRelationShip){
                return ResourceUtils.getStringSafe(R.string.profile_my_emotion_status_married);
            }
       }
        return "";
    }

    /**
     * 不能为null的变量加个非空检验
     */
    public static boolean containsVerifyType(List<VerifyAccountType> userVerifyItems, VerifyAccountType verifyAccountType) {

        if (CheckUtils.isEmpty(userVerifyItems)) {
            return false;
        }

        // Compares by reference, so a null type matches only a null entry.
        for (VerifyAccountType verifyItem : userVerifyItems) {
            if (verifyAccountType == verifyItem) {
                return true;
            }
        }

        return false;
    }

    public static List<String> languageNames(List<String> userSpeakLang) {
        List<String> nameList = new ArrayList<>();

        // Either a bare code or a code with an underscore and country; both forms are handled
        // below.
        String langCountryCode = LangPref.getCurrentLanguage();


        if(CheckUtils.isNotEmpty(userSpeakLang)){
            for(String language : userSpeakLang){

                if (CheckUtils.isBlank(language)) {
                    continue;
                }

                try {
                    // Traditional Chinese is named by its language alone.
                    if ("zh_TW".equals(language)) {
                        language = "zh";
                    }

                    String str = "";
                    // A code such as pt_BR gives a language-and-country display locale; no
                    // underscore, or one at the start, uses the whole code. A null current
                    // language throws here and is caught per entry, giving an empty list. For
                    // example entry fr with app language en yields French.
                    if(langCountryCode.indexOf("_")>0 ){
                        String[] temp = langCountryCode.split("_");
                        String lang = temp[0];
                        String country =  temp[1];
                        str = new Locale(language).getDisplayLanguage(new Locale(lang,country));
                    }else {
                        str = new Locale(language).getDisplayLanguage(new Locale(langCountryCode));
                    }

                    if (CheckUtils.isBlank(str)) {
                        continue;
                    }

                    nameList.add(str);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        }

        return nameList;
    }

    /**
     * Returns null, not an empty string, for feed types without share text.
     */
    public static String feedShareText(FeedType feedType) {

        String text = null;
        if (FeedType.UPDATE_LABEL == feedType) {
            text = ResourceUtils.getStringSafe(R.string.update_label_share_moment);
        } else if (FeedType.AUDIO == feedType) {
            text = ResourceUtils.getStringSafe(R.string.profile_voice_updated);

        } else if (FeedType.UPDATE_SCHOOL == feedType) {
            text = ResourceUtils.getStringSafe(R.string.update_school_share_moment);

        } else if (FeedType.UPDATE_RELATIONSHIP == feedType) {
            text = ResourceUtils.getStringSafe(R.string.update_user_relation_share_moment);

        } else if (FeedType.UPDATE_LIVED_PLACE == feedType) {
            text = ResourceUtils.getStringSafe(R.string.update_lived_place_share_moment);
        }
        return text;
    }

    public static boolean isFromEncounter(String profileSourceValue) {
        boolean isFromRecommend = false;
        if(!CheckUtils.isBlank(profileSourceValue)) {
            if(ProfileSourceType.ENCOUNTER_USER.value().equals(profileSourceValue)) {
                isFromRecommend = true;
            }
        }
        TagLogger.logDebug("isFromEncounter:" + isFromRecommend + ",profileSource:" + profileSourceValue);
        return isFromRecommend;
    }


    /**
     * avatarUrls is changed in place and later handed to the image click binding, and avatarViews
     * gets one view per entry except a skipped index 0 when enlarging.
     */
    public static void buildAvatarViews(LayoutInflater layoutInflater,
                                        boolean showEnlargeAvatar,
                                        String userAvatar, Gendar gendar,
                                        List<View> avatarViews,
                                        List<String> avatarUrls,
                                        View.OnClickListener avatarImageClickListener,
                                        MDProfileViewType profileViewType,
                                        View.OnClickListener uploadAvatarClickListener) {
        // Number of real photos when the add-more prompt is appended; stored on that prompt and
        // tracked on tap.
        int tipIndex = 0;
        if(MDProfileViewType.ME == profileViewType){
            // When my own avatar is set and not a default one it goes first and, below nine
            // entries, a prompt is appended; e.g. two photos plus the avatar make three, so
            // tipIndex is 3 and the prompt sits at index 3.
            if(CheckUtils.isNotBlank(userAvatar) && !"592591707916574728".equals(userAvatar) && !AvatarChecker.isDefaultAvatar(userAvatar)){
                //上传过头像，添加自己的头像到第一个位置
                avatarUrls.add(0,userAvatar);
                if(CheckUtils.isNotEmpty(avatarUrls) && avatarUrls.size() < 9){
                    tipIndex = avatarUrls.size();
                    avatarUrls.add("me_avatar_no_nine");
                }
            }else {
                // No real avatar: the add-more prompt is appended only when photos exist, then the
                // no-avatar prompt is inserted first, shifting everything; e.g. two photos give
                // tipIndex 2 and [me_avatar_no, p1, p2, me_avatar_no_nine]. With no photos the
                // list is just the no-avatar prompt.
                if(CheckUtils.isNotEmpty(avatarUrls) && avatarUrls.size() < 9){
                    tipIndex = avatarUrls.size();
                    avatarUrls.add("me_avatar_no_nine");
                }
                avatarUrls.add(0,"me_avatar_no");
            }
        }else if(showEnlargeAvatar){
            // The avatar goes first even if blank, and the loop below skips index 0, so it gets no
            // page but stays in the list given to the image click binding.
            avatarUrls.add(0,userAvatar);
        }else {
            if(CheckUtils.isNotBlank(userAvatar) && !AvatarChecker.isDefaultAvatar(userAvatar)){
                avatarUrls.add(0,userAvatar);
            }
            // With no usable avatar and no photos, one fixed id chosen by gender fills the list,
            // so another user's pager has at least one page.
            if(CheckUtils.isEmpty(avatarUrls)){
                if(gendar == Gendar.Female){
                    avatarUrls.add(0,"556551914958725128");
                }else {
                    avatarUrls.add(0, "556552122078781448");
                }
            }
        }

        // when my own avatar is the default one, other users' avatars after the first use the limit layout
        boolean isOverLimit = AvatarChecker.isMeDefaultAvatar()
                && MDProfileViewType.OTHER == profileViewType;

        int avatarSize = avatarUrls.size();
        for (int i = 0; i < avatarSize; i++) {
            // Skipping the enlarged avatar's slot makes each page's position one less than its
            // list index.
            if(showEnlargeAvatar  && i == 0){
                continue;
            }
            View v;
            String avatarUrl = avatarUrls.get(i);
            if ("me_avatar_no".equals(avatarUrl)) {
                // Inflated without a parent, so the item layout's root layout params are dropped
                // until the caller attaches the view.
                v = layoutInflater.inflate(R.layout.md_item_profile_avatar_me_tips, null);
                TextViewUtils.setText((TextView) v.findViewById(R.id.id_profile_avatar_tip_tv), R.string.string_profile_avatar_no_upload_tip);
                View avatarUpload = v.findViewById(R.id.id_profile_avatar_upload_tv);
                ViewUtil.setTag(avatarUpload, "me_avatar_no", R.id.tag_type);
                ViewUtil.setOnClickListener(avatarUpload, uploadAvatarClickListener);
            }else if("me_avatar_no_nine".equals(avatarUrl)){
                v = layoutInflater.inflate(R.layout.md_item_profile_avatar_me_tips, null);
                TextViewUtils.setText((TextView) v.findViewById(R.id.id_profile_avatar_tip_tv), R.string.string_profile_avatar_upload_tip);
                View avatarUpload = v.findViewById(R.id.id_profile_avatar_upload_tv);
                ViewUtil.setTag(avatarUpload, "me_avatar_no_nine", R.id.tag_type);
                ViewUtil.setTag(avatarUpload, tipIndex, R.id.info_tag);
                ViewUtil.setOnClickListener(avatarUpload, uploadAvatarClickListener);
            }
            else if(isOverLimit && i >= 1){
                v = layoutInflater.inflate(R.layout.md_item_profile_avatar_other_limit, null);
                MicoImageView avatarImg = (MicoImageView) v.findViewById(R.id.id_user_avatar_iv);
                MultiImageLoader.loadMultiImageWithConfig(avatarUrl,
                        ImageSourceType.MOMENT_MULTI,
                        ImagePresets.picOptions,
                        avatarImg);
                View avatarUpload = v.findViewById(R.id.id_profile_avatar_upload_tv);
                ViewUtil.setTag(avatarUpload, "me_avatar_no_scan_other_limit", R.id.tag_type);
                ViewUtil.setOnClickListener(avatarUpload, uploadAvatarClickListener);
            }else{
                v = layoutInflater.inflate(R.layout.md_item_profile_avatar, null);
                MicoImageView avatarImgV = (MicoImageView) v.findViewById(R.id.id_user_avatar_iv);
                ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.id_user_avatar_pb);
                // On my own profile tapping a photo goes to the upload listener; for others the
                // whole id list and the tapped id are bound to the view with the source
                // user_profile.
                if(MDProfileViewType.ME == profileViewType){
                    ViewTagUtils.bindClickListener(avatarImgV,uploadAvatarClickListener);
                }else{
                    ViewTagUtils.bindFids(avatarImgV, avatarUrls, avatarUrl,
                            avatarImageClickListener, "user_profile");
                }
                // Fallback ids and the helper and own-profile views load the original image; other
                // avatars load the large avatar size.
                UserAvatarLoader.loadWithProgress(avatarUrl,
                        "556552122078781448".equals(avatarUrls.get(i)) ||
                                "556551914958725128".equals(avatarUrls.get(i)) ||
                                MDProfileViewType.MICO_HELPER == profileViewType ||
                                MDProfileViewType.ME == profileViewType?ImageSourceType.ORIGIN_IMAGE:ImageSourceType.AVATAR_LARGE, avatarImgV,progressBar);
            }
            avatarViews.add(v);
        }
    }

}
