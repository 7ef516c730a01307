package unnamed;

/** Part of the Compose UI stand-in: Path() and its argument check. */
public final class Paths {
    private Paths() {
    }

    public static PathWrapper create() {
        return new PathWrapper(new android.graphics.Path());
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
