/*
 * Handles the reply to a game invitation. BuddyResponseParser.parseInviteResult turns the payload
 * into a boolean that becomes the Result's flag, with code 0. A network failure posts a failed
 * Result with its own error code.
 */
package com.game.net.handler;

import base.live.api.LiveApiSendListener;

import com.game.net.codec.BuddyResponseParser;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;

public class RelationInviteGameHandler extends LiveApiSendListener {
    public RelationInviteGameHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(byte[] payload) {
        // A false parse result is posted as a failure with code 0, not through onFailure.
        boolean isSuccess = BuddyResponseParser.parseInviteResult(payload);
        GameLogger.debug("RelationInviteGameHandler onSuccess:" + isSuccess);
        new Result(data,isSuccess,0).post();
    }

    @Override
    protected void onFailure(int errorCode) {
        new Result(data,false,errorCode).post();
    }

    public static class Result extends BaseResult {
        public Result(Object tag, boolean flag, int errorCode) {
            super(tag, flag, errorCode);
        }
    }
}
