package unnamed;

/** Stand-in: a Material 3 shape token under one of the app's renamed names: a corner of 12. */
public final class jo {
    private jo() {
    }

    public static final x66 a = Shape.rounded(12.0F);
}
