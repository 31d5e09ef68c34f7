/*
 * Collects the sender details sent with a message: location, levels, privacy, room roles and title
 * icons.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Discription:[发送者信息体]</p>
 *
 */
public class MsgSenderInfo implements Serializable {
    /**
     * Of these fields, only latitude, longitude, level and privacy are copied into stored records
     * by MsgEntity's converters.
     */
    public float latitude;
    public float longitude;
    public int level;
    public int privacy = 1;   //默认值为1
    public int wealthLevel;   //土豪等级（富豪等级）
    public int presenterLevel;//主播等级
    public int userLevel;     // 用户等级
    public boolean isGuard;   //是否是守护 true 是
    public boolean isTop1;    //是否是top1
    public boolean signVj;    //是否是VJ
    public boolean isAdmin;   //是否是房管
    public String gameGradeTitleIcon; // 游戏战队用户等级icon
    public int gameGrade; // 游戏战队等级标识
    /**
     * Stays null until assigned; toString then prints "null".
     */
    public List<String> userTitleIcons; // 用户标识icon

    @Override
    public String toString() {
        return "MsgSenderInfo{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", level=" + level +
                ", privacy=" + privacy +
                ", wealthLevel=" + wealthLevel +
                ", presenterLevel=" + presenterLevel +
                ", userLevel=" + userLevel +
                ", isGuard=" + isGuard +
                ", isTop1=" + isTop1 +
                ", signVj=" + signVj +
                ", isAdmin=" + isAdmin +
                ", gameGradeTitleIcon='" + gameGradeTitleIcon + '\'' +
                ", gameGrade=" + gameGrade +
                ", userTitleIcons=" + userTitleIcons +
                '}';
    }
}
