package unnamed;

/** Stand-in: Compose UI's materializeModifier under another of the app's renamed names (see MathUtils). */
public final class BitFields {
    private BitFields() {
    }

    public static Modifier rememberModifier(Composer composer, Modifier modifier) {
        return MathUtils.materialize(composer, modifier);
    }
}
