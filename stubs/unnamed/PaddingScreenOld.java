package unnamed;

/** Stand-in: Compose foundation's padding and BoxWithConstraints under another of the app's renamed names (see PaddingModifier). */
public final class PaddingScreenOld extends PaddingModifier {
    private PaddingScreenOld() {
    }

    /** BoxWithConstraints(modifier, contentAlignment) { content }. */
    public static void row(Modifier modifier, Object contentAlignment, Object content, Composer composer, int changed, int defaults) {
        ConstrainedBox(modifier, contentAlignment, content, composer, changed, defaults);
    }
}
