/*
 * Carries a shared user card inside a message's extension JSON. The constructors fill the public
 * fields from that JSON through init, and toExtenionJson writes the same eleven keys back, so the
 * key constants tie the two directions together. Building from a MessagePO first passes the PO to
 * the superclass and then parses its extension data, while the String constructor parses only the
 * JSON. Gender travels as an int code that is mapped through Gendar.valueOf on read and
 * Gendar.value on write.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfoUtils;

/***
 *  分享用户名片信息
 */

public class MsgShareUserEntity extends MsgExtensionData {
    public long uid;


    /**
     * Each key constant names one JSON field and is used by both init and toExtenionJson, so
     * renaming one stops extension data written under the old name from being read.
     */
    private static final String UID = "uid";


    private static final String DISPLAY_NAME = "displayName";

    public String displayName;


    private static final String DESCRIPTION = "description";
    public String description;

    private static final String AVATAR = "avatar";
    public String avatar;

    private static final String GENDAR = "gendar";
    public Gendar gendar;

    private static final String BIRTHDAY = "birthday";
    public long birthday;

    private static final String LEVEL = "level";
    public int level;

    private static final String NO_LOCATION = "noLocation";
    public boolean noLocation;

    private static final String FLAG = "flag";
    public String flag;

    private static final String LAT = "lat";
    public double lat;

    private static final String LNG = "lng";
    public double lng;

    /**
     * Derives the age from birthday alone through UserInfoUtils; no age field is kept.
     */
    public String getAge() {
        return UserInfoUtils.getAge(this.birthday);
    }

    public MsgShareUserEntity() {

    }

    /**
     * Parses a bare extension JSON string without a MessagePO, so nothing is handed to the
     * superclass constructor.
     */
    public MsgShareUserEntity(String extenion) {
        init(extenion);
    }

    /**
     * Reads every field from the JSON in one pass; gendar becomes whatever Gendar.valueOf returns
     * for the stored int.
     */
    private void init(String extenion) {
        JsonWrapper jWaper = new JsonWrapper(extenion);
        uid = jWaper.getLong(UID);
        displayName = jWaper.getString(DISPLAY_NAME);
        description = jWaper.getString(DESCRIPTION);
        avatar = jWaper.getString(AVATAR);
        gendar = Gendar.valueOf(jWaper.getInt(GENDAR));
        birthday = jWaper.getLong(BIRTHDAY);
        level = jWaper.getInt(LEVEL);
        noLocation = jWaper.getBoolean(NO_LOCATION);
        flag = jWaper.getString(FLAG);
        lat = jWaper.getDouble(LAT);
        lng = jWaper.getDouble(LNG);
    }

    /**
     * super(po) runs before init, so the extension JSON comes from the same PO the superclass
     * received.
     */
    public MsgShareUserEntity(MessagePO po) {
        super(po);
        init(po.getExtensionData());
    }

    @Override
    public String toExtenionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putLong(UID, uid);
        builder.putString(DISPLAY_NAME, displayName);
        builder.putString(DESCRIPTION, description);
        builder.putString(AVATAR, avatar);
        // gendar must be set before serializing: an entity built with the no-arg constructor has a
        // null gendar, and this line would throw NullPointerException.
        builder.putInt(GENDAR, gendar.value());
        builder.putLong(BIRTHDAY, birthday);
        builder.putInt(LEVEL, level);
        builder.putBoolean(NO_LOCATION, noLocation);
        builder.putString(FLAG, flag);
        builder.putDouble(LAT, lat);
        builder.putDouble(LNG, lng);

        return builder.end().toString();
    }

    @Override
    public String toString() {
        return "MsgShareUserEntity{" +
                "uid=" + uid +
                ", displayName='" + displayName + '\'' +
                ", description='" + description + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gendar=" + gendar +
                ", birthday=" + birthday +
                ", level=" + level +
                ", noLocation=" + noLocation +
                ", flag='" + flag + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
