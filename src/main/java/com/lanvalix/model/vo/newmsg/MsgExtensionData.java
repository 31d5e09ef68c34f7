/*
 * Base class for the typed payloads a message carries; each one turns itself into JSON and holds
 * the relation to the other user.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameBuddy;

import java.io.Serializable;

public abstract class MsgExtensionData implements Serializable {
    public PbGameBuddy.GameBuddyRelationStatus relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;        //自己跟对方是否是朋友

    public MsgExtensionData() {
    }

    /**
     * Throws IllegalArgumentException when messagePO is null, before any subclass constructor
     * reads from it.
     */
    public MsgExtensionData(MessagePO messagePO) {
        if(messagePO == null){
            throw new IllegalArgumentException("初始化MsgExtensionData时，messagePO不能为null");
        }
    }

    public void updateUserRelationShip(PbGameBuddy.GameBuddyRelationStatus relationShip){
        this.relationType = relationShip;
    }

    /**
     * 转换为json字符串,使用JsonBuilder生成
     */
    public abstract String toExtenionJson();
}
