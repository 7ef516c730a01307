package unnamed;

/** A logger: which levels it takes, and the messages. */
public interface LogSink {
    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    void error(String message, Throwable throwable);

    void warn(String message, Throwable throwable);

    void info(String message);

    void debug(String message);

    void error(String message);
}
