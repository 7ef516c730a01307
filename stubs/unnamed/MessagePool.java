// Stand-in: the message pool of media3's SystemHandlerWrapper (renamed MessagePool): reuses the
// PooledMessage holders, at most 50 kept.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessagePool {
    private static final List<PooledMessage> free = new ArrayList<>();

    private MessagePool() {
    }

    public static PooledMessage obtain() {
        synchronized (free) {
            return free.isEmpty() ? new PooledMessage() : free.remove(free.size() - 1);
        }
    }

    static void recycle(PooledMessage message) {
        synchronized (free) {
            if (free.size() < 50) {
                free.add(message);
            }
        }
    }
}
