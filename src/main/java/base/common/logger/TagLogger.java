/*
 * Debug and error shortcuts that log through Logger under the fixed tag "TopTop", with the same
 * string also serving as the message in logThrowable.
 */
package base.common.logger;

public class TagLogger extends Logger {

    public static void logDebug(String tag) {
        d("TopTop", tag);
    }

    public static void logError(String error) {
        e("TopTop", error, null);
    }

    public static void logException(String tag, Throwable e) {
        e("TopTop", tag, e);
    }

    public static void logThrowable(Throwable e) {
        e("TopTop", "TopTop", e);

    }

}
