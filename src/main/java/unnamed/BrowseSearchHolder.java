package unnamed;

/** The file browser's search text (empty: no search). */
public final class BrowseSearchHolder {
    public static final StateHolder2 query = new StateHolder2("");

    private BrowseSearchHolder() {
    }
}
