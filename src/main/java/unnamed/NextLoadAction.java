package unnamed;

/** Loads the page after key. */
public final class NextLoadAction extends LoadAction {
    public NextLoadAction(Object key, LoadSource source) {
        super(key, source);
    }
}
