package unnamed;

/** Receives a value together with the tag it was registered with. */
public interface EntryListener {
    void dispatch(Object value, Object tag);
}
