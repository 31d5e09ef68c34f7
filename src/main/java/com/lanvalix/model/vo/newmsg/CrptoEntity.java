package com.lanvalix.model.vo.newmsg;

/**
 * Session key data the server sends after the handshake.
 */
public class CrptoEntity {
    public String key;
    public long uin;
    public long random;
    public long expiration;
    public long timestamp;
}
