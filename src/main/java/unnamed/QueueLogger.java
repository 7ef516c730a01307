/*
 * A log sink that reports every level as enabled and turns each error, warn, info or debug call
 * into a LogEntry added to queue. Entries carry only a level code and the tag; the message and
 * throwable are not kept.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueLogger implements LogSink, Serializable {
    public LogTag tag;
    public LinkedBlockingQueue queue;

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final void error(String message, Throwable throwable) {
        log(5);
    }

    @Override
    public final void warn(String message, Throwable throwable) {
        log(4);
    }

    @Override
    public final void info(String message) {
        log(3);
    }

    @Override
    public final void debug(String message) {
        log(2);
    }

    @Override
    public final void error(String message) {
        log(5);
    }

    /**
     * Level codes run from 2 for debug to 5 for error. queue must be set before the first call,
     * since nothing here assigns it.
     */
    public final void log(int level) {
        LogEntry logEntry = new LogEntry();
        System.currentTimeMillis();
        logEntry.level = level;
        logEntry.tag = this.tag;
        Thread.currentThread().getName();
        this.queue.add(logEntry);
    }
}
