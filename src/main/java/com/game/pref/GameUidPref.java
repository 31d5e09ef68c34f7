/*
 * Uid-scoped game settings and values in "GameUidPref": the native-load and update switches, the
 * current room id, the friend-apply count and per-conversation drafts. Text builders turn the two
 * switches into display labels.
 */
package com.game.pref;

import base.common.app.AppInfoUtils;

import com.game.util.GameLogger;
import com.lanvalix.model.pref.basic.UidPref;

/**
 *
 * <p>
 * 用于持久化保存游戏当前状态，如游戏加载状态、游戏更新状态等
 * </p>
 */
public class GameUidPref extends UidPref {

    /**
     * 是否本地游戏，非debug包下始终为本地游戏
     */
    public static boolean isNativeLoad(){
        boolean bool=getBooleanUid("GameUidPref","isGameNative",true);
        // Outside debug builds a stored false is treated as true and written back. A release build
        // therefore always loads natively and overwrites a false saved earlier in debug.
        if(!bool&&!AppInfoUtils.INSTANCE.isDebug()){
            bool=true;

            setNativeLoad(bool);
        }
        return bool;
    }

    /**
     * 设置是否本地游戏
     */
    public static void setNativeLoad(boolean bool){
        saveBooleanUid("GameUidPref","isGameNative",bool);
    }

    /**
     * 是否更新游戏
     */
    public static boolean isUpdateEnabled(){
        // Defaults to true when never set.
        boolean bool=getBooleanUid("GameUidPref","isGameUpdate",true);
        return bool;
    }

    /**
     * 设置是否更新游戏
     */
    public static void setUpdateEnabled(boolean bool){
        saveBooleanUid("GameUidPref","isGameUpdate",bool);
    }

    /**
     * 游戏加载模式
     */
    public static String getLoadModeText(){
        String mode="";
        if(isNativeLoad()){
            mode="本地加载游戏";
        }else{
            mode="网络下载游戏";
        }

        return mode;
    }

    /**
     * 更新模式
     */
    public static String getUpdateModeText(){
        String mode="";
        if(isUpdateEnabled()){
            mode="更新游戏";
        }else{
            mode="不更新游戏（如果本地没有则会下载）";
        }

        return mode;
    }

    /**
     * 游戏模式
     */
    public static String getGameModeText(){
        String mode;
        mode=getLoadModeText();

        // The update label is appended only in network mode. For example, native false and update
        // true gives the network label, "-", then the update label.
        if(!isNativeLoad()){
            mode+="-"+getUpdateModeText();
        }

        return mode;
    }

    /**
     * 游戏当前进行的游戏房间
     */
    public static Long getCurrentGameRoomId(){
        // Returns 0 when no room has been saved.
        Long gameId=getLongUid("GameUidPref","GameCurrentId",0l);
        GameLogger.debug("getCurrentGameRoomId:"+gameId);
        return gameId;
    }

    /**
     * 保存游戏当前进行的游戏房间
     */
    public static void saveCurrentGameRoomId(Long gameId){
        GameLogger.debug("saveCurrentGameRoomId:"+gameId);
        saveLongUid("GameUidPref","GameCurrentId",gameId);
    }

    /**
     * 游戏当前好友申请数目
     */
    public static int getFriendsApplyCount(){
        // Returns 0 when no count has been saved.
        int count=getIntUid("GameUidPref","GameFriendsApplyCount",0);
        GameLogger.debug("getGameFriendsApplyCount:"+count);
        return count;
    }

    /**
     * 保存游戏当前好友申请数目
     */
    public static void saveFriendsApplyCount(int count){
        GameLogger.debug("saveGameFriendsApplyCount:"+count);
        saveIntUid("GameUidPref","GameFriendsApplyCount",count);
    }

    /**
     * 保存游戏当前会话编辑草稿
     * @param convId    会话id
     */
    public static void saveChatConvDraft(long convId,String draft){
        // The key includes convId, so each conversation keeps its own draft. The getter returns
        // null when none was saved.
        saveStringUid("GameUidPref","GameChatConvDraft-"+convId,draft);
    }

    /**
     * 获取游戏当前会话编辑草稿
     * @param convId    会话id
     */
    public static String getChatConvDraft(long convId){
        return getStringUid("GameUidPref","GameChatConvDraft-"+convId,null);
    }
}
