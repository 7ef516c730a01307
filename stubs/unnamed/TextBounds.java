package unnamed;

/** Stand-in: kotlin's CharSequence.lastIndex under the project's renamed name. */
public final class TextBounds {
    private TextBounds() {
    }

    public static int lastIndex(CharSequence s) {
        return s.length() - 1;
    }
}
