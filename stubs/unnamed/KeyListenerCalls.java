// Stand-in: the call androidx.core's unhandled-key manager makes on a view's last listener; the app's
// UnhandledKeyDispatcher makes it without the listener or the event, so there is nothing to hand on.
package unnamed;

public final class KeyListenerCalls {
    public static void onUnhandled() {
    }
}
