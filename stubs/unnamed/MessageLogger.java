// Stand-in: slf4j's fluent logging call as NoOpSink implements it (renamed; LogSink is slf4j's Logger here): logs a
// message with its arguments.
package unnamed;

public interface MessageLogger {
    void log(String msg, Object[] args);
}
