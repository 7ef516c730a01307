package unnamed;

/** One route of the reader page's origin: a path prefix ("/book/") and what answers below it. */
public final class ResolverEntry {
    public final String prefix;
    public final PathResolver handler;

    public ResolverEntry(String prefix, PathResolver handler) {
        this.prefix = prefix;
        this.handler = handler;
    }
}
