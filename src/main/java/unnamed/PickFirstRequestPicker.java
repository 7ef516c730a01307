/*
 * A picker whose every pick reports that a connection is being requested, while the request
 * itself, an f0 task for owner run through helper.g.g0(), is scheduled only once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PickFirstRequestPicker extends nw3 {
    public final o95 helper;
    public final AtomicBoolean requested;
    public final o95 owner;

    public PickFirstRequestPicker(o95 helper, o95 owner) {
        this.helper = helper;
        this.requested = new AtomicBoolean(false);
        this.owner = owner;
    }

    @Override
    public final lw3 a(t95 args) {
        // Only the first pick schedules the connection request.
        if (this.requested.compareAndSet(false, true)) {
            this.helper.g.g0().execute(new f0(this.owner, (byte) 24));
        }
        // Returned on every call, the first included.
        return lw3.b("pick_first: requesting connection");
    }
}
