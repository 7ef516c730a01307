/*
 * Pairs a DelegateChannel, built from the config and read flag, with a dedicated lock object and
 * an empty listener list. getOutput returns the delegate's output, and getLock returns the lock
 * object.
 */
package unnamed;

import java.util.ArrayList;

public final class ChannelHolder2 implements ChannelLike {
    public final DelegateChannel delegate;
    public final ArrayList listeners;
    public final Object lock;
    public boolean closed;
    public int pendingCount;

    public ChannelHolder2(ChannelConfig config, boolean isRead) {
        this.delegate = new DelegateChannel(config, isRead);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Output getOutput() {
        return this.delegate.output;
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }
}
