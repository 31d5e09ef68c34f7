/*
 * Saves and reads on/off switches for the current user through UidPref in the SwitchPref file,
 * logging each access.
 */
package com.lanvalix.model.pref.basic;

import base.common.logger.TagLogger;

/**
 * 在线的状态开关
 */
public class OnlineSwitchPref extends UidPref {

	private static final String SWITCH_PREF = "SwitchPref";
	public static final int SWITCH_OP_OPEN = 1;
	public static final int SWITCH_OP_CLOSE = 2;

	//推送开关
	public static final String SWITCH_LIVEPUSH = "SWITCH_LIVEPUSH";

	/**
	 * 隐身模式开关
	 */
	public static final String SWITCH_INVISIBLE = "SWITCH_INVISIBLE";
	
	/**
	 * 保存开关状态
	 * @param key 使用开关常量
	 */
	public static void saveSwitch(String key, boolean isOpen) {
		TagLogger.logDebug("OnlineSwitchPref-saveSwitch:"+key+",isOpen:"+isOpen);
		// Keyed by the current uid, so another account on the same device sees its own value.
		saveBooleanUid(SWITCH_PREF, key, isOpen);
	}
	
	/**
	 * 获取开关是否打开
	 * @param key 使用开关常量
	 */
	public static boolean isSwitchOpen(String key) {
		boolean isOpen;

		// Unsaved switches default to open, except SWITCH_INVISIBLE (matched ignoring case), which
		// defaults to closed; a null key also defaults to open.
		boolean isOpenDefault = !SWITCH_INVISIBLE.equalsIgnoreCase(key);

 		isOpen = getBooleanUid(SWITCH_PREF, key, isOpenDefault);

		TagLogger.logDebug("OnlineSwitchPref-isSwitchOpen:"+key+",isOpen:"+isOpen+",isOpenDefault:"+isOpenDefault);
		return isOpen;
	}

}
