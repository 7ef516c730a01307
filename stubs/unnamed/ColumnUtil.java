package unnamed;

/**
 * Stand-in: Compose UI's onSizeChanged modifier under one of the app's renamed names: the callback gets the node's packed size (the tree measures nothing, so it is not called);
 * and AnimatedVisibility's enter/exit transitions.
 */
public final class ColumnUtil {
    private ColumnUtil() {
    }

    /** CompositionLocalProvider(value) { content } under this name (see LayoutModifiers.ProvideValues). */
    public static void elevationDp(ProvidedValue value, Object content, Composer composer, int changed) {
        LayoutModifiers.ProvideValues(new ProvidedValue[]{value}, content, composer, changed);
    }

    /** Modifier.onGloballyPositioned(callback) under this name (recorded; the tree does not lay out). */
    public static Modifier withCallback(Modifier modifier, Callback1 onPositioned) {
        return (modifier == null ? Modifier.b : modifier).with("onGloballyPositioned", onPositioned);
    }

    public static Modifier onMeasured(Modifier modifier, Callback1 onSizeChanged) {
        return modifier.with("onSizeChanged", onSizeChanged);
    }

    // AnimatedVisibility's transitions under the names ReaderContent calls (fadeIn, expandIn, fadeOut,
    // shrinkOut with their defaults mask): described by name, nothing is animated.
    public static EnterExitSpec enterPrimary(FloatSpec spec, int mask) {
        return new EnterExitSpec("fadeIn");
    }

    public static EnterExitSpec enterSecondary(FloatSpec spec, int mask) {
        return new EnterExitSpec("expandIn");
    }

    public static TextDefaults exitPrimary(FloatSpec spec, int mask) {
        return new TextDefaults("fadeOut");
    }

    public static TextDefaults exitSecondary(FloatSpec spec, int mask) {
        return new TextDefaults("shrinkOut");
    }
}
