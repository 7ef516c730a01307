package unnamed;

/** Stand-in: Compose's CompositionLocalProvider of one value under one of the app's renamed names (see LayoutModifiers). */
public final class v21 {
    /** The lock that snapshot records are copied under (SyncedEntry). */
    public static final Object h = new Object();

    private v21() {
    }

    public static void f(ProvidedValue value, Object content, Composer composer, int changed) {
        LayoutModifiers.ProvideValues(new ProvidedValue[] {value}, content, composer, changed);
    }

    /** Modifier.onGloballyPositioned(callback). */
    public static mb4 N(mb4 modifier, Callback1 callback) {
        return NodeUtils.onPositioned((Modifier) modifier, callback);
    }
}
