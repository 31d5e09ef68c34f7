/*
 * Static holder for one Countdown that forwards each call when one is installed. With none set,
 * calls do nothing and isRunning is false. A later setCountdown replaces the earlier instance
 * without stopping it.
 */
package base.sys.auth;

import base.common.util.CheckUtils;

public class CountdownHolder {

    private static Countdown countdown;

    public static void setCountdown(Countdown countdown) {
        CountdownHolder.countdown = countdown;
    }

    public static boolean isRunning(){
        return !CheckUtils.isNull(countdown)&&countdown.isRunning();
    }

    public static void start(){
        if(!CheckUtils.isNull(countdown)){
            countdown.start();
        }
    }

    public static void stop(){
        if(!CheckUtils.isNull(countdown)){
            countdown.stop();
        }
    }

    public static void setDuration(long duration){
        if(!CheckUtils.isNull(countdown)){
            countdown.setDuration(duration);
        }
    }
}
