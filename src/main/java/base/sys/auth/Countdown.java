/*
 * Timer contract with a settable duration, driven through CountdownHolder.
 */
package base.sys.auth;

public interface Countdown {

    void setDuration(long duration);

    boolean isRunning();

    void start();

    void stop();
}
