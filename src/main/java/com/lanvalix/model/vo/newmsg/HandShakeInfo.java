package com.lanvalix.model.vo.newmsg;

/**
 * What the client sends in its socket handshake: its token and device, app and locale data.
 */
public class HandShakeInfo {
    public String token;
    public long random;
    public long timestamp;
    public String deviceId;
    public int os;
    public String appVersion;
    public String lang;
    public int tz;
    public String locale;
    public String imcc;
    public int versionCode;
    public String deviceToken;
    public byte[] digest;
}
