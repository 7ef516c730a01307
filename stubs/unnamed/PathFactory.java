package unnamed;

/** Stand-in: Compose UI graphics' Path() factory. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathBuilder create() {
        return new PathBuilder();
    }
}
