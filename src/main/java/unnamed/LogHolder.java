/*
 * A logger that turns every message away and does no work. Each level check returns false, and
 * each log method has an empty body.
 */
package unnamed;

/** The logger that takes no level and drops every message. */
public final class LogHolder implements LogSink {
    /**
     * Callers share this one instance. The private constructor keeps the class from making any
     * other.
     */
    public static final LogSink EMPTY = new LogHolder();

    private LogHolder() {
    }

    /**
     * Callers that check a level before building a message skip that work here.
     */
    public boolean isTraceEnabled() {
        return false;
    }

    public boolean isDebugEnabled() {
        return false;
    }

    public boolean isInfoEnabled() {
        return false;
    }

    public boolean isWarnEnabled() {
        return false;
    }

    public boolean isErrorEnabled() {
        return false;
    }

    public void error(String message, Throwable throwable) {
    }

    public void warn(String message, Throwable throwable) {
    }

    public void info(String message) {
    }

    public void debug(String message) {
    }

    public void error(String message) {
    }
}
