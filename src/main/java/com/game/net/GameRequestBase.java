/*
 * Shared helper that sends a byte buffer through the ConnectionsManager singleton under an
 * operation code, with a listener for the reply.
 */
package com.game.net;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

public class GameRequestBase {

    protected static void sendRequest(int reqOpt, byte[] requestData, OnSendMessageListener requestHandler){
        ConnectionsManager.getInstance().with(reqOpt)
                .buffer(requestData)
                .loadSendListener(requestHandler)
                .start();
    }

}
