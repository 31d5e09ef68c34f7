/*
 * Stores the socket server list as a string set of JSON entries, along with the address of the
 * server last connected to, both through the inherited DevicePref helpers. saveServerList
 * serializes each NioServer with toJson, and getServerList rebuilds them with buildNioServer.
 */
package com.lanvalix.model.pref.dev;

import base.common.util.CheckUtils;
import base.common.util.StringUtils;

import com.lanvalix.model.pref.basic.DevicePref;
import com.lanvalix.model.vo.setting.NioServer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewSocketServiceStore extends DevicePref {
    private static final String TAG_SUCCESS_IP = "TAG_SUCCESS_IP";

    private static final String TAG_SERVER_LIST = "TAG_NEW_SOCKET_SERVER_LIST";

    public static void saveServerList(final List<NioServer> serverList) {

        // An empty list leaves the stored set as it was instead of clearing it.
        if (CheckUtils.isEmpty(serverList)) {
            return;
        }

        // The set drops duplicate JSON strings and does not keep list order, so getServerList may
        // return servers in a different order.
        Set<String> serverListSet = new HashSet<String>();

        for (NioServer server : serverList) {
            serverListSet.add(server.toJson());
        }

        if (!CheckUtils.isEmpty(serverListSet)) {
            saveStringSet(TAG_SERVER_LIST, serverListSet);
        }
    }

    public static List<NioServer> getServerList() {
        List<NioServer> serverList = new ArrayList<NioServer>();

        Set<String> serverListSet = getStringSet(TAG_SERVER_LIST);

        for (String s : serverListSet) {
            // An entry that buildNioServer turns into null is skipped rather than failing the
            // whole read.
            NioServer server = NioServer.buildNioServer(s);

            if (!CheckUtils.isNull(server)) {
                serverList.add(server);
            }
        }
        return serverList;
    }

    /**
     * 记录真正连接成功的服务器IP
     * @param ip
     */
    public static void saveSuccessIP(final String ip) {
        // Blank addresses are ignored, so the previously stored address stays.
        if(!StringUtils.isBlank(ip)) {
            saveString(TAG_SUCCESS_IP, ip);
        }
    }

    /**
     * 获取连接成功的服务器IP
     */
    public static String getSuccessIP() {
        return getString(TAG_SUCCESS_IP, "");
    }
}
