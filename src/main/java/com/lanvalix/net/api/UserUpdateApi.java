/*
 * Updates fields of the current user's profile through the secondary API: gender, location,
 * relationship, languages, labels, photos, basic info and audio intro. Language and label lists
 * are flattened into comma-joined strings before sending. Each call enqueues a handler built for
 * that field.
 */
package com.lanvalix.net.api;

import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.model.vo.user.UserRelationShip;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.UserUpdateAudioIntroHandler;
import com.lanvalix.net.handler.UserUpdateBasicHandler;
import com.lanvalix.net.handler.UserUpdateHandler;
import com.lanvalix.net.handler.UserUpdateLabelsHandler;
import com.lanvalix.net.handler.UserUpdateLanguageHandler;
import com.lanvalix.net.handler.UserUpdatePhotosHandler;

import base.common.logger.TagLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class UserUpdateApi {
    public static void updateGender(Object tag, final int gender) {
        // GenderUpdateHandler receives the requested gender so it can store and post it after a
        // positive reply.
        ApiFactory.createSecondaryApi().updateGender(MeService.getMeUid(), gender).enqueue(new GenderUpdateHandler(tag, gender));
    }

    public static void updateCurrentLocation(Object tag, final String location) {
        // Location and relationship both go through the same updateUser call; only the
        // MDUpdateMeExtendType given to UserUpdateHandler differs.
        ApiFactory.createSecondaryApi().updateUser(location).enqueue(new UserUpdateHandler(tag, MDUpdateMeExtendType.USER_CURRENT_LOCATION_UPDATE));
    }

    public static void updateRelationship(Object tag, final UserRelationShip userRelationShip) {
        ApiFactory.createSecondaryApi().updateUser(userRelationShip.code()).enqueue(new UserUpdateHandler(tag, MDUpdateMeExtendType
                .USER_RELATIONSHIP_UPDATE));
    }

    public static void updateLanguages(Object tag, final List<String> languages) {
        // List.toString gives "[en, zh]"; removing the brackets and spaces yields "en,zh", and an
        // empty list yields "". Spaces inside an entry are removed too.
        String s = languages.toString();
        s = s.replace("[", "");
        s = s.replace("]", "");
        // 去掉空格
        s = s.replace(" ", "");
        ApiFactory.createSecondaryApi().updateLanguages(s).enqueue(new UserUpdateLanguageHandler(tag, languages));
    }

    public static void updateLabels(Object tag, List<UserLabel> userLabels) {
        // 标签
        List<Long> labels = new ArrayList<Long>();
        for (UserLabel userLabel : userLabels) {
            labels.add(userLabel.getLid());
        }
        // Label ids [12, 34] become "12,34".
        String s = labels.toString();
        s = s.replace("[", "");
        s = s.replace("]", "");
        // 去掉空格
        s = s.replace(" ", "");
        //发送标签列表
        ApiFactory.createSecondaryApi().updateLabels(s).enqueue(new UserUpdateLabelsHandler(tag));
    }

    public static void updatePhotos(Object tag, final String fid, final List<String> photosList) {
        // Unlike languages and labels, photosList is sent as its raw toString(), with brackets and
        // spaces kept, e.g. "[a, b]".
        ApiFactory.createSecondaryApi().updatePhotos(fid, photosList.toString()).enqueue(new
                UserUpdatePhotosHandler(tag, fid, photosList));
    }

    public static void updateBasicInfo(Object tag, final String name, final String desc, final String country, final long birthday) {
        try {
            // name and desc are form-URL-encoded as UTF-8, so "a b" is sent as "a+b". country is
            // sent unchanged and birthday as its decimal string.
            String nameUTf8 = URLEncoder.encode(name, "UTF-8");
            String descUTf8 = URLEncoder.encode(desc, "UTF-8");
            ApiFactory.createSecondaryApi().updateBasicInfo(nameUTf8, descUTf8, country, String.valueOf(birthday)).enqueue(new UserUpdateBasicHandler(tag));
        } catch (UnsupportedEncodingException e) {
            // On this exception no request is sent and the caller is not told.
            TagLogger.logThrowable(e);
        }
    }

    /**
     * 更新自己的声音介绍
     */
    public static void updateAudioIntro(Object tag) {
        // The false flag sets this call apart from UploadApi.uploadAudioIntro, which builds the
        // same handler with true.
        ApiFactory.createSecondaryApi().updateAudioIntro(MeService.getMeUid()).enqueue(new UserUpdateAudioIntroHandler(tag, false));
    }
}
