package unnamed;

/** A registered listener and the tag it was registered with. */
public final class ListenerEntry {
    public final EntryListener listener;
    public final Object tag;

    public ListenerEntry(EntryListener listener, Object tag) {
        this.listener = listener;
        this.tag = tag;
    }
}
