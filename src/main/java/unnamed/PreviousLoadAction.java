package unnamed;

/** Loads the page before key, from cursor. */
public final class PreviousLoadAction extends LoadAction {
    public final Object cursor;

    public PreviousLoadAction(Object key, LoadSource source, Object cursor) {
        super(key, source);
        this.cursor = cursor;
    }
}
