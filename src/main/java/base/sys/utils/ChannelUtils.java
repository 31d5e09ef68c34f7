package base.sys.utils;

import base.common.app.AppInfoUtils;

/**
 * The distribution channel, read from the manifest meta-data CHANNLE_NUM (see
 * AppInfoUtils.getChannleNum). Channel 1 is Google Play.
 */
public class ChannelUtils {

    public static final int CHANNEL_GOOGLE_PLAY = 1;

    private static int getChannelNum() {
        return AppInfoUtils.INSTANCE.getChannleNum(AppInfoUtils.getAppContext());
    }

    /**
     * The channel number as text, sent in the "channel" request header.
     */
    public static String getChannel() {
        return String.valueOf(getChannelNum());
    }

    /**
     * "gp" for Google Play, otherwise "channel" followed by the number; used in the market
     * referrer.
     */
    public static String getChannelName() {
        int channel = getChannelNum();
        return CHANNEL_GOOGLE_PLAY == channel ? "gp" : "channel" + channel;
    }
}
