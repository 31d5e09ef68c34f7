/*
 * Checks whether an avatar ID is usable: not blank, not one of AvatarChecker's default IDs, and
 * not in the no-face photo list from MeDataCache.
 */
package com.lanvalix.sys.chatgate;

import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import java.util.List;

/**
 * 头像检测
 */
public class ValidAvatarCheck {
    /**
     * 头像是可接受的吗？
     * 非空白，非无效（无人脸，默认头像）
     * @param avatar 头像ID
     */
    public static boolean isAcceptableAvatar(String avatar) {
		if (CheckUtils.isNotBlank(avatar) && !AvatarChecker.isDefaultAvatar(avatar)) {
	        List<String> photoWallNoFace = MeDataCache.getPhotoWallNoFace();
	        // An empty or absent no-face list rejects no ID on face grounds, because the emptiness
	        // check runs before contains.
	        if(CheckUtils.isNotEmpty(photoWallNoFace) && photoWallNoFace.contains(avatar)) {
	            //无效 -- 有ID，但没人脸
	            return false;
	        }
		} else {
			//无效 -- 空ID，默认头像
			return false;
		}
        return true;
    }

	/**
	 * 头像列表是否有值
	 */
	public static boolean hasAvatarList() {
		List<String> photoWallNoFace = MeDataCache.getPhotoWallNoFace();
		if(CheckUtils.isNotEmpty(photoWallNoFace)) {
        	return true;
		}
        return false;
    }
}
