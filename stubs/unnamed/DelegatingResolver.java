package unnamed;

/** Stand-in: Compose foundation's Spacer under one of the app's renamed names (an empty layout node with its modifier: the filler cells, the gaps). */
public final class DelegatingResolver {
    private DelegatingResolver() {
    }

    public static void placeholder(Composer composer, Modifier modifier) {
        UiKit.layout(composer, modifier, null);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        placeholder(composer, modifier);
    }
}
