/*
 * Wraps a LogEvent by passing it to ClientWrapperBase, adding nothing.
 */
package unnamed;

public final class LogEventBuilder extends ClientWrapperBase {
   public LogEventBuilder(LogEvent clientEvent) {
      super(clientEvent);
   }
}
