/*
 * Handles the reply to a user invitation by logging only: success and failure each write a debug
 * line with the target uid, and no Result is posted.
 */
package com.game.net.handler;

import base.live.api.LiveApiSendListener;

import com.game.util.GameLogger;

public class RelationInviteUserHandler extends LiveApiSendListener {
    private long toUid;
    public RelationInviteUserHandler(Object tag,long toUid) {
        super(tag);
        this.toUid = toUid;
    }

    @Override
    public void onSuccess(byte[] payload) {
        GameLogger.debug("RelationInviteUserHandler onSuccess toUid:" + toUid);
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.debug("RelationInviteUserHandler onError toUid:" + toUid + ",errorCode:" + errorCode);
    }
}
