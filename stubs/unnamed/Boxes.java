package unnamed;

/** Stand-in: Compose foundation's layout policies under one of the app's renamed names (see BoxLayout). */
public final class Boxes extends BoxLayout {
    private Boxes() {
    }

    /** kotlin's boxInt (coroutines' Boxing under the same name): the boxed value. */
    public static Integer box(int value) {
        return value;
    }
}
