/*
 * Forwards active and inactive player transitions to a FragmentRef as EventTask jobs run on the
 * given executor. A state that repeats the last one sent is dropped, and nothing is sent while the
 * eventsEnabled flag is off or the listener is null.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DebouncedEventSender implements ActiveViewListener {

    public final FragmentRef listener;
    public final Executor executor;
    /**
     * Starts as null, so the first call sends its state whichever way it points.
     */
    public final AtomicReference<Boolean> lastSent = new AtomicReference<>();

    public DebouncedEventSender(FragmentRef listener, Executor executor) {
        super();
        this.listener = listener;
        this.executor = executor;
    }

    /**
     * Synchronized, so calls run one at a time and their tasks reach the executor in the order the
     * changes arrive.
     */
    @Override
    public final synchronized void onPlayerStateChanged(PlayerState playerState) {
        FragmentRef l = listener;
        if (l == null) {
            return;
        }
        FlagKey key = ConfigKey.eventsEnabled;
        if (!(Boolean) FlagRegistry.INSTANCE.flags.get(key)) {
            return;
        }
        boolean isPlaying = playerState.isActive;
        // Only dispatch when the state actually changes
        if (isPlaying) {
            // getAndSet returns the previous state. Null or FALSE means a real change, so an
            // EventTask with byte 1 is queued. TRUE is a repeat and is dropped.
            if (!Boolean.TRUE.equals(lastSent.getAndSet(true))) {
                executor.execute(new EventTask(l, (byte) 1));
            }
        } else {
            // Mirror of the active branch: only a previous null or TRUE queues an EventTask with
            // byte 0.
            if (!Boolean.FALSE.equals(lastSent.getAndSet(false))) {
                executor.execute(new EventTask(l, (byte) 0));
            }
        }
    }
}
