package unnamed;

/** One file of a saved scan index: its scope, name, path, content hash and the range it covers. */
public final class IndexEntry {
    public final String scope;
    public final String name;
    public final String path;
    public final String hash;
    public final long start;
    public final long end;

    public IndexEntry(String scope, String name, String path, String hash, long start, long end) {
        this.scope = scope;
        this.name = name;
        this.path = path;
        this.hash = hash;
        this.start = start;
        this.end = end;
    }
}
