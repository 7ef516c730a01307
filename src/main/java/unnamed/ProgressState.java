package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The slot of the one job a runner keeps: a new task takes the previous job out of current
 * (SuspendWorker kind 6) and stores its own.
 */
public final class ProgressState {
    public final AtomicReference current = new AtomicReference();
}
