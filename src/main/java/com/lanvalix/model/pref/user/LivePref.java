/*
 * Stores live-room settings for the current user as typed preference values, pairing each save
 * method with a getter that supplies a default when nothing is stored. Most values go through the
 * *UserKey helpers, but the world-message switch and the beauty floats use saveBoolean,
 * getBoolean, saveFloat and getFloat instead. A getter must use the same helper family as its
 * setter to see the saved value. Price setters replace non-positive input with the same defaults
 * their getters return.
 */
package com.lanvalix.model.pref.user;

import com.lanvalix.data.model.LiveMode;

public class LivePref extends UserPreferences {

    private static final String LIVE_RECORD_KEY = "live_record";
    private static final String LIVE_PLACE_SELECT = "LIVE_PLACE_SELECT";
    private static final String LIVE_TAB_SELECTED = "LIVE_TAB_SELECTED";
    private static final String LIVE_DANMU_PRICE = "LIVE_DANMU_PRICE";
    private static final String LIVE_PREPARE_SHARE_PLATFROM = "LIVE_PREPARE_SHARE_PLATFROM";
    private static final String LIVE_WORLDMSG_PRICE = "LIVE_WORLDMSG_PRICE";
    private static final String LIVE_SUPER_BARRAGE_PRICE = "LIVE_SUPER_BARRAGE_PRICE";
    private static final String LIVE_HAS_LINK_VIDEO = "LIVE_HAS_LINK_VIDEO";
    private static final String LIVE_MODE_SELECT = "LIVE_MODE_SELECT";
    private static final String LIVE_GAME_SELECT = "LIVE_GAME_SELECT";
    private static final String LIVE_WORLD_MSG_SWITCH = "LIVE_WORLD_MSG_SWITCH";
    private static final String LIVE_GAME_ALMS_TRIGGER_LEVEL = "LIVE_GAME_ALMS_TRIGGER_LEVEL";
    private static final String LIVE_GAME_ALMS_AMOUNT = "LIVE_GAME_ALMS_AMOUNT";
    private static final String LIVE_SUPER_RED_ENV_ENABLE = "LIVE_SUPER_RED_ENV_ENABLE";

    // 美颜
    private static final String ST_BEAUTIFY_REDDEN_STRENGTH = "ST_BEAUTIFY_REDDEN_STRENGTH";
    private static final String ST_BEAUTIFY_SMOOTH_STRENGTH = "ST_BEAUTIFY_SMOOTH_STRENGTH";
    private static final String ST_BEAUTIFY_WHITEN_STRENGTH = "ST_BEAUTIFY_WHITEN_STRENGTH";
    /**
     * The stored key strings for the three ratio constants end in RATIOS, unlike the constant
     * names; changing these strings would leave values saved under the old keys unread.
     */
    private static final String ST_BEAUTIFY_ENLARGE_EYE_RATIO = "ST_BEAUTIFY_ENLARGE_EYE_RATIOS";
    private static final String ST_BEAUTIFY_SHRINK_FACE_RATIO = "ST_BEAUTIFY_SHRINK_FACE_RATIOS";
    private static final String ST_BEAUTIFY_SHRINK_JAW_RATIO = "ST_BEAUTIFY_SHRINK_JAW_RATIOS";

    //默认弹幕价格
    private static final int DANMU_DEFAULT_PRICE = 10;
    private static final int WORLD_MESSAGE_DEFAULT_PRICE = 1000;
    private static final int SUPER_BARRAGE_PRICE = 10;


    public static boolean isHaveLiveRecord() {
        // The flag is kept as an int, 1 for true and 0 for false, so any positive stored value
        // reads as having a record.
        return getIntUserKey(LIVE_RECORD_KEY, 0) > 0;
    }

    public static void saveHaveLiveRecord(boolean haslivedRecord) {
        saveIntUserKey(LIVE_RECORD_KEY, haslivedRecord ? 1 : 0);
    }

    public static void saveLivePrepareSharePlatfrom(int shareType) {
        saveIntUserKey(LIVE_PREPARE_SHARE_PLATFROM, shareType);
    }

    public static void saveLivePlaceSelected(boolean isSelected){
        saveBooleanUserKey(LIVE_PLACE_SELECT,isSelected);
    }

    public static boolean getLivePlaceSelected(){
        // Defaults to true, so a user who never saved a choice is treated as having the place
        // selected.
        return getBooleanUserKey(LIVE_PLACE_SELECT,true);
    }

    //直播间消息tab
    public static void saveMsgTabSelected(int tab){
        saveIntUserKey(LIVE_TAB_SELECTED,tab);
    }

    public static int getLiveMsgTabSelected(){
        // Returns -1 when no tab was saved, which callers can tell apart from any real tab index
        // of zero or above.
        return getIntUserKey(LIVE_TAB_SELECTED,-1);
    }

    public static void saveDanmuPrice(int price){
        // Zero or negative input is replaced, e.g. saveDanmuPrice(-5) stores 10, so this method
        // never stores a price below 1.
        if(price <= 0){
            price = DANMU_DEFAULT_PRICE;
        }

        saveIntUserKey(LIVE_DANMU_PRICE,price);
    }

    public static int getDanmuPrice(){
        return getIntUserKey(LIVE_DANMU_PRICE,DANMU_DEFAULT_PRICE);
    }

    public static void saveWorldMsgPrice(int price){
        if(price <= 0){
            // Same rule as the danmu price: saveWorldMsgPrice(0) stores 1000.
            price = WORLD_MESSAGE_DEFAULT_PRICE;
        }
        saveIntUserKey(LIVE_WORLDMSG_PRICE,price);
    }

    public static int getWorldMsgPrice(){
        return getIntUserKey(LIVE_WORLDMSG_PRICE,WORLD_MESSAGE_DEFAULT_PRICE);
    }

    public static void saveSuperBarragePrice(int price){
        if(price <= 0){
            // Same rule again: a non-positive super barrage price is stored as 10.
            price = SUPER_BARRAGE_PRICE;
        }
        saveIntUserKey(LIVE_SUPER_BARRAGE_PRICE,price);
    }

    public static int getSuperBarragePrice(){
        return getIntUserKey(LIVE_SUPER_BARRAGE_PRICE,SUPER_BARRAGE_PRICE);
    }

    public static void saveIsCurrentRoomHasLink(boolean isLinked){
        saveBooleanUserKey(LIVE_HAS_LINK_VIDEO,isLinked);
    }

    public static boolean getIsCurrentRoomHasLink(){
       return getBooleanUserKey(LIVE_HAS_LINK_VIDEO,false);
    }

    public static void saveLiveMode(int mode) {
        saveIntUserKey(LIVE_MODE_SELECT,mode);
    }

    public static int getLiveMode() {
        // Falls back to the value of LiveMode.Unknown when no mode has been saved.
        return getIntUserKey(LIVE_MODE_SELECT,LiveMode.Unknown.value());
    }

    public static void saveGameSelect(int pos) {
        saveIntUserKey(LIVE_GAME_SELECT,pos);
    }

    public static int getGameSelect() {
        return getIntUserKey(LIVE_GAME_SELECT,0);
    }

    public static void saveWorldMsgSwitch(boolean enable) {
        // Uses saveBoolean rather than saveBooleanUserKey, matched by getBoolean in
        // getWorldMsgSwitch.
        saveBoolean(LIVE_WORLD_MSG_SWITCH,enable);
    }

    public static boolean getWorldMsgSwitch() {
        return getBoolean(LIVE_WORLD_MSG_SWITCH,false);
    }

    public static void saveAlmsTriggerLevel(int level) {
        saveIntUserKey(LIVE_GAME_ALMS_TRIGGER_LEVEL,level);
    }

    public static int getAlmsTriggerLevel() {
        // An unset trigger level and an unset alms amount both read as 0.
        return getIntUserKey(LIVE_GAME_ALMS_TRIGGER_LEVEL,0);
    }

    public static void saveAlmsAmount(int amount) {
        saveIntUserKey(LIVE_GAME_ALMS_AMOUNT,amount);
    }

    public static int getAlmsAmount() {
        return getIntUserKey(LIVE_GAME_ALMS_AMOUNT,0);
    }

    /*----------------------ST美颜-----------------------*/

    public static void saveBeautyRedden(float strength) {
        saveFloat(ST_BEAUTIFY_REDDEN_STRENGTH, strength);
    }

    public static float getBeautyRedden() {
        // Beauty defaults when unset are redden 0.1, smooth and whiten 0.5, and the eye, face and
        // jaw ratios 0.
        return getFloat(ST_BEAUTIFY_REDDEN_STRENGTH, 0.1f);
    }

    public static void saveBeautySmooth(float smooth) {
        saveFloat(ST_BEAUTIFY_SMOOTH_STRENGTH, smooth);
    }

    public static float getBeautySmooth() {
        return getFloat(ST_BEAUTIFY_SMOOTH_STRENGTH, 0.5f);
    }

    public static void saveBeautyWhiten(float whiten) {
        saveFloat(ST_BEAUTIFY_WHITEN_STRENGTH, whiten);
    }

    public static float getBeautyWhiten() {
        return getFloat(ST_BEAUTIFY_WHITEN_STRENGTH, 0.5f);
    }

    public static void saveBeautyEye(float eye) {
        saveFloat(ST_BEAUTIFY_ENLARGE_EYE_RATIO, eye);
    }

    public static float getBeautyEye() {
        return getFloat(ST_BEAUTIFY_ENLARGE_EYE_RATIO, 0.0f);
    }

    public static void saveBeautyFace(float face) {
        saveFloat(ST_BEAUTIFY_SHRINK_FACE_RATIO, face);
    }

    public static float getBeautyFace() {
        return getFloat(ST_BEAUTIFY_SHRINK_FACE_RATIO, 0.0f);
    }

    public static void saveBeautyJaw(float jaw) {
        saveFloat(ST_BEAUTIFY_SHRINK_JAW_RATIO, jaw);
    }

    public static float getBeautyJaw() {
        return getFloat(ST_BEAUTIFY_SHRINK_JAW_RATIO, 0.0f);
    }

    public static void saveSuperRedEnvSwitch(boolean enable) {
        saveBooleanUserKey(LIVE_SUPER_RED_ENV_ENABLE,enable);
    }

    public static boolean getSuperRedEnvSwitch() {
        // Off unless a true value has been saved.
        return getBooleanUserKey(LIVE_SUPER_RED_ENV_ENABLE,false);
    }

}
