package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The receivers of web reader messages that are registered besides a page's own handler. */
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public static final List<ReaderMessageHandler> callbacks = new CopyOnWriteArrayList<>();
}
