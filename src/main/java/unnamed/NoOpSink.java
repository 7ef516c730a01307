/*
 * Logging sink that discards every message. Its builder methods return the same instance, so
 * chained calls do nothing.
 */
package unnamed;

public final class NoOpSink implements MessageLogger, LoggingEventBuilder {
    @Override
    public final void log(String msg, Object[] args) {

    }

    @Override
    public final LoggingEventBuilder addCause(Exception e) {
        return this;
    }

    @Override
    public final LoggingEventBuilder self() {
        return this;
    }
}
