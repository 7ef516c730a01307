// Stand-in: slf4j's LoggingEventBuilder as NoOpSink implements it (renamed; LogEntry is slf4j's recorded event here):
// takes the cause of the event it builds.
package unnamed;

public interface LoggingEventBuilder {
    LoggingEventBuilder addCause(Exception e);

    LoggingEventBuilder self();
}
