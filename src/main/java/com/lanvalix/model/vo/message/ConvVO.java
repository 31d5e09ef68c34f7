/*
 * Carries one conversation's list state (id, type, last message id, time and text, unread count,
 * last send status, settings and an extra string) and converts it to and from the stored
 * ConversationPO. The PO constructor maps the stored type and status codes through
 * ConvType.valueOf and ChatStatus.valueOf and rebuilds the settings by parsing the stored settings
 * string. toConversationPO reverses this with value() and convSettings.toString(). The settings
 * therefore survive a round trip only as far as parseExt and ConvSettings.toString agree.
 */
package com.lanvalix.model.vo.message;

import com.lanvalix.model.po.ConversationPO;

public class ConvVO {
    private long convId;            //会话Id
    private ConvType convType; //会话类型
    private String lastMessageId;   //最后一条消息Id
    private long lastUpdateTime; //会话改变时间
    private String lastUpdateMessage;         //会话内容
    /**
     * Boxed Integer, so unlike convId and lastUpdateTime it may be null; both conversions copy it
     * as it is.
     */
    private Integer unreadCount;      //未读消息数
    private ChatStatus lastUpdateStatus;    //发送状态


    private ConvSettings convSettings;//会话设置

    /**
     * Kept as an opaque string that both conversions pass through unchanged.
     */
    private String ext;             //不同会话类型 额外信息json串


    public ConvSettings getConvSettings() {
        return convSettings;
    }

    public void setConvSettings(ConvSettings convSettings) {
        this.convSettings = convSettings;
    }

    public String getExt() {
        return ext;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public void setConvType(ConvType convType) {
        this.convType = convType;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUpdateMessage(String lastUpdateMessage) {
        this.lastUpdateMessage = lastUpdateMessage;
    }

    public void setLastUpdateStatus(ChatStatus lastUpdateStatus) {
        this.lastUpdateStatus = lastUpdateStatus;
    }

    public ConvVO() {
    }

    /**
     * Assigns every field as given, with no checks. toConversationPO calls methods on convType,
     * lastUpdateStatus and convSettings, so those must be non-null before converting.
     */
    public ConvVO(long convId, ConvType convType, String lastMessageId, long lastUpdateTime, String lastUpdateMessage, Integer unreadCount, ChatStatus lastUpdateStatus, ConvSettings convSettings, String ext) {
        this.convId = convId;
        this.convType = convType;
        this.lastMessageId = lastMessageId;
        this.lastUpdateTime = lastUpdateTime;
        this.lastUpdateMessage = lastUpdateMessage;
        this.unreadCount = unreadCount;
        this.lastUpdateStatus = lastUpdateStatus;
        this.convSettings = convSettings;
        this.ext = ext;
    }

    //ConversationPO->ConvVO
    public ConvVO(ConversationPO conversationPO) {
        this.convId = conversationPO.getConvId();
        // The stored type code must be one that ConvType.valueOf accepts; toConversationPO writes
        // it back through value().
        this.convType = ConvType.valueOf(conversationPO.getType());
        this.lastMessageId = conversationPO.getLastMessageId();
        this.lastUpdateTime = conversationPO.getLastUpdateTime();
        this.lastUpdateMessage = conversationPO.getLastUpdateMessage();
        this.unreadCount = conversationPO.getUnreadCount();
        this.lastUpdateStatus = ChatStatus.valueOf(conversationPO.getLastUpdateStatus());

        // A fresh ConvSettings is made before parsing, so convSettings is non-null after this
        // constructor. Its content comes only from parseExt of the stored setting string.
        this.convSettings = new ConvSettings();
        convSettings.parseExt(conversationPO.getConvSetting());
        this.ext = conversationPO.getExt();
    }

    //ConvVO->ConversationPO
    public ConversationPO toConversationPO() {
        ConversationPO po = new ConversationPO();
        po.setConvId(convId);
        po.setType(convType.value());
        po.setLastUpdateTime(lastUpdateTime);
        po.setLastMessageId(lastMessageId);
        po.setLastUpdateMessage(lastUpdateMessage);
        po.setLastUpdateStatus(lastUpdateStatus.value());
        po.setUnreadCount(unreadCount);
        po.setExt(ext);
        // Settings are stored in their toString form, which is the string the PO constructor later
        // hands to parseExt.
        po.setConvSetting(convSettings.toString());
        return po;
    }

    public long getConvId() {
        return convId;
    }

    public ConvType getConvType() {
        return convType;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUpdateMessage() {
        return lastUpdateMessage;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public ChatStatus getLastUpdateStatus() {
        return lastUpdateStatus;
    }


    @Override
    public String toString() {
        return "ConvVO{" +
                "convId=" + convId +
                ", convType=" + convType +
                ", lastMessageId='" + lastMessageId + '\'' +
                ", lastUpdateTime=" + lastUpdateTime +
                ", lastUpdateMessage='" + lastUpdateMessage + '\'' +
                ", unreadCount=" + unreadCount +
                ", lastUpdateStatus=" + lastUpdateStatus +
                ", convSettings=" + convSettings +
                ", ext='" + ext + '\'' +
                '}';
    }
}
