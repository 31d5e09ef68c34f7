/*
 * Holds one AdapterHost reference, which setListener replaces only while locked is false.
 */
package widget.nice.rv;

public final class ListenerHolder {
    private AdapterHost listener;
    private boolean locked;

    void setListener(AdapterHost listener) {
        if (!locked) {
            this.listener = listener;
        }
    }
}
