/*
 * Static builders for single-choice picker dialogs covering relationship status, app language,
 * feed visibility and distance unit. Each method reads the currently stored setting and builds a
 * list of DialogItem label/code pairs from string resources. It then finds the index whose code
 * matches that setting and passes the title, items, confirm/cancel texts, that preselected index
 * and a fixed integer id to the inherited showChoiceDialog. When no item matches, the preselection
 * stays at the first item. Handling of the user's pick is not done here.
 */
package com.lanvalix.md.dialog;

import base.common.util.CheckUtils;
import base.common.util.LocaleUtils;
import base.common.util.ResourceUtils;
import base.sys.utils.BaseLanguageUtils.Language;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.UISettingPref;
import com.lanvalix.model.vo.user.UserCirclePermission;
import com.lanvalix.model.vo.user.UserRelationShip;
import com.lanvalix.sys.LanguageUtils;
import com.lanvalix.tools.LocationHelper;
import com.lanvalix.tools.LocationHelper.LocateShowType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChoiceDialogs extends DialogHelperCompat {

	public static void showEmotionStatusPicker(MDBaseActivity activity) {
		UserRelationShip relationShip = MeExtendPref.getRelationShip();

		ArrayList<DialogItem> items = new ArrayList<DialogItem>();
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.profile_my_emotion_status_single),UserRelationShip.SINGLE.code()));
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.profile_my_emotion_status_loving),UserRelationShip.IN_RELATIONSHIP.code()));
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.profile_my_emotion_status_married),UserRelationShip.MARRIED.code()));
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.profile_my_emotion_status_secrecy),UserRelationShip.SECRET.code()));

		String title = ResourceUtils.getStringSafe(R.string.profile_emotionstate);
		String positiveText = ResourceUtils.getStringSafe(R.string.string_confirm);
		String negativeText = ResourceUtils.getStringSafe(R.string.string_cancel);
		// Starts at the first item (single) and keeps the index of the last item whose code maps
		// back to the stored status.
		int defIndex = 0;
		for(int i=0;i<items.size();i++){
			UserRelationShip currShip = UserRelationShip.which(items.get(i).getValue());
			// The null check means a null stored status never selects anything, even if which()
			// yields null for some code, so index 0 stays selected.
			if (!CheckUtils.isNull(relationShip) && relationShip == currShip)
				defIndex = i;
		}

		showChoiceDialog(activity, title, items, positiveText, negativeText, defIndex, 303);
	}

	public static void showLanguagePicker(MDBaseActivity activity) {
		// The stored value "auto" means follow the device, so the device locale's language code
		// replaces it before lookup.
		String preseLanguage = LangPref.getLanguage();
		if ("auto".equals(preseLanguage)){
			preseLanguage = LocaleUtils.getLocale().getLanguage();
		}

		// For Chinese the full locale string is used instead of the bare language, e.g. "zh_CN"
		// rather than "zh". The Language lookup therefore sees the region as well.
		if (preseLanguage.equals(Locale.CHINESE.getLanguage())){
			preseLanguage = LocaleUtils.getLocale().toString();
		}

		// The preset's code is what the loop below matches, not its position in the list.
		Language presetLang = Language.getLanguageByLocale(preseLanguage);
		int value = presetLang.getCode();
		// The offered list is chosen based on the preset language, so its order and length can
		// vary. That is why the index is searched for rather than fixed.
		List<Language> list = LanguageUtils.getSelectedLanguages(preseLanguage);
		int defIndex = 0;
		ArrayList<DialogItem> items = new ArrayList<DialogItem>();
		for (Language language : list) {
			items.add(new DialogItem(language.getName(), language.getCode()));
		}

		// A preset whose code is absent from the returned list leaves index 0 selected.
		for (int i = 0; i < items.size(); i++) {
			DialogItem item = items.get(i);
			if (item.getValue() == value) {
				defIndex = i;
			}
		}

		String title = ResourceUtils.getStringSafe(R.string.setting_language);
		String positiveText = ResourceUtils.getStringSafe(R.string.string_confirm);
		String negativeText = ResourceUtils.getStringSafe(R.string.string_cancel);
		showChoiceDialog(activity, title, items, positiveText, negativeText, defIndex, 334);
	}

	public static void showFeedPermissionPicker(MDBaseActivity activity) {
		// The stored value is a permission code, compared directly against the ALL, FRIEND and
		// FOLLOWER codes below; an unknown code falls back to index 0 (all).
		int visible = UISettingPref.getFeedPermission();
		ArrayList<DialogItem> items = new ArrayList<DialogItem>();
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.setting_feed_permission_all), UserCirclePermission.ALL.code));
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.string_friends), UserCirclePermission.FRIEND.code));
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.string_following), UserCirclePermission.FOLLOWER.code));

		int defIndex = 0;
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getValue() == visible) {
				defIndex = i;
			}
		}

		String title = ResourceUtils.getStringSafe(R.string.setting_feed_permission);
		String positiveText = ResourceUtils.getStringSafe(R.string.string_confirm);
		String negativeText = ResourceUtils.getStringSafe(R.string.string_cancel);
		showChoiceDialog(activity, title, items, positiveText, negativeText, defIndex,
				335);
	}

	public static void showLocateUnitPicker(MDBaseActivity activity) {
		// The stored unit is matched by its code against KM and MILE, so an unmatched type
		// preselects kilometres.
		LocateShowType type = LocationHelper.getLocateShowType();

		ArrayList<DialogItem> items = new ArrayList<DialogItem>();
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.locate_km), LocateShowType.KM.code()));
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.locate_miles), LocateShowType.MILE.code()));

		int defIndex = 0;
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getValue() == type.code()) {
				defIndex = i;
			}
		}

		String title = ResourceUtils.getStringSafe(R.string.locate_title);
		String positiveText = ResourceUtils.getStringSafe(R.string.string_confirm);
		String negativeText = ResourceUtils.getStringSafe(R.string.string_cancel);
		showChoiceDialog(activity, title, items, positiveText, negativeText, defIndex,
				336);
	}
}
