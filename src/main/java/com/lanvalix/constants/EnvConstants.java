package com.lanvalix.constants;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.lanvalix.model.pref.basic.MicoApiPref;

public class EnvConstants extends MicoApiPref {

    public static String host = "203.0.113.10";

    public static int port = 80;

    /**
     * Socket server the client falls back to when no address was forced and the config reply
     * gave no server list. The APIPREF settings "socket_ip" and "socket_port" (set by a test or
     * the server switch screen) replace host and port; loadSocketAddress reads them.
     */
    public static String socketIp = host;

    public static int socketPort = port;

    /**
     * The socket host in use, which the game service compares with the test server address.
     */
    public static String serverHost = host;

    private static final String SOCKET_IP_KEY = "socket_ip";
    private static final String SOCKET_PORT_KEY = "socket_port";

    /**
     * Returns true when socket_ip is set. Without a context the current values stay. A port that
     * is not a number keeps port.
     */
    public static boolean loadSocketAddress() {
        if (CheckUtils.isNull(AppInfoUtils.getAppContext())) {
            return false;
        }
        String ip = getApi(SOCKET_IP_KEY, "");
        boolean configured = !CheckUtils.isBlank(ip);
        socketIp = configured ? ip.trim() : host;
        try {
            socketPort = Integer.parseInt(getApi(SOCKET_PORT_KEY, String.valueOf(port)).trim());
        } catch (NumberFormatException e) {
            socketPort = port;
        }
        serverHost = socketIp;
        return configured;
    }

}
