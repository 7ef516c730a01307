package unnamed;

/** Stand-in: remember { MutableInteractionSource() } under another of the app's renamed names (see ComposeHelpers). */
public final class InteractionSources {
    private InteractionSources() {
    }

    public static InteractionTracker create(Composer composer) {
        return ComposeHelpers.createInteractionSource(composer);
    }
}
