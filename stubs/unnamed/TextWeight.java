package unnamed;

/** Stand-in: Compose UI's FontWeight under one of the app's renamed names (see FontWeight). */
public final class TextWeight extends FontWeight {
    private TextWeight(int weight) {
        super(weight);
    }
}
