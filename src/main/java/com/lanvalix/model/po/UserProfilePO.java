/*
 * Plain mutable holder for one user's profile row, filled either through the full constructor or
 * field by field through the setters. UserProfilePODao builds it from a cursor with the
 * nine-argument constructor, reads it back through the getters when binding statements, and writes
 * the row id into uid after an insert.
 */
package com.lanvalix.model.po;

/**
 * The stored profile of one user: name, avatar, gender (Gendar code), birthday, VIP level,
 * description and creation time.
 */
public class UserProfilePO {

    /**
     * Primary key of the profile table; the DAO sets it to the row id after each insert.
     */
    private long uid;
    private String displayName;
    private String avatar;
    private int gendar;
    private long birthday;
    private int vipLevel;
    private String description;
    private long createTime;
    /**
     * Free text with no structure enforced here; it may be null, as may the other String fields.
     */
    private String extend;

    /**
     * No-argument form: the Strings start null and the numbers 0 until the setters run.
     */
    public UserProfilePO() {
    }

    /**
     * Parameter order matches the table's column order, which UserProfilePODao.readEntity relies
     * on when it passes cursor values by position.
     */
    public UserProfilePO(long uid, String displayName, String avatar, int gendar, long birthday, int vipLevel, String description, long createTime, String extend) {
        this.uid = uid;
        this.displayName = displayName;
        this.avatar = avatar;
        this.gendar = gendar;
        this.birthday = birthday;
        this.vipLevel = vipLevel;
        this.description = description;
        this.createTime = createTime;
        this.extend = extend;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGendar() {
        return gendar;
    }

    public void setGendar(int gendar) {
        this.gendar = gendar;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

}
