package unnamed;

import java.io.Closeable;

/** A resource that is closed when the work using it is cancelled (SuspendTask2 kind 12). */
public final class CloseableHolder {
    public final Closeable closeable;

    public CloseableHolder(Closeable closeable) {
        this.closeable = closeable;
    }
}
