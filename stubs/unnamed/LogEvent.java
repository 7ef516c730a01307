// Stand-in: the clearcut logger's log event message (protobuf-lite; its fields are blanked in the
// code) on the message base ConfigSource2, as LogEventBuilder's builder starts from it.
package unnamed;

public class LogEvent extends ConfigSource2 {
}
