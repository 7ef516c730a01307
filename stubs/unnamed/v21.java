package unnamed;

/** Stand-in: Compose's CompositionLocalProvider of one value under one of the app's renamed names (see LayoutModifiers). */
public final class v21 {
    private v21() {
    }

    public static void f(ProvidedValue value, Object content, Composer composer, int changed) {
        LayoutModifiers.ProvideValues(new ProvidedValue[] {value}, content, composer, changed);
    }
}
