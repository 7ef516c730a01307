package unnamed;

/** Stand-in: Compose foundation's Spacer under one of the app's renamed names: an empty layout node with its modifier. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        UiKit.layout(composer, modifier, null);
    }
}
