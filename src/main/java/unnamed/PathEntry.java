package unnamed;

/** One step of a browsed path: its name and location. */
public final class PathEntry {
    public final String name;
    public final String path;

    public PathEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
