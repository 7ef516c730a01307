/*
 * Decorates a delegate ThreadFactory. Each thread it creates is renamed by formatting nameFormat
 * with the counter's next value. Its daemon flag is changed only when one was given.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String nameFormat;
    public final Boolean daemon;
    public final AtomicLong counter;

    public NamedThreadFactory2(ThreadFactory delegate, String nameFormat, AtomicLong counter, Boolean daemon) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.counter = counter;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = this.delegate.newThread(r);
        Objects.requireNonNull(thread);
        // Locale.ROOT keeps the formatting independent of the default locale. With "worker-%d" and
        // the counter at 3, the thread is named worker-3 and the counter moves to 4.
        thread.setName(String.format(Locale.ROOT, this.nameFormat, this.counter.getAndIncrement()));
        if (this.daemon != null) {
            thread.setDaemon(this.daemon);
        }

        return thread;
    }
}
