/*
 * Runs one of four cleanup steps on a ResourceHolder, chosen by the kind byte given at
 * construction: re-enabling its listeners and closing its held session, reporting it when it is
 * not ready, flagging it finished, or, for any other kind, closing it.
 */
package unnamed;

public final class CleanupTask implements Runnable {

    public final byte kind;
    public final ResourceHolder target;

    public CleanupTask(ResourceHolder target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte mode = this.kind;
        ResourceHolder target = this.target;
        switch (mode) {
            case 0:
                // Every listener is enabled again; callback and handle are cleared together, and
                // only on listeners that still had a callback.
                for (ResourceListener listener : target.listeners) {
                    listener.setEnabled(true);
                    if (listener.callback != null) {
                        listener.callback = null;
                        listener.handle = null;
                    }
                }
                SessionSlot sessionHolder = target.sessionHolder;
                HeldSession session = (HeldSession) sessionHolder.session;
                if (session != null) {
                    session.close();
                    sessionHolder.session = null;
                }
                // pending is cleared even when no session was held.
                sessionHolder.pending = null;
                break;
            case 1:
                if (!target.ready) {
                    Reporter reporter = target.reporter;
                    reporter.getClass();
                    reporter.report(target);
                }
                break;
            case 2:
                target.finished = true;
                break;
            default:
                target.close();
                break;
        }
    }
}
