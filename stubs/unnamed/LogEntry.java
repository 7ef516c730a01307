// Stand-in: slf4j's SubstituteLoggingEvent (renamed): a call recorded before the real logger is bound, its level and logger.
package unnamed;

public class LogEntry {
    public int level;
    public LogTag tag;
}
