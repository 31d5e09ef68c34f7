/*
 * Maps each login method to an integer code and back, falling back to Unknown for codes that have
 * no constant.
 */
package base.auth.model;

/**
 * 1 ： email
 * 2 ： mico id
 * 4 ： google
 * 6 ： instagram
 * 7 ： twitter
 * 8 ： wecaht
 * 9 ： VK
 * 10 ： solo
 * 11 ： QQ
 * 12 ： Weibo
 * 13 ： Line
 * 100 : mobile
 * 99：kitty_login_trouble
 * 101:Facebook
 */
public enum LoginType {
    MOBILE(100),
    Facebook(101),
    EMAIL(1),
    MICOID(2),
    Google(4),
    Instagram(6),
    Twitter(7),
    Wechat(8),
    VK(9),
    Solo(10),
    QQ(11),
    WEIBO(12),
    LINE(13),
    Kitty_Login_Trouble(99),
    Unknown(0);

    private final int code;

    LoginType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Linear scan over values(). For example, 101 gives Facebook, while 5 or any other unlisted
     * code gives Unknown (code 0), so the result is never null.
     */
    public static LoginType valueOf(int code) {
        for (LoginType e : values()) {
            if (code == e.code) {
                return e;
            }
        }
        return Unknown;
    }
}
