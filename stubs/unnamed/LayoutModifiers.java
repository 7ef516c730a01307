package unnamed;

/** Part of the Compose UI stand-in: CompositionLocalProvider, and Modifier.onPlaced (recorded; the tree places nothing). */
public final class LayoutModifiers {
    /** Modifier.zIndex(zIndex): recorded (the tree draws nothing). */
    public static Modifier fraction(Modifier modifier, float zIndex) {
        return modifier.with("zIndex", zIndex);
    }

    private LayoutModifiers() {
    }

    /** CompositionLocalProvider(values) { content }: content composes with the locals set. */
    public static void ProvideValues(ProvidedValue[] values, Object content, Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] real = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            real[i] = values[i].value;
        }
        composer.real.startProviders(real);
        Fn.call(content, composer, 0);
        composer.real.endProviders();
    }

    public static Modifier onPlaced(Modifier modifier, Callback1 onPlaced) {
        return (modifier == null ? Modifier.b : modifier).with("onPlaced", onPlaced);
    }
}
