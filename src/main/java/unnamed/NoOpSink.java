package unnamed;

public final class NoOpSink implements Logger, LogEntry {
    @Override
    public final void log(String msg, Object[] args) {

    }

    @Override
    public final LogEntry addCause(Exception e) {
        return this;
    }

    @Override
    public final LogEntry self() {
        return this;
    }
}
