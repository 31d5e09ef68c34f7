/*
 * Tags the screen a share started from with a fixed int code. The codes jump from 6 to 20 and to
 * 30–31, and NONE is 0, so the codes are independent of ordinal().
 */
package base.sys.share.model;

import java.io.Serializable;

public enum ShareSource implements Serializable {

    /**
     * 我进直播间的分享
     */
    LIVE_SHARE_START(1),

    /**
     * 在直播间界面分享
     */
    LIVE_SHARE_ROOM(2),

    /**
     * 直播间截屏分享
     */
    LIVE_SHARE_SCEENSHOT(3),

    /**
     * 直播结束界面分享
     */
    LIVE_SHARE_END(4),

    /**
     * 直播结束界面再来一次
     */
    LIVE_SHARE_AGAIN(5),

    /**
     * 直播间录制视频分享
     */
    LIVE_SHARE_SCEENVIDEO(6),

    LIVE_SHARE_MILLION(20),

    MOMENT(21),
    PROFILE(22),

    /**
     * 分享游戏的分享入口来自游戏房间里面
     */
    GAME_APP_GAME_ROOM(30),
    /**
     * 分享游戏
     */
    GAME_APP_SHARE(31),

    NONE(0);

    /**
     * The int code assigned to the constant, which stays the same if the constants are reordered.
     */
    public final int value;

    ShareSource(int value) {
        this.value = value;
    }
}
