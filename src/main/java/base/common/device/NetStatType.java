package base.common.device;

/**
 * The kind of network NetworkUtils.getNetType finds; getDesc is the short name written into the
 * socket logs.
 */
public enum NetStatType {
    NET_TYPE_NO_CONNECT("none"),
    NET_TYPE_WIFI("wifi"),
    NET_TYPE_2G("2g"),
    NET_TYPE_3G("3g"),
    NET_TYPE_4G("4g");

    private final String desc;

    NetStatType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
