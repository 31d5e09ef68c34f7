/*
 * Mutable record for one GROUP_MESSAGE_PO row: nineteen fields, each with a getter and setter,
 * matching that table's nineteen columns one to one. GroupMessagePODao creates instances through
 * the full constructor when reading a cursor and refills existing ones through the setters. It
 * reads every field back through the getters when binding a statement. Object-typed fields (msgId,
 * fromNickName, seq, localId, content, extensionData) may be null and map to nullable columns. The
 * primitive fields map to NOT NULL columns and start at zero or false after the empty constructor.
 */
package com.lanvalix.model.po;

/**
 * One stored message of a group conversation, keyed by the server message id; deleted marks a
 * recalled message.
 */
public class GroupMessagePO {

    /**
     * Null until assigned. After an insert, GroupMessagePODao copies the SQLite row id into it. A
     * non-null value set beforehand is bound as the row's INTEGER PRIMARY KEY.
     */
    private Long msgId;
    private long convId;
    private long fromId;
    private String fromNickName;
    private int status;
    private int direction;
    private int msgType;
    private int talkType;
    private long timestamp;
    private long cookie;
    /**
     * Boxed so a missing value survives storage: null is left unbound and reads back as null
     * rather than 0. The same holds for localId.
     */
    private Integer seq;
    private Integer localId;
    private String content;
    private String extensionData;
    /**
     * Kept as a float. The DAO widens it to double for the REAL column and narrows it back with
     * getFloat on read, which returns the same float; lng works the same way.
     */
    private float lat;
    private float lng;
    private int level;
    private int privacy;
    /**
     * Stored as 1 or 0 in DELETED. On read, any nonzero value becomes true.
     */
    private boolean deleted;

    public GroupMessagePO() {
    }

    /**
     * Parameters follow column order exactly, and GroupMessagePODao.readEntity passes them
     * positionally. Reordering same-typed neighbours, such as the int run from status to talkType
     * or the long pair timestamp and cookie, would still compile but would silently swap values.
     */
    public GroupMessagePO(Long msgId, long convId, long fromId, String fromNickName, int status, int direction, int msgType, int talkType, long timestamp, long cookie, Integer seq, Integer localId, String content, String extensionData, float lat, float lng, int level, int privacy, boolean deleted) {
        this.msgId = msgId;
        this.convId = convId;
        this.fromId = fromId;
        this.fromNickName = fromNickName;
        this.status = status;
        this.direction = direction;
        this.msgType = msgType;
        this.talkType = talkType;
        this.timestamp = timestamp;
        this.cookie = cookie;
        this.seq = seq;
        this.localId = localId;
        this.content = content;
        this.extensionData = extensionData;
        this.lat = lat;
        this.lng = lng;
        this.level = level;
        this.privacy = privacy;
        this.deleted = deleted;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getTalkType() {
        return talkType;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getCookie() {
        return cookie;
    }

    public void setCookie(long cookie) {
        this.cookie = cookie;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtensionData() {
        return extensionData;
    }

    public void setExtensionData(String extensionData) {
        this.extensionData = extensionData;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

}
