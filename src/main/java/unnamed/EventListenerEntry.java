package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The listeners of one event key: their filters, and the last event of that key. */
public final class EventListenerEntry {
    public final List items = new ArrayList();
    public SessionEvent lastEvent;
}
