package unnamed;

/** An event as it arrives, before it is wrapped for a consumer. */
public class RawEvent {
}
