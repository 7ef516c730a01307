// Stand-in: the holder of a session and its listeners that CleanupTask cleans up, called members
// only: its listeners (ResourceListener, named Listener in CleanupTask, a name the storage walk's
// listener holds), the slot of its open session (SessionSlot, there SessionHolder, a name the text input's
// holder holds) with the session (HeldSession, there Session, a name the easing holds), its ready and
// finished marks and the app's Reporter, told of a target that is not ready.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class ResourceHolder {
    final List<ResourceListener> listeners = new CopyOnWriteArrayList<>();
    final SessionSlot sessionHolder = new SessionSlot();
    final Reporter reporter;
    volatile boolean ready;
    volatile boolean finished;

    ResourceHolder(Reporter reporter) {
        this.reporter = reporter;
    }

    /** Releases the listeners and the open session (CleanupTask kind 0). */
    void close() {
        new CleanupTask(this, (byte) 0).run();
    }
}

final class ResourceListener {
    volatile boolean enabled;
    Object callback;
    Object handle;

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

final class SessionSlot {
    Object session;
    Object pending;
}

interface HeldSession {
    void close();
}
