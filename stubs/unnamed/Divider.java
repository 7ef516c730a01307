package unnamed;

/** Stand-in: Compose foundation's Spacer under one of the app's renamed names (see Spacers). */
public final class Divider {
    private Divider() {
    }

    public static void space(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
