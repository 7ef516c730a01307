package unnamed;

/** An event wrapped for a consumer. */
public final class EventWrapper {
    public final RawEvent event;

    public EventWrapper(RawEvent event) {
        this.event = event;
    }
}
