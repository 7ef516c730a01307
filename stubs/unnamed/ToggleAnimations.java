package unnamed;

/** Part of the Compose UI stand-in: AnimatedVisibility under the app's renamed name; the content shows while visible, at once. */
public final class ToggleAnimations {
    private ToggleAnimations() {
    }

    public static void switchControl(boolean visible, Modifier modifier, ColorDefaults enter, TextDefaults exit, String label,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            content.invoke(null, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
