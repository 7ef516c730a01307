package unnamed;

/** Tells a storage-access document (content:// URI) from a plain file path. */
public final class UriChecks {
    public static final UriChecks INSTANCE = new UriChecks();

    private UriChecks() {
    }

    public boolean isContentUri(String path) {
        return path.startsWith("content://");
    }
}
