/*
 * Plain public-field holder for the result header, random value, timestamp and digest string.
 */
package com.lanvalix.model.vo.newmsg;

/**
 * The server's handshake answer.
 */
public class HandShakeEntity {
    public RspHeadEntity result;
    public long random;
    public long timestamp;
    public String digest;
}
