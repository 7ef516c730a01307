package unnamed;

/** Stand-in: kotlin's isBlank under one of the app's renamed names (see CharSequenceUtils). */
public final class BlankChecks {
    private BlankChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return CharSequenceUtils.isBlank(text);
    }
}
