package unnamed;

/** A load of a paged list: the page next to key, from source (null until the list hands its source in). */
public abstract class LoadAction {
    public final Object key;
    public final LoadSource source;

    protected LoadAction(Object key, LoadSource source) {
        this.key = key;
        this.source = source;
    }
}
