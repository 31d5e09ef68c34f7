/*
 * Holds the response header that subclasses here inherit and print.
 */
package com.game.net.rspmodel;

import com.lanvalix.model.vo.newmsg.RspHeadEntity;

public class BaseRsp {
    public RspHeadEntity rspHeadEntity;
}
