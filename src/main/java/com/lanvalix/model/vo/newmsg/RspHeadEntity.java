/*
 * Holds the result header of a server response, a numeric code plus a description, with the nested
 * RetCode enum naming the known codes. Callers check isSuccess, or turn a raw code into a named
 * constant with RetCode.fromCode, which falls back to none for any code it does not list.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

public class RspHeadEntity implements Serializable {
    public int code;
    public String desc;
    public RspHeadEntity(){}
    public RspHeadEntity(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    /**
     * Success means the code equals kSuccess, which is 0, so a header built with the no-argument
     * constructor keeps the default 0 and also reports success.
     */
    public boolean isSuccess() {
        return this.code == RetCode.kSuccess.code;
    }

    @Override
    public String toString() {
        return "RspHeadEntity{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                '}';
    }

    /**
     * The constants are not declared in numeric order (2039 comes after 2056), so lookups go
     * through fromCode and never through ordinal positions.
     */
    public static enum RetCode {
        kSuccess(0, "成功"),
        TimeOut(1, "连接超时"),
        NeedLogin(2, "需要登录"),
        SvrInnerError(3, "服务器内部错误"),
        RequestReject(6, "请求被拒绝"),

        kAuthFailed(2001, "权限不够"),
        kChannelFailed(2002, "频道信息生成失败"),
        kUserInfoFailed(2003, "用户信息获取失败"),
        kRoomInfoSaveFailed(2004, "房间列表获取失败"),
        kRoomInfoGetFailed(2005, "房间信息获取失败"),
        kRoomListFailed(2006, "房间列表获取失败 "),
        kRequestArgError(2007, "请求参数错误"),
        kBanned(2009, "用户已被禁言"),
        kRoomNotExist(2010, "房间不存在"),
        kNotInThisRoom(2011, "用户不在房间"),
        kRoomBanned(2012, "房间被禁"),
        kShouldUpdateCover(2013, "需要更新封面"),
        kLiveLevelUnSupport(2014, "等级不足"),
        kLiveUnableUse(2015, "直播模块不能使用"),
        kRoomAdminExceed(2023, "管理员数量超出"),
        kTextSensive(2038, "敏感词"),
        kGiftSystemFailure(2050, "系统错误"),
        kUserNotExist(2051, "用户不存在"),
        kGiftNotExist(2052, "礼物不存在"),
        kNotEnoughMoney(2053, "余额不足"),
        kPresenterNotExist(2054, "主播不存在"),
        kNotEnoughBid(2055, "出价不够"),
        kInsufficientNobleTitle(2056, "贵族等级不够"),
        kImmunity(2039, "贵族等级太高禁言失败"),
        kPkModeLimit(2046, "即将开始PK必须选择PK模式开播"),
        kGameLimit(2045, "即将开始LiveHouse不能开播游戏直播"),


        kFailed(2099, "其他失败"),

        none(1000000, "未知错误");

        public int code; // 错误码
        public String desc; // 错误描述

        RetCode(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * Scans values() in order and returns the first match; each code appears once, so the
         * first match is the only one. For example, 2053 gives kNotEnoughMoney, while 4 or 2000
         * match nothing and return none (1000000).
         */
        public static RetCode fromCode(int code) {
            RetCode[] types = RetCode.values();
            for (RetCode type : types) {
                if (type.code == code) {
                    return type;
                }
            }
            return none;
        }
    }
}
