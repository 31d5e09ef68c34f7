/*
 * Plain holder for one row of CONVERSATION_PO. ConversationPODao fills it through the constructor
 * or the setters and reads it through the getters. It holds no logic.
 */
package com.lanvalix.model.po;

/**
 * One conversation of the conversation list: its last message, status, unread count and settings.
 */
public class ConversationPO {

    /**
     * Primary key of the row. ConversationPODao also writes the insert row id back here.
     */
    private long convId;
    private int type;
    private String lastMessageId;
    private long lastUpdateTime;
    private String lastUpdateMessage;
    private int lastUpdateStatus;
    /**
     * This is the only boxed numeric field, so a NULL column stays null instead of becoming 0. The
     * other numbers map to NOT NULL columns.
     */
    private Integer unreadCount;
    private String convSetting;
    private String ext;

    public ConversationPO() {
    }

    /**
     * Parameters come in the same order as the table columns 0 to 8, which is the order readEntity
     * passes them from the cursor.
     */
    public ConversationPO(long convId, int type, String lastMessageId, long lastUpdateTime, String lastUpdateMessage, int lastUpdateStatus, Integer unreadCount, String convSetting, String ext) {
        this.convId = convId;
        this.type = type;
        this.lastMessageId = lastMessageId;
        this.lastUpdateTime = lastUpdateTime;
        this.lastUpdateMessage = lastUpdateMessage;
        this.lastUpdateStatus = lastUpdateStatus;
        this.unreadCount = unreadCount;
        this.convSetting = convSetting;
        this.ext = ext;
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLastUpdateMessage() {
        return lastUpdateMessage;
    }

    public void setLastUpdateMessage(String lastUpdateMessage) {
        this.lastUpdateMessage = lastUpdateMessage;
    }

    public int getLastUpdateStatus() {
        return lastUpdateStatus;
    }

    public void setLastUpdateStatus(int lastUpdateStatus) {
        this.lastUpdateStatus = lastUpdateStatus;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getConvSetting() {
        return convSetting;
    }

    public void setConvSetting(String convSetting) {
        this.convSetting = convSetting;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

}
