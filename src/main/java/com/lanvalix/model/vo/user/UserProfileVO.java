/*
 * Carries a user's profile between the stored PO and its callers. The PO constructor copies each
 * column and turns the stored gender code into a Gendar. toUserProfilePO packs the fields back
 * into a new PO in the order its constructor takes them. The no-arg constructor leaves every field
 * at its Java default, for filling through the setters.
 */
package com.lanvalix.model.vo.user;

import com.lanvalix.model.po.UserProfilePO;

/**
 * The profile fields of a user that are kept in the profile table (UserProfilePO): uid, name,
 * avatar, gender, birthday, VIP level, description, creation time and the extend JSON.
 */
public class UserProfileVO {
    protected long uid;
    protected String displayName;
    protected String avatar;
    protected Gendar gendar;
    protected long birthday;
    protected int vipLevel;
    protected String description;
    protected long createTime;
    /**
     * The extend JSON text is copied unchanged in both directions and is never parsed here.
     */
    protected String extend;

    public UserProfileVO() {
    }

    /**
     * po must not be null; each field is read through its getter.
     */
    public UserProfileVO(UserProfilePO po) {
        this.uid = po.getUid();
        this.displayName = po.getDisplayName();
        this.avatar = po.getAvatar();
        // Gendar.valueOf maps a code it does not know to UNKNOWN, so a stored 7 reads back as
        // UNKNOWN and is written out again as 0.
        this.gendar = Gendar.valueOf(po.getGendar());
        this.birthday = po.getBirthday();
        this.vipLevel = po.getVipLevel();
        this.description = po.getDescription();
        this.createTime = po.getCreateTime();
        this.extend = po.getExtend();
    }

    /**
     * A null gender is stored as UNKNOWN.
     */
    public UserProfilePO toUserProfilePO() {
        // Arguments must keep the PO constructor's order. gendar is the only field converted, and
        // the others pass through as held.
        return new UserProfilePO(uid, displayName, avatar, (gendar == null ? Gendar.UNKNOWN : gendar).value(),
                birthday, vipLevel, description, createTime, extend);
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

    public Gendar getGendar() {
        return gendar;
    }

    public void setGendar(Gendar gendar) {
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
}
