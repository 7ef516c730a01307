package unnamed;

/** A screen of a Compose activity's navigation, by its path. */
public final class Route {
    public final String path;

    public Route(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Route && ((Route) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
