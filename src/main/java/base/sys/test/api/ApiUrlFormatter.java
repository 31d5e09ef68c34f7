package base.sys.test.api;

import base.common.logger.TagLogger;
import base.sys.web.UrlUtils2;

import com.lanvalix.constants.ApiConstants;
import com.lanvalix.constants.EnvConstants;
import com.lanvalix.model.pref.basic.MicoApiPref;

/**
 * The server set of the debug server switch (TestApiChangeActivity): shown as text, and applied
 * by storing the hosts in the APIPREF settings, which ApiConstants and EnvConstants read when the
 * app starts again.
 */
public class ApiUrlFormatter extends MicoApiPref {

    private static final String SOCKET_IP_KEY = "socket_ip";
    private static final String SOCKET_PORT_KEY = "socket_port";

    /**
     * One line per address, for a row of the debug screen.
     */
    public static String formatUrls(String apiHost, String socketUrl, String socketIp, int socketPort, String profileDomain, String webDomain) {
        return "api:" + apiHost
                + "\nhttps:" + socketUrl
                + "\nsocket:" + socketIp + ":" + socketPort
                + "\nprofile:" + profileDomain
                + "\nweb:" + webDomain;
    }

    /**
     * Stores the API hosts and the socket address for the next start and switches this process
     * to them; the profile and web domains and the test flag hold until the process ends.
     */
    public static void applyUrls(String apiHost, String socketUrl, String socketIp, int socketPort, String profileDomain, boolean isTest, String webDomain) {
        TagLogger.logDebug("applyUrls api:" + apiHost + ",socket:" + socketIp + ":" + socketPort + ",test:" + isTest);
        saveString(API_HTTP_KEY, apiHost);
        saveString(API_HTTPS_KEY, socketUrl);
        saveString(SOCKET_IP_KEY, socketIp);
        saveString(SOCKET_PORT_KEY, String.valueOf(socketPort));
        ApiConstants.onConfigUpdated();

        ApiConstants.debugMode = isTest;
        ApiConstants.webDomain = webDomain;
        UrlUtils2.PROFILE_LEVEL_URL = profileDomain;
        EnvConstants.loadSocketAddress();
    }
}
