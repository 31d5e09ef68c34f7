/*
 * Caches translations in TransChatCache under a tag built from the source text and locale. The
 * same text and locale later read back the stored entry.
 */
package com.lanvalix.model.service;

import base.common.util.CheckUtils;

import com.lanvalix.model.cache.TransChatCache;
import com.lanvalix.model.po.TransChatPO;

public class TransChatService extends TransChatCache {

	public static TransChatPO getTransChat(String originText, String locale){
		// A blank text or locale returns null without a lookup.
		if(CheckUtils.isBlank(originText) || CheckUtils.isBlank(locale))
			return null;
		
		String transTag = generateTransTag(originText, locale);
		
		return getTransCacheByTag(transTag);
	}

	public static void setTransChat(String originText, String translateText, String locale){
		
		String _transTag = generateTransTag(originText, locale);
		// When generateTransTag gives a blank tag, nothing is stored.
		if(CheckUtils.isBlank(_transTag))
			return;
		
		TransChatPO transChatPO = new TransChatPO();
		transChatPO.setTransTag(_transTag);
		// Each entry records its creation time in milliseconds along with both texts and the
		// locale.
		transChatPO.setCtime(System.currentTimeMillis());
		transChatPO.setOriginText(originText);
		transChatPO.setTranslateText(translateText);
		transChatPO.setLocale(locale);
		
		setTranslatePO(transChatPO);
	}
	
}
